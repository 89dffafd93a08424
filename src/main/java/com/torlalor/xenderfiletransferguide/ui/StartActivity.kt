/*
 * Launch screen: it loads a native ad and an AdMob interstitial, then after 3300 ms hides the
 * progress and welcome views and reveals the start button and content box. Starting goes to
 * DownloadWhatsStatusActivity, either directly with a StartApp ad or through the interstitial,
 * depending on useStartAppAd and whether the interstitial has loaded. The other handlers open
 * store, share, mail and privacy pages, and back leads to the exit-confirmation screen.
 */
package com.torlalor.xenderfiletransferguide.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.torlalor.xenderfiletransferguide.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.startapp.sdk.adsbase.StartAppAd

import app.ads.StartInterstitialAdListener
import app.ads.StartMrecAdListener
import app.ads.StartNativeAdListener

class StartActivity : AppCompatActivity() {
    lateinit var interstitialAd: InterstitialAd
    @JvmField var useStartAppAd = true

    @JvmField val logTag: String = "--=--"
    private val cachedViews = HashMap<Int, View?>()

    /**
     * Same per-id cache as the other activities: a null lookup is not kept, so it is retried.
     */
    fun findCachedView(id: Int): View? = cachedViews.getOrPut(id) { findViewById(id) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        //Start Activity
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        val adLoader: AdLoader =
            AdLoader.Builder(this, "YOUR_START_NATIVE_AD_UNIT_ID")
                .forUnifiedNativeAd(StartNativeAdListener(this))
                .withAdListener(StartMrecAdListener(this))
                .build()
        adLoader.loadAd(AdRequest.Builder().build())

        interstitialAd = InterstitialAd(this)
        interstitialAd.setAdUnitId("YOUR_START_INTERSTITIAL_AD_UNIT_ID")
        interstitialAd.loadAd(AdRequest.Builder().build())
        Log.d(logTag, "initInterstitialAd: -")
        interstitialAd.setAdListener(StartInterstitialAdListener(this))

        // Runs on the creating thread's looper 3300 ms after onCreate, swapping the waiting views
        // for the button and box.
        Handler().postDelayed({ /* Changing progressBar state*/
            findViewById<Button>(R.id.btnNextTitle).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.pbStartAct).visibility = View.GONE
            findViewById<TextView>(R.id.tvStartWelcome).visibility = View.GONE
            findViewById<FrameLayout>(R.id.cvStartBox).visibility = View.VISIBLE
        }, 3300)

        val versionName = findViewById<TextView>(R.id.versionName)
        versionName.text = "Version: 3.3"
    }

    /**
     * Same choice as MainActivity.showInterstitialOrOpenDetails; when the interstitial is shown,
     * the next screen is not started here.
     */
    fun onStartClicked(view: View) {
        if (useStartAppAd) {
            startActivity(Intent(this, DownloadWhatsStatusActivity::class.java))
            StartAppAd.showAd(this)
        } else {
            if (interstitialAd.isLoaded) {
                interstitialAd.show()
            } else {
                startActivity(Intent(this, DownloadWhatsStatusActivity::class.java))
            }
        }
    }

    fun onMoreAppsClick(view: View) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=Sample Studio")
            )
        )
    }

    /**
     * Without a store app, the ActivityNotFoundException is only printed.
     */
    fun onRateUsClick(view: View) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun onContactDeveloperClick(view: View) {
        val developer = arrayOf("developer@mail.example")
        val default_email_app = Intent(Intent.ACTION_SEND)
        // The next line's setType clears this data, because Intent.setType resets any data set
        // earlier, so the intent carries only the text/plain type.
        default_email_app.data = Uri.parse("mailto:")
        default_email_app.type = "text/plain"
        // The code name is the VERSION_CODES field whose value is SDK_INT.
        val fields = Build.VERSION_CODES::class.java.fields
        // Keeps only int fields equal to SDK_INT and takes the last match; for example, SDK_INT 29
        // matches Q. With no match the result is null, and the template prints "null".
        val codeNameString = fields.lastOrNull { it.type == Int::class.java && it.getInt(null) == Build.VERSION.SDK_INT }?.name
        default_email_app.putExtra(Intent.EXTRA_EMAIL, developer)
        default_email_app.putExtra(Intent.EXTRA_SUBJECT, "Feedback/Contact Developer")
        // trimIndent drops the blank first and last lines, so the body is four empty lines
        // followed by manufacturer, model and code name, one per line.
        default_email_app.putExtra(
            Intent.EXTRA_TEXT,
            """
                
                
                
                
                ${Build.MANUFACTURER}
                ${Build.MODEL}
                $codeNameString
                """.trimIndent()
        )
        try {
            startActivity(
                Intent.createChooser(
                    default_email_app,
                    "Send mail..."
                )
            )
            Log.i("Finished email", "")
        } catch (ex: ActivityNotFoundException) {
            // Shown when no activity can take the chooser intent.
            Toast.makeText(
                this,
                "There is no email client installed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun onShareClicked(view: View) {
        // The shared text is the app name on its own line, then a short invitation and the store
        // link.
        startActivity(
            Intent.createChooser(
                Intent().setAction(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(
                        Intent.EXTRA_TEXT,
                        "${getString(R.string.app_name)}\nTry Amazing App, \nhttps://play.google.com/store/apps/details?id=com.torlalor.xenderfiletransferguide"
                    ), "Share app to"
            )
        )
    }

    fun privacyPolicyOnClick(view: View) {
        val intent: Intent?
        try {
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://samplestudio.example/SampleStudio/FileLets/privacy_policy.html")
            )
            // Any failure to open the page is printed and ignored.
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skips super, opens SureToExitActivity and finishes this screen, then hands the back event to
     * StartAppAd.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, SureToExitActivity::class.java))
        finish()
        StartAppAd.onBackPressed(this)
    }
}
