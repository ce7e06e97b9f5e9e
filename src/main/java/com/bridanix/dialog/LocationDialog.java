/*
 * Shows a one-button notice or confirmation dialog whose text, styling and button action are
 * chosen by a mode string passed to the constructor. onCreate inflates the layout, binds the
 * views, applies the host activity's fonts and fills in text by mode through initValues. It then
 * installs click listeners, so a tap signs out, opens WriteReviewActivity, opens app settings or
 * dismisses, depending on the same mode. The review action reads a category id and product name
 * that the caller supplies through the setters before the tap. A private logout routine resets
 * stored preferences, the image caches, the static user fields on HomeActivity and the feed
 * tables, then restarts HomeActivity with the old ids.
 */
package com.bridanix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.RegisterUserActivity;
import com.bridanix.activity.WriteReviewActivity;
import com.bridanix.constants.AppConstants;
import com.bridanix.sqllite.DatabaseHandler;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class LocationDialog extends Dialog implements android.view.View.OnClickListener {

    private Activity activity;

    /**
     * txtDisplay is the description text and title the heading; they are shown only when a mode
     * branch in initValues sets them, so a null mode leaves the layout's own text.
     */
    private String txtDisplay, title;

    private TextView txtTitle, txtDesc;

    private TextView txtButton1;

    /**
     * isFrom is the mode. "signOut", "RAR", "newRar" and "permission" are matched
     * case-insensitively, any other non-null value takes the generic text branch, and null makes
     * the button only dismiss.
     */
    private String isFrom, strCatId, strProductName;

    private ImageView imgCloseDialog;

    /**
     * Only stores values; no view is touched until onCreate runs when the dialog is first shown.
     */
    public LocationDialog(Activity activity, String display, String strTilte, String strDesc, String from) {
        super(activity);
        this.activity = activity;
        this.txtDisplay = display;
        this.title = strTilte;
        this.isFrom = from;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_location);
        initializeViews();
        // Fonts are applied before initValues so that the newRar branch can replace the button and
        // description typefaces afterwards.
        setCustomTypeface();
        initValues();
        setListener();

        if ("com.bridanix.activity.LoginActivity".equals(RegisterUserActivity.PACKAGE_NAME_RESIGTER)) {
            imgCloseDialog.setVisibility(View.GONE);
        } else {
            imgCloseDialog.setVisibility(View.VISIBLE);
        }

        // Runs after initValues, so its else branch makes the title and close icon visible again
        // even where a mode branch hid them. The compact disabled-login styling survives only when
        // both conditions hold; the padding of 40 is in pixels and the text size of 20 is in sp.
        if ("com.bridanix.activity.LoginActivity".equals(RegisterUserActivity.PACKAGE_NAME_RESIGTER) && txtDesc.getText().equals("This Login option is \n temporarily disabled.")) {
            txtTitle.setVisibility(View.GONE);
            imgCloseDialog.setVisibility(View.GONE);
            txtDesc.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            txtDesc.setPadding(0, 40, 0, 40);
            txtDesc.setTextSize(20.0f);
        } else {
            txtTitle.setVisibility(View.VISIBLE);
            imgCloseDialog.setVisibility(View.VISIBLE);
        }


        // Replaces the listener set by setListener, since a view keeps only its latest
        // OnClickListener. With a null mode the tap only dismisses; the signOut, RAR/newRar and
        // permission branches do not call dismiss here.
        findViewById(R.id.txtButton1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isFrom != null) {
                    if (isFrom.equalsIgnoreCase("signOut")) {
                        CommonUtilities.blocklogout(activity);
                    } else if (isFrom.equalsIgnoreCase("RAR") || isFrom.equalsIgnoreCase("newRar")) {
                        Bundle bundle = new Bundle();
                        // catId and the product name come from the setters, and null goes into the
                        // bundle if they were never called; the product name is stored under both
                        // cat_name and catName.
                        bundle.putString("userid", HomeActivity.user_id);
                        bundle.putString("redirectionpage", "msapprreadallpage");
                        bundle.putString("catId", strCatId);
                        bundle.putString("cat_name", strProductName);
                        bundle.putString("catName", strProductName);
                        Intent intent = new Intent(activity, WriteReviewActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (isFrom.equalsIgnoreCase("permission")) {
                        CommonUtilities.openSettings(activity);
                    }
                } else {
                    dismiss();
                }
            }
        });


        // The close icon dismisses in every mode.
        findViewById(R.id.imgCloseDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });

        // Applies only when the mode is the empty string and the button text equals "Ok"
        // case-sensitively; the tap then signs out, replacing the listener set above.
        if (txtButton1.getText().equals("Ok") && "".equals(isFrom)) {
            txtButton1.setOnClickListener(view -> {
                CommonUtilities.blocklogout(activity);
            });
        }


    }


    @Override
    public void onClick(View v) {
        // Clicks are handled by the listeners set in onCreate
    }

    private void initializeViews() {

        txtTitle = findViewById(R.id.txtTitle);
        txtDesc = findViewById(R.id.txtDesc);
        txtButton1 = findViewById(R.id.txtButton1);
        imgCloseDialog = findViewById(R.id.imgCloseDialog);

    }

    private void setListener() {

        // Runs before the listeners in onCreate, which then replace both of these, so taps do not
        // reach this class's empty onClick.
        txtButton1.setOnClickListener(this);
        imgCloseDialog.setOnClickListener(this);

    }

    private void setCustomTypeface() {

        // The host must be a BridaNixAppActivity, or the cast throws ClassCastException.
        txtButton1.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        txtDesc.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        txtTitle.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
    }

    private void initValues() {

        // isTablet is a boolean resource, so it follows the device's resource qualifiers; tablets
        // get 100dp of horizontal padding on each side.
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            LinearLayout locationDialog = findViewById(R.id.locationDialog);
            int paddngDp =  CommonUtilities.dpToPx(100F, activity);
            locationDialog.setPadding(paddngDp, 0, paddngDp, 0);

        }


        if (isFrom != null) {

            if (isFrom.equalsIgnoreCase("signOut")) {
                txtTitle.setText(title);
                txtDesc.setText(txtDisplay);
            } else if (isFrom.equalsIgnoreCase("RAR")) {
                txtButton1.setText("Yes");
                txtTitle.setVisibility(View.GONE);
                txtDesc.setBackgroundResource(R.drawable.follow_white_corner);
                txtDesc.setText(txtDisplay);
                int paddngDp =    CommonUtilities.dpToPx(25F,activity);
                txtDesc.setPadding(0,paddngDp,0,paddngDp);
            }  else if(isFrom.equalsIgnoreCase("permission")){
                txtButton1.setText("Settings");
                txtTitle.setText(title);
                txtDesc.setText(txtDisplay);
            } else if (isFrom.equalsIgnoreCase("newRar")) {
                txtButton1.setText("Yes");
                txtButton1.setBackgroundResource(R.drawable.rar_green_buttom_rounded);
                txtButton1.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
                txtTitle.setVisibility(View.GONE);
                txtDesc.setBackgroundResource(R.drawable.rar_dialog_white_bg);
                txtDesc.setText(txtDisplay);
                txtDesc.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
                int paddngDp =    CommonUtilities.dpToPx(25F,activity);
                txtDesc.setPadding(0,paddngDp,0,paddngDp);
            } else {
                // An exact match on the disabled-login message, sensitive to case and whitespace;
                // it hides the title and close icon and relabels the button.
                if ("This Login option is \n temporarily disabled.".equals(txtDisplay)) {
                    txtDesc.setText(txtDisplay);
                    txtTitle.setVisibility(View.GONE);
                    imgCloseDialog.setVisibility(View.GONE);
                    txtButton1.setText("OK");
                    txtDesc.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    txtDesc.setPadding(0, 40, 0, 40);
                    txtDesc.setTextSize(20.0f);
                } else {
                    txtTitle.setText(title);
                    txtDesc.setText(txtDisplay);


                }
            }

        }




        // set width for dialog
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            // The width is a fraction of the device width: 1080 px gives 864 on phones (0.80), and
            // 1600 gives 1440 on tablets (0.90); the int cast truncates.
            findViewById(R.id.locationDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(activity) * 0.90f);
        } else {
            findViewById(R.id.locationDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(activity) * 0.80f);
        }

    }

    private void logout() {

        CommonUtilities.storeStringInPref(activity, AppConstants.CONSTANT_ZERO, "isShareVisible");
        // regId and userId are read before the preference resets below, so the old values reach
        // the logoutKey extra.
        String regId = CommonUtilities.getStringFromPref(activity, "regId");

        String userId = CommonUtilities.getStringFromPref(activity, "mUserId");


        Utils.pushbtnClickedEvent(activity, "Sign out button clicked", "Button Clicked", "Sign out button clicked", "Home Screen");

        // Get singleton instance of ImageLoader
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Clear disk cache
        imageLoader.clearDiskCache();
        // Clear memory cache
        imageLoader.clearMemoryCache();


        CommonUtilities.clearLoginCredentials(activity);
        CommonUtilities.storeStringInPref(activity, "", "startDate");
        CommonUtilities.storeStringInPref(activity, "", "statusCheck");
        CommonUtilities.storeStringInPref(activity, "", "showChatKycView");
        CommonUtilities.storeStringInPref(activity, "", "showKycView");
        CommonUtilities.storeStringInPref(activity, "", AppConstants.CONSTANT_USERPROFILE_HINT);
        CommonUtilities.storeStringInPref(activity, "", "m2mOn");
        CommonUtilities.storeStringInPref(activity, "", "editPostResponse");
        CommonUtilities.storeStringInPref(activity, "", "editPostCommentOnReview");
        CommonUtilities.storeStringInPref(activity, "", "editPostCommentOnResponse");

        CommonUtilities.storeStringInPref(activity, "", "misCorp");
        CommonUtilities.storeStringInPref(activity, "", "subUCorpId");
        CommonUtilities.storeStringInPref(activity, "", "subUCorpName");
        CommonUtilities.storeStringInPref(activity, "", "mainCorpName");
        CommonUtilities.storeStringInPref(activity, "", "subUserProfile");
        CommonUtilities.storeStringInPref(activity, "", "sessionId");

        // These static fields on HomeActivity are shared across screens, and blanking them drops
        // the signed-in user for any code that reads them.
        HomeActivity.user_id = "";
        HomeActivity.username = "";
        HomeActivity.userfullname = "";

        // Ends the Facebook SDK login session as well as the app's own stored credentials.
        LoginManager.getInstance().logOut();


        // Empties both feed tables, then casts the host to HomeActivity to unregister its
        // receivers; any other host throws ClassCastException.
        DatabaseHandler databaseHandler = new DatabaseHandler(activity);

        databaseHandler.removeAllFeeds("tbl_public_feeds");
        databaseHandler.removeAllFeeds("tbl_private_feeds");

        ((HomeActivity) activity).unRegisterAllReceiver("D");
        Intent startAct = new Intent(activity, HomeActivity.class);
        Bundle startBundle = new Bundle();
        // Passes the old ids as one string joined by "|", so regId "abc" and userId "42" give
        // "abc|42".
        startBundle.putString("logoutKey", regId + "|" + userId);
        startAct.putExtras(startBundle);
        activity.startActivity(startAct);

        // The dialog is dismissed last, after the new activity has been started.
        dismiss();
    }

    /**
     * Must be called before a RAR or newRar tap; the value goes into the catId extra.
     */
    public void setStrCatId(String strCatId) {
        this.strCatId = strCatId;
    }

    /**
     * Read only by the RAR and newRar tap, as the category name.
     */
    public void setStrProductName(String strProductName) {
        this.strProductName = strProductName;
    }
}
