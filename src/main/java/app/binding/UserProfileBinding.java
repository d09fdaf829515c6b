/*
 * Binding for the user profile view: a ConstraintLayout root with the user's image, name,
 * follower, following and like counts, plus continue and cancel controls, all located by id. No
 * variables are bound, so executeBindings only clears the dirty bits; invalidateAll sets bit 2 and
 * schedules that pass.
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

public final class UserProfileBinding extends ViewBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivUserImage, 1);
        viewIndexMap.put(R.id.tvUserName, 2);
        viewIndexMap.put(R.id.tvUserFollower, 3);
        viewIndexMap.put(R.id.tvUserFollowing, 4);
        viewIndexMap.put(R.id.tvUserLikes, 5);
        viewIndexMap.put(R.id.btnContinue, 6);
        viewIndexMap.put(R.id.tvCancel, 7);
    }

    public long dirtyFlags;

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        // Eight slots: the root at 0 and the seven id-mapped views at 1 to 7, none of which are
        // kept after this constructor.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { this.dirtyFlags = 0L;}
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true until the first pass runs, because both the constructor's -1 and
        // invalidateAll's 2 are non-zero.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

}
