package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quavolia.actvity.settings.SettingActivity;
import app.profile.ProfileViewModel;

/**
 * View references for the settings screen. Two of them are nested bindings: tabBarInclude for the
 * tab bar and adContainer for the ad view.
 */
public abstract class SettingBaseBinding extends ViewDataBinding {
  /**
   * This is a binding of its own. Its views are reached through it, for example
   * tabBarInclude.homeTab, not as fields of this class.
   */
  @NonNull
  public final TabBarBaseBinding tabBarInclude;

  @NonNull
  public final MaterialCardView accountCard;

  @NonNull
  public final MaterialCardView privacyCard;

  @NonNull
  public final MaterialCardView notificationCard;

  @NonNull
  public final MaterialCardView rateCard;

  @NonNull
  public final MaterialCardView shareCard;

  @NonNull
  public final MaterialCardView aboutCard;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final AppCompatImageView avatarIcon;

  @NonNull
  public final AdViewBaseBinding adContainer;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final View spacer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Both are set through the abstract setters. The subclass decides when and how they reach the
   * views.
   */
  public SettingActivity mActivity;

  public ProfileViewModel mViewModel;

  /**
   * All seventeen references are final and assigned once, here.
   */
  public SettingBaseBinding(Object component, View root, TabBarBaseBinding tabBarInclude,
      MaterialCardView accountCard, MaterialCardView privacyCard,
      MaterialCardView notificationCard, MaterialCardView rateCard, MaterialCardView shareCard,
      MaterialCardView aboutCard, View divider, AppCompatImageView chevronIcon,
      AppCompatImageView avatarIcon, AdViewBaseBinding adContainer, LinearLayout bannerLayout,
      View spacer, AppCompatTextView titleText, AppCompatTextView emailText,
      AppCompatTextView versionText, AppCompatTextView footerText) {
    super(root, 6, component);
    this.tabBarInclude = tabBarInclude;
    this.accountCard = accountCard;
    this.privacyCard = privacyCard;
    this.notificationCard = notificationCard;
    this.rateCard = rateCard;
    this.shareCard = shareCard;
    this.aboutCard = aboutCard;
    this.divider = divider;
    this.chevronIcon = chevronIcon;
    this.avatarIcon = avatarIcon;
    this.adContainer = adContainer;
    this.bannerLayout = bannerLayout;
    this.spacer = spacer;
    this.titleText = titleText;
    this.emailText = emailText;
    this.versionText = versionText;
    this.footerText = footerText;
  }

  public abstract void setActivity(@Nullable SettingActivity activity);

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
