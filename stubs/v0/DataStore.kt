// Stand-ins for androidx.datastore (not served) under the shrunk names used: l = Serializer,
// d = DataMigrationInitializer's initializer, p = SingleProcessDataStore.
package v0

import kotlinx.coroutines.CoroutineScope

interface l_2

class d_2(migrations: List<Any?>, continuation: Any?)

class p_2<T>(
    produceFile: () -> Any?, serializer: l_2, initTasks: List<Any?>,
    corruptionHandler: w0.a_2<T>, scope: CoroutineScope
)
