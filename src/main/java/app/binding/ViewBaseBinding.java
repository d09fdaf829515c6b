/*
 * Minimal binding base with no view fields, only forwarding the root and component upward.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {
  public ViewBaseBinding(Object component, View root) {
    super(root, 0, component);
  }
}
