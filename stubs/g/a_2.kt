// Stand-in for kotlinx.coroutines' SupervisorJob() under its shrunk name g.a.a().
package g

import kotlinx.coroutines.SupervisorJob

object a_2 {
    fun a() = SupervisorJob()
}
