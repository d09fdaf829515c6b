/*
 * Declares the fans card binding: four view fields fixed at construction and a mutable FansModel
 * that the subclass turns into text. FansCardBinding fills the fields from its mapped slots and
 * implements setModel to store the model and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quavolia.model.FansModel;

public abstract class FansCardBaseBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final AppCompatTextView starsText;

  @NonNull
  public final AppCompatTextView followersText;

  /**
   * Read once per pass by FansCardBinding.executeBindings. A null value makes the card show "-0"
   * and null follower text.
   */
  public FansModel model;

  public FansCardBaseBinding(Object component, View root,
      MaterialCardView cardRoot, LinearLayout statsLayout, AppCompatTextView starsText,
      AppCompatTextView followersText) {
    super(root, ROOT_INDEX, component);
    this.cardRoot = cardRoot;
    this.statsLayout = statsLayout;
    this.starsText = starsText;
    this.followersText = followersText;
  }

  public abstract void setModel(@Nullable FansModel model);
}
