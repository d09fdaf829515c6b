/*
 * Gson mapping whose only field is the optional "pageProps" object.
 */
package com.quavolia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Props(
    @Expose @SerializedName("pageProps") val pageProps: PageProps? = null
)
