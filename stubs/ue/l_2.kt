// Stand-in alias for jsoup's Node (ue.l) and its shrunk members: g = childNodeSize, k = childNodes,
// o = nextSibling, b = parentNode.
package ue

import org.jsoup.nodes.Node

typealias l_2 = Node

fun Node.g() = childNodeSize()

fun Node.k(): List<Node> = childNodes()

fun Node.o(): Node? = nextSibling()

val Node.b: Node? get() = parentNode()
