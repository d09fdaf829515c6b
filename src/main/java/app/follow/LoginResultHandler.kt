/*
 * Receives a login lookup's UserInfo and drives the LoginActivity's next step. A result with a
 * uniqueId and no error is stored to preferences. A private account then stops with a message.
 * Otherwise a modal profile card is shown, and its continue button runs LoginSuccessAction. Other
 * results are routed by errorCode either to an analytics event plus the result's error text, or to
 * a ReCaptchaDialog built from the result's url and doc.
 */
package app.follow

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.welnoto.base.AppBase
import com.tiklike.app.R
import com.quavolia.actvity.login.LoginActivity
import com.quavolia.model.UserInfo
import com.quavolia.util.PreferenceHelper
import app.ui.AppContextHolder
import app.ui.ImageLoadListener
import app.ui.CancelClickListener
import app.ui.OkClickListener
import com.quavolia.dialog.recaptcha.ReCaptchaDialog

class LoginResultHandler(
    private val activity: LoginActivity,
    private val username: String?
) : (UserInfo?) -> Unit {
    override fun invoke(info: UserInfo?) {
        // Loading is turned off first, so every outcome below clears the loading state.
        activity.viewModel.loadingLiveData.value = false
        // Success needs both a non-null uniqueId and a null error. A null info falls to the else
        // branch, where its errorCode is null and the recaptcha case is chosen.
        if (info?.user?.uniqueId != null && info.error == null) {
            // The profile is stored even for a private account, because the private check comes
            // after.
            PreferenceHelper.saveObject( info, "user_data_new" )
            PreferenceHelper.putValue( "user_id", info.user?.uniqueId, activity.prefs)
            if (info.user?.privateAccount == true) {
                FirebaseAnalytics.getInstance(AppContextHolder.appContext).logEvent(
                    "login_account_is_private",
                    Bundle().apply {
                        // The username here comes from the view model, not from the constructor,
                        // and is omitted when null.
                        activity.viewModel.getUsernameLiveData().value?.let { putString("username", it) }
                    }
                )
                activity.viewModel.getMessageLiveData().value =  activity.getString( R.string.msg_private_account )
                // Returning skips the profile dialog, so login does not continue for a private
                // account.
                return
            } else {
                // An empty message clears any earlier error text.
                activity.viewModel.getMessageLiveData().value = ""
            }

            // Wrapped as a function object so the continue button can call activity.onLoginSuccess
            // later.
            val onSuccess = LoginSuccessAction(activity, info)

            val dialog = Dialog(activity)
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_user_profile, null)
            dialog.setContentView(view)
            // The transparent window background lets the layout's own shape show. The width fills
            // the screen and the height wraps the content.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val ivUserImage: ImageView = view.findViewById(R.id.ivUserImage)
            val tvUserName: TextView = view.findViewById(R.id.tvUserName)
            val tvUserFollower: TextView = view.findViewById(R.id.tvUserFollower)
            val tvUserFollowing: TextView = view.findViewById(R.id.tvUserFollowing)
            val tvUserLikes: TextView = view.findViewById(R.id.tvUserLikes)
            val btnContinue: Button = view.findViewById(R.id.btnContinue)
            val tvCancel: TextView = view.findViewById(R.id.tvCancel)

            // The avatar loads only when both user and avatarLarger are non-null. The placeholder
            // shows while loading and on failure. Glide is bound to the application context rather
            // than the dialog's activity.
            info.user?.let { user ->
                user.avatarLarger?.let { url ->
                    Glide.with(AppBase.AppHolder.getInstance().applicationContext)
                        .load(url)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.placeholder_user)
                                .error(R.drawable.placeholder_user)
                                .centerCrop()
                        )
                        .listener(ImageLoadListener(url, ivUserImage))
                        .into(ivUserImage)
                }
            }

            tvUserName.text = "@${info.user?.uniqueId}"
            // Missing stats are interpolated as the text null, e.g. "null Follower".
            tvUserFollower.text = "${info.stats?.followerCount} Follower"
            tvUserFollowing.text = "${info.stats?.followingCount} Following"
            tvUserLikes.text = "${info.stats?.heart} Likes"

            // Continue runs onSuccess, while cancel is given an empty action.
            btnContinue.setOnClickListener(OkClickListener({ onSuccess() }, dialog))
            tvCancel.setOnClickListener(CancelClickListener({}, dialog))

            dialog.window?.setGravity(Gravity.CENTER)
            // Not cancelable, so back presses and outside taps do not close it, and only the two
            // buttons act.
            dialog.setCancelable(false)
            // show can throw when the activity is finishing, so the failure is only logged.
            try {
                dialog.show()
            } catch (_: Exception) {
                Log.d("TAG", "Activity was finished!")
            }
        } else {
            // Codes 3, 4 and 1 each log their own event and show info's error text. Every other
            // code, and a null info, opens the recaptcha dialog.
            when (info?.errorCode) {
                3 -> {
                    FirebaseAnalytics.getInstance(AppContextHolder.appContext).logEvent(
                        "login_tiktok_server_did_not_response",
                        Bundle().apply { username?.let { putString("username", it) } }
                    )
                    activity.viewModel.getMessageLiveData().value = info?.error
                }

                4 -> {
                    FirebaseAnalytics.getInstance(AppContextHolder.appContext).logEvent(
                        "username_not_found",
                        Bundle().apply { username?.let { putString("username", it) } }
                    )
                    activity.viewModel.getMessageLiveData().value = info?.error
                }

                // Code 1 also records the error code and message in the event, each only when
                // non-null.
                1 -> {
                    val error = info?.error
                    val errorCode = info?.errorCode
                    FirebaseAnalytics.getInstance(AppContextHolder.appContext).logEvent(
                        "login_tiktok_other_error",
                        Bundle().apply {
                            username?.let { putString("username", it) }
                            errorCode?.let { putInt("error_code", it) }
                            error?.let { putString("error_message", it) }
                        }
                    )
                    activity.viewModel.getMessageLiveData().value = info?.error
                }

                else -> {
                    // This event's username is the result's uniqueId, which may be null, unlike
                    // the constructor's username used in the other branches.
                    FirebaseAnalytics.getInstance(AppContextHolder.appContext).logEvent(
                        "start_recaptcha",
                        Bundle().apply { putString("username", info?.user?.uniqueId) }
                    )
                    // Both values may be null here, since info itself may be null on this branch.
                    val bundle = Bundle().apply {
                        putString("KEY_URL", info?.url)
                        putString("KEY_DATA", info?.doc)
                    }
                    val fragment = ReCaptchaDialog().apply { arguments = bundle }
                    val tag = ReCaptchaDialog::class.java.name
                    if (!fragment.isAdded) {
                        fragment.show(activity.supportFragmentManager, tag)
                    }
                }
            }
        }
    }
}
