/*
 * Instead of returning a constructed object, invoke returns whatever
 * incrementBannerImpressionCount yields, typed as Any?, when it is given the SessionRepository
 * fetched through self.a.
 */
package di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.incrementBannerImpressionCount
import df.a_2
import gf.c_2

object BannerImpressionCountDefinition : Function2<c_2, a_2, Any?> {

    override fun invoke(self: c_2, it: a_2): Any? {
        return incrementBannerImpressionCount(
            self.a(null, SessionRepository::class, null) as SessionRepository
        )
    }
}
