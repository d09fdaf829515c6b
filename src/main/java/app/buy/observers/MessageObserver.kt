/*
 * Shows each LiveData value as a short toast on the buy screen, then closes the shared progress
 * dialog if it is showing.
 */
package app.buy.observers

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.DialogHelper
import com.quavolia.actvity.buy.BuyActivity

/**
 * Observer to show message.
 */
class MessageObserver(private val activity: BuyActivity) : Observer<Any?> {

    override fun onChanged(message: Any?) {
        // The value must be a non-null String, or the cast throws before the toast appears.
        Toast.makeText(activity, message as String, Toast.LENGTH_SHORT).show()

        // Dismiss the progress dialog
        if (DialogHelper.dialog.isShowing) {
            try {
                DialogHelper.dialog.dismiss()
            } catch (e: Exception) {
                Log.d("TAG", "Activity was finished!")
            }
        }
    }
}
