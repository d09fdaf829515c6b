// Stand-in for Firebase In-App Messaging's CommonTypesProto (not served): the members the app calls.
package com.google.firebase.inappmessaging;

public final class CommonTypesProto {
    public interface TriggeringCondition {
        Object getFiamTrigger();

        Event getEvent();
    }

    public interface Event {
        String getName();
    }
}
