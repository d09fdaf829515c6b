/*
 * Binds the settings screen: it maps the inflated layout's views into slots, wires seven cards and
 * icons to one click dispatcher, and pushes profile LiveData values into text and image views.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose bits
 * are set. Clicks reach handleClick through ClickHandler ids and act only once an activity has
 * been bound with setActivity. The two included layouts receive the lifecycle owner, invalidation
 * and pending-binding execution alongside this binding.
 */
package app.binding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import adapters.BindingAdapters
import clicks.ClickHandler
import app.profile.LogoutAction
import app.profile.ProfileViewModel
import app.profile.ShareLinkAction
import app.profile.ShortLinkAction
import app.ui.AdManager
import app.ui.DialogHelper
import app.ui.ImageLoadListener
import com.applovin.sdk.AppLovinSdk
import com.google.android.material.card.MaterialCardView
import com.orhanobut.hawk.Hawk
import com.tiklike.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welnoto.base.AppBase
import com.quavolia.actvity.settings.SettingActivity
import com.quavolia.model.User
import com.quavolia.model.UserInfo
import java.util.Arrays

/**
 * Binding slots come from mapBindings over 33 entries. Index 17 holds the bottom bar include and 16
 * the banner ads include, matching sIncludes below. A changed layout must keep these indices in
 * step.
 */
class SettingActivityBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : SettingBaseBinding(
    component,
    view,
    bindings[17] as TabBarBaseBinding?,
    bindings[12] as MaterialCardView?,
    bindings[11] as MaterialCardView?,
    bindings[8] as MaterialCardView?,
    bindings[13] as MaterialCardView?,
    bindings[7] as MaterialCardView?,
    bindings[9] as MaterialCardView?,
    bindings[22] as View?,
    bindings[2] as AppCompatImageView?,
    bindings[3] as AppCompatImageView?,
    bindings[16] as AdViewBaseBinding?,
    bindings[14] as LinearLayout?,
    bindings[15] as View?,
    bindings[6] as AppCompatTextView?,
    bindings[5] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?,
    bindings[10] as AppCompatTextView?,
), ClickHandler.Listener {

    /**
     * Bitmask of pending updates: 1 follower count, 2 bottom bar include, 4 reward video count, 8
     * banner include, 16 stars, 32 user info, 64 view model, 128 activity, 256 full rebind. It
     * starts with all bits set, and the init block then replaces it with 256 through
     * invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * There is one handler per clickable view, each built with the id that handleClick switches
     * on. executeBindings attaches them only when bit 256 is set.
     */
    @JvmField
    val mCallback3: ClickHandler
    @JvmField
    val mCallback6: ClickHandler
    @JvmField
    val mCallback2: ClickHandler
    @JvmField
    val mCallback5: ClickHandler
    @JvmField
    val mCallback1: ClickHandler
    @JvmField
    val mCallback7: ClickHandler
    @JvmField
    val mCallback4: ClickHandler

    /**
     * Runs after the super constructor has received the slot views. It links both includes to this
     * binding, clears view tags, registers the binding on the root view, builds the handlers and
     * schedules a full first bind.
     */
    init {
        this.tabBarInclude?.mContainingBinding = this
        // Clears the tags that mapBindings read to locate each bound view.
        this.contactUsCard.setTag(null)
        this.helpCard.setTag(null)
        this.inviteCard.setTag(null)
        this.managePrivacyCard.setTag(null)
        this.rateAppCard.setTag(null)
        this.watchVideoCard.setTag(null)
        this.logoutIcon.setTag(null)
        this.avatarIcon.setTag(null)
        this.adContainer?.mContainingBinding = this
        this.bannerLayout.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        this.followersText.setTag(null)
        this.starsText.setTag(null)
        this.uniqueIdText.setTag(null)
        this.rewardVideoCountText.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this)

        // Each id here must match a case in handleClick.
        mCallback3 = ClickHandler(this, 3)
        mCallback6 = ClickHandler(this, 6)
        mCallback2 = ClickHandler(this, 2)
        mCallback5 = ClickHandler(this, 5)
        mCallback1 = ClickHandler(this, 1)
        mCallback7 = ClickHandler(this, 7)
        mCallback4 = ClickHandler(this, 4)
        // Sets the dirty mask to 256 and requests a rebind, so the first executeBindings attaches
        // every click handler and fills every text.
        invalidateAll()
    }

    /**
     * This is the inflation entry point. mapBindings walks the view tree into a 33-slot array
     * using sIncludes and sViewsWithIds, and the private constructor then casts those slots.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 33, sIncludes, sViewsWithIds))

    /**
     * The id comes from the ClickHandler that fired. logoutIcon 1, rateAppCard 2, inviteCard 3,
     * watchVideoCard 4, helpCard 5, contactUsCard 6, managePrivacyCard 7. With no activity bound,
     * every click does nothing.
     */
    override fun handleClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val activity: SettingActivity? = mActivity
                if (activity != null) {
                    // Asks for confirmation with the logout title and message on two lines, with
                    // "No" and "Yes" as the button labels and LogoutAction handed to the dialog.
                    DialogHelper.showConfirmDialog(
                        activity,
                        activity.getString(R.string.title_logout) + "\n" + activity.getString(R.string.msg_logout),
                        "No", "Yes", false,
                        LogoutAction(activity)
                    )
                }
            }
            2 -> {
                val activity: SettingActivity? = mActivity
                if (activity != null) {
                    // Records the current time on the activity before it opens the store page.
                    activity.lastPausedMillis = System.currentTimeMillis()
                    var playStoreUrl = activity.getString(R.string.playstore_url)
                    // Formats the package name into the playstore_url string as its only argument.
                    playStoreUrl = String.format(playStoreUrl, *Arrays.copyOf(arrayOf<Any>("com.tiklike.app"), 1))
                    activity.openUrl(playStoreUrl)
                }
                return
            }
            3 -> {
                val activity: SettingActivity? = mActivity
                if (activity != null) {
                    // Reads the current user info value once rather than observing it. If the
                    // value is null or has no uniqueId, the click does nothing.
                    val userInfo = (activity.viewModel.userInfo as LiveData<*>).value as UserInfo?
                    val uniqueId: String? = userInfo?.user?.uniqueId

                    if (uniqueId != null) {
                        var link = activity.getString(R.string.playstore_url)
                        link = String.format(link, *Arrays.copyOf(arrayOf<Any>("com.tiklike.app"), 1))
                        Uri.parse(link)
                        val uri = Uri.parse("https://invite.example/?invitedby=" + uniqueId)
                        val dynamicLinks: g7.b_2 = synchronized(g7.b_2::class.java) {
                            g7.b_2.c(j6.e_2.b())
                        }
                        // Long invite link pointing at the app's package
                        val builder: g7.a_2.a_3 = dynamicLinks.a()
                        builder.c.putParcelable("link", uri)
                        val matches = "https://invite.example"
                            .matches(Regex("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$"))
                        val params: Bundle = builder.b
                        if (matches || "https://invite.example"
                                .matches(Regex("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$"))
                        ) {
                            params.putString("domain", "https://invite.example".replace("https://", ""))
                        }
                        // domainUriPrefix is set to the invite host whatever the two regex checks
                        // above decided.
                        params.putString("domainUriPrefix", "https://invite.example")
                        val androidParams = Bundle()
                        // apn is set to the app's package name and merged into the link's
                        // parameter bundle.
                        androidParams.putString("apn", "com.tiklike.app")
                        builder.c.putAll(androidParams)
                        h7.e_2.d(params)
                        val dynamicLink = g7.a_2(params)
                        g7.b_2.b()
                        // Shorten the long link, then share the result
                        val shortLinkAction = ShortLinkAction(dynamicLink)
                        val shortLinkBuilder: g7.a_2.a_3 = g7.b_2.b().a()
                        shortLinkAction.invoke(shortLinkBuilder)
                        val shortLinkParams: Bundle = shortLinkBuilder.b
                        // The short-link params must carry "apiKey". Otherwise this throws out of
                        // handleClick.
                        if (shortLinkParams.getString("apiKey") == null) {
                            throw IllegalArgumentException("Missing API key. Set with setApiKey().")
                        }
                        val linksImpl: h7.e_2 = shortLinkBuilder.a
                        h7.e_2.d(shortLinkParams)
                        val shortLinkCall = h7.e_2.c_2(shortLinkParams)
                        // Starts the short-link request asynchronously. Nothing after this waits
                        // for it, so handleClick returns before any result arrives.
                        val task = linksImpl.a.doWrite(shortLinkCall)
                        val shareLinkAction = ShareLinkAction(activity)
                        // On success the result goes to ShareLinkAction. On failure the error is
                        // only printed.
                        task.addOnSuccessListener { shareLinkAction(it) }
                            .addOnFailureListener { it.printStackTrace() }
                    }
                }
                return
            }
            4 -> {
                val activity: SettingActivity? = mActivity
                if (activity != null) {
                    // The ad is only shown when it reports ready. Otherwise a short toast appears.
                    if (AdManager.rewardedAd?.isReady == true) {
                        AdManager.rewardedAd?.showAd()
                    } else {
                        Toast.makeText(
                            activity,
                            "No rewarded ads is available. Please go back later.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            5 -> {
                val activity: SettingActivity? = mActivity
                if (activity != null) {
                    val helpUrl = activity.getString(R.string.help_url)
                    activity.openUrl(helpUrl)
                }
            }
            6 -> {
                val context: Context? = mActivity
                if (context != null) {
                    // ACTION_SENDTO with a mailto: URI, here mailto: followed by the mail_to
                    // string, limits the target to apps that handle email addresses.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    val sb = StringBuilder()
                    sb.append("mailto:")
                    sb.append(context.getString(R.string.mail_to))
                    intent.data = Uri.parse(sb.toString())
                    // startActivity throws when no app can handle the intent. The exception is
                    // caught and printed, so the click just has no effect.
                    try {
                        context.startActivity(intent)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                return
            }
            7 -> {
                val activity: SettingActivity? = mActivity
                if (activity != null) {
                    // Shows AppLovin's consent flow for a user who was already asked. Only a
                    // non-null error produces a toast with its message.
                    AppLovinSdk.getInstance(activity).cmpService
                        .showCmpForExistingUser(activity) { error ->
                            if (error != null) Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
                        }
                }
                return
            }
            else -> {}
        }
    }

    /**
     * Takes a snapshot of the dirty bits and recomputes only the values whose source bits are set.
     * It then writes those values to the views and finally flushes both includes.
     */
    override fun executeBindings() {
        // Reading and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val currentViewModel: ProfileViewModel? = this.mViewModel
        val activity: SettingActivity? = this.mActivity
        var avatarUrl: String? = null
        var followerText: String? = null
        var rewardText: String? = null
        var starsLabel: String? = null
        var uniqueIdLabel: String? = null
        // 0x175 is the union of the four LiveData masks below, so this block is skipped when only
        // activity or include bits are set.
        if ((dirtyFlags and 0x175L) != 0L) {
            // 0x141 is 256 (full rebind) plus 64 (view model) plus 1 (follower count), so a new
            // view model re-reads and re-registers this LiveData.
            if ((dirtyFlags and 0x141L) != 0L) {
                val followerCountLive: LiveData<*>? = currentViewModel?.followerCountText
                // Registers observation under local id 0, which n maps back to dirty bit 1.
                updateLiveDataRegistration(0, followerCountLive)
                followerText = if (followerCountLive != null) followerCountLive.value as String? else null
            }
            if ((dirtyFlags and 0x144L) != 0L) {
                val rewardVideoCountLive: LiveData<*>? = currentViewModel?.rewardVideoCount
                updateLiveDataRegistration(2, rewardVideoCountLive)
                // A missing count shows as +0; for example, a value of 3 gives +3.
                rewardText = "+" + ((if (rewardVideoCountLive != null) rewardVideoCountLive.value as Int? else null) ?: 0)
            }
            if ((dirtyFlags and 0x150L) != 0L) {
                val userStarsLive: LiveData<*>? = currentViewModel?.userStars
                updateLiveDataRegistration(4, userStarsLive)
                val stars = if (userStarsLive != null) userStarsLive.value as Int? else null
                // A null stars value is shown as 0.
                starsLabel = (stars ?: 0).toString()
            }
            if ((dirtyFlags and 0x160L) != 0L) {
                val userInfoLive: LiveData<*>? = currentViewModel?.userInfo
                updateLiveDataRegistration(5, userInfoLive)
                val userInfo = if (userInfoLive != null) userInfoLive.value as UserInfo? else null
                val user: User? = userInfo?.user
                var uniqueId: String? = null
                // With no user, uniqueId and avatarUrl both stay null, so the label becomes just @
                // and no image load starts.
                if (user != null) {
                    uniqueId = user.uniqueId
                    avatarUrl = user.avatarLarger
                }
                // For example, uniqueId abc gives @abc.
                uniqueIdLabel = "@" + (uniqueId ?: "")
            }
        }
        // 0x180 is 256 (full rebind) plus 128 (activity). managePrivacyCard visibility is touched
        // only when one of these bits is set.
        val activityFlags = dirtyFlags and 0x180L
        var visibility = View.VISIBLE
        // With no activity bound, the rate card stays visible.
        if (activityFlags != 0L && activity != null) {
            // Reads a stored boolean from Hawk, which defaults to false when the key was never
            // written.
            val displayManagePrivacy = Hawk.get("DISPLAY_MANAGE_PRIVACY", false)
            // The rate card is gone unless the DISPLAY_MANAGE_PRIVACY lookup yields true, in
            // which case it is visible.
            visibility = if (!displayManagePrivacy) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        // The click handlers never change, so they are attached only when bit 256 is set.
        if ((dirtyFlags and 0x100L) != 0L) {
            this.contactUsCard.setOnClickListener(this.mCallback6)
            this.helpCard.setOnClickListener(this.mCallback5)
            this.inviteCard.setOnClickListener(this.mCallback3)
            this.managePrivacyCard.setOnClickListener(this.mCallback7)
            this.rateAppCard.setOnClickListener(this.mCallback2)
            this.watchVideoCard.setOnClickListener(this.mCallback4)
            this.logoutIcon.setOnClickListener(this.mCallback1)
        }
        if (activityFlags != 0L) {
            // This applies to managePrivacyCard. With no activity bound, visibility keeps its
            // initial VISIBLE value.
            this.managePrivacyCard.setVisibility(visibility)
        }
        if ((dirtyFlags and 0x160L) != 0L) {
            val imageView: AppCompatImageView = this.avatarIcon
            // A null or empty URL skips the load and leaves whatever image the view already shows.
            if (avatarUrl != null && avatarUrl.length != 0) {
                // Glide is given the application context, so the request follows the application's
                // lifecycle rather than this screen's.
                val applicationContext = AppBase.AppHolder.getInstance().applicationContext
                val requestOptions = RequestOptions()
                // The same placeholder is used while loading and on error, and circleCrop makes
                // the avatar round.
                requestOptions.placeholder(R.drawable.placeholder_white_user)
                requestOptions.error(R.drawable.placeholder_white_user)
                requestOptions.circleCrop()
                Glide.with(applicationContext).load(avatarUrl).apply(requestOptions)
                    .listener(ImageLoadListener(avatarUrl, imageView)).into(imageView)
            }
            BindingAdapters.setText(this.uniqueIdText, uniqueIdLabel)
        }
        if ((dirtyFlags and 0x141L) != 0L) {
            BindingAdapters.setText(this.followersText, followerText)
        }
        if ((dirtyFlags and 0x150L) != 0L) {
            BindingAdapters.setText(this.starsText, starsLabel)
        }
        if ((dirtyFlags and 0x144L) != 0L) {
            BindingAdapters.setText(this.rewardVideoCountText, rewardText)
        }
        // Both includes are flushed on every pass; executeBindings never tests their dirty bits 2
        // and 8.
        this.adContainer.executePendingBindings()
        this.tabBarInclude.executePendingBindings()
    }

    /**
     * Returns true while any of this binding's own dirty bits is set or either include still has
     * pending work. The lock covers only the own flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.adContainer.hasPendingBindings()) {
            return true
        }
        if (this.tabBarInclude.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Resets the mask to exactly 256, which on its own makes every section of executeBindings run.
     * It then cascades to both includes before asking for a rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 256L
        }
        this.adContainer.invalidateAll()
        this.tabBarInclude.invalidateAll()
        requestRebind()
    }

    /**
     * Receives the local id used when an observable was registered. Ids 0, 2, 4 and 5 match the
     * LiveData registrations in executeBindings, and 1 and 3 go to the include handlers. Only
     * fieldId 0 sets a dirty bit; any other fieldId returns false.
     */
    override fun n(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        when (localFieldId) {
            // The follower count LiveData changed, so bit 1 is set and the 0x141 masks pick it up.
            0 -> {
                return if (fieldId != 0) {
                    false
                } else {
                    synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 1 }
                    true
                }
            }
            1 -> return onChangeIncludeBottomBar(fieldId)
            2 -> return onChangeViewModelRewardVideoCount(fieldId)
            3 -> return onChangeIncludeBannerAds(fieldId)
            4 -> return onChangeViewModelUserStars(fieldId)
            5 -> return onChangeViewModelUserInfo(fieldId)
            else -> return false
        }
    }

    /**
     * Passes the owner to both includes so their LiveData observation follows the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.adContainer.setLifecycleOwner(lifecycleOwner)
        this.tabBarInclude.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Stores the activity that every click case depends on and sets bit 128, which re-evaluates
     * managePrivacyCard visibility. It then notifies property id 8.
     */
    override fun setActivity(activity: SettingActivity?) {
        this.mActivity = activity
        synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 128 }
        notifyPropertyChanged(8)
        requestRebind()
    }

    /**
     * Sets bit 64, which is part of all four LiveData masks, so all four values are re-read and
     * re-registered from the new model. It then notifies property id 11.
     */
    override fun setViewModel(viewModel: ProfileViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 64 }
        notifyPropertyChanged(11)
        requestRebind()
    }

    /**
     * The handlers below share one pattern: fieldId 0 ORs a single bit into mDirtyFlags and
     * returns true, and any other fieldId returns false. Bottom bar changes set bit 2.
     */
    fun onChangeIncludeBottomBar(fieldId: Int): Boolean {
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 2 }
            true
        }
    }

    /**
     * Banner include changes set bit 8.
     */
    fun onChangeIncludeBannerAds(fieldId: Int): Boolean {
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 8 }
            true
        }
    }

    /**
     * Sets bit 4, which the 0x144 masks use to refresh the reward count text.
     */
    fun onChangeViewModelRewardVideoCount(fieldId: Int): Boolean {
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 4 }
            true
        }
    }

    /**
     * Sets bit 32, covered by 0x160, which refreshes both the avatar and the @ label.
     */
    fun onChangeViewModelUserInfo(fieldId: Int): Boolean {
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 32 }
            true
        }
    }

    /**
     * Sets bit 16, covered by 0x150, which refreshes the stars text.
     */
    fun onChangeViewModelUserStars(fieldId: Int): Boolean {
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 16 }
            true
        }
    }

    /**
     * Built once per class and shared by every instance's mapBindings call.
     */
    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            // The 33 here matches the slot count passed to mapBindings.
            val includes = ViewDataBinding.IncludedLayouts(33)
            sIncludes = includes
            // Root slot 0 includes bottom_bar, whose binding lands in slot 17.
            includes.setIncludes(
                0,
                arrayOf("bottom_bar"),
                intArrayOf(17),
                intArrayOf(R.layout.bottom_bar)
            )
            // Slot 14, the bannerLayout LinearLayout, includes layout_banner_ads, whose binding
            // lands in slot 16.
            includes.setIncludes(
                14,
                arrayOf("layout_banner_ads"),
                intArrayOf(16),
                intArrayOf(R.layout.layout_banner_ads)
            )
            // Maps view ids to slots 15 and 18–32. The highest slot must stay below the 33
            // passed to mapBindings.
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(R.id.toolbar, 15)
            sparseIntArray.put(R.id.ivProfileBG, 18)
            sparseIntArray.put(R.id.cvUserData, 19)
            sparseIntArray.put(R.id.ivStar, 20)
            sparseIntArray.put(R.id.tvAvailableStars, 21)
            sparseIntArray.put(R.id.divider, 22)
            sparseIntArray.put(R.id.ivFollower, 23)
            sparseIntArray.put(R.id.tvFollowers, 24)
            sparseIntArray.put(R.id.tvRateAppValue, 25)
            sparseIntArray.put(R.id.tvRateApp, 26)
            sparseIntArray.put(R.id.tvInviteValue, 27)
            sparseIntArray.put(R.id.tvInviteApp, 28)
            sparseIntArray.put(R.id.tvWatchVideoApp, 29)
            sparseIntArray.put(R.id.tvHelp, 30)
            sparseIntArray.put(R.id.tvContactUs, 31)
            sparseIntArray.put(R.id.tvManagePrivacy, 32)
        }
    }
}
