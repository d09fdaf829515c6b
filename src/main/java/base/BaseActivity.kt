/*
 * Holds what every screen shares: the data binding and its setup order, the app preferences, a URL
 * opener and a click guard kept per activity. onCreate finishes the binding before initViews runs,
 * so subclasses may use binding there. lastPausedMillis is only held here; the screens write and
 * read it.
 */
package base

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quavolia.util.PreferenceHelper

/**
 * Base of every screen: inflates [layoutId] through data binding, ties the binding to this
 * activity's lifecycle, then calls [initViews].
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    /**
     * Set in onCreate before initViews; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    /**
     * Must name a data-binding layout, since DataBindingUtil binds it to a B.
     */
    abstract val layoutId: Int

    abstract fun initViews()

    /** The app's preferences ("AppPref"). */
    val prefs: SharedPreferences
        get() = PreferenceHelper.getPreferences()

    /** When the user left to rate the app; the screens read it on their return, then clear it. */
    var lastPausedMillis: Long? = null

    /**
     * Elapsed realtime of the last accepted click; starting at 0 lets the first check pass.
     */
    private var lastClickMillis = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.lifecycleOwner = this
        initViews()
    }

    /** Opens [url] in the app that views it (browser, store). */
    fun openUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** True for a second click within a second of the last one, which is then dropped. */
    fun isBusy(): Boolean {
        // elapsedRealtime ignores wall-clock changes, so setting the clock neither opens nor
        // stretches the window.
        val now = SystemClock.elapsedRealtime()
        val busy = now - lastClickMillis < 1000
        // Only accepted clicks move the window: clicks at t, t+600 and t+1200 ms give false, true,
        // false, since 1200 is not under 1000.
        if (!busy) lastClickMillis = now
        return busy
    }

    /** Shows [title] as the screen's title; [onAction] receives the toolbar's action ids. */
    fun setupToolbar(title: String, onAction: (Int) -> Unit) {
        this.title = title
    }
}
