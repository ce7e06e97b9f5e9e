package com.bridanix;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The host's part of a run: the stand-in server, a device location, and the main looper turning. */
public final class AppHost {
    public static final int PORT = 8089;
    private static StubServer server;

    private AppHost() {
    }

    /**
     * Starts the stand-in server on the port the host strings name, seeded afresh for each test, and the
     * manifest's content providers, which a device starts with the app's process and Robolectric does not.
     */
    public static synchronized StubServer server() {
        if (server != null) server.stop();
        server = StubServer.start(PORT);
        startProviders();
        return server;
    }

    @SuppressWarnings("unchecked")
    private static void startProviders() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers)
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(p.name)).create(p);
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A last known location, as a device would have one. */
    public static void giveLocation(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).simulateLocation(l);
    }

    /** Turns the main looper (and its clock) until cond holds; background threads run meanwhile. */
    public static boolean idleUntil(BooleanSupplier cond, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return cond.getAsBoolean();
    }

    /** Waits for the app to start another activity and returns its intent, or null. */
    public static Intent nextStarted(long millis) {
        Intent[] got = new Intent[1];
        idleUntil(() -> (got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, millis);
        return got[0];
    }

    /** Starts the activity that an intent names, the way the system would. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(c, intent).setup().get();
        idleUntil(() -> false, 300);
        return a;
    }

    /** The texts a person sees on the activity. */
    public static List<String> visibleTexts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    /** The shown TextView whose text is this, or null. */
    public static TextView find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Taps the shown text as a person would: the nearest view that takes the click. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("not shown: " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idleUntil(() -> false, 300);
    }

    /** Waits until the activity shows this text. */
    public static void see(Activity a, String text) {
        boolean shown = idleUntil(() -> visibleTexts(a).contains(text), 8000);
        assertTrue(text + " not in " + visibleTexts(a), shown);
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
