/*
 * Routes touches for one of two ad activities chosen by kind. Kind 0 handles touches on an
 * ApsInterstitialActivity, and any other kind delegates to InMobiAdActivity.c.
 */
package app.ads

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.inmobi.ads.rendering.InMobiAdActivity

class ApsTouchListener(val activity: Activity, val kind: Int) : View.OnTouchListener
{
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when (kind) {
            0 -> {
                activity as ApsInterstitialActivity
                // event is assumed non-null. Only ACTION_DOWN is consumed, and other actions
                // return false so the view still handles them.
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    activity.b()
                    true
                } else false
            }
            else -> InMobiAdActivity.c(activity as InMobiAdActivity, v, event)
        }
    }
}
