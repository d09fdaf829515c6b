/*
 * Tests the settings screen with the main looper in PAUSED mode. Before each test a
 * `MockWebServer` starts and user "alice" is saved with `base_url`, her profile JSON, the login
 * flag, a 5-star video reward and 40 stars in Hawk. `launch` queues one profile page for the fetch
 * the screen makes on start. The tests cover the follower refresh, logout clearing the session
 * keys, the invite share and its one-time reward, the rating reward that needs ten seconds away,
 * rewarded videos, and the help, contact and privacy cards.
 */
package com.quavolia.actvity.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.ui.AdManager
import com.applovin.mediation.MaxReward
import com.orhanobut.hawk.Hawk
import com.quavolia.actvity.login.LoginActivity
import com.quavolia.util.PreferenceHelper
import com.tiklike.app.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The settings screen with a saved user "alice" (40 stars, 1500 followers saved). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingActivityTest {
    /**
     * Each test instance gets its own server, started in `savedUser` and shut down in `stop`.
     */
    private val server = MockWebServer()
    private val prefs get() = PreferenceHelper.getPreferences()

    @Before
    fun savedUser() {
        server.start()
        // Saved with `commit` so the values are on disk before the activity reads them.
        prefs.edit().putString("base_url", server.url("/").toString()).putString("user_id", "alice")
            .putString("user_data_new", """{"user":{"id":"1","uniqueId":"alice"},"stats":{"followerCount":1500}}""")
            .putBoolean("is_login_new", true).putInt("reward_video", 5).commit()
        Hawk.put("user_stars", 40)
    }

    @After
    fun stop() = server.shutdown()

    private fun profilePage(followers: Int) = MockResponse().setBody(
        """<html><body><script id="SIGI_STATE" type="application/json">{"UserModule":{"users":{"alice":{"id":"1",""" +
            """"uniqueId":"alice"}},"stats":{"alice":{"followerCount":$followers}}}}</script></body></html>""")

    private fun launch(): ActivityController<SettingActivity> {
        // Answers the profile fetch the screen makes on start, with the same 1500 followers as the
        // saved data.
        server.enqueue(profilePage(1500))
        return Robolectric.buildActivity(SettingActivity::class.java).setup()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun stars() = Hawk.get("user_stars", 0)

    /** The server holds the profile fetch until the page is queued, so the saved count shows first. */
    @Test
    fun showsTheSavedUserThenTheFollowerCountOfTheProfilePage() {
        // Built without `launch`, so no page is queued yet and the request waits on the server.
        val binding = Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding
        assertEquals("@alice", binding.uniqueIdText.text.toString())
        assertEquals("40", binding.starsText.text.toString())
        assertEquals("+5", binding.rewardVideoCountText.text.toString())
        // The saved 1500 is shown abbreviated as "1.5K"; the fetched 1234567 is expected to show
        // in full.
        assertEquals("1.5K", binding.followersText.text.toString())
        server.enqueue(profilePage(1234567))
        // Waits up to about 5 s, in 100 ms steps, for the fetched count to reach the view.
        repeat(50) { if (binding.followersText.text.toString() != "1234567") { Thread.sleep(100); idle() } }
        assertEquals("1234567", binding.followersText.text.toString())
        assertEquals("/@alice", server.takeRequest().path)
    }

    @Test
    fun logoutConfirmedOpensLoginWithoutTheSessionKeys() {
        // Session keys that logout is expected to remove.
        prefs.edit().putString("user_skip_ids", "[\"1\"]").putString("user_follows_ids", "[\"2\"]").commit()
        Hawk.put("skip_count", 3)
        val activity = launch().get()
        activity.binding.logoutIcon.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivYes).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertFalse(prefs.getBoolean("is_login_new", true))
        assertFalse(prefs.contains("user_skip_ids") || prefs.contains("user_follows_ids") || Hawk.contains("skip_count"))
    }

    /** The invite card shares the link for the user and returns the share result under 1008. */
    private fun invite(activity: SettingActivity): Intent {
        activity.binding.inviteCard.performClick()
        idle()
        // The share is started for a result, so the chooser is read from the started-for-result
        // queue.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1008, chooser.requestCode)
        return chooser.intent
    }

    @Test
    fun theInviteSharesALinkCarryingTheUsersId() {
        val share = invite(launch().get()).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val link = Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT)!!.lines().first { it.startsWith("https://") })
        assertEquals("https://invite.example/?invitedby=alice", link.getQueryParameter("link"))
        assertEquals("com.tiklike.app", link.getQueryParameter("apn"))
    }

    @Test
    fun theShareResultAddsFifteenStarsOnce() {
        val activity = launch().get()
        // Two OK results for the same invite still add 15 stars only once: 40 + 15 = 55.
        repeat(2) { shadowOf(activity).receiveResult(invite(activity), Activity.RESULT_OK, null) }
        idle()
        assertEquals(55, stars())
        assertEquals("55", activity.binding.starsText.text.toString())
    }

    @Test
    fun theRateCardGrantsTheRatingStarsOnceAfterTenSecondsAway() {
        Hawk.put("stars_rating", 20)
        val controller = launch()
        val activity = controller.get()
        fun rateAndReturn(awayMillis: Long) {
            activity.binding.rateAppCard.performClick()
            controller.pause()
            // Moves the pause time back by `awayMillis`, so resuming looks like the user was away
            // that long without waiting.
            activity.lastPausedMillis = activity.lastPausedMillis!! - awayMillis
            controller.resume()
            idle()
        }
        // 9 s away is under the ten-second threshold, so no stars are paid.
        rateAndReturn(9_000)
        assertEquals(40, stars())
        rateAndReturn(10_000)
        // 10 s away pays `stars_rating`: 40 + 20 = 60.
        assertEquals(60, stars())
        assertEquals("60", activity.binding.starsText.text.toString())
        rateAndReturn(60_000)
        // A later return, even after 60 s away, pays nothing more.
        assertEquals(60, stars())
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.tiklike.app"), store.data)
    }

    @Test
    fun aWatchedVideoPaysTheRewardVideoStars() {
        val activity = launch().get()
        activity.binding.watchVideoCard.performClick()
        // With no ad loaded, the card shows a toast instead of an ad.
        assertEquals("No rewarded ads is available. Please go back later.", ShadowToast.getTextOfLatestToast())
        val ad = AdManager.rewardedAd!!
        if (!ad.isLoading) ad.loadAd()
        // Reports a successful load, so the next tap can show the ad.
        ad.reportLoad(null)
        activity.binding.watchVideoCard.performClick()
        ad.reportClosed(object : MaxReward {})
        // Idles 300 ms of looper time so the credit posted after closing runs; 40 + 5 = 45.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(45, stars())
        assertEquals("45", activity.binding.starsText.text.toString())
    }

    @Test
    fun helpContactAndThePrivacyCardForGdprUsers() {
        val activity = launch().get()
        activity.binding.helpCard.performClick()
        assertEquals(activity.getString(R.string.help_url), shadowOf(activity).nextStartedActivity.dataString)
        activity.binding.contactUsCard.performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to "mailto:" + activity.getString(R.string.mail_to), mail.action to mail.dataString)
        // The privacy card is hidden unless the Hawk flag is set before the screen is created.
        assertEquals(View.GONE, activity.binding.managePrivacyCard.visibility)
        Hawk.put("DISPLAY_MANAGE_PRIVACY", true)
        assertEquals(View.VISIBLE, launch().get().binding.managePrivacyCard.visibility)
    }
}
