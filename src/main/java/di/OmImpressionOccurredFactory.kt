/*
 * Creates an AndroidOmImpressionOccurred from the OpenMeasurementRepository and
 * SendDiagnosticEvent held by the scope, passed positionally with the repository first, as in the
 * start and finish session factories.
 */
package di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import df.ParametersHolder
import gf.Scope

object OmImpressionOccurredFactory : Function2<Scope, ParametersHolder, AndroidOmImpressionOccurred> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidOmImpressionOccurred {
        return AndroidOmImpressionOccurred(
            scope.get<OpenMeasurementRepository>(),
            scope.get<SendDiagnosticEvent>()
        )
    }
}
