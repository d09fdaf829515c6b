/*
 * Holds the application context taken from the context given at construction, plus six nullable
 * mutable fields that all start as null.
 */
package com.orhanobut.hawk

import android.content.Context
import androidx.activity.q_2

class g_2(context: Context) {
    @JvmField
    val a: Context
    @JvmField
    var g: q_2? = null
    @JvmField
    var e: d_2? = null
    @JvmField
    var d: e_2? = null
    @JvmField
    var c: h_2? = null
    @JvmField
    var f: j_2? = null
    @JvmField
    var b: m_2? = null

    init {
        kotlin.jvm.internal.l_2.b(context, "Context")
        a = context.applicationContext
    }
}
