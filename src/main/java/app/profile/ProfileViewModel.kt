/*
 * Holds LiveData for the profile screen, seeded once in init from PreferenceHelper and Hawk: the
 * stored user, stars, reward video count, star rating and a follower count formatted as text.
 * resetUserStars can be called again later to reread "user_stars".
 */
package app.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.quavolia.model.UserInfo
import com.quavolia.util.PreferenceHelper

class ProfileViewModel(application: Application) : AndroidViewModel(application) {
    val userInfo by lazy { MutableLiveData<UserInfo>() }
    val userStars by lazy { MutableLiveData(0) }

    val followerCountText by lazy { MutableLiveData("") }
    val rewardVideoCount by lazy { MutableLiveData(0) }
    val starsRating by lazy { MutableLiveData(0) }

    init {
        // This is a local, used only to build followerCountText below.
        val followerCount by lazy { MutableLiveData(0) }
        val appliedRating by lazy { MutableLiveData(false) }
        resetUserStars()
        userInfo.value = PreferenceHelper.getUserData() as UserInfo?

        rewardVideoCount.value = PreferenceHelper.getPreferences().getInt("reward_video",0)
        // A missing user, stats or count falls back to 0, which shows as "0".
        followerCount.value = userInfo.value?.stats?.followerCount ?: 0
        starsRating.value = Hawk.get("stars_rating", 15)
        if (!PreferenceHelper.myPref.getBoolean("is_rating_apply", false)) {
            appliedRating.value = false
        } else {
            appliedRating.value = true
        }
        // followerCount was set just above, so value is non-null. count is a Float, so the divisions
        // keep fractions.
        val count = followerCount.value!!.toFloat()
        // Both tests are strict, so exactly 1000 shows "1000". 1500 shows "1.5K", and 2000 shows
        // "2.0K" because a Float always prints a decimal.
        if (count > 1000000) {
            val millions = count / 1000000
            followerCountText.value = "${millions}M"
        } else if (count > 1000) {
            val thousands = count / 1000
            followerCountText.value = "${thousands}K"
        } else {
            followerCountText.value = count.toInt().toString()
        }
    }

    fun resetUserStars() {
        userStars.value = Hawk.get("user_stars", 0)
    }
}
