/*
 * Middle screen between StartActivity and MainActivity: it offers an external store listing, a
 * skip button that goes on to MainActivity with a StartApp ad, and a back action that leads to the
 * exit-confirmation screen.
 */
package com.torlalor.xenderfiletransferguide.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.torlalor.xenderfiletransferguide.R
import com.startapp.sdk.adsbase.StartAppAd

class DownloadWhatsStatusActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_whats_status)
    }

    fun onInstallClick(view: View) {
        // Any failure to open the listing, such as no app taking the link, is only printed; the
        // user stays here.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.samplestudio.whatswebmanager")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onClickSkip(view: View) {
        // This screen is not finished, so backing out of MainActivity returns here.
        startActivity(Intent(this, MainActivity::class.java))
        StartAppAd.showAd(this)
    }

    /**
     * Skips super, so the default back handling never runs; this screen is replaced by
     * SureToExitActivity.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, SureToExitActivity::class.java))
        finish()
    }
}
