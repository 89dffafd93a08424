/*
 * Reacts to a failed ad load on the details screen by swapping placeholders. It shows the Mrec
 * banner and hides the native TemplateView, looking up both views through the activity's
 * findCachedView.
 */
package app.ads;

import android.view.View;

import com.torlalor.xenderfiletransferguide.R;
import com.torlalor.xenderfiletransferguide.ui.DetailsActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.startapp.sdk.ads.banner.Mrec;

public final class DetailsAdListener extends AdListener {

    /**
     * The activity whose cached views are toggled when loading fails.
     */
    public final DetailsActivity activity;

    public DetailsAdListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Mrec mrec = (Mrec) activity.findCachedView(R.id.mrec);
        mrec.setVisibility(View.VISIBLE);

        TemplateView tv = (TemplateView) activity.findCachedView(R.id.my_template);
        tv.setVisibility(View.GONE);
    }
}
