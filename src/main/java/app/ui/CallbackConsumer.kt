package app.ui

/**
 * Adapts a Kotlin function to nb.f_2 and discards the callback's return value.
 */
class CallbackConsumer(private val callback: (Any?) -> Any?) : nb.f_2<Any?> {
    override fun accept(value: Any?) {
        callback.invoke(value)
    }
}
