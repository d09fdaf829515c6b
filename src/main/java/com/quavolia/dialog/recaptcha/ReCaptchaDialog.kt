/*
 * Shows a full-screen dialog that hosts a WebView, which loads a URL taken from the fragment
 * arguments using a user agent the caller supplies. onCreateView reads both arguments, wipes the
 * WebView's stored state, configures it, attaches ReCaptchaWebViewClient with this dialog, and
 * then loads the URL. onCreateDialog supplies a title-less, transparent window that fills the
 * screen. show commits the add transaction itself and logs, rather than throws, an
 * IllegalStateException.
 */
package com.quavolia.dialog.recaptcha

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.tiklike.app.R

import app.binding.WebViewBinding

import com.quavolia.web.client.ReCaptchaWebViewClient

class ReCaptchaDialog : DialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared so that the destroyed
     * view hierarchy is not retained.
     */
    private var binding: WebViewBinding? = null
    private var url: String? = null
    private var userAgent: String? = null

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_recaptchat, container, false)
        // Both keys are optional: a missing URL means nothing is loaded, and a null user agent
        // makes WebView fall back to its default string.
        arguments?.let { bundle ->
            url = bundle.getString("KEY_URL")
            userAgent = bundle.getString("KEY_USER_AGENT")
        }
        binding?.let {
            with(it.webView) {
                // Each showing starts without cached responses or disk cache files, saved form
                // data, back history, find-in-page matches or remembered SSL decisions left by
                // earlier pages.
                clearCache(true)
                clearFormData()
                clearHistory()
                clearMatches()
                clearSslPreferences()
                with(settings) {
                    this.userAgentString = this@ReCaptchaDialog.userAgent
                    javaScriptEnabled = true
                    setSupportMultipleWindows(false)
                    setJavaScriptCanOpenWindowsAutomatically(true)
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    setSupportZoom(true)
                    builtInZoomControls = false
                    setDomStorageEnabled(false)
                    // Every request goes to the network, even for resources already cached.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }

                scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
                isScrollbarFadingEnabled = true
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
                // Installed before loadUrl so that the first navigation already goes through this
                // client.
                webViewClient = ReCaptchaWebViewClient(this, this@ReCaptchaDialog)
                // The dialog's own url, not the WebView's url property
                this@ReCaptchaDialog.url?.let { loadUrl(it) }
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dialogParentView = RelativeLayout(activity)
            dialogParentView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window.setContentView(dialogParentView)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // A tap outside the web content cancels and dismisses the dialog.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Commits directly instead of calling super.show; if the manager has already saved its
        // state, commit throws and the dialog is not shown.
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
            // Nothing is logged when the exception has no message.
            e.message?.let {
                Log.d(ReCaptchaDialog::class.java.simpleName, it)
            }
        }
    }
}
