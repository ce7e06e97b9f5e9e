/*
 * Checks that Google and Facebook sign-in on RegisterUserActivity end with the member stored on a
 * fresh StubServer, the app's session saved, and HomeActivity opened. setUp takes the server from
 * AppHost and puts a key issued by the server's own store into the static WelcomeActivity.apiKey,
 * so the tests can start at the sign-in screen instead of getting a key through the splash as
 * StartTest does. tearDown stops the server after each test. Both tests end in
 * assertRegisteredAndHome, which checks the next opened screen, the server's user record and the
 * stored user id together.
 */
package com.bridanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bridanix.activity.RegisterUserActivity;
import com.bridanix.activity.WelcomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/** Google and Facebook sign-in (stand-ins hand back a local test account) register it through the app's own code. */
@RunWith(RobolectricTestRunner.class)
public class SignInStandInTest {
    private StubServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = AppHost.server();
        WelcomeActivity.apiKey = server.store.issueKey("Android", "27.4.0");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void assertRegisteredAndHome(String field, String socialId) {
        Intent next = AppHost.nextStarted(10000);
        assertNotNull("nothing opened after sign-in", next);
        assertEquals("com.bridanix.activity.HomeActivity", next.getComponent().getClassName());
        JsonObject u = server.store.find("users", field, socialId);
        assertNotNull("the server holds no such member", u);
        assertEquals("test.member@example.com", u.get("email").getAsString());
        assertEquals("Test Member", u.get("fullname").getAsString());
        assertEquals(u.get("userId").getAsString(), app.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).getString("mUserId", ""));
    }

    @Test
    public void googleSignInRegistersTheAccountAndOpensHome() throws Exception {
        Activity a = AppHost.launch(new Intent(app, RegisterUserActivity.class));
        a.findViewById(R.id.btnGooglePlus).performClick();
        // The click must start a sign-in activity for a result, and its intent is captured so it
        // can serve as both the request and the reply.
        ShadowActivity.IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no sign-in was started", sent);
        shadowOf(a).getNextStartedActivity(); // the same sign-in intent, off the list of started activities
        shadowOf(a).receiveResult(sent.intent, Activity.RESULT_OK, new Intent().putExtras(sent.intent));
        assertRegisteredAndHome("googleId", sent.intent.getStringExtra("id"));
    }

    @Test
    public void facebookLoginRegistersTheAccountAndOpensHome() throws Exception {
        // The cast lets the test call loginToFacebook directly, with no button click and no
        // activity result to feed back.
        RegisterUserActivity<?> a = (RegisterUserActivity<?>) AppHost.launch(new Intent(app, RegisterUserActivity.class));
        a.loginToFacebook();
        assertRegisteredAndHome("facebookId", com.facebook.login.LoginManager.TEST_USER_ID);
    }
}
