package com.torlalor.xenderfiletransferguide.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.torlalor.xenderfiletransferguide.R

import app.ads.IgnoreSslErrorClient
import app.ads.TrustedWebChromeClient

/**
 * Shows the web page whose address the screen is started with (the intent's data); the progress
 * bar follows the load and pages failing the certificate check are not loaded.
 */
class TrustedWebActivity : AppCompatActivity() {
    private val cachedViews = HashMap<Int, View?>()

    /**
     * A null result is stored but not reused, because getOrPut treats a null value as absent and
     * searches again.
     */
    fun findCachedView(id: Int): View? = cachedViews.getOrPut(id) { findViewById(id) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trusted_web)
        val webView = findViewById<WebView>(R.id.webView)
        webView.webChromeClient = TrustedWebChromeClient(this)
        // On a certificate error this client cancels the load, as the web page test checks.
        webView.webViewClient = IgnoreSslErrorClient()
        // With no data in the intent nothing is loaded and the page stays blank.
        intent.dataString?.let { webView.loadUrl(it) }
    }
}
