/*
 * Gson mapping for follower, following and heart counts. Each count is null when its key is
 * absent.
 */
package com.quavolia.model

import com.google.gson.annotations.SerializedName

data class Stats(
    @SerializedName("followerCount")
    var followerCount: Int?,
    @SerializedName("followingCount")
    var followingCount: Int?,
    @SerializedName("heart")
    var heart: Int?
)
