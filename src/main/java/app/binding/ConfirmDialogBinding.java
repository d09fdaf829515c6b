/*
 * Binding for the confirm dialog, whose root is a MaterialCardView holding a title, a message, a
 * continue button and cancel text, all found by id. It has no model variable, so executeBindings
 * writes nothing to the views and only clears the dirty bits that invalidateAll sets when it
 * schedules the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tiklike.app.R;

public final class ConfirmDialogBinding extends ViewBaseBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvTitle, 1);
        viewIndexMap.put(R.id.tvMessage, 2);
        viewIndexMap.put(R.id.btnContinue, 3);
        viewIndexMap.put(R.id.tvCancel, 4);
    }

    public long dirtyFlags;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        // Five slots: 0 is the root card and 1 to 4 follow viewIndexMap; the array is dropped once
        // the root's tag is cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap);
        ((MaterialCardView) bindings[0]).setTag(null);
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
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
