/*
 * Binding for the web fragment layout: a LinearLayout root containing one WebView found by id,
 * which is passed up to WebViewBinding as its webView field. There are no variables, so
 * executeBindings only clears the dirty bits set by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiklike.app.R;

public final class WebFragmentBinding extends WebViewBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.web_view, 1);
    }

    public long dirtyFlags;

    public WebFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be mapped before super runs, so the mapping is done in the argument list
        // and the array is handed to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    // Takes the views resolved once by the public constructor
    private WebFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the WebView from viewIndexMap; slot 0, the root LinearLayout, only has its tag
        // cleared.
        super(bindingComponent, root, (WebView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;}
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, @Nullable Object object) {
        return false;
    }

}
