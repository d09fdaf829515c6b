package app.profile

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.t
import com.orhanobut.hawk.f_2
import com.quavolia.model.UserInfo
import com.quavolia.util.PreferenceHelper

class ProfileViewModel(application: Application) : AndroidViewModel(application) {
    val userInfo: Lazy<t<UserInfo>> = lazy { t() }
    val userStars: Lazy<t<Int>> = lazy { t(0) }

    val followerCountText: Lazy<t<String>> = lazy { t("") }
    val rewardVideoCount: Lazy<t<Int>> = lazy { t(0) }
    val starsRating: Lazy<t<Int>> = lazy { t(0) }

    init {
        val context: Context = application.applicationContext
        val unused by lazy { t("") }
        val followerCount by lazy { t(0) }
        val appliedRating by lazy { t(false) }
        resetUserStars()
        userInfo.value.j(PreferenceHelper.getUserData())

        rewardVideoCount.value.j(PreferenceHelper.getPreferences().getInt("reward_video",0))
        // Missing user data or stats count as 0 followers.
        followerCount.j(userInfo.value.d()?.stats?.followerCount ?: 0)
        starsRating.value.j(f_2.a(15, "stars_rating"))
        if (!PreferenceHelper.myPref.getBoolean("is_rating_apply", false)) {
            appliedRating.j(false)
        } else {
            appliedRating.j(true)
        }
        // followerCount was set just above, so d() is non-null. count is a Float, so the divisions
        // keep fractions.
        val count = followerCount.d()!!.toFloat()
        // Strict thresholds: 1500000 shows "1.5M", 1234 shows "1.234K", and exactly 1000 shows
        // "1000".
        if (count > 1000000) {
            val intVal = count / 1000000
            followerCountText.value.j("${intVal}M")
        } else if (count > 1000) {
            val intVal = count / 1000
            followerCountText.value.j("${intVal}K")
        } else {
            followerCountText.value.j(count.toInt().toString())
        }
    }

    fun resetUserStars() {
        userStars.value.j(f_2.a(0, "user_stars"))
        userStars.value.j(userStars.value.d())
    }
}
