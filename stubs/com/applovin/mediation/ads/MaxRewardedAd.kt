// Stand-in for AppLovin MAX's rewarded ad (com.applovin.mediation.ads.MaxRewardedAd), one per ad unit id.
// No ad is fetched or shown: a test reports the load in flight (reportLoad) and the close of a shown ad (reportClosed).
package com.applovin.mediation.ads

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

class MaxRewardedAd private constructor(private val adUnitId: String) {
    private var listener: MaxRewardedAdListener? = null
    private var showing = false
    private val ad = object : MaxAd {}
    /** Test hook: a load waits for the test's reportLoad. */
    var isLoading = false
        private set
    var isReady = false
        private set

    fun setListener(listener: MaxRewardedAdListener?) {
        this.listener = listener
    }

    /**
     * The key and value are dropped in this stub, where the MAX SDK keeps them for the ad's
     * requests.
     */
    fun setLocalExtraParameter(key: String, value: Any?) {}

    fun loadAd() {
        isLoading = true
    }

    fun showAd() {
        if (!isReady) return
        isReady = false
        showing = true
        listener?.onAdDisplayed(ad)
    }

    /** Test hook: the outcome of the load in flight: loaded when error is null. */
    fun reportLoad(error: MaxError?) {
        check(isLoading) { "no load in flight" }
        isLoading = false
        isReady = error == null
        if (error == null) listener?.onAdLoaded(ad) else listener?.onAdLoadFailed(adUnitId, error)
    }

    /** Test hook: the shown ad closes, having rewarded the user if reward is not null. */
    fun reportClosed(reward: MaxReward?) {
        check(showing) { "no ad shown" }
        showing = false
        if (reward != null) listener?.onUserRewarded(ad, reward)
        listener?.onAdHidden(ad)
    }

    companion object {
        private val ads = HashMap<String, MaxRewardedAd>()

        @JvmStatic
        fun getInstance(adUnitId: String, context: Context): MaxRewardedAd =
            ads.getOrPut(adUnitId) { MaxRewardedAd(adUnitId) }
    }
}
