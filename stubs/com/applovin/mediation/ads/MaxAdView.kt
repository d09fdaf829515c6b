// Stand-in for AppLovin MAX's banner view (com.applovin.mediation.ads.MaxAdView): a real View, inflatable
// from XML. No ad is fetched: a requested load reports back to the listener when a test calls reportLoad.
package com.applovin.mediation.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

class MaxAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var listener: MaxAdViewAdListener? = null
    private var loadRequested = false
    private val ad = object : MaxAd {}

    fun setListener(listener: MaxAdViewAdListener?) {
        this.listener = listener
    }

    fun setLocalExtraParameter(key: String, value: Any?) {}

    fun loadAd() {
        loadRequested = true
    }

    fun startAutoRefresh() {}

    fun stopAutoRefresh() {}

    /** Test hook: the outcome of the requested load (or of a refresh after it): loaded when error is null. */
    fun reportLoad(error: MaxError?) {
        check(loadRequested) { "no load requested" }
        // The failure names an empty ad unit id, where the SDK passes the view's own.
        if (error == null) listener?.onAdLoaded(ad) else listener?.onAdLoadFailed("", error)
    }
}
