// Stands in for androidx.databinding:databinding-adapters' TextViewBindingAdapter.setText (the
// adapters library is not served).
package adapters;

import android.text.TextUtils;
import android.widget.TextView;

public final class BindingAdapters {
    /** Sets text unless the view already shows the same characters (keeps an edit's cursor). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Spanned text with the same characters but different spans is skipped here, unlike the
        // library, which compares Spanned text with equals.
        if (text == null ? old.length() != 0 : !TextUtils.equals(text, old)) view.setText(text);
    }
}
