/*
 * Puts a loaded native ad into the start screen's my_template view, the same view that
 * StartMrecAdListener hides when loading fails.
 */
package app.ads;

import android.view.View;

import com.torlalor.xenderfiletransferguide.R;
import com.torlalor.xenderfiletransferguide.ui.StartActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class StartNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final StartActivity activity;

    public StartNativeAdListener(StartActivity activity) {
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
