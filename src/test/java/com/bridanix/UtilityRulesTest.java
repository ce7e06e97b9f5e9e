/*
 * Exercises the static helpers in CommonUtilities directly on the Robolectric application, without
 * a server. Preferences are written with storeStringInPref, whose value argument comes before its
 * key, and read with getStringFromPref. The tests cover the login check and its clearing,
 * blocklogout's sign-out and restart, the rate-us clock kept in the startDate preference, how
 * showErrorMessage picks a toast or an in-page view by error code, and the URL, tag and YouTube
 * text helpers.
 */
package com.bridanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bridanix.activity.HomeActivity;
import com.bridanix.utility.CommonUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shared rules the jobs rest on: session preferences, sign-out, the rate-us clock, server errors, text checks. */
@RunWith(RobolectricTestRunner.class)
public class UtilityRulesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void sessionPreferences() {
        // A key that was never stored reads back as an empty string.
        assertEquals("", CommonUtilities.getStringFromPref(app, "mUserId"));
        assertFalse(CommonUtilities.isUserLoggedIn(app));
        CommonUtilities.storeStringInPref(app, "101", "mUserId");
        CommonUtilities.storeStringInPref(app, "rahul", "mUserName");
        // Storing both id and name makes isUserLoggedIn true; clearLoginCredentials must remove
        // both, so the name reads back empty.
        assertTrue(CommonUtilities.isUserLoggedIn(app));
        CommonUtilities.clearLoginCredentials(app);
        assertFalse(CommonUtilities.isUserLoggedIn(app));
        assertEquals("", CommonUtilities.getStringFromPref(app, "mUserName"));
    }

    @Test
    public void signOutClearsSessionAndRestartsHome() {
        CommonUtilities.storeStringInPref(app, "101", "mUserId");
        CommonUtilities.storeStringInPref(app, "sess-rahul", "sessionId");
        CommonUtilities.storeStringInPref(app, "reg-1", "regId");
        // regId and misCorp are set too, so the test can check that misCorp is cleared and that
        // regId still reaches the logout key.
        CommonUtilities.storeStringInPref(app, "1", "misCorp");
        // A bare Activity hosts the call so its shadow records the intent blocklogout starts.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        CommonUtilities.blocklogout(a);
        assertFalse(CommonUtilities.isUserLoggedIn(app));
        assertEquals("", CommonUtilities.getStringFromPref(app, "sessionId"));
        assertEquals("", CommonUtilities.getStringFromPref(app, "misCorp"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The key joins regId and the old user id with a bar, for example reg-1 and 101 give
        // reg-1|101, so both are read before the session is cleared.
        assertEquals("reg-1|101", next.getStringExtra("logoutKey"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void rateUsWaitsADayFromFirstCheck() {
        // The first call starts the clock and the second, still within a day, is also false.
        assertFalse(CommonUtilities.rateUsCheckNew(app));
        assertFalse(CommonUtilities.rateUsCheckNew(app));
        // startDate is stored as epoch milliseconds; 25 hours back is 90000000 ms, past one day,
        // so the next check is true.
        CommonUtilities.storeStringInPref(app, String.valueOf(System.currentTimeMillis() - 25L * 3600 * 1000), "startDate");
        assertTrue(CommonUtilities.rateUsCheckNew(app));
    }

    @Test
    public void serverErrorsShowAsToastOrInPage() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        TextView page = new TextView(a);
        page.setVisibility(View.GONE);
        // Code 1 shows a toast and leaves the page view alone; code 3 puts the message in the page
        // view and makes it visible.
        CommonUtilities.showErrorMessage(1, "Try later", a, page);
        assertEquals("Try later", ShadowToast.getTextOfLatestToast());
        CommonUtilities.showErrorMessage(3, "No products here", a, page);
        assertEquals("No products here", page.getText().toString());
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    @Test
    public void textChecks() {
        assertTrue(CommonUtilities.checkForUrl("see www.example.com now"));
        assertFalse(CommonUtilities.checkForUrl("a plain review"));
        assertTrue(CommonUtilities.containsTag("<b>bold</b>"));
        // Takes the value after "v=" up to the next "&", so the watch URL gives abc123 and the t=4
        // parameter is dropped.
        assertEquals("abc123", CommonUtilities.getYouTubeEmbedCode("https://www.youtube.com/watch?v=abc123&t=4", "v="));
    }
}
