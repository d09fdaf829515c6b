// Stand-in alias for jsoup's NodeVisitor (we.e) and its shrunk members: b = head, a = tail.
package we

import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor

typealias e_2 = NodeVisitor

fun NodeVisitor.b(node: Node, depth: Int) = head(node, depth)

fun NodeVisitor.a(node: Node, depth: Int) = tail(node, depth)
