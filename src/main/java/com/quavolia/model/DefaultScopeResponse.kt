package com.quavolia.model

import com.google.gson.annotations.SerializedName

data class DefaultScopeResponse(
    @SerializedName("__DEFAULT_SCOPE__")
    var dEFAULTSCOPE: DEFAULTSCOPE?
) {
    /**
     * Returns null if any level from the default scope down to stats is missing; getUser behaves
     * alike.
     */
    fun getStats(): Stats? {
        return this.dEFAULTSCOPE?.let {
            it.webappUserDetail?.userInfo?.stats
        } ?: null
    }

    fun getUser(): User? {
        return this.dEFAULTSCOPE?.let {
            it.webappUserDetail?.userInfo?.user
        } ?: null
    }
}
