/*
 * Creates an AndroidOmStartSession wired to the scope's OpenMeasurementRepository and
 * SendDiagnosticEvent, both resolved by type with no qualifier each time the factory is invoked.
 */
package di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import df.ParametersHolder
import gf.Scope

object OmStartSessionFactory : Function2<Scope, ParametersHolder, AndroidOmStartSession> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidOmStartSession {
        return AndroidOmStartSession(
            scope.get<OpenMeasurementRepository>(),
            scope.get<SendDiagnosticEvent>()
        )
    }
}
