/*
 * Runs the whole app start through `Start.launchApp` against the local Parse backend. Online, the
 * values of the `TTConfigDB` row are copied into preferences and Hawk, and a saved login leads to
 * `ForYouActivity`. Offline, a toast warns, the config is not read, the app lands on
 * `LoginActivity` and `skip_count` is cleared. The `@After` hook deletes all config rows so the
 * tests don't affect each other.
 */
package com.quavolia.actvity.splash

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.parse.ParseObject
import com.parse.ParseQuery
import com.quavolia.actvity.foryou.ForYouActivity
import com.quavolia.actvity.login.LoginActivity
import com.quavolia.model.UserInfo
import com.quavolia.util.PreferenceHelper
import com.tiklike.app.R
import com.tiklike.app.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @After
    fun clearConfig() {
        ParseQuery.getQuery<ParseObject>("TTConfigDB").find().forEach { it.delete() }
    }

    @Test
    fun onlineStoresTheRemoteConfigAndOpensHomeForASavedUser() {
        ParseObject("TTConfigDB").apply {
            put("base_url", "http://127.0.0.1:9/")
            put("stars_rating", 25)
            put("max_free_promo", 300)
            put("test_mode", true)
        }.save()
        val prefs = PreferenceHelper.getPreferences()
        // Saved user data, even an empty `UserInfo`, together with the login flag counts as a
        // saved login.
        PreferenceHelper.putValue("user_data_new", Gson().toJson(UserInfo(null, null)), prefs)
        PreferenceHelper.putValue("is_login_new", true, prefs)

        // Four seconds is 40 looper steps of 100 ms each.
        val front = Start.launchApp(seconds = 4)

        // `base_url` and `max_free_promo` go to SharedPreferences, while `stars_rating` and
        // `test_mode` go to Hawk.
        assertEquals("http://127.0.0.1:9/", prefs.getString("base_url", null))
        assertEquals(300, prefs.getInt("max_free_promo", 0))
        assertEquals(25, Hawk.get("stars_rating", 0))
        assertEquals(true, Hawk.get("test_mode", false))
        assertTrue(front is ForYouActivity)
    }

    @Test
    fun offlineWarnsAndMovesOnWithoutTheConfig() {
        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // This value should be gone after the offline start.
        Hawk.put("skip_count", 3)

        val front = Start.launchApp(seconds = 1)

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_no_internet), ShadowToast.getTextOfLatestToast())
        assertTrue(front is LoginActivity)
        assertEquals(false, Hawk.contains("skip_count"))
    }
}
