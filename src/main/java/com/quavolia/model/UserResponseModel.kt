/*
 * Response envelope with a status code, an error message and a userInfo payload that may be null,
 * each under its literal JSON key.
 */
package com.quavolia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserResponseModel(
    @Expose
    @SerializedName("statusCode", alternate = [])
    val statusCode: Int,
    @Expose
    @SerializedName("userInfo", alternate = [])
    val userInfo: UserInfo?,
    @Expose
    @SerializedName("errMsg", alternate = [])
    val errMsg: String,
)
