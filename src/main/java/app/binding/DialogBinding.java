/*
 * Binds a MaterialCardView dialog layout with title, message, continue and cancel views, none of
 * which it keeps as fields. Its only state is a dirty flag that invalidateAll sets to 0x1 and
 * executeBindings clears.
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

public final class DialogBinding extends ViewBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 5 fits slot 0 for the card root plus slots 1 to 4 assigned in the static block; for
    // example, R.id.btnContinue lands in slot 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((MaterialCardView) bindings[0]).setTag(null);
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
    // Schedules executeBindings. That method binds nothing, so the only visible effect is the flag
    // reset.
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
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvMessage, 2);
    sViewsWithIds.put(R.id.btnContinue, 3);
    sViewsWithIds.put(R.id.tvCancel, 4);
  }
}
