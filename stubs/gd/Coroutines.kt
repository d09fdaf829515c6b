// Stand-ins for kotlinx.coroutines entry points under their shrunk names: c0 = CoroutineExceptionHandlerKt,
// f0 = CoroutineScopeKt, s0 = Dispatchers, f = BuildersKt. Each hands on to the real function.
package gd

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.runBlocking

object c0_2 {
    @OptIn(InternalCoroutinesApi::class)
    fun a(context: CoroutineContext, exception: Throwable) = handleCoroutineException(context, exception)
}

object f0_2 {
    fun a(context: CoroutineContext) = CoroutineScope(context)
}

object s0_2 {
    val a = Dispatchers.Default
    val b = Dispatchers.IO
}

object f_2 {
    fun <T> d(context: CoroutineContext, block: suspend CoroutineScope.() -> T) = runBlocking(context, block)
}
