/*
 * Looks up both the CampaignRepository and an AdObject without a qualifier, then calls
 * markCampaignStateShown on the repository with that object and returns the result untyped.
 */
package di

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.domain.exposure.markCampaignStateShown
import df.a_2
import gf.c_2

object CampaignStateShownMarker : Function2<c_2, a_2, Any?> {
    override operator fun invoke(`$this$scoped`: c_2, it: a_2) =
        (`$this$scoped`.a(null, CampaignRepository::class, null) as CampaignRepository).markCampaignStateShown(
            `$this$scoped`.a(null, AdObject::class, null) as AdObject
        )
}
