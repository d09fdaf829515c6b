/*
 * Drives `LoginActivity` against a `MockWebServer` on loopback, with `base_url` pointing at it so
 * a username lookup fetches "/@name". Helpers build HTML pages carrying a JSON script element in
 * either of the two formats the parser reads. `login` queues responses, launches the screen, types
 * the name, taps Sign in and waits until loading stops. The tests check the success dialog and the
 * values it saves, each error message and the recaptcha fallback. They also call `UserInfoLoader`
 * directly for the parser's results and error codes.
 */
package com.quavolia.actvity.login

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.fetch.UserInfoLoader
import app.follow.LoginResultHandler
import com.orhanobut.hawk.Hawk
import com.quavolia.dialog.recaptcha.ReCaptchaDialog
import com.quavolia.model.UserInfo
import com.quavolia.util.PreferenceHelper
import com.tiklike.app.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress

/** Login with a username whose profile page a local server serves (base_url points at it). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Port 0 lets the server pick a free port on 127.0.0.1.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun stop() = server.shutdown()

    /**
     * The script element's id picks which page format the parser has to read.
     */
    private fun page(id: String, json: String) =
        MockResponse().setBody("<html><body><script id=\"$id\" type=\"application/json\">$json</script></body></html>")

    private fun user(name: String, isPrivate: Boolean = false) =
        """{"id":"7001","uniqueId":"$name","privateAccount":$isPrivate}"""

    private val stats = """{"followerCount":1200,"followingCount":150,"heart":34000}"""

    private fun sigi(name: String, isPrivate: Boolean = false) = page(
        "SIGI_STATE", """{"UserModule":{"users":{"$name":${user(name, isPrivate)}},"stats":{"$name":$stats}}}"""
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the login screen, types [name] and taps Sign in; returns once the result is handled. */
    private fun login(name: String, vararg responses: MockResponse): LoginActivity {
        responses.forEach(server::enqueue)
        // `commit` writes synchronously, so the activity reads this `base_url` as soon as it
        // starts.
        PreferenceHelper.getPreferences().edit().putString("base_url", server.url("/").toString()).commit()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        activity.binding.usernameField.setText(name)
        activity.binding.loginButton.performClick()
        // Sleeps 20 ms and idles the looper until `loadingLiveData` is no longer true or 10 s have
        // passed. It returns either way so the assertions report what went wrong.
        val end = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            idle()
        } while (activity.viewModel.loadingLiveData.value == true && System.currentTimeMillis() < end)
        return activity
    }

    private fun message(activity: LoginActivity) = activity.binding.messageText.text.toString()

    @Test
    fun publicProfileShowsItsNumbersAndContinueOpensOnboarding() {
        val activity = login("sample_user", sigi("sample_user"))
        // The lookup asks for the profile path "/@" plus the username.
        assertEquals("/@sample_user", server.takeRequest().path)
        val dialog = ShadowDialog.getLatestDialog()
        fun text(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        assertEquals("@sample_user", text(R.id.tvUserName))
        assertEquals("1200 Follower", text(R.id.tvUserFollower))
        assertEquals("150 Following", text(R.id.tvUserFollowing))
        assertEquals("34000 Likes", text(R.id.tvUserLikes))

        dialog.findViewById<View>(R.id.btnContinue).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(
            "com.quavolia.actvity.onboards.OnBoardActivity",
            shadowOf(activity).nextStartedActivity.component!!.className
        )
        // Continuing saves the login flag, the following count (150), the user's own name as a
        // JSON skip list and the user id.
        val prefs = PreferenceHelper.getPreferences()
        assertTrue(prefs.getBoolean("is_login_new", false))
        assertEquals(150, prefs.getInt("user_following", 0))
        assertEquals("[\"sample_user\"]", prefs.getString("user_skip_ids", null))
        assertEquals("sample_user", prefs.getString("user_id", null))
    }

    @Test
    fun loginErrors() {
        // An empty username is rejected before any request, so the server sees none.
        assertEquals("Please enter your username.", message(login("")))
        assertEquals(0, server.requestCount)
        val hidden = login("hidden", sigi("hidden", isPrivate = true))
        assertEquals(hidden.getString(R.string.msg_private_account), message(hidden))
        val activity = login("nobody", MockResponse().setResponseCode(404))
        assertEquals(activity.getString(R.string.msg_user_not_found), message(activity))

        val handler = LoginResultHandler(activity, "nobody")
        for (code in listOf(1, 3)) {
            // `UserInfo` pairs a message with an error code; codes 1 and 3 both show the message
            // text as given.
            handler(UserInfo("error $code", code))
            idle()
            assertEquals("error $code", message(activity))
        }
        // No user data in the page: the recaptcha dialog loads the page's url.
        val robot = login("robot", page("SIGI_STATE", "{}"))
        // The dialog fragment is found by the class name used as its tag.
        val recaptcha = robot.supportFragmentManager.findFragmentByTag(ReCaptchaDialog::class.java.name)!!
        assertEquals(
            server.url("/@robot").toString(),
            shadowOf(recaptcha.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        )
        // With no active network, tapping Sign in shows the no-internet toast instead of starting
        // a lookup.
        shadowOf(activity.applicationContext.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.binding.loginButton.performClick()
        assertEquals(activity.getString(R.string.msg_no_internet), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun parserReadsBothScriptFormatsAndReportsFailures() {
        fun fetch(vararg responses: MockResponse): UserInfo {
            responses.forEach(server::enqueue)
            // Runs the loader synchronously on the test thread and casts its result.
            return UserInfoLoader(server.url("/@sample").toString(), 1).call() as UserInfo
        }
        // The cookie and user agent stored under these Hawk keys are sent with the request. The
        // cookie is checked whole, even though its value contains '='.
        Hawk.put("EXTRA_CAPTCHA_COOKIE_v1", "sid=a=b; lang=en;")
        Hawk.put("EXTRA_CAPTCHA_USER_AGENT_v1", "TestAgent/1.0")
        var info = fetch(sigi("sample"))
        assertEquals("sample", info.user!!.uniqueId)
        assertEquals(1200, info.stats!!.followerCount)
        val request = server.takeRequest()
        assertEquals("TestAgent/1.0", request.getHeader("User-Agent"))
        assertTrue(request.getHeader("Cookie")!!.contains("sid=a=b"))
        // An empty users map gives a null user.
        assertNull(fetch(page("SIGI_STATE", """{"UserModule":{"users":{},"stats":{}}}""")).user)

        info = fetch(page("__UNIVERSAL_DATA_FOR_REHYDRATION__",
            """{"__DEFAULT_SCOPE__":{"webapp.user-detail":{"userInfo":{"user":${user("uni")},"stats":$stats}}}}"""))
        assertEquals("uni", info.user!!.uniqueId)
        assertEquals(34000, info.stats!!.heart)

        info = fetch(page("__UNIVERSAL_DATA_FOR_REHYDRATION__", "{}"))
        assertNull(info.user)
        // An empty rehydration object gives no user but also no error code, unlike a page with no
        // script element.
        assertNull(info.errorCode)
        info = fetch(MockResponse().setBody("<html><body>Captcha</body></html>"))
        // A page without a known script gives error 2 and keeps the page body in `doc`.
        assertEquals(2, info.errorCode)
        assertTrue(info.doc!!.contains("Captcha"))

        // HTTP 404 maps to error 4, and other failures such as 500 map to error 1.
        assertEquals(4, fetch(MockResponse().setResponseCode(404)).errorCode)
        info = fetch(MockResponse().setResponseCode(500))
        assertEquals(1, info.errorCode)
        assertNull(info.user)
        // An empty URL returns the "Url is empty" result with code 1 and makes no request.
        assertEquals(UserInfo("Url is empty", 1, ""), UserInfoLoader("", 1).call())
    }
}
