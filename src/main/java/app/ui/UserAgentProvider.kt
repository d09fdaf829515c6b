package app.ui

import android.webkit.WebSettings

/** The user agent of profile page fetches while the recaptcha page has stored none. */
object UserAgentProvider {
    /** The device's WebView user agent, the one the recaptcha page is shown with. */
    fun defaultUserAgent(): String = WebSettings.getDefaultUserAgent(AppContextHolder.appContext)
}
