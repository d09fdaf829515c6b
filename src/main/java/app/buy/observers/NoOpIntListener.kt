/*
 * An (Int) -> Unit callback that ignores its value.
 */
package app.buy.observers

object NoOpIntListener  : (Int) -> Unit {
    override fun invoke(value: Int) {

    }
}
