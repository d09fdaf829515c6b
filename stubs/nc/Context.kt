// Stand-ins for Kotlin's CoroutineContext (nc.f) and EmptyCoroutineContext (nc.g.b) under their shrunk names.
package nc

import kotlin.coroutines.EmptyCoroutineContext

typealias f_2 = kotlin.coroutines.CoroutineContext

object g_2 {
    val b = EmptyCoroutineContext
}
