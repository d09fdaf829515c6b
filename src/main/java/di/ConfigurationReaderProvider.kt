/*
 * Returns a new ConfigurationReader with no dependencies on every invoke.
 */
package di

import com.unity3d.services.core.configuration.ConfigurationReader
import df.a_2
import gf.c_2

object ConfigurationReaderProvider : Function2<c_2, a_2, ConfigurationReader>{
override operator fun invoke(`$this$single`: c_2, it: a_2) = ConfigurationReader()
}
