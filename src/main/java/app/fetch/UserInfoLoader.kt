/*
 * Runs one of three jobs chosen by kind. Kind 0 completes a TaskCompletionSource with null, and
 * any kind other than 0 or 1 computes payload as a LazyRunner. Kind 1 loads a profile page: it
 * fetches the URL with Jsoup using a user agent and cookies stored in Hawk, and turns network
 * failures into coded DocResponse errors. It then reads embedded JSON from one of two script
 * elements and parses it with Gson into the user and stats of a UserInfo. A page that yields no
 * user and no error but contains the word Captcha is returned with error code 2, its HTML and the
 * user agent that was used.
 */
package app.fetch

import app.ui.UserAgentProvider
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.tiklike.app.R
import com.welnoto.base.AppBase
import com.quavolia.model.DefaultScopeResponse
import com.quavolia.model.DocResponse
import com.quavolia.model.UserInfo
import com.quavolia.model.UserModelResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.Callable
import org.jsoup.HttpStatusException
import org.jsoup.Jsoup
import org.jsoup.helper.Validate
import org.jsoup.select.Evaluator
import tasks.LazyRunner

class UserInfoLoader(
    val payload: Any?,
    val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val future = payload as TaskCompletionSource<Any?>
                future.setResult(null)
                return null
            }

            1 -> {
                val url = payload as String
                val defaultErrorCode = 1

                // An empty URL skips the network entirely and yields error code 1.
                val docResponse: DocResponse = if (url.length == 0) {
                    DocResponse("Url is empty", defaultErrorCode)
                } else {
                    var userAgent: String? = Hawk.get("EXTRA_CAPTCHA_USER_AGENT_v1")
                    if (userAgent == null) {
                        // When no user agent is stored under this key, UserAgentProvider's default
                        // is used in its place.
                        userAgent = UserAgentProvider.defaultUserAgent()
                    }
                    val cookie: String? = Hawk.get("EXTRA_CAPTCHA_COOKIE_v1")
                    val cookies = HashMap<String, String>()
                    if (!cookie.isNullOrEmpty()) {
                        // "a=1; b=2" gives {a=1, b=2}; "t=x=y" keeps "x=y", and a piece with no '='
                        // (as after a trailing ';') is passed over.
                        for (pair in cookie.split(";")) {
                            val parts = pair.split("=", limit = 2)
                            if (parts.size == 2) cookies[parts[0].trim()] = parts[1].trim()
                        }
                    }
                    try {
                        val connection = Jsoup.connect(url)
                        val request = connection.request()
                        // Sets a 60,000 ms timeout for the request.
                        request.timeout(60000)
                        Validate.notNull(userAgent, "User agent must not be null")
                        Validate.notEmpty("User-Agent", "Header name must not be empty")
                        // Removing the header first means only one User-Agent header is sent.
                        request.removeHeader("User-Agent")
                        request.addHeader("User-Agent", userAgent)
                        for ((key, value) in cookies) {
                            request.cookie(key, value)
                        }
                        // Lets responses with non-HTML content types be parsed instead of
                        // rejected.
                        request.ignoreContentType(true)
                        DocResponse(connection.get(), userAgent)
                    } catch (e: Exception) {
                        // Error codes: 3 for timeouts and unknown hosts, 4 with the localized
                        // not-found text for HTTP 404, and 1 with the exception message for
                        // anything else.
                        if (e is SocketTimeoutException || e is UnknownHostException) {
                            DocResponse("The TikTok server was not responding. Try again later!", 3)
                        } else if (e is HttpStatusException && e.statusCode == 404) {
                            val applicationContext = AppBase.AppHolder.getInstance().applicationContext
                            DocResponse(applicationContext?.getString(R.string.msg_user_not_found), 4)
                        } else {
                            DocResponse(e.message, defaultErrorCode)
                        }
                    }
                }

                // At this point info holds only the fetch error, its code and the URL. User and
                // stats are filled in only when usable JSON is found.
                val info = UserInfo(
                    docResponse.error,
                    docResponse.errorCode,
                    url
                )

                val doc = docResponse.doc
                // A failed fetch has no doc, so parsing is skipped and the error fields stay as
                // they are.
                if (doc != null) {
                    Validate.notEmpty("SIGI_STATE")
                    val sigiEvaluator = Evaluator.Id("SIGI_STATE")
                    val sigiNodes = doc.select(sigiEvaluator)
                    val sigiElement = if (sigiNodes.size > 0) sigiNodes[0] else null

                    // Only the first data node of the first SIGI_STATE element is parsed. The
                    // rehydration element is tried only when this element is missing or has no
                    // data nodes.
                    if (sigiElement != null && sigiElement.dataNodes().isNotEmpty()) {
                        val jsonData = sigiElement.dataNodes()[0].wholeData
                        val modelResponse = Gson().fromJson(jsonData, UserModelResponse::class.java)
                        val userModule = modelResponse?.userModule
                        // If modelResponse or its userModule is null, info keeps its initial
                        // values.
                        if (userModule != null) {
                            // Takes the entry for the first key in iteration order; an empty map
                            // gives none.
                            info.user = userModule.users?.values?.firstOrNull()
                            info.stats = userModule.stats?.values?.firstOrNull()
                            info.error = docResponse.error
                            info.errorCode = docResponse.errorCode
                        }
                    } else {
                        Validate.notEmpty("__UNIVERSAL_DATA_FOR_REHYDRATION__")
                        val universalEvaluator = Evaluator.Id("__UNIVERSAL_DATA_FOR_REHYDRATION__")
                        val universalNodes = doc.select(universalEvaluator)
                        val universalElement = if (universalNodes.size > 0) universalNodes[0] else null

                        if (universalElement != null && universalElement.dataNodes().isNotEmpty()) {
                            val jsonData = universalElement.dataNodes()[0].wholeData
                            val scopeResponse = Gson().fromJson(jsonData, DefaultScopeResponse::class.java)

                            // Both user and stats are required; if either is missing, info keeps
                            // its earlier values.
                            if (scopeResponse?.user != null && scopeResponse.stats != null) {
                                info.user = scopeResponse.user
                                info.stats = scopeResponse.stats
                                info.error = docResponse.error
                                info.errorCode = docResponse.errorCode
                            }
                        }
                    }
                }

                // This check also runs when doc is null, in which case the template yields "null",
                // which does not contain Captcha. A page that produced no user and no error but
                // whose HTML mentions Captcha gets code 2, the not-found text, the page HTML and
                // the user agent that was used.
                if (info.user == null && info.error == null && "${docResponse.doc}".contains("Captcha")) {
                    val applicationContext = AppBase.AppHolder.getInstance().applicationContext
                    info.doc = "${docResponse.doc}"
                    info.errorCode = 2
                    info.error = applicationContext?.getString(R.string.msg_user_not_found)
                    info.userAgent = docResponse.userAgent
                }
                return info
            }

            else -> return LazyRunner.compute(payload as LazyRunner<*>)
        }
    }
}
