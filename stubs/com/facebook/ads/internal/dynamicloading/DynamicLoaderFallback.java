// Stand-in for the Audience Network SDK's dynamic-loading fallback: only the holder of a captured
// method.
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;

public final class DynamicLoaderFallback {
    public static final class c_2 {
        public Method a;
    }
}
