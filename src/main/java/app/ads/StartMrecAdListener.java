/*
 * When the start screen's ad fails to load, shows the Mrec banner and hides the native
 * TemplateView, both fetched with the activity's findCachedView.
 */
package app.ads;

import android.view.View;

import com.torlalor.xenderfiletransferguide.R;
import com.torlalor.xenderfiletransferguide.ui.StartActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.startapp.sdk.ads.banner.Mrec;

public final class StartMrecAdListener extends AdListener {

    /**
     * The activity whose cached views are toggled when loading fails.
     */
    public final StartActivity activity;

    public StartMrecAdListener(StartActivity activity) {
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
