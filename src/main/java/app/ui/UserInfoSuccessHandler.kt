package app.ui

import com.quavolia.model.UserInfo

class UserInfoSuccessHandler(private val callback: UserInfoCallback) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        // Throws ClassCastException if result is not a UserInfo, null included.
        val response = result as UserInfo
        callback.invoke(response) // Call separate callback
        return Unit // Return Kotlin's Unit
    }
}
