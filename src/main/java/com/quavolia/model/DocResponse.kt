/*
 * Wraps either a fetched jsoup Document or an error message. Each error carries a numeric code
 * from the companion constants and can note the user agent used.
 */
package com.quavolia.model

import org.jsoup.nodes.Document

class DocResponse {
    companion object {
        const val ERROR_TYPE_OTHER: Int = 1
        const val ERROR_TYPE_CAPTCHA: Int = 2
        const val ERROR_TYPE_TIKTOK_NOT_RESPONSE = 3
        const val ERROR_TYPE_NOT_FOUND = 4
    }

    /**
     * When errorCode is not given it defaults to 1, which is ERROR_TYPE_OTHER.
     */
    constructor(doc: Document?, error: String? = null, errorCode: Int? = 1, userAgent: String? = null) {
        this.doc = doc
        this.error = error
        this.errorCode = errorCode
        this.userAgent = userAgent
    }

    constructor(error: String?, errorCode: Int?) : this(null, error, errorCode)

    /**
     * Success form, where error and errorCode are both null.
     */
    constructor(doc: Document?, userAgent: String?) : this(doc, null, null, userAgent)

    val doc: Document?
    val error: String?
    val errorCode: Int?
    val userAgent: String?
}
