package app.binding

import adapters.AdapterConfig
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
    container: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : LoginBinding(
    container,
    view,
    bindings[4] as MaterialButton?,
    bindings[1] as AppCompatEditText?,
    bindings[5] as ProgressBar?,
    bindings[3] as AppCompatTextView?,
    bindings[6] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?,
    bindings[10] as View?
), ClickHandler.Listener {
    @JvmField
    val mOldCallback: androidx.databinding.InverseBindingListener = androidx.databinding.InverseBindingListener {
        mViewModel?.getEmptyLiveData()?.value = emailField.text?.toString()
    }
    /**
     * All bits set at start. Bits: 1 flagLiveData, 2 username LiveData, 4 message LiveData, 8
     * activity, 0x10 view model, 0x20 full invalidate.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val mCallback1: ClickHandler?
    @JvmField
    val mCallback2: ClickHandler?

    constructor(container: DataBindingComponent?, view: View) : this(
        container,
        view,
        ViewDataBinding.mapBindings(container, view, 11, null, viewsWithIds)
    )

    init {
        loginButton.setTag(null)
        emailField.setTag(null)

        val rootLayout = bindings[0] as LinearLayout

        rootLayout.setTag(null)
        progressBar.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        footerText.setTag(null)

        view.setTag(R.id.dataBinding, this)
        // Id 1 is the main sign-in button. Id 2 is the subtitle text, which opens help.
        this.mCallback1 = ClickHandler(this, 1)
        this.mCallback2 = ClickHandler(this, 2)

        invalidateAll()
    }

    override fun handleClick(i1: Int) {
        if (i1 == 1) {
            val activity = this.mActivity
            if (activity != null) {
                val k1: FollowViewModel = activity.viewModel
                val charSequence: CharSequence? = k1.getEmptyLiveData().value
                // Validation writes to the message LiveData: an error text for a null or empty
                // username, otherwise an empty string. The login path below runs only when that
                // message reads back empty.
                if (charSequence == null || charSequence.length == 0) {
                    k1
                        .getMessageLiveData()
                        .value = "Please enter your username."
                } else {
                    k1.getMessageLiveData().value = ""
                }
                val charSequence2: CharSequence? = k1.getMessageLiveData().value
                if (charSequence2 == null || charSequence2.isEmpty()) {

                    val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.currentFocus
                    inputMethodManager.hideSoftInputFromWindow(
                        (currentFocus ?: View(activity)).windowToken, 0
                    )

                    // A missing application context counts as offline, the same as a null active
                    // network.
                    var nullableValue = false
                    val holdContext: Context? = AppBase.AppHolder.getInstance().applicationContext
                    if (holdContext != null) {
                        val info = (holdContext.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                        nullableValue = (info != null)
                    }
                    if (nullableValue) {
                        // Setting the flag to true puts the button into its loading state:
                        // progress bar shown, button text cleared.
                        activity.viewModel.flagLiveData.value = true

                        val typedA1: String = activity
                            .viewModel
                            .getEmptyLiveData()
                            .value!!
                        val login: String = typedA1.trim().toString()

                        val isTestMode = Hawk.get("test_mode", false) as Boolean?
                        val testUser = Hawk.get<String?>("test_user")

                        var userData: UserInfo? = null
                        // A missing or unparsable raw resource leaves userData null, which sends
                        // even the test user through the normal profile fetch.
                        try {
                            val inputStream = activity.resources.openRawResource(R.raw.test_user_data)
                            val reader = BufferedReader(InputStreamReader(inputStream))
                            val gson = Gson()
                            userData = reader.use { gson.fromJson(it, UserInfo::class.java) }
                        } catch (e: Exception) {
                        }

                        // The local shortcut needs all three: test_mode on, the trimmed login
                        // equal to test_user, and parsed user data.
                        if (isTestMode!! && login == testUser && userData != null) {
                            // ✅ test mode login success
                            activity.onLoginSuccess(userData)
                        } else {
                            FollowPromotionManager.fetchUserProfile(
                                login,
                                LoginResultHandler(
                                    activity,
                                    login
                                )
                            )
                        }

                        val typedA: String = activity
                            .viewModel
                            .getEmptyLiveData()
                            .value!!
                        val sequence = typedA.trim().toString()
                        val context7 = AppContextHolder.appContext
                        val bundle = Bundle()
                        bundle.putString("username", sequence)
                        // Analytics gets the trimmed username under "username", whether the test
                        // shortcut or the fetch was taken.
                        FirebaseAnalytics.getInstance(AppContextHolder.appContext)
                            .logEvent("login_tapped", bundle)
                    } else {
                        // 0 is the short toast duration.
                        Toast.makeText(
                            activity, activity.getString(R.string.msg_no_internet),
                            0
                        ).show()
                    }
                }
            }
        } else if (i1 == 2) {
            val loginActivityImpl = this.mActivity
            if (loginActivityImpl != null) {
                val stringValue = loginActivityImpl.getString(R.string.findusername)
                loginActivityImpl.openHelp(stringValue)
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val k1: FollowViewModel? = mViewModel
        var visibility = 0
        var visibility2 = 0
        var color3 = 0
        var msg2: String? = null
        var btnText: String? = null
        var msg: String? = null
        // 0x37 is the union of the three masks below. Each mask also contains 0x10 and 0x20, so a
        // new view model or a full invalidate re-reads every LiveData.
        if (dirtyFlags and 0x37L != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                val live2 = k1?.flagLiveData
                // Registering in slot 0, 1 or 2 routes later changes of that LiveData to the
                // matching branch of n(), which sets bit 1, 2 or 4.
                updateLiveDataRegistration(0, live2)
                val flag = live2?.value
                val loading = flag ?: false
                dirtyFlags = if (loading) {
                    dirtyFlags or 0x800L or 0x2000L
                } else {
                    dirtyFlags or 0x400L or 0x1000L
                }
                // 0 and 8 are View.VISIBLE and View.GONE. The progress bar shows only while
                // loading, and a null flag counts as not loading.
                visibility = if (loading) 0 else 8
                btnText = if (loading) "" else loginButton.resources.getString(R.string.btn_sign_in)
            }
            if (dirtyFlags and 0x32L != 0L) {
                val live = k1?.getEmptyLiveData()
                updateLiveDataRegistration(1, live)
                msg2 = live?.value
            }
            if (dirtyFlags and 0x34L != 0L) {
                val live3 = k1?.getMessageLiveData()
                updateLiveDataRegistration(2, live3)
                msg = live3?.value
                // A null message counts as non-empty, so the title is shown and the footer is red.
                // Only an exactly empty message hides the title and turns the footer green.
                val flag3 = msg?.isEmpty() ?: false
                dirtyFlags = if (flag3) {
                    dirtyFlags or 0x80L or 0x200L
                } else {
                    dirtyFlags or 0x40L or 0x100L
                }
                visibility2 = if (flag3) 8 else 0
                val colorRes2 = if (flag3) R.color.colorGreen else R.color.colorRed
                color3 = ViewDataBinding.h(colorRes2, footerText)
            }
        }

        if (dirtyFlags and 0x20L != 0L) {
            loginButton.setOnClickListener(mCallback1)
            val editText: AppCompatEditText = emailField
            val listener = mOldCallback
            val watcher = TextWatcherAdapter(listener)
            val propertyId = AdapterConfig.sdkInt
            // The previous watcher is kept in a view tag and removed before the new one is added,
            // so repeated full binds never stack watchers on emailField.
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
            progressBar.setVisibility(visibility)
        }
        if (dirtyFlags and 0x32L != 0L) {
            BindingAdapters.setText(emailField, msg2)
        }
        if (dirtyFlags and 0x34L != 0L) {
            BindingAdapters.setText(titleText, msg)
            titleText.setVisibility(visibility2)
            footerText.setTextColor(color3)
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

    override fun n(i1: Int, i2: Int, o: Any?): Boolean {
        if (i1 == 0) {
            var changed = false
            // Only property id 0 marks a field dirty. Other ids are ignored and return false.
            if (i2 == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                    changed = true
                }
            }
            return changed
        } else {
            if (i1 == 1) {
                return this.onChangeUsernameLive(i2)
            } else {
                if (i1 == 2) {
                    return this.onChangeMessageLive(i2)
                }
            }
        }
        return false
    }

    override fun setActivity(loginActivity: LoginActivity?) {
        mActivity = loginActivity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    override fun setViewModel(followViewModel: FollowViewModel?) {
        mViewModel = followViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(10)
        requestRebind()
    }

    fun onChangeMessageLive(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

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
            viewsWithIds.put(R.id.ivTopBar, 7)
            viewsWithIds.put(R.id.tvWelcome, 8)
            viewsWithIds.put(R.id.tvUsername, 9)
            viewsWithIds.put(R.id.viewUsername, 10)
        }
    }
}
