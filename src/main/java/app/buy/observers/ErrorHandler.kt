/*
 * Acts as the failure callback for a purchase upload: a function object that logs the
 * ParseException, which may be null, and closes the shared progress dialog if it is showing.
 */
package app.buy.observers

import android.util.Log
import app.ui.DialogHelper
import com.parse.ParseException

/**
 * Logs a failed purchase upload and dismisses the progress dialog.
 */
object ErrorHandler : (ParseException?) -> Unit {
    override fun invoke(e: ParseException?) {
        Log.e("TAG", "Error " + e)

        // Dismiss the progress dialog
        if (DialogHelper.dialog.isShowing) {
            // Any exception from dismiss is caught and only logged.
            try {
                DialogHelper.dialog.dismiss()
            } catch (ex: Exception) {
                Log.d("TAG", "Activity was finished!")
            }
        }
    }
}
