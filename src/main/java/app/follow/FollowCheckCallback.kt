/*
 * Handles the result of a Parse find query. A non-empty result with no error goes to a
 * FollowPromotionTask, which is posted on a Handler. An empty result or an error instead closes
 * the shared progress dialog and reports to the callback with isFollowed false. Every constructor
 * value is forwarded to the task as it is.
 */
package app.follow

import android.content.Context
import android.os.Handler
import android.util.Log
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import app.ui.DialogHelper

class FollowCheckCallback(
    private val callback: (result: List<ParseObject>, e: ParseException?, isFollowed: Boolean) -> Unit,
    private val maxFollows: Int?,
    private val resultList: MutableList<ParseObject>,
    private val uniqueIds: MutableList<String>,
    private val owner: FollowPromotionManager,
    private val checkObjects: MutableList<ParseObject>,
    private val context: Context,
    private val followsUserList: ArrayList<String>,
    private val skippedUserList: ArrayList<String>,
) : FindCallback<ParseObject> {

    override fun done(objects: List<ParseObject>?, e: ParseException?) {
        if (e == null) {
            // With no error the list is taken as non-null; an empty list is reported as a result.
            if (objects!!.isNotEmpty()) {

                // Handler() binds to the calling thread's Looper, so the task runs later on that
                // thread rather than inside this callback. The dialog is not dismissed on this
                // path.
                Handler().post(
                    FollowPromotionTask(
                        context,
                        e,
                        owner,
                        maxFollows,
                        followsUserList,
                        skippedUserList,
                        objects,
                        resultList,
                        uniqueIds,
                        checkObjects,
                        callback
                    )
                )
                return
            } else {
                // dismiss can throw once the hosting activity has finished, so the exception is
                // caught and only logged.
                if (DialogHelper.dialog.isShowing) try {
                    DialogHelper.dialog.dismiss()
                } catch (ex: Exception) {
                    Log.d("TAG", "Activity was finished!")
                }

                callback(objects, e, false)
                return
            }
        }
        if (DialogHelper.dialog.isShowing) try {
            DialogHelper.dialog.dismiss()
        } catch (ex: Exception) {
            Log.d("TAG", "Activity was finished!")
        }

        // On error the list may be null, so an empty list stands in to fit the callback's non-null
        // type.
        callback(objects ?: ArrayList(), e, false)
    }
}
