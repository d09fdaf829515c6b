// Stand-in for the shrinker's outlined `StringBuilder(String)` helper (androidx.fragment.app.h0).
package androidx.fragment.app

object h0_2 {
    fun d(text: String) = StringBuilder(text)
}
