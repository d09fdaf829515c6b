// Stands in for data binding's TextViewBindingAdapter (androidx.databinding:databinding-adapters,
// not served), under the name the shrinker gave it: the "android:text" setter of the bindings.
package app.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class BindingAdapters {
  /** Sets the text unless it is already shown, so an unchanged value causes no relayout. */
  public static void setText(TextView view, CharSequence text) {
    if (!TextUtils.equals(view.getText(), text)) view.setText(text);
  }
}
