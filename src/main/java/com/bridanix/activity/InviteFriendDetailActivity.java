/*
 * Shows an invite screen with a tab strip over two pages: a text page at position 0, and an email
 * page at any other position. The activity drives the fragments on those pages only through
 * broadcasts; each action string goes in the "action" extra of an intent named for the text or
 * email fragment. The Select All label and the invite button pick their broadcast from the current
 * page, and per-page flags keep each page's Select All or Clear All label across page changes. A
 * receiver registered in onResume and removed in onDestroy lets the fragments ask this activity to
 * reveal its footer.
 */
package com.bridanix.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.bridanix.R;
import com.bridanix.adapters.InviteDetailAdapter;
import com.bridanix.constants.AppConstants;
import com.bridanix.fragment.CustomViewPager;
import com.bridanix.fragment.PagerSlidingTabStrip;
import com.bridanix.utility.CommonUtilities;

public class InviteFriendDetailActivity extends BridaNixAppActivity implements
        View.OnClickListener, ViewPager.OnPageChangeListener {

    // Views
    private Toolbar toolbar_invite_details;
    private TextView txtInviteDetailToolbarTitle, txtInviteDetailSelectAll, txtInviteDetailFriends;
    private CustomViewPager pagerInviteDetails = null;
    private PagerSlidingTabStrip tabsInviteDetails;
    private Button btnInviteFriend;

    // State
    private int tabPosition = 0;
    /**
     * Mail app choice from the "emailVia" extra: "G" sends with Gmail, "Y" with Yahoo, and "O"
     * tries Gmail and then Yahoo. It becomes null when extras exist without that key, and the
     * invite button then does nothing on the email page.
     */
    private String sendEmailVia = "";

    /**
     * True means that page's label should read Select All. Each flag flips when its page's label
     * is tapped, and setSelectAllVisibility reads it back on page changes.
     */
    private boolean showSelectAllText = true, showSelectAllEmail = true;
    private IntentFilter filter;
    private BroadcastReceiver receiver;
    private final String CONSTANT_ACTION = "action";
    /**
     * Guards registerReceiver and unregisterReceiver, so the receiver is registered once, from the
     * first onResume, and unregistered at most once.
     */
    private boolean isRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the content view by the status and navigation bar insets so the layout sits clear
        // of the system bars; the listener runs each time insets are dispatched.
        final View container = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(container, (v, insets) -> {
            Insets systemBars = insets.getInsets(
                    WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            container.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // These steps need this order: the views must exist before the toolbar, listeners and
        // typefaces touch them, and getIntentData must set tabPosition before initValues selects
        // that page.
        setContentView(R.layout.activity_invite_details);
        getIntentData(); // Get Bundle Values
        initializeViews();// Initialize Views
        initToolBar();
        setListener(); // Set Listeners
        setCustomTypeface(); // Set Custom Type Face
        initValues();

        // Replaces the listener that setListener gave this view, since a view holds one click
        // listener. On the text page it asks the text fragment to send SMS; on the email page it
        // picks the mail app from sendEmailVia.
        btnInviteFriend.setOnClickListener(view -> {
            if (pagerInviteDetails.getCurrentItem() == 0) {
                Intent intent = new Intent("com.bridanix.Fragments.InviteTextFragment").putExtra("action", "sendSms");
                sendBroadcast(intent);
            } else {
                if (sendEmailVia != null) {
                    if (sendEmailVia
                            .equalsIgnoreCase("G")) {
                        // Without Gmail, the store page for it opens through the market scheme. If
                        // no app handles that scheme, ActivityNotFoundException is thrown and the
                        // web store URL is opened instead.
                        if (isAppInstalled("com.google.android.gm")) {
                            sendViaGmail();
                        } else { // If no gmail
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gm")));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gm")));
                            }
                        }
                    } else if (sendEmailVia
                            .equalsIgnoreCase("Y")) {
                        // Same install check and store fallback as the Gmail branch, for the Yahoo
                        // mail package.
                        if (isAppInstalled("com.yahoo.mobile.client.android.mail")) {
                            sendViaYahoo();
                        } else { // If no yahoo
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.yahoo.mobile.client.android.mail")));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.yahoo.mobile.client.android.mail")));
                            }
                        }
                    } else if (sendEmailVia
                            .equalsIgnoreCase("O")) {
                        // if Default Gmail Available.
                        if (isAppInstalled("com.google.android.gm")) {
                            // For the "O" choice, Gmail wins when both apps are installed, Yahoo
                            // is used only without Gmail, and with neither a toast is shown
                            // instead of a store page.
                            sendViaGmail();
                        } else { // If no gmail
                            // Checking if Yahoo available.
                            if (isAppInstalled("com.yahoo.mobile.client.android.mail")) {
                                sendViaYahoo();
                            } else {
                                Toast.makeText(getBaseContext(), "No Emails App Found", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }
        });

        // Decides from the label's current text, not from the flags: a label reading Select All,
        // in any case, sends selectAll, and anything else sends clearAll. For example, tapping
        // "Select All" on the email page sends selectAll to the email fragment, sets
        // showSelectAllEmail to false and relabels to Clear All.
        txtInviteDetailSelectAll.setOnClickListener(view -> {
            if (pagerInviteDetails.getCurrentItem() == 0) {
                Intent intent;
                if (txtInviteDetailSelectAll.getText().toString().equalsIgnoreCase("Select All")) {
                    intent = new Intent("com.bridanix.Fragments.InviteTextFragment").putExtra("action", "selectAll");
                    // After "selectAll" the label should offer "Clear All". It is redrawn from
                    // this flag below and on each page change.
                    showSelectAllText = false;
                } else {
                    intent = new Intent("com.bridanix.Fragments.InviteTextFragment").putExtra("action", "clearAll");
                    showSelectAllText = true;
                }
                // The label changes here at once, while the broadcast is delivered asynchronously,
                // so the fragment acts after the new label is already set.
                txtInviteDetailSelectAll.setText(showSelectAllText ? "Select All" : "Clear All");
                sendBroadcast(intent);
            } else {
                Intent intent;
                if (txtInviteDetailSelectAll.getText().toString().equalsIgnoreCase("Select All")) {
                    intent = new Intent("com.bridanix.Fragments.InviteEmailFragment").putExtra("action", "selectAll");
                    showSelectAllEmail = false;
                } else {
                    intent = new Intent("com.bridanix.Fragments.InviteEmailFragment").putExtra("action", "clearAll");
                    showSelectAllEmail = true;
                }
                txtInviteDetailSelectAll.setText(showSelectAllEmail ? "Select All" : "Clear All");
                sendBroadcast(intent);
            }
        });

    }

    @Override
    protected void onStart() {
        // Reports start and stop to Google Analytics, so the screen counts as visible between
        // onStart and onStop.
        super.onStart();
        // MSGoogleAnalytics Code
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    private void initToolBar() {

        // set custom toolbar and hiding its title
        setSupportActionBar(toolbar_invite_details);
        // The layout's own title TextView is used instead of the action bar title. The home button
        // shows a back icon, and onOptionsItemSelected handles it by finishing.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBar actionbar = getSupportActionBar();

        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setHomeAsUpIndicator(R.drawable.rar_back_icon);

        // Sets the status bar color again after the toolbar becomes the action bar; the base
        // class's onStart sets it too.
        CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);// set status bar color

    }

    private void initBroadCastReceiver() {
        isRegistered = true;
        // Listens only for this activity's own action string. With RECEIVER_NOT_EXPORTED, other
        // apps' broadcasts don't reach the receiver, so the fragments' requests must come from
        // within this app.
        filter = new IntentFilter();
        filter.addAction("com.bridanix.activity.InviteFriendDetailActivity");

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equalsIgnoreCase(
                        "com.bridanix.activity.InviteFriendDetailActivity")) {
                    // On setFooterVisibility, the footer row, the Select All label and the
                    // separator are made visible; any other action value is ignored.
                    if (intent
                            .getStringExtra(CONSTANT_ACTION)
                            .equalsIgnoreCase(
                                    "setFooterVisibility")) {
                        findViewById(R.id.linearAddFriends).setVisibility(
                                View.VISIBLE);
                        txtInviteDetailSelectAll.setVisibility(View.VISIBLE);
                        findViewById(R.id.viewInviteDetailSeperator)
                                .setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        // register the receiver with the filter.
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Unregister the broadcast receiver
     */
    @Override
    public void onDestroy() {
        // The receiver stays registered through pause and stop and is removed only here, so footer
        // requests are still handled while the activity is in the background.
        if (isRegistered) {
            unregisterReceiver(receiver);
            this.isRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * Gets bundle values
     */
    private void getIntentData() {

        // Without extras the defaults stay: tab 0 and an empty sendEmailVia, which matches no mail
        // choice. getInt returns 0 when tabPosition is absent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tabPosition = extras.getInt("tabPosition");
            sendEmailVia = extras
                    .getString("emailVia");
        }
    }

    /**
     * Setting Custom Typeface
     */
    private void setCustomTypeface() {

        txtInviteDetailToolbarTitle.setTypeface(customFontRegularOpen);
        txtInviteDetailSelectAll.setTypeface(customFontRegularOpen);
        txtInviteDetailFriends.setTypeface(customFontRegularOpen);
        btnInviteFriend.setTypeface(customFontRegularOpen);
    }

    /**
     * Setting onclick listener
     */
    private void setListener() {

        // The lambdas that onCreate sets right after this call replace these two click
        // registrations, so the empty onClick below gets no clicks from these views. The page
        // change listener is set on the tab strip.
        btnInviteFriend.setOnClickListener(this);
        txtInviteDetailSelectAll.setOnClickListener(this);
        tabsInviteDetails.setOnPageChangeListener(this);
    }

    @Override
    protected void onPause() {
        // save tab position
        tabPosition = pagerInviteDetails.getCurrentItem();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Registration is done here rather than in onCreate. Because nothing unregisters before
        // onDestroy, isRegistered makes later resumes skip it.
        if (!isRegistered) {
            initBroadCastReceiver();
        }

        super.onResume();
    }

    /**
     * This hook is called whenever an item in your options menu is selected
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // Handle presses on the action bar items
        switch (item.getItemId()) {
            // The action bar's home arrow finishes this screen, returning to whatever started it.
            case android.R.id.home: // back navigation on home-click of action bar
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Initializing The Views
     */
    private void initializeViews() {

        // toolbar
        toolbar_invite_details = (Toolbar) findViewById(R.id.toolbar_invite_details);
        txtInviteDetailToolbarTitle = (TextView) findViewById(R.id.txtInviteDetailToolbarTitle);
        txtInviteDetailSelectAll = (TextView) findViewById(R.id.txtInviteDetailSelectAll);

        // middle tab
        txtInviteDetailFriends = (TextView) findViewById(R.id.txtInviteDetailFriends);
        pagerInviteDetails = (CustomViewPager) findViewById(R.id.pagerInviteDetails);
        tabsInviteDetails = (PagerSlidingTabStrip) findViewById(R.id.tabsInviteDetails);

        // bottom button
        btnInviteFriend = (Button) findViewById(R.id.btnInviteFriend);
    }

    /**
     * Initializing values
     */
    private void initValues() {
        // center the invite button layout on tall screens
        Display display = getWindowManager().getDefaultDisplay();

        // getSize gives the display size in pixels. A height over 1500, such as 1920, centers the
        // invite button row both ways; at 1280 the layout's own gravity stays.
        Point size = new Point();
        display.getSize(size);
        int height = size.y;

        if (height > 1500) {
            ((LinearLayout) findViewById(R.id.linearAddFriends))
                    .setGravity(Gravity.CENTER_HORIZONTAL
                            | Gravity.CENTER_VERTICAL);
        }

        // The adapter is set before the tab strip is bound and before setCurrentItem, so the
        // opening page from tabPosition can be selected among the adapter's pages.
        pagerInviteDetails.setAdapter(new InviteDetailAdapter(
                getSupportFragmentManager()));
        tabsInviteDetails.setViewPager(pagerInviteDetails);
        pagerInviteDetails.setCurrentItem(tabPosition);
    }

    /**
     * Empty: the lambdas set in onCreate handle clicks on both clickable views.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Runs through the tab strip's page change listener each time a page becomes selected.
        setSelectAllVisibility(position);
    }

    /**
     * Set select all visibility
     *
     * @param position selected tab position
     */
    public void setSelectAllVisibility(int position) {
        // Tells the fragment of the newly shown page to update its visibility, and restores that
        // page's label from its own flag. Position 0 is the text page; any other position is
        // treated as the email page.
        if (position == 0) {
            Intent intent = new Intent("com.bridanix.Fragments.InviteTextFragment")
                    .putExtra(CONSTANT_ACTION, "setTextVisibility");
            if (showSelectAllText)
                txtInviteDetailSelectAll.setText("Select All");
            else
                txtInviteDetailSelectAll.setText("Clear All");
            sendBroadcast(intent);
        } else {
            Intent intent = new Intent("com.bridanix.Fragments.InviteEmailFragment")
                    .putExtra(CONSTANT_ACTION, "setEmailVisibility");

            if (showSelectAllEmail)
                txtInviteDetailSelectAll.setText("Select All");
            else
                txtInviteDetailSelectAll.setText("Clear All");

            sendBroadcast(intent);
        }
    }
    /**
     * Checks the Application installed or not
     *
     * @param packageName package name
     * @return true, if App installed
     */
    private boolean isAppInstalled(String packageName) {
        // getPackageInfo throws NameNotFoundException for a package the package manager can't
        // find, and that is taken as not installed.
        PackageManager pm = getPackageManager();
        boolean appInstalled;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    /**
     * Sending mails through Gmail
     */
    private void sendViaGmail() {

        // Only asks the email fragment to send; the app choice was made in the invite button's
        // handler, and the sending is left to the receiver of this broadcast.
        Intent i = new Intent("com.bridanix.Fragments.InviteEmailFragment")
                .putExtra(CONSTANT_ACTION, "sendEmailViaGmail");
        sendBroadcast(i);
    }

    /**
     * Sending mails through Yahoo
     */
    private void sendViaYahoo() {

        Intent i = new Intent("com.bridanix.Fragments.InviteEmailFragment")
                .putExtra(CONSTANT_ACTION, "sendEmailViaYahoo");
        sendBroadcast(i);
    }
}
