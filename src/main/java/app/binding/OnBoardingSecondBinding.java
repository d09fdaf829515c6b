/*
 * Binding for the second onboarding screen, laid out like the first: a ConstraintLayout root
 * holding a background image and an onboarding image looked up by id. No variables exist, so the
 * pass requested by invalidateAll only resets the dirty bits and leaves the views as they were
 * inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiklike.app.R;

public final class OnBoardingSecondBinding extends ViewBaseBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivBG, 1);
        viewIndexMap.put(R.id.ivOnBoard, 2);
    }

    public long dirtyFlags;

    public OnBoardingSecondBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Set to all bits until invalidateAll, two lines below, narrows it to bit 1.
        this.dirtyFlags = -1L;
        // Slot 0 is the root; slots 1 and 2 are the images, used here only while walking the
        // layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
