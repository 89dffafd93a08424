// Stand-in for the StartApp SDK's full-screen ads: no ad is shown.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppAd {
    public static void showAd(Context context) {
    }

    public static void onBackPressed(Context context) {
    }
}
