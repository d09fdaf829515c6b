/*
 * Builds a DiagnosticEventRequestWorkModifier from the SessionRepository and the
 * LifecycleDataSource fetched through self.a by class.
 */
package di

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier
import df.a_2
import gf.c_2

object DiagnosticEventRequestWorkModifierDefinition : Function2<c_2, a_2, DiagnosticEventRequestWorkModifier> {

    override fun invoke(self: c_2, it: a_2): DiagnosticEventRequestWorkModifier {
        // The arguments are positional: SessionRepository comes first and LifecycleDataSource
        // second. The lookup names LifecycleDataSource, not the AndroidLifecycleDataSource type
        // built by another definition here.
        return DiagnosticEventRequestWorkModifier(
            self.a(null, SessionRepository::class, null) as SessionRepository,
            self.a(null, LifecycleDataSource::class, null) as LifecycleDataSource
        )
    }

}
