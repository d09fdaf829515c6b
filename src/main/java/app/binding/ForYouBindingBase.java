/*
 * Holds the For You screen's views as final fields, all handed in by a subclass constructor. It
 * also holds the activity that the layout's click handlers call back into. The view fields are set
 * once and never reassigned, and the subclass decides through setActivity how a new activity is
 * stored and bound.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quavolia.actvity.foryou.ForYouActivity;

/**
 * Views of activity_for_you and its two includes, assigned once in the constructor; the one
 * variable is the activity that the click handlers call.
 */
public abstract class ForYouBindingBase extends ViewDataBinding {
  @NonNull
  public final TabBarBaseBinding bottomBar;

  @NonNull
  public final MaterialCardView cvRefresh;

  @NonNull
  public final MaterialCardView cvVideoProfile;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivHomeBg;

  @NonNull
  public final AppCompatImageView ivHomeBorder;

  @NonNull
  public final AppCompatImageView ivProfilePicture;

  @NonNull
  public final AdViewBaseBinding layoutBannerAds;

  @NonNull
  public final View toolbar;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Starts null; it is protected, so only this class, its subclasses and the package can set it.
   */
  @Nullable
  protected ForYouActivity activity;

  public ForYouBindingBase(Object component, View root, TabBarBaseBinding bottomBar,
      MaterialCardView cvRefresh, MaterialCardView cvVideoProfile, AppCompatImageView ivFollow,
      AppCompatImageView ivHomeBg, AppCompatImageView ivHomeBorder,
      AppCompatImageView ivProfilePicture, AdViewBaseBinding layoutBannerAds, View toolbar,
      AppCompatTextView tvFollow, AppCompatTextView tvMessage, AppCompatTextView tvNoData,
      AppCompatTextView tvSkip, AppCompatTextView tvUserName) {
    // The 2 passed to super reserves two local slots for objects this binding observes.
    super(root, 2, component);
    this.bottomBar = bottomBar;
    this.cvRefresh = cvRefresh;
    this.cvVideoProfile = cvVideoProfile;
    this.ivFollow = ivFollow;
    this.ivHomeBg = ivHomeBg;
    this.ivHomeBorder = ivHomeBorder;
    this.ivProfilePicture = ivProfilePicture;
    this.layoutBannerAds = layoutBannerAds;
    this.toolbar = toolbar;
    this.tvFollow = tvFollow;
    this.tvMessage = tvMessage;
    this.tvNoData = tvNoData;
    this.tvSkip = tvSkip;
    this.tvUserName = tvUserName;
  }

  /**
   * The parameter is nullable, so an implementation must accept a null activity.
   */
  public abstract void setActivity(@Nullable ForYouActivity activity);
}
