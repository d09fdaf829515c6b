/*
 * Reports through a boolean whether a Parse find query returned any rows. It closes the shared
 * progress dialog first, and an error counts as false.
 */
package app.follow

import android.util.Log
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import app.ui.DialogHelper

class ListResultCallback(
    private val callback: (Boolean) -> Unit
) : FindCallback<ParseObject> {

    override fun done(objects: List<ParseObject>?, e: ParseException?) {
        // The dialog may belong to an activity that has finished, so a failing dismiss is only
        // logged.
        if (DialogHelper.dialog.isShowing) try {
            DialogHelper.dialog.dismiss()
        } catch (ex: Exception) {
            Log.d("TAG", "Activity was finished!")
        }

        if (e == null) {
            // Without an error the list is treated as non-null.
            if (objects!!.size > 0) {
                callback(true)
            } else {
                callback(false)
            }

        } else {
            callback(false)
        }
    }
}
