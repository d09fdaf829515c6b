/*
 * Sets up the process at startup: it stores itself in baseApp, prepares shared preferences, and
 * initializes Parse, Hawk and the ad SDKs. It also tracks the resumed activity in currentActivity,
 * which AppOpenManager reads through AppHolder to skip the splash screen. Because
 * AppHolder.getInstance() returns baseApp, the assignment at the top of onCreate must come before
 * any call to it, including the one that supplies appContext.
 */
package com.welnoto.base

import app.fetch.AdSdkInitializer
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.core.content.edit
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.a_2
import com.facebook.ads.AdSettings
import com.orhanobut.hawk.Hawk
import com.parse.Parse
import com.tiklike.app.R
import com.quavolia.util.PreferenceHelper
import core.BaseApplication

class AppBase : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Must come first. AppHolder.getInstance() reads this lateinit field and would throw if it
        // were read before this line.
        baseApp = this

        PreferenceHelper.myPref =
            getSharedPreferences("AppPref", MODE_PRIVATE)
        // The "promo_users" key is removed on every launch. The KTX edit block defaults to
        // apply(), so the write is asynchronous.
        baseApp.getSharedPreferences("AppPref", MODE_PRIVATE)
            .edit {
                remove("promo_users")
            }

        Parse.initialize(
            Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.back4app_app_id))
                .clientKey(getString(R.string.back4app_client_key))
                .server(getString(R.string.back4app_server_url))
                .build()
        )

        Hawk.init(this).build()

        // currentActivity is the resumed activity, or null between a pause and the next resume.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
                currentActivity = null
            }

            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}

        })

        val appContext = AppHolder.getInstance().applicationContext

        AdSettings.setDataProcessingOptions(arrayOf<String>())

        // This second call replaces the options set by the empty-array call above.
        AdSettings.setDataProcessingOptions(
            arrayOf("LDU"),
            0,
            0
        )

        val maxAppLovinKey = appContext.getString(R.string.applovin_key)
        // The chain ends with setMediationProvider("max") and build(), producing the configuration
        // passed to initialize() below.
        val initConfig = a_2
            .a(maxAppLovinKey, appContext)
            .setMediationProvider("max")
            .build()

        // The privacy-flow and mute settings are all set before initialize() is called.
        val settings = AppLovinSdk.getInstance(appContext).settings

        // Enable Terms and Privacy Policy Settings.
        settings.termsAndPrivacyPolicyFlowSettings.isEnabled = true
        settings.termsAndPrivacyPolicyFlowSettings.privacyPolicyUri =
            Uri.parse("https://policy.example/terms")
        settings.termsAndPrivacyPolicyFlowSettings.termsOfServiceUri =
            Uri.parse("https://policy.example/terms")
        settings.isMuted = true
        // Initialize the AppLovin SDK
        AppLovinSdk.getInstance(appContext).initialize(
            initConfig,
            AdSdkInitializer(appContext)
        )

    }

    var currentActivity: Activity? = null

    /**
     * Returns baseApp, so it throws if called before onCreate has assigned it.
     */
    object AppHolder {
        fun getInstance(): AppBase {
            return baseApp
        }
    }

    companion object {
        @JvmStatic
        lateinit var baseApp: AppBase
    }
}
