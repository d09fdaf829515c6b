/*
 * Finds follow promotions for the current user, looks up a profile by username, checks a user's
 * own promotion and records purchases, working against a Parse backend or HTTP services.
 * loadFollowPromotions builds one query and hands its results, together with fresh lists it
 * creates, to FollowCheckCallback; FollowPromotionTask may later call back into it with a longer
 * skip list. The companion functions keep no state and each reports asynchronously through its
 * callback rather than returning a value. Hawk and PreferenceHelper supply the stored settings
 * they read.
 */
package app.follow

import android.content.Context

import app.ads.AdCallbackHandler
import app.api.ServerApi
import app.fetch.ResultHandler
import app.fetch.UserInfoLoader
import app.network.ApiObserver
import app.ui.CallbackConsumer
import app.ui.DialogHelper
import app.ui.UserInfoErrorHandler
import app.ui.UserInfoSuccessHandler

import com.orhanobut.hawk.Hawk
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.quavolia.model.UserInfo
import com.quavolia.model.UserResponseModel
import com.quavolia.services.network.ApiServices
import com.quavolia.util.PreferenceHelper

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class FollowPromotionManager {

    /**
     * The callback receives the kept promotions, any query error and a flag; the progress dialog
     * shown here is dismissed by FollowPromotionTask once rows are kept.
     */
    fun loadFollowPromotions(context: Context, followsUserList: ArrayList<String>, skippedUserList: ArrayList<String>,
                             showProgress: Boolean, callback: (List<ParseObject>, ParseException?, Boolean) -> Unit) {
        // Read once per call with a default of 0; a target of 0 makes FollowPromotionTask keep
        // every row whatever its follow_target.
        val followTarget: Int? = Hawk.get("fake_promotion_target", 0)
        val followObjects: MutableList<ParseObject> = ArrayList()
        // These lists start empty on every call and are passed by reference to FollowCheckCallback
        // along with the query results.
        val uniqueIds: MutableList<String> = ArrayList()
        val checkObjects: MutableList<ParseObject> = ArrayList()

        if (showProgress) {
            DialogHelper.showProgressDialog(context)
        }

        // Followed and skipped ids are merged so one not-in filter excludes both; for example
        // ["a"] and ["b"] give ["a", "b"].
        val excludedIds = followsUserList + skippedUserList

        val query = ParseQuery.getQuery<ParseObject>("TTFollowPromotion")
        // At most 130 rows, only those still wanting followers, newest update first, none the user
        // follows or skipped, and none with is_f_user set to 1.
        query.limit = 130
        query.whereGreaterThan("follow_target", 0)
        query.orderByDescending("updatedAt")
        query.whereNotContainedIn("uniqueId", excludedIds)
        query.whereNotEqualTo("is_f_user", 1)
        query.findInBackground(FollowCheckCallback(callback, followTarget,
                followObjects, uniqueIds, this, checkObjects, context, followsUserList, skippedUserList))
    }

    companion object {

        fun fetchUserProfile(username: String, callback: (UserInfo?) -> Unit) {
            // Read as a generic Number so any numeric type saved under the key converts to an Int.
            val serverType = Hawk.get<Number>("extra_server_api", 0).toInt()
            // Unknown server types fall back to the entry registered for 0
            val serverApi = ServerApi.map[serverType] ?: ServerApi.map[0]
            when (serverApi) {
                ServerApi.COMMON_SERVER_API -> {
                    // The username is appended after an "@", so user "abc" gives the stored base
                    // URL followed by "@abc"; a null preference leaves only "@abc".
                    val baseUrl = PreferenceHelper.myPref.getString("base_url", "https://www.tiktok.com/")
                    val url = (baseUrl ?: "") + "@" + username
                    val onUserInfo: (UserInfo?) -> Unit = { info -> callback.invoke(info) }
                    // The loader runs on an io thread and its result is delivered on the main
                    // thread; the success and error handlers both end in onUserInfo, so callers
                    // get one callback either way.
                    Single.fromCallable(UserInfoLoader(url, 1))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    ResultHandler(UserInfoSuccessHandler(onUserInfo), 1),
                                    CallbackConsumer(UserInfoErrorHandler(onUserInfo))
                            )
                }
                else -> {
                    // A stored user agent is sent as is; otherwise the literal default from this
                    // preference call is sent as the header value.
                    val userAgent: String = PreferenceHelper.myPref.getString("user_agent", "''") ?: ""
                    val defaultUserAgent = if (userAgent != "") {
                        userAgent
                    } else {
                        "''"
                    }
                    // A new client and Retrofit instance are built on every call, with 60 second
                    // timeouts and full body logging of requests and responses.
                    val httpClient = OkHttpClient.Builder()
                    httpClient.readTimeout(60, TimeUnit.SECONDS)
                    httpClient.connectTimeout(60, TimeUnit.SECONDS)
                    httpClient.writeTimeout(60, TimeUnit.SECONDS)
                    httpClient.addInterceptor(
                        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
                    )
                    // Retrofit rejects a base URL that does not end in a slash, so the stored
                    // base_url must keep its trailing slash.
                    val builder: Retrofit.Builder = Retrofit.Builder()
                        .baseUrl(PreferenceHelper.myPref.getString("base_url", "https://www.tiktok.com/") ?: "")
                        .client(httpClient.build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    val retrofit: Retrofit = builder.build()
                    val apiServices = retrofit.create(ApiServices::class.java)
                    // Success passes the response's userInfo on; a failure becomes a UserInfo
                    // built from the error message, so this branch also answers through the same
                    // callback.
                    val observable: Observable<UserResponseModel> = apiServices.getProfile(username, defaultUserAgent)
                    observable
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    ApiObserver(
                                            { t: UserResponseModel -> callback.invoke(t.userInfo) },
                                            { throwable: Throwable -> callback.invoke(UserInfo(throwable.message, 1)) }
                                    )
                            )
                }
            }
        }

        fun checkFollowPromotion(followers: Int, percent: Int, info: UserInfo, callback: (String) -> Unit) {
            val query = ParseQuery.getQuery<ParseObject>("TTFollowPromotion")
            // Only the first promotion row whose userId matches the profile's user id is fetched;
            // FollowPromotionCallback gets it along with followers, percent and the profile.
            query.whereEqualTo("userId", info.user?.id)
            query.getFirstInBackground(FollowPromotionCallback(followers, percent,
                    info, callback))
        }

        fun savePurchase(uniqueId: String?, purchase_receipt: String?, orderId: String?, signature: String?,
                         isFakePurchase: Boolean, callback: (ParseException?) -> Unit) {
            // Without an order id nothing is saved and the callback gets a ParseException at once.
            if (orderId == null) {
                callback.invoke(ParseException(Throwable("Order id must not null")))
                return
            }
            val object_ = ParseObject("TTPurchase")
            object_.put("unique_id", uniqueId)
            object_.put("purchase_receipt", purchase_receipt)
            object_.put("orderId", orderId)
            object_.put("signature", signature)
            object_.put("is_fake_purchase", isFakePurchase)
            // is_star_allow is always the inverse of is_fake_purchase, so only purchases marked
            // real set it to true.
            object_.put("is_star_allow", !isFakePurchase)
            // The save runs in the background and its outcome reaches callback through
            // AdCallbackHandler.
            object_.saveInBackground(AdCallbackHandler(callback, 9))
        }
    }
}
