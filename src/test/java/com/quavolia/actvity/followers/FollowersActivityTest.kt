/*
 * Runs FollowersActivity with a chosen star balance and free-promotion limit, so the promotions it
 * saves can be read back and deleted. Tests tap a follower package, answer the dialogs and then
 * poll the main looper for the server's answer. They check the stars in Hawk, the promotion kept
 * in preferences and in Parse rows, the rating promo's weekly limit and the reward for coming back
 * from rating.
 */
package com.quavolia.actvity.followers

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.parse.ParseACL
import com.parse.ParseObject
import com.parse.ParseQuery
import app.followers.RateAppHandler
import com.quavolia.actvity.buy.BuyActivity
import com.quavolia.model.RatingPromo
import com.quavolia.util.PreferenceHelper
import com.tiklike.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Calendar

/** The followers screen against the local Parse server (server/start.sh). */
@RunWith(RobolectricTestRunner::class)
class FollowersActivityTest {
    /**
     * nanoTime keeps ids distinct between runs, so rows other runs leave on the server do not
     * match.
     */
    private val uid = "followers-test-" + System.nanoTime()

    /**
     * Everything is written before setup, so onCreate already sees this user, limit and balance.
     */
    private fun launch(stars: Int, maxFree: Int = 100) = Robolectric.buildActivity(FollowersActivity::class.java).also {
        val prefs = PreferenceHelper.getPreferences()
        // A minimal profile JSON holding only the id and uniqueId.
        PreferenceHelper.putValue("user_data_new", """{"user":{"id":"$uid","uniqueId":"$uid"}}""", prefs)
        PreferenceHelper.putValue("max_free_promo", maxFree, prefs)
        Hawk.put("user_stars", stars)
        Hawk.put("followers_promo_non_purchased_users", 30) // 130 % of the package
        it.setup()
    }

    private fun tapPackage(a: FollowersActivity, followers: Int) {
        val rv = a.binding.rvFollowers
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        // Finds the package by its follower count rather than by position, so the list order does
        // not matter.
        rv.findViewHolderForAdapterPosition(a.fans.indexOfFirst { it.noOfFollowers == followers })!!.itemView.performClick()
    }

    /**
     * On a null text, toString gives "null" instead of throwing, and the comparison just fails.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage)?.text.toString()
    private fun press(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    private fun waitFor(what: () -> Boolean) {
        // Polls up to 300 times 50 ms, about 15 s, idling the main looper so server callbacks
        // posted to it run; the final assert reports a timeout.
        for (i in 0 until 300) { shadowOf(Looper.getMainLooper()).idle(); if (what()) return; Thread.sleep(50) }
        assertTrue(what())
    }

    @Test
    fun spendingStarsStartsThePromotionThenOffersTheRatingOnce() {
        val a = launch(100).get()
        tapPackage(a, 25)
        // 25 followers cost 50 stars, two per follower.
        assertTrue(dialogText().startsWith("Get 25 followers for 50 stars"))
        press(R.id.ivYes)
        val congrats = a.getString(R.string.title_cong) + "!\n" + a.getString(R.string.msg_start_follower)
        waitFor { dialogText() == congrats }
        // 100 stars minus the 50 spent leaves 50.
        assertEquals(50, Hawk.get("user_stars", 0))
        assertEquals(25, PreferenceHelper.getPreferences().getInt("extra_current_follow", 0))
        val row = ParseQuery.getQuery<ParseObject>("TTFollowPromotion").whereEqualTo("userId", uid).first
        assertEquals(33, row.getInt("follow_target")) // 25 * 130 % = 32.5, rounded up
        assertEquals(uid, row.getString("uniqueId"))
        press(R.id.ivOK)
        // Dismissing the congratulations brings up the rating promo's notice.
        assertEquals(a.getString(R.string.notify_display_rating_promo), dialogText())
        // Removes the promotion row this test created.
        row.delete()
    }

    @Test
    fun aPromotionTheServerRefusesGivesTheStarsBack() {
        // An existing row for this user that the public may read but not write; the promotion the
        // screen then tries fails with Object not found.
        val row = ParseObject("TTFollowPromotion").apply { put("userId", uid); put("follow_target", 5); acl = ParseACL().apply { publicReadAccess = true }; save() }
        val a = launch(100).get()
        tapPackage(a, 25)
        press(R.id.ivYes)
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("Object not found") == true }
        // The 50 stars taken before the save come back, leaving 100.
        assertEquals(100, Hawk.get("user_stars", 0))
        // The default of -1 makes this prove that 0 was actually stored.
        assertEquals(0, PreferenceHelper.getPreferences().getInt("extra_current_follow", -1))
        // The row's ACL blocks a normal delete, so it is removed through the REST API with the
        // master key.
        OkHttpClient().newCall(Request.Builder().url(a.getString(R.string.back4app_server_url) + "classes/TTFollowPromotion/" + row.objectId).delete()
            .header("X-Parse-Application-Id", a.getString(R.string.back4app_app_id)).header("X-Parse-Master-Key", "tiklike-master-key").build()).execute().close()
    }

    @Test
    fun pastTheFreeLimitNothingIsSpent() {
        val a = launch(100, maxFree = 10).get()
        tapPackage(a, 25)
        press(R.id.ivYes)
        // The limit toast appears instead of a promotion.
        waitFor { ShadowToast.getTextOfLatestToast() == a.getString(R.string.followers_reach_limit_promotion) }
        assertEquals(100, Hawk.get("user_stars", 0))
    }

    @Test
    fun withTooFewStarsItOffersTheBuyScreen() {
        // 5 stars are fewer than the 50 the package costs.
        val a = launch(5).get()
        tapPackage(a, 25)
        assertEquals(a.getString(R.string.msg_insufficient_stars), dialogText())
        press(R.id.ivYes)
        assertEquals(BuyActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Opening the buy screen spends nothing.
        assertEquals(5, Hawk.get("user_stars", 0))
    }

    @Test
    fun ratingPromoShowsOnceAWeekAndYesOpensTheStore() {
        val a = launch(0).get()
        FollowersActivity.showRatingPromo(a)
        // The second call in the same week shows nothing, so one dialog is shown in total.
        FollowersActivity.showRatingPromo(a)
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        // Marks the promo as shown eight days ago, past the week, so it shows again.
        Hawk.put("EXTRA_RATING_PROMO", RatingPromo().apply { displayed = true; date.add(Calendar.DAY_OF_YEAR, -8) })
        FollowersActivity.showRatingPromo(a)
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        press(R.id.ivYes)
        val store = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link ends with the app's package name.
        assertTrue(store.dataString!!.endsWith("com.tiklike.app"))
    }

    @Test
    fun ratingRewardNeedsTenSecondsAwayAndComesOnce() {
        val c = launch(0)
        val a = c.get()
        // Starts the rating through RateAppHandler, pauses to record lastPausedMillis, moves that
        // time back by ms to fake the time away, then resumes so the return is judged.
        fun awayFor(ms: Long) { RateAppHandler(a)(1); c.pause(); a.lastPausedMillis = a.lastPausedMillis!! - ms; c.resume() }
        // A pause and resume with no rating started pays nothing.
        c.pause().resume()
        assertEquals(0, Hawk.get("user_stars", 0))
        awayFor(9_000)
        // 9 s away is under the 10 s required.
        assertEquals(0, Hawk.get("user_stars", 0))
        awayFor(10_000)
        // Exactly 10 s is enough and pays 15 stars.
        assertEquals(15, Hawk.get("user_stars", 0))
        assertTrue(dialogText().endsWith("You earned 15 stars for rating the app."))
        awayFor(20_000)
        // A later return from rating pays nothing more; the reward comes only once.
        assertEquals(15, Hawk.get("user_stars", 0))
    }
}
