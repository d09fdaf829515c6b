/*
 * Outer wrapper whose only field, userInfo, is read from the JSON key userInfo.
 */
package com.quavolia.model

import com.google.gson.annotations.SerializedName

data class WebappUserDetail(
    @SerializedName("userInfo")
    var userInfo: UserInfo?
)
