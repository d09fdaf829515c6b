// Stand-in for kotlinx.coroutines' trySendBlocking block (id.l): the suspending send of one element.
package id

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

fun <E> l_2(channel: SendChannel<E>, element: E, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { channel.send(element) }
