/*
 * Abstract binding base that exposes the layout's WebView as a final field, set once by subclass
 * constructors such as WebFragmentBinding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    public WebViewBinding(Object component, View root, WebView webView) {
        super(root, 0, component);
        this.webView = webView;
    }


}
