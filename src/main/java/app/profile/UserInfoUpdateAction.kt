/*
 * Shows a received user's follower count on the settings screen, only when the user is non-null
 * and has no error.
 */
package app.profile

import com.quavolia.actvity.settings.SettingActivity
import com.quavolia.model.UserInfo

class UserInfoUpdateAction(private val activity: SettingActivity) : (UserInfo?) -> Unit {


    override fun invoke(userInfo: UserInfo?) {
        if (userInfo != null && userInfo.error == null) {
            // A null stats or count shows the text "null", since toString runs on the nullable
            // value.
            activity.binding.followersText.text = userInfo.stats?.followerCount.toString()
        }
    }

}
