/*
 * Mirrors WebView load progress in the activity's progress bar. Each update sets the bar's value,
 * shows the bar while loading and hides it once progress reaches 100.
 */
package app.ads;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.torlalor.xenderfiletransferguide.R;
import com.torlalor.xenderfiletransferguide.ui.TrustedWebActivity;

public final class TrustedWebChromeClient extends WebChromeClient {

    public final TrustedWebActivity activity;

    public TrustedWebChromeClient(TrustedWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        ProgressBar progressBar = (ProgressBar) activity.findCachedView(R.id.progressBar);
        progressBar.setProgress(newProgress);

        if (newProgress < 100) {
            // Only a GONE bar is made visible; an INVISIBLE one stays hidden. For example, 45
            // after a finished load shows the bar again.
            if (progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        // At exactly 100 the bar is hidden, whatever its earlier state.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
