// Stand-in for CleverTap's CleverTapAPI (its analytics servers can't be had here): events are kept and logged, not sent.
package com.clevertap.android.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CleverTapAPI {
    private static CleverTapAPI instance;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private String fcmToken;

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (instance == null) instance = new CleverTapAPI();
        return instance;
    }

    public static CleverTapAPI getDefaultInstance(Context context, String cleverTapId) {
        return getDefaultInstance(context);
    }

    public void pushEvent(String eventName) {
        pushEvent(eventName, new HashMap<>());
    }

    public void pushEvent(String eventName, Map<String, Object> properties) {
        events.add(eventName);
        Log.d("CleverTap", eventName + " " + properties);
    }

    public void pushFcmRegistrationId(String token, boolean register) {
        fcmToken = register ? token : null;
    }

    /** The events pushed so far, oldest first. */
    public List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
