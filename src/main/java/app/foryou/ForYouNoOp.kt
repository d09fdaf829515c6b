/*
 * Two stateless function objects that accept an Int and ignore it, for callers that need a
 * callback with no effect.
 */
package app.foryou

/** The toolbar's actions: For You has none. */
object ForYouNoOpHandler : (Int) -> Unit {
    override fun invoke(action: Int) {}
}

/** Closing the "not followed" dialog does nothing further. */
object ForYouNoOpCallback : (Int) -> Unit {
    override fun invoke(button: Int) {}
}
