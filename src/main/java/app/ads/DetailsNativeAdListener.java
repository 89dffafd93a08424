/*
 * Puts a loaded native ad into the details screen's my_template view, the same view that
 * DetailsAdListener hides when loading fails.
 */
package app.ads;

import android.view.View;

import com.torlalor.xenderfiletransferguide.R;
import com.torlalor.xenderfiletransferguide.ui.DetailsActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class DetailsNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final DetailsActivity activity;

    public DetailsNativeAdListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Uses plain findViewById instead of findCachedView. The view must be a TemplateView, or
        // the cast throws ClassCastException.
        final View findViewById = this.activity.findViewById(R.id.my_template);
        ((TemplateView) findViewById).setNativeAd(nativeAd);
    }
}
