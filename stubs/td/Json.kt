// Stand-in for kotlinx-serialization-json's JsonImpl (td.q), the Json a JsonBuilder builds: the library keeps
// that class private to its file, so no code outside can name it.
package td

import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

/**
 * Both arguments are dropped here, unlike the library's JsonImpl, which is a Json built from them.
 */
class q_2(configuration: JsonConfiguration, serializersModule: SerializersModule)
