/*
 * Builds a GetAndroidOpenGLRendererInfo whose only dependency is the SessionRepository that self.a
 * returns for that class. A null or wrongly typed result makes the cast throw.
 */
package di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidOpenGLRendererInfo
import df.a_2
import gf.c_2

object AndroidOpenGLRendererInfoDefinition :
    Function2<c_2, a_2, GetAndroidOpenGLRendererInfo> {

    override fun invoke(self: c_2, it: a_2): GetAndroidOpenGLRendererInfo {
        return GetAndroidOpenGLRendererInfo(
            self.a(null, SessionRepository::class, null) as SessionRepository
        )
    }
}
