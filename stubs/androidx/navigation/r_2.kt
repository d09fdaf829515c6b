// Stand-in for Kotlin's `Throwable.addSuppressed` helper, shrunk into androidx.navigation.r.
package androidx.navigation

object r_2 {
    fun b(exception: Throwable, cause: Throwable) = exception.addSuppressed(cause)
}
