/*
 * Puts a loaded native ad into the main screen's my_template view, the same view that
 * MainMrecAdListener hides when loading fails.
 */
package app.ads;

import android.view.View;

import com.torlalor.xenderfiletransferguide.R;
import com.torlalor.xenderfiletransferguide.ui.MainActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class MainNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Looked up with findViewById; the view must be a TemplateView, or the cast throws
        // ClassCastException.
        final View findViewById = this.activity.findViewById(R.id.my_template);
        ((TemplateView) findViewById).setNativeAd(nativeAd);
    }
}
