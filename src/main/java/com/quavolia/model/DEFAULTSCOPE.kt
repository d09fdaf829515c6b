/*
 * Gson mapping for the object under the "webapp.user-detail" JSON key.
 */
package com.quavolia.model

import com.google.gson.annotations.SerializedName

data class DEFAULTSCOPE(
    @SerializedName("webapp.user-detail")
    var webappUserDetail: WebappUserDetail?
)
