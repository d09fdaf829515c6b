/*
 * Carries either a parsed user with its stats or error details built through the two secondary
 * constructors.
 */
package com.quavolia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserInfo(
    @Expose
    @SerializedName("user")
    var user: User?,
    @Expose
    @SerializedName("stats")
    var stats: Stats?,
    var error: String?,
    var errorCode: Int?,
    var url: String?,
    var userAgent: String?,
    var doc: String?
){
    /**
     * Error-only form, where every other field is null.
     */
    constructor(
        error: String?,
        errorCode: Int?
    ) : this(null, null, error, errorCode, null, null, null)
    /**
     * Same error form, but it also keeps the url.
     */
    constructor(
        error: String?,
        errorCode: Int?,
        url: String?
    ) : this(null, null, error, errorCode, url, null, null)
}
