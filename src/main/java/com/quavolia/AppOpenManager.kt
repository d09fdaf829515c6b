package com.quavolia

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.tiklike.app.R
import com.welnoto.base.AppBase
import com.quavolia.actvity.splash.SplashActivity

/**
 * Shows a MAX app-open ad on onResume(). With a null context no ad is created and every callback does
 * nothing.
 */
class AppOpenManager(private val context: Context?) :
    DefaultLifecycleObserver,
    MaxAdListener {
    private val disabled = false
    private var appOpenAd: MaxAppOpenAd? = null

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        context?.let { applicationContext ->
            val maxOpenAppId = applicationContext.getString(R.string.max_open_app_id)

            appOpenAd = MaxAppOpenAd(maxOpenAppId, applicationContext).apply {
                setListener(this@AppOpenManager)
                // The first load starts at construction, so an ad may already be ready at the
                // first onResume().
                loadAd()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    // Shows the app-open ad if it is ready, otherwise loads a new one
    override fun onResume(owner: LifecycleOwner) {
        if (disabled) return

        // Never shows an ad over the splash screen.
        if (
            AppBase
                .AppHolder
                .getInstance()
                .currentActivity is SplashActivity
        ) return

        appOpenAd?.run ad@ {
            // Neither shows nor loads before the SDK has finished initializing.
            if (!AppLovinSdk.getInstance(context)
                    .isInitialized
            ) return@ad

            if (isReady) {
                showAd()
            } else {
                loadAd()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onAdLoaded(ad: MaxAd) {}

    override fun onAdDisplayed(ad: MaxAd) {}

    /**
     * Preloads the next ad once one closes or fails to show, so one can be ready next time.
     */
    override fun onAdHidden(ad: MaxAd) {
        appOpenAd?.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        appOpenAd?.loadAd()
    }

    /**
     * Failed loads are not retried here. The next onResume() call requests a load again.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

}
