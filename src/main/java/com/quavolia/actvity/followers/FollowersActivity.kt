/*
 * Shows a one-column list of twelve fixed follower packages, a bottom tab bar that switches to the
 * other main screens, and a banner ad. Each package row gets a FollowConfirmHandler built from two
 * promo values read from Hawk. The star balance is kept in Hawk under user_stars and changes only
 * by reading the stored value, adjusting it and writing it back. On each resume a one-time rating
 * reward is granted if the user had been away for at least ten seconds. showRatingPromo offers the
 * rating dialog and records that it was shown.
 */
package com.quavolia.actvity.followers

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.FollowersAdapter
import base.BaseActivity
import app.binding.ActivityFollowersBinding
import app.followers.FollowConfirmHandler
import app.followers.FollowersViewModel
import app.followers.NO_OP_HANDLER
import app.followers.RateAppHandler
import app.ui.AdManager
import app.ui.DialogHelper
import com.orhanobut.hawk.Hawk
import com.tiklike.app.R
import com.quavolia.actvity.buy.BuyActivity
import com.quavolia.actvity.foryou.ForYouActivity
import com.quavolia.actvity.settings.SettingActivity
import com.quavolia.model.FansModel
import com.quavolia.model.RatingPromo
import com.quavolia.util.PreferenceHelper

/**
 * The Followers tab screen. onCreate marks its own tab as selected, and only the other three tabs
 * get click handling.
 */
class FollowersActivity : BaseActivity<ActivityFollowersBinding>(), View.OnClickListener {

    override val layoutId: Int = R.layout.activity_followers

    /**
     * Obtained lazily through ViewModelProvider, so the instance belongs to this activity and
     * survives configuration changes.
     */
    val viewModel: FollowersViewModel by lazy { ViewModelProvider(this).get(FollowersViewModel::class.java) }
    /**
     * The adapter holds this same list by reference, and onCreate fills it after the adapter is
     * attached.
     */
    val fans = ArrayList<FansModel>()

    companion object {
        const val ZERO_VALUE = 0

        // Shows the rating confirm dialog only while the stored RatingPromo reports that it was
        // not displayed. It then calls updated() and writes the promo back under the same key, so
        // later calls read the changed state. When nothing is stored, a new RatingPromo is used.
        fun showRatingPromo(activity: FollowersActivity) {
            val promo: RatingPromo = Hawk.get("EXTRA_RATING_PROMO", RatingPromo())
            if (promo.isDisplayed() == false) {
                val msg = activity.getString(R.string.notify_display_rating_promo)
                // the dialog's fifth parameter keeps its default value
                DialogHelper.showConfirmDialog(
                    activity,
                    msg,
                    "No",
                    "Yes",
                    callback = RateAppHandler(activity)
                )
                promo.updated()
                Hawk.put("EXTRA_RATING_PROMO", promo)
            }
        }
    }

    override fun initViews() {
        // touching the lazy property creates the view model before binding
        viewModel
        binding.bindDefaults()
    }

    override fun onClick(view: View) {
        // Tabs are matched by identity. Each branch returns early while isBusy() is true. After
        // starting the next screen it finishes this one, so tab screens replace one another
        // instead of stacking.
        if (view === binding.bottomNav.homeTab) {
            if (isBusy()) return
            startActivity(Intent(this@FollowersActivity, ForYouActivity::class.java))
            finish()
        } else if (view === binding.bottomNav.buyTab) {
            if (isBusy()) return
            startActivity(Intent(this@FollowersActivity, BuyActivity::class.java))
            finish()
        } else if (view === binding.bottomNav.profileTab) {
            if (isBusy()) return
            startActivity(Intent(this@FollowersActivity, SettingActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar("Followers", NO_OP_HANDLER)
        val llFollowers = binding.bottomNav.followersTab
        val ivFollower = binding.bottomNav.followerIcon
        llFollowers.setSelected(true)
        ivFollower.setSelected(true)
        binding.bottomNav.homeTab.setOnClickListener(this)
        binding.bottomNav.buyTab.setOnClickListener(this)
        binding.bottomNav.profileTab.setOnClickListener(this)
        // Both values default to 0 and then get 100 added, so nothing stored gives 100 and a
        // stored 20 gives 120. Both go into the handler that every row shares.
        val followers_promo = Hawk.get("followers_promo", ZERO_VALUE) + 100
        val followers_promo_non_purchased_users =
            Hawk.get("followers_promo_non_purchased_users", ZERO_VALUE) + 100
        val mLayoutManager = GridLayoutManager(this@FollowersActivity, 1)
        binding.rvFollowers.setLayoutManager(mLayoutManager)
        binding.rvFollowers.setAdapter(
            FollowersAdapter(
                fans, FollowConfirmHandler(
                    this@FollowersActivity, followers_promo,
                    followers_promo_non_purchased_users
                )
            )
        )
        // Rows are added after setAdapter, so the notifyDataSetChanged call below is what makes
        // them appear. In every pair the second number is twice the first.
        fans.add(FansModel(5, 10))
        fans.add(FansModel(10, 20))
        fans.add(FansModel(15, 30))
        fans.add(FansModel(20, 40))
        fans.add(FansModel(25, 50))
        fans.add(FansModel(50, 100))
        fans.add(FansModel(75, 150))
        fans.add(FansModel(100, 200))
        fans.add(FansModel(200, 400))
        fans.add(FansModel(300, 600))
        fans.add(FansModel(400, 800))
        fans.add(FansModel(500, 1000))
        binding.rvFollowers.getAdapter()?.notifyDataSetChanged()
        AdManager.loadBannerAd(this@FollowersActivity, binding.adLayout.maxAdView)
    }

    /** Takes [stars] off the user's balance (Hawk `user_stars`). */
    fun spendStars(stars: Int) = Hawk.put("user_stars", Hawk.get("user_stars", 0) - stars)

    /** Adds earned [stars] to the user's balance. */
    fun addStars(stars: Int) = Hawk.put("user_stars", Hawk.get("user_stars", 0) + stars)

    override fun onResume() {
        super.onResume()
        // The reward check runs only until is_rating_apply has been stored as true.
        if (!PreferenceHelper.getPreferences().getBoolean("is_rating_apply", false)
        ) {
            // the rating reward counts only after the user was away for at least 10 seconds
            val isShown = if (lastPausedMillis != null) {
                // Elapsed time is cut down to whole seconds, so 9,999 ms gives 9 and fails while
                // 10,000 ms gives 10 and passes. A failed check clears lastPausedMillis, so that
                // absence cannot count on a later resume.
                if ((System.currentTimeMillis() - lastPausedMillis!!) / 1000 >= 10) {
                    true
                } else {
                    lastPausedMillis = null
                    false
                }
            } else {
                lastPausedMillis = null
                false
            }
            if (isShown) {
                // The flag is written before the stars are added, so later resumes skip the
                // reward.
                PreferenceHelper.putValue(
                    "is_rating_apply",
                    true,
                    PreferenceHelper.getPreferences()
                )
                addStars(viewModel.starsRatingLiveData.value!!)
                // The joined text is used as a format string and filled with the same star value
                // that was just added.
                val msg: String = getString(R.string.lbl_congras) + "!\n" + getString(R.string.msg_earn_rating_coin)
                DialogHelper.showOkDialog(
                    this@FollowersActivity,
                    String.format(msg, viewModel.starsRatingLiveData.value!!),
                    false
                ) { }
            }
        }
    }
}
