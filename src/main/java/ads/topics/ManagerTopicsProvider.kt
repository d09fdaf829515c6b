/*
 * Does the same Context lookup as the base provider, but its platform request also carries the
 * flag that says whether this call is recorded as an observation.
 */
package ads.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.content.Context

class ManagerTopicsProvider(context: Context) : PlatformTopicsProvider(
    context.getSystemService(TopicsManager::class.java)
) {
    /**
     * Overrides the base builder so that shouldRecordObservation is passed through as well as the
     * SDK name.
     */
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()
    }
}
