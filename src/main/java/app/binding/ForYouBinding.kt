/*
 * Connects a screen layout to click handling for a feed of promoted users, one user shown at a
 * time. mapBindings fills the slot array that the base class receives as typed views, and the init
 * block then attaches the two included layouts, tags the root and builds three ClickHandlers.
 * invalidateAll marks the listener bit dirty, so the first executeBindings puts those handlers on
 * the skip, follow and refresh views. A click goes through ClickHandler to handleClick, which
 * works on the activity held at that moment and returns without effect while it is null. Dirty
 * flags are read and written only under a lock on this binding.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.ui.AdManager
import clicks.ClickHandler
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import com.tiklike.app.R
import com.quavolia.actvity.foryou.ForYouActivity
import com.quavolia.util.PreferenceHelper
import foryou.FollowCallback

/**
 * Each cast picks one slot of the 17-entry array from mapBindings, matching the indexes in
 * viewsWithIds and the include table; slot 0 is the root ConstraintLayout, which the init block
 * reads on its own.
 */
class ForYouBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ForYouBindingBase(
    component,
    view,
    bindings[6] as TabBarBaseBinding?,
    bindings[3] as MaterialCardView?,
    bindings[9] as MaterialCardView?,
    bindings[2] as AppCompatImageView?,
    bindings[8] as AppCompatImageView?,
    bindings[7] as AppCompatImageView?,
    bindings[10] as AppCompatImageView?,
    bindings[5] as AdViewBaseBinding?,
    bindings[4] as View?,
    bindings[13] as AppCompatTextView?,
    bindings[12] as AppCompatTextView?,
    bindings[14] as AppCompatTextView?,
    bindings[1] as AppCompatTextView?,
    bindings[11] as AppCompatTextView?
), ClickHandler.Listener {
    /**
     * Bit set of pending changes: 1 is field 0 of local field 0, 2 is the banner include, 4 is the
     * activity and 16 is the click listeners. Writers OR bits in, and executeBindings clears the
     * whole set.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val mCallback1: ClickHandler?
    @JvmField
    val mCallback2: ClickHandler?
    @JvmField
    val mCallback3: ClickHandler?

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 17, includedLayouts, viewsWithIds)
    )

    /**
     * Setting mContainingBinding on each include lets it reach this binding.
     */
    init {
        val containedBottomBar: ViewDataBinding? = bottomBar
        if (containedBottomBar != null) {
            containedBottomBar.mContainingBinding = this
        }
        // Clearing the tags on these views and on the root keeps any layout-level tag from being
        // taken as a binding.
        cvRefresh.setTag(null)
        ivFollow.setTag(null)
        val containedBannerAds: ViewDataBinding? = layoutBannerAds
        if (containedBannerAds != null) {
            containedBannerAds.mContainingBinding = this
        }
        (bindings[0] as ConstraintLayout).setTag(null)
        tvSkip.setTag(null)
        // The dataBinding tag lets a later lookup on the root view return this instance.
        view.setTag(R.id.dataBinding, this)
        // The ids passed here are what handleClick receives: 3 comes from the refresh card, 1 from
        // skip and 2 from follow, following the wiring in executeBindings.
        this.mCallback1 = ClickHandler(this, 3)
        this.mCallback2 = ClickHandler(this, 1)
        this.mCallback3 = ClickHandler(this, 2)
        // The first executeBindings only attaches listeners if bit 16 is set, so the handlers stay
        // off the views until this call runs.
        invalidateAll()
    }

    override fun handleClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val activity = this.activity
                if (activity != null) {
                    // The count is incremented and stored before the check, so the check sees the
                    // new value.
                    Hawk.put("skip_count", ++activity.skipCount)
                    // every fourth skip shows a rewarded ad when one is loaded
                    if ((activity.skipCount - 1) % 4 == 0) {
                        val rewardedAd: MaxRewardedAd? = AdManager.rewardedAd
                        if (rewardedAd != null && rewardedAd.isReady) {
                            AdManager.rewardedAd?.showAd()
                        }
                    }
                    FirebaseAnalytics.getInstance(activity).logEvent("skip_tapped", null)
                    // The shown user's id is recorded before removeFirstPromotion drops that user.
                    // With an empty list, only the saved list is written again.
                    if (activity.promoUsers.size > 0) {
                        activity.skipIds.add(
                            activity.promoUsers[0].uniqueId
                        )
                    }
                    PreferenceHelper.saveObject(
                        activity.skipIds,
                        "user_skip_ids"
                    )
                    activity.removeFirstPromotion()
                    // When the list runs out, a new fetch replaces the empty view.
                    if (activity.promoUsers.size > 0) {
                        activity.showPromotion()
                    } else {
                        activity.fetchPromotions()
                    }
                }
            }
            2 -> {
                val activity = this.activity
                if (activity != null) {
                    // With no promoted user showing, follow does nothing at all, not even the
                    // analytics event.
                    if (activity.promoUsers.size > 0) {
                        FirebaseAnalytics.getInstance(activity)
                            .logEvent("like_tapped", null)
                        PreferenceHelper.putValue(
                            "is_follow_click", true, activity.prefs
                        )
                        activity.followIds.add(
                            activity.promoUsers[0].uniqueId
                        )
                        PreferenceHelper.saveObject(
                            activity.followIds,
                            "user_follows_ids"
                        )
                        // The same id is stored in prefs and given to FollowCallback, so the
                        // follow-count check is tied to the user who was tapped.
                        val uniqueId: String = activity.promoUsers[0].uniqueId
                        PreferenceHelper.putValue(
                            "is_follow_user_id",
                            uniqueId,
                            activity.prefs
                        )
                        activity.loadFollowingCount(
                            FollowCallback(
                                activity,
                                uniqueId
                            )
                        )
                    }
                }
            }
            3 -> {
                val activity = this.activity
                if (activity != null) {
                    activity.fetchPromotions()
                }
            }
        }
    }

    /**
     * Taking the flags and zeroing them in one locked step means a change made while binding sets
     * new bits and so calls for another pass. Only bit 16 leads to work here, and then the
     * included bindings run.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // After a full invalidate, 16 & 0x10 is nonzero and the listeners attach. A mask of only
        // 4, from setActivity, skips this, since handlers read the activity at click time.
        if (dirtyFlags and 0x10L != 0L) {
            cvRefresh.setOnClickListener(mCallback1)
            ivFollow.setOnClickListener(mCallback3)
            tvSkip.setOnClickListener(mCallback2)
        }

        layoutBannerAds.executePendingBindings()
        bottomBar.executePendingBindings()
    }

    /**
     * Pending work is found in this binding's own flags or in either include.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (layoutBannerAds.hasPendingBindings() || bottomBar.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * Bit 16 is assigned, not ORed, so any other pending bits are dropped. The includes are
     * invalidated too before the rebind is scheduled.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        layoutBannerAds.invalidateAll()
        bottomBar.invalidateAll()
        requestRebind()
    }

    /**
     * Change notifications for local field 0 set bit 1 and those for local field 1 go to
     * onChangeLayoutBannerAds. Only fieldId 0 counts, and any other value returns false with the
     * flags unchanged.
     */
    override fun n(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> return onChangeLayoutBannerAds(fieldId)
            else -> return false
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        layoutBannerAds.setLifecycleOwner(lifecycleOwner)
        bottomBar.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Assigning the activity needs no new listeners, because handleClick reads this property on
     * every click.
     */
    override fun setActivity(forYouActivity: ForYouActivity?) {
        activity = forYouActivity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    override fun onUnbind() {}

    /**
     * Returning true reports that bit 2 was set for a fieldId of 0.
     */
    fun onChangeLayoutBannerAds(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(17)

        @JvmField
        val viewsWithIds: SparseIntArray

        /**
         * The include table for root slot 0 places the banner and bottom bar layouts in slots 5
         * and 6, and viewsWithIds maps view ids to their slots.
         */
        init {
            includedLayouts.setIncludes(
                0,
                arrayOf("layout_banner_ads", "bottom_bar"),
                intArrayOf(5, 6),
                intArrayOf(R.layout.layout_banner_ads, R.layout.bottom_bar)
            )
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.toolbar, 4)
            viewsWithIds.put(R.id.ivHomeBorder, 7)
            viewsWithIds.put(R.id.ivHomeBg, 8)
            viewsWithIds.put(R.id.cvVideoProfile, 9)
            viewsWithIds.put(R.id.ivProfilePicture, 10)
            viewsWithIds.put(R.id.tvUserName, 11)
            viewsWithIds.put(R.id.tvMessage, 12)
            viewsWithIds.put(R.id.tvFollow, 13)
            viewsWithIds.put(R.id.tvNoData, 14)
            viewsWithIds.put(R.id.tvHelp, 15)
            viewsWithIds.put(R.id.btn_ads_test, 16)
        }
    }
}
