// Stand-in for androidx.databinding:databinding-adapters (Google's repository only, not served), under
// the shrinker's names: TextViewBindingAdapter.setText, the text watcher of its setTextWatcher, and the
// SDK level it reads. Only what the bindings call.
package adapters

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.databinding.InverseBindingListener

object TextViewAdapter {
    /** Sets [text] unless the view already shows the same characters (keeps the cursor in two-way binds). */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        if ((text ?: "").toString() == view.text.toString()) return
        view.text = text
    }
}

/** Reports each text change to a two-way binding's listener. */
class TextWatcherAdapter(private val listener: InverseBindingListener?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        listener?.onChange()
    }

    override fun afterTextChanged(s: Editable) {}
}

object AdapterConfig {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
