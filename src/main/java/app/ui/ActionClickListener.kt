/*
 * Click handler for a confirm control: with action 0 it reports 1 to the dialog callback and then
 * dismisses the dialog, the confirm counterpart to the 0 sent on cancel.
 */
package app.ui

import android.app.Dialog
import android.view.View
import net.pubnative.lite.sdk.models.Ad
import net.pubnative.lite.sdk.models.ContentInfoIconAction
import net.pubnative.lite.sdk.views.PNAPIContentInfoView

class ActionClickListener(private val action:Int, private val callback: (Int) -> Unit, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0-> {
                callback.invoke(1)
                dialog.dismiss()

            }
            else-> {
                Ad.c(callback as PNAPIContentInfoView?, dialog as ContentInfoIconAction?, v)
            }


        }

    }
}
