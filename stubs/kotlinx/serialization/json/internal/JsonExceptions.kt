// Stand-ins for kotlinx-serialization-json's internal JsonDecodingException and JsonEncodingException.
package kotlinx.serialization.json.internal

import kotlinx.serialization.SerializationException

class JsonDecodingException(message: String) : SerializationException(message)

class JsonEncodingException(message: String) : SerializationException(message)
