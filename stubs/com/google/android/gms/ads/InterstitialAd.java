// Stand-in for the Google Mobile Ads SDK's InterstitialAd, serving test ads on the main looper:
// a load reports onAdLoaded() and leaves the ad loaded; show() reports onAdOpened(), then
// onAdClosed() as the user closes it, and the ad is used up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        handler.post(() -> {
            listener.onAdOpened();
            // Closed at once here; the SDK waits for the user.
            listener.onAdClosed();
        });
    }
}
