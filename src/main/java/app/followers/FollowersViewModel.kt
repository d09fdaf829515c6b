/*
 * Holds the follower screen's shared state as LiveData, loaded once from preferences and Hawk when
 * the view model is created. The state covers user info, the running follower counter, the
 * free-promotion cap and a stars rating. The purchase handlers read the cap and change the
 * counter.
 */
package app.followers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orhanobut.hawk.Hawk
import com.quavolia.model.UserInfo
import com.quavolia.util.PreferenceHelper

class FollowersViewModel : ViewModel() {
    val followersLiveData by lazy { MutableLiveData<Int>(0) }
    val userInfo by lazy { MutableLiveData<UserInfo>() }
    val maxFreePromoLiveData by lazy { MutableLiveData<Int>(0) }
    val starsRatingLiveData by lazy { MutableLiveData<Int>(0) }

    init {
        // A stored value that is not a UserInfo throws ClassCastException; a null value stays
        // null.
        userInfo.value = PreferenceHelper.getUserData() as UserInfo?
        followersLiveData.value = PreferenceHelper
            .getPreferences().getInt("extra_current_follow", 0)
        maxFreePromoLiveData.value = PreferenceHelper
            .getPreferences().getInt("max_free_promo", 0)
        // Uses 15 when Hawk holds no stars_rating entry.
        starsRatingLiveData.value = Hawk.get("stars_rating", 15)
    }
}
