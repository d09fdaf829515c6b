/*
 * Builds a DiagnosticEventObserver from six dependencies fetched through self.a and passed by
 * parameter name. Five are looked up by class alone, and only the dispatcher lookup carries a b_2
 * argument.
 */
package di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.work.BackgroundWorker
import df.a_2
import ef.b_2
import gd.a0_2
import gf.c_2

object DiagnosticEventObserverDefinition : Function2<c_2, a_2, DiagnosticEventObserver> {

    override fun invoke(self: c_2, it: a_2): DiagnosticEventObserver {
        // Named arguments fix which lookup feeds which parameter, so the lines can be reordered,
        // though they are still evaluated top to bottom.
        return DiagnosticEventObserver(
            getUniversalRequestForPayLoad = self.a(null, GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad,
            getDiagnosticEventBatchRequest = self.a(null, GetDiagnosticEventBatchRequest::class, null) as GetDiagnosticEventBatchRequest,
            dispatcher = self.a(null, a0_2::class, b_2("default_dispatcher")) as a0_2,
            diagnosticEventRepository = self.a(null, DiagnosticEventRepository::class, null) as DiagnosticEventRepository,
            universalRequestDataSource = self.a(null, UniversalRequestDataSource::class, null) as UniversalRequestDataSource,
            backgroundWorker = self.a(null, BackgroundWorker::class, null) as BackgroundWorker
        )
    }
}
