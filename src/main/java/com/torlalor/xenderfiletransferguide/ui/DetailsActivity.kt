/*
 * Shows one of eight bundled HTML pages in a WebView, picked by the integer "url" extra that
 * MainActivity's notice buttons set, while a native ad loads alongside. The ad request is sent
 * first and its results go to the two listeners, so the page load does not wait for it.
 */
package com.torlalor.xenderfiletransferguide.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.torlalor.xenderfiletransferguide.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

import app.ads.DetailsAdListener
import app.ads.DetailsNativeAdListener

class DetailsActivity : AppCompatActivity() {
    private var urlIndex: Int = 0
    private val cachedViews = HashMap<Int, View?>()

    /**
     * Looks each id up once and keeps the view for the activity's lifetime; because getOrPut
     * treats a stored null as absent, a missing id is looked up again on every call.
     */
    fun findCachedView(id: Int): View? = cachedViews.getOrPut(id) { findViewById(id) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details)

        val adLoader: AdLoader =
            AdLoader.Builder(this, "YOUR_DETAILS_NATIVE_AD_UNIT_ID")
                .withAdListener(DetailsAdListener(this))
                .forUnifiedNativeAd(DetailsNativeAdListener(this))
                .build()
        adLoader.loadAd(AdRequest.Builder().build())

        // Defaults to 0 when the extra is absent; 0 and any value outside 1..8 match no branch, so
        // the WebView stays empty.
        urlIndex = intent.getIntExtra("url", 0)
        when (urlIndex) {
            // Example: url 5 loads index5.html from the app's assets; each branch differs only in
            // that number.
            1 -> this.findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/index1.html")
            2 -> this.findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/index2.html")
            3 -> this.findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/index3.html")
            4 -> this.findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/index4.html")
            5 -> this.findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/index5.html")
            6 -> this.findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/index6.html")
            7 -> this.findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/index7.html")
            8 -> this.findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/index8.html")
        }
    }
}
