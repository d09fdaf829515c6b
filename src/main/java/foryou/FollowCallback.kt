/*
 * Receives the following count fetched before a follow. It either stops because the recaptcha took
 * over, or stores the count and opens the promoted profile in whatever app views the link.
 */
package foryou

import android.content.Intent
import android.net.Uri
import com.quavolia.actvity.foryou.ForYouActivity
import com.quavolia.util.PreferenceHelper

/**
 * Gets the user's following count before the follow: it is kept as "user_following", which
 * onResume compares with the count after, and the promoted profile opens. -1 means the recaptcha
 * dialog is open instead.
 */
class FollowCallback(private val activity: ForYouActivity, private val uniqueId: String) : (Int) -> Unit {

    override fun invoke(count: Int) {
        // Clears is_follow_click and returns before any profile opens.
        if (count == -1) return PreferenceHelper.putValue("is_follow_click", false, activity.prefs)
        // A failed fetch gives 0: the count stored before (at login or the last check) stays.
        if (count > 0) PreferenceHelper.putValue("user_following", count, activity.prefs)
        val baseUrl = activity.prefs.getString("base_url", "https://www.tiktok.com/")
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$baseUrl@$uniqueId")))
    }
}
