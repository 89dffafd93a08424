package com.torlalor.xenderfiletransferguide

import android.app.Application

import com.startapp.sdk.adsbase.StartAppSDK

import d.h.j4
import d.h.n4
import d.h.q4

/**
 * Application subclass whose onCreate runs once per process, before any activity, so SDK setup
 * here is in place when the first screen opens.
 */
class YourAppClass : Application() {
    override fun onCreate() {
        super.onCreate()

        val launchingInstance: j4 = n4.F(this)
        launchingInstance.a(q4.Notification)
        launchingInstance.c(true)
        launchingInstance.b()

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true)
        StartAppSDK.setTestAdsEnabled(false)
    }
}
