// Stand-ins for kotlinx.coroutines names shrunk into ld: e = CoroutineScope, n.a.f0() = Dispatchers.Main.immediate.
package ld

import kotlinx.coroutines.Dispatchers

typealias e_2 = kotlinx.coroutines.CoroutineScope

object n_2 {
    object a {
        fun f0() = Dispatchers.Main.immediate
    }
}
