/*
 * Checks AppUtils' small helpers under Robolectric: the text and number builders, the glue that
 * hands an error, a JSON value or a binder on to a collaborator, and the proxy handler that
 * records which interface method was called last. Each test calls a helper with fixed inputs and
 * compares what it returns or what the collaborator received.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFallback;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.inmobi.media.gh;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.proxy.ProxyInvocationHandler;
import d.a.a.i8;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void stringHelpersGiveWhatTheirCommentsSay() {
        // The leading 16 does not appear in the result, which is just the text followed by the
        // number.
        assertEquals("x=3", AppUtils.concatIntStringInt(16, "x=", 3));
        // A delta of 0 means the float result must match exactly.
        assertEquals(31f, AppUtils.mapRange(5, 2, 10, 1), 0f);
        // A null string is accepted without throwing; 5 is one more than the length of the text
        // "null".
        assertEquals(5, AppUtils.lengthPlusInt(null, 1));
        // The leading 99 does not appear; the text and number pairs are appended in argument
        // order.
        assertEquals("a1b2", AppUtils.newBuilderWithInts(99, "a", 1, "b", 2).toString());
        StringBuilder builder = new StringBuilder("log:");
        // The builder is appended to in place, so the "log:" already in it stays at the front.
        AppUtils.appendWithLong(builder, " took ", 12L, " ms");
        assertEquals("log: took 12 ms", builder.toString());
    }

    @Test
    public void glueHelpersHandTheirValuesOn() throws JSONException, RemoteException {
        IllegalStateException failure = new IllegalStateException("boom");
        gh[] reported = new gh[1];
        // The callback receives a wrapper object whose field a holds the very exception passed in.
        AppUtils.reportError(failure, error -> reported[0] = error);
        assertSame(failure, reported[0].a);

        JSONObject json = new JSONObject();
        JSONObject payload = new JSONObject();
        i8 sender = new i8();
        // The key is set on json, but the payload, not json, is what the sender receives, exactly
        // once.
        AppUtils.putJsonAndSend(json, "consent", true, sender, payload);
        assertTrue(json.getBoolean("consent"));
        assertEquals(Collections.singletonList(payload), sender.sent);

        Object wrapped = new Object();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(ObjectWrapper.wrap(wrapped).asBinder());
        // The read must start at the binder just written, so the position is reset to the start.
        parcel.setDataPosition(0);
        assertSame(wrapped, ObjectWrapper.unwrap(AppUtils.unwrapBinder(parcel)));
        // A data size of 0 after the call shows that unwrapBinder recycled the parcel it read.
        assertEquals("the parcel is recycled", 0, parcel.dataSize());

        Throwable cause = new Exception("lost");
        RemoteException first = AppUtils.logAndCreateRemoteException("Remote", cause);
        // Each call builds a new exception, while the cause is logged under the given tag.
        assertNotSame(first, AppUtils.logAndCreateRemoteException("Remote", cause));
        assertSame(cause, ShadowLog.getLogsForTag("Remote").get(0).throwable);

        assertEquals(Collections.singletonMap("k", "v"), AppUtils.singletonMap("k", "v"));
    }

    @Test
    public void proxyRecordsTheLastInterfaceMethodButNotToString() throws Exception {
        DynamicLoaderFallback.c_2 holder = new DynamicLoaderFallback.c_2();
        // One proxy implements two interfaces, so the holder shows which interface's method was
        // invoked last.
        Object proxy = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Runnable.class, Callable.class}, new ProxyInvocationHandler(holder));
        ((Runnable) proxy).run();
        assertEquals(Runnable.class.getMethod("run"), holder.a);
        // call returns null through the handler, and the holder then switches to Callable.call.
        assertNull(((Callable<?>) proxy).call());
        assertEquals(Callable.class.getMethod("call"), holder.a);
        // toString is an Object method, not an interface one, so the recorded method stays
        // Callable.call.
        proxy.toString();
        assertEquals(Callable.class.getMethod("call"), holder.a);
    }
}
