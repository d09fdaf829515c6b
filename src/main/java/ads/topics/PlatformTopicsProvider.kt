/*
 * Turns the callback-based platform TopicsManager into a suspend function. getTopics delegates to
 * fetchTopics, which asks the overridable buildRequest for the platform request and suspends until
 * the manager reports an outcome. It then copies each platform topic into the package's own Topic
 * type. Subclasses change only how the request is built.
 */
package ads.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.annotation.RequiresPermission
import androidx.core.os.asOutcomeReceiver
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

open class PlatformTopicsProvider(private val topicsManager: TopicsManager) : TopicsProvider() {

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
    override suspend fun getTopics(request: TopicsRequest): TopicsResponse {
        return fetchTopics(request)
    }

    /**
     * The default request sets only the SDK name, so every other option keeps the platform
     * builder's default.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder().apply { setAdsSdkName(request.adsSdkName) }.build()
    }

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
    private suspend fun fetchTopics(request: TopicsRequest): TopicsResponse {
        val platformRequest = buildRequest(request)
        // The executor runs the callback on whatever thread delivers it. The outcome receiver
        // resumes the coroutine with the response, or throws the reported error from this call.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                platformRequest,
                Executor { it.run() },
                continuation.asOutcomeReceiver()
            )
        }
        // Copies taxonomy version, model version and topic ID for each topic, in the platform's
        // order.
        val topics = ArrayList<Topic>()
        for (topic in response.topics) {
            topics.add(Topic(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
        }
        return TopicsResponse(topics)
    }
}
