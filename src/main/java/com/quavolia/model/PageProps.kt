/*
 * Gson mapping for "pageProps", holding an optional "userInfo" object.
 */
package com.quavolia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PageProps(
    @Expose @SerializedName("userInfo") val userInfo: UserInfo? = null
)
