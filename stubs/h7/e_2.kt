// Stand-in for FirebaseDynamicLinksImpl (firebase-dynamic-links, not served), under the shrunk name h7.e_2,
// with its short-link call (c_2) and API client (a). No link service is reached: the short-link task
// completes with the link the call's parameters carry ("dynamicLink"), unshortened.
package h7

import android.net.Uri
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class e_2(@JvmField val app: j6.e_2) {
    @JvmField val a = Api()

    /** CreateShortDynamicLinkImpl: the call for a short link from these builder parameters. */
    class c_2(@JvmField val params: Bundle)

    class Api {
        fun doWrite(call: c_2): Task<g7.c_2> {
            val link = call.params.getParcelable<Uri>("dynamicLink")
            return Tasks.forResult(object : g7.c_2 { override fun l() = link })
        }
    }

    companion object {
        /** verifyDomainUriPrefix: the parameters must name a link domain or carry a whole link. */
        @JvmStatic
        fun d(params: Bundle) {
            require(!params.getString("domainUriPrefix").isNullOrEmpty() || params.getParcelable<Uri>("dynamicLink") != null) {
                "FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain()."
            }
        }
    }
}
