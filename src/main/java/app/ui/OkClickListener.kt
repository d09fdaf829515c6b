/*
 * Click handler that reports 0 to the dialog callback, then dismisses the dialog.
 */
package app.ui

import android.app.Dialog
import android.view.View

class OkClickListener(private val callback: (Int) -> Unit, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        callback.invoke(0)
        dialog.dismiss()
    }
}
