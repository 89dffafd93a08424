/*
 * Home screen with eight notice buttons, each opening DetailsActivity on a numbered page, plus
 * rating, a custom-tab link and in-app update handling. onCreate loads a native ad and an AdMob
 * interstitial, registers installStateListener with appUpdateManager, requests update info, then
 * wires the buttons. A click builds detailsIntent, and showInterstitialOrOpenDetails uses
 * useStartAppAd and the interstitial's state to decide whether to start it directly with a
 * StartApp ad or to show the interstitial instead. The companion methods let outside listeners
 * reach the private snackbar method and appUpdateManager.
 */
package com.torlalor.xenderfiletransferguide.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.torlalor.xenderfiletransferguide.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.startapp.sdk.adsbase.StartAppAd

import app.ads.MainInterstitialAdListener
import app.ads.MainMrecAdListener
import app.ads.MainNativeAdListener
import app.ads.MainUpdateButtonListener
import app.ads.MainUpdateListener

import d.e.b.f.a.a.c_2
import d.e.b.f.a.a.r
import d.e.b.f.a.d.b_2
import d.e.b.f.a.h.o

class MainActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Rebuilt on every click in onClick and read by showInterstitialOrOpenDetails; reading it
     * before the first click throws UninitializedPropertyAccessException. It is public, so code
     * holding this activity can also start it.
     */
    lateinit var detailsIntent: Intent
    private lateinit var notice1Button: ExtendedFloatingActionButton
    private lateinit var notice2Button: ExtendedFloatingActionButton
    private lateinit var notice3Button: ExtendedFloatingActionButton
    private lateinit var notice4Button: ExtendedFloatingActionButton
    private lateinit var notice5Button: ExtendedFloatingActionButton
    private lateinit var notice6Button: ExtendedFloatingActionButton
    private lateinit var notice7Button: ExtendedFloatingActionButton
    private lateinit var notice8Button: ExtendedFloatingActionButton
    /**
     * Assigned inside the try in onCreate; if that setup throws first, it stays unassigned and
     * getAppUpdateManager throws on access.
     */
    private lateinit var appUpdateManager: c_2
    lateinit var interstitialAd: InterstitialAd
    @JvmField var useStartAppAd = true

    @JvmField val logTag: String = "--=--"
    private val cachedViews = HashMap<Int, View?>()

    /**
     * Caches each view by id; since getOrPut treats a stored null as absent, an id with no view is
     * looked up again each call.
     */
    fun findCachedView(id: Int): View? = cachedViews.getOrPut(id) { findViewById(id) }

    override fun onCreate(savedInstanceState: Bundle?) {
        //Main Activity
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val adLoader: AdLoader =
            AdLoader.Builder(this, "YOUR_MAIN_NATIVE_AD_UNIT_ID")
                .withAdListener(MainMrecAdListener(this))
                .forUnifiedNativeAd(MainNativeAdListener(this))
                .build()
        adLoader.loadAd(AdRequest.Builder().build())

        // Must be assigned here, before any click reaches showInterstitialOrOpenDetails, because
        // the property is lateinit.
        interstitialAd = InterstitialAd(this)
        interstitialAd.setAdUnitId("YOUR_MAIN_INTERSTITIAL_AD_UNIT_ID")
        interstitialAd.loadAd(AdRequest.Builder().build())
        Log.d(logTag, "initInterstitialAd: -")
        interstitialAd.setAdListener(MainInterstitialAdListener(this))


        // Update setup is optional: any exception here is printed and the screen carries on
        // without it.
        try {
            appUpdateManager = d.e.b.e.a.q(this)
            synchronized(appUpdateManager) {
                // installStateListener is a property initializer, so it is already assigned when
                // the object is built, before onCreate reaches this call.
                appUpdateManager.b.b(installStateListener)
            }
            val appUpdateInfoTask: o<r> = appUpdateManager.a()
            // The update-info result goes to MainUpdateListener, which is given this activity.
            appUpdateInfoTask.c(d.e.b.f.a.h.d_2.a, MainUpdateListener<r>(this))
        } catch (exf: Exception) {
            exf.printStackTrace()
        }

        Handler().postDelayed({ }, 3300)

        notice1Button = findViewById(R.id.notice1)
        notice2Button = findViewById(R.id.notice2)
        notice3Button = findViewById(R.id.notice3)
        notice4Button = findViewById(R.id.notice4)
        notice5Button = findViewById(R.id.notice5)
        notice6Button = findViewById(R.id.notice6)
        notice7Button = findViewById(R.id.notice7)
        notice8Button = findViewById(R.id.notice8)
        // All eight buttons share this activity as their listener; onClick tells them apart by
        // view id.
        notice1Button.setOnClickListener(this)
        notice2Button.setOnClickListener(this)
        notice3Button.setOnClickListener(this)
        notice4Button.setOnClickListener(this)
        notice5Button.setOnClickListener(this)
        notice6Button.setOnClickListener(this)
        notice7Button.setOnClickListener(this)
        notice8Button.setOnClickListener(this)
    }

    /**
     * The cast sits outside the try, so an argument of another type throws out of the callback;
     * inside the try, values other than 11 and 4 are only logged. The fully qualified c_2 is
     * needed because the imported c_2 is a different class.
     */
    private var installStateListener: b_2 = object : b_2 {
        override fun a(installState: Any) {
            installState as d.e.b.f.a.d.c_2
            try // mianly this installState.installStatus() == 11 is for when update is downloaded and shows that popup (popup shows only after complete update download)
            {
                if (installState.a_3 == 11) {
                    showUpdateDownloadedSnackbar(this@MainActivity)
                } else if (installState.a_3 == 4) {
                    getAppUpdateManager(this@MainActivity)
                } else {
                    Log.i(
                        "MainActivity",
                        "InstallStateUpdatedListener: state: " + installState.a_3
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Anchored to the R.id.ActMain view, with MainUpdateButtonListener handling the RESTART
     * action. Only Resources.NotFoundException, which getColor can throw, is caught.
     */
    private fun showUpdateDownloadedSnackbar() {
        try {
            val snackbar = Snackbar.make(
                findViewById<View>(R.id.ActMain),
                "An update has just been downloaded.",
                Snackbar.LENGTH_LONG
            )
            snackbar.setAction("RESTART", MainUpdateButtonListener(this))
            snackbar.setActionTextColor(resources.getColor(R.color.colorPrimaryDark))
            snackbar.show()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * market: links need a store app; without one, the ActivityNotFoundException is printed and
     * nothing visible happens.
     */
    fun onRateusClick(view: View) {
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

    /**
     * Opens the link in a custom tab with a toolbar in the accent colour; setPackage limits the
     * intent to a single browser package.
     */
    fun leadGamezop(view: View) {
        val builder = CustomTabsIntent.Builder()
        // modify toolbar color
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorAccent))
        val customTabsIntent = builder.build()
        customTabsIntent.intent.setPackage("com.android.chrome")
        customTabsIntent.launchUrl(this, Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"))
    }

    /**
     * Example: tapping notice3 puts url=3, so DetailsActivity loads index3.html. A view id not
     * listed leaves detailsIntent built but never started.
     */
    override fun onClick(view: View) {
        //Even Code of Details_activity Intent
        detailsIntent = Intent(applicationContext, DetailsActivity::class.java)
        when (view.id) {
            R.id.notice1 -> {
                detailsIntent.putExtra("url", 1)
                showInterstitialOrOpenDetails()
            }
            R.id.notice2 -> {
                detailsIntent.putExtra("url", 2)
                showInterstitialOrOpenDetails()
            }
            R.id.notice3 -> {
                detailsIntent.putExtra("url", 3)
                showInterstitialOrOpenDetails()
            }
            R.id.notice4 -> {
                detailsIntent.putExtra("url", 4)
                showInterstitialOrOpenDetails()
            }
            R.id.notice5 -> {
                detailsIntent.putExtra("url", 5)
                showInterstitialOrOpenDetails()
            }
            R.id.notice6 -> {
                detailsIntent.putExtra("url", 6)
                showInterstitialOrOpenDetails()
            }
            R.id.notice7 -> {
                detailsIntent.putExtra("url", 7)
                showInterstitialOrOpenDetails()
            }
            R.id.notice8 -> {
                detailsIntent.putExtra("url", 8)
                showInterstitialOrOpenDetails()
            }
        }
    }

    /**
     * When the interstitial is loaded and shown, this method does not start detailsIntent itself;
     * it starts it directly only on the StartApp path or when the interstitial has not loaded yet.
     */
    fun showInterstitialOrOpenDetails() {
        // useStartAppAd stays true until an interstitial loads, and again after a load fails.
        if (useStartAppAd) {
            startActivity(detailsIntent)
            StartAppAd.showAd(this)
        } else {
            if (interstitialAd.isLoaded) {
                interstitialAd.show()
            } else {
                startActivity(detailsIntent)
            }
        }
    }

    companion object {
        @JvmStatic
        fun showUpdateDownloadedSnackbar(activity: MainActivity) {
            activity.showUpdateDownloadedSnackbar()
        }

        @JvmStatic
        fun getAppUpdateManager(activity: MainActivity): c_2 {
            return activity.appUpdateManager
        }
    }
}
