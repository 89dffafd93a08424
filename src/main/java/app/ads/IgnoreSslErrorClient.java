/*
 * Answers TLS certificate errors in a WebView by cancelling the request instead of proceeding with
 * it.
 */
package app.ads;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class IgnoreSslErrorClient extends WebViewClient {

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // A null handler is skipped, leaving the error unanswered.
        if (handler != null) {
            // Pages with an invalid certificate are not loaded
            handler.cancel();
        }
    }
}
