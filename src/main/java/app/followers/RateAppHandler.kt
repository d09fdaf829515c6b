/*
 * Reacts to a rating-dialog choice. Only choice 1 acts: it records the current time as the
 * activity's last pause, then opens the store page built by formatting this app's package ID into
 * the playstore_url string.
 */
package app.followers

import com.tiklike.app.R
import com.quavolia.actvity.followers.FollowersActivity

class RateAppHandler(private val activity: FollowersActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The choice arrives as a Number; a value of any other type throws ClassCastException.
        val which = (value as Number).toInt()
        if (which == 1) {
            activity.lastPausedMillis = System.currentTimeMillis()
            val playStoreUrl = activity.getString(R.string.playstore_url)
            val url = String.format(playStoreUrl, "com.tiklike.app")
            activity.openUrl(url)
        }
    }
}
