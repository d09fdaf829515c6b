// Stand-in for Amazon Publisher Services bidding (com.amazon.device.ads: DTBAdRequest, DTBAdSize,
// DTBAdCallback, DTBAdResponse, AdError, AdRegistration, DTBAdNetwork(Info), MRAIDPolicy).
// There is no Amazon bid server: every bid request fails at once, as the SDK's does offline,
// and the app then loads its MAX ad without a bid.
package com.amazon.device.ads

import android.content.Context

open class DTBAdSize(val width: Int, val height: Int, val slotUUID: String) {
    class DTBVideo(width: Int, height: Int, slotUUID: String) : DTBAdSize(width, height, slotUUID)
}

interface DTBAdCallback {
    fun onFailure(adError: AdError)
    fun onSuccess(dtbAdResponse: DTBAdResponse)
}

class DTBAdResponse

class AdError(val code: ErrorCode, val message: String) {
    enum class ErrorCode { NETWORK_ERROR }
}

class DTBAdRequest {
    fun setSizes(vararg sizes: DTBAdSize) {}

    fun loadAd(callback: DTBAdCallback) {
        callback.onFailure(AdError(AdError.ErrorCode.NETWORK_ERROR, "No Amazon bid server"))
    }
}

object AdRegistration {
    /**
     * appKey and context are ignored and these setters keep nothing, whereas the SDK initialises
     * with the app key and stores each setting.
     */
    @JvmStatic fun getInstance(appKey: String, context: Context): AdRegistration = this
    @JvmStatic fun setAdNetworkInfo(info: DTBAdNetworkInfo) {}
    @JvmStatic fun setMRAIDSupportedVersions(versions: Array<String>) {}
    @JvmStatic fun setMRAIDPolicy(policy: MRAIDPolicy) {}
}

enum class DTBAdNetwork { MAX }

class DTBAdNetworkInfo(val network: DTBAdNetwork)

enum class MRAIDPolicy { CUSTOM }
