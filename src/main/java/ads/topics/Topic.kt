/*
 * Holds a topic's taxonomy version, model version and id as one value: two topics are equal only
 * when all three match, and hashCode folds each Long's high and low halves together and combines
 * the parts with the usual multiplier 31.
 */
package ads.topics

class Topic(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Topic) return false
        return taxonomyVersion == other.taxonomyVersion && modelVersion == other.modelVersion && topicId == other.topicId
    }

    override fun hashCode() = ((taxonomyVersion xor (taxonomyVersion ushr 32)).toInt() * 31 + (modelVersion xor (modelVersion ushr 32)).toInt()) * 31 + topicId

    override fun toString() = "Topic { TaxonomyVersion=$taxonomyVersion, ModelVersion=$modelVersion, TopicCode=$topicId }"
}
