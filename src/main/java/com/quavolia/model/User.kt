/*
 * Gson-mapped profile record where id and uniqueId are declared non-null and the other two fields
 * may be null.
 */
package com.quavolia.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("avatarLarger")
    var avatarLarger: String?,
    @SerializedName("id")
    var id: String,
    @SerializedName("privateAccount")
    var privateAccount: Boolean?,
    @SerializedName("uniqueId")
    var uniqueId: String
)
