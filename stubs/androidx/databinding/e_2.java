// Stands in for a renamed data-binding internal: the base of a binding's inverse listener
// (InverseBindingListener), whose onChange writes a view's new value back into the model.
package androidx.databinding;

public abstract class e_2 implements InverseBindingListener {
}
