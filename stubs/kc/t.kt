// Stand-in for Kotlin's EmptyList singleton under its shrunk name kc.t.b.
package kc

object t {
    val b: List<Nothing> = emptyList()
}
