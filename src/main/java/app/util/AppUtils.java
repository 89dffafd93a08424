/*
 * Stateless static helpers for three jobs: building strings with StringBuilder or concatenation,
 * writing warning logs, and handing exceptions or values to library objects.
 */
package app.util;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.media2.common.MediaItem;
import androidx.recyclerview.widget.RecyclerView;

import c.t.c.j1.d0;
import c.t.c.j1.p0;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.inmobi.media.fl;
import com.inmobi.media.gh;
import com.startapp.sdk.adsbase.infoevents.e_2;

import d.a.a.i8;
import d.a.a.t7;
import d.e.b.b.k1.b_2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public abstract class AppUtils {
    /**
     * Wraps player, item, index and state in a d0 and passes it to player.f. Nothing is returned.
     */
    public static void submitMediaItemAction(p0 player, MediaItem item, int index, int state) {
        player.f(new d0(player, item, index, state));
    }

    /**
     * Wraps the exception in gh before handing it to the listener; reportJsonError does the same
     * for a JSONException.
     */
    public static void reportError(Exception e, fl listener) {
        listener.a(new gh(e));
    }

    /**
     * The code is appended directly after the message with no separator, e.g. ("err ", 5, tag)
     * logs "err 5".
     */
    public static void logWarningWithCode(String message, int code, String tag) {
        Log.w(tag, message + code);
    }

    public static void logWarningText(String message, String extra, String tag) {
        Log.w(tag, message + extra);
    }

    /**
     * Appends in the order part, separator, suffix, e.g. ("a", ':', "b") appends "a:b".
     */
    public static void appendWithChar(StringBuilder builder, String part, char sep, String suffix) {
        builder.append(part).append(sep).append(suffix);
    }

    public static void appendWithLong(StringBuilder builder, String part, long number, String suffix) {
        builder.append(part).append(number).append(suffix);
    }

    public static void appendFourParts(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /**
     * Passes the throwable into e_2, then calls its a with the context.
     */
    public static void showExceptionDialog(Throwable throwable, Context context) {
        new e_2(throwable).a(context);
    }

    /**
     * anchor must be a RelativeLayout verb such as ALIGN_PARENT_BOTTOM, because addRule(int) adds
     * a rule without an anchor view.
     */
    public static RelativeLayout.LayoutParams createRelativeLayoutParams(int width, int height, int anchor) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.addRule(anchor);
        return lp;
    }

    public static void reportJsonError(JSONException ex, fl listener) {
        listener.a(new gh(ex));
    }

    /**
     * json is updated through t7.h first. Then payload, which may be a different object, goes to
     * sender.a, and b() is called on the result.
     */
    public static void putJsonAndSend(JSONObject json, String key, boolean value, i8 sender, JSONObject payload) {
        t7.h(json, key, value);
        sender.a(payload).b();
    }

    /**
     * Reads the binder before recycling the parcel; the caller must not use the parcel afterwards.
     */
    public static IObjectWrapper unwrapBinder(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * The int passed to the StringBuilder constructor sets only its capacity and never appears in
     * the text. For example, (16, "x=", 3) returns "x=3". Every helper below that takes a leading
     * int or len works the same way.
     */
    public static String concatIntStringInt(int a, String middle, int b) {
        return new StringBuilder(a)
                .append(middle)
                .append(b)
                .toString();
    }

    public static String concatIntStringIntStringInt(int a, String m1, int b, String m2, int c) {
        return new StringBuilder(a)
                .append(m1)
                .append(b)
                .append(m2)
                .append(c)
                .toString();
    }

    public static String concatIntStringLong(int a, String middle, long b) {
        return new StringBuilder(a)
                .append(middle)
                .append(b)
                .toString();
    }

    public static String concatIntStringLongString(int a, String middle, long b, String tail) {
        return new StringBuilder(a)
                .append(middle)
                .append(b)
                .append(tail)
                .toString();
    }

    /**
     * inMax acts as a scale factor, not an upper bound. For example, (5, 2, 3, 1) gives (5 - 2) *
     * 3 + 1 = 10.
     */
    public static float mapRange(float value, float inMin, float inMax, float outMin) {
        return (value - inMin) * inMax + outMin;
    }

    /**
     * String.valueOf turns null into "null", so a null s counts as length 4. For example, (null,
     * 2) returns 6.
     */
    public static int lengthPlusInt(String s, int amount) {
        return String.valueOf(s).length() + amount;
    }

    public static String concatTwo(int capacity, String a, String b) {
        return new StringBuilder(capacity)
                .append(a)
                .append(b)
                .toString();
    }

    public static String concatThree(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity)
                .append(a)
                .append(b)
                .append(c)
                .toString();
    }

    public static String concatFour(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity)
                .append(a)
                .append(b)
                .append(c)
                .append(d)
                .toString();
    }

    /**
     * Appends recyclerView.y() to the caller's builder, which keeps the change, and returns the
     * builder's whole text.
     */
    public static String appendViewState(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.y());
        return builder.toString();
    }

    public static String concatStringInt(String tag, int code) {
        return tag + code;
    }

    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatStringLongString(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The fragment is appended through its toString, and a null fragment becomes "null".
     */
    public static String concatStringFragment(String tag, Fragment fragment, String suffix) {
        return tag + fragment + suffix;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Overflow wraps silently. "a" hashes to 97, so ("a", 1, 31) gives 98 * 31 = 3038. A null
     * value throws NullPointerException.
     */
    public static int hashCodeMix(String value, int hr, int factor) {
        return (value.hashCode() + hr) * factor;
    }

    public static String appendTwoParts(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String appendThreeParts(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /**
     * The parser's position description comes before tail, and the builder is changed in place.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String tail) {
        builder.append(parser.getPositionDescription());
        builder.append(tail);
        return builder.toString();
    }

    /**
     * The builder is returned unfinished, so callers can keep appending to it.
     */
    public static StringBuilder newBuilderWithInts(int len, String s1, int a, String s2, int b) {
        return new StringBuilder(len)
                .append(s1)
                .append(a)
                .append(s2)
                .append(b);
    }

    public static StringBuilder newBuilderWithLong(int len, String s1, long value, String s2) {
        return new StringBuilder(len)
                .append(s1)
                .append(value)
                .append(s2);
    }

    public static StringBuilder newBuilderFourParts(int len, String s1, String s2, String s3, String s4) {
        return new StringBuilder(len)
                .append(s1)
                .append(s2)
                .append(s3)
                .append(s4);
    }

    public static StringBuilder newBuilderFromString(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderStringIntString(String s1, int number, String s2) {
        return new StringBuilder().append(s1).append(number).append(s2);
    }

    public static StringBuilder newBuilderTwoParts(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    public static StringBuilder newBuilderThreeParts(String s1, String s2, String s3) {
        return new StringBuilder().append(s1).append(s2).append(s3);
    }

    /**
     * Hands tag and thrown to b_2.U0, then returns a new RemoteException with no message. Nothing
     * is thrown here; the caller decides whether to throw it.
     */
    public static RemoteException logAndCreateRemoteException(String tag, Throwable thrown) {
        b_2.U0(tag, thrown);
        return new RemoteException();
    }

    /**
     * Returns a mutable raw HashMap holding one entry, so callers may add further keys.
     */
    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * The logged text is part followed by suffix, e.g. (20, "code ", 7, tag) logs "code 7".
     */
    public static void logWarningWithNumber(int length, String part, int suffix, String tag) {
        Log.w(tag, new StringBuilder(length)
                .append(part)
                .append(suffix)
                .toString());
    }
}
