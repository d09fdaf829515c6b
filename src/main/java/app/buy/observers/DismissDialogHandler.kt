/*
 * Dismisses the shared DialogHelper dialog when it is showing and ignores the ParseException
 * argument. A dismiss that throws is logged and swallowed.
 */
package app.buy.observers

import android.util.Log
import app.ui.DialogHelper
import com.parse.ParseException

object DismissDialogHandler : (ParseException?) -> Unit {
    override fun invoke(exception: ParseException?){
        if (DialogHelper.dialog.isShowing) {
            try {
                DialogHelper.dialog.dismiss()
            } catch (e: Exception) {
                Log.d("TAG", "Activity was finished!")

            }
        }

    }
}
