/*
 * Takes the link from result.l() and opens a chooser to share plain text. The app name is the
 * subject, and the body is a fixed message followed by the link.
 */
package app.profile

import android.content.Intent
import com.tiklike.app.R
import com.quavolia.actvity.settings.SettingActivity

class ShareLinkAction(private val activity: SettingActivity) : (g7.c_2) -> Unit {

    override fun invoke(result: g7.c_2) {
        val shortLink = result.l()
        val share = Intent("android.intent.action.SEND")
        share.type = "text/plain"
        share.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name))
        val shareBody =
            activity.getString(R.string.app_name) + " \n\nCheck out the TikLikes app!\n\n"
        share.putExtra("android.intent.extra.TEXT", shareBody + shortLink + "\n\n")
        // Request code 1008 identifies this chooser when its result returns to the activity's
        // onActivityResult.
        activity.startActivityForResult(
            Intent.createChooser(share, activity.getString(R.string.app_name)),
            1008
        )

    }

}
