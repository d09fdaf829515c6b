/*
 * Binds a ConstraintLayout item row and keeps no view references or bound values. The constructor
 * maps three slots, discards all but the root and sets one dirty bit. executeBindings only clears
 * that bit, so hasPendingBindings turns false after the first pass.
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

public final class AppItemBinding extends ViewBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public AppItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 3: slot 0 is the root, and slots 1 and 2 receive the views with ids ivAppIcon and
    // tvAppName, which this class does not keep.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under the root's R.id.dataBinding tag lets the view be traced back to
    // this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean n(final int localFieldId, final int fieldId,
      final Object object) {
    return false;
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAppIcon, 1);
    sViewsWithIds.put(R.id.tvAppName, 2);
  }
}
