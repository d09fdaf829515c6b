/*
 * Declares a stars card binding that keeps only its MaterialCardView root and declares setModel
 * for a FansModel; StarsCardBinding is its concrete form.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quavolia.model.FansModel;

public abstract class StarsCardBaseBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  @NonNull
  public final MaterialCardView cardRoot;

  public StarsCardBaseBinding(Object component, View root,
      MaterialCardView cardRoot) {
    super(root, 0, component);
    this.cardRoot = cardRoot;
  }

  public abstract void setModel(@Nullable FansModel model);
}
