package com.bridanix.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.utility.CommonUtilities;

/**
 * This activity shows All specs or information of Custom Categories
 * @see AppCompatActivity
 * @see View.OnClickListener
 * @see WebViewClient
 * 
 */
public class ReadAllInfoSpecsActivity extends AppCompatActivity implements View.OnClickListener {
    /* store the variable that we will get from the previous screen */
    private String apikey;
    // web view showing the specs page
    private WebView listItems;
    private Bundle bundle;
    private String catID = null;
    private String parent2 = null;
    private ImageView closelayer = null;
    private TextView gotoreviews = null;
    private Toolbar toolBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(v, (v1, insets) -> {
            Insets bars = insets.getInsets(
                    WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars()
            );
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        /* layout file set on particular activity */
        setContentView(R.layout.msappreadallinfosepec);

        // initialize global fieds
        initObjs();

        // get intent and data which come from last screen
        getIntentData();

        // initialize views
        initViews();

        // Needs toolBar, which initViews has just found. setListener likewise needs the views, so
        // this order must stay.
        enableToolbar();
        // set listeners on views
        setListener();

        /* load web view listitems */
        listItems.getSettings().setJavaScriptEnabled(true);
        // Every link opens inside this WebView, because shouldOverrideUrlLoading returns true; no
        // external browser is launched.
        listItems.setWebViewClient(new WebViewClient() {

            /* load URL string */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            /* overriding this to hide the progress bar */
            @Override
            public void onPageFinished(WebView view, String url) {
                // This can fire for each page navigated to, and it only shows the WebView and
                // hides the progress bar.
                listItems.setVisibility(View.VISIBLE);
                findViewById(R.id.progressBartimeline).setVisibility(View.GONE);
            }
        });

        /* load the custom specs page for this category */
        listItems.loadUrl(getString(R.string.mshost) + "/android/customspecs.aspx?apikey=" + apikey + "&catid=" + catID
                + "&parent2=" + parent2 + "&platform=Android&appVersion=" + CommonUtilities.getAppVersionNumber(this));
        // When an extra is missing, catID or parent2 stays null and string concatenation puts
        // "null" into the URL above.
        CommonUtilities.setAnalyticsScreenName(this, "Read All Review info Screen");

        // handling back button click
        closelayer.setOnClickListener(v1 -> finish());

        // go to reviews screen from here
        gotoreviews.setOnClickListener(v12 -> {
            // Sends the "finish" action to ReadAllActivity receivers before the new reviews screen
            // opens.
            Intent i2 = new Intent();
            i2.setAction("com.bridanix.activity.ReadAllActivity");
            i2.putExtra("action", "finish");
            sendBroadcast(i2);

            // Reuses the incoming extras bundle, so every original extra is forwarded along with
            // these overridden keys.
            bundle.putString("isCountShown", "1");
            bundle.putString("catId", catID);
            bundle.putString("level", HomeActivity.level);
            bundle.putString("isVariant", "y");

            Intent intentreadreviews = new Intent(ReadAllInfoSpecsActivity.this, NewReadAllActivity.class);
            intentreadreviews.putExtras(bundle);
            startActivity(intentreadreviews);
            finish();
        });
    }

    public void enableToolbar() {
        setSupportActionBar(toolBar);
        // getSupportActionBar is non-null here because a toolbar was just set as the action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.rar_back_icon);
    }

    /**
     * Handles system navigation back button on toolBar
     *
     * See {@link AppCompatActivity#onOptionsItemSelected}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        // Even after finishing on home, the superclass result is returned.
        return super.onOptionsItemSelected(item);
    }

    // listener for views
    private void setListener() {
        closelayer.setOnClickListener(this);
        gotoreviews.setOnClickListener(this);
    }

    // initialization of global objects and fields
    private void initObjs() {
        // getting apikey from welcome activity
        apikey = WelcomeActivity.apiKey;
        CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);

    }

    // getting data from previous activity using bundle
    private void getIntentData() {

        // A key that is absent leaves catID or parent2 null.
        bundle = getIntent().getExtras();
        if (bundle.getString("parent2") != null) {
            parent2 = bundle.getString("parent2");
        }
        if (bundle.getString("catId") != null) {
            catID = bundle.getString("catId").toString();
        }

    }

    // initializaton
    private void initViews() {
        // find toolBar
        toolBar = (Toolbar) findViewById(R.id.toolBar);


        closelayer = (ImageView) toolBar.findViewById(R.id.closelayer);
        gotoreviews = (TextView) findViewById(R.id.gotoreviews);
        listItems = (WebView) findViewById(R.id.guideWebview);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop so analytics tracks the visible period of this
        // screen.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

}
