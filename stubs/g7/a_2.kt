// Stand-in for Firebase Dynamic Links' DynamicLink and DynamicLink.Builder (not served), under the shrunk
// names g7.a_2 / g7.a_2.a_3: a link is its builder parameters (a).
package g7

import android.os.Bundle

class a_2(@JvmField val a: Bundle) {
    /** The builder: a the links implementation, b the builder parameters (apiKey, domainUriPrefix,
     *  "parameters", dynamicLink), c the link's own parameters (link, apn, ...) kept as "parameters" in b. */
    class a_3(@JvmField val a: h7.e_2) {
        @JvmField val b = Bundle()
        @JvmField val c = Bundle()

        init {
            b.putString("apiKey", a.app.apiKey)
            b.putBundle("parameters", c)
        }
    }
}
