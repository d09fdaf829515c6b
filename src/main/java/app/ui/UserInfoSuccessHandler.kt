package app.ui

import com.quavolia.model.UserInfo

class UserInfoSuccessHandler(private val callback: UserInfoCallback) : (Any?) -> Any? {
    override fun invoke(res: Any?): Any? {
        // Throws ClassCastException if res is not a UserInfo, null included.
        val response = res as UserInfo
        callback.invoke(response) // Call separate callback
        return Unit // Return Kotlin's Unit
    }
}
