/*
 * Bundles an activity and a UserInfo into a no-argument function that passes the info to
 * onLoginSuccess.
 */
package app.follow

import com.quavolia.actvity.login.LoginActivity
import com.quavolia.model.UserInfo

class LoginSuccessAction(
    private val activity: LoginActivity,
    private val info: UserInfo,
) : () -> Unit {

    override fun invoke() {
        activity.onLoginSuccess(info)
    }
}
