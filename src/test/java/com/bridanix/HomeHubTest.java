/*
 * Drives the signed-in home hub against the stub server. Tests first arrange store data
 * (announcements, feeds, contests, follows, user flags) and then launch HomeActivity, either
 * directly or through the splash. They drive tabs, dialogs and menus and check on-screen texts,
 * started intents and what the server recorded. Store changes are made before home() or the
 * launch, so the hub sees them from its first requests. setUp gives the device a location, clears
 * the API key and sets RateDialog.isDialogShown. tearDown stops the server.
 */
package com.bridanix;

import static com.bridanix.AppHost.find;
import static com.bridanix.AppHost.tap;
import static com.bridanix.AppHost.see;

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
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.dialog.ContactVerificationDialog;
import com.bridanix.dialog.OtpVerificationDialog;
import com.bridanix.dialog.RateDialog;
import com.bridanix.models.FeedModel;
import com.bridanix.sqllite.DatabaseHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import stubserver.Reply;
import stubserver.Store;
import stubserver.StubServer;

/** Home hub, feeds, categories to sub-categories, account menu: from a signed-in user's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeHubTest {
    private StubServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.giveLocation(19.0760, 72.8777);
        shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The key is cleared so it is set only by home(), by a test's own issueKey call, or by the
        // splash when a test launches it.
        WelcomeActivity.apiKey = "";
        RateDialog.isDialogShown = true;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void signIn(String id, String name, String session, String corp) throws Exception {
        app.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).edit().putString("mUserId", id)
                .putString("mUserName", name).putString("sessionId", session).putString("misCorp", corp).commit();
        // Besides the account preferences, a file named walkthough is written to private storage
        // before any screen starts.
        try (FileOutputStream out = app.openFileOutput("walkthough", Context.MODE_PRIVATE)) {
            out.write("walkthrough".getBytes());
        }
    }

    /** HomeActivity as the splash starts it, with the key the splash got from the server. */
    private HomeActivity home(String id, String name, String session, String corp) throws Exception {
        signIn(id, name, session, corp);
        WelcomeActivity.apiKey = server.store.issueKey("Android", "27.4.0");
        // cityname is passed empty, as the splash passes it when no city is known.
        HomeActivity h = (HomeActivity) AppHost.launch(new Intent(app, HomeActivity.class).putExtra("cityname", ""));
        // The condition never holds, so the hub gets 1.5 s of looper time for its start-up work
        // before a test reads it.
        AppHost.idleUntil(() -> false, 1500);
        return h;
    }




    /**
     * For an intent that names a class, this also asserts that the class resolves to a declared
     * activity, so a screen missing from the manifest fails with its component name. An intent
     * without a component, such as the rate entry's ACTION_VIEW, yields its action instead of a
     * class name.
     */
    private String started() {
        Intent i = AppHost.nextStarted(3000);
        if (i != null && i.getComponent() != null)
            assertNotNull("not declared: " + i.getComponent(), app.getPackageManager().resolveActivity(i, 0));
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getShortClassName();
    }

    /** The announcement the hub shows on start, closed as a person would. */
    private void closeAnnouncement() {
        AppHost.idleUntil(() -> dialog() != null, 5000);
        // imgCloseDialog is the close control of the announcement dialog; it is clicked once the
        // dialog shows, within 5 s.
        dialog().findViewById(R.id.imgCloseDialog).performClick();
    }

    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Robolectric's latest dialog stays recorded after it is dismissed, so without the
        // isShowing check a closed dialog would still count as open.
        return d != null && d.isShowing() ? d : null;
    }

    /** The one announcement the server has to show. */
    private void announce(String header, String redirection, String button) {
        JsonArray a = new JsonArray();
        a.add(Reply.o("active", "1", "image", "a.png", "header", header, "content", "Details", "redirection", redirection, "buttonName", button));
        // JsonObject.add replaces any existing member, so the default announcements are dropped
        // and only this one active entry is served.
        server.store.root.add("announcements", a);
    }

    @Test
    public void splashLandsOnHubWithServerTabsAnnouncementAndActions() throws Exception {
        announce("Write and win", "Contest", "Participate");
        signIn("101", "rahul", "sess-rahul", "0");
        AppHost.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, WelcomeActivity.class));
        // The splash must start the hub on its own; the 15 s limit covers its start-up requests
        // before it hands over.
        HomeActivity h = (HomeActivity) AppHost.launch(AppHost.nextStarted(15000));
        // The hub must show the name of the first around-you category from the store.
        see(h, Store.s(server.store.all("categories", "aroundYou", "1").get(0), "name"));
        assertTrue(AppHost.idleUntil(() -> dialog() != null, 5000));
        Dialog announcement = dialog();
        assertNotNull(find(announcement.getWindow().getDecorView(), "Write and win"));
        tap(announcement.getWindow().getDecorView(), "Participate");
        // Participate must open the contest screen and record exactly one page track for user 101.
        assertEquals(".activity.ContestActivity", started());
        assertEquals(1, server.store.all("pageTracks", "userId", "101").size());
        announcement.dismiss();

        // The more-options menu's "Write a review" must open the search screen and leave the
        // floating layout gone.
        h.findViewById(R.id.relativeMoreOptions).performClick();
        tap(h.getWindow().getDecorView(), "Write a review");
        assertEquals(".activity.AutoSearchActivity", started());
        assertEquals(View.GONE, h.findViewById(R.id.floatingLayout).getVisibility());

        // Each tab is checked against store data: the first banner title on the home tab, and the
        // user's full name on the profile tab.
        h.findViewById(R.id.txtHomeTab).performClick();
        see(h, Store.s(server.store.list("banners").get(0), "title"));
        h.findViewById(R.id.txtProfileTab).performClick();
        see(h, Store.s(server.store.user("101"), "fullname"));
    }

    @Test
    public void unverifiedMobileIsVerifiedByOtpBeforeTheAnnouncement() throws Exception {
        announce("Write and win", "Contest", "Participate");
        home("103", "amit", "sess-amit", "0");
        Dialog d = dialog();
        // Signing in as user 103 must bring up the contact verification dialog before any
        // announcement.
        assertTrue(d instanceof ContactVerificationDialog);
        ((EditText) d.findViewById(R.id.editMobileNo)).setText("9812345678");
        d.findViewById(R.id.sendOtpButton).performClick();
        assertTrue(AppHost.idleUntil(() -> dialog() instanceof OtpVerificationDialog, 5000));
        Dialog otp = dialog();
        // The code is read from the store after Send OTP, so the test types exactly what the
        // server issued.
        String code = server.store.lastOtp();
        int[] digits = {R.id.otpDigit1, R.id.otpDigit2, R.id.otpDigit3, R.id.otpDigit4};
        // Each digit is shifted by one modulo 10, so no digit matches: a code of 4829 is typed as
        // 5930.
        for (int i = 0; i < 4; i++) ((EditText) otp.findViewById(digits[i])).setText(String.valueOf((code.charAt(i) - '0' + 1) % 10));
        TextView notice = otp.findViewById(R.id.txtOtpSent);
        assertTrue(AppHost.idleUntil(notice::isShown, 5000));
        assertEquals(0xFFD32F2F, notice.getCurrentTextColor()); // a wrong code reads as an error
        // The digits are cleared from the last box back to the first, as repeated backspace would
        // clear them, before the correct code is typed.
        for (int i = 3; i >= 0; i--) ((EditText) otp.findViewById(digits[i])).setText("");
        for (int i = 0; i < 4; i++) ((EditText) otp.findViewById(digits[i])).setText(code.substring(i, i + 1));
        // The correct code must mark user 103 verified in the store, after which the announcement
        // that was held back must show.
        assertTrue(AppHost.idleUntil(() -> "1".equals(Store.s(server.store.user("103"), "isMobileVerified")), 5000));
        assertTrue(AppHost.idleUntil(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "Write and win") != null, 5000));
    }

    @Test
    public void swipingToATallerAnnouncementGrowsThePagerToIt() throws Exception {
        // Twenty copies of one line joined with <br> make the content of the announcement headed
        // "Top rated cars" much longer than the others, so its page is taller.
        server.store.find("announcements", "header", "Top rated cars").addProperty("content", String.join("<br>", java.util.Collections.nCopies(20, "See what members say")));
        signIn("101", "rahul", "sess-rahul", "0");
        WelcomeActivity.apiKey = server.store.issueKey("Android", "27.4.0");
        AppHost.launch(new Intent(app, HomeActivity.class).putExtra("cityname", ""));
        assertTrue(AppHost.idleUntil(() -> dialog() != null, 5000)); // not home(): its wait outlasts the 7 s auto advance
        androidx.viewpager.widget.ViewPager pager = dialog().findViewById(R.id.announcementPager);
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(1);
        // Idling the main looper runs the layout passes queued by the page change before heights
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        int[] needs = new int[2];
        for (int k = 0; k < 2; k++) {
            // Each page is found by its index tag and measured at the pager's exact width with
            // unbounded height, which gives the height it needs. The pager's own height must then
            // equal page 1's need.
            View page = pager.findViewWithTag(k);
            page.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            needs[k] = page.getMeasuredHeight();
        }
        assertTrue(needs[1] > needs[0]);
        assertEquals(needs[1], pager.getHeight());
    }

    @Test
    public void rateUsAppearsAfterIdleFeedsAndItsAnswerIsReported() throws Exception {
        announce("Write and win", "Contest", "Participate");
        app.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).edit()
                .putString("startDate", String.valueOf(System.currentTimeMillis() - 2 * 86400000L)).commit();
        HomeActivity h = home("101", "rahul", "sess-rahul", "0");
        closeAnnouncement();
        h.findViewById(R.id.txtHomeTab).performClick();
        see(h, Store.s(server.store.list("banners").get(0), "title"));
        // A touch at (10, 10) starts the quiet period: after 6 s no dialog may show, and after 8 s
        // in all the rate dialog must.
        h.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull("shown before 7 s of quiet", dialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(dialog() instanceof RateDialog);
        // "Later" must send one rateUs record for user 101 with rateStatus "0" and close the
        // dialog.
        dialog().findViewById(R.id.txtLater).performClick();
        assertTrue(AppHost.idleUntil(() -> server.store.all("rateUs", "userId", "101").size() == 1, 5000));
        assertEquals("0", Store.s(server.store.list("rateUs").get(0), "rateStatus"));
        assertNull(dialog());
    }

    @Test
    public void noAnnouncementHidesItsIconAndEachTabHintShowsOnce() throws Exception {
        // With every announcement marked inactive, the hub must hide its announcement icon and
        // show no dialog.
        for (JsonObject a : server.store.list("announcements")) a.addProperty("active", "0");
        HomeActivity h = home("101", "rahul", "sess-rahul", "0");
        assertTrue(AppHost.idleUntil(() -> h.imgAnnouncementHome.getVisibility() == View.GONE, 5000));
        assertNull(dialog());
        TextView hint = h.findViewById(R.id.txtTabsHint);
        // The first hint must be the one for categories; after OK, the profile tab must show its
        // own hint.
        assertTrue(hint.isShown() && hint.getText().toString().startsWith("Explore categories"));
        h.findViewById(R.id.txtOk).performClick();
        h.findViewById(R.id.txtProfileTab).performClick();
        assertTrue(hint.getText().toString().startsWith("It is all about you"));
        h.findViewById(R.id.txtCategoryTab).performClick();
        // The category tab's hint was already dismissed, so returning to that tab must not show a
        // hint, while the home tab's hint shows the first time that tab is opened.
        assertFalse(hint.isShown());
        h.findViewById(R.id.txtHomeTab).performClick();
        assertTrue(hint.isShown() && hint.getText().toString().startsWith("Stay updated"));
    }

    @Test
    public void feedsShowReviewOfTheDayAndServerRowsAndCacheThem() throws Exception {
        // The feed row added here points at review 9002, whose title the cached row at index 1
        // must carry.
        JsonObject row = server.store.addFeed("102", "1", "500101", "9002", "", "", "");
        HomeActivity h = home("101", "rahul", "sess-rahul", "0");
        h.findViewById(R.id.txtHomeTab).performClick();
        // The review of the day is found through the winnerReviewId of the contest of type rod.
        JsonObject rod = server.store.find("reviews", "reviewId", Store.s(server.store.find("contests", "type", "rod"), "winnerReviewId"));
        see(h, Store.s(rod, "title"));
        JsonObject banner = server.store.list("banners").get(0);
        ((View) find(h.findViewById(R.id.homeMoviePager), Store.s(banner, "title")).getParent().getParent()).findViewById(R.id.imgMovie).performClick();
        Intent read = AppHost.nextStarted(3000);
        assertEquals(Store.s(banner, "catId"), read.getStringExtra("catId"));
        tap(h.getWindow().getDecorView(), "People You Follow");
        // Private feeds are written to SQLite only after "People You Follow" is opened, so the
        // test polls the table before reading both caches.
        assertTrue(AppHost.idleUntil(() -> !new DatabaseHandler(h).getAllFeeds("tbl_private_feeds").isEmpty(), 5000));
        List<FeedModel> pub = new DatabaseHandler(h).getAllFeeds("tbl_public_feeds"), pvt = new DatabaseHandler(h).getAllFeeds("tbl_private_feeds");
        // The public cache must hold one row more than the server's feed list.
        assertEquals(server.store.list("feeds").size() + 1, pub.size());
        assertEquals(Store.s(row, "id"), pub.get(1).getRowId());
        assertEquals(Store.s(server.store.find("reviews", "reviewId", "9002"), "title"), pub.get(1).getReviewTitle());
        // Every cached private row must belong to a user present in the follows list.
        for (FeedModel f : pvt) assertNotNull(server.store.find("follows", "followId", f.getUserId()));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void bannerShowsTheServersImage() throws Exception {
        HomeActivity h = home("101", "rahul", "sess-rahul", "0");
        h.findViewById(R.id.txtHomeTab).performClick();
        JsonObject banner = server.store.list("banners").get(0);
        see(h, Store.s(banner, "title"));
        android.widget.ImageView img = ((View) find(h.findViewById(R.id.homeMoviePager), Store.s(banner, "title")).getParent().getParent()).findViewById(R.id.imgMovie);
        // Reads pixel (0, 0) of the image served at productImgPath plus the banner's image name,
        // then waits until the ImageView's bitmap has that same pixel, which shows the served
        // image is on screen.
        int served = javax.imageio.ImageIO.read(new java.net.URL(h.getString(R.string.productImgPath) + Store.s(banner, "image"))).getRGB(0, 0);
        assertTrue(AppHost.idleUntil(() -> img.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) img.getDrawable()).getBitmap().getPixel(0, 0) == served, 8000));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void loginBackgroundIsBlurred() throws Exception {
        // The 500 by 500 capture is black on its left half (x below 250) and white on its right
        // half.
        android.graphics.Bitmap capture = android.graphics.Bitmap.createBitmap(500, 500, android.graphics.Bitmap.Config.ARGB_8888);
        capture.eraseColor(android.graphics.Color.WHITE);
        android.graphics.Canvas left = new android.graphics.Canvas(capture);
        left.clipRect(0, 0, 250, 500);
        left.drawColor(android.graphics.Color.BLACK);
        android.graphics.Bitmap blurred = com.bridanix.fragment.CategoryFragment.blur(capture,
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get());
        // The blurred result is 100 wide, one fifth of the capture, so the black/white boundary
        // moves from x 250 to x 50.
        assertEquals(100, blurred.getWidth());
        // Pixel 47 lies three pixels from the boundary and must be a mix, with red strictly
        // between 40 and 215. Pixel 5 lies far inside the black half and must stay at 0.
        int nearEdge = android.graphics.Color.red(blurred.getPixel(47, 50)), farLeft = android.graphics.Color.red(blurred.getPixel(5, 50));
        assertEquals(0, farLeft);
        assertTrue("edge pixel " + nearEdge, nearEdge > 40 && nearEdge < 215);
    }

    @Test
    public void videoBannersOpenTheVideoScreens() throws Exception {
        HomeActivity h = home("101", "rahul", "sess-rahul", "0");
        h.findViewById(R.id.txtHomeTab).performClick();
        List<JsonObject> banners = server.store.list("banners");
        see(h, Store.s(banners.get(0), "title"));
        androidx.viewpager.widget.ViewPager pager = h.findViewById(R.id.homeMoviePager);
        for (int k = 0; k < banners.size(); k++) {
            JsonObject b = banners.get(k);
            // Banners without a videoUrl are skipped, since their image opens a reading screen
            // instead.
            if (Store.s(b, "videoUrl").isEmpty()) continue;
            pager.setCurrentItem(k);
            see(h, Store.s(b, "title"));
            ((View) find(pager, Store.s(b, "title")).getParent().getParent()).findViewById(R.id.imgMovie).performClick();
            Intent i = AppHost.nextStarted(3000);
            // isYoutube "1" must open the YouTube screen and any other value the plain video
            // screen; either way the URL is passed as the path extra.
            assertEquals("1".equals(Store.s(b, "isYoutube")) ? ".activity.MsYouTubeActivity" : ".activity.VideoActivity", i.getComponent().getShortClassName());
            assertEquals(Store.s(b, "videoUrl"), i.getStringExtra("path"));
            if (!"1".equals(Store.s(b, "isYoutube")))
                assertEquals(Store.s(b, "videoUrl"), shadowOf((android.webkit.WebView) AppHost.launch(i).findViewById(R.id.videoview)).getLastLoadedUrl());
        }
    }

    @Test
    public void fewRowsStillShowAndAFollowerOfNoOneGetsSuggestions() throws Exception {
        // Feeds, contests and follows are emptied, leaving one added feed row, no review of the
        // day and a user who follows no one.
        server.store.root.add("feeds", new JsonArray());
        server.store.root.add("contests", new JsonArray());
        server.store.addFeed("102", "1", "500101", "9002", "", "", "");
        server.store.root.add("follows", new JsonArray());
        HomeActivity h = home("101", "rahul", "sess-rahul", "0");
        h.findViewById(R.id.txtHomeTab).performClick();
        see(h, Store.s(server.store.find("reviews", "reviewId", "9002"), "title"));
        tap(h.getWindow().getDecorView(), "People You Follow");
        // A member who follows no one must see suggestions showing user 102's review count from
        // the store, as "N Reviews".
        see(h, server.store.all("reviews", "userId", "102").size() + " Reviews");
    }

    @Test
    public void followAsTheNewestRowWithoutReviewOfTheDayStillShows() throws Exception {
        server.store.root.add("feeds", new JsonArray());
        server.store.root.add("contests", new JsonArray());
        server.store.addFeed("102", "1", "500101", "9002", "", "", "");
        // The second row for user 102 is added last, and with contests emptied there is no review
        // of the day ahead of the feed rows.
        server.store.addFeed("102", "2", "", "", "103", "", "");
        HomeActivity h = home("101", "rahul", "sess-rahul", "0");
        h.findViewById(R.id.txtHomeTab).performClick();
        // The newest row must still render, showing user 102's handle prefixed with @.
        see(h, "@" + Store.s(server.store.user("102"), "userName"));
    }

    @Test
    public void categoryTileOpensSubCategoriesFromTheServer() throws Exception {
        HomeActivity h = home("101", "rahul", "sess-rahul", "0");
        closeAnnouncement();
        tap(h.getWindow().getDecorView(), "Automotive");
        // Tapping the Automotive tile must pass the title, the parent id "1" and the signed-in
        // user id to the sub-category screen.
        Intent i = AppHost.nextStarted(3000);
        assertEquals("com.bridanix.activity.SubCategoryActivity", i.getComponent().getClassName());
        assertEquals("Automotive", i.getStringExtra("title"));
        assertEquals("1", i.getStringExtra("parent"));
        assertEquals("101", i.getStringExtra("userid"));
        Activity sub = AppHost.launch(i);
        // The sub-category screen must list every store category whose parent is 1, plus a product
        // under parent2 110.
        for (JsonObject c : server.store.all("categories", "parent", "1")) see(sub, Store.s(c, "name"));
        see(sub, Store.s(server.store.find("products", "parent2", "110"), "name"));
    }

    @Test
    public void aroundYouOpensListingsAndMoreAndAnEmptyCategorySaysSo() throws Exception {
        HomeActivity h = home("101", "rahul", "sess-rahul", "0");
        closeAnnouncement();
        List<JsonObject> around = server.store.all("categories", "aroundYou", "1");
        see(h, Store.s(around.get(0), "name"));
        tap(h.getWindow().getDecorView(), Store.s(around.get(0), "name"));
        Intent i = AppHost.nextStarted(3000);
        assertEquals("com.bridanix.activity.ProductListActivity", i.getComponent().getClassName());
        assertEquals(Store.s(around.get(0), "id"), i.getStringExtra("level1"));
        tap(h.getWindow().getDecorView(), "more");
        assertTrue(AppHost.idleUntil(() -> dialog() != null, 3000));
        // The more dialog must include the last around-you category, which the hub's own tiles
        // need not show.
        assertNotNull(find(dialog().getWindow().getDecorView(), Store.s(around.get(around.size() - 1), "name")));

        // Parent 9 has no children in the store, so the sub-category screen must show its empty
        // message.
        Activity sub = AppHost.launch(new Intent(app, com.bridanix.activity.SubCategoryActivity.class).putExtra("title", "Education").putExtra("parent", "9"));
        see(sub, "No sub-categories found.");
    }

    @Test
    public void eachCategoryTileShowsItsOwnSubCategories() throws Exception {
        signIn("101", "rahul", "sess-rahul", "0");
        WelcomeActivity.apiKey = server.store.issueKey("Android", "27.4.0");
        // Two screens with different parents must each list only their own children; the
        // electronics screen must not contain the smartphone category.
        Activity mobiles = AppHost.launch(new Intent(app, com.bridanix.activity.SubCategoryActivity.class).putExtra("title", "Mobiles").putExtra("parent", "5"));
        see(mobiles, "Smartphones");
        Activity electronics = AppHost.launch(new Intent(app, com.bridanix.activity.SubCategoryActivity.class).putExtra("title", "Electronics").putExtra("parent", "14"));
        see(electronics, "Televisions");
        assertFalse(AppHost.visibleTexts(electronics).contains("Smartphones"));
    }

    @Test
    public void moreOpensBuildersInTheNearestCity() throws Exception {
        HomeActivity h = home("101", "rahul", "sess-rahul", "0");
        closeAnnouncement();
        tap(h.getWindow().getDecorView(), "more");
        assertTrue(AppHost.idleUntil(() -> dialog() != null, 3000));
        android.widget.GridView grid = dialog().findViewById(R.id.gridAroundYou);
        List<JsonObject> around = server.store.all("categories", "aroundYou", "1");
        // The grid position is the index of Builders in the store's around-you list, so this
        // relies on the grid keeping the server's order.
        int builders = around.indexOf(server.store.find("categories", "name", "Builders"));
        grid.performItemClick(grid.getChildAt(builders), builders, builders);
        Intent i = AppHost.nextStarted(3000);
        assertEquals("com.bridanix.realestate.activities.RealEstateListingActivity", i.getComponent().getClassName());
        // The location given in setUp must resolve to the city Mumbai, which is passed as the city
        // extra and used in the listing's heading.
        assertEquals("Mumbai", i.getStringExtra("city"));
        see(AppHost.launch(i), "Builders in Mumbai");
    }

    @Test
    public void everyAccountMenuEntryOpensItsScreen() throws Exception {
        // isVerified "0" makes Get Verified open the personal details screen, while the next test
        // expects a toast for a verified member.
        server.store.user("101").addProperty("isVerified", "0");
        HomeActivity h = home("101", "rahul", "sess-rahul", "0");
        h.findViewById(R.id.txtProfileTab).performClick();
        // The drafts entry must show the number of drafts the store holds for user 101.
        see(h, "Drafts (" + server.store.all("drafts", "userId", "101").size() + ")");
        Object[][] entries = {{R.id.editLayout, ".activity.EditUserProfileActivity"}, {R.id.notificationLayout, ".activity.NotificationActivity"},
                {R.id.linearProfileReviews, ".profile.view.ProfileActivity"}, {R.id.inviteLayout, ".activity.InviteFriendActivity"},
                {R.id.privacylayout, ".activity.PrivacyActivity1"}, {R.id.rateLayout, Intent.ACTION_VIEW},
                {R.id.feedLayout, ".activity.UserFeedBackActivity"}, {R.id.helpLayout, ".activity.HelpActivity"},
                {R.id.linearProfileDrafts, ".activity.DraftActivity"}, {R.id.linearProfileRecentVisits, ".activity.RecentVisitActivity"},
                {R.id.linearProfileGetVerified, ".activity.PersonalDetailsActivity"}, {R.id.msPoints, ".activity.WriteContestActivity"},
                {R.id.msLayout, ".activity.WholeContestActivity"}, {R.id.chagePwdLayout, ".activity.OtpVerifyActivity"},
                {R.id.profilePic, ".profile.view.ProfileActivity"}};
        for (Object[] e : entries) {
            View v = h.findViewById((Integer) e[0]);
            assertTrue(v.isShown());
            v.performClick();
            // The failure message is the view's resource name, so a failing entry names the menu
            // item that failed.
            assertEquals(h.getResources().getResourceEntryName((Integer) e[0]), e[1], started());
        }
        h.findViewById(R.id.signLayout).performClick();
        assertNotNull(find(dialog().getWindow().getDecorView(), "Sign Out"));
        // txtButton1 confirms the sign-out, which must clear the stored user id and return an
        // intent to start.
        dialog().findViewById(R.id.txtButton1).performClick();
        Intent out = AppHost.nextStarted(3000);
        assertEquals("", app.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).getString("mUserId", ""));
        AppHost.launch(out);
        // Launching the intent that sign-out returned must lead on to the registration screen.
        assertEquals(".activity.RegisterUserActivity", started());
    }

    @Test
    public void verifiedMemberIsToldAndCorporateOpensOnItsDashboard() throws Exception {
        HomeActivity h = home("101", "rahul", "sess-rahul", "0");
        h.findViewById(R.id.txtProfileTab).performClick();
        see(h, Store.s(server.store.user("101"), "fullname"));
        h.findViewById(R.id.linearProfileGetVerified).performClick();
        // Nothing may start within 500 ms; instead, a toast tells the member they are already
        // verified.
        assertNull(AppHost.nextStarted(500));
        assertEquals("You are already a verified member.", ShadowToast.getTextOfLatestToast());
        h.finish();

        // twofa "1" for corporate user 201 must make the security entry open the 2FA screen; its
        // session is passed empty.
        server.store.user("201").addProperty("twofa", "1");
        HomeActivity corp = home("201", "acmecorp", "", "1");
        see(corp, "Dashboard");
        // Reviews are hidden for a corporate account, which opens on its dashboard instead.
        assertFalse(corp.findViewById(R.id.linearProfileReviews).isShown());
        corp.findViewById(R.id.securityLayout).performClick();
        assertEquals(".activity.Authentication2FaOnActivity", started());
        corp.findViewById(R.id.dashBoard).performClick();
        // The dashboard dialog's "Corporate Leads" must open the corporate leads screen.
        tap(dialog().getWindow().getDecorView(), "Corporate Leads");
        assertEquals(".corporate.activities.CorporateLeadsActivity", started());
    }

    @Test
    public void hubLeftWhileThe2faStatusIsFailingClosesQuietly() throws Exception {
        signIn("101", "rahul", "sess-rahul", "0");
        WelcomeActivity.apiKey = server.store.issueKey("Android", "27.4.0");
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("cityname", "")).setup();
        AppHost.idleUntil(() -> false, 1500);
        // The server is stopped after the hub settles, so the profile tab's requests fail.
        // executePendingTransactions attaches the tab's fragment before the activity is torn down.
        server.stop();
        c.get().findViewById(R.id.txtProfileTab).performClick();
        c.get().getSupportFragmentManager().executePendingTransactions();
        c.pause().stop().destroy();
        AppHost.idleUntil(() -> false, 1500);
        // The test passes only if pausing, stopping and destroying the hub while those requests
        // fail raises nothing and the activity ends up destroyed.
        assertTrue(c.get().isDestroyed());
    }

    @Test
    public void reviewSheetDueWhileTheHubIsLeftShowsOnReturn() throws Exception {
        signIn("101", "rahul", "sess-rahul", "0");
        WelcomeActivity.apiKey = server.store.issueKey("Android", "27.4.0");
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("cityname", "")).setup();
        AppHost.idleUntil(() -> false, 1500);
        // The review sheet for review 9001 and product 500101 is requested, and then the hub is
        // paused, its state saved and stopped before the sheet can show.
        c.get().reOpenRR("9001", "500101");
        c.pause().saveInstanceState(new Bundle()).stop();
        AppHost.idleUntil(() -> false, 800);
        // A dialog fragment cannot be committed after onSaveInstanceState, so none may exist while
        // the hub is stopped.
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment"));
        c.start().resume();
        // After start and resume, the sheet that was due while the hub was stopped must appear
        // within 3 s under its tag.
        assertTrue(AppHost.idleUntil(() -> c.get().getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment") != null, 3000));
    }
}
