/*
 * Mutable holder for two id strings, coversMedium and follow_target, which default to empty or
 * zero.
 */
package com.quavolia.model

class TTFollowPromotionModel(
    var userId: String = "",
    var uniqueId: String = "",
    var coversMedium: String = "",
    var follow_target: Int = 0,
) {
}
