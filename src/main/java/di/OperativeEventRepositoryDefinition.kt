/*
 * Returns a new OperativeEventRepository on every invoke, built with its no-argument constructor
 * and without any lookups through self.
 */
package di

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import df.a_2
import gf.c_2

object OperativeEventRepositoryDefinition : Function2<c_2, a_2, OperativeEventRepository> {

    override fun invoke(self: c_2, it: a_2): OperativeEventRepository {
        return OperativeEventRepository()
    }
}
