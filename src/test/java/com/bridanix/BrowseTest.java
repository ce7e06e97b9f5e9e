/*
 * Exercises the browsing screens against the stub server as a signed-in member. Each test launches
 * one activity with the extras its caller would pass. It then drives views, dialogs or an adapter
 * and checks either the texts that appear or the intent the screen starts next. setUp gives the
 * device a location with GPS enabled and location permissions granted, prepares the image loader
 * and the Facebook SDK, deletes the cached page file and signs in. tearDown stops the server
 * started in setUp.
 */
package com.bridanix;

import static com.bridanix.AppHost.find;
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
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bridanix.activity.AutoSearchActivity;
import com.bridanix.activity.CompareDetails;
import com.bridanix.activity.CompareProductActivity;
import com.bridanix.activity.CorporateProductsActivity;
import com.bridanix.activity.LatestReviewActivity;
import com.bridanix.activity.ProductListActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.toprecommended.view.TopRecommendedActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Search, product list, latest reviews, top recommended, compare, a brand's products. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private StubServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.giveLocation(19.0760, 72.8777);
        shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The image loader is a process-wide singleton that outlives a single test, so it is
        // initialised only by the first test that finds it uninitialised.
        if (!ImageLoader.getInstance().isInited()) ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        com.facebook.FacebookSdk.sdkInitialize(app); // Home sets up these libraries before any of these screens
        // Deletes the page file written by recentVisitsListTheCachedPages from the SDK cache dir,
        // so its rows cannot show up in tests that run later.
        new java.io.File(com.facebook.FacebookSdk.getCacheDir(), "mstemppage.txt").delete();
        // Every test starts as member 101 with the corporate flag "0"; tests that need a corporate
        // user or a sub-user call signIn again.
        signIn("101", "rahul", "sess-rahul", "0");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writes the preference keys the screens read for the signed-in user and sets HomeActivity's
     * static user id, since these screens are opened without going through Home. It also puts a
     * key newly issued by the server's store into WelcomeActivity.apiKey.
     */
    private void signIn(String id, String name, String session, String corp) {
        app.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).edit().putString("mUserId", id)
                .putString("mUserName", name).putString("sessionId", session).putString("misCorp", corp).commit();
        com.bridanix.activity.HomeActivity.user_id = id;
        WelcomeActivity.apiKey = server.store.issueKey("Android", "27.4.0");
    }

    /** The search screen as Home's search icon opens it. */
    private Activity search() throws Exception {
        // The extras come in name/value pairs: defaultSearch is empty, typeScreen is noWrite and
        // preSearchPage is feeds.
        return open(AutoSearchActivity.class, "defaultSearch", "", "typeScreen", "noWrite", "preSearchPage", "feeds");
    }

    /**
     * extras must have even length, because each name at index k is paired with the value at k +
     * 1; open(c, "level1", "110") puts one extra, level1 = 110.
     */
    private Activity open(Class<?> c, String... extras) throws Exception {
        Intent i = new Intent(app, c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return AppHost.launch(i);
    }


    private static void tap(Activity a, String text) {
        AppHost.tap(a.getWindow().getDecorView(), text);
    }


    /**
     * Waits up to 3 s for the next activity the app starts. It returns the short class name, for
     * example ".activity.ProductListActivity" for a class inside the app's package, or null if
     * nothing was started.
     */
    private String started() {
        Intent i = AppHost.nextStarted(3000);
        return i == null ? null : i.getComponent().getShortClassName();
    }

    @Test
    public void productSearchShowsMatchesAndOpensTheListing() throws Exception {
        Activity a = search();
        // A raw ACTION_DOWN at (5, 5) imitates a finger touching the search field; the trending
        // list is expected to appear only after that touch.
        a.findViewById(R.id.customtext).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        see(a, "Trending searches");
        ((EditText) a.findViewById(R.id.customtext)).setText("Nova");
        ViewGroup results = a.findViewById(R.id.main);
        // Suggestions arrive from the server after the text changes, so the test polls for the
        // matching row for up to 8 s instead of checking at once.
        assertTrue(AppHost.idleUntil(() -> AppHost.find(results, "Nova X5") != null, 8000));
        AppHost.tap(results, "Nova X5");
        assertEquals(".activity.ProductListActivity", started());
    }

    @Test
    public void backFromTheMemberTabReturnsToProductSearch() throws Exception {
        Activity a = search();
        // Opening the member tab and then pressing back must leave the screen open and put the
        // product search fragment back in the frame.
        a.findViewById(R.id.txtMemberSearch).performClick();
        AppHost.idleUntil(() -> false, 300);
        a.onBackPressed();
        AppHost.idleUntil(() -> false, 300);
        assertTrue(!a.isFinishing());
        assertTrue(((AutoSearchActivity) a).getSupportFragmentManager().findFragmentById(R.id.autoSearchFrame) instanceof com.bridanix.fragment.CustomAutoSearchFragment);
    }

    @Test
    public void memberSearchFindsPeople() throws Exception {
        // A defaultSearch of "1" opens the screen on member search; the member field is polled for
        // because it may not exist right after launch.
        Activity a = open(AutoSearchActivity.class, "defaultSearch", "1");
        AppHost.idleUntil(() -> a.findViewById(R.id.edtSearchmember) != null, 3000);
        ((EditText) a.findViewById(R.id.edtSearchmember)).setText("priya");
        // The expected name is read from user 102 in the store, so the check follows the server
        // data rather than a literal.
        see(a, stubserver.Store.s(server.store.user("102"), "fullname"));
        android.widget.ListView list = a.findViewById(R.id.listMemberSearch);
        // Clicking the first result must open the profile screen with "102" as its userId extra.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent profile = AppHost.nextStarted(3000);
        assertEquals("com.bridanix.profile.view.ProfileActivity", profile.getComponent().getClassName());
        assertEquals("102", profile.getStringExtra("userId"));
    }

    @Test
    public void recentVisitsListTheCachedPages() throws Exception {
        // The app reads it through FacebookSdk.getCacheDir(), fixed at the first test's data dir, and through getCacheDir().
        for (java.io.File dir : new java.io.File[]{app.getCacheDir(), com.facebook.FacebookSdk.getCacheDir()})
            try (java.io.FileWriter w = new java.io.FileWriter(new java.io.File(dir, "mstemppage.txt"))) {
                // The file holds records separated by @ with fields separated by ;, and the fourth
                // field carries the name shown on screen; the same content goes into both cache
                // directories.
                w.write("500201;4.5;novax5.jpg;Nova X5;90;;2;510;0;0@500301;4;;Spice Route Cafe;80;;1;169;0;0@500202;4;;Pixelon 8;80;;1;510;0;0"
                        + "@500101;4;;Acme Roadster 1.5;80;;1;110;0;0@500102;4;;Zeta Hatchback;80;;1;110;0;0@500302;4;;The Curry House;80;;1;169;0;0");
            }
        Activity a = search();
        see(a, "Spice Route Cafe");
        // Two taps on "View all" come before the wait for a started screen, and that screen must
        // list the last of the six cached records.
        tap(a, "View all");
        tap(a, "View all");
        Activity all = AppHost.launch(AppHost.nextStarted(3000));
        see(all, "The Curry House");
    }

    @Test
    public void listingShowsProductsAndOpensFilters() throws Exception {
        // level1 "110" with the title Cars opens the car listing.
        Activity a = open(ProductListActivity.class, "level1", "110", "title", "Cars");
        see(a, "Acme Roadster 1.5");
        a.findViewById(R.id.sortingApplied).performClick();
        a.findViewById(R.id.sortingApplied).performClick();
        android.app.Dialog sort = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View top = find(sort.getWindow().getDecorView(), "TOP RATED");
        while (!top.hasOnClickListeners()) top = (View) top.getParent();
        top.performClick();
        // After a sort is chosen, its label must show on the list screen, and the reloaded list
        // must still contain the car.
        see(a, "TOP RATED");
        see(a, "Acme Roadster 1.5");
        a.findViewById(R.id.txtFilter).performClick();
        a.findViewById(R.id.txtFilter).performClick();
        assertEquals(".activity.FilterSelectionActivity", started());
    }

    @Test
    public void rowsShowTheDistanceToEachPlace() throws Exception {
        // The static coordinates are set to the location setUp gave the device. The next test sets
        // them to other values yet expects the same 4.6km, so the distance must follow the device
        // location rather than these fields.
        com.bridanix.activity.HomeActivity.currentLatitude = 19.0760;
        com.bridanix.activity.HomeActivity.currentLongitude = 72.8777;
        Activity a = open(ProductListActivity.class, "level1", "169", "title", "Restaurants");
        see(a, "Spice Route Cafe");
        see(a, "4.6km");
    }

    @Test
    public void distancesUseTheDeviceLocation() throws Exception {
        // Only the static fields change here; the device location from setUp stays as it was.
        com.bridanix.activity.HomeActivity.currentLatitude = 28.6139; // left from an earlier listing
        com.bridanix.activity.HomeActivity.currentLongitude = 77.2090;
        Activity a = open(ProductListActivity.class, "level1", "169", "title", "Restaurants");
        see(a, "Spice Route Cafe");
        see(a, "4.6km");
    }

    @Test
    public void latestReviewsOfACategory() throws Exception {
        // level "510" with isAdvice "0" asks for ordinary reviews of the Smartphones category,
        // whose title the screen must show.
        Activity a = open(LatestReviewActivity.class, "level", "510", "isAdvice", "0");
        see(a, "Latest reviews in Smartphones");
        see(a, "Six months on");
    }

    @Test
    public void reusedLatestReviewRowSwapsTheFakeAndReviewOfTheDayStamps() throws Exception {
        Activity a = open(LatestReviewActivity.class, "level", "510", "isAdvice", "0");
        see(a, "Six months on");
        // The shared JSON prefix is left open, and each model appends its own isFake and isRod
        // values and the closing brace, so the two rows differ only in those flags.
        String row = "{'title':'t','catName':'Nova X5','userName':'Rahul','isAnonymous':'0','rating':'4','review':'r','isVerified':'0','isUserVerified':'0','isCorp':'0',";
        com.google.gson.Gson g = new com.google.gson.Gson();
        com.bridanix.adapters.LatestReviewAdapter adapter = new com.bridanix.adapters.LatestReviewAdapter(a);
        adapter.setLoadmore("0");
        adapter.setLatestReviewModels(new java.util.ArrayList<>(java.util.Arrays.asList(
                g.fromJson(row + "'isFake':'1','isRod':'0'}", com.bridanix.models.LatestReviewModel.class),
                g.fromJson(row + "'isFake':'0','isRod':'1'}", com.bridanix.models.LatestReviewModel.class))));
        // One holder of view type 1 is created directly on a throwaway parent, so the same views
        // are reused for every bind below, as a recycled row would be.
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = adapter.onCreateViewHolder(new android.widget.FrameLayout(a), 1);
        TextView stamp = h.itemView.findViewById(R.id.txt_stamp_rod);
        // Binding the fake row, then the review-of-the-day row, then the fake row again checks
        // that each bind resets the stamp's text, background and click handling instead of keeping
        // them from the previous row.
        adapter.onBindViewHolder(h, 0);
        adapter.onBindViewHolder(h, 1);
        assertEquals("Review of the Day", stamp.getText().toString());
        assertNull(stamp.getBackground());
        adapter.onBindViewHolder(h, 0);
        assertEquals("Fake", stamp.getText().toString());
        assertFalse(stamp.performClick()); // no "Review of the Day" bubble on a fake row
    }

    @Test
    public void productListOffersTheLatestReviews() throws Exception {
        Activity a = open(ProductListActivity.class, "level1", "510", "title", "Smartphones");
        see(a, "Nova X5");
        View row = find(a.getWindow().getDecorView(), "Nova X5");
        while (!(row instanceof android.widget.ListView)) row = (View) row.getParent();
        android.widget.ListView list = (android.widget.ListView) row;
        // A ListView only has child views for visible rows, so the list is moved one position at a
        // time, at most getCount times, until the link row exists and can be tapped.
        for (int i = 0; i < list.getCount() && find(list, "Latest reviews in Smartphones") == null; i++) {
            list.setSelection(i);
            AppHost.idleUntil(() -> false, 200);
        }
        tap(a, "Latest reviews in Smartphones");
        Intent i = AppHost.nextStarted(3000);
        assertEquals(LatestReviewActivity.class.getName(), i.getComponent().getClassName());
        see(AppHost.launch(i), "Six months on");
    }

    @Test
    public void topRecommendedListsArticles() throws Exception {
        Activity a = open(TopRecommendedActivity.class, "catId", "110", "catName", "Cars");
        see(a, "Top recommended cars of the year");
        tap(a, "Top recommended cars of the year");
        AppHost.idleUntil(() -> false, 500);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.webkit.WebView web = sheet.findViewById(R.id.webview);
        // The article is expected in a WebView inside the latest dialog, and only the end of its
        // URL is compared.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/android/topRecommended_App.aspx?P_ID=1&Platform=A"));
    }

    @Test
    public void articleSheetKeepsItsPageAndClosesAfterTheDeviceTurns() throws Exception {
        Intent i = new Intent(app, TopRecommendedActivity.class).putExtra("catId", "110").putExtra("catName", "Cars");
        org.robolectric.android.controller.ActivityController<TopRecommendedActivity> c = org.robolectric.Robolectric.buildActivity(TopRecommendedActivity.class, i).setup();
        see(c.get(), "Top recommended cars of the year");
        tap(c.get(), "Top recommended cars of the year");
        AppHost.idleUntil(() -> false, 500);
        // recreate rebuilds the activity as a configuration change would. The sheet is then looked
        // up by its fragment tag, because the dialog seen before recreation belongs to the old
        // instance.
        c.recreate();
        AppHost.idleUntil(() -> false, 500);
        androidx.fragment.app.FragmentManager fm = c.get().getSupportFragmentManager();
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) fm.findFragmentByTag("add_photo_dialog_fragment")).getDialog();
        android.webkit.WebView web = sheet.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/android/topRecommended_App.aspx?P_ID=1&Platform=A"));
        sheet.findViewById(R.id.rrClose).performClick();
        AppHost.idleUntil(() -> false, 300);
        // Pressing close must remove the dialog fragment itself, not merely hide its dialog.
        assertTrue(fm.findFragmentByTag("add_photo_dialog_fragment") == null);
    }

    @Test
    public void popularPairOpensTheComparison() throws Exception {
        Activity a = open(CompareProductActivity.class);
        see(a, "Pixelon 8");
        tap(a, "Pixelon 8");
        Activity d = AppHost.launch(AppHost.nextStarted(3000));
        assertTrue(d instanceof CompareDetails);
        see(d, "Overview");
        see(d, "Recommended");
    }

    @Test
    public void variantGroupKeepsEachVariantInTheComparison() throws Exception {
        Activity a = open(CompareProductActivity.class);
        // Choosing a product through the search dialog for slot 1 must show its name as variant 1,
        // and opening that slot's spinner must list a second variant of the same group.
        a.findViewById(R.id.imgProduct1).performClick();
        View search = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.edtCompareSearch)).setText("Roadster");
        assertTrue(AppHost.idleUntil(() -> find(search, "Acme Roadster 1.5") != null, 5000));
        AppHost.tap(search, "Acme Roadster 1.5");
        TextView variant = a.findViewById(R.id.txtVariant1);
        assertTrue(AppHost.idleUntil(variant::isShown, 5000));
        assertEquals("Acme Roadster 1.5", variant.getText().toString());
        a.findViewById(R.id.lnrSpinner1).performClick();
        assertNotNull(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Acme Roadster 1.5 AT"));
    }

    @Test
    public void corporateProducts() throws Exception {
        // signIn replaces the member from setUp with corporate user 201, whose own products the
        // screen must list.
        signIn("201", "acmecorp", "sess-acme", "1");
        Activity a = open(CorporateProductsActivity.class);
        see(a, "Acme Roadster 1.5");
    }

    // Branches and errors

    @Test
    public void uploadPhotoCameraOpensOnlyWithTheCameraPermission() throws Exception {
        // Storage is granted but the camera is not, so "Use Camera" must not start CameraActivity;
        // after CAMERA is granted, the same three steps must start it.
        shadowOf((Application) app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = open(ProductListActivity.class, "level1", "110", "title", "Cars");
        see(a, "Acme Roadster 1.5");
        a.findViewById(R.id.fab).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.lnrUploadPhoto).performClick();
        AppHost.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Use Camera");
        assertTrue(!".activity.CameraActivity".equals(started()));
        shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA);
        a.findViewById(R.id.fab).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.lnrUploadPhoto).performClick();
        AppHost.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Use Camera");
        assertEquals(".activity.CameraActivity", started());
    }

    @Test
    public void filterScreenShowsServerGroupsAndApplyReturnsToTheList() throws Exception {
        // The category reaches the filter screen through HomeActivity's static level field; the
        // extras carry only the title, the city and the flags.
        com.bridanix.activity.HomeActivity.level = "110";
        Activity a = open(com.bridanix.activity.FilterSelectionActivity.class, "title", "Cars", "isLocationBased", "0",
                "isDestination", "0", "cityName", "Mumbai", "isCatSearch", "0");
        see(a, "Transmission");
        see(a, "Acme");
        a.findViewById(R.id.txtApply).performClick();
        // Apply goes back by starting the list screen again, carrying the same title.
        Intent back = AppHost.nextStarted(3000);
        assertEquals(ProductListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Cars", back.getStringExtra("title"));
    }

    @Test
    public void categoryWithoutReviewsSaysSo() throws Exception {
        // Category 1701 has no reviews in the store, so the empty message must show instead of
        // rows.
        Activity a = open(LatestReviewActivity.class, "level", "1701", "isAdvice", "0");
        see(a, "No reviews yet");
    }

    @Test
    public void subUserSeesTheBrandsProductsAndOthersNone() throws Exception {
        signIn("202", "acme_sales", "sess-acme", "1");
        // As sub-user 202 with subUCorpId "201", the user must see the brand's products.
        app.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).edit().putString("subUCorpId", "201").commit();
        see(open(CorporateProductsActivity.class), "Acme Roadster 1.5 AT");
        // subUCorpId is cleared before signing in as an ordinary member, so the second launch
        // cannot pick up the brand id and must show the empty message.
        app.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).edit().putString("subUCorpId", "").commit();
        signIn("101", "rahul", "sess-rahul", "0");
        see(open(CorporateProductsActivity.class), "No products found");
    }

    @Test
    public void searchedEmployerComesFirstInItsList() throws Exception {
        Activity s = open(com.bridanix.employer.view.EmployerSearchActivity.class);
        ((TextView) s.findViewById(R.id.searchInput)).setText("bright");
        see(s, "Brightsoft Technologies");
        tap(s, "Brightsoft Technologies");
        Activity a = AppHost.launch(AppHost.nextStarted(3000));
        see(a, "Nimbus Infotech");
        View row = find(a.getWindow().getDecorView(), "Nimbus Infotech");
        while (!(row instanceof android.widget.ListView)) row = (View) row.getParent();
        // The tapped employer must be in the first row (child 0) of the list, even though other
        // employers are listed as well.
        assertNotNull(find(((android.widget.ListView) row).getChildAt(0), "Brightsoft Technologies"));
    }

    @Test
    public void restaurantsShowTheirCostForTwoOnce() throws Exception {
        Activity a = open(ProductListActivity.class, "level1", "169", "title", "Restaurants");
        // The restaurant row must show its cost for two as this exact text.
        see(a, "Cost for two: Rs. 800");
    }
}
