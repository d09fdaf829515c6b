/*
 * Builds a TriggerInitializeListener whose only dependency is the a0_2 that self.a returns for
 * b_2("main_dispatcher").
 */
package di

import com.unity3d.ads.core.domain.TriggerInitializeListener
import df.a_2
import ef.b_2
import gd.a0_2
import gf.c_2

object TriggerInitializeListenerDefinition : Function2<c_2, a_2, TriggerInitializeListener> {

    override fun invoke(self: c_2, it: a_2): TriggerInitializeListener {
        return TriggerInitializeListener(
            self.a(null, a0_2::class, b_2("main_dispatcher")) as a0_2
        )
    }

}
