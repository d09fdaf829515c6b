/*
 * Shows one promoted account at a time for the user to follow, taken from the head of promoUsers,
 * and checks on return whether the follow happened. onCreate restores the followed, skipped and
 * queued lists from PreferenceHelper, and it loads promotions from Parse only when no queue is
 * cached. When is_follow_click is set, onResume calls loadFollowingCount and compares the result
 * with the stored following count. A rise looks up the promotion and hands it to ForYouLikeAction;
 * otherwise a not-followed dialog appears. onLiked adds a star, drops the head and shows the next
 * account or loads more, while showContent and hideViews switch between the promotion views and
 * the no-data views.
 */
package com.quavolia.actvity.foryou

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import app.binding.ForYouBindingBase
import com.quavolia.dialog.recaptcha.ReCaptchaDialog
import app.follow.FollowPromotionManager
import app.follow.FollowTargetCallback
import app.foryou.ForYouNoOpCallback
import app.foryou.ForYouNoOpHandler
import app.foryou.ForYouViewModel
import app.foryou.RewardedAdListener
import app.ui.AdManager
import app.ui.AppContextHolder
import app.ui.DialogHelper
import app.ui.ImageLoadListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.welnoto.base.AppBase
import com.tiklike.app.R
import com.quavolia.actvity.buy.BuyActivity
import com.quavolia.actvity.followers.FollowersActivity
import com.quavolia.actvity.settings.SettingActivity
import com.quavolia.model.TTFollowPromotionModel
import com.quavolia.model.User
import com.quavolia.util.PreferenceHelper

/**
 * The For You tab screen. Its home tab is marked as selected, and the other three tabs navigate
 * away.
 */
class ForYouActivity : BaseActivity<ForYouBindingBase>(), View.OnClickListener {

    override val layoutId: Int = R.layout.activity_for_you

    private val viewModel: ForYouViewModel by lazy { ViewModelProvider(this).get(ForYouViewModel::class.java) }
    /**
     * Both id lists are restored from PreferenceHelper in onCreate and passed to every promotion
     * load.
     */
    val followIds: ArrayList<String> = ArrayList()
    val skipIds: ArrayList<String> = ArrayList()
    private val promotionManager: FollowPromotionManager by lazy { FollowPromotionManager() }
    /**
     * Queue of promoted accounts. Index 0 is the one on screen, and each change made to it in this
     * class is saved under promo_users.
     */
    var promoUsers: ArrayList<TTFollowPromotionModel> = ArrayList()
    /**
     * Read from Hawk under skip_count in onCreate, with 0 when nothing is stored.
     */
    var skipCount: Int = 0

    companion object {
        const val ZERO_VALUE = 0
        /** Stars a confirmed follow earns. */
        const val FOLLOW_STARS = 1

        /**
         * The inverse of showContent. It hides the nine promotion views and shows the no-data text
         * and the refresh button.
         */
        fun hideViews(activity: ForYouActivity) {
            activity.binding.ivHomeBorder.visibility = View.GONE
            activity.binding.ivHomeBg.visibility = View.GONE
            activity.binding.ivProfilePicture.visibility = View.GONE
            activity.binding.cvVideoProfile.visibility = View.GONE
            activity.binding.tvUserName.visibility = View.GONE
            activity.binding.tvMessage.visibility = View.GONE
            activity.binding.ivFollow.visibility = View.GONE
            activity.binding.tvFollow.visibility = View.GONE
            activity.binding.tvSkip.visibility = View.GONE
            activity.binding.tvNoData.visibility = View.VISIBLE
            activity.binding.cvRefresh.visibility = View.VISIBLE
        }
    }

    override fun initViews() {
        // touching the lazy property creates the view model before binding
        viewModel
        binding.setActivity(this)
    }

    override fun onClick(view: View) {
        if (view === binding.bottomBar.buyTab) {
            if (isBusy()) return
            startActivity(Intent(this@ForYouActivity, BuyActivity::class.java))
            finish()
        } else if (view === binding.bottomBar.followersTab) {
            if (isBusy()) return
            startActivity(Intent(this@ForYouActivity, FollowersActivity::class.java))
            finish()
        } else if (view === binding.bottomBar.profileTab) {
            if (isBusy()) return
            startActivity(Intent(this@ForYouActivity, SettingActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar("For You", ForYouNoOpHandler)

        skipCount = Hawk.get("skip_count", ZERO_VALUE)

        AdManager.loadRewardedAd(this@ForYouActivity, RewardedAdListener(this@ForYouActivity))
        AdManager.loadBannerAd(this@ForYouActivity, binding.layoutBannerAds.maxAdView)

        binding.bottomBar.buyTab.setOnClickListener(this)
        binding.bottomBar.followersTab.setOnClickListener(this)
        binding.bottomBar.profileTab.setOnClickListener(this)

        val llHome = binding.bottomBar.homeTab
        val ivHome = binding.bottomBar.homeIcon
        llHome.setSelected(true)
        ivHome.setSelected(true)

        // Stored lists are appended to the empty fields only when they hold something.
        if (PreferenceHelper.getStringList("user_skip_ids").isNotEmpty()) skipIds.addAll(
            PreferenceHelper.getStringList("user_skip_ids")
        )
        if (PreferenceHelper.getStringList("user_follows_ids").isNotEmpty()) followIds.addAll(
            PreferenceHelper.getStringList("user_follows_ids")
        )
        if (!PreferenceHelper.getPromoUserListObject().isNullOrEmpty()) promoUsers =
            PreferenceHelper.getPromoUserListObject()!!

        // Without a cached queue the promotions come from the server. Otherwise the first cached
        // account is shown at once.
        if (promoUsers.isNullOrEmpty()) {
            fetchPromotions()
        } else {
            if (promoUsers.size > 0) {
                showContent()
                showPromotion()
            } else {
                binding.tvNoData.visibility = View.VISIBLE
                binding.cvRefresh.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Without a pending follow click, the saved target id is cleared. With one, the flag is
        // cleared first so the check runs once per return. showFollowError sets the flag again
        // when a recaptcha interrupted the check.
        if (!prefs.getBoolean("is_follow_click", false)) {
            PreferenceHelper.putValue("is_follow_user_id", "", prefs)
        } else {
            PreferenceHelper.putValue(
                "is_follow_click",
                false,
                prefs
            )
            loadFollowingCount { count: Int ->
                val lastFollowCount: Int = prefs.getInt("user_following", -1)
                val userId: String = prefs.getString("is_follow_user_id", "")!!
                if (count == -1) showFollowError()
                else if (lastFollowCount < count && count != 0) {
                    val updater = ForYouLikeAction(this@ForYouActivity)
                    if (userId.isNotEmpty()) {
                        // The promotion is looked up by the followed account's uniqueId in the
                        // TTFollowPromotion class. The first match goes, together with the like
                        // action, to FollowTargetCallback.
                        val query: ParseQuery<ParseObject> = ParseQuery.getQuery("TTFollowPromotion")
                        query.whereEqualTo("uniqueId", userId)
                        query.getFirstInBackground(FollowTargetCallback(updater))
                    }
                } else {
                    // Any other count logs user_not_followed and shows a dismissible dialog naming
                    // the account from the view model.
                    FirebaseAnalytics.getInstance(this@ForYouActivity).logEvent("user_not_followed", null)
                    val msg: String = getString(R.string.msg_not_follow)
                    val userName: String = viewModel.userName.value as String
                    DialogHelper.showOkDialog(
                        this,
                        String.format(msg, userName),
                        true,
                        ForYouNoOpCallback
                    )
                }

                // Whatever the outcome, the current head is shown again, or a new load starts if
                // the queue is empty.
                if (promoUsers.size > 0) showPromotion()
                else fetchPromotions()
            }
        }
    }

    /**
     * Always calls onCount exactly once. It passes the following count on success, and -1 when
     * error code 2 opened the recaptcha dialog. It passes 0 for a null response, any other error,
     * or missing stats.
     */
    fun loadFollowingCount(onCount: (Int) -> Unit) {

        // The profile is fetched for the stored user_id, and the callback may receive null.
        FollowPromotionManager.fetchUserProfile(prefs.getString("user_id", "")!!) { netUser ->
            var followingCount = 0
            netUser?.let { newUser ->
                if (newUser.error == null) {
                    // A profile without an error is saved under user_data_new, and its following
                    // count is used only when stats carry one.
                    PreferenceHelper.saveObject(newUser, "user_data_new")
                    if (newUser.stats != null && newUser.stats!!.followingCount != null) {
                        followingCount = newUser.stats?.followingCount!!
                    }
                } else {
                    // Error code 2 logs start_recaptcha with the username and opens
                    // ReCaptchaDialog, passing the response's url and doc as arguments. Other
                    // errors leave the count at 0.
                    if (newUser.errorCode != null && newUser.errorCode == 2) {
                        val user: User? = newUser.user
                        val username: String? = user?.uniqueId
                        val analyticsBundle = Bundle()
                        analyticsBundle.putString("username", username)
                        FirebaseAnalytics.getInstance(AppContextHolder.appContext).logEvent("start_recaptcha", analyticsBundle)

                        val bundle = Bundle()
                        bundle.putString("KEY_URL", newUser.url)
                        bundle.putString("KEY_DATA", newUser.doc)

                        val recaptchaDialogFragment: ReCaptchaDialog = ReCaptchaDialog()
                        recaptchaDialogFragment.setArguments(bundle)
                        val dialogTag: String = ReCaptchaDialog::class.java.name
                        if (!recaptchaDialogFragment.isAdded
                        ) recaptchaDialogFragment.show(supportFragmentManager, dialogTag)
                        followingCount = -1

                    }
                }
            }
            onCount.invoke(followingCount)
        }
    }

    fun fetchPromotions() {
        // The device counts as online when the connectivity service reports an active network, and
        // a missing application context counts as offline. When offline, a toast appears and the
        // method returns with the views unchanged.
        val applicationContext: Context? = AppBase.AppHolder.getInstance().applicationContext
        val isOnline: Boolean = if (applicationContext != null) {
            (applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null
        } else {
            false
        }
        if (!isOnline) {
            Toast.makeText(
                this, getString(R.string.msg_no_internet),
                Toast.LENGTH_SHORT
            ).show()
            return
        }


        // Loads with the followed and skipped id lists and true. Results are used only when the
        // callback reports no refresh and no exception; any other outcome shows the no-data views.
        promotionManager.loadFollowPromotions(this@ForYouActivity, followIds, skipIds, true) { promotions: List<ParseObject>?,
                                                                                       exception: ParseException?,
                                                                                       refreshQuery: Boolean ->

            if (!refreshQuery && exception == null) {
                // A non-empty result replaces the whole queue. Fields are copied by string
                // concatenation, and follow_target is parsed as an Int from that string.
                if (promotions!!.size > 0) {
                    hideViews(this@ForYouActivity)
                    promoUsers.clear()
                    for (i in promotions.indices) {
                        val promoUser: TTFollowPromotionModel =
                            TTFollowPromotionModel()
                        promoUser.uniqueId = "" + promotions[i]["uniqueId"]
                        promoUser.userId = "" + promotions[i]["userId"]
                        promoUser.coversMedium = "" + promotions[i]["coversMedium"]
                        promoUser.follow_target =
                            ("" + promotions[i]["follow_target"]).toInt()

                        promoUsers.add(promoUser)
                    }
                    // The new queue is saved so that onCreate can restore it without a server
                    // load.
                    PreferenceHelper.saveObject(promoUsers, "promo_users")
                    showContent()
                    if (promoUsers.size > 0) showPromotion()
                } else {
                    // nothing left to show: forget the skipped users (not the user's own id) and load
                    // again; with nothing to forget, the no-data views stay
                    hideViews(this@ForYouActivity)
                    val forgot = skipIds.removeAll { it != prefs.getString("user_id", "") }
                    PreferenceHelper.saveObject(skipIds, "user_skip_ids")
                    // For example, skipIds holding a, b and the user's own id keeps only the own
                    // id and loads again. If that load is empty too, removeAll finds nothing and
                    // the recursion stops.
                    if (forgot) fetchPromotions()
                }
            } else {
                hideViews(this@ForYouActivity)
            }
        }
    }

    fun showPromotion() {
        // Reads index 0, so the queue must not be empty; every caller in this class checks the
        // size first.
        val promoUser: TTFollowPromotionModel = promoUsers[0]
        binding.tvUserName.text = "@" + promoUser.uniqueId
        val coversMedium: String = promoUser.coversMedium
        val view: AppCompatImageView? = binding.ivProfilePicture
        if (view != null) {
            val applicationContext = AppBase.AppHolder.getInstance().applicationContext
            // The placeholder image also serves as the error image, and the picture is cropped to
            // a circle. Glide is bound to the application context, not to this activity.
            val options = RequestOptions()
            options.placeholder(R.drawable.placeholder_user)
            options.error(R.drawable.placeholder_user)
            options.circleCrop()
            Glide.with(applicationContext).load(coversMedium).apply(options)
                .listener(ImageLoadListener(coversMedium, view)).into(view)
        }
    }

    fun showContent() {
        // Shows the nine promotion views and hides the no-data text and the refresh button.
        binding.ivHomeBorder.visibility = View.VISIBLE
        binding.ivHomeBg.visibility = View.VISIBLE
        binding.ivProfilePicture.visibility = View.VISIBLE
        binding.cvVideoProfile.visibility = View.VISIBLE
        binding.tvUserName.visibility = View.VISIBLE
        binding.tvMessage.visibility = View.VISIBLE
        binding.ivFollow.visibility = View.VISIBLE
        binding.tvFollow.visibility = View.VISIBLE
        binding.tvSkip.visibility = View.VISIBLE
        binding.tvNoData.visibility = View.GONE
        binding.cvRefresh.visibility = View.GONE
    }

    /** The recaptcha dialog opened instead of the check: the follow is checked again on the next return. */
    fun showFollowError() = PreferenceHelper.putValue("is_follow_click", true, prefs)

    /** A confirmed follow (its promotion saved): the user earns stars and the account leaves the list. */
    fun onLiked() {
        // Reads the Hawk balance, defaulting to 0, and writes it back with the follow reward
        // added, so a balance of 7 becomes 8.
        Hawk.put("user_stars", Hawk.get("user_stars", 0) + FOLLOW_STARS)
        removeFirstPromotion()
        if (promoUsers.size > 0) showPromotion() else fetchPromotions()
    }

    fun removeFirstPromotion() {
        // The list is saved even when it was already empty, so the cache always matches the queue.
        if (promoUsers.size > 0) promoUsers.removeAt(0)
        PreferenceHelper.saveObject(promoUsers, "promo_users")
    }


}
