/*
 * Declares the onboarding screen binding, holding the page indicator, skip text, next button and
 * ViewPager2, plus the OnBoardActivity that click handling reads. OnBoardBinding supplies the
 * views from mapped slots and routes clicks through mActivity.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;
import com.quavolia.actvity.onboards.OnBoardActivity;

public abstract class OnBoardBaseBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final AppCompatTextView skipText;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read at click time by OnBoardBinding.handleClick; while it is null, both clicks do nothing.
   */
  public OnBoardActivity mActivity;

  public OnBoardBaseBinding(Object component, View root, PageIndicatorView pageIndicator,
      AppCompatTextView skipText, MaterialButton nextButton, ViewPager2 viewPager) {
    super(root, 0, component);
    this.pageIndicator = pageIndicator;
    this.skipText = skipText;
    this.nextButton = nextButton;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable OnBoardActivity activity);
}
