package app.ui

/**
 * Adapts a Kotlin function to nb.f_2 and discards the callback's return value.
 */
class CallbackConsumer(private val callback: (Any?) -> Any?) : io.reactivex.functions.Consumer<Any?> {
    override fun accept(value: Any?) {
        callback.invoke(value)
    }
}
