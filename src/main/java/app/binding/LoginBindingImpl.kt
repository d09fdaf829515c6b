/*
 * Binds the login screen. It maps the views once, observes three LiveData of FollowViewModel
 * through local slots 0 to 2, and turns each change into a dirty bit; executeBindings then uses
 * those bits to update only the views involved. Two ClickHandler ids lead to handleClick. Id 1
 * validates the username, hides the keyboard, checks the network, and then either signs in the
 * local test user or starts the profile fetch; id 2 opens help. Text typed into usernameField
 * flows back into the username LiveData through mOldCallback. Clicks do nothing while mActivity is
 * null, and with a null mViewModel the views get the not-loading, null-message values.
 */
package app.binding

import adapters.BindingAdapters
import adapters.TextWatcherAdapter
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextWatcher
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.follow.FollowPromotionManager
import app.follow.FollowViewModel
import app.follow.LoginResultHandler
import app.ui.AppContextHolder
import clicks.ClickHandler
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.tiklike.app.R
import com.welnoto.base.AppBase
import com.quavolia.actvity.login.LoginActivity
import com.quavolia.model.UserInfo
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * mapBindings fills 11 slots with no includes. Slot 0 is the root LinearLayout, and slots 7 to 10
 * come from viewsWithIds.
 */
class LoginBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : LoginBinding(
    component,
    view,
    bindings[4] as MaterialButton?,
    bindings[1] as AppCompatEditText?,
    bindings[5] as ProgressBar?,
    bindings[3] as AppCompatTextView?,
    bindings[6] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?,
    bindings[10] as View?
), ClickHandler.Listener {
    /**
     * executeBindings wraps this listener in a TextWatcherAdapter on usernameField. It copies the
     * field's current text into the username LiveData, and it does nothing while mViewModel is
     * null.
     */
    @JvmField
    val mOldCallback: InverseBindingListener = InverseBindingListener {
        mViewModel?.getUsernameLiveData()?.value = usernameField.text?.toString()
    }
    /**
     * All bits set at start. Bits: 1 loadingLiveData, 2 username LiveData, 4 message LiveData, 8
     * activity, 0x10 view model, 0x20 full invalidate.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val mCallback1: ClickHandler?
    @JvmField
    val mCallback2: ClickHandler?

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 11, null, viewsWithIds)
    )

    init {
        // mapBindings has already found these views, so the tags it used to find them are cleared.
        loginButton.setTag(null)
        usernameField.setTag(null)

        // Slot 0 of the mapped array is the root layout; it is cleared here but is not kept as a
        // field.
        val rootLayout = bindings[0] as LinearLayout

        rootLayout.setTag(null)
        progressBar.setTag(null)
        messageText.setTag(null)
        subtitleText.setTag(null)
        footerText.setTag(null)

        view.setTag(R.id.dataBinding, this)
        // Id 1 is the main sign-in button. Id 2 is the subtitle text, which opens help.
        this.mCallback1 = ClickHandler(this, 1)
        this.mCallback2 = ClickHandler(this, 2)

        // Requests the first full bind, which attaches both click handlers and the text watcher.
        // It runs after both callbacks are assigned.
        invalidateAll()
    }

    /**
     * Any id other than 1 or 2 does nothing, and both branches do nothing when no activity is set.
     */
    override fun handleClick(sourceId: Int) {
        if (sourceId == 1) {
            val activity = this.mActivity
            if (activity != null) {
                // The click reads the activity's viewModel, not mViewModel. The two are the same
                // object only if the activity passed its own view model to setViewModel.
                val viewModel: FollowViewModel = activity.viewModel
                val username: CharSequence? = viewModel.getUsernameLiveData().value
                // Validation writes to the message LiveData: an error text for a null or empty
                // username, otherwise an empty string. The login path below runs only when that
                // message reads back empty.
                if (username == null || username.length == 0) {
                    viewModel
                        .getMessageLiveData()
                        .value = "Please enter your username."
                } else {
                    viewModel.getMessageLiveData().value = ""
                }
                val message: CharSequence? = viewModel.getMessageLiveData().value
                if (message == null || message.isEmpty()) {

                    // The keyboard is hidden before the network check, so it is already gone when
                    // the offline toast appears.
                    val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.currentFocus
                    inputMethodManager.hideSoftInputFromWindow(
                        (currentFocus ?: View(activity)).windowToken, 0
                    )

                    // A missing application context counts as offline, the same as a null active
                    // network.
                    var isOnline = false
                    val appContext: Context? = AppBase.AppHolder.getInstance().applicationContext
                    if (appContext != null) {
                        val info = (appContext.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                        // Only the presence of an active network is tested here, not whether it is
                        // connected.
                        isOnline = (info != null)
                    }
                    if (isOnline) {
                        // Setting the flag to true puts the button into its loading state:
                        // progress bar shown, button text cleared.
                        activity.viewModel.loadingLiveData.value = true

                        // The !! cannot fail on this path: it is reached only after validation
                        // found a non-null, non-empty username.
                        val enteredLogin: String = activity
                            .viewModel
                            .getUsernameLiveData()
                            .value!!
                        // Surrounding spaces are dropped: for " Alice " the login is "Alice", both
                        // for the test comparison and for the fetch.
                        val login: String = enteredLogin.trim().toString()

                        // Both values come from Hawk. test_mode defaults to false when it was
                        // never stored. A missing test_user is null and never equals the non-null
                        // login.
                        val isTestMode = Hawk.get("test_mode", false) as Boolean?
                        val testUser = Hawk.get<String?>("test_user")

                        var userData: UserInfo? = null
                        // A missing or unparsable raw resource leaves userData null, which sends
                        // even the test user through the normal profile fetch.
                        try {
                            val inputStream = activity.resources.openRawResource(R.raw.test_user_data)
                            val reader = BufferedReader(InputStreamReader(inputStream))
                            val gson = Gson()
                            // use closes the reader, and with it the raw resource stream, even
                            // when parsing throws.
                            userData = reader.use { gson.fromJson(it, UserInfo::class.java) }
                        } catch (e: Exception) {
                        }

                        // The local shortcut needs all three: test_mode on, the trimmed login
                        // equal to test_user, and parsed user data.
                        if (isTestMode!! && login == testUser && userData != null) {
                            // ✅ test mode login success
                            activity.onLoginSuccess(userData)
                        } else {
                            // The network fetch for the trimmed login reports back to a
                            // LoginResultHandler that holds the activity and that login.
                            FollowPromotionManager.fetchUserProfile(
                                login,
                                LoginResultHandler(
                                    activity,
                                    login
                                )
                            )
                        }

                        val enteredUsername: String = activity
                            .viewModel
                            .getUsernameLiveData()
                            .value!!
                        val trimmedUsername = enteredUsername.trim().toString()
                        val bundle = Bundle()
                        bundle.putString("username", trimmedUsername)
                        // Analytics gets the trimmed username under "username", whether the test
                        // shortcut or the fetch was taken.
                        FirebaseAnalytics.getInstance(AppContextHolder.appContext)
                            .logEvent("login_tapped", bundle)
                    } else {
                        // On the offline branch only a toast is shown. The loading flag was never
                        // set, so the button stays in its normal state.
                        Toast.makeText(
                            activity, activity.getString(R.string.msg_no_internet),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } else if (sourceId == 2) {
            val activity = this.mActivity
            if (activity != null) {
                // The R.string.findusername text goes to openHelp exactly as the resource holds
                // it.
                val helpUrl = activity.getString(R.string.findusername)
                activity.openHelp(helpUrl)
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The bits are taken and cleared under the lock. A change flagged while the bind is
        // running is therefore kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: FollowViewModel? = mViewModel
        // These starting values never reach a view: each write below is guarded by the same mask
        // as the step that computes its value, and each of those masks lies inside 0x37.
        var progressVisibility = View.VISIBLE
        var titleVisibility = View.VISIBLE
        var footerColor = 0
        var username: String? = null
        var btnText: String? = null
        var message: String? = null
        // 0x37 is the union of the three masks below. Each mask also contains 0x10 and 0x20, so a
        // new view model or a full invalidate re-reads every LiveData.
        if (dirtyFlags and 0x37L != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                val flagLive = viewModel?.loadingLiveData
                // Registering in slot 0, 1 or 2 routes later changes of that LiveData to the
                // matching branch of n(), which sets bit 1, 2 or 4.
                updateLiveDataRegistration(0, flagLive)
                val flag = flagLive?.value
                val loading = flag ?: false
                dirtyFlags = if (loading) {
                    dirtyFlags or 0x800L or 0x2000L
                } else {
                    dirtyFlags or 0x400L or 0x1000L
                }
                // The progress bar shows only while loading, and a null flag counts as not
                // loading.
                progressVisibility = if (loading) View.VISIBLE else View.GONE
                // Example: loading true gives an empty button label. False or null gives the
                // R.string.btn_sign_in label.
                btnText = if (loading) "" else loginButton.resources.getString(R.string.btn_sign_in)
            }
            if (dirtyFlags and 0x32L != 0L) {
                val usernameLive = viewModel?.getUsernameLiveData()
                updateLiveDataRegistration(1, usernameLive)
                // Bit 2 also comes from the user's own typing, through mOldCallback, so the typed
                // value is written back into usernameField on that pass.
                username = usernameLive?.value
            }
            if (dirtyFlags and 0x34L != 0L) {
                val messageLive = viewModel?.getMessageLiveData()
                updateLiveDataRegistration(2, messageLive)
                message = messageLive?.value
                // A null message counts as non-empty, so the title is shown and the footer is red.
                // Only an exactly empty message hides the title and turns the footer green.
                val messageEmpty = message?.isEmpty() ?: false
                // Example: after a valid click the message is "", so messageText is hidden and the
                // footer is green. After an empty username the message holds the prompt, so
                // messageText shows and the footer is red.
                dirtyFlags = if (messageEmpty) {
                    dirtyFlags or 0x80L or 0x200L
                } else {
                    dirtyFlags or 0x40L or 0x100L
                }
                titleVisibility = if (messageEmpty) View.GONE else View.VISIBLE
                val footerColorRes = if (messageEmpty) R.color.colorGreen else R.color.colorRed
                footerColor = ViewDataBinding.h(footerColorRes, footerText)
            }
        }

        // Only invalidateAll sets 0x20, so the click listeners and the text watcher are attached
        // on full binds only, never on an ordinary data change.
        if (dirtyFlags and 0x20L != 0L) {
            loginButton.setOnClickListener(mCallback1)
            val editText: AppCompatEditText = usernameField
            val watcher = TextWatcherAdapter(mOldCallback)
            // The previous watcher is kept in a view tag and removed before the new one is added,
            // so repeated full binds never stack watchers on usernameField.
            val previous = editText.getTag(R.id.textWatcher)
            editText.setTag(R.id.textWatcher, watcher)
            val textWatcher = previous as TextWatcher?
            if (textWatcher != null) {
                editText.removeTextChangedListener(textWatcher)
            }
            editText.addTextChangedListener(watcher)
            subtitleText.setOnClickListener(mCallback2)
        }
        if (dirtyFlags and 0x31L != 0L) {
            BindingAdapters.setText(loginButton, btnText)
            progressBar.setVisibility(progressVisibility)
        }
        if (dirtyFlags and 0x32L != 0L) {
            BindingAdapters.setText(usernameField, username)
        }
        if (dirtyFlags and 0x34L != 0L) {
            BindingAdapters.setText(messageText, message)
            messageText.setVisibility(titleVisibility)
            footerText.setTextColor(footerColor)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {

            // This layout has no includes, so only its own flags count.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment drops other pending bits, but 0x20 matches every mask in executeBindings,
            // so all values are re-read anyway.
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Maps a change in local slot 0, 1 or 2 to dirty bit 1, 2 or 4. A true result tells the caller
     * that this binding must run again.
     */
    override fun n(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        if (localFieldId == 0) {
            var changed = false
            // Only property id 0 marks a field dirty. Other ids are ignored and return false.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                    changed = true
                }
            }
            return changed
        } else {
            if (localFieldId == 1) {
                return this.onChangeUsernameLive(fieldId)
            } else {
                if (localFieldId == 2) {
                    return this.onChangeMessageLive(fieldId)
                }
            }
        }
        return false
    }

    override fun setActivity(loginActivity: LoginActivity?) {
        mActivity = loginActivity
        synchronized(this) {
            // Bit 8 lies in none of executeBindings' masks. The activity is read only when a click
            // happens, so no view needs updating here.
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    override fun setViewModel(followViewModel: FollowViewModel?) {
        mViewModel = followViewModel
        synchronized(this) {
            // Bit 0x10 is in all three masks. The next bind therefore moves the slot 0 to 2
            // registrations to the new model's LiveData and reads all three values again.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(10)
        requestRebind()
    }

    /**
     * Sets bit 4, which executeBindings reads through the message mask 0x34.
     */
    fun onChangeMessageLive(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Sets bit 2, which executeBindings reads through the username mask 0x32.
     */
    fun onChangeUsernameLive(fieldId: Int): Boolean {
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
        val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These ids fill slots 7 to 10, which are never bound to any variable. Of them, only
            // slot 10 is passed to LoginBinding, as its last View argument.
            viewsWithIds.put(R.id.ivTopBar, 7)
            viewsWithIds.put(R.id.tvWelcome, 8)
            viewsWithIds.put(R.id.tvUsername, 9)
            viewsWithIds.put(R.id.viewUsername, 10)
        }
    }
}
