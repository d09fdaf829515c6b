/*
 * Holds small standalone helpers. They resolve an object by class through a supplied definition,
 * build strings, stamp reporting events and name token types by number. The object also logs every
 * event its callback receives.
 */
package app.fetch

import com.google.firebase.datatransport.TransportRegistrar
import com.mbridge.msdk.foundation.tools.ad_2

import events.Callback
import logging.AppLogger

import net.pubnative.lite.sdk.analytics.ReportingEvent

object ReportingHelpers : Callback, q6.e_2 {
    fun invokeWithClass(parametersDefinition: gf.c_2, qualifier: String, parameters: df.a_2, name: String, clazz: Class<*>, scopeDefinition: wc.a_2?, scope: ef.a_2?): Any? {
        kotlin.jvm.internal.m_2.f(parametersDefinition, qualifier)
        kotlin.jvm.internal.m_2.f(parameters, name)
        // Only parametersDefinition, clazz, scopeDefinition and scope reach the result; the other
        // arguments go only to the two calls above.
        return parametersDefinition.a(scopeDefinition, clazz.kotlin, scope)
    }

    /**
     * Appends onto the caller's builder, so earlier contents stay in front; a builder holding "x"
     * with "a", "b", "c", "d" returns "xabcd".
     */
    fun concatFour(sb: StringBuilder, a: String, b: String, c: String, d: String): String {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
        return sb.toString()
    }

    fun newStringBuilder(prefix: String?, suffix: String, value: String): StringBuilder {
        kotlin.jvm.internal.m_2.e(prefix, suffix)
        return StringBuilder(value)
    }

    fun logWithCount(sb: String, count: Int, prefix: String) {
        // The count is appended as decimal text, so "items=" and 3 give "items=3".
        val log = StringBuilder(sb).append(count).toString()
        ad_2.a(prefix, log)
    }

    fun stampEvent(event: ReportingEvent, adFormat: String, platform: String) {
        // The timestamp is wall-clock milliseconds at the moment of the call.
        event.setTimestamp(System.currentTimeMillis())
        event.setAdFormat(adFormat)
        event.setPlatform(platform)
    }

    /**
     * Only 1 to 6 have names; any other value, including 0 and negatives, returns the text "null"
     * rather than a null reference.
     */
    fun tokenTypeName(type: Int): String {
        return when (type) {
            1 -> "Doctype"
            2 -> "StartTag"
            3 -> "EndTag"
            4 -> "Comment"
            5 -> "Character"
            6 -> "EOF"
            else -> "null"
        }
    }

    override fun a(container: q6.t): Any? {
        return TransportRegistrar.a(container)
    }

    override fun accept(t: Any?) {
        AppLogger.log("Event Triggered: $t")
    }
}
