/*
 * Declares a four-tab bar binding, exposing an icon and a LinearLayout container for each of the
 * buy, followers, home and profile tabs. All eight fields are final and set once by the
 * constructor. SettingBaseBinding holds an instance as tabBarInclude, and TabBarBinding fills it
 * from mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TabBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buyIcon;

  @NonNull
  public final AppCompatImageView followerIcon;

  @NonNull
  public final AppCompatImageView homeIcon;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final LinearLayout buyTab;

  @NonNull
  public final LinearLayout followersTab;

  @NonNull
  public final LinearLayout homeTab;

  @NonNull
  public final LinearLayout profileTab;

  /**
   * Icons come first and containers after, each group in buy, followers, home, profile order.
   */
  public TabBarBaseBinding(Object component, View root, AppCompatImageView buyIcon,
      AppCompatImageView followerIcon, AppCompatImageView homeIcon, AppCompatImageView profileIcon,
      LinearLayout buyTab, LinearLayout followersTab, LinearLayout homeTab,
      LinearLayout profileTab) {
    super(root, 0, component);
    this.buyIcon = buyIcon;
    this.followerIcon = followerIcon;
    this.homeIcon = homeIcon;
    this.profileIcon = profileIcon;
    this.buyTab = buyTab;
    this.followersTab = followersTab;
    this.homeTab = homeTab;
    this.profileTab = profileTab;
  }
}
