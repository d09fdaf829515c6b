package app.ui

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.applovin.mediation.ads.MaxAdView

// Callback for handling responses from Amazon Ad SDK
class AmazonBannerCallback( private val adView: MaxAdView?) : DTBAdCallback {
    /**
     * A failure still starts the MAX load, so the banner loads without an Amazon bid.
     */
    override fun onFailure(adError: AdError) {
        // Set the local extra parameter with the error from Amazon Ad SDK
        adView?.setLocalExtraParameter("amazon_ad_error", adError)
        // Load the ad through MAX
        adView?.loadAd()
    }

    /**
     * The response must be attached before loadAd so the MAX request carries it.
     */
    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        // Set the local extra parameter with the response from Amazon Ad SDK
        adView?.setLocalExtraParameter("amazon_ad_response", dtbAdResponse)
        // Load the ad through MAX
        adView?.loadAd()
    }
}
