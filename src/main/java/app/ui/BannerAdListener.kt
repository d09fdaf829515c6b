/*
 * Shows the MAX banner and keeps it refreshing only while ads load; a failed load hides it and
 * stops auto-refresh, so no empty banner is left on screen.
 */
package app.ui

import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

class BannerAdListener(private val adView: MaxAdView) : MaxAdViewAdListener {

    override fun onAdExpanded(ad: MaxAd) {}
    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdCollapsed(ad: MaxAd) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        adView.visibility = View.GONE
        // Stops refresh so a failing slot is not retried on a timer.
        adView.stopAutoRefresh()
    }

    override fun onAdLoaded(ad: MaxAd) {
        adView.visibility = View.VISIBLE
        // Refresh restarts here after a stop caused by an earlier failure.
        adView.startAutoRefresh()
    }
}
