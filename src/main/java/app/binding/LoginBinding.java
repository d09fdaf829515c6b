/*
 * Declares the login screen binding: seven views fixed at construction, plus two mutable
 * references, the LoginActivity and a FollowViewModel, which a concrete subclass sets through the
 * abstract setters. The constructor only stores the views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quavolia.actvity.login.LoginActivity;
import app.follow.FollowViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final AppCompatEditText usernameField;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final View divider;

  /**
   * mActivity and mViewModel start null and stay null until a subclass setter or a caller assigns
   * them.
   */
  public LoginActivity mActivity;

  public FollowViewModel mViewModel;

  public LoginBinding(Object component, View root, MaterialButton loginButton,
      AppCompatEditText usernameField, ProgressBar progressBar, AppCompatTextView messageText,
      AppCompatTextView subtitleText, AppCompatTextView footerText, View divider) {
    super(root, 3, component);
    this.loginButton = loginButton;
    this.usernameField = usernameField;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.divider = divider;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  public abstract void setViewModel(@Nullable FollowViewModel viewModel);
}
