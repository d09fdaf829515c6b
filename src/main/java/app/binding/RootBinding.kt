/*
 * Gives a layout with no variables a binding whose cycle is empty: nothing is ever dirty,
 * invalidating requests no rebind, and every change notice returns false.
 */
package app.binding

import android.view.View
import androidx.databinding.DataBindingComponent

/** The binding of a layout that binds no data (activity_splash): its root only. */
class RootBinding(component: DataBindingComponent?, root: View) : ViewBaseBinding(component, root) {
    override fun executeBindings() {}
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun n(localFieldId: Int, fieldId: Int, obj: Any?) = false
}
