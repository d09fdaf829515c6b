/*
 * Builds an AndroidMediationRepository around a MediationDataSource that c_2 returns with no
 * qualifier, cast to that type.
 */
package di

import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import df.a_2
import gf.c_2

object AndroidMediationRepositoryProvider : Function2<c_2,a_2,AndroidMediationRepository>{override operator fun invoke(`$this$single`:c_2,it: a_2)=AndroidMediationRepository(`$this$single`.a(null,MediationDataSource::class,null) as MediationDataSource)}
