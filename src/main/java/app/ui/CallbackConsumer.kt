package app.ui

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an Rx Consumer and discards the callback's return value.
 */
class CallbackConsumer(private val callback: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(value: Any?) {
        callback.invoke(value)
    }
}
