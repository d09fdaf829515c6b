// Stand-ins for kotlinx-serialization-json's Json.Default (a.d), JsonBuilder (d), JsonConfiguration (f) and
// JsonImpl (q): their constructors are internal to the library. Builder fields a..m follow JsonConfiguration's order.
package td

object a_2 {
    val d = Any()
}

class d_2(from: Any) {
    var a = false
    var b = true
    var c = false
    var d = false
    var e = false
    var f = false
    var g = "    "
    var h = false
    var i = false
    var j = "type"
    var k = false
    var l = true
    var m: Any? = null
}

class f_2(
    encodeDefaults: Boolean, ignoreUnknownKeys: Boolean, isLenient: Boolean, allowStructuredMapKeys: Boolean,
    prettyPrint: Boolean, explicitNulls: Boolean, prettyPrintIndent: String, coerceInputValues: Boolean,
    useArrayPolymorphism: Boolean, classDiscriminator: String, allowSpecialFloatingPointValues: Boolean,
    useAlternativeNames: Boolean
)

class q_2(configuration: f_2, serializersModule: Any?)
