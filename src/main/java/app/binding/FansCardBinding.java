/*
 * Binds a FansModel onto a card, writing a star label and the follower text through
 * BindingAdapters.setText. setModel stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * then rewrites both texts if either bit is set. Several setModel calls made before a rebind
 * collapse into one pass that uses the latest model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tiklike.app.R;
import com.quavolia.model.FansModel;
import adapters.BindingAdapters;

public final class FansCardBinding extends FansCardBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public FansCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FansCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 goes to followersText and slot 2 to starsText, crossed against the argument order.
    // Slot 3 is the ll_parent layout, and slot 4 (ivBuyNow) is mapped but not kept.
    super(bindingComponent, root, ((MaterialCardView) bindings[0]),((LinearLayout) bindings[3]),((AppCompatTextView) bindings[2]),((AppCompatTextView) bindings[1]));
    cardRoot.setTag(null);
    starsText.setTag(null);
    followersText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    FansModel model = this.model;
    int noOfStars = 0;
    String starsLabel = null;
    String followers = null;

    // Mask 0x3 covers both the model bit and the full-invalidate bit. With a model of 12 stars the
    // label becomes "-12"; with a null model noOfStars stays 0, so the label is "-0" and followers
    // stays null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (model != null) {

        noOfStars = model.getNoOfStars();
        followers = model.getFollowers();
      }
      starsLabel = "-" + noOfStars;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.setText(this.starsText, starsLabel);
      BindingAdapters.setText(this.followersText, followers);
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
    this.model = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean n(final int localFieldId, final int fieldId,
      final Object object) {
    return false;
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_parent, 3);
    sViewsWithIds.put(R.id.ivBuyNow, 4);
  }
}
