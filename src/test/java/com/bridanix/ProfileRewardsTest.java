/*
 * Runs the account-menu screens of a signed-in user under Robolectric against a local stub server:
 * profile, follows, reports and blocks, photo uploads, profile edits, badges, invites, KYC and
 * bank details, PAN, points, contests, privacy, help, feedback and business claims. setUp signs in
 * user 101 both in shared preferences and in HomeActivity's static fields, issues an API key, and
 * sets up the image loader. The open helper launches a screen with key/value extras and waits a
 * fixed time for it to load. Tests then tap views or call the callbacks that dialogs and web pages
 * would call. They check the result by polling the server's store, the latest toast, dialog or
 * started intent. tearDown stops the server, so each test starts from seeded data.
 */
package com.bridanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bridanix.activity.BadgeStatisticsActivity;
import com.bridanix.activity.ClaimBusinessActivity;
import com.bridanix.activity.ContestActivity;
import com.bridanix.activity.CustomCameraActivity;
import com.bridanix.activity.EditUserProfileActivity;
import com.bridanix.activity.HelpActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.InviteFriendDetailActivity;
import com.bridanix.activity.InviteFriendActivity;
import com.bridanix.activity.PanCardActivity;
import com.bridanix.activity.PersonalDetailsActivity;
import com.bridanix.activity.PrivacyActivity1;
import com.bridanix.activity.RedeemAccountDetailsActivity;
import com.bridanix.activity.UserFeedBackActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.activity.WeeklyContestActivity;
import com.bridanix.activity.WholeContestActivity;
import com.bridanix.dialog.AccountDeleteRequestDialog;
import com.bridanix.dialog.FeedbackDialog;
import com.bridanix.activity.WriteContestActivity;
import com.bridanix.activity.feedbackdilogeacto;
import com.bridanix.profile.view.ProfileActivity;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Profile, badges, invites, KYC and payout, contests, help and feedback: from a signed-in user's account menu. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRewardsTest {
    /**
     * Replaced in every setUp and stopped in tearDown; tests read its store to confirm what the
     * app sent.
     */
    private StubServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.giveLocation(19.0760, 72.8777);
        // The session must be written before any activity launches; the KYC test calls signIn
        // again to switch to user 105.
        signIn("101", "rahul");
        WelcomeActivity.apiKey = server.store.issueKey("Android", "27.4.0");
        // These static fields are set to the same user as the preferences, since screens may read
        // either.
        HomeActivity.user_id = "101";
        HomeActivity.username = "rahul";
        // ImageLoader is a singleton, and it is configured only if no earlier test has already
        // done so.
        if (!ImageLoader.getInstance().isInited()) ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writes the session synchronously with commit(); the session id is derived from the name, so
     * "sneha" gives "sess-sneha".
     */
    private void signIn(String id, String name) {
        app.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).edit()
                .putString("mUserId", id).putString("mUserName", name).putString("sessionId", "sess-" + name).commit();
    }

    /**
     * Extras are taken in key/value pairs, so ("userId", "103", "userName", "amit") puts two
     * extras; an odd count would index past the array. The condition never holds, so every launch
     * then waits the full 1.5 s for asynchronous loading.
     */
    private Activity open(Class<?> c, String... extras) throws Exception {
        Intent i = new Intent(app, c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        Activity a = AppHost.launch(i);
        AppHost.idleUntil(() -> false, 1500);
        return a;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Matches by substring over all visible texts and polls up to 5 s, so partially built screens
     * are retried rather than failing.
     */
    private boolean shown(Activity a, String text) {
        return AppHost.idleUntil(() -> AppHost.visibleTexts(a).stream().anyMatch(t -> t.contains(text)), 5000);
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text; returns
     * null when none matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View w = withText(((ViewGroup) v).getChildAt(i), text);
                if (w != null) return w;
            }
        return null;
    }

    /** Taps the view, or the nearest parent that listens for taps. */
    private static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // If no view up the chain has a listener, the loop stops at the topmost View and clicks it
        // anyway.
        v.performClick();
    }

    /**
     * Depth-first search for the first WebView in the tree, or null when the screen holds none.
     */
    private static WebView findWeb(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }

    /**
     * Takes an id-to-view lookup so the same steps serve dialogs and activities through method
     * references. It waits for the email field to be prefilled, which shows the user's details
     * have loaded. It then submits and polls the feedback list for an entry whose content equals
     * the comment exactly.
     */
    private void sendForm(java.util.function.IntFunction<View> d, String comment) {
        AppHost.idleUntil(() -> ((EditText) d.apply(R.id.etMail)).length() > 0, 5000);
        ((EditText) d.apply(R.id.etComment)).setText(comment);
        d.apply(R.id.txtSubmit).performClick();
        assertTrue(AppHost.idleUntil(() -> server.store.list("feedback").stream()
                .anyMatch(x -> comment.equals(x.get("content").getAsString())), 5000));
    }

    // ---- one run per job ----

    /** The account tab of a signed-in user's home opens each screen of these jobs. */
    @Test
    public void accountMenuOpensTheseScreens() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.launch(new Intent(app, HomeActivity.class));
        // Switches the home screen to the tab at index 3, whose layout holds the account entries.
        home.createInstance(3);
        AppHost.idleUntil(() -> home.findViewById(R.id.inviteLayout) != null, 3000);
        // The two arrays are parallel: entry k must start screen k, so their orders must change
        // together.
        int[] entries = {R.id.linearProfileReviews, R.id.editLayout, R.id.inviteLayout, R.id.msPoints, R.id.msLayout,
                R.id.privacylayout, R.id.feedLayout, R.id.helpLayout};
        String[] screens = {"profile.view.ProfileActivity", "activity.EditUserProfileActivity", "activity.InviteFriendActivity",
                "activity.WriteContestActivity", "activity.WholeContestActivity", "activity.PrivacyActivity1",
                "activity.UserFeedBackActivity", "activity.HelpActivity"};
        for (int k = 0; k < entries.length; k++) {
            home.findViewById(entries[k]).performClick();
            // Each click must start its own intent, consumed here before the next entry is
            // clicked.
            Intent next = AppHost.nextStarted(2000);
            assertNotNull(screens[k], next);
            assertEquals("com.bridanix." + screens[k], next.getComponent().getClassName());
        }
    }

    @Test
    public void memberProfileShowsNameAndFollows() throws Exception {
        Activity a = open(ProfileActivity.class, "userId", "103", "userName", "amit");
        assertTrue(shown(a, "Amit Verma"));
        a.findViewById(R.id.imgFollow).performClick();
        // The follow is checked as a record from user 101 with followId 103.
        assertTrue(AppHost.idleUntil(() -> server.store.all("follows", "userId", "101").stream()
                .anyMatch(f -> "103".equals(f.get("followId").getAsString())), 5000));
    }

    @Test
    public void reportingAMemberReachesTheServer() throws Exception {
        Activity a = open(ProfileActivity.class, "userId", "103", "userName", "amit");
        assertTrue(shown(a, "Amit Verma"));
        a.findViewById(R.id.imgReportMenu).performClick();
        // Option labels may not carry their own click listener, so tap() climbs to the view that
        // does.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.suspected_option));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Spam"));
        assertTrue(AppHost.idleUntil(() -> !server.store.all("reports", "reportedId", "103").isEmpty(), 5000));
    }

    @Test
    public void aMemberIsBlockedThenUnblocked() throws Exception {
        Activity a = open(ProfileActivity.class, "userId", "103", "userName", "amit");
        assertTrue(shown(a, "Amit Verma"));
        // The same menu action toggles: pass 0 blocks and pass 1 unblocks, and each pass expects
        // its own toast and store state.
        String[] told = {"Member blocked successfully", "Member unblocked successfully"};
        for (int k = 0; k < 2; k++) {
            a.findViewById(R.id.imgReportMenu).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.block_option).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.txtBlock).performClick();
            String said = told[k];
            assertTrue(AppHost.idleUntil(() -> said.equals(ShadowToast.getTextOfLatestToast()), 5000));
            boolean blocked = k == 0;
            // After pass 0 a block record for 103 must exist, and after pass 1 it must be gone.
            assertEquals(blocked, server.store.all("blocks", "userId", "101").stream().anyMatch(b -> "103".equals(b.get("blockedId").getAsString())));
        }
    }

    @Test
    public void aReportedMemberCanThenBeBlocked() throws Exception {
        Activity a = open(ProfileActivity.class, "userId", "103", "userName", "amit");
        assertTrue(shown(a, "Amit Verma"));
        a.findViewById(R.id.imgReportMenu).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.suspected_option));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Spam"));
        assertTrue(AppHost.idleUntil(() -> "Member reported successfully".equals(ShadowToast.getTextOfLatestToast()), 5000));
        a.findViewById(R.id.imgReportMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.block_option).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtBlock).performClick();
        assertTrue(AppHost.idleUntil(() -> "Member blocked successfully".equals(ShadowToast.getTextOfLatestToast()), 5000));
        a.findViewById(R.id.imgReportMenu).performClick();
        // Once blocked, the same menu item must read as the unblock action.
        assertEquals("Unblock this member", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.block_option)).getText().toString());
    }

    @Test
    public void ownPhotosTabOffersPhotoUpload() throws Exception {
        // Both permissions are granted up front, so choosing the camera starts it directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = open(ProfileActivity.class, "userId", "101", "userName", "rahul");
        assertTrue(shown(a, "Rahul Sharma"));
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.profilePager)).setCurrentItem(2);
        // Waits for the pager to settle on the photos tab before its add button is clicked.
        AppHost.idleUntil(() -> false, 500);
        a.findViewById(R.id.photoadd).performClick();
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Use Camera"));
        Intent next = AppHost.nextStarted(3000);
        assertEquals("com.bridanix.activity.CameraActivity", next.getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is decoded as on a device
    public void taggedGalleryPhotoUploadsFromTheProfile() throws Exception {
        // An 8x8 image is written as a real JPEG, since native graphics decodes the file as on a
        // device.
        java.io.File jpg = java.io.File.createTempFile("pick", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        Activity a = open(CustomCameraActivity.class, "urls", jpg.getPath(), "uploadVias", "N", "galleryofgallery", "gog");
        assertTrue(!a.isFinishing());
        a.findViewById(R.id.tagSelection).performClick();
        // Tag selection opens the product search and tells it which screen to return the pick to.
        assertEquals("CustomCamera", AppHost.nextStarted(2000).getStringExtra("redirectionpage"));
        // what the search's product row sends when the user picks a product
        app.sendBroadcast(new Intent("com.bridanix.Fragments.CustomCameraFragment").putExtra("productID", "500101").putExtra("productName", "Acme Roadster 1.5"));
        // A short wait lets the broadcast receiver record the picked product before the upload is
        // sent.
        AppHost.idleUntil(() -> false, 300);
        // The photo count is captured first, so exactly one new photo for 500101 is expected.
        int n = server.store.all("photos", "catId", "500101").size();
        a.findViewById(R.id.doneText).performClick();
        assertTrue(AppHost.idleUntil(() -> server.store.all("photos", "catId", "500101").size() == n + 1, 5000));
    }

    @Test
    public void editOwnProfileSavesName() throws Exception {
        Activity a = open(EditUserProfileActivity.class, "uid", "101", "user_name", "rahul");
        EditText name = a.findViewById(R.id.edtName);
        // The name field is filled from the server asynchronously, so the edit waits until the
        // stored name is shown.
        assertTrue(AppHost.idleUntil(() -> "Rahul Sharma".equals(name.getText().toString()), 5000));
        name.setText("Rahul K Sharma");
        a.findViewById(R.id.doneText).performClick();
        assertTrue(AppHost.idleUntil(a::isFinishing, 5000));
        // The saved name is read back from the server's user record, not only from the screen.
        assertEquals("Rahul K Sharma", server.store.user("101").get("fullname").getAsString());
    }

    @Test
    public void badgesListTheServersBadges() throws Exception {
        // The expected badge name comes from the server's own list, so the test follows whatever
        // the store seeds.
        String first = server.store.list("badges").get(0).get("name").getAsString();
        Activity a = open(BadgeStatisticsActivity.class, "userId", "101");
        assertTrue(shown(a, first));
    }

    @Test
    public void yahooInviteOpensDetailWithInvitation() throws Exception {
        PackageInfo yahoo = new PackageInfo();
        yahoo.packageName = "com.yahoo.mobile.client.android.mail";
        // Registers the mail app's package with the shadow package manager, so the app sees it
        // installed.
        shadowOf(app.getPackageManager()).installPackage(yahoo);
        Activity a = open(InviteFriendActivity.class);
        a.findViewById(R.id.txtInviteYahoo).performClick();
        Intent next = AppHost.nextStarted(3000);
        assertEquals(InviteFriendDetailActivity.class.getName(), next.getComponent().getClassName());
        // The invitation text carries the signed-in user's name.
        assertTrue(next.getStringExtra("yahooContent").contains("rahul has invited you"));
        Activity d = AppHost.launch(next);
        assertTrue(shown(d, "Email"));
    }

    @Test
    public void kycThenBankDetailsReachTheServer() throws Exception {
        // Switches the session to user 105, whose KYC details the server holds.
        signIn("105", "sneha");
        Activity a = open(PersonalDetailsActivity.class, "userName", "sneha", "userId", "105", "kycMessage", "");
        // The personal details must have loaded before the verified-number callback moves on.
        assertTrue(AppHost.idleUntil(() -> "Sneha Iyer".equals(((EditText) a.findViewById(R.id.edit_name)).getText().toString()), 5000));
        ((PersonalDetailsActivity) a).onNextResult(); // what the OTP dialog calls once the number is verified
        Intent next = AppHost.nextStarted(3000);
        assertEquals(RedeemAccountDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity b = AppHost.launch(next);
        type(b, R.id.edit_bankName, "Example Bank");
        type(b, R.id.edit_branchName, "Indiranagar");
        type(b, R.id.edit_accountNumber, "555566667777");
        type(b, R.id.edit_confirmAccount, "555566667777");
        type(b, R.id.edit_ifsc, "EXMP0000999");
        b.findViewById(R.id.buttonSubmit).performClick();
        // Success means both a bank record with the account number and the screen closing, within
        // 8 s.
        assertTrue(AppHost.idleUntil(() -> server.store.find("bank", "accNo", "555566667777") != null && b.isFinishing(), 8000));
    }

    @Test
    public void panCardWithPhotoIsSaved() throws Exception {
        // A tiny file at a temporary path serves as the PAN photo.
        java.io.File jpg = java.io.File.createTempFile("pan", ".jpg");
        java.nio.file.Files.write(jpg.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // These static fields hold the photo that the PAN screen reads while it starts.
        CustomCameraActivity.contestImgPath = jpg.getPath();
        CustomCameraActivity.bitmapDrawable = new android.graphics.drawable.BitmapDrawable(app.getResources(),
                android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
        Activity a = open(PanCardActivity.class);
        // The path is cleared right after launch, because static fields outlive the test within
        // the same JVM.
        CustomCameraActivity.contestImgPath = null;
        type(a, R.id.edit_panNumber, "ABCPR1234K");
        a.findViewById(R.id.buttonSubmit).performClick();
        // The PAN number is stored in the same "bank" collection as the account details.
        assertTrue(AppHost.idleUntil(() -> server.store.find("bank", "panNo", "ABCPR1234K") != null, 8000));
    }

    @Test
    public void pointsPageLoadsHistory() throws Exception {
        // The "MS Points" page extra makes the screen load the points history page in its WebView.
        Activity a = open(WriteContestActivity.class, "userId", "101", "userName", "rahul", "page", "MS Points", "kycMessage", "");
        WebView w = a.findViewById(R.id.webview);
        assertNotNull(w);
        assertTrue(shadowOf(w).getLastLoadedUrl().contains("newUserPoints_history"));
    }

    @Test
    public void wholeContestLoadsItsPage() throws Exception {
        Activity a = open(WholeContestActivity.class);
        WebView w = findWeb(a.getWindow().getDecorView());
        assertTrue(shadowOf(w).getLastLoadedUrl().contains("WholeContest.aspx"));
    }

    @Test
    public void contestPageSharesOnFacebook() throws Exception {
        Activity a = open(WholeContestActivity.class);
        // The share list is counted first, so exactly one new share is expected.
        int n = com.facebook.share.widget.ShareDialog.shared.size();
        ((com.bridanix.intefaces.WholeContestInterface) a).FacebookShare();
        assertTrue(AppHost.idleUntil(() -> com.facebook.share.widget.ShareDialog.shared.size() == n + 1, 3000));
    }

    @Test
    public void contestHelpFormAskedTwiceGetsThePhoto() throws Exception {
        Activity a = open(WholeContestActivity.class);
        ((com.bridanix.intefaces.WholeContestInterface) a).helpPopForm();
        ((com.bridanix.intefaces.WholeContestInterface) a).helpPopForm();
        AppHost.idleUntil(() -> false, 500);
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        // Request code 1004 with a file URI stands for a picked photo; the dialog shows the path's
        // last segment, here "contest.jpg".
        shadowOf(a).callOnActivityResult(1004, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("file:///sdcard/contest.jpg")));
        assertEquals("contest.jpg", ((TextView) shown.findViewById(R.id.txtImage)).getText().toString());
    }

    @Test
    public void weeklyAndDailyContestsLoadTheirPages() throws Exception {
        Activity w = open(WeeklyContestActivity.class);
        assertTrue(shadowOf(findWeb(w.getWindow().getDecorView())).getLastLoadedUrl().contains("weeklycontestapp.aspx"));
        Activity d = open(ContestActivity.class);
        assertTrue(shadowOf(findWeb(d.getWindow().getDecorView())).getLastLoadedUrl().contains("rodcontestapp.aspx"));
    }

    @Test
    public void feedbackIsSent() throws Exception {
        Activity a = open(UserFeedBackActivity.class);
        type(a, R.id.txt_prodtitle, "Lovely app, thanks");
        type(a, R.id.text_emailinfo, "rahul@mail.example");
        a.findViewById(R.id.doneText).performClick();
        assertTrue(AppHost.idleUntil(() -> !server.store.all("feedback", "email", "rahul@mail.example").isEmpty(), 5000));
        assertTrue(AppHost.idleUntil(a::isFinishing, 3000));
    }

    @Test
    public void privacyLoadsTermsPage() throws Exception {
        Activity a = open(PrivacyActivity1.class, "tab", "terms");
        assertTrue(shadowOf(findWeb(a.getWindow().getDecorView())).getLastLoadedUrl().contains("termpolios.aspx"));
    }

    /** Help's "not useful" feedback form and the account deletion request both post the form with the user's details. */
    @Test
    public void helpFeedbackAndDeletionRequestReachTheServer() throws Exception {
        Activity help = open(HelpActivity.class, "email", "rahul@mail.example");
        // The help screen serves as the dialog's photo listener, hence the cast.
        android.app.Dialog f = new FeedbackDialog(help, (FeedbackDialog.PhotoUrlListener) help);
        f.show();
        sendForm(f::findViewById, "The search is slow");
        android.app.Dialog d = new AccountDeleteRequestDialog(help);
        d.show();
        sendForm(d::findViewById, "Please delete my account");
        // The standalone form screen must send its feedback through the same form steps as the two
        // dialogs.
        Activity form = open(feedbackdilogeacto.class);
        sendForm(form::findViewById, "Feedback from the form screen");
    }

    @Test
    public void feedbackFormAcceptsEmailWithSubdomain() throws Exception {
        Activity form = open(feedbackdilogeacto.class);
        // The prefilled address is replaced only after it loads; otherwise loading would overwrite
        // the typed subdomain address.
        AppHost.idleUntil(() -> ((EditText) form.findViewById(R.id.etMail)).length() > 0, 5000);
        type(form, R.id.etMail, "rahul@in.mail.example");
        sendForm(form::findViewById, "Sent from a subdomain address");
    }

    /**
     * Fills every claim field except the phone, which each test chooses itself.
     */
    private static void fillClaim(Activity a, String phone) {
        type(a, R.id.personName, "Rahul Sharma");
        type(a, R.id.designation, "Owner");
        type(a, R.id.company, "Nova Phones");
        type(a, R.id.mail, "rahul@mail.example");
        type(a, R.id.phone, phone);
    }

    @Test
    public void claimBusinessSendsEnquiryAfterVerification() throws Exception {
        ClaimBusinessActivity a = (ClaimBusinessActivity) open(ClaimBusinessActivity.class);
        fillClaim(a, "9876543210");
        a.findViewById(R.id.submit).performClick();
        AppHost.idleUntil(() -> false, 1000);
        // Called directly in place of a successful code check, so the enquiry goes out without the
        // verification dialog.
        a.showAnnoucementDialog(); // what the verification dialog calls once the code matches
        assertTrue(AppHost.idleUntil(() -> !server.store.all("claims", "brandName", "Nova Phones").isEmpty(), 5000));
        // The dialing code field starts at +91, and the server receives it as "91" without the
        // plus.
        assertEquals("91", server.store.find("claims", "brandName", "Nova Phones").get("ext").getAsString()); // the code field starts at +91
    }

    // ---- branches and errors ----

    @Test
    public void invalidPanIsRefusedOnScreen() throws Exception {
        Activity a = open(PanCardActivity.class, "userId", "101");
        // Ten characters like the accepted "ABCPR1234K", but ending in a digit; the error is set
        // on the field at once.
        type(a, R.id.edit_panNumber, "ABCDE12345");
        a.findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Invalid PAN number", String.valueOf(((EditText) a.findViewById(R.id.edit_panNumber)).getError()));
    }

    /** On Android 13 and later, a user who allowed photo access gets the gallery, and one who allowed the camera the camera. */
    @Test
    public void panCardGalleryOpensWithPhotoAccess() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA);
        Activity a = open(PanCardActivity.class, "userId", "101");
        a.findViewById(R.id.button_uploadPan).performClick();
        View choose = ShadowDialog.getLatestDialog().findViewById(R.id.txtChoosePhoto);
        // The first tap lets the dialog set its listeners, so only the second tap starts the
        // picker.
        choose.performClick(); // the dialog sets its own listeners on the first tap
        choose.performClick();
        Intent pick = AppHost.nextStarted(3000);
        assertEquals(Intent.ACTION_PICK, pick == null ? null : pick.getAction());
        // The camera choice must start image capture from the same dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCamera).performClick();
        Intent capture = AppHost.nextStarted(3000);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture == null ? null : capture.getAction());
    }

    @Test
    public void emptyIfscIsRefusedOnScreen() throws Exception {
        Activity b = open(RedeemAccountDetailsActivity.class, "userId", "105", "userName", "sneha", "balanceAmt", "620");
        type(b, R.id.edit_bankName, "Example Bank");
        type(b, R.id.edit_branchName, "Indiranagar");
        type(b, R.id.edit_accountNumber, "555566667777");
        type(b, R.id.edit_confirmAccount, "555566667777");
        b.findViewById(R.id.buttonSubmit).performClick();
        // The empty IFSC is refused synchronously on the field; the wait then shows no request
        // reached the server.
        assertNotNull(((EditText) b.findViewById(R.id.edit_ifsc)).getError());
        AppHost.idleUntil(() -> false, 1000);
        assertTrue(server.store.find("bank", "accNo", "555566667777") == null);
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        Activity a = open(UserFeedBackActivity.class);
        a.findViewById(R.id.doneText).performClick();
        // The empty form is refused at once with a toast, and nothing is sent.
        assertEquals("Please share your feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.list("feedback").isEmpty());
    }

    /** A rejected claim keeps the form open with the server's reason; a reply without a body leaves it usable. */
    @Test
    public void claimBusinessFailureKeepsTheFormAndSaysWhy() throws Exception {
        ClaimBusinessActivity a = (ClaimBusinessActivity) open(ClaimBusinessActivity.class);
        // The phone number contains a hyphen, so once the key is valid the server answers with its
        // own refusal.
        fillClaim(a, "98765-4321");
        // This key is not one the stub issued, so the server rejects the request with 401 and no
        // body.
        WelcomeActivity.apiKey = "expired-key"; // the server answers 401, with no body for the app
        a.showAnnoucementDialog();
        assertTrue(AppHost.idleUntil(() -> "Something went wrong, Please try again.".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // After the failure the progress dialog must be dismissed and the form left open.
        assertTrue(!a.getProgressDialog().isShowing() && !a.isFinishing());
        // A valid key is issued again, so the second attempt reaches the server's phone check.
        WelcomeActivity.apiKey = server.store.issueKey("Android", "27.4.0");
        a.showAnnoucementDialog();
        assertTrue(AppHost.idleUntil(() -> "Please enter a valid mobile number.".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(!a.isFinishing());
        // Neither attempt may store a claim.
        assertTrue(server.store.all("claims", "brandName", "Nova Phones").isEmpty());
    }

    /** The contest page's read-review link, called from the page's bridge thread, opens the sheet and hides the header. */
    @Test
    public void contestReadReviewLinkOpensTheSheet() throws Exception {
        ContestActivity a = (ContestActivity) open(ContestActivity.class);
        // The bridge call runs on a separate thread, as a page's script bridge would, and join()
        // makes it finish before the UI is polled.
        Thread bridge = new Thread(() -> new ContestActivity.Contest(a).redirectToRr("500101", "9001"));
        bridge.start();
        bridge.join();
        assertTrue(AppHost.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment") != null, 3000));
        // Opening the review sheet also hides the contest header.
        assertEquals(View.GONE, a.findViewById(R.id.txtRodContest).getVisibility());
    }

    /** A photo that returns to a privacy screen recreated while the camera or gallery was open is dropped, not a crash. */
    @Test
    public void photoReturningToRecreatedPrivacyScreenIsDropped() throws Exception {
        Activity a = open(PrivacyActivity1.class, "tab", "terms");
        // A camera result with null data followed by a gallery result must both leave the screen
        // open.
        shadowOf(a).callOnActivityResult(1003, Activity.RESULT_OK, null);
        shadowOf(a).callOnActivityResult(1004, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("file:///sdcard/feedback.jpg")));
        assertTrue(!a.isFinishing());
    }

    /** The review row's photo button on a profile takes a camera photo to the upload screen. */
    @Test
    public void profileCameraPhotoOpensTheUploadScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        Activity a = open(ProfileActivity.class, "userId", "101", "userName", "rahul");
        assertTrue(shown(a, "Rahul Sharma"));
        // The profile's list lives in a ProfileFragment, found among the activity's fragments by
        // type.
        com.bridanix.profile.view.ProfileFragment f = (com.bridanix.profile.view.ProfileFragment) ((androidx.fragment.app.FragmentActivity) a)
                .getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof com.bridanix.profile.view.ProfileFragment).findFirst().get();
        f.photoDialog("500101", "Acme Roadster 1.5");
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCamera).performClick();
        // The camera is started for a result, so the intent is taken from the pending results
        // rather than the started-intent queue.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Returning RESULT_OK with no data must still lead on to the upload screen with the saved
        // photo path.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        Intent next = AppHost.nextStarted(2000);
        assertEquals(CustomCameraActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("Product.jpg"));
    }

    /** A profile review row reused after a "Fake" stamp shows the ROD stamp again, with its bubble. */
    @Test
    public void reusedProfileReviewRowSwapsTheFakeStampBackToRod() throws Exception {
        Activity a = open(ProfileActivity.class, "userId", "101", "userName", "rahul");
        assertTrue(shown(a, "Rahul Sharma"));
        // Both rows share this JSON prefix and differ only in stampData; Gson accepts the
        // single-quoted names and strings.
        String row = "{'title':'t','cat_name':'Nova X5','review':'r','rating':4,'isCorp':'0',";
        com.google.gson.Gson g = new com.google.gson.Gson();
        com.bridanix.profile.model.ReviewModelData data = new com.bridanix.profile.model.ReviewModelData();
        data.setReviewModels(new java.util.ArrayList<>(java.util.Arrays.asList(
                g.fromJson(row + "'stampData':'10'}", com.bridanix.models.ReviewModel.class),
                g.fromJson(row + "'stampData':'11'}", com.bridanix.models.ReviewModel.class))));
        com.bridanix.profile.view.ProfileListAdapter adapter = new com.bridanix.profile.view.ProfileListAdapter(a);
        adapter.setListType("reviews");
        adapter.setReviewList(data);
        // A single holder is created and bound to row 0 and then row 1, so the second bind must
        // reset what the first one set.
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = adapter.onCreateViewHolder(new android.widget.FrameLayout(a), adapter.getItemViewType(0));
        TextView stamp = h.itemView.findViewById(R.id.txt_stamp_rod);
        adapter.onBindViewHolder(h, 0);
        adapter.onBindViewHolder(h, 1);
        assertEquals("ROD", stamp.getText().toString());
        // The shadow records which drawable resource built the background, so the green rounded
        // shape can be checked by id.
        assertEquals(R.drawable.rar_green_rounded, shadowOf(stamp.getBackground()).getCreatedFromResId());
        assertTrue(stamp.performClick());
        // Tapping the stamp must show its popup bubble.
        assertTrue(shadowOf((android.app.Application) app).getLatestPopupWindow().isShowing());
    }
}
