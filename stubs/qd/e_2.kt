// Stand-in alias for kotlinx.serialization's SerialDescriptor (qd.e) and its shrunk members h() and getKind().
package qd

import kotlinx.serialization.descriptors.SerialDescriptor

typealias e_2 = SerialDescriptor

fun SerialDescriptor.h() = serialName

fun SerialDescriptor.getKind() = kind
