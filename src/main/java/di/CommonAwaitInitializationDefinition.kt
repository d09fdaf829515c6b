/*
 * Builds a CommonAwaitInitialization that depends only on the SessionRepository fetched through
 * self.a by class, the same lookup that several other definitions in this package make.
 */
package di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonAwaitInitialization
import df.a_2
import gf.c_2

object CommonAwaitInitializationDefinition : Function2<c_2, a_2, CommonAwaitInitialization> {

    override fun invoke(self: c_2, it: a_2): CommonAwaitInitialization {
        return CommonAwaitInitialization(
            self.a(null, SessionRepository::class, null) as SessionRepository
        )
    }
}
