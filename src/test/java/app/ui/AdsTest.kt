/*
 * Drives the app's ad code against ad objects that expose reportLoad and reportClosed, so the test
 * plays the SDK's side. Robolectric's paused main looper controls when timed retries run. The
 * tests check banner visibility, the rewarded ad's growing retry delay and reward path, when the
 * app-open ad shows, and the storing of a new push token.
 */
package app.ui

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.quavolia.AppOpenManager
import com.quavolia.actvity.splash.SplashActivity
import com.quavolia.services.fcm.MyFirebaseMessagingService
import com.quavolia.util.PreferenceHelper
import com.tiklike.app.R
import com.welnoto.base.AppBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Any non-null error counts as a failed load; this one sets nothing.
     */
    private val noFill = object : MaxError {}
    /**
     * The main looper is paused under Robolectric, so posted work runs only when the test idles
     * it.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun bannerIsHiddenUntilLoadedAndHiddenAgainOnFailure() {
        val app = RuntimeEnvironment.getApplication()
        // Inflated without a parent, so the banner is tested on its own, not on a screen.
        val banner = LayoutInflater.from(app).inflate(R.layout.layout_banner_ads, null)
            .findViewById<MaxAdView>(R.id.max_ad_view)

        // The Amazon bid fails (no bid server), so the MAX load starts anyway.
        AdManager.loadBannerAd(app, banner)
        // Hidden as soon as loading starts, before any result.
        assertEquals(View.GONE, banner.visibility)
        // A null error reports a successful load.
        banner.reportLoad(null)
        assertEquals(View.VISIBLE, banner.visibility)
        // A later failure hides it again, even after a success.
        banner.reportLoad(noFill)
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun failedRewardedLoadIsRetriedAfter2ThenAfter4SecondsAndARewardPaysOut() {
        var rewards = 0
        var failures = 0
        // retryAttempt lives in AdManager for the whole process; resetting it keeps earlier
        // failures from lengthening these delays.
        AdManager.retryAttempt = 0.0 // no failures yet in this process
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        AdManager.loadRewardedAd(activity, object : AdManager.RewardCallback {
            override fun onRewarded() { rewards++ }
            override fun onLoadFailed() { failures++ }
        })
        // loadRewardedAd leaves the ad it made in AdManager.rewardedAd, set right after the call.
        val ad = AdManager.rewardedAd!!
        // Each consecutive failure doubles the wait: 2000 ms after the first, 4000 ms after the
        // second.
        for (delay in listOf(2000L, 4000L)) {
            ad.reportLoad(noFill)
            // One millisecond short of the delay, no reload has begun; the next millisecond starts
            // it.
            looper.idleFor(delay - 1, MILLISECONDS)
            assertFalse(ad.isLoading)
            looper.idleFor(1, MILLISECONDS)
            assertTrue(ad.isLoading)
        }
        // A success ends the run of failures; the ad is then shown and closed with a reward.
        ad.reportLoad(null)
        ad.showAd()
        ad.reportClosed(object : MaxReward {})
        // Each failure reached onLoadFailed once and the single reward reached onRewarded once.
        assertEquals(2, failures)
        assertEquals(1, rewards)
        assertTrue("the next ad loads once one closes", ad.isLoading)
    }

    @Test
    fun appOpenAdShowsOnForegroundButNotOverTheSplash() {
        val app = RuntimeEnvironment.getApplication() as AppBase
        looper.idle() // the AppLovin SDK reports its initialization
        AppOpenManager(app)
        // MaxAppOpenAd.last is the most recently created app-open ad, the one AppOpenManager just
        // made.
        val ad = MaxAppOpenAd.last!!
        ad.reportLoad(null)
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

        // currentActivity tells the manager which screen the app comes back to.
        app.currentActivity = Robolectric.buildActivity(SplashActivity::class.java).get()
        // ON_STOP then ON_RESUME plays leaving and returning to the app through the process
        // lifecycle.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertTrue("not shown over the splash", ad.isReady)

        app.currentActivity = Robolectric.buildActivity(Activity::class.java).get()
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // isReady turning false shows the loaded ad was used up by being shown.
        assertFalse("shown", ad.isReady)
    }

    @Test
    fun newPushTokenIsStored() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The token is stored under fcm_token in the app preferences, where the check below reads
        // it.
        service.onNewToken("token-1")
        assertEquals("token-1", PreferenceHelper.getPreferences().getString("fcm_token", null))
    }
}
