// Stands in for the DataBindingComponent interface that the data-binding compiler generates for
// the app; the app declares no component, so it is empty and callers pass null.
package androidx.databinding;

public interface DataBindingComponent {
}
