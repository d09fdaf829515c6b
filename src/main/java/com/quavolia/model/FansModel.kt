/*
 * Pairs a follower count with a star cost and formats the count with thousands separators.
 */
package com.quavolia.model

import java.text.DecimalFormat

data class FansModel(
    val noOfFollowers: Int,
    val noOfStars: Int
) {
    fun getFollowers(): String {
        val formatter = DecimalFormat("###,###,###")
        formatter.groupingSize = 3;

        return formatter.format(noOfFollowers)
    }
}
