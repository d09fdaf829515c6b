// Stand-in for Facebook Audience Network's AdSettings (com.facebook.ads): the app sets its data processing
// options (limited data use) before the ad SDKs start; no Facebook ad is loaded here, so nothing reads them.
package com.facebook.ads

object AdSettings {
    @JvmStatic fun setDataProcessingOptions(options: Array<String>) {}
    @JvmStatic fun setDataProcessingOptions(options: Array<String>, country: Int, state: Int) {}
}
