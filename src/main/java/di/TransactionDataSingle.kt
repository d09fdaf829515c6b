/*
 * Builds a GetAndroidTransactionData that receives the GetByteStringId resolved from the Koin
 * scope. The lookup is by the GetByteStringId type, not by the AndroidGenerateByteStringId class.
 */
package di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetAndroidTransactionData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransactionDataSingle: Function2<Scope, ParametersHolder, GetAndroidTransactionData> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): GetAndroidTransactionData {
    return GetAndroidTransactionData(
      getByteStringId = scope.get(qualifier = null, clazz = GetByteStringId::class),
    )
  }

}
