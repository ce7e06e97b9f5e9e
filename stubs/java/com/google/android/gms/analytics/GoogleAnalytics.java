// Stand-in for Google Analytics v4 (com.google.android.gms.analytics.GoogleAnalytics): screen starts/stops and tracker hits are kept in memory and logged, nothing is sent.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;
    private final List<String> hits = new ArrayList<>();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker(this);
    }

    public void reportActivityStart(Activity activity) {
        hit("start " + activity.getClass().getSimpleName());
    }

    public void reportActivityStop(Activity activity) {
        hit("stop " + activity.getClass().getSimpleName());
    }

    /** The hits reported so far, oldest first. */
    public synchronized List<String> getHits() {
        return new ArrayList<>(hits);
    }

    synchronized void hit(String hit) {
        hits.add(hit);
        Log.d("GoogleAnalytics", hit);
    }
}
