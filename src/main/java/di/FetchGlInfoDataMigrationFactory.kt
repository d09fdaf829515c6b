/*
 * Builds a FetchGLInfoDataMigration from the scope's GetOpenGLRendererInfo, which is resolved
 * without a qualifier. The migration receives only this one collaborator, and a new instance is
 * constructed on each call.
 */
package di

import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import parameter.ParametersHolder
import scope.Scope

internal object FetchGlInfoDataMigrationFactory : Function2<Scope, ParametersHolder, FetchGLInfoDataMigration> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FetchGLInfoDataMigration {
        val getOpenGLRendererInfo = p1.get<GetOpenGLRendererInfo>(null, GetOpenGLRendererInfo::class, null)
        return FetchGLInfoDataMigration(getOpenGLRendererInfo)
    }
}
