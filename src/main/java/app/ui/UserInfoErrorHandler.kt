package app.ui

import com.quavolia.model.UserInfo

class UserInfoErrorHandler(private val callback: UserInfoCallback) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        // Errors reach the callback as a UserInfo built from the message and 1. A null error gives
        // a null message.
        val response = UserInfo((error as Throwable?)?.message, 1) // Handle error
        callback.invoke(response) // Call separate callback
        return Unit // Return Kotlin's Unit
    }
}
