/*
 * Drives the corporate dashboard, real-estate, employer and travel screens under Robolectric
 * against a StubServer, one user flow per test. setUp takes a server from AppHost, sets a fixed
 * device location and grants both location permissions. home() seeds the signed-in preferences and
 * walkthrough file, issues an API key and launches HomeActivity. tile(), dashboard() and next()
 * build on home() to reach a screen through its own taps. Assertions check visible text through
 * AppHost's see/tap helpers, the intents a screen starts, and the records left in the server's
 * store.
 */
package com.bridanix;

import static com.bridanix.AppHost.find;
import static com.bridanix.AppHost.tap;
import static com.bridanix.AppHost.see;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.corporate.activities.CalenderActivity;
import com.bridanix.dialog.RateDialog;
import com.bridanix.realestate.activities.RealEsateFilter;
import com.bridanix.realestate.activities.RealEstateListingActivity;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.realestate.fragments.ImageFragment;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Corporate CRM, real estate, employers, travel: from a signed-in user's home against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {
    /**
     * Taken from AppHost before every test and stopped after every test; tests read and change its
     * store directly to seed or check data.
     */
    private StubServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = AppHost.server();
        // Fixed coordinates for the device location; both location permissions are granted on the
        // next line so location lookups succeed.
        AppHost.giveLocation(19.0760, 72.8777);
        shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Reset before every test; tests that need server replies issue a key from the store
        // first, either here or through home().
        WelcomeActivity.apiKey = "";
        RateDialog.isDialogShown = true;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Signs in by writing the preference keys the app reads, then opens the home screen. Tests use
     * id 101 with corp "0" for a plain user and id 201 with corp "1" for the corporate member.
     */
    private HomeActivity home(String id, String name, String corp) throws Exception {
        app.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).edit().putString("mUserId", id)
                .putString("mUserName", name).putString("sessionId", "").putString("misCorp", corp).commit();
        // The walkthrough marker file is written before launch, under the file name as the app
        // spells it.
        try (FileOutputStream out = app.openFileOutput("walkthough", Context.MODE_PRIVATE)) {
            out.write("walkthrough".getBytes());
        }
        // The key is issued for the Android platform and an app version, so the calls HomeActivity
        // makes are accepted by the store.
        WelcomeActivity.apiKey = server.store.issueKey("Android", "27.4.0");
        HomeActivity h = (HomeActivity) AppHost.launch(new Intent(app, HomeActivity.class).putExtra("cityname", ""));
        // The condition never holds, so this idles for the full 1500 ms to let startup requests
        // and their replies complete.
        AppHost.idleUntil(() -> false, 1500);
        // Any dialog shown at startup is dismissed so that later clicks reach the activity.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null) d.dismiss();
        return h;
    }




    /** The next screen the app starts, checked by name and opened. */
    private Activity next(String name) throws Exception {
        // Waits up to 3000 ms for a started intent; the short class name is relative to the app
        // package, for example .activity.TravelMainActivity.
        Intent i = AppHost.nextStarted(3000);
        assertNotNull("nothing started, wanted " + name, i);
        assertEquals(name, i.getComponent().getShortClassName());
        // Robolectric records started activities without running them, so the captured intent is
        // launched by hand.
        return AppHost.launch(i);
    }

    /** A tile of the categories tab, scrolled to and tapped. */
    private Activity tile(String name, String screen) throws Exception {
        HomeActivity h = home("101", "rahul", "0");
        h.findViewById(R.id.txtCategoryTab).performClick();
        AppHost.idleUntil(() -> false, 1000);
        androidx.recyclerview.widget.RecyclerView rv = h.findViewById(R.id.recycler_view);
        // RecyclerView only binds items near the viewport, so positions are scrolled one at a time
        // until the tile's text is found or the adapter's end is reached.
        for (int i = 0; i < rv.getAdapter().getItemCount() && find(rv, name) == null; i++) {
            rv.scrollToPosition(i);
            AppHost.idleUntil(() -> false, 200);
        }
        tap(rv, name);
        return next(screen);
    }

    /** The corporate dashboard menu entry, from the account tab of the corporate member. */
    private Activity dashboard(String entry, String screen) throws Exception {
        // The corporate member, since the dashboard entry is reached from the account tab of that
        // member.
        HomeActivity h = home("201", "acmecorp", "1");
        h.findViewById(R.id.txtProfileTab).performClick();
        AppHost.idleUntil(() -> false, 1000);
        h.findViewById(R.id.dashBoard).performClick();
        // The dashboard entries sit in a dialog, so the tap searches that dialog's decor view
        // rather than the activity.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
        return next(screen);
    }

    @Test
    public void dashboardShowsReviewsCompetitionAndLeads() throws Exception {
        // Each section is opened from a fresh home screen and finished before the next, so every
        // dashboard() call starts from its own sign-in.
        Activity crm = dashboard("Integrated CRM System", ".corporate.activities.IntegratedCrmSystemActivity");
        see(crm, "Acme Roadster 1.5");
        see(crm, "Overall Review Data");
        crm.finish();
        Activity comp = dashboard("Competition Analysis", ".corporate.activities.CompetitionAnalysisActivity");
        see(comp, "Acme Roadster 1.5");
        comp.finish();
        Activity leads = dashboard("Corporate Leads", ".corporate.activities.CorporateLeadsActivity");
        see(leads, "26 Nov 2024");
        // The detail arrow on the lead row opens the lead detail screen, which shows the lead's
        // name and message.
        leads.findViewById(R.id.detailArrow).performClick();
        Activity d = next(".corporate.activities.LeadsDetailActivity");
        see(d, "Amit Verma");
        see(d, "Test drive on Saturday?");
    }

    @Test
    public void ratingBreakupBarTellsTheTappedCompanysShare() throws Exception {
        Activity comp = dashboard("Competition Analysis", ".corporate.activities.CompetitionAnalysisActivity");
        see(comp, "Acme Roadster 1.5");
        BarChart chart = comp.findViewById(R.id.ratingBreakupGraph);
        // Waits until the chart has data and has been laid out; drawing it to a bitmap then
        // computes bar positions so that touches can map to bars.
        assertTrue(AppHost.idleUntil(() -> chart.getBarData() != null && chart.getWidth() > 0, 8000));
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        // Tapped across, left to right: each bar tapped adds its toast once.
        List<String> told = new ArrayList<>();
        boolean onBar = false;
        // Every x gets an ACTION_UP at half height; a rise in the toast count means that x hit a
        // bar. onBar spans a run of hits, so a bar many pixels wide is recorded once, at its
        // leftmost pixel.
        for (int x = 0; x < chart.getWidth(); x++) {
            int shown = ShadowToast.shownToastCount();
            chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, chart.getHeight() / 2f, 0));
            boolean hit = ShadowToast.shownToastCount() > shown;
            if (hit && !onBar) told.add(ShadowToast.getTextOfLatestToast());
            onBar = hit;
        }
        // Per star level: the product (a 4 and a 5 star review), then its competitor (no reviews).
        String none = "Rating : 0%\n0 Reviews", half = "Rating : 50%\n1 Reviews";
        // Ten bars, a product and competitor pair for each of five star levels. Only the fourth
        // and fifth pairs give the product 50%, since each of those levels holds one of its two
        // reviews: 1 of 2 is 50%.
        assertEquals(List.of(none, none, none, none, none, none, half, none, half, none), told);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void realEstateHomeListingProjectAndFollow() throws Exception {
        Activity home = tile("Real Estate", ".realestate.activities.RealEstateHome");
        see(home, "Skyline Residency");
        tap(home.getWindow().getDecorView(), "View all Popular Projects in Mumbai");
        Activity list = next(".realestate.activities.RealEstateListingActivity");
        see(list, "Skyline Residency");
        tap(list.getWindow().getDecorView(), "Skyline Residency");
        Activity p = next(".realestate.activities.RealEstateProjects");
        TextView follow = p.findViewById(R.id.textFollowProject), count = p.findViewById(R.id.txtFollowerCountProj);
        // The seeded project starts with one follower, the signed-in user, so the button first
        // reads Following.
        see(p, "1 Follower");
        see(p, "Good location, slow possession");
        assertEquals("Following", follow.getText().toString());
        // The first click unfollows: the label, the count (pluralised as 0 Followers) and the
        // productFollows rows for catId 500501 all drop to zero. The second click brings each back
        // to one.
        follow.performClick();
        assertTrue(AppHost.idleUntil(() -> "Follow".equals(follow.getText().toString()), 5000));
        assertEquals("0 Followers", count.getText().toString());
        assertEquals(0, server.store.all("productFollows", "catId", "500501").size());
        follow.performClick();
        assertTrue(AppHost.idleUntil(() -> "Following".equals(follow.getText().toString()), 5000));
        assertEquals("1 Follower", count.getText().toString());
        assertEquals(1, server.store.all("productFollows", "catId", "500501").size());
    }

    @Test
    public void employersHomeAndSearch() throws Exception {
        Activity home = tile("Employers", ".employer.view.EmployerHomeActivity");
        see(home, "Nimbus Infotech");
        see(home, "3 employers");
        home.findViewById(R.id.txtSearch).performClick();
        Activity search = next(".employer.view.EmployerSearchActivity");
        ((TextView) search.findViewById(R.id.searchInput)).setText("cob");
        see(search, "Cobalt Systems");
        tap(search.getWindow().getDecorView(), "Cobalt Systems");
        // Tapping the result starts a listing whose searchCatId extra carries the tapped
        // employer's category id, 500603.
        Intent list = AppHost.nextStarted(3000);
        assertEquals("500603", list.getStringExtra("searchCatId"));
    }

    @Test
    public void employersHomeWhileTheServerIsDownStaysOpen() throws Exception {
        WelcomeActivity.apiKey = server.store.issueKey("Android", "27.4.0");
        // The maintenance property is set on the store root before launch. The screen is opened
        // directly, idled for 2000 ms, and is expected not to be finishing.
        server.store.root.addProperty("maintenance", true);
        Activity home = AppHost.launch(new Intent(app, com.bridanix.employer.view.EmployerHomeActivity.class));
        AppHost.idleUntil(() -> false, 2000);
        assertFalse(home.isFinishing());
    }

    @Test
    public void travelSearchOpensDestinationWithItsTabs() throws Exception {
        Activity sub = tile("Travel", ".activity.SubCategoryActivity");
        // Clicking the travel search field opens a separate search screen rather than typing in
        // place.
        sub.findViewById(R.id.autoCompleteTravel).performClick();
        Activity search = next(".activity.TravelSearchActivity");
        ((TextView) search.findViewById(R.id.searchInput)).setText("goa");
        see(search, "Goa");
        tap(search.getWindow().getDecorView(), "Goa");
        Activity g = next(".activity.TravelMainActivity");
        // The destination page shows its review count, a place to eat and a Photos tab.
        see(g, "1 Review");
        see(g, "Spice Route Cafe");
        see(g, "Photos");
    }

    @Test
    public void travelTileListsDestinationsThatOpenTheirPage() throws Exception {
        Activity sub = tile("Travel", ".activity.SubCategoryActivity");
        see(sub, "Popular Destinations");
        see(sub, "Goa");
        tap(sub.getWindow().getDecorView(), "Goa");
        Activity g = next(".activity.TravelMainActivity");
        see(g, "View all Where to eat in Goa");
        see(g, "Coorg");
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void reviewerNameOpensThatReviewersProfile() throws Exception {
        // Seeds a review by user 103 on catId 500401. The test then taps a reviewer name and
        // expects the profile intent to carry userId 103 and no isGoldUser extra.
        server.store.add("reviews", stubserver.Reply.o("reviewId", "9050", "catId", "500401", "userId", "103", "title", "Quiet in the south",
                "review", "Palolem is calm in December.", "rating", "4", "recommend", "1", "date", "1734000000", "readCount", "3",
                "commentCount", "0", "likes", "0", "isAnonymous", "0", "isVerified", "0", "status", "1", "video", "", "img1", "", "img2", ""));
        Activity sub = tile("Travel", ".activity.SubCategoryActivity");
        see(sub, "Goa");
        tap(sub.getWindow().getDecorView(), "Goa");
        Activity g = next(".activity.TravelMainActivity");
        see(g, "Priya Nair");
        tap(g.getWindow().getDecorView(), "Amit Verma");
        Intent profile = AppHost.nextStarted(3000);
        assertEquals("103", profile.getStringExtra("userId"));
        assertNull(profile.getStringExtra("isGoldUser"));
    }

    @Test
    public void corporateWithoutProductsIsToldSo() throws Exception {
        // Clearing subUCorpId and the corpId of every product owned by corporate 201 leaves the
        // member with no tagged products.
        app.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).edit().putString("subUCorpId", "").commit();
        for (JsonObject p : server.store.all("products", "corpId", "201")) p.addProperty("corpId", "");
        Activity comp = dashboard("Competition Analysis", ".corporate.activities.CompetitionAnalysisActivity");
        see(comp, "Products not tagged");
    }

    @Test
    public void travelSearchWithoutMatchShowsNoResult() throws Exception {
        WelcomeActivity.apiKey = server.store.issueKey("Android", "27.4.0");
        Activity search = AppHost.launch(new Intent(app, com.bridanix.activity.TravelSearchActivity.class));
        ((TextView) search.findViewById(R.id.searchInput)).setText("zzq");
        assertTrue(AppHost.idleUntil(() -> search.findViewById(R.id.lnrNoResult).isShown(), 5000));
        ((TextView) search.findViewById(R.id.searchInput)).setText("go");
        assertFalse(search.findViewById(R.id.lnrNoResult).isShown());
    }
    @Test
    @Config(qualifiers = "h2000dp")
    public void reviewerNameOnRealEstateHomeOpensTheProfileWithTheirName() throws Exception {
        Activity home = tile("Real Estate", ".realestate.activities.RealEstateHome");
        see(home, "By: Rahul Sharma");
        tap(home.getWindow().getDecorView(), "By: Rahul Sharma");
        Intent i = AppHost.nextStarted(3000);
        assertEquals(".profile.view.ProfileActivity", i.getComponent().getShortClassName());
        assertEquals("Rahul Sharma", i.getStringExtra("userName"));
    }
    @Test
    @Config(qualifiers = "h2000dp")
    public void enquiryFromTheListingReachesTheBuilderOnFirstTap() throws Exception {
        // The home screen is opened and finished only to leave the signed-in preferences and API
        // key in place.
        home("101", "rahul", "0").finish();
        // Counting leads beforehand lets the check expect exactly one new row, at index leads.
        int leads = server.store.list("leads").size();
        Activity list = AppHost.launch(new Intent(app, com.bridanix.realestate.activities.RealEstateListingActivity.class)
                .putExtra("isProject", "1").putExtra("title", "Popular Projects in Mumbai").putExtra("city", "Mumbai"));
        see(list, "Skyline Residency");
        list.findViewById(R.id.contactButton).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Waits until the dialog's name field is filled from the user's profile, so the enquiry
        // goes out on the first tap of the send button.
        assertTrue(AppHost.idleUntil(() -> "Rahul Sharma".equals(((TextView) d.findViewById(R.id.editName)).getText().toString()), 5000));
        d.findViewById(R.id.btnContactBuilder).performClick();
        assertTrue(AppHost.idleUntil(() -> server.store.list("leads").size() == leads + 1, 5000));
        // The new lead records that it came from the project listing page.
        assertEquals("ProjectListing", server.store.list("leads").get(leads).get("pageType").getAsString());
    }
    @Test
    @Config(qualifiers = "h2000dp")
    public void filterOpensAndAppliesOnFirstTap() throws Exception {
        home("101", "rahul", "0").finish();
        Activity list = AppHost.launch(new Intent(app, com.bridanix.realestate.activities.RealEstateListingActivity.class)
                .putExtra("isProject", "1").putExtra("title", "Popular Projects in Mumbai").putExtra("city", "Mumbai"));
        see(list, "Skyline Residency");
        list.findViewById(R.id.goToFilter).performClick();
        Activity filter = next(".realestate.activities.RealEsateFilter");
        filter.findViewById(R.id.txtApply).performClick();
        // Apply closes the filter with RESULT_OK, without a second tap.
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
    }
    @Test
    public void customRangeFromTheCalendarFiltersLeads() throws Exception {
        Activity leads = dashboard("Corporate Leads", ".corporate.activities.CorporateLeadsActivity");
        see(leads, "26 Nov 2024");
        leads.findViewById(R.id.timeRange).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Custom Range");
        Intent cal = AppHost.nextStarted(3000);
        assertEquals(".corporate.activities.CalenderActivity", cal.getComponent().getShortClassName());
        // The calendar result is delivered by hand, with day-month-year strings spanning one
        // month. The list must then drop the lead outside that range and show one inside it.
        shadowOf(leads).receiveResult(cal, Activity.RESULT_OK, new Intent().putExtra("sDate", "01-12-2024").putExtra("eDate", "31-12-2024"));
        see(leads, "Custom Range");
        assertTrue(AppHost.idleUntil(() -> !AppHost.visibleTexts(leads).contains("26 Nov 2024"), 5000));
        see(leads, "02 Dec 2024");
    }

    /** The real-estate filter screen for projects, opened by a signed-in user. */
    private Activity filterScreen() throws Exception {
        home("101", "rahul", "0").finish();
        Bundle data = new Bundle();
        data.putString("isProject", "1");
        // The filter reads its options from a Bundle under filterData, with isProject set to "1".
        return AppHost.launch(new Intent(app, RealEsateFilter.class).putExtra("filterData", data));
    }

    /** The entries of the open price picker; with pick, that entry is chosen. */
    private List<String> pricePicker(String pick) {
        // The price picker dialog uses the listCities list view for its entries.
        ListView lv = ShadowDialog.getLatestDialog().findViewById(R.id.listCities);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) items.add((String) lv.getAdapter().getItem(i));
        // The click goes to the entry's position in the adapter; performItemClick accepts a null
        // view.
        if (pick != null) lv.performItemClick(null, items.indexOf(pick), 0);
        return items;
    }

    @Test
    public void minPricePickerStillListsPricesAfterTheLowestMaxIsChosen() throws Exception {
        Activity filter = filterScreen();
        see(filter, "Price");
        ListView categories = filter.findViewById(R.id.filterCategoryListView);
        // The third entry of the category list is selected before the price fields are tapped.
        categories.performItemClick(categories.getChildAt(2), 2, 0);
        filter.findViewById(R.id.tvMaxPrice).performClick();
        pricePicker("25 Lac");
        assertEquals("25 Lac", ((TextView) filter.findViewById(R.id.tvMaxPrice)).getText().toString());
        filter.findViewById(R.id.tvMinPrice).performClick();
        List<String> min = pricePicker(null);
        assertEquals("Min", min.get(0));
        // After 25 Lac is picked as the maximum, the minimum list must still begin with Min and
        // still offer 25 Lac.
        assertTrue(min.toString(), min.contains("25 Lac"));
    }

    @Test
    public void filterScreenSaysNoDataWhenTheServerDeclines() throws Exception {
        // The filter endpoint answers success "0", so the screen is expected to show its no-result
        // view and hide its progress view.
        server.on("/apiMSMobile/realestateApp/getRealEstateFilter", r -> stubserver.Reply.json(stubserver.Reply.o("success", "0")));
        Activity filter = filterScreen();
        assertTrue(AppHost.idleUntil(() -> filter.findViewById(R.id.txtNoResult).isShown(), 5000));
        assertFalse(filter.findViewById(R.id.linearProgress).isShown());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void searchResultsKeepTheirKeywordWhenAFilterIsApplied() throws Exception {
        home("101", "rahul", "0").finish();
        // A search listing for the keyword Skyline. The other seeded project must stay hidden both
        // before and after a filter result comes back.
        Activity list = AppHost.launch(new Intent(app, RealEstateListingActivity.class).putExtra("isProject", "1")
                .putExtra("city", "Mumbai").putExtra("page", "searchpage").putExtra("searchKeyword", "Skyline"));
        see(list, "Skyline Residency");
        assertFalse(AppHost.visibleTexts(list).contains("Green Acres"));
        list.findViewById(R.id.goToFilter).performClick();
        Intent toFilter = AppHost.nextStarted(3000);
        Activity filter = AppHost.launch(toFilter);
        filter.findViewById(R.id.txtApply).performClick();
        // The filter's own result intent is fed back to the listing, as the framework does when
        // the filter returns.
        shadowOf(list).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        see(list, "Skyline Residency");
        assertFalse(AppHost.visibleTexts(list).contains("Green Acres"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void galleryPickWithoutAFilePathOnRealEstateHomeStillOpensTheEditor() throws Exception {
        Activity home = tile("Real Estate", ".realestate.activities.RealEstateHome");
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        home.findViewById(R.id.fab).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Upload photo");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose from gallery");
        Intent pick = AppHost.nextStarted(3000);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A file manager's pick: its provider has no MediaStore data column.
        Uri picked = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", new File(app.getFilesDir(), "picked.jpg"));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(".activity.CustomCameraActivity", AppHost.nextStarted(3000).getComponent().getShortClassName());
    }

    @Test
    public void projectPhotoChoiceHandsTheCameraAContentUriAndOpensTheGallery() throws Exception {
        home("101", "rahul", "0").finish();
        shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        FragmentActivity p = (FragmentActivity) AppHost.launch(new Intent(app, RealEstateProjects.class)
                .putExtra("catId", "500501").putExtra("pageType", "projects"));
        // A one-element array lets the polling lambda store the fragment it finds.
        ImageFragment[] image = new ImageFragment[1];
        // Polls for up to 8000 ms until the project page has attached an ImageFragment.
        assertTrue(AppHost.idleUntil(() -> {
            for (Fragment f : p.getSupportFragmentManager().getFragments()) if (f instanceof ImageFragment) image[0] = (ImageFragment) f;
            return image[0] != null;
        }, 8000));
        image[0].showPhotoSelectionDialog();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Take a photo");
        Intent camera = AppHost.nextStarted(3000);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera must receive its output location as a content: uri, not a file: one.
        assertEquals("content", camera.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getScheme());
        image[0].showPhotoSelectionDialog();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose from gallery");
        assertEquals(Intent.ACTION_PICK, AppHost.nextStarted(3000).getAction());
    }

    @Test
    public void datePickerOpenOnRotationStaysAndSetsTheStartDate() throws Exception {
        ActivityController<CalenderActivity> c = Robolectric.buildActivity(CalenderActivity.class,
                new Intent(app, CalenderActivity.class).putExtra("sDate", "0").putExtra("eDate", "0")).setup();
        c.get().findViewById(R.id.txtmonth).performClick();
        AppHost.idleUntil(() -> false, 300);
        // The activity is recreated while the date picker is open. The DialogFragment is restored
        // under the tag datePicker, so its dialog is taken from the new activity's fragment
        // manager.
        c.recreate();
        CalenderActivity a = c.get();
        DatePickerDialog d = (DatePickerDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        d.updateDate(2024, 0, 15);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idleUntil(() -> false, 300);
        // The month passed to updateDate is zero-based, so month 0 shows as 01 in the dd/MM/yyyy
        // text of the from field.
        assertEquals("15/01/2024", ((TextView) a.findViewById(R.id.fromDate)).getText().toString());
    }
}
