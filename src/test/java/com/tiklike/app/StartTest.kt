/*
 * Runs the app's launch under Robolectric and checks the screens it produces. Every activity
 * handed to the callback is collected in turn, so the first one must be a SplashActivity whose
 * window texts, as Start.texts gathers them, contain the checked string. The activity returned as
 * front must be a LoginActivity.
 */
package com.tiklike.app

import com.quavolia.actvity.login.LoginActivity
import com.quavolia.actvity.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts as Start starts it: the splash screen, then the login screen for a new user. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startShowsTheSplashThenLogin() {
        val screens = mutableListOf<android.app.Activity>()
        val front = Start.launchApp(seconds = 3) { screens += it }
        assertTrue(screens.first() is SplashActivity)
        assertTrue("TikLike" in Start.texts(screens.first().window.decorView))
        assertTrue(front is LoginActivity)
    }
}
