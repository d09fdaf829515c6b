/*
 * Maps the followers screen's views once and owns the two included bindings, passing every step of
 * the bind cycle on to them. The constructor maps the inflated tree into four slots, keeps slots 1
 * to 3 as fields and then invalidates. The first bind therefore runs executeBindings, which clears
 * this binding's single flag and then executes the bar's and the banner's pending bindings. The
 * screen counts as pending while either this binding or one of its includes is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiklike.app.R;

/**
 * The followers screen (activity_followers): the root (slot 0) includes layout_banner_ads into
 * slot 2 and then bottom_bar into slot 1 (in the layout's order); rvFollowers is slot 3. Nothing
 * is bound from variables.
 */
public class ActivityFollowersBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(0, new String[] {"layout_banner_ads", "bottom_bar"}, new int[] {2, 1},
        new int[] {R.layout.layout_banner_ads, R.layout.bottom_bar});
    sViewsWithIds.put(R.id.rvFollowers, 3);
  }

  @NonNull
  public final TabBarBaseBinding bottomNav;

  @NonNull
  public final AdViewBaseBinding adLayout;

  @NonNull
  public final RecyclerView rvFollowers;

  public long mDirtyFlags = -1L;

  public ActivityFollowersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns four slots filled using sIncludes and sViewsWithIds;
    // the private constructor reads slots 1 to 3 from that array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityFollowersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 0, bindingComponent);
    bottomNav = (TabBarBaseBinding) bindings[1];
    adLayout = (AdViewBaseBinding) bindings[2];
    rvFollowers = (RecyclerView) bindings[3];
    // Both included bindings record this binding as their container.
    bottomNav.mContainingBinding = this;
    adLayout.mContainingBinding = this;
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Invalidating comes last, after every field is assigned, so the first bind that it requests
    // finds all three views in place.
    invalidateAll();
  }

  /** Runs the pending bindings of this screen and of its included bar and banner now. */
  public void bindDefaults() {
    executePendingBindings();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // This layout binds no views of its own, so clearing its flag is all the work it does before
      // the includes run.
      mDirtyFlags = 0;
    }
    bottomNav.executePendingBindings();
    adLayout.executePendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag this binding uses. The includes are invalidated in the same call, so
      // their views are bound again in the same pass.
      mDirtyFlags = 0x1L;
    }
    bottomNav.invalidateAll();
    adLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, because an include can still be dirty when this binding's own flag
    // is clear.
    return bottomNav.hasPendingBindings() || adLayout.hasPendingBindings();
  }

  @Override
  public final boolean n(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }
}
