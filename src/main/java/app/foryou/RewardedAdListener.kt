/*
 * When a reward arrives, adds the activity's reward_video preference to the user_stars total kept
 * in Hawk, with both values defaulting to 0. A failed ad load changes nothing.
 */
package app.foryou

import app.ui.AdManager
import com.orhanobut.hawk.Hawk
import com.quavolia.actvity.foryou.ForYouActivity

/** A rewarded video watched on For You earns the stars the remote config sets ("reward_video"). */
class RewardedAdListener(private val activity: ForYouActivity) : AdManager.RewardCallback {

    override fun onRewarded() {
        // Example: 40 stored stars and a reward_video of 10 store 50.
        Hawk.put("user_stars", Hawk.get("user_stars", 0) + activity.prefs.getInt("reward_video", 0))
    }

    override fun onLoadFailed() {}
}
