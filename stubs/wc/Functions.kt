// Stand-in aliases for Kotlin's Function0 (wc.a) and Function1 (wc.l) under their shrunk names.
package wc

typealias a_2 = () -> Any?

typealias l_2 = (Any?) -> Any?
