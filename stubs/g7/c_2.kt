// Stand-in for Firebase Dynamic Links' ShortDynamicLink (not served), under the shrunk name g7.c_2.
package g7

import android.net.Uri

interface c_2 {
    /** getShortLink(). */
    fun l(): Uri?
}
