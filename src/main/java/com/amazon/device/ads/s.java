/*
 * Static helpers that shorten repeated call patterns: chaining StringBuilders, creating a typed
 * ReportingEvent, logging a message joined with a throwable, reading an IObjectWrapper from a
 * parcel, reporting a JSONException through a callback, registering a map entry while making a
 * qualifier, building a one-entry map, and checking an int code. Each helper stands alone and
 * shares no state.
 */
package com.amazon.device.ads;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.inmobi.media.b2_2;
import com.inmobi.media.p5_2;
import com.mbridge.msdk.foundation.tools.ad_2;

import qualifier.StringQualifier;

import java.util.HashMap;

import net.pubnative.lite.sdk.analytics.ReportingEvent;

import org.json.JSONException;

import registry.RegistryEntry;

public final class s {
    // Appends the number to the first builder, copies it into the second and starts a new builder.
    public static StringBuilder d(StringBuilder sb, int i, StringBuilder target, String next) {
        // Example: sb "x=", i 5, target "" and next "y=" leaves target holding "x=5" and returns a
        // new builder that starts with "y=". The old sb is no longer used by this method.
        sb.append(i);
        target.append(sb.toString());
        return new StringBuilder(next);
    }

    public static ReportingEvent f(String eventType) {
        ReportingEvent reportingEvent = new ReportingEvent();
        reportingEvent.setEventType(eventType);
        return reportingEvent;
    }

    public static void g(String message, Throwable th, String tag) {
        // The throwable's toString is joined to the message with no separator, so a message
        // without a trailing space runs straight into the exception text.
        ad_2.b(tag, new StringBuilder(message).append(th).toString());
    }

    // Reads a binder from the parcel as an IObjectWrapper and recycles the parcel.
    public static IObjectWrapper b(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The binder is read before recycling; the parcel must not be used by the caller after
        // this returns.
        parcel.recycle();
        return wrapper;
    }

    public static void h(JSONException exception, p5_2 callback) {
        callback.a(new b2_2(exception));
    }

    public static StringQualifier c(HashMap hashMap, String key, RegistryEntry entry, String qualifierName) {
        // The entry is stored before the qualifier is created. A duplicate key replaces the
        // earlier entry, because HashMap.put overwrites.
        hashMap.put(key, entry);
        return new StringQualifier(qualifierName);
    }

    public static HashMap e(String key, String value) {
        HashMap hashMap = new HashMap();
        hashMap.put(key, value);
        return hashMap;
    }

    // Accepts only the values 1 to 4; anything else throws.
    public static int a(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        // throw null raises a NullPointerException, so a call with 0 or 5 fails with an NPE rather
        // than returning.
        throw null;
    }
}
