/*
 * Holds the SDK name and observation flag that providers read when they build platform requests.
 * Equality and hashing use both fields.
 */
package ads.topics

class TopicsRequest(
    val adsSdkName: String = "",
    val shouldRecordObservation: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsRequest) return false
        return adsSdkName == other.adsSdkName && shouldRecordObservation == other.shouldRecordObservation
    }

    /**
     * 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false, so the
     * flag's hash matches the boxed Boolean's.
     */
    override fun hashCode() = adsSdkName.hashCode() * 31 + if (shouldRecordObservation) 1231 else 1237

    override fun toString() = "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"

    class TopicsRequestDefaults
}
