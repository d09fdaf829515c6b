/*
 * Loads the app's MAX banner and rewarded ads, with an Amazon request placed ahead of the MAX
 * load. For banners, loadBannerAd hides the view and sends the Amazon request;
 * AmazonBannerCallback then starts the MAX load, and BannerAdListener shows or hides the view.
 * Rewarded ads run on shared object state: rewardedAd, the retry counter and the first-request
 * flag persist across calls. The listener reloads the ad after a load failure, a display error or
 * a close, so an ad is kept ready for the next show.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.support.CoreHelpers
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxRewardedAd
import com.tiklike.app.R
import java.util.concurrent.TimeUnit
import kotlin.math.pow

object AdManager {

    /**
     * Replaced on every loadRewardedAd call; the retry and reload lambdas read this field, so they
     * act on the latest instance.
     */
    var rewardedAd: MaxRewardedAd? = null
    /**
     * Consecutive load failures, reset to 0 on a successful load; kept as a Double so it feeds pow
     * directly.
     */
    var retryAttempt = 0.0
    var firstRewardRequest = true // Flag to track the first request for the video

    interface RewardCallback {
        fun onRewarded()
        fun onLoadFailed()
    }

    /**
     * adView must be non-null or the !! throws; the MAX load itself starts only once the Amazon
     * request answers.
     */
    fun loadBannerAd(ctx: Context, adView: MaxAdView?) {
        adView!!.visibility = View.GONE

        adView.setListener(BannerAdListener(adView))
        // banner SDK ad
        val bannerSize = MaxAdFormat.BANNER.size
        // Sized from the MAX banner format so the Amazon slot matches the banner the MAX view will
        // show.
        val slot = DTBAdSize(
            bannerSize.width,
            bannerSize.height,
            ctx.getString(R.string.amazon_banner_id)
        )

        val dtbAdRequest = DTBAdRequest()
        dtbAdRequest.setSizes(slot)
        dtbAdRequest.loadAd(AmazonBannerCallback(adView))

    }


    fun loadRewardedAd(ctx: Activity, rewardCallback: RewardCallback?) {
        rewardedAd = MaxRewardedAd.getInstance(ctx.getString(R.string.max_rewarded_id), ctx)
        // The listener is set anew on each call and captures this call's rewardCallback, so only
        // the latest caller is notified.
        rewardedAd?.setListener(object : MaxRewardedAdListener {
            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                rewardCallback?.onRewarded()
            }

            override fun onRewardedVideoStarted(ad: MaxAd) {}
            override fun onRewardedVideoCompleted(ad: MaxAd) {}

            override fun onAdLoaded(ad: MaxAd) {
                retryAttempt = 0.0
            }

            override fun onAdDisplayed(ad: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // Exponential backoff, capped at 2^6 seconds
                retryAttempt += 1.0
                // Failure 1 waits 2 s, failure 3 waits 8 s, and failure 6 and later all wait 64 s,
                // since the exponent is capped at 6.
                val retryMillis = TimeUnit.SECONDS.toMillis(
                    2.0.pow(retryAttempt.coerceAtMost(6.0)).toLong()
                )
                Handler(Looper.getMainLooper()).postDelayed({ rewardedAd?.loadAd() }, retryMillis)
                // Reported on every failure, while the retry keeps running in the background.
                rewardCallback?.onLoadFailed()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                // Reloads at once so the failed ad is replaced.
                rewardedAd?.loadAd()
            }

            override fun onAdClicked(ad: MaxAd) {

            }
            override fun onAdHidden(ad: MaxAd) {
                // A shown ad is used up, so the next one is requested as soon as this one closes.
                rewardedAd?.loadAd()
            }
        })

        // Only the first call sends the Amazon video request, with CoreHelpers as its callback,
        // and does not call loadAd itself here; later calls load straight through MAX.
        if (firstRewardRequest) {
            firstRewardRequest = false

            // video SDK ad
            val slotVideo = DTBAdSize.DTBVideo(320, 480, "<AMAZON_VIDEO_REWARDED_SLOT_ID>")

            val dtbAdRequest = DTBAdRequest()
            dtbAdRequest.setSizes(slotVideo)
            dtbAdRequest.loadAd(CoreHelpers)

        }else{
            rewardedAd?.loadAd()
        }
    }










}
