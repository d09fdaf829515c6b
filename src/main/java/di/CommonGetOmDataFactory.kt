/*
 * Creates a CommonGetOmData around the OpenMeasurementRepository that c_2 returns without a
 * qualifier, building a new instance on every invoke.
 */
package di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonGetOmData
import df.a_2
import gf.c_2

object CommonGetOmDataFactory : Function2<c_2,a_2, CommonGetOmData>{
override operator fun invoke(`$this$single`:c_2, it:a_2):CommonGetOmData{return CommonGetOmData(`$this$single`.a(null,OpenMeasurementRepository::class,null) as OpenMeasurementRepository)}
}
