/*
 * Builds a platform Topics provider from the TopicsManager system service that a Context looks up.
 */
package ads.topics

import android.adservices.topics.TopicsManager
import android.content.Context

class ContextTopicsProvider(context: Context) : PlatformTopicsProvider(
    context.getSystemService(TopicsManager::class.java)
)
