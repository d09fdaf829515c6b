/*
 * Maps of users and of their stats; the empty alternate arrays mean only the literal key names
 * match.
 */
package com.quavolia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class UserModule(
    @Expose
    @SerializedName("users", alternate = [])
    val users: HashMap<String, User>?,
    @Expose
    @SerializedName("stats", alternate = [])
    val stats: HashMap<String, Stats>?
)
