package com.bridanix.utility;

import android.content.Context;

import com.bridanix.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Google Analytics helpers: one app tracker (configured by R.xml.app_tracker) and button events.
 */
public class Utils {

    private static Tracker tracker;

    static synchronized Tracker getTracker(Context context) {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(context.getApplicationContext()).newTracker(R.xml.app_tracker);
        }
        return tracker;
    }

    /** Sends an event (category, action, label) for the given screen. */
    public static void pushbtnClickedEvent(Context context, String action, String category, String label, String screenName) {
        Tracker t = getTracker(context);
        t.setScreenName(screenName);
        t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }
}
