/*
 * Builds an AndroidGenerateByteStringId with no arguments whenever Koin calls invoke, reading
 * nothing from the scope or from parametersHolder.
 */
package di

import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ByteStringIdSingle: Function2<Scope, ParametersHolder, AndroidGenerateByteStringId> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): AndroidGenerateByteStringId {
    return AndroidGenerateByteStringId()
  }

}
