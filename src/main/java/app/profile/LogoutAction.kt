/*
 * Acts on a dialog choice from SettingActivity. Only the value 1 logs a "log_out" analytics event,
 * clears the stored login flag, id lists and skip count, then opens LoginActivity and closes the
 * settings task.
 */
package app.profile

import android.content.Intent
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import com.quavolia.actvity.login.LoginActivity
import com.quavolia.actvity.settings.SettingActivity
import com.quavolia.util.PreferenceHelper

class LogoutAction(private val activity: SettingActivity) : (Int) -> Unit {

    override fun invoke(which: Int) {
        // Any value other than 1 does nothing.
        if(which == 1){
            FirebaseAnalytics.getInstance(activity).logEvent("log_out", null)
            val prefs = activity.prefs
            PreferenceHelper.putValue("is_login_new", false, prefs)
            PreferenceHelper.removePreference(activity, "user_skip_ids")
            PreferenceHelper.removePreference(activity, "user_follows_ids")
            PreferenceHelper.removePreference(activity, "promo_users")
            Hawk.delete("skip_count")
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            // finishAffinity runs after startActivity, so the login screen is already launched and
            // back navigation cannot return to the finished screens.
            activity.finishAffinity()
        }
    }

}
