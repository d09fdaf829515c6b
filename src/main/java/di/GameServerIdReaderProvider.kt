/*
 * Builds a GameServerIdReader over the JsonStorage found under the "PUBLIC" string, the same
 * storage lookup that the developer-consent data source makes.
 */
package di

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.services.core.misc.JsonStorage
import df.a_2
import ef.b_2
import gf.c_2

object GameServerIdReaderProvider : Function2<c_2, a_2, GameServerIdReader>{
override operator fun invoke(`$this$single`: c_2, it: a_2) = GameServerIdReader(
        `$this$single`.a(null, JsonStorage::class, b_2("PUBLIC")) as JsonStorage
    )
}
