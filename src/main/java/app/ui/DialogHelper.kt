/*
 * Builds the app's modal dialogs from layouts and reports presses through an Int callback: 1 for
 * confirm, 0 for cancel or OK. Confirm and OK dialogs live only in locals and are closed by their
 * click listeners, while the progress dialog is kept in the shared dialog field so
 * dismissProgressDialog can reach it. Each show is wrapped so a failure to attach to a finished
 * activity is logged rather than thrown; the callback then never fires. Network state is read from
 * the application context that AppBase holds.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toDrawable
import com.tiklike.app.R
import com.welnoto.base.AppBase

object DialogHelper {

    /**
     * Holds only the latest progress dialog; it is unset until the first showProgressDialog call.
     */
    lateinit var dialog: Dialog

    /**
     * Returns true when the system reports any active network, and false when there is none or the
     * context is null.
     */
    fun isNetworkConnected(): Boolean {
        val app = AppBase.AppHolder.getInstance()
        val context = app.applicationContext
        if (context != null) {
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            return netInfo != null
        }
        return false
    }

    fun showConfirmDialog(
        context: Context,
        text: String = "",
        btnCancelTxt: String = "Cancel",
        btnYesTxt: String = "Confirm",
        htmlConvert: Boolean = false,
        callback: (Int) -> Unit
    ) {
        // This local shadows the dialog field, so confirm dialogs never replace the tracked
        // progress dialog.
        val dialog = Dialog(context)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_common_message, null)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvYes = view.findViewById<TextView>(R.id.tvYes)
        val ivYes = view.findViewById<ImageView>(R.id.ivYes)

        tvYes.text = btnYesTxt
        tvCancel.text = btnCancelTxt

        if (htmlConvert) {
            // With htmlConvert, markup in text is rendered as spans instead of shown literally.
            tvMessage.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE)
        } else {
            tvMessage.text = text
        }

        tvCancel.setOnClickListener(CancelClickListener(callback,dialog))

        // Confirm is wired to the ivYes image, not to the tvYes text, which only carries the
        // label.
        ivYes.setOnClickListener(ActionClickListener(0,callback,dialog))

        dialog.window?.setGravity(Gravity.CENTER)
        // Back presses and outside taps cannot close it, so it closes only through a button or by
        // being dismissed directly.
        dialog.setCancelable(false)

        try {
            dialog.show()
        } catch (e: Exception) {
            Log.d("TAG", "Activity was finished!")
        }
    }

    fun showOkDialog(context: Context, text: String, htmlConvert: Boolean = false, callback: (Int) -> Unit) {
        val dialog = Dialog(context)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_common_ok, null)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
        val tvOk = view.findViewById<TextView>(R.id.tvOk)
        val ivOk = view.findViewById<ImageView>(R.id.ivOK)

        tvMessage.text = text
        // Here htmlConvert only enlarges the text to 16sp; the message is not parsed as HTML.
        if (htmlConvert) {
            tvMessage.textSize = 16f
        }

        // Only the ivOK image closes the dialog; tvOk just shows its label.
        ivOk.setOnClickListener(OkClickListener(callback,dialog))

        dialog.window?.setGravity(Gravity.CENTER)
        dialog.setCancelable(false)
        try {
            dialog.show()
        } catch (e: Exception) {
            Log.d("TAG", "Activity was finished!")
        }
    }

    fun showProgressDialog(context: Context) {
        // An earlier dialog still showing is closed first, as the field will hold only this one.
        if (::dialog.isInitialized) dismissProgressDialog()
        dialog = Dialog(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null)
        dialog.setContentView(dialogView)

        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                Log.d("TAG", "Activity was finished!")
            }
        }
    }

    /**
     * Must follow at least one showProgressDialog call; otherwise reading the lateinit field
     * throws UninitializedPropertyAccessException.
     */
    fun dismissProgressDialog() {
        if (dialog.isShowing) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                Log.d("TAG", "Activity was finished!")
            }
        }
    }
}
