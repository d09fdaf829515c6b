/*
 * Forwards a view's click to a shared listener as the fixed sourceId given at construction, so one
 * listener can tell several views apart.
 */
package clicks

import android.view.View

/** A binding's click callback: reports the clicked view's callback id to its listener. */
class ClickHandler(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {

    interface Listener {
        fun handleClick(sourceId: Int)
    }

    override fun onClick(view: View) {
        listener.handleClick(sourceId)
    }
}
