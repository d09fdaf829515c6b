/*
 * Declares the single suspend operation every topics provider implements, which needs the Topics
 * permission.
 */
package ads.topics

import androidx.annotation.RequiresPermission

abstract class TopicsProvider {

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
    abstract suspend fun getTopics(request: TopicsRequest): TopicsResponse
}
