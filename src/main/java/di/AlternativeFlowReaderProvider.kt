/*
 * Creates an AlternativeFlowReader from two lookups without a qualifier, a ConfigurationReader and
 * a SessionRepository, passed in the constructor's order.
 */
package di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.configuration.ConfigurationReader
import df.a_2
import gf.c_2

/**
 * Each cast throws ClassCastException if the lookup returns an object of another type.
 */
object AlternativeFlowReaderProvider : Function2<c_2,a_2,AlternativeFlowReader>{override operator fun invoke(`$this$single`:c_2,it: a_2)=AlternativeFlowReader(`$this$single`.a(null,ConfigurationReader::class,null) as ConfigurationReader,`$this$single`.a(null,SessionRepository::class,null) as SessionRepository)}
