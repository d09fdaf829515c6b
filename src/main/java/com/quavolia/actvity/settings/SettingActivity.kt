/*
 * Profile tab of the bottom tab bar. It marks its own tab selected, sends the other tabs to their
 * screens and loads a rewarded ad and a banner ad when created. The star balance lives in Hawk
 * under user_stars and is raised in three places: a result with request code 1008, a rating reward
 * checked in onResume, and a watched rewarded video. Each path adds to the stored value and then
 * calls resetUserStars on the ProfileViewModel. The share and rating rewards are each guarded by a
 * preference flag, so each is paid once.
 */
package com.quavolia.actvity.settings

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.hawk.Hawk
import com.tiklike.app.R
import com.quavolia.actvity.buy.BuyActivity
import com.quavolia.actvity.followers.FollowersActivity
import com.quavolia.actvity.foryou.ForYouActivity
import com.quavolia.util.PreferenceHelper
import base.BaseActivity
import app.binding.SettingBaseBinding
import app.follow.FollowPromotionManager
import app.profile.ProfileViewModel
import app.profile.SettingsCallback
import app.profile.UserInfoUpdateAction
import app.ui.AdManager
import app.ui.DialogHelper

class SettingActivity : BaseActivity<SettingBaseBinding>(), View.OnClickListener {
    override val layoutId: Int
        get() = R.layout.activity_setting
    override fun initViews() {
        binding.setActivity(this)
        binding.setViewModel(viewModel)
    }

    /**
     * Created lazily on first access, so the same instance backs the binding and the reward code.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1008) {
            // is_app_share makes the 15-star bonus one-time: with 40 stars stored, the balance
            // becomes 55 on the first such result, and later results change nothing.
            if (!prefs.getBoolean("is_app_share", false)) {
                PreferenceHelper.putValue("is_app_share", true, prefs)
                val coin = Hawk.get(
                    "user_stars",
                    0
                ) as Int
                Hawk.put("user_stars", coin + 15)
                viewModel.resetUserStars()
                DialogHelper.showOkDialog(
                    this,
                    getString(R.string.lbl_congras) + "!\n" + getString(R.string.msg_earn_share),
                    false,
                    ShareResultCallback
                )
            }
        }
    }

    /**
     * Passed to the OK dialogs as a callback whose body is empty, so the Int argument is ignored.
     */
    object ShareResultCallback : (Int) -> Unit {
        override fun invoke(p1: Int) {

        }
    }

    /**
     * Same empty callback for the rating dialog.
     */
    object RatingResultCallback : (Int) -> Unit {
        override fun invoke(p1: Int) {

        }
    }

    /**
     * Each tab opens its screen and finishes this one, so tab screens do not pile up.
     * isBusy() drops the click entirely.
     */
    override fun onClick(v: View) {
        if (v == binding.tabBarInclude.homeTab) {
            if (isBusy()) return
            startActivity(Intent(this, ForYouActivity::class.java))
            finish()
        } else if (v == binding.tabBarInclude.buyTab) {
            if (isBusy()) return
            startActivity(Intent(this, BuyActivity::class.java))
            finish()
        } else if (v == binding.tabBarInclude.followersTab) {
            if (isBusy()) return
            startActivity(Intent(this, FollowersActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tabBarInclude.profileTab.isSelected = true
        binding.tabBarInclude.profileIcon.isSelected = true
        binding.tabBarInclude.homeTab.setOnClickListener(this)
        binding.tabBarInclude.buyTab.setOnClickListener(this)
        binding.tabBarInclude.followersTab.setOnClickListener(this)

        AdManager.loadRewardedAd(this, SettingsCallback(this))
        AdManager.loadBannerAd(this, binding.adContainer.maxAdView)
        // The stored user_id drives the profile fetch, and its result goes to a
        // UserInfoUpdateAction bound to this activity.
        prefs.getString("user_id", "")?.let {
            FollowPromotionManager()
            FollowPromotionManager.fetchUserProfile(it, UserInfoUpdateAction(this))
        }
    }


    override fun onResume() {
        super.onResume()
        Log.e("TAG", "Share ")
        // Once is_rating_apply is true this whole block is skipped, so the rating reward is paid
        // at most once.
        if (!PreferenceHelper.getPreferences().getBoolean("is_rating_apply", false)) {
            var showPopup = false
            // Reward only when the user stayed away for at least 10 seconds
            lastPausedMillis?.let {
                val currentTimeStamp = System.currentTimeMillis()
                val seconds = (currentTimeStamp - it) / 1000
                if (seconds >= 10) {
                    showPopup = true
                } else {
                    // A short absence clears lastPausedMillis, so the next resume needs a new
                    // pause time. For example, 4 seconds away yields no popup.
                    lastPausedMillis = null
                }
            } ?: run {
                lastPausedMillis = null
            }
            if (showPopup) {
                // The flag is written before the stars are added, so a later resume cannot pay the
                // rating reward twice.
                PreferenceHelper.putValue("is_rating_apply", true, PreferenceHelper.getPreferences())

                val coin = Hawk.get(
                    "user_stars",
                    0
                ) as Int
                // starsRating must hold a value here, because !! throws otherwise. The same amount
                // is formatted into the message: with starsRating at 20 and 100 stored, the
                // balance becomes 120.
                Hawk.put("user_stars", coin + viewModel.starsRating.value!!)
                viewModel.resetUserStars()
                val message =
                    getString(R.string.lbl_congras) + "!\n" + getString(R.string.msg_earn_rating_coin)
                DialogHelper.showOkDialog(
                    this,
                    String.format(
                        message,
                        viewModel.starsRating.value!!
                    ), false, RatingResultCallback
                )
            }
        }
    }

    /** A rewarded video was watched: its payout (reward_video) is added to the user's stars. */
    fun bindCountChange() {
        // Reads user_stars with 0 as the default and adds rewardVideoCount, which must be
        // non-null. For example, 30 stored plus 10 gives 40. resetUserStars then runs, as it does
        // in the other reward paths.
        Hawk.put("user_stars", Hawk.get("user_stars", 0) + viewModel.rewardVideoCount.value!!)
        viewModel.resetUserStars()
    }
}
