/*
 * Creates a GetPrivacyUpdateRequest around the GetUniversalRequestForPayLoad lookup without a
 * qualifier, returning a new instance on every invoke.
 */
package di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import df.a_2
import gf.c_2

object PrivacyUpdateRequestFactory : Function2<c_2,a_2,GetPrivacyUpdateRequest>{
override operator fun invoke(`$this$single`:c_2, it:a_2):GetPrivacyUpdateRequest{return GetPrivacyUpdateRequest(`$this$single`.a(null,GetUniversalRequestForPayLoad::class,null) as GetUniversalRequestForPayLoad)}
}
