/*
 * Invocation handler for a dynamic proxy. It records the method of each call except toString into
 * callbackHolder.a, and returns null for every call.
 */
package app.proxy;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProxyInvocationHandler implements InvocationHandler {
    public final DynamicLoaderFallback.c_2 callbackHolder;

    public ProxyInvocationHandler(DynamicLoaderFallback.c_2 callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (!"toString".equals(method.getName())) {
            callbackHolder.a = method;
        }
        // A null result for a method with a primitive return type makes the proxy throw
        // NullPointerException, so only void or reference-returning methods return normally.
        return null;
    }
}
