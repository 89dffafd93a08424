/*
 * Drives the main screen's interstitial. It sets the activity's useStartAppAd flag from each load
 * outcome, logs and toasts failures with their numeric code, and on close reloads the next ad and
 * opens the details screen.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import com.torlalor.xenderfiletransferguide.ui.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class MainInterstitialAdListener extends AdListener {
    public final MainActivity activity;

    public MainInterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Requests the next ad before navigating, so a new load is already under way when the
        // details screen opens.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        // detailsIntent must be set before the ad is shown, otherwise a null intent is started.
        activity.startActivity(activity.detailsIntent);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Set here and cleared in onAdLoaded, so the flag always reflects the most recent load
        // result.
        activity.useStartAppAd = true;
        Log.d(activity.logTag, "onAdFailedToLoad: "+i);
        // The toast text is only the code, e.g. code 3 shows as "3".
        Toast.makeText(this.activity, ""+i, Toast.LENGTH_SHORT).show();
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
}
