// Stand-in for the Google Mobile Ads SDK's AdListener (shrunk names: g closed, k left the app,
// l loaded, m opened); every callback does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void g() {
    }

    public void k() {
    }

    public void l() {
    }

    public void m() {
    }
}
