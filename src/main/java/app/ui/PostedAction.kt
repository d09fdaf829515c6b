/*
 * A Runnable that carries out one of two queued steps, chosen by kind. Any other kind does nothing
 * when run.
 */
package app.ui

import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quavolia.actvity.foryou.ForYouActivity
import com.quavolia.actvity.login.LoginActivity
import com.quavolia.actvity.splash.SplashActivity
import com.quavolia.util.PreferenceHelper

/**
 * The app's posted steps, by kind: 15 leaves the splash (target) for the home screen when a user
 * (data) is saved and logged in, else for the login screen; 16 loads an image url (target) into
 * an image view (data).
 */
class PostedAction(private val kind: Int, private val target: Any?, private val data: Any?) : Runnable {

    override fun run() {
        when (kind) {
            15 -> {
                val activity = target as SplashActivity
                // Both conditions are required: a null data or a false is_login_new flag sends the
                // user to login.
                val loggedIn = data != null &&
                    PreferenceHelper.getPreferences().getBoolean("is_login_new", false)
                val next = if (loggedIn) ForYouActivity::class.java else LoginActivity::class.java
                activity.startActivity(Intent(activity, next))
                // finish removes the splash, so the back button does not return to it.
                activity.finish()
            }
            // Glide.with gets the ImageView itself, so the load follows the lifecycle of that
            // view's screen, and into replaces any earlier request on the same view.
            16 -> Glide.with(data as ImageView).load(target as String).into(data)
        }
    }
}
