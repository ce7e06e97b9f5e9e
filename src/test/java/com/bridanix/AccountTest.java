/*
 * Drives the app's account screens end to end under Robolectric against a local server. Each test
 * starts from RegisterUserActivity, HomeActivity or the sign-in screen and clicks through the real
 * activities. It then checks which activity the app starts next, the saved preferences and the
 * server's records. setUp gives every test a freshly started server and key, and helpers such as
 * login, next, typeOtp and dialogAfter do the waiting, since each started activity must be
 * launched by hand.
 */
package com.bridanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.bridanix.activity.RegisterUserActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.dialog.RateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static stubserver.Store.s;

/** Sign in / sign up, OTP verification, forgot and change password, two-factor, sign out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Replaced in each setUp, so records written by one test do not reach the next.
     */
    private StubServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = AppHost.server();
        // Set before any activity is built, using a key issued by this test's server for the
        // "Android" platform.
        WelcomeActivity.apiKey = server.store.issueKey("Android", "27.4.0");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the app's "com.bridanix" preferences. A missing key reads as "", which is what the
     * sign-out checks expect.
     */
    private String pref(String key) {
        return app.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * Gives the class name relative to the package, such as ".activity.LoginActivity". A null
     * intent gives null, so the assertEquals in next fails showing both names instead of throwing.
     */
    private static String name(Intent i) {
        return i == null ? null : i.getComponent().getShortClassName();
    }

    /** Opens the screen the app started last, checking which one it is. */
    private Activity next(String shortName) throws Exception {
        // Robolectric only records started activities, so the intent is taken after waiting up to
        // 5 seconds and launched here.
        Intent i = AppHost.nextStarted(5000);
        assertEquals(shortName, name(i));
        return AppHost.launch(i);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private void typeOtp(Activity a) {
        String otp = server.store.lastOtp();
        int[] ids = {R.id.otpDigit1, R.id.otpDigit2, R.id.otpDigit3, R.id.otpDigit4};
        // Empties the four boxes, last to first, so a retry such as the one after a wrong code
        // starts clean. It then types one digit per box, so a code "4821" goes in as "4", "8",
        // "2", "1".
        for (int i = 3; i >= 0; i--) type(a, ids[i], "");
        for (int i = 0; i < 4; i++) type(a, ids[i], otp.substring(i, i + 1));
    }

    /** The new message dialog (the one with a button, not a loader) that an action opens. */
    private static Dialog dialogAfter(Runnable action) {
        // Remembers the dialog already showing, so that one is not taken for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        // Requiring txtButton1 skips loader dialogs. The wait gives up after 5 seconds, and the
        // assertion then fails.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtButton1) != null, 5000);
        assertTrue("no dialog", ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /** The sign-in screen as a signed-out user reaches it: the register landing's "sign in" link. */
    private Activity login(String id, String password) throws Exception {
        Activity reg = Robolectric.buildActivity(RegisterUserActivity.class).setup().get();
        // Lets the landing screen run for 300 ms before the link is tapped.
        AppHost.idleUntil(() -> false, 300);
        reg.findViewById(R.id.txtSignIn).performClick();
        Activity a = next(".activity.LoginActivity");
        type(a, R.id.edtBridanixId, id);
        type(a, R.id.edtPassword, password);
        // Returns right after the tap without waiting for the reply; callers wait through next or
        // AppHost.nextStarted.
        a.findViewById(R.id.btnSignIn).performClick();
        return a;
    }

    // ---- jobs

    @Test
    public void signedOutHubLeadsToSignInThatOpensHomeSignedIn() throws Exception {
        AppHost.giveLocation(19.0760, 72.8777);
        // Set to true so the rating dialog counts as already shown.
        RateDialog.isDialogShown = true;
        AppHost.launch(new Intent(app, com.bridanix.activity.HomeActivity.class).putExtra("cityname", ""));
        // HomeActivity with an empty city and no signed-in user leads to RegisterUserActivity,
        // whose sign-in link is tapped.
        next(".activity.RegisterUserActivity").findViewById(R.id.txtSignIn).performClick();
        Activity a = next(".activity.LoginActivity");
        type(a, R.id.edtBridanixId, "rahul");
        type(a, R.id.edtPassword, "rahul123");
        a.findViewById(R.id.btnSignIn).performClick();
        assertEquals(".activity.HomeActivity", name(AppHost.nextStarted(5000)));
        // User id 101 is the server's record for this account. The sign-in must also store a
        // non-empty session id.
        assertEquals("101", pref("mUserId"));
        assertTrue(pref("sessionId").length() > 0);
    }

    @Test
    public void emailSignUpCreatesAccountAndAsksForOtp() throws Exception {
        Activity reg = Robolectric.buildActivity(RegisterUserActivity.class).setup().get();
        reg.findViewById(R.id.bttnSignUp).performClick();
        Activity a = next(".activity.SignUpActivity");
        type(a, R.id.edtBridanixId, "priya_k");
        type(a, R.id.edtName, "Priya K");
        type(a, R.id.edtEmail, "priya.k@mail.example");
        type(a, R.id.edtPassword, "secret1");
        a.findViewById(R.id.radioFemale).performClick();
        a.findViewById(R.id.btnSignUp).performClick();
        // Sign-up leads to phone verification, not home. The stored user id must match the new
        // server record's userId.
        assertEquals(".activity.SendOtpActivity", name(AppHost.nextStarted(5000)));
        assertNotNull(server.store.find("users", "userName", "priya_k"));
        assertEquals(s(server.store.find("users", "userName", "priya_k"), "userId"), pref("mUserId"));
    }

    @Test
    public void signUpTakesAnEmailWhoseDomainHasSeveralLabels() throws Exception {
        Activity reg = Robolectric.buildActivity(RegisterUserActivity.class).setup().get();
        reg.findViewById(R.id.bttnSignUp).performClick();
        Activity a = next(".activity.SignUpActivity");
        type(a, R.id.edtBridanixId, "arjun_m");
        type(a, R.id.edtName, "Arjun M");
        // The domain has three labels, unlike the single-dot domain of the previous test.
        type(a, R.id.edtEmail, "arjun.m@mail.co.in");
        type(a, R.id.edtPassword, "secret1");
        a.findViewById(R.id.radioMale).performClick();
        a.findViewById(R.id.btnSignUp).performClick();
        assertEquals(".activity.SendOtpActivity", name(AppHost.nextStarted(5000)));
        assertNotNull(server.store.find("users", "email", "arjun.m@mail.co.in"));
    }

    @Test
    public void facebookUserSignsInWithAnEmailOtp() throws Exception {
        Activity reg = Robolectric.buildActivity(RegisterUserActivity.class).setup().get();
        reg.findViewById(R.id.btnFb).performClick();
        Activity fb = next(".activity.FaceBookPage");
        // The OTP boxes stay hidden until the email is submitted; the wait below polls until they
        // show.
        assertFalse(fb.findViewById(R.id.showandhide).isShown());
        type(fb, R.id.facebookemailid, "rahul@mail.example");
        fb.findViewById(R.id.facebooksubmit).performClick();
        AppHost.idleUntil(() -> fb.findViewById(R.id.showandhide).isShown(), 5000);
        String otp = server.store.lastOtp();
        // This screen has its own OTP box ids, so typeOtp cannot be used.
        int[] ids = {R.id.otpDigit11, R.id.otpDigit22, R.id.otpDigit33, R.id.otpDigit44};
        for (int i = 0; i < 4; i++) type(fb, ids[i], otp.substring(i, i + 1));
        fb.findViewById(R.id.button3).performClick();
        assertEquals(".activity.HomeActivity", name(AppHost.nextStarted(5000)));
        assertEquals("101", pref("mUserId"));
    }

    @Test
    public void unverifiedUserVerifiesPhoneByOtp() throws Exception {
        // This account has not verified a number, so sign-in goes to SendOtpActivity instead of
        // home. After the code, server record 104 holds the number and isOtpVerified "1".
        login("neha", "neha123");
        Activity send = next(".activity.SendOtpActivity");
        type(send, R.id.editMobile, "9811122299");
        send.findViewById(R.id.buttonContinue).performClick();
        Activity verify = next(".activity.OtpVerifyActivity");
        typeOtp(verify);
        assertEquals(".activity.HomeActivity", name(AppHost.nextStarted(5000)));
        assertEquals("1", s(server.store.user("104"), "isOtpVerified"));
        assertEquals("9811122299", s(server.store.user("104"), "primaryNumber"));
    }

    @Test
    public void forgotPasswordSetsANewOneThatSignsIn() throws Exception {
        // Used only to reach the sign-in screen and its forgot-password link.
        Activity l = login("rahul", "");
        l.findViewById(R.id.txtForgotPassword).performClick();
        Activity forgot = next(".activity.ForgotPasswordActivity");
        type(forgot, R.id.edtBridanixId, "rahul");
        forgot.findViewById(R.id.btnSubmit).performClick();
        Activity verify = next(".activity.OtpVerifyActivity");
        typeOtp(verify);
        Activity change = next(".activity.ChangePasswordActivity");
        type(change, R.id.editNewPwd, "fresh789");
        type(change, R.id.editConfirmPwd, "fresh789");
        change.findViewById(R.id.btnSavePwd).performClick();
        // Saving the new password returns to sign-in, and the server record for user 101 must hold
        // the new password.
        assertEquals(".activity.LoginActivity", name(AppHost.nextStarted(5000)));
        assertEquals("fresh789", s(server.store.user("101"), "password"));
    }

    @Test
    public void corporateTurnsOnTwoFactorThenSignInAsksForOtpThenTurnsItOff() throws Exception {
        // Two-factor setup runs through the profile tab, the security row, the off screen, the
        // note and number entry with a confirmation dialog. It then goes through the OTP, turn-on
        // with a dialog, and the on screen. The server must then mark record 201 with twofa "1".
        Activity home = home("acmecorp", "acme123");
        home.findViewById(R.id.txtProfileTab).performClick();
        AppHost.idleUntil(() -> home.findViewById(R.id.securityLayout) != null && home.findViewById(R.id.securityLayout).isShown(), 5000);
        home.findViewById(R.id.securityLayout).performClick();
        next(".activity.Authentication2FaOffActivity").findViewById(R.id.rl_status).performClick();
        next(".activity.AuthenticationNoteActivity").findViewById(R.id.btn_getstart).performClick();
        Activity req = next(".activity.RequestOtp2FaActivity");
        type(req, R.id.edtMobileNumber, "9900011122");
        Dialog sent = dialogAfter(() -> req.findViewById(R.id.btn_send).performClick());
        sent.findViewById(R.id.txtButton1).performClick();
        Activity otp = next(".activity.OtpVerifyFor2FaActivity");
        typeOtp(otp);
        Activity turnOn = next(".activity.TurnOnAuthentication");
        dialogAfter(() -> turnOn.findViewById(R.id.btn_turnOn).performClick()).findViewById(R.id.txtButton1).performClick();
        Activity on = next(".activity.Authentication2FaOnActivity");
        assertEquals("1", s(server.store.user("201"), "twofa"));

        // A new sign-in of the same account now stops at the two-factor OTP screen before home.
        typeOtp(nextAfterLogin("acmecorp", "acme123"));
        assertEquals(".activity.HomeActivity", name(AppHost.nextStarted(5000)));

        // The on screen stays usable after the second sign-in. Turning two-factor off sets twofa
        // "0", opens home and clears the stored user id.
        on.findViewById(R.id.rl_status).performClick();
        Activity turnOff = next(".activity.TurnOffAuthenticationActivity");
        dialogAfter(() -> turnOff.findViewById(R.id.btn_turnOff).performClick()).findViewById(R.id.txtButton1).performClick();
        assertEquals("0", s(server.store.user("201"), "twofa"));
        assertEquals(".activity.HomeActivity", name(AppHost.nextStarted(3000)));
        assertEquals("", pref("mUserId"));
    }

    /**
     * Signs in and expects the two-factor OTP screen rather than home.
     */
    private Activity nextAfterLogin(String id, String password) throws Exception {
        login(id, password);
        return next(".activity.OtpVerify2FaLoginActivity");
    }

    @Test
    public void signOutFromAccountMenuClearsTheUser() throws Exception {
        Activity home = home("rahul", "rahul123");
        home.findViewById(R.id.txtProfileTab).performClick();
        AppHost.idleUntil(() -> home.findViewById(R.id.signLayout) != null, 5000);
        // The sign-out row asks for confirmation, and its first button confirms. Home then opens
        // with the user and session cleared.
        dialogAfter(() -> home.findViewById(R.id.signLayout).performClick()).findViewById(R.id.txtButton1).performClick();
        assertEquals(".activity.HomeActivity", name(AppHost.nextStarted(3000)));
        assertEquals("", pref("mUserId"));
        assertEquals("", pref("sessionId"));
    }

    /** Signs in from the landing page and opens the hub the sign-in leads to. */
    private Activity home(String id, String password) throws Exception {
        // Sets a last known location and grants both location permissions before sign-in. The
        // caller then gets home only after 1.5 seconds of loading.
        AppHost.giveLocation(19.0760, 72.8777);
        shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        RateDialog.isDialogShown = true;
        login(id, password);
        Activity home = next(".activity.HomeActivity");
        AppHost.idleUntil(() -> false, 1500);
        return home;
    }

    // ---- branches and errors

    @Test
    public void wrongPasswordStaysOnLoginAndClearsIt() throws Exception {
        Activity a = login("rahul", "nope");
        // A refused password empties the field. The test waits for that, then checks that no
        // screen opens within 500 ms and no user is saved.
        AppHost.idleUntil(() -> ((EditText) a.findViewById(R.id.edtPassword)).getText().length() == 0, 5000);
        assertEquals("", ((EditText) a.findViewById(R.id.edtPassword)).getText().toString());
        assertNull(AppHost.nextStarted(500));
        assertEquals("", pref("mUserId"));
    }

    @Test
    public void emptyIdIsRefusedBeforeAnyRequest() throws Exception {
        login("", "rahul123");
        // The empty id is caught with this toast, and no screen follows.
        assertEquals("Please enter BridaNix ID", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.nextStarted(500));
    }

    @Test
    public void twoFactorUserMustEnterOtpAndAWrongOneIsRefused() throws Exception {
        Activity otp = nextAfterLogin("sneha", "sneha123");
        int[] ids = {R.id.otpDigit1, R.id.otpDigit2, R.id.otpDigit3, R.id.otpDigit4};
        // Picks a code certain to differ from the real one: "1111" if the server issued "0000",
        // otherwise "0000".
        String wrong = server.store.lastOtp().equals("0000") ? "1111" : "0000";
        for (int i = 0; i < 4; i++) type(otp, ids[i], wrong.substring(i, i + 1));
        // Nothing may open for 1.5 seconds after the wrong code. typeOtp then clears the boxes and
        // enters the real code.
        assertNull(AppHost.nextStarted(1500));
        typeOtp(otp);
        assertEquals(".activity.HomeActivity", name(AppHost.nextStarted(5000)));
    }

    @Test
    public void forgotPasswordForUnknownIdSaysSo() throws Exception {
        // Both fields are left empty just to reach the forgot-password link. An unknown id must
        // give this toast and start nothing.
        login("", "").findViewById(R.id.txtForgotPassword).performClick();
        Activity f = next(".activity.ForgotPasswordActivity");
        type(f, R.id.edtBridanixId, "nobody_here");
        f.findViewById(R.id.btnSubmit).performClick();
        AppHost.idleUntil(() -> "No account was found with these details.".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("No account was found with these details.", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.nextStarted(300));
    }
}
