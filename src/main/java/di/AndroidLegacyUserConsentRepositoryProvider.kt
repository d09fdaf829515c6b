/*
 * Wraps the LegacyUserConsentDataSource from c_2 in a new AndroidLegacyUserConsentRepository; that
 * lookup passes null as its first and third arguments, so no qualifier string is given.
 */
package di

import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import df.a_2
import gf.c_2

object AndroidLegacyUserConsentRepositoryProvider : Function2<c_2,a_2,AndroidLegacyUserConsentRepository>{override operator fun invoke(`$this$single`:c_2,it: a_2)=AndroidLegacyUserConsentRepository(`$this$single`.a(null,LegacyUserConsentDataSource::class,null) as LegacyUserConsentDataSource)}
