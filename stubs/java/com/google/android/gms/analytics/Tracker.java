// Stand-in for Google Analytics v4 com.google.android.gms.analytics.Tracker: hits go to GoogleAnalytics' in-memory list.
package com.google.android.gms.analytics;

import java.util.Map;
import java.util.TreeMap;

/**
 * Only the given params and the screen name go into the hit; the real Tracker also adds its own
 * fields, such as the tracking and client ids, before dispatching it.
 */
public class Tracker {

    private final GoogleAnalytics analytics;
    private String screenName;

    Tracker(GoogleAnalytics analytics) {
        this.analytics = analytics;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new TreeMap<>(params);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        analytics.hit(hit.toString());
    }
}
