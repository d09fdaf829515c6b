/*
 * Returns a new AndroidTransactionEventRepository on every invoke, built with its no-argument
 * constructor and without reading anything through self.
 */
package di

import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import df.a_2
import gf.c_2

object AndroidTransactionEventRepositoryDefinition : Function2<c_2, a_2, AndroidTransactionEventRepository> {

    override fun invoke(self: c_2, it: a_2): AndroidTransactionEventRepository {
        return AndroidTransactionEventRepository()
    }
}
