/*
 * Runs the product-page flows of the app under Robolectric against a local stub server: the page,
 * reviews and likes, Q&A, variants and specifications, photos, lead forms, writing and editing
 * reviews, drafts and adding a product. setUp starts the server, sets a location, and stores a
 * signed-in session for user 101 in shared preferences and static fields before any activity
 * launches. Each test launches screens through AppHost and taps their views. It then polls with
 * AppHost.idleUntil until the server's store or the screen shows the result, since the app's
 * requests finish asynchronously. tearDown stops the server, so every test starts from the store's
 * seeded data.
 */
package com.bridanix;

import static com.bridanix.AppHost.find;
import static com.bridanix.AppHost.see;
import static com.bridanix.AppHost.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.dialog.RateDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/** Product page, Q&A, specifications, photos, lead forms, writing reviews, adding a product. */
@RunWith(RobolectricTestRunner.class)
public class ProductReviewTest {
    /**
     * Replaced in every setUp and stopped in tearDown; tests both seed its store before launching
     * and read it back afterwards to check what the app sent.
     */
    private StubServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.giveLocation(19.0760, 72.8777);
        // A static field, so it must be set before any activity launches for the app code to read
        // the value.
        RateDialog.isDialogShown = true;
        // ImageLoader is a process-wide singleton and is configured before the first activity
        // launch.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        // commit() writes synchronously, so the session for user 101 is in place before any
        // launched activity reads these preferences.
        app.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).edit().putString("mUserId", "101")
                .putString("mUserName", "rahul").putString("sessionId", "sess-rahul").putString("misCorp", "0").commit();
        // The key is issued by the stub server's own store, so requests made with this static key
        // pass its key check.
        WelcomeActivity.apiKey = server.store.issueKey("Android", "27.4.0");
        com.bridanix.activity.HomeActivity.user_id = "101";
    }

    @After
    public void tearDown() {
        server.stop();
    }



    /**
     * Waits up to 3 s for the next started intent and gives its short class name when it is
     * explicit, its action when implicit, or null when nothing started.
     */
    private String started() {
        Intent i = AppHost.nextStarted(3000);
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getShortClassName();
    }

    /** The product page as a feed row or category list opens it. */
    private NewReadAllActivity page(String catId) throws Exception {
        // The userid extra matches the user 101 seeded in shared preferences, so the page and the
        // session agree on who is viewing.
        return (NewReadAllActivity) AppHost.launch(new Intent(app, NewReadAllActivity.class).putExtra("catId", catId).putExtra("userid", "101"));
    }

    /**
     * Several bottom sheets share the tag "add_photo_dialog_fragment", so the poll waits until the
     * fragment under that tag is an instance of c. The method returns the dialog's decor view
     * because the sheet's views live in the dialog window, not in the activity's window.
     */
    private static View sheet(NewReadAllActivity a, Class<?> c) {
        AppHost.idleUntil(() -> c.isInstance(a.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment")), 5000);
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment");
        assertTrue(c.isInstance(f));
        return f.getDialog().getWindow().getDecorView();
    }

    /**
     * Polls up to 8 s and uses the searched text as the failure message, so a failed assertion
     * names what was missing.
     */
    private static void seeIn(View root, String text) {
        assertTrue(text, AppHost.idleUntil(() -> find(root, text) != null, 8000));
    }

    @Test
    public void productPageShowsDetailsReviewsBreakupFollowsAndShares() throws Exception {
        NewReadAllActivity a = page("500101");
        see(a, "Acme Roadster 1.5");
        see(a, "50%");
        tap(a.getWindow().getDecorView(), "follow");
        // The follow is confirmed in the server's store, which must hold two follow records for
        // product 500101 after the tap.
        assertTrue(AppHost.idleUntil(() -> server.store.all("productFollows", "catId", "500101").size() == 2, 5000));
        see(a, "following");
        a.findViewById(R.id.rarShareIcon).performClick();
        // The share action starts a chooser that wraps the real share intent in EXTRA_INTENT, and
        // the link text is read from that inner intent.
        Intent share = AppHost.nextStarted(2000);
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("-reviews-500101"));
        tap(a.getWindow().getDecorView(), "Best in its class");
        // Tapping a review title opens the read-review sheet; every later lookup searches the
        // sheet's window.
        View review = sheet(a, com.bridanix.fragment.ReadReviewBottomSheetFragment.class);
        seeIn(review, "Great handling and a quiet cabin. Service network is good.");
        TextView likes = review.findViewById(R.id.txtLike);
        // The count is captured before the tap, so the check holds whatever the seeded like count
        // is.
        int before = Integer.parseInt(likes.getText().toString());
        review.findViewById(R.id.imgLike).performClick();
        // The like tap opens a dialog that asks how useful the review was; the count changes only
        // after this option is picked.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.veryUseful).performClick();
        assertTrue(AppHost.idleUntil(() -> String.valueOf(before + 1).equals(likes.getText().toString()), 5000));
        // Review 9002 is the one whose sheet is open; its stored likes must move by exactly one,
        // matching the screen.
        assertEquals(before + 1, Integer.parseInt(server.store.find("reviews", "reviewId", "9002").get("likes").getAsString()));
    }

    @Test
    public void sixActionsPutVariantsAndCallUnderMore() throws Exception {
        // The product is seeded with an address and a telephone before the page loads, so those
        // fields exist when the page builds its actions.
        server.store.find("products", "catId", "500103").addProperty("address", "Linking Road, Bandra, Mumbai");
        server.store.find("products", "catId", "500103").addProperty("telephone", "022-26400001");
        NewReadAllActivity a = page("500103");
        see(a, "more");
        tap(a.getWindow().getDecorView(), "more");
        // The "more" menu is a dialog, so its entries are searched in the latest dialog's window.
        View more = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(more, "Variants"));
        assertNotNull(find(more, "Call"));
    }

    @Test
    public void questionsShowOnThePageAndANewQuestionIsAsked() throws Exception {
        NewReadAllActivity a = page("500101");
        see(a, "Acme Roadster 1.5");
        a.findViewById(R.id.relQuesAns).performClick();
        // The question sheet must list the seeded question before the full Q&A screen is launched
        // directly with the same product extras.
        seeIn(sheet(a, com.bridanix.fragment.QuesAnsBottomSheetFragment.class), "Is the rear seat comfortable for three?");
        Activity q = AppHost.launch(new Intent(app, com.bridanix.activity.QuestionAnswerActivity.class).putExtra("productName", "Acme Roadster 1.5").putExtra("catId", "500101"));
        see(q, "Is the rear seat comfortable for three?");
        // The question count is captured before submitting, so the check is one more than the
        // seeded count.
        int n = server.store.all("questions", "catId", "500101").size();
        ((android.widget.EditText) q.findViewById(R.id.edtQuestion)).setText("Does it have cruise control?");
        q.findViewById(R.id.btnSubmit).performClick();
        assertTrue(AppHost.idleUntil(() -> server.store.all("questions", "catId", "500101").size() == n + 1, 5000));
        see(q, "Does it have cruise control?");
    }

    @Test
    public void variantOpensItsSpecifications() throws Exception {
        NewReadAllActivity a = page("500101");
        see(a, "Acme Roadster 1.5 AT");
        tap(a.getWindow().getDecorView(), "Acme Roadster 1.5 AT");
        // The variant row starts the specifications screen with the variant's own catId, not the
        // page's.
        Intent i = AppHost.nextStarted(3000);
        assertEquals("500103", i.getStringExtra("catId"));
        Activity specs = AppHost.launch(i);
        android.webkit.WebView w = specs.findViewById(R.id.guideWebview);
        // The shadow records the last URL given to the WebView, so the check needs no network
        // load.
        String url = org.robolectric.Shadows.shadowOf(w).getLastLoadedUrl();
        assertTrue(url, url.contains("/android/customspecs.aspx") && url.contains("catid=500103"));
    }

    @Test
    public void photosOpenFromThePageAndAVideoPlays() throws Exception {
        NewReadAllActivity a = page("500101");
        see(a, "Acme Roadster 1.5");
        a.findViewById(R.id.imagesLayout).performClick();
        Intent i = AppHost.nextStarted(3000);
        assertEquals("com.bridanix.activity.MsProdImageActivity", i.getComponent().getClassName());
        Activity photos = AppHost.launch(i);
        see(photos, "Acme Roadster 1.5");
        android.widget.GridView grid = photos.findViewById(R.id.gridview);
        // The grid fills asynchronously, so the first child is clicked only after at least one
        // exists.
        assertTrue(AppHost.idleUntil(() -> grid.getChildCount() > 0, 5000));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Activity item = AppHost.launch(AppHost.nextStarted(3000));
        see(item, "Roadster walkaround");
        item.findViewById(R.id.imgPlayIcon).performClick();
        // The play icon starts an intent whose data is the video link itself.
        assertEquals("https://youtu.be/acmeRoadst1", AppHost.nextStarted(3000).getDataString());
    }

    /**
     * Each row of the dynamic lead form holds its own etDynamicLead field, so a field is addressed
     * by row index.
     */
    private static void fill(ViewGroup form, int index, String text) {
        ((android.widget.EditText) form.getChildAt(index).findViewById(R.id.etDynamicLead)).setText(text);
    }

    @Test
    public void onRoadPriceFormIsSentAsALead() throws Exception {
        NewReadAllActivity a = page("500101");
        see(a, "Acme Roadster 1.5");
        a.findViewById(R.id.txtAppointment).performClick();
        // The lead form is prefilled with the signed-in user's name from the server before it is
        // filled in.
        Activity f = AppHost.launch(AppHost.nextStarted(3000));
        see(f, "Rahul Sharma");
        assertTrue(((TextView) f.findViewById(R.id.txtBookTitle)).getText().toString().startsWith("On-road price of"));
        // Row 5 of the form is the field the server stores as "pincode", as the assertion below
        // checks.
        fill(f.findViewById(R.id.dynamicLead), 5, "400001");
        f.findViewById(R.id.btnSubmit).performClick();
        assertTrue(AppHost.idleUntil(() -> !server.store.all("leads", "type", "onRoad").isEmpty(), 5000));
        assertEquals("400001", Store.s(server.store.all("leads", "type", "onRoad").get(0), "pincode"));
        // A successful submit closes the form.
        assertTrue(AppHost.idleUntil(f::isFinishing, 3000));
    }

    @Test
    public void appointmentFormComesFromGetLead() throws Exception {
        // With onRoadFlag "0" the same form is built as an appointment request, prefilled from the
        // server with the user's email.
        Activity f = AppHost.launch(new Intent(app, com.bridanix.activity.AppointmentActivity.class).putExtra("catId", "500201").putExtra("onRoadFlag", "0"));
        see(f, "rahul@mail.example");
        f.findViewById(R.id.btnSubmit).performClick();
        assertTrue(AppHost.idleUntil(() -> !server.store.all("leads", "type", "appointment").isEmpty(), 5000));
    }

    private Activity writeFrom(String catId) throws Exception {
        NewReadAllActivity a = page(catId);
        see(a, "Write Review");
        // No draft is saved for this product and user, so the draft strip must stay hidden.
        assertTrue("no saved draft, so no draft strip", !a.findViewById(R.id.draftLayout).isShown());
        tap(a.getWindow().getDecorView(), "Write Review");
        Intent i = AppHost.nextStarted(3000);
        assertEquals("com.bridanix.activity.WriteReviewActivity", i.getComponent().getClassName());
        Activity w = AppHost.launch(i);
        // The condition never holds, so this always waits the full 1.5 s for the review screen to
        // finish loading.
        AppHost.idleUntil(() -> false, 1500);
        return w;
    }

    /**
     * Walks the whole view tree depth-first and sets every RatingBar to 4, which is why stored
     * ratings are checked as "4".
     */
    private static void rateAll(View v) {
        if (v instanceof android.widget.RatingBar) ((android.widget.RatingBar) v).setRating(4);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) rateAll(((ViewGroup) v).getChildAt(i));
    }

    /**
     * Rates every bar, fills title and body, then submits; the caller checks the server or the
     * toast for the outcome.
     */
    private void write(Activity w, String title, String body) {
        rateAll(w.getWindow().getDecorView());
        w.findViewById(R.id.layout1).performClick();
        ((TextView) w.findViewById(R.id.txt_reviewtitle)).setText(title);
        ((TextView) w.findViewById(R.id.txt_reviewdiscription)).setText(body);
        w.findViewById(R.id.btnSubmitReview).performClick();
    }

    /**
     * Review body shared by several tests; the bad-words test appends one more sentence to it.
     */
    static final String BODY = "Light steering, roomy cabin and a frugal engine that returns twenty km per litre in town traffic.";

    @Test
    public void reviewWrittenIsReadBackOnTheProductPage() throws Exception {
        Activity w = writeFrom("500102");
        write(w, "Frugal city car", BODY);
        // The review reaches the store asynchronously, so the test waits up to 8 s before reading
        // its rating.
        assertTrue(AppHost.idleUntil(() -> !server.store.all("reviews", "catId", "500102").isEmpty(), 8000));
        assertEquals("4", Store.s(server.store.all("reviews", "catId", "500102").get(0), "rating"));
        // A fresh page launch must show the stored title, so the review is read back from the
        // server rather than from local state.
        see(page("500102"), "Frugal city car");
    }

    @Test
    public void severalReviewsArePickedThenEditedAndADraftReopens() throws Exception {
        NewReadAllActivity a = page("500201");
        see(a, "Edit Review");
        tap(a.getWindow().getDecorView(), "Edit Review");
        Activity m = AppHost.launch(AppHost.nextStarted(3000));
        see(m, Store.s(server.store.find("reviews", "reviewId", "9008"), "title"));
        // The title's TextView has no edit button of its own, so the loop climbs parents until it
        // reaches the row that holds txtWriteReview.
        View row = find(m.getWindow().getDecorView(), Store.s(server.store.find("reviews", "reviewId", "9008"), "title"));
        while (row.findViewById(R.id.txtWriteReview) == null) row = (View) row.getParent();
        row.findViewById(R.id.txtWriteReview).performClick();
        Intent e = AppHost.nextStarted(3000);
        // The edit screen must receive the existing reviewId, so saving updates review 9008 rather
        // than creating a new one.
        assertEquals("9008", e.getStringExtra("reviewId"));
        Activity w = AppHost.launch(e);
        AppHost.idleUntil(() -> false, 1500);
        write(w, "Edited after a month", BODY);
        // The title is checked on review 9008 itself, so it proves the edit replaced the stored
        // review.
        assertTrue(AppHost.idleUntil(() -> "Edited after a month".equals(Store.s(server.store.find("reviews", "reviewId", "9008"), "title")), 8000));

        Activity d = AppHost.launch(new Intent(app, com.bridanix.activity.DraftActivity.class));
        see(d, "Pixelon 8");
        android.widget.ListView l = d.findViewById(R.id.listDrafts);
        // Row 1 is the draft of product 500202, and the reopened write screen must restore its
        // saved title.
        l.performItemClick(l.getChildAt(1), 1, 1);
        Intent i = AppHost.nextStarted(3000);
        assertEquals("500202", i.getStringExtra("catId"));
        Activity dw = AppHost.launch(i);
        assertTrue(AppHost.idleUntil(() -> "First impressions".equals(((TextView) dw.findViewById(R.id.txt_reviewtitle)).getText().toString()), 8000));
    }

    /**
     * Launches the add-product form, picks the first category from its dialog and fills title and
     * description; it does not submit, so each caller taps txtYes itself.
     */
    private Activity addProduct(String name) throws Exception {
        Activity a = AppHost.launch(new Intent(app, com.bridanix.activity.AddProductActivity.class).putExtra("productName", name));
        // The category field appears only after the form finishes loading, so the click waits for
        // it to be shown.
        AppHost.idleUntil(() -> a.findViewById(R.id.txtCategoryValue).isShown(), 5000);
        a.findViewById(R.id.txtCategoryValue).performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.ListView) d.findViewById(R.id.listCatSubcat)).performItemClick(null, 0, 0);
        ((TextView) a.findViewById(R.id.txt_prodtitle)).setText(name);
        ((TextView) a.findViewById(R.id.text_discription_data)).setText("A compact electric scooter for the city.");
        return a;
    }

    @Test
    public void productAddedGoesOnToItsReview() throws Exception {
        Activity a = addProduct("Volt S1 Scooter");
        a.findViewById(R.id.txtYes).performClick();
        Intent i = AppHost.nextStarted(5000);
        assertEquals("com.bridanix.activity.WriteReviewActivity", i.getComponent().getClassName());
        // The write screen must carry the id of the record the server created under the new
        // product name.
        assertEquals(Store.s(server.store.find("mouthpads", "prodName", "Volt S1 Scooter"), "mouthpadId"), i.getStringExtra("mouthpadId"));
        assertTrue(!AppHost.launch(i).isFinishing());
    }

    @Test
    public void twoMembersKeepTheirOwnDraftOfOneProduct() {
        // Uses the app's local draft database directly, without launching any screen.
        com.bridanix.sqllite.DatabaseHandler db = new com.bridanix.sqllite.DatabaseHandler(app);
        for (String user : new String[]{"101", "102"}) {
            com.bridanix.models.DraftModel d = new com.bridanix.models.DraftModel();
            d.setCatId("500101");
            d.setUserId(user);
            d.setReviewTitle("Draft of " + user);
            db.addDraft(d);
        }
        // Both drafts share catId 500101, so each lookup must select by user as well as product.
        assertEquals("Draft of 101", db.getSingleDraft("500101", "101").getReviewTitle());
        assertEquals("Draft of 102", db.getSingleDraft("500101", "102").getReviewTitle());
    }

    @Test
    public void duplicateProductOffersTheExistingPage() throws Exception {
        Activity a = addProduct("Nova X5");
        a.findViewById(R.id.txtYes).performClick();
        // "Nova X5" already exists on the server, so submitting shows the product-exists dialog
        // instead of creating a record.
        assertTrue(AppHost.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.bridanix.dialog.ProductExistDialog, 5000));
    }

    @Test
    public void oneTapOnTheExistingProductOpensItsPage() throws Exception {
        Activity a = addProduct("Nova X5");
        a.findViewById(R.id.txtYes).performClick();
        assertTrue(AppHost.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.bridanix.dialog.ProductExistDialog, 5000));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.txtHaveALook).performClick();
        Intent i = AppHost.nextStarted(3000);
        assertEquals("com.bridanix.activity.NewReadAllActivity", i.getComponent().getClassName());
        // The dialog's link opens the page of the existing product, catId 500201.
        assertEquals("500201", i.getStringExtra("catId"));
    }

    @Test
    public void badWordsAndEmptyTitleAreRefused() throws Exception {
        Activity w = writeFrom("500102");
        write(w, "Frugal city car", BODY + " The dealer is a scamster.");
        // The bad-word check answers asynchronously with a toast, so the test waits for it.
        assertTrue(AppHost.idleUntil(() -> "Your review content has some bad words.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 8000));
        write(w, "", BODY);
        // The empty-title toast is checked at once, with no wait, because it must appear as soon
        // as the title is submitted empty.
        assertEquals("Please give a short suitable title to review", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Neither refused attempt may store a review.
        assertTrue(server.store.all("reviews", "catId", "500102").isEmpty());
    }

    @Test
    public void draftsShowTheirCategoryNames() throws Exception {
        Activity d = AppHost.launch(new Intent(app, com.bridanix.activity.DraftActivity.class));
        see(d, "Pixelon 8");
        see(d, "Smartphones");
        // The list must show the category name, so the raw text "510" may not appear anywhere in
        // the window.
        assertTrue(AppHost.find(d.getWindow().getDecorView(), "510") == null);
    }

    @Test
    public void afterDeletingADraftTheOtherOneOpens() throws Exception {
        Activity d = AppHost.launch(new Intent(app, com.bridanix.activity.DraftActivity.class));
        see(d, "Pixelon 8");
        android.widget.ListView l = d.findViewById(R.id.listDrafts);
        d.findViewById(R.id.txtDraftsSelectAll).performClick();
        l.performItemClick(l.getChildAt(0), 0, 0);
        d.findViewById(R.id.btnClearDrafts).performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the server's drafts for user 101 and the list must drop to one before the remaining
        // row is tapped.
        assertTrue(AppHost.idleUntil(() -> server.store.all("drafts", "userId", "101").size() == 1 && l.getCount() == 1, 5000));
        l.performItemClick(l.getChildAt(0), 0, 0);
        Intent i = AppHost.nextStarted(3000);
        assertNotNull(i);
        assertEquals("500202", i.getStringExtra("catId"));
    }

    @Test
    public void authorIsNotToldHeFlaggedHisOwnReview() throws Exception {
        // The flag is seeded from user 102, not the signed-in 101, and the sheet must still report
        // the review as flagged.
        server.store.add("flags", stubserver.Reply.o("reviewId", "9001", "userId", "102", "reason", "Junk", "date", "1733450000"));
        NewReadAllActivity a = page("500101");
        tap(a.getWindow().getDecorView(), "Smooth and efficient");
        View review = sheet(a, com.bridanix.fragment.ReadReviewBottomSheetFragment.class);
        seeIn(review, "This review has been flagged");
    }

    @Test
    public void likesOfAReviewMatchItsVoters() throws Exception {
        NewReadAllActivity a = page("500101");
        tap(a.getWindow().getDecorView(), "Best in its class");
        View review = sheet(a, com.bridanix.fragment.ReadReviewBottomSheetFragment.class);
        TextView likes = review.findViewById(R.id.txtLike);
        // The like count must settle at 3 before it is tapped to open the voter breakup.
        assertTrue(AppHost.idleUntil(() -> "3".equals(likes.getText().toString()), 5000));
        likes.performClick();
        AppHost.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("rating_breakup") != null, 5000);
        View breakup = ((androidx.fragment.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag("rating_breakup")).getDialog().getWindow().getDecorView();
        // Every voter's full name is read from the store, so the breakup must list users 103 and
        // 105 by name.
        for (String id : new String[]{"103", "105"}) seeIn(breakup, Store.s(server.store.user(id), "fullname"));
    }
}
