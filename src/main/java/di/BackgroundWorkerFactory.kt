/*
 * Supplies a BackgroundWorker whose only constructor argument is the Context obtained from the
 * scope without a qualifier.
 */
package di

import android.content.Context
import com.unity3d.ads.core.domain.work.BackgroundWorker
import df.a_2
import gf.c_2

object BackgroundWorkerFactory : Function2<c_2, a_2, BackgroundWorker> {
    override operator fun invoke(scope: c_2, parametersHolder: a_2): BackgroundWorker {
        return BackgroundWorker(scope.a(null, Context::class, null) as Context)
    }
}
