/*
 * Gson root for a "__DEFAULT_SCOPE__" payload. Its getters walk down to the user info.
 */
package com.quavolia.model

import com.google.gson.annotations.SerializedName

data class DefaultScopeResponse(
    @SerializedName("__DEFAULT_SCOPE__")
    var dEFAULTSCOPE: DEFAULTSCOPE?
) {
    /**
     * Null whenever any link down to userInfo is missing.
     */
    val stats: Stats? get() {
        return this.dEFAULTSCOPE?.let {
            it.webappUserDetail?.userInfo?.stats
        }
    }

    val user: User? get() {
        return this.dEFAULTSCOPE?.let {
            it.webappUserDetail?.userInfo?.user
        }
    }
}
