/*
 * Creates an AndroidOmFinishSession from the scope's OpenMeasurementRepository and
 * SendDiagnosticEvent; the start-session and impression factories take the same two dependencies
 * in the same order.
 */
package di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import df.ParametersHolder
import gf.Scope

object OmFinishSessionFactory : Function2<Scope, ParametersHolder, AndroidOmFinishSession> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidOmFinishSession {
        return AndroidOmFinishSession(
            scope.get<OpenMeasurementRepository>(),
            scope.get<SendDiagnosticEvent>()
        )
    }
}
