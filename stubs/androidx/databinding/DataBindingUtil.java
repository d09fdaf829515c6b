// Stands in for androidx.databinding:databinding-runtime's DataBindingUtil (not served): inflates
// a layout and binds it with the binding class the app's mapper names for that layout.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper sMapper;

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Only the last added child is bound here. The library binds every view the inflation
        // added to parent.
        if (parent != null && attachToParent) view = parent.getChildAt(parent.getChildCount() - 1);
        return bind(null, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** Binds root, inflated from layoutId, with the binding the app's mapper gives for it. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        if (sMapper == null) {
            // The app's mapper: <application package>.DataBinderMapperImpl, as a normal build names it.
            String name = root.getContext().getPackageName() + ".DataBinderMapperImpl";
            try {
                sMapper = (DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data-binding mapper " + name, e);
            }
        }
        ViewDataBinding binding = sMapper.getDataBinder(component, root, layoutId);
        // This throws where the library returns the mapper's null.
        if (binding == null) {
            throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceEntryName(layoutId));
        }
        return (T) binding;
    }
}
