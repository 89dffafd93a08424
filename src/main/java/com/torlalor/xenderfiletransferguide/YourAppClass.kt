/*
 * Starts the push-notification SDK and the StartApp ad SDK once per process, in
 * Application.onCreate, which runs before any activity, so the activities find both already set
 * up.
 */
package com.torlalor.xenderfiletransferguide

import android.app.Application

import com.onesignal.OneSignal
import com.startapp.sdk.adsbase.StartAppSDK

class YourAppClass : Application() {
    override fun onCreate() {
        super.onCreate()

        val launchingInstance: OneSignal.Builder = OneSignal.startInit(this)
        launchingInstance.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
        launchingInstance.unsubscribeWhenNotificationsAreDisabled(true)
        // init() comes last so the two options set above apply to it.
        launchingInstance.init()

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true)
        StartAppSDK.setTestAdsEnabled(false)
    }
}
