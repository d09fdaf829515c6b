/*
 * Logs each non-empty message at debug level under the tag LoginActivity. Null and empty messages
 * are dropped.
 */
package app.follow

import android.util.Log
import androidx.lifecycle.Observer

/** Keeps the login message observed while the screen lives (the binding shows it) and logs each one. */
class LoginObserver : Observer<String> {
    override fun onChanged(message: String?) {
        if (!message.isNullOrEmpty()) Log.d("LoginActivity", message)
    }
}
