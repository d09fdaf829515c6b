/*
 * Puts a link into the short-link builder's Bundle under "dynamicLink". It uses the link already
 * stored in dynamicLink.a or, if there is none, builds one from the stored domainUriPrefix and
 * adds each non-null entry of the "parameters" bundle as a query parameter.
 */
package app.profile

import android.net.Uri
import com.google.android.gms.common.internal.Preconditions

class ShortLinkAction(private val dynamicLink: g7.a_2) : (g7.a_2.a_3) -> Unit {

    override fun invoke(shortLinkBuilder: g7.a_2.a_3) {
        val params = dynamicLink.a
        h7.e_2.d(params)
        var link = params.getParcelable<Uri>("dynamicLink")
        if (link == null) {
            val uriBuilder = Uri.Builder()
            val domainUriPrefix =
                Uri.parse(Preconditions.checkNotNull(params.getString("domainUriPrefix")))
            uriBuilder.scheme(domainUriPrefix.scheme)
            uriBuilder.authority(domainUriPrefix.authority)
            uriBuilder.path(domainUriPrefix.path)
            val queryParams = params.getBundle("parameters")
            if (queryParams != null) {
                for (key in queryParams.keySet()) {
                    // Null values are skipped, and the rest are added through toString, so 3
                    // becomes "3".
                    val value = queryParams[key] ?: continue
                    uriBuilder.appendQueryParameter(key, value.toString())
                }
            }
            link = uriBuilder.build()
        }
        shortLinkBuilder.b.putParcelable("dynamicLink", link)
    }
}
