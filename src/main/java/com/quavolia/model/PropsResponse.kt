/*
 * Gson model wrapping an optional props object, which stays null when the key is absent.
 */
package com.quavolia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PropsResponse(

    @SerializedName("props")
    @Expose
    val props: Props? = null,

)
