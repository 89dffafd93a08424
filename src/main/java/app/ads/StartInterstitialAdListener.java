/*
 * Drives the start screen's interstitial. It sets useStartAppAd from each load outcome, and on
 * close reloads the next ad and opens DownloadWhatsStatusActivity.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.torlalor.xenderfiletransferguide.ui.DownloadWhatsStatusActivity;
import com.torlalor.xenderfiletransferguide.ui.StartActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class StartInterstitialAdListener extends AdListener {
    public final StartActivity activity;

    public StartInterstitialAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Logs the numeric error code before switching the flag; the toast below shows the same
        // number on its own.
        Log.d(activity.logTag, "onAdFailedToLoad: " + i);
        // Cleared again in onAdLoaded, so the flag follows the latest load.
        activity.useStartAppAd = true;
        Toast.makeText(activity, "" + i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        // A fresh explicit intent is built on every close, so no activity field has to be prepared
        // before the ad is shown.
        activity.startActivity(new Intent(activity, DownloadWhatsStatusActivity.class));
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        activity.useStartAppAd = false;
        Log.d(activity.logTag, "onAdLoaded: --");
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
