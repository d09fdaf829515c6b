/*
 * Returns a new InMemoryTokenStorage on every invoke, built with its no-argument constructor and
 * without any lookups.
 */
package di

import com.unity3d.services.ads.token.InMemoryTokenStorage
import df.a_2
import gf.c_2

object InMemoryTokenStorageDefinition :
    Function2<c_2, a_2, InMemoryTokenStorage> {

    override fun invoke(self: c_2, it: a_2): InMemoryTokenStorage {
        return InMemoryTokenStorage()
    }
}
