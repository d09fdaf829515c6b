/*
 * Creates a GetAndroidAdPlayerConfigRequest on top of GetUniversalRequestForPayLoad, the one
 * dependency the privacy-update request factory is also built from.
 */
package di

import com.unity3d.ads.core.domain.GetAndroidAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import df.a_2
import gf.c_2

object GetAndroidAdPlayerConfigRequestProvider : Function2<c_2,a_2,GetAndroidAdPlayerConfigRequest>{override operator fun invoke(`$this$single`:c_2,it: a_2)=GetAndroidAdPlayerConfigRequest(`$this$single`.a(null,GetUniversalRequestForPayLoad::class,null) as GetUniversalRequestForPayLoad)}
