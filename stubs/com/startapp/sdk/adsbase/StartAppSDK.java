// Stand-in for the StartApp SDK's set-up: keeps what it is given; no ad server is reached.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    public static Context context;
    public static String appId;
    public static boolean testAdsEnabled;

    /**
     * returnAds is ignored here.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.context = context;
        StartAppSDK.appId = appId;
    }

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }
}
