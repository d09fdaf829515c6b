package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout holding one WebView, fixed at construction.
 */
public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    public WebViewBinding(Object obj, View view, WebView webView) {
        super(view, 0, obj);
        this.webView = webView;
    }


}
