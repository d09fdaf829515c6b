/*
 * Holds a follower row's three views, passed in once by the subclass constructor, together with
 * the FansModel the row shows. How a new model is stored and bound is left to the subclass's
 * setModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quavolia.model.FansModel;

/** View references for a follower package row (item_follwers); FansItemBinding binds the model. */
public abstract class ItemFollowersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView starsText;

  @NonNull
  public final AppCompatTextView followersText;

  /**
   * Public and not final, so code outside the class can read or assign it directly; it starts
   * null.
   */
  public FansModel model;

  public ItemFollowersBinding(Object component, View root, LinearLayout rootLayout,
      AppCompatTextView starsText, AppCompatTextView followersText) {
    // The 0 passed to super means this binding keeps no local slots for observed objects.
    super(root, 0, component);
    this.rootLayout = rootLayout;
    this.starsText = starsText;
    this.followersText = followersText;
  }

  public abstract void setModel(@Nullable FansModel model);
}
