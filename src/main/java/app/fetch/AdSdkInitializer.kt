/*
 * Handles the two outcomes of an SDK start-up, with the single target field cast according to
 * which callback fires. On AppLovin initialization it treats target as a Context: it records
 * whether the user falls under the GDPR consent flow, touches the app holder, constructs an
 * AppOpenManager, registers the Amazon ad SDK and then writes the AppLovin privacy flags. On
 * failure it treats target as an InitResultHolder and reports the exception. Each instance
 * therefore needs the object type that matches the callback it will receive, or the cast throws.
 */
package app.fetch

import android.content.Context
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.tasks.OnFailureListener
import com.orhanobut.hawk.Hawk
import com.tiklike.app.R
import com.welnoto.base.AppBase
import com.quavolia.AppOpenManager
import results.ResultSource.InitResultHolder

class AdSdkInitializer(
    val target: Any?,
) : AppLovinSdk.SdkInitializationListener, OnFailureListener {

    override fun onSdkInitialized(config: AppLovinSdkConfiguration) {
        val context = target as Context

        val isGdpr: Boolean =
            config.consentFlowUserGeography === AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR

        // The flag is stored in Hawk under this key so other code can read it, and it also drives
        // the consent flag set below.
        Hawk.put("DISPLAY_MANAGE_PRIVACY", isGdpr)

        AppBase.AppHolder.getInstance()
        AppOpenManager(context)

        val applicationId: String = context.getString(R.string.amazon_app_id)

        AdRegistration.getInstance(applicationId, context)

        // These settings are applied after AdRegistration.getInstance has run. They name MAX as
        // the mediating network and limit MRAID support to the listed versions under a custom
        // policy.
        AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.MAX));
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"));
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);

        // Consent is the opposite of the GDPR flag: a user in the GDPR geography gets false, and
        // any other geography gets true.
        AppLovinPrivacySettings.setHasUserConsent(!isGdpr, context)
        AppLovinPrivacySettings.setIsAgeRestrictedUser(false, context)
        AppLovinPrivacySettings.setDoNotSell(false, context)
    }

    override fun onFailure(exception: Exception) {
        val holder = target as InitResultHolder
        // onError runs before onComplete, so the holder has the error before it is told the work
        // has finished.
        holder.onError(exception)
        holder.onComplete()
    }
}
