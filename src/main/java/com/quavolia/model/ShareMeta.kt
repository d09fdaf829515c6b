/*
 * Gson mapping for share metadata with a nullable description and title.
 */
package com.quavolia.model

import com.google.gson.annotations.SerializedName

data class ShareMeta(
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("title")
    var title: String?
)
