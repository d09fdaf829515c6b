/*
 * Looks up the SessionRepository and returns the result of its getSessionToken extension, typed
 * only as Any? here.
 */
package di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.getSessionToken
import df.a_2
import gf.c_2

object SessionTokenGetter : Function2<c_2, a_2, Any?> {
    override operator fun invoke(`$this$scoped`: c_2, it: a_2) =
        (`$this$scoped`.a(null, SessionRepository::class, null) as SessionRepository).getSessionToken()
}
