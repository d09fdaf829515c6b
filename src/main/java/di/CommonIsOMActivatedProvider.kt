/*
 * Gives a CommonIsOMActivated built on the same OpenMeasurementRepository lookup that the
 * CommonGetOmData factory uses.
 */
package di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonIsOMActivated
import df.a_2
import gf.c_2

object CommonIsOMActivatedProvider : Function2<c_2,a_2,CommonIsOMActivated>{
override operator fun invoke(`$this$single`:c_2, it:a_2):CommonIsOMActivated{return CommonIsOMActivated(`$this$single`.a(null,OpenMeasurementRepository::class,null) as OpenMeasurementRepository)}
}
