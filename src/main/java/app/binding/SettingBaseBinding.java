/*
 * Declares the settings screen binding. It holds references to the screen's cards, icons, text
 * fields, toolbar and banner layout, plus two nested bindings: tabBarInclude for the included tab
 * bar and adContainer for the included ad view. The activity and ProfileViewModel are mutable
 * references that a subclass assigns through the abstract setters, while every view field is final
 * and set once in the constructor.
 */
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

public abstract class SettingBaseBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so the tab bar's icons and tabs are reached as
   * tabBarInclude.homeTab and the like.
   */
  @NonNull
  public final TabBarBaseBinding tabBarInclude;

  @NonNull
  public final MaterialCardView contactUsCard;

  @NonNull
  public final MaterialCardView helpCard;

  @NonNull
  public final MaterialCardView inviteCard;

  @NonNull
  public final MaterialCardView managePrivacyCard;

  @NonNull
  public final MaterialCardView rateAppCard;

  @NonNull
  public final MaterialCardView watchVideoCard;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView logoutIcon;

  @NonNull
  public final AppCompatImageView avatarIcon;

  /**
   * Gives access to the included MaxAdView as adContainer.maxAdView.
   */
  @NonNull
  public final AdViewBaseBinding adContainer;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final AppCompatTextView followersText;

  @NonNull
  public final AppCompatTextView starsText;

  @NonNull
  public final AppCompatTextView uniqueIdText;

  @NonNull
  public final AppCompatTextView rewardVideoCountText;

  public SettingActivity mActivity;

  /**
   * Both references start null and change only by direct assignment or through a subclass setter.
   */
  public ProfileViewModel mViewModel;

  /**
   * The seventeen view and binding arguments are stored in declared order. Swapping two of the
   * same type, such as two of the six MaterialCardView cards, would compile but bind the wrong
   * view.
   */
  public SettingBaseBinding(Object component, View root, TabBarBaseBinding tabBarInclude,
      MaterialCardView contactUsCard, MaterialCardView helpCard,
      MaterialCardView inviteCard, MaterialCardView managePrivacyCard, MaterialCardView rateAppCard,
      MaterialCardView watchVideoCard, View divider, AppCompatImageView logoutIcon,
      AppCompatImageView avatarIcon, AdViewBaseBinding adContainer, LinearLayout bannerLayout,
      View toolbar, AppCompatTextView followersText, AppCompatTextView starsText,
      AppCompatTextView uniqueIdText, AppCompatTextView rewardVideoCountText) {
    super(root, 6, component);
    this.tabBarInclude = tabBarInclude;
    this.contactUsCard = contactUsCard;
    this.helpCard = helpCard;
    this.inviteCard = inviteCard;
    this.managePrivacyCard = managePrivacyCard;
    this.rateAppCard = rateAppCard;
    this.watchVideoCard = watchVideoCard;
    this.divider = divider;
    this.logoutIcon = logoutIcon;
    this.avatarIcon = avatarIcon;
    this.adContainer = adContainer;
    this.bannerLayout = bannerLayout;
    this.toolbar = toolbar;
    this.followersText = followersText;
    this.starsText = starsText;
    this.uniqueIdText = uniqueIdText;
    this.rewardVideoCountText = rewardVideoCountText;
  }

  public abstract void setActivity(@Nullable SettingActivity activity);

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
