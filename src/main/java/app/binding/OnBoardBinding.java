/*
 * Wires the onboarding screen's two clickable views to ClickHandler callbacks and performs the
 * navigation they trigger. The constructor creates both handlers, then invalidateAll sets bit 0x2
 * so the first executeBindings attaches them. setActivity later sets only bit 0x1, which
 * executeBindings ignores, because the handlers read mActivity at click time rather than capturing
 * it. Skip moves the ViewPager2 to page index 2, and next starts ForYouActivity and finishes the
 * task's activities.
 */
package app.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;
import com.tiklike.app.R;
import com.quavolia.actvity.foryou.ForYouActivity;
import com.quavolia.actvity.onboards.OnBoardActivity;
import base.BaseActivity;
import clicks.ClickHandler;

/**
 * Attaches the skip and next click handlers and routes both through handleClick by id.
 */
public final class OnBoardBinding extends OnBoardBaseBinding implements ClickHandler.Listener {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  @Nullable
  public final ClickHandler mCallback1;

  @Nullable
  public final ClickHandler mCallback2;

  public OnBoardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 5: slots 1 and 2 are the skip text and the next button, slot 3 (vpOnBoard) is the
    // pager and slot 4 (pageIndicatorView) is the indicator; the last two are found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private OnBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((PageIndicatorView) bindings[4]),((AppCompatTextView) bindings[1]),((MaterialButton) bindings[2]),((ViewPager2) bindings[3]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    skipText.setTag(null);
    nextButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The second argument matches a case in handleClick: 1 for skip, 2 for next.
    mCallback2 = new ClickHandler(this, 2);
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void handleClick(int sourceId) {
    switch(sourceId) {
      case 1: {

        // Reaches the pager through activity.getBinding(), cast to OnBoardBaseBinding.
        // setCurrentItem(2) selects the third page, at index 2.
        BaseActivity activity = mActivity;
        if (activity != null) {


          ((OnBoardBaseBinding)activity.getBinding()).viewPager.setCurrentItem(2);
        }
        break;
      }
      case 2: {

        OnBoardActivity activity = this.mActivity;
        if (activity != null) {


          activity.startActivity(new Intent(activity, ForYouActivity.class));
          // finishAffinity removes this activity and those below it in the task with the same
          // affinity, so pressing back does not return to onboarding.
          activity.finishAffinity();
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full invalidate; a setActivity call alone leaves them as
    // they are.
    if ((dirtyFlags & 0x2L) != 0) {
      this.skipText.setOnClickListener(mCallback1);
      this.nextButton.setOnClickListener(mCallback2);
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
  public final void setActivity(@Nullable OnBoardActivity activity) {
    this.mActivity = activity;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final boolean n(final int localFieldId, final int fieldId,
      final Object object) {
    return false;
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vpOnBoard, 3);
    sViewsWithIds.put(R.id.pageIndicatorView, 4);
  }
}
