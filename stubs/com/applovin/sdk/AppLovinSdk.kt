// Stand-in for the AppLovin SDK's entry points (com.applovin.sdk, not served in a version the app fits):
// AppLovinSdk, its settings, consent (CMP) service, privacy settings, configuration and init configuration;
// a_2 is the shrunk app's name for AppLovinSdkInitializationConfiguration.builder(sdkKey, context).
package com.applovin.sdk

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

class AppLovinSdk private constructor() {
    val settings = AppLovinSdkSettings()
    val cmpService = AppLovinCmpService()
    var isInitialized = false
        private set

    /** Starts offline (no ad server here): calls the listener back on the main thread, as the SDK does, with a configuration of unknown consent geography. */
    fun initialize(config: AppLovinSdkInitializationConfiguration, listener: SdkInitializationListener?) {
        Handler(Looper.getMainLooper()).post {
            isInitialized = true
            listener?.onSdkInitialized(AppLovinSdkConfiguration())
        }
    }

    fun interface SdkInitializationListener {
        fun onSdkInitialized(config: AppLovinSdkConfiguration)
    }

    companion object {
        private var instance: AppLovinSdk? = null

        @JvmStatic
        fun getInstance(context: Context?): AppLovinSdk = instance ?: AppLovinSdk().also { instance = it }
    }
}

class AppLovinSdkSettings {
    var isMuted = false
    val termsAndPrivacyPolicyFlowSettings = AppLovinTermsAndPrivacyPolicyFlowSettings()
}

class AppLovinTermsAndPrivacyPolicyFlowSettings {
    var isEnabled = false
    var privacyPolicyUri: Uri? = null
    var termsOfServiceUri: Uri? = null
}

class AppLovinSdkConfiguration {
    val consentFlowUserGeography = ConsentFlowUserGeography.UNKNOWN

    enum class ConsentFlowUserGeography { UNKNOWN, GDPR, OTHER }
}

class AppLovinSdkInitializationConfiguration(val sdkKey: String, val mediationProvider: String?) {
    class Builder(private val sdkKey: String) {
        private var mediationProvider: String? = null
        fun setMediationProvider(provider: String) = apply { mediationProvider = provider }
        fun build() = AppLovinSdkInitializationConfiguration(sdkKey, mediationProvider)
    }
}

object a_2 {
    @JvmStatic
    fun a(sdkKey: String, context: Context) = AppLovinSdkInitializationConfiguration.Builder(sdkKey)
}

/** The stand-in keeps no consent state: nothing in the app reads it back. */
object AppLovinPrivacySettings {
    @JvmStatic fun setHasUserConsent(hasConsent: Boolean, context: Context) {}
    @JvmStatic fun setIsAgeRestrictedUser(isAgeRestricted: Boolean, context: Context) {}
    @JvmStatic fun setDoNotSell(doNotSell: Boolean, context: Context) {}
}

/** No consent platform is shown here: the flow never ends. */
class AppLovinCmpService {
    fun showCmpForExistingUser(activity: Activity, listener: OnCompletedListener) {
    }

    fun interface OnCompletedListener {
        fun onCompleted(error: AppLovinCmpError?)
    }
}

class AppLovinCmpError(val code: Code, val message: String) {
    enum class Code { INTEGRATION_ERROR }
}
