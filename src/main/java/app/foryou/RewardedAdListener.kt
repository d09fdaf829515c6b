package app.foryou

import app.ui.AdManager
import com.orhanobut.hawk.Hawk
import com.quavolia.actvity.foryou.ForYouActivity

/** A rewarded video watched on For You earns a star, as a follow does. */
class RewardedAdListener(activity: ForYouActivity) : AdManager.RewardCallback {

    override fun onRewarded() {
        Hawk.put("user_stars", Hawk.get("user_stars", 0) + ForYouActivity.FOLLOW_STARS)
    }

    override fun onLoadFailed() {}
}
