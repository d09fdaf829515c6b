// Stand-in for AppLovin MAX's app-open ad (com.applovin.mediation.ads.MaxAppOpenAd). No ad is fetched or
// shown: a test reports the load in flight (reportLoad); showing a ready ad uses it up.
package com.applovin.mediation.ads

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class MaxAppOpenAd(private val adUnitId: String, context: Context) {
    private var listener: MaxAdListener? = null
    private var loading = false
    private val ad = object : MaxAd {}
    var isReady = false
        private set

    init {
        last = this
    }

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        loading = true
    }

    fun showAd() {
        if (!isReady) return
        isReady = false
        listener?.onAdDisplayed(ad)
    }

    /** Test hook: the outcome of the load in flight: loaded when error is null. */
    fun reportLoad(error: MaxError?) {
        check(loading) { "no load in flight" }
        loading = false
        isReady = error == null
        if (error == null) listener?.onAdLoaded(ad) else listener?.onAdLoadFailed(adUnitId, error)
    }

    companion object {
        /** Test hook: the app-open ad made last. */
        @JvmStatic
        var last: MaxAppOpenAd? = null
            private set
    }
}
