/*
 * Binds the tab bar by finding its eight views by id, handing them to TabBarBaseBinding and
 * binding no data. Its dirty state is one bit that invalidateAll sets to 0x1 and executeBindings
 * clears, so the only work after construction is that reset.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiklike.app.R;

public final class TabBarBinding extends TabBarBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public TabBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 9: slot 0 is the root LinearLayout, and slots 1 to 8 hold the ids registered in the
    // static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private TabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered into the parent's icons-then-containers order. For example, R.id.ivBuy
    // is stored in slot 4, which is passed first and becomes buyIcon, while R.id.llHome in slot 1
    // becomes homeTab.
    super(bindingComponent, root, ((AppCompatImageView) bindings[4]),((AppCompatImageView) bindings[6]),((AppCompatImageView) bindings[2]),((AppCompatImageView) bindings[8]),((LinearLayout) bindings[3]),((LinearLayout) bindings[5]),((LinearLayout) bindings[1]),((LinearLayout) bindings[7]));
    ((LinearLayout) bindings[0]).setTag(null);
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
    sViewsWithIds.put(R.id.llHome, 1);
    sViewsWithIds.put(R.id.ivHome, 2);
    sViewsWithIds.put(R.id.llBuy, 3);
    sViewsWithIds.put(R.id.ivBuy, 4);
    sViewsWithIds.put(R.id.llFollowers, 5);
    sViewsWithIds.put(R.id.ivFollower, 6);
    sViewsWithIds.put(R.id.llProfile, 7);
    sViewsWithIds.put(R.id.ivProfile, 8);
  }
}
