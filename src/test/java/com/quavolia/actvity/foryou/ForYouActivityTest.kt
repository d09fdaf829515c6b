/*
 * Checks the For You screen against a live Parse backend. Each test seeds `TTFollowPromotion` rows
 * whose `uniqueId` starts with a per-instance tag and marks older rows as already skipped. It then
 * launches the activity under Robolectric and polls the main looper until the expected user is on
 * screen. The tests cover newest-first display and skip order, refetching once the list runs out,
 * and follow checks against a `MockWebServer` that serves profile pages with a following count.
 * They also cover filtering rows above the fake target by real purchases, the clamped target
 * decrement, and how often the rewarded ad shows.
 */
package com.quavolia.actvity.foryou

import android.os.Looper
import android.widget.TextView
import app.follow.FollowPromotionManager
import app.follow.FollowTargetCallback
import app.ui.AdManager
import com.applovin.mediation.MaxReward
import com.orhanobut.hawk.Hawk
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.quavolia.actvity.buy.BuyActivity
import com.quavolia.model.TTFollowPromotionModel
import com.quavolia.util.PreferenceHelper
import com.tiklike.app.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** For You against the local Parse server (server/start.sh); the user's profile page is served locally. */
@RunWith(RobolectricTestRunner::class)
class ForYouActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own tag, and
     * `deleteRows` removes only that test's rows.
     */
    private val tag = "fy" + System.nanoTime()
    private val me = "$tag-me"
    private val prefs get() = PreferenceHelper.getPreferences()

    /** Promotions named [names] (oldest first) with their targets; rows already there count as skipped. */
    private fun seed(vararg rows: Pair<String, Int>): List<String> {
        // Reads up to 1000 existing promotion ids and saves them, plus the user's own id, as
        // skipped. This leaves only the rows seeded below as candidates.
        val old = ParseQuery.getQuery<ParseObject>("TTFollowPromotion").setLimit(1000).find().map { "" + it["uniqueId"] }
        PreferenceHelper.saveObject(old + me, "user_skip_ids")
        PreferenceHelper.putValue("user_id", me, prefs)
        return rows.map { (name, target) ->
            ParseObject("TTFollowPromotion").apply {
                // Rows are saved in argument order, so the first pair is the oldest and the last
                // is shown first; the returned id is "$tag-name".
                put("uniqueId", "$tag-$name"); put("userId", name); put("coversMedium", ""); put("follow_target", target); save()
            }.getString("uniqueId")!!
        }
    }

    @After
    fun deleteRows() = ParseQuery.getQuery<ParseObject>("TTFollowPromotion").whereStartsWith("uniqueId", tag).find().forEach { it.delete() }

    private fun launch() = Robolectric.buildActivity(ForYouActivity::class.java).setup()
    private fun shown(a: ForYouActivity) = a.binding.tvUserName.text.toString()
    private fun target(id: String) = ParseQuery.getQuery<ParseObject>("TTFollowPromotion").whereEqualTo("uniqueId", id).first.getInt("follow_target")
    private fun waitFor(what: () -> Boolean) {
        // Polls up to 300 times with 50 ms sleeps, about 15 s, idling the main looper each round
        // so results posted from background Parse calls run. The final assert fails the test if
        // the condition never held.
        for (i in 0 until 300) { shadowOf(Looper.getMainLooper()).idle(); if (what()) return; Thread.sleep(50) }
        assertTrue(what())
    }

    @Test
    fun showsNewestFirstSkipsInOrderAndFetchesAgainOnceRunOut() {
        // c was saved last, so it is shown first; b and a follow as skips walk towards older rows.
        val (a, b, c) = seed("a" to 3, "b" to 3, "c" to 3)
        val act = launch().get()
        waitFor { shown(act) == "@$c" }
        act.binding.tvSkip.performClick()
        assertEquals("@$b", shown(act))
        act.binding.tvSkip.performClick()
        assertEquals("@$a", shown(act))
        assertTrue(PreferenceHelper.getStringList("user_skip_ids").containsAll(listOf(c, b)))
        act.binding.tvSkip.performClick() // none left unskipped: the skips are forgotten, the list fetched again
        waitFor { shown(act) == "@$c" }
        // Only the user's own id survives the reset of the skip list.
        assertEquals(listOf(me), PreferenceHelper.getStringList("user_skip_ids"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tabs' click guard
        act.binding.bottomBar.buyTab.performClick()
        assertEquals(BuyActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFollowThatRaisesTheFollowingCountLowersTheTargetAndEarnsAStar() {
        val (g, f) = seed("g" to 5, "f" to 3)
        val web = MockWebServer()
        PreferenceHelper.putValue("user_following", 10, prefs) // as the login stored it
        // Responses are served in queue order: one failure, then counts 10, 10 and 11. The test
        // expects the first follow to see no rise over 10 and the second to see 11.
        web.enqueue(MockResponse().setResponseCode(500)) // the count before the first follow can't be had
        for (following in listOf(10, 10, 11)) web.enqueue(MockResponse().setBody(
            """<html><script id="SIGI_STATE" type="application/json">{"UserModule":{"users":{"$me":{"id":"1","uniqueId":"$me"}},""" +
                """"stats":{"$me":{"followerCount":0,"followingCount":$following,"heart":0}}}}</script></html>"""))
        // Points the profile requests at the mock server, so follow links and count checks both
        // use `web`.
        PreferenceHelper.putValue("base_url", web.url("/").toString(), prefs)
        val controller = launch()
        val act = controller.get()
        waitFor { shown(act) == "@$f" }
        fun followAndComeBack() {
            act.binding.ivFollow.performClick()
            // The follow opens f's profile page on `base_url`; waiting for that intent shows the
            // click was handled before the screen is paused.
            waitFor { shadowOf(act).nextStartedActivity?.dataString == web.url("/@$f").toString() }
            // Pausing and resuming stands in for coming back from the profile page, which starts
            // the following-count check.
            controller.pause().resume()
        }
        followAndComeBack() // same count: not followed
        val notFollowed = String.format(act.getString(R.string.msg_not_follow), me)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text == notFollowed }
        // A follow that did not raise the count leaves the target at 3, but f is still stored
        // among the followed ids.
        assertEquals(3, target(f))
        assertTrue(PreferenceHelper.getStringList("user_follows_ids").contains(f))
        followAndComeBack() // one more followed
        waitFor { Hawk.get("user_stars", 0) == ForYouActivity.FOLLOW_STARS }
        // The confirmed follow lowers f's target from 3 to 2 and moves on to g, the next newest
        // row.
        assertEquals(2, target(f))
        assertEquals("@$g", shown(act))
        web.shutdown()
    }

    @Test
    fun aboveTheFakeTargetOnlyRowsWhoseUserHasARealPurchaseAreKept() {
        // Rows with a target above 10 are kept only when their user has a purchase with
        // `is_fake_purchase` false.
        Hawk.put("fake_promotion_target", 10)
        // low (5) is at or below the target, paid has a real purchase, fake has only a fake one
        // and unpaid has none.
        val (low, paid, fake, _) = seed("low" to 5, "paid" to 50, "fake" to 50, "unpaid" to 50)
        for ((id, isFake) in listOf(paid to false, fake to true)) {
            ParseObject("TTPurchase").apply { put("unique_id", id); put("is_fake_purchase", isFake); save() }
        }
        val act = launch().get()
        waitFor { act.promoUsers.isNotEmpty() }
        // Newest first among the kept rows: paid was seeded after low, so the expected order is
        // paid, then low.
        assertEquals(listOf(paid, low), act.promoUsers.map { it.uniqueId })
        var left: List<ParseObject>? = null // only rows above the target with no real purchase: the search ends empty
        FollowPromotionManager().loadFollowPromotions(act, arrayListOf(low, paid), PreferenceHelper.getStringList("user_skip_ids"), false) { rows, _, _ -> left = rows }
        waitFor { left != null }
        assertEquals(emptyList<ParseObject>(), left)
    }

    @Test
    fun theTargetIsLoweredByOneButNeverBelowZero() {
        // Targets 1 and 0 test the normal decrement and the floor.
        val rows = listOf(1, 0).map { ParseObject("TTFollowPromotion").apply { put("uniqueId", "$tag-$it"); put("follow_target", it); save() } }
        var done = 0
        // Calls the callback directly with each row: 1 becomes 0, and 0 stays 0 because the target
        // is never lowered below zero.
        rows.forEach { FollowTargetCallback { done++ }.done(it, null) }
        // An error with no row still runs the completion lambda, so `done` reaches 3.
        FollowTargetCallback { done++ }.done(null, ParseException(ParseException.OBJECT_NOT_FOUND, "no row"))
        waitFor { done == 3 }
        assertEquals(listOf(0, 0), rows.map { target(it.getString("uniqueId")!!) })
    }

    @Test
    fun theRewardedAdShowsOnSkips1_5_9AndAWatchedVideoEarnsTheConfiguredStars() {
        // Each watched video pays 3 stars.
        PreferenceHelper.putValue("reward_video", 3, prefs)
        // Twelve cached promo users mean nine skips never run out of rows or trigger a refetch.
        PreferenceHelper.saveObject((1..12).map { TTFollowPromotionModel(uniqueId = "$tag-$it") }, "promo_users")
        val act = launch().get()
        val ad = AdManager.rewardedAd!!
        val adShownAt = (1..9).filter {
            // Before each skip, an ad that is not ready is loaded and its load reported as
            // successful, so an ad is always ready when the skip is tapped.
            if (!ad.isReady) { if (!ad.isLoading) ad.loadAd(); ad.reportLoad(null) }
            act.binding.tvSkip.performClick()
            (!ad.isReady).also { shown -> if (shown) ad.reportClosed(object : MaxReward {}) }
        }
        // The ad counts as shown when it is no longer ready after the skip; it is expected on
        // skips 1, 5 and 9, every fourth skip starting with the first.
        assertEquals(listOf(1, 5, 9), adShownAt)
        // Three watched ads at 3 stars each give 9.
        assertEquals(9, Hawk.get("user_stars", 0))
    }
}
