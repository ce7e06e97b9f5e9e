/*
 * Drives the app's launch through WelcomeActivity against a fresh StubServer and checks where the
 * splash routes: walkthrough on first run, home or the OTP page for a stored user, the update
 * prompt, the maintenance page, an error toast on a malformed status, and a product deep link.
 * setUp gives a fixed location and clears the static WelcomeActivity.apiKey, so a launch has to
 * obtain a key again. Tests that change routing edit the server's store or replace a handler
 * before calling start(), because the splash reads that state while launching. The last three
 * tests open WalkthroughActivity and UpdateAppActivity directly to check their buttons.
 */
package com.bridanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bridanix.activity.UpdateAppActivity;
import com.bridanix.activity.WalkthroughActivity;
import com.bridanix.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import stubserver.StubServer;

/** Start, walkthrough, update prompt: from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.giveLocation(28.6139, 77.2090);
        // apiKey is static and outlives a test; clearing it lets the first-run test prove that the
        // key it finds came from the server.
        WelcomeActivity.apiKey = "";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Launches the splash as the launcher would and returns whatever the splash opened next within
     * the 15000 limit, or null when it opened nothing.
     */
    private Intent start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, WelcomeActivity.class);
        AppHost.launch(launch);
        return AppHost.nextStarted(15000);
    }

    /**
     * Puts a stored user in place and writes the marker file walkthough, the same file and content
     * the skip test reads back after WalkthroughActivity's skip, so the splash treats the
     * walkthrough as already seen.
     */
    private void signIn(String id, String name, String session) throws Exception {
        app.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).edit()
                .putString("mUserId", id).putString("mUserName", name).putString("sessionId", session).commit();
        try (FileOutputStream out = app.openFileOutput("walkthough", Context.MODE_PRIVATE)) {
            out.write("walkthrough".getBytes());
        }
    }

    @Test
    public void firstRunTakesKeyAndOpensWalkthrough() throws Exception {
        Intent next = start();
        assertNotNull("the splash routed nowhere", next);
        assertEquals(WalkthroughActivity.class.getName(), next.getComponent().getClassName());
        // The key the splash left in the static field must be one that the server's store
        // recognises.
        assertTrue(server.store.keyOk(WelcomeActivity.apiKey));
    }

    @Test
    public void statusWithoutItsFieldsSaysSoOnTheSplash() throws Exception {
        // The status endpoint answers with only success set to "1" and none of the other fields;
        // the splash must show the generic error toast and route nowhere.
        server.on("/android/appnew.asmx/checkUpdateOtp", r -> stubserver.Reply.json(stubserver.Reply.o("success", "1")));
        AppHost.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, WelcomeActivity.class));
        AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("Something went wrong, Please try again.", ShadowToast.getTextOfLatestToast());
        // A null result shows that no screen was started within the 4000 limit after the error.
        assertNull("the splash routed on a broken status", AppHost.nextStarted(4000));
    }

    @Test
    public void signedInUserLandsOnHome() throws Exception {
        // A non-empty session id sends the user home; unverifiedPhoneGoesToOtp stores the same
        // kind of user with an empty session and expects SendOtpActivity instead.
        signIn("101", "rahul", "sess-rahul");
        Intent next = start();
        assertEquals("com.bridanix.activity.HomeActivity", next.getComponent().getClassName());
    }

    @Test
    public void updateDueOpensUpdatePromptWithServerText() throws Exception {
        // A minimum version of 99.0 in the server's app record must send the splash to
        // UpdateAppActivity with an updateTitle extra taken from the server.
        server.store.app().addProperty("minVersion", "99.0");
        Intent next = start();
        assertEquals(UpdateAppActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("updateTitle"));
    }

    @Test
    public void maintenanceOpensMaintenancePage() throws Exception {
        // With the maintenance flag on the store's root, the maintenance page must get a webUrl
        // pointing at the getAuth path.
        server.store.root.addProperty("maintenance", true);
        Intent next = start();
        assertEquals("com.bridanix.activity.MaintainanceActivity", next.getComponent().getClassName());
        assertTrue(next.getStringExtra("webUrl").contains("getAuth"));
    }

    @Test
    public void unverifiedPhoneGoesToOtp() throws Exception {
        signIn("104", "neha", "");
        Intent next = start();
        assertEquals("com.bridanix.activity.SendOtpActivity", next.getComponent().getClassName());
    }

    @Test
    public void deepLinkToAProductSetsItsLevel() throws Exception {
        // level is static, so it is reset first; otherwise a value left by another test could
        // satisfy the assertion.
        com.bridanix.activity.HomeActivity.level = "";
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://127.0.0.1:8089/product-reviews/-reviews-500201"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo opens = app.getPackageManager().resolveActivity(link, 0);
        // The link must resolve through the manifest's browsable filters to WelcomeActivity, not
        // merely be launchable by class.
        assertEquals(WelcomeActivity.class.getName(), opens.activityInfo.name);
        // The resolved class name is set explicitly so the launch opens the same activity the
        // resolution found.
        link.setClassName(app, opens.activityInfo.name);
        Activity a = AppHost.launch(link);
        // The splash is expected to set HomeActivity.level to "510" for this link and finish
        // itself, so the wait ends once it is finishing.
        AppHost.idleUntil(a::isFinishing, 10000);
        assertEquals("510", com.bridanix.activity.HomeActivity.level);
        assertTrue(a.isFinishing());
    }

    @Test
    public void skipMarksWalkthroughDoneAndOpensHome() throws Exception {
        // Built without the splash or server; setup() runs the activity through create, start and
        // resume so the skip button is ready to click.
        Activity a = Robolectric.buildActivity(WalkthroughActivity.class).setup().get();
        a.findViewById(R.id.txt_skip).performClick();
        Intent next = AppHost.nextStarted(2000);
        assertEquals("com.bridanix.activity.HomeActivity", next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // A 32-byte buffer holds the 11-byte marker, and read returns the count used to cut the
        // string to just the written bytes.
        byte[] b = new byte[32];
        int n = app.openFileInput("walkthough").read(b);
        assertEquals("walkthrough", new String(b, 0, n));
    }

    @Test
    public void updatePromptShowsTextAndSkipContinues() throws Exception {
        // Extras are strings, and "0" means the update is optional; with no walkthrough marker
        // written in this test, skipping continues to WalkthroughActivity.
        Intent i = new Intent(app, UpdateAppActivity.class).putExtra("isForceUpdate", "0")
                .putExtra("updateTitle", "New version").putExtra("updateContent", "Faster reviews");
        Activity a = AppHost.launch(i);
        assertTrue(AppHost.visibleTexts(a).contains("New version"));
        a.findViewById(R.id.btnSkip).performClick();
        Intent next = AppHost.nextStarted(5000);
        assertEquals(WalkthroughActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void forcedUpdateHidesSkip() throws Exception {
        // With "1" the skip button must be GONE while the update text is still shown.
        Intent i = new Intent(app, UpdateAppActivity.class).putExtra("isForceUpdate", "1")
                .putExtra("updateTitle", "Required").putExtra("updateContent", "Please update");
        Activity a = AppHost.launch(i);
        assertEquals(View.GONE, a.findViewById(R.id.btnSkip).getVisibility());
        assertFalse(AppHost.visibleTexts(a).isEmpty());
    }
}
