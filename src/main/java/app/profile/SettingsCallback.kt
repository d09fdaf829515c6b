/*
 * Reward callback for SettingActivity: a failed load does nothing, and a reward reruns the
 * activity's count binding after 300 ms. IgnoreIntAction is an (Int) -> Unit that does nothing.
 */
package app.profile

import android.os.Handler
import android.os.Looper
import app.ui.AdManager
import com.quavolia.actvity.settings.SettingActivity

class SettingsCallback(private val activity: SettingActivity) : AdManager.RewardCallback {

    override fun onLoadFailed() {

    }

    override fun onRewarded() {
        val mainThreadHandler = Handler(Looper.getMainLooper())
        // Posting to the main looper runs the binding on the UI thread, whichever thread delivers
        // the reward.
        mainThreadHandler.postDelayed({ activity.bindCountChange() }, 300L)
    }

    object IgnoreIntAction : (Int) -> Unit {
        override fun invoke(value: Int) {
            //ignore
        }
    }
}
