/*
 * Wraps one module read from key MobileUserModule or UserModule, and is null when neither key is
 * present.
 */
package com.quavolia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserModelResponse(
    @Expose
    @SerializedName("MobileUserModule", alternate = ["UserModule"])
    val userModule: UserModule? = null
)
