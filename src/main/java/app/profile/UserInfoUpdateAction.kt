package app.profile

import com.quavolia.actvity.settings.SettingActivity
import com.quavolia.model.UserInfo

class UserInfoUpdateAction(private val activity: SettingActivity) : (UserInfo?) -> Unit {


    override fun invoke(parameter: UserInfo?) {
        val userInfo = parameter

        // A null or errored result leaves the count unchanged; missing stats count as 0.
        if (userInfo != null && userInfo.error == null) {
            activity.viewModel.setFollowerCount((userInfo.stats?.followerCount ?: 0).toFloat())
        }
    }

}
