// Stand-in for Firebase In-App Messaging's internal logger (renamed by the shrinker, not served): the
// member called.
package logging

import android.util.Log

object AppLogger {
    @JvmStatic
    fun debug(message: String) {
        Log.d("FIAM.Headless", message)
    }
}
