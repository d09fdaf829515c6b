// Stands in for the TextWatcher that androidx.databinding:databinding-adapters'
// TextViewBindingAdapter.setTextWatcher makes (the adapters library is not served): each text
// change is reported to the binding's inverse listener.
package adapters;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public class TextWatcherAdapter implements TextWatcher {
    private final InverseBindingListener listener;

    public TextWatcherAdapter(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Unlike the library's watcher, this one has no null check and forwards nothing to before,
        // on or after listeners.
        listener.onChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
