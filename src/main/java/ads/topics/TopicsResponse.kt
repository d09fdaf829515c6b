/*
 * Wraps a topic list whose equality and hash ignore order.
 */
package ads.topics

import java.util.Objects

class TopicsResponse(val topics: List<Topic>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsResponse) return false
        // Responses are equal when their sizes match and their sets of distinct topics match, so
        // the order of topics never matters.
        if (topics.size != other.topics.size) return false
        val thisTopics = HashSet<Topic>(topics)
        val otherTopics = HashSet<Topic>(other.topics)
        return thisTopics == otherTopics
    }

    /**
     * Hashes the distinct set, so equal responses hash alike whatever their order.
     */
    override fun hashCode() = Objects.hash(HashSet(topics))

    override fun toString() = "Topics=$topics"
}
