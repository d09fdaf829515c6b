/*
 * Builds an AndroidOpenMeasurementRepository from the dispatcher registered as "main_dispatcher"
 * and an unqualified OmidManager.
 */
package di

import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import df.a_2
import ef.b_2
import gd.a0_2
import gf.c_2

object OpenMeasurementRepositoryFactory : Function2<c_2, a_2, AndroidOpenMeasurementRepository> {
    /**
     * The dispatcher must come first and the manager second, matching the constructor's parameter
     * order.
     */
    override operator fun invoke(scope: c_2, parametersHolder: a_2): AndroidOpenMeasurementRepository {
        // Each dependency is resolved from the scope by type and optional qualifier
        return AndroidOpenMeasurementRepository(
            scope.a(null, a0_2::class, b_2("main_dispatcher")) as a0_2,
            scope.a(null, OmidManager::class, null) as OmidManager
        )
    }
}
