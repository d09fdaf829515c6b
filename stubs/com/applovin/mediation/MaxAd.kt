// Stand-in for AppLovin MAX's ad, error, reward, format and listener types (com.applovin.mediation);
// listeners as the app's SDK version declares them (with onRewardedVideoStarted/Completed).
package com.applovin.mediation

import android.util.Size

interface MaxAd
/**
 * This interface is empty here, unlike the SDK, whose MaxError gives getCode and getMessage.
 */
interface MaxError
interface MaxReward

/** size has the width and height in dp, as AppLovinSdkUtils.Size has. */
class MaxAdFormat private constructor(val size: Size) {
    companion object {
        @JvmField val BANNER = MaxAdFormat(Size(320, 50))
    }
}

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}

interface MaxAdViewAdListener : MaxAdListener {
    fun onAdExpanded(ad: MaxAd)
    fun onAdCollapsed(ad: MaxAd)
}

interface MaxRewardedAdListener : MaxAdListener {
    fun onUserRewarded(ad: MaxAd, reward: MaxReward)
    fun onRewardedVideoStarted(ad: MaxAd)
    fun onRewardedVideoCompleted(ad: MaxAd)
}
