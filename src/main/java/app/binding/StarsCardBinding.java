/*
 * Binds a stars card, mapping three slots but keeping only the card root. Its dirty state is a
 * single bit: invalidateAll sets 0x2 and requests a rebind, and executeBindings clears it without
 * writing to any view, so hasPendingBindings is false after the first pass.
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
import com.quavolia.model.FansModel;

public final class StarsCardBinding extends StarsCardBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public StarsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 3: slot 0 is the card, slot 1 is the R.id.ll_parent view and slot 2 is the
    // R.id.tvStars view; the last two are found by id but not kept.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private StarsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((MaterialCardView) bindings[0]));
    // The card's tag is cleared after mapping, before the binding registers itself under
    // R.id.dataBinding on the root.
    cardRoot.setTag(null);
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
      mDirtyFlags = 0x2L;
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
  public final void setModel(@Nullable FansModel model) {
  }

  @Override
  public final boolean n(final int localFieldId, final int fieldId,
      final Object object) {
    return false;
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_parent, 1);
    sViewsWithIds.put(R.id.tvStars, 2);
  }
}
