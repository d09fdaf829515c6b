// Stand-in for kotlinx-serialization-json's internal AbstractJsonLexer (ud.a); p = fail$default.
package ud

import kotlinx.serialization.json.internal.JsonDecodingException

abstract class a_2 {
    companion object {
        fun p(lexer: a_2, message: String, position: Int, hint: String, mask: Int): Nothing =
            throw JsonDecodingException("$message\n$hint")
    }
}
