// Stands in for androidx.databinding:databinding-runtime's DataBinderMapper (not served): what
// the app's generated mapper (DataBinderMapperImpl) implements.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding of view, inflated from layoutId; null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
