/*
 * Shows the signed-in user's profile menu inside HomeActivity: the name, handle and picture,
 * points, notification, review and draft counts, and entries that open other screens.
 * onActivityCreated runs the one-time setup only while the host reports the fragment as not yet
 * created. That setup binds views, applies corporate or sub-user visibility, reads the user ID and
 * name from preferences and requests the 2FA status. The draft count, the toolbar state and the
 * user-details download refresh on every creation. Much shared state lives on the HomeActivity
 * host, including counts, the image URL, a shared bundle, the receiver and its registration flag,
 * which is why every path casts getActivity() to it. A broadcast receiver and several Retrofit
 * calls update the views asynchronously after the screen is shown.
 */
package com.bridanix.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.Authentication2FaOffActivity;
import com.bridanix.activity.Authentication2FaOnActivity;
import com.bridanix.activity.CorporateProductsActivity;
import com.bridanix.activity.DraftActivity;
import com.bridanix.activity.EditUserProfileActivity;
import com.bridanix.activity.HelpActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.InviteFriendActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.NotificationActivity;
import com.bridanix.activity.OtpVerifyActivity;
import com.bridanix.activity.PersonalDetailsActivity;
import com.bridanix.activity.PrivacyActivity1;
import com.bridanix.activity.RecentVisitActivity;
import com.bridanix.activity.UserFeedBackActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.activity.WholeContestActivity;
import com.bridanix.activity.WriteContestActivity;
import com.bridanix.async.DownloadUserDetails;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.corporate.activities.CompetitionAnalysisActivity;
import com.bridanix.corporate.activities.CorporateLeadsActivity;
import com.bridanix.corporate.activities.IntegratedCrmSystemActivity;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.utility.CircularImageView;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Helper;
import com.bridanix.utility.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile fragment - Placed in HomeActivity
 *
 */

public class ProfileFragment extends Fragment implements View.OnClickListener {

    /**
     * Email received through the profile broadcast and passed to the OTP screen and the help
     * screen. It stays null until a broadcast carries an "email" extra.
     */
    private String strEmailId;
    /**
     * Static, so all instances share one value; it is reassigned each time onCreateView runs.
     */
    public static String PACKAGE_NAME_FRAGMENT;
    // Declaration of variables
    private TextView userName, fullName, points, notification, subUserName;
    private CircularImageView imgProfilePic;
    private LinearLayout editLayout, feedback, signLayout, privacy, rate,
            notifyLayout, reviewLayout, chagePwdLayout, msPoints,
            inviteLayout, linearProfileDrafts, linearProfileRecentVisits,
            linearProfileGetVerified, profileName, linearProfileCorporateProducts, msLayout;
    /**
     * Badge shown or hidden from the "isVerified" extra of each profile broadcast, kept in step
     * with verfiedflagint.
     */
    public ImageView verifiedImage;
    /**
     * Root of the inflated layout; every view lookup goes through it, so no lookup can run before
     * it is inflated.
     */
    private View viewProfile = null;
    /**
     * Corporate renewal strip; setCorpStrip slides it in, HideCorpStrip slides it out and
     * removeCorpStrip hides it without animation.
     */
    private RelativeLayout relSnackbar;
    private final String imgpath = "";
    /**
     * Set to 1 in setValues for corporate and sub-user accounts, and sent to the edit and profile
     * screens; setValues never sets it back to 0.
     */
    int corpflagint = 0;
    String finalUrl = "";
    /**
     * Snapshot of the host's totalCount, taken in setValues to build the notification label.
     */
    private int count = 0;
    /**
     * Host's review count as text; a blank value makes the label read plain Reviews.
     */
    private String revCount = "";

    /**
     * mUserID and mUserName are set only in getSharedPreferenceData, so they stay empty on an
     * instance that skipped the one-time setup. strTwofa holds the "success" field of the 2FA
     * reply and stays empty until that reply arrives.
     */
    private String mUserID = "", strTwofa = "", mUserName = "";

    /**
     * loadProfilePic fetches the singleton itself when this is still null, which happens when the
     * one-time setup in onActivityCreated was skipped.
     */
    private ImageLoader imageLoader;
    /**
     * Display options for the profile picture: the stub, empty-URI and failure cases all show
     * ic_profile_picture, and results are cached in memory and on disk. Null until initObjects
     * runs.
     */
    private DisplayImageOptions options;
    private TextView snackbarView;
    private ImageView imgCancel;
    /**
     * Last value read from the "corpRemDays" preference; a non-blank value shows the renewal
     * strip.
     */
    private String corpRenewalMessage = "";
    private LinearLayout WeeklyContestPage, contestPage, settings, shareLayout;
    private int defaultimageonerror = 0;
    /**
     * 1 when the latest profile broadcast carried isVerified equal to "1", else 0; sent to the
     * edit and profile screens.
     */
    public int verfiedflagint = 0;
    private ImageView lnredituserprofile;
    /**
     * Built in initBroadCastReceiver; it matches only the profile-update action.
     */
    private IntentFilter filter;
    private Intent intent = null;

    /**
     * Inflates profile_layout only when the host reports the fragment as not created before;
     * otherwise it returns whatever view this instance already holds. The host must be a
     * HomeActivity, or the cast throws ClassCastException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The name is recomputed from the class name on every creation, giving
        // "com.bridanix.fragment.ProfileFragmentdata".
        PACKAGE_NAME_FRAGMENT = ProfileFragment.class.getName() + "data";
        Log.d("dddd", "onCreate:" + PACKAGE_NAME_FRAGMENT);

        if (!((HomeActivity) getActivity()).fragmentAlreadyCreated) {
            // Inflating the profile layout
            viewProfile = inflater.inflate(R.layout.profile_layout, null);
        }
        // Closing the keyboard if opened
        ((HomeActivity) getActivity()).hideSoftKeyboard();

        // Returning the profile view
        return viewProfile;
    }

    /**
     * Hides the keyboard as the fragment attaches, before super.onAttach runs; this also needs the
     * host to be a HomeActivity.
     */
    @Override
    public void onAttach(Context context) {
        ((HomeActivity) getActivity()).hideSoftKeyboard();
        super.onAttach(context);
    }

    /**
     * Starts a new drafts request on each call. It runs from onActivityCreated, onResume and
     * setValues, so the label can be refreshed several times per visit.
     */
    private void setDraftCount() {

        getAllDrafts();
    }

    /**
     * Order matters here. initObjects comes first so loadProfilePic has display options, and
     * initializeViews precedes every method that touches the bound fields. getSharedPreferenceData
     * runs before setDraftCount so the drafts request carries the stored user ID.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!((HomeActivity) getActivity()).fragmentAlreadyCreated) {
            // initialize variables and views
            initObjects();
            initializeViews();
            corporateProfileChange();
            setCustomTypeFace();
            // Starts the 2FA status request during setup. Until the reply arrives, strTwofa is
            // empty and the security entry opens the 2FA-off screen.
            get2fastatus();
            // The tablet check reads the isTablet boolean resource, so the larger text follows the
            // resource qualifiers.
            if (getActivity().getResources().getBoolean(R.bool.isTablet)) {
                setTabletTextSize();
            }

            // Adding Listener to layout
            setListener();

            // Retrieving data from Shared Preferences
            getSharedPreferenceData();


        }

        // Fetch drafts count
        setDraftCount();

        // Along with the drafts request above, toolbar setup and the user-details download run on
        // every creation, even when the one-time setup was skipped.
        hideShowViews();

        getUserDetails();

        // Closing the keyboard if opened
        ((HomeActivity) getActivity()).hideSoftKeyboard();

    }

    /**
     * Applies visibility by account type. When the "misCorp" preference is "1", consumer entries
     * and their dividers are hidden and the corporate products, dashboard and security entries are
     * shown. Separately, a non-blank "subUCorpId" marks a sub-user, whose edit entry and points
     * divider are hidden; both blocks can apply together. It must run after initializeViews
     * because it uses editLayout.
     */
    private void corporateProfileChange() {

        if (CommonUtilities.getStringFromPref(getActivity(), "misCorp").equalsIgnoreCase("1")) {
            viewProfile.findViewById(R.id.linearProfileReviews).setVisibility(View.GONE);
            viewProfile.findViewById(R.id.linearProfileDrafts).setVisibility(View.GONE);
            viewProfile.findViewById(R.id.linearProfileGetVerified).setVisibility(View.GONE);
            viewProfile.findViewById(R.id.msPoints).setVisibility(View.GONE);
            viewProfile.findViewById(R.id.msLayout).setVisibility(View.GONE);
            viewProfile.findViewById(R.id.inviteLayout).setVisibility(View.GONE);
            viewProfile.findViewById(R.id.linearProfileCorporateProducts).setVisibility(View.VISIBLE);
            viewProfile.findViewById(R.id.draftDivider).setVisibility(View.GONE);
            viewProfile.findViewById(R.id.viewGetVerified).setVisibility(View.GONE);
            viewProfile.findViewById(R.id.viewMsPoint).setVisibility(View.GONE);
            viewProfile.findViewById(R.id.viewWriteShare).setVisibility(View.GONE);
            viewProfile.findViewById(R.id.dashBoard).setVisibility(View.VISIBLE);
            viewProfile.findViewById(R.id.securityLayout).setVisibility(View.VISIBLE);
            viewProfile.findViewById(R.id.dividerDashBoard).setVisibility(View.VISIBLE);

        }

        if (CommonUtilities.getStringFromPref(getActivity(), "subUCorpId").trim().length() > 0) {
            editLayout.setVisibility(View.GONE);
            viewProfile.findViewById(R.id.viewmspoints).setVisibility(View.GONE);
        }

    }

    /**
     * setTextSize(float) uses scaled pixels, so 18 here means 18sp. It needs notification and
     * points already bound by initializeViews.
     */
    private void setTabletTextSize() {
        notification.setTextSize(18);
        points.setTextSize(18);
        ((TextView) viewProfile.findViewById(R.id.lblHelp)).setTextSize(18);
        ((TextView) viewProfile.findViewById(R.id.signOutText)).setTextSize(18);
        ((TextView) viewProfile.findViewById(R.id.lblRateApp)).setTextSize(18);
        ((TextView) viewProfile.findViewById(R.id.privacttext)).setTextSize(18);
        ((TextView) viewProfile.findViewById(R.id.lblChngePwd)).setTextSize(18);
        ((TextView) viewProfile.findViewById(R.id.lblShareApp)).setTextSize(18);
        ((TextView) viewProfile.findViewById(R.id.txtGetVerified)).setTextSize(18);
        ((TextView) viewProfile.findViewById(R.id.txtRecentVisits)).setTextSize(18);
        ((TextView) viewProfile.findViewById(R.id.txtProfileDrafts)).setTextSize(18);
        ((TextView) viewProfile.findViewById(R.id.txtReviewText)).setTextSize(18);
        ((TextView) viewProfile.findViewById(R.id.textmsPoints)).setTextSize(18);

    }


    /**
     * Initializes the views of all the Buttons and TextView
     */
    public void initializeViews() {

        // The fields bound here are used by setListener, onClick and the update methods, so this
        // must run before any of them.
        fullName = viewProfile.findViewById(R.id.userfullname);
        userName = viewProfile.findViewById(R.id.username);
        notification = viewProfile.findViewById(R.id.notifyText);
        points = viewProfile.findViewById(R.id.points);
        feedback = viewProfile.findViewById(R.id.feedLayout);
        signLayout = viewProfile.findViewById(R.id.signLayout);
        rate = viewProfile.findViewById(R.id.rateLayout);
        privacy = viewProfile.findViewById(R.id.privacylayout);
        msPoints = viewProfile.findViewById(R.id.msPoints);
        imgProfilePic = viewProfile.findViewById(R.id.profilePic);
        editLayout = viewProfile.findViewById(R.id.editLayout);
        notifyLayout = viewProfile.findViewById(R.id.notificationLayout);
        reviewLayout = viewProfile.findViewById(R.id.linearProfileReviews);
        inviteLayout = viewProfile.findViewById(R.id.inviteLayout);
        lnredituserprofile = viewProfile.findViewById(R.id.lnredituserprofile);
        linearProfileDrafts = viewProfile
                .findViewById(R.id.linearProfileDrafts);
        linearProfileRecentVisits = viewProfile
                .findViewById(R.id.linearProfileRecentVisits);
        linearProfileGetVerified = viewProfile
                .findViewById(R.id.linearProfileGetVerified);
        profileName = viewProfile.findViewById(R.id.profileName);
        chagePwdLayout = viewProfile
                .findViewById(R.id.chagePwdLayout);
        subUserName = viewProfile.findViewById(R.id.subUserName);
        linearProfileCorporateProducts = viewProfile.findViewById(R.id.linearProfileCorporateProducts);
        verifiedImage = viewProfile.findViewById(R.id.verifiedImage);
        intent = new Intent();
        relSnackbar = viewProfile.findViewById(R.id.relSnackbar);
        snackbarView = viewProfile.findViewById(R.id.snackbarView);
        imgCancel = viewProfile.findViewById(R.id.imgCancel);
        msLayout = viewProfile.findViewById(R.id.msLayout);

    }

    /**
     * Reconfigures the host's shared toolbar for this tab. The toolbar, search icon and tabs
     * become visible, and the banner, heading and chat icon are hidden. The announcement icon
     * shows only when the host's isAnnouncementVisible equals "1", ignoring case. It works on
     * views the host owns, so it runs on every creation rather than once, and it ends with the
     * host's disableToolbar.
     */
    private void hideShowViews() {
        Toolbar toolbarHome = getActivity().findViewById(R.id.toolbarHome);
        toolbarHome.setVisibility(View.VISIBLE);

        getActivity().findViewById(R.id.relativeBannerHead).setVisibility(View.GONE);

        ImageView imgAnnouncementHome = toolbarHome.findViewById(R.id.imgAnnouncementHome);
        if (((HomeActivity) getActivity()).isAnnouncementVisible.equalsIgnoreCase("1")) {
            imgAnnouncementHome.setVisibility(View.VISIBLE);
        } else {
            imgAnnouncementHome.setVisibility(View.GONE);
        }
        ImageView imgSearchHome = toolbarHome.findViewById(R.id.imgSearchHome);
        imgSearchHome.setVisibility(View.VISIBLE);

        LinearLayout linearHomeTabs = getActivity().findViewById(R.id.linearHomeTabs);
        linearHomeTabs.setVisibility(View.VISIBLE);

        TextView txtHeading = toolbarHome.findViewById(R.id.txtHeading);
        txtHeading.setVisibility(View.GONE);

        ImageView imgChatHome = toolbarHome.findViewById(R.id.imgChatHome);
        imgChatHome.setVisibility(View.GONE);
        ((HomeActivity) getActivity()).disableToolbar();
    }


    /**
     * Applies the regular font only to the sub-user label.
     */
    private void setCustomTypeFace() {
        // Needs the host to also be a BridaNixAppActivity for the shared regular font.
        subUserName.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
    }

    @Override
    public void onPause() {
        // Calling super on pause()
        super.onPause();
    }

    /**
     * Reloads the picture through a new cache-busting URL on every resume. It registers the
     * profile receiver once per host through the isUserProfileRegd flag and refreshes the draft
     * count. It also hides the corporate strip if its message was cleared while away, and calls
     * super.onResume last.
     */
    @Override
    public void onResume() {

        loadProfilePic();
        if (!((HomeActivity) getActivity()).isUserProfileRegd) {
            // Registering the receiver for profile updates
            initBroadCastReceiver();
        }

        // Fetch drafts count
        setDraftCount();

        ((HomeActivity) getActivity()).hideSoftKeyboard();

        removeCorpStrip();

        super.onResume();
    }

    /**
     * Initializing Broadcast receiver for profile updates
     */
    private void initBroadCastReceiver() {

        ((HomeActivity) getActivity()).isUserProfileRegd = true;

        // The host's isUserProfileRegd flag is set before registration, so a later fragment
        // instance on the same host skips this method; the receiver object is stored on the host
        // rather than here.
        filter = new IntentFilter();
        filter.addAction("com.bridanix.Fragments.ProfileFragment");

        ((HomeActivity) getActivity()).userProfileReceiver = new BroadcastReceiver() {

            // Reads the extras in order. imagePath shows a local file at once, email replaces
            // strEmailId, isVerified sets the badge, and action picks a refresh. A missing or
            // non-"1" isVerified hides the badge, so every broadcast affects the verification
            // state. The action string goes through Integer.parseInt, so a non-numeric value
            // throws NumberFormatException inside the receiver.
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent != null
                        && intent
                        .getAction()
                        .equalsIgnoreCase("com.bridanix.Fragments.ProfileFragment")) {

                    // Getting the action string from received intent
                    final String action = intent.getStringExtra("action");
                    final String imagePath = intent.getStringExtra("imagePath");
                    if (imagePath != null && !imagePath.isEmpty()) {
                        ImageLoader.getInstance().displayImage("file://" + imagePath, imgProfilePic, options);
                    }
                    if (intent.getStringExtra("email") != null) {

                        strEmailId = intent.getStringExtra("email");

                    }
                    if (intent.getStringExtra("isVerified") != null && intent.getStringExtra("isVerified").equalsIgnoreCase("1")) {
                        verifiedImage.setVisibility(View.VISIBLE);
                        verfiedflagint = 1;
                    } else {
                        verifiedImage.setVisibility(View.GONE);
                        verfiedflagint = 0;
                    }

                    if (action != null) {
                        // Updating values of the different text views
                        switch (Integer.parseInt(action)) {
                            // Action 0 redraws the names, counts and strip from preferences and
                            // host fields through setValues.
                            case 0:
                                // Setting Values
                                setValues();
                                break;
                            // Action 1 rebuilds the host's image URL as userimagepath + "l/" + the
                            // stored user name + ".jpg", then reloads the picture; for a user name
                            // of user1 the URL ends in l/user1.jpg.
                            case 1:
                                ((HomeActivity) getActivity()).userImgUrl = getText(R.string.userimagepath) + "l/" + CommonUtilities.getStringFromPref(getActivity(), "mUserName") + ".jpg";
                                loadProfilePic();
                                break;
                            // Action 2 downloads the user details again; any other number is
                            // ignored.
                            case 2:
                                getUserDetails();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        };

        // RECEIVER_NOT_EXPORTED stops other apps from delivering to this receiver, so updates must
        // come from this app with the action above.
        getActivity().registerReceiver(((HomeActivity) getActivity()).userProfileReceiver, filter, Context.RECEIVER_NOT_EXPORTED);

    }

    /**
     * Loads the host's URL with "?" and the current time in milliseconds appended. The URL is new
     * on each call, so entries cached under earlier URLs are not reused. On success the bitmap
     * goes straight into the view. On failure the URL in the "subUserProfile" preference is shown
     * with the display options, whose fail and empty cases fall back to the default picture.
     */
    private void loadProfilePic() {

        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        String finalUrlNew = ((HomeActivity) getActivity()).userImgUrl;
        finalUrlNew = finalUrlNew + "?" + new Date().getTime();
        imageLoader.loadImage(finalUrlNew, new ImageLoadingListener() {

            public void onLoadingComplete(String imageUri, View view,
                                          Bitmap loadedImage) {
                imgProfilePic.setImageBitmap(loadedImage);
            }

            public void onLoadingCancelled(String imageUri, View view) {
            }

            public void onLoadingFailed(String imageUri, View view,
                                        FailReason failReason) {
                // The failure callback can arrive after the fragment has detached; without this
                // check, getActivity() would be null when reading the preference.
                if (getActivity() == null)
                    return;
                imageLoader.displayImage(CommonUtilities.getStringFromPref(getActivity(), "subUserProfile"), imgProfilePic, options);
            }

            public void onLoadingStarted(String imageUri, View view) {
            }
        });
    }

    /**
     * Asks the server to stop showing the corporate renewal strip. Only a reply whose "message" is
     * "success" (any case) slides the strip out and writes an empty "corpRemDays" preference. That
     * empty value makes setCorpStrip skip the strip and lets removeCorpStrip hide it on later
     * resumes. Network failures are only logged, so the strip stays visible.
     */
    private void HideCorpStrip() {
        JSONObject jsonObjectHideCorpStrip = new JSONObject();
        try {
            jsonObjectHideCorpStrip.put("apiKey", WelcomeActivity.apiKey);
            jsonObjectHideCorpStrip.put("userId", mUserID);
            jsonObjectHideCorpStrip.put("appVersion", CommonUtilities.getAppVersionNumber(getActivity()));
            jsonObjectHideCorpStrip.put("platform", "A");

            RetrofitInstance.getRetrofitInstance(getActivity()).create(BridanixService.class).HideCorpStrip(jsonObjectHideCorpStrip.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    Log.d("COUNT", "onSuccess: " + response.body());
                    // Drops the reply if the fragment has detached, because the steps below need
                    // the activity and views.
                    if (getActivity() == null)
                        return;
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            if (jsonObject.getString("message").equalsIgnoreCase("success")) {
                                if (relSnackbar.getVisibility() == View.VISIBLE) {
                                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_to_top);
                                    relSnackbar.startAnimation(animation);
                                    relSnackbar.setVisibility(View.GONE);
                                }

                                CommonUtilities.storeStringInPref(getActivity(), "", "corpRemDays");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that is not JSON or lacks "message" ends here with a generic
                        // message.
                        CommonUtilities.customMessage(getActivity(), "Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("onFailure", t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only with a network connection. The URL carries the API key, the current version,
     * "subUCorpId" as parent, and a userid made of HomeActivity.user_id, a pipe and the
     * URL-encoded session ID. For example, user 42 with session "a b" gives userid=42|a+b.
     * DownloadUserDetails runs on the thread-pool executor, so several downloads can overlap.
     */
    private void getUserDetails() {
        if (Helper.CheckNetworkConnection(getActivity())) {
            new DownloadUserDetails(getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    new String[]{getString(R.string.mshost) + "/android/app.asmx/getadminimages_version?apikey=" + WelcomeActivity.apiKey + "&userid=" + HomeActivity.user_id + "|" + URLEncoder.encode(CommonUtilities.getStringFromPref(getActivity(), "sessionId")) + "&parent=" + CommonUtilities.getStringFromPref(getActivity(), "subUCorpId") + "&current_version=" + CommonUtilities.getAppVersionNumber(getActivity()), "adminimages"});
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Must run before any picture load that uses options; the same drawable serves as the stub,
     * empty-URI and failure image.
     */
    private void initObjects() {
        // Defining default image in image loader
        defaultimageonerror = R.drawable.ic_profile_picture;
        imageLoader = ImageLoader.getInstance();

        options = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.ic_profile_picture)
                .showImageForEmptyUri(defaultimageonerror)
                .showImageOnFail(defaultimageonerror).cacheInMemory(true)
                .cacheOnDisc(true).build();

    }

    /**
     * Runs only in the one-time setup, and its values feed the drafts request, the intents and the
     * profile screen.
     */
    private void getSharedPreferenceData() {
        // Initialize user ID
        mUserID = CommonUtilities.getStringFromPref(getActivity(), "mUserId");

        // Initialize user name
        mUserName = CommonUtilities.getStringFromPref(getActivity(), "mUserName");
    }

    /**
     * Setting the values to the corresponding TextView and button
     */
    private void setValues() {

        setDraftCount();

        // Picks the name to show in a fixed order. A sub-user (non-blank subUCorpId) gets the
        // host's corporate name, @subUCorpName and a "Sub User" line. Otherwise a corporate
        // account gets the corporate name, or the user name when that is empty. Otherwise the
        // stored full name is used if non-blank, and failing that the user name. For example, a
        // consumer with no full name and user name user1 shows user1 and @user1.
        if (CommonUtilities.getStringFromPref(getActivity(), "subUCorpId").trim().length() > 0) {
            subUserName.setText("Sub User : " + CommonUtilities.getStringFromPref(getActivity(), "mUserName"));
            subUserName.setVisibility(View.VISIBLE);
            fullName.setText(((HomeActivity) getActivity()).corporateName.trim());
            // The right-hand drawable marks the name as a verified corporate one.
            fullName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_corp_verified, 0);
            userName.setText(("@" + CommonUtilities.getStringFromPref(getActivity(), "subUCorpName")).trim());
            corpflagint = 1;

        } else if (CommonUtilities.getStringFromPref(getActivity(), "misCorp").equalsIgnoreCase("1")) {

            if (((HomeActivity) getActivity()).corporateName.equalsIgnoreCase("")) {
                fullName.setText(mUserName.trim());

            } else {
                fullName.setText(((HomeActivity) getActivity()).corporateName.trim());

            }

            fullName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_corp_verified, 0);
            userName.setText(("@" + mUserName).trim());
            corpflagint = 1;

        } else if (CommonUtilities.getStringFromPref(getActivity(), "mUserFullName") != null && CommonUtilities.getStringFromPref(getActivity(), "mUserFullName").trim().length() > 0) {
            fullName.setText(CommonUtilities.getStringFromPref(getActivity(), "mUserFullName").trim());
            userName.setText(("@" + mUserName).trim());
        } else {
            fullName.setText(mUserName.trim());
            userName.setText(("@" + mUserName).trim());
        }

        // Html.fromHtml renders the two colours; the amount comes from the host's contestAmount,
        // so 150 reads "You earned 150  MS Points" with 150 in blue.
        String str = "<font color=#333333>You earned </font><font color=#4169b2>"
                + ((HomeActivity) getActivity()).contestAmount
                + "</font><font color=#333333>  MS Points</font>";
        points.setText((Html.fromHtml(str)));

        // --------notification Count------------
        count = ((HomeActivity) getActivity()).totalCount;
        // A zero count shows plain Notifications; a count of 3 gives "Notifications (3)" with the
        // number coloured.
        if (count != 0) {
            String strCount = "<font color=#333333>Notifications </font><font color=#4169b2>("
                    + count + ")</font>";
            notification.setText(Html.fromHtml(strCount));
        } else {
            String strCount = "Notifications";
            notification.setText(strCount);
        }

        // Loading the profile image
        if (!((HomeActivity) getActivity()).fragmentAlreadyCreated) {
            // The picture is loaded here only on a first creation; onResume reloads it on every
            // resume anyway.
            loadProfilePic();
        }
        revCount = ((HomeActivity) getActivity()).revCount;

        // The host's revCount must be non-null, because trim() is called on it; a blank value
        // gives plain Reviews.
        if (revCount.trim().length() > 0) {
            String strCount = "<font color=#333333>Reviews </font><font color=#4169b2>("
                    + revCount + ")</font>";
            ((TextView) viewProfile.findViewById(R.id.txtReviewText)).setText(Html
                    .fromHtml(strCount));
        } else {
            ((TextView) viewProfile.findViewById(R.id.txtReviewText)).setText("Reviews");
        }

        // Shows the renewal strip last, after the labels, if a message is stored.
        setCorpStrip();

    }

    /**
     * Setting the different listeners
     */
    private void setListener() {
        // Every view registered here goes to onClick, which installs a dedicated listener on it.
        // Each one needs a matching lambda there, or performClick would call onClick again without
        // end.
        editLayout.setOnClickListener(this);
        notifyLayout.setOnClickListener(this);
        reviewLayout.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);
        signLayout.setOnClickListener(this);
        feedback.setOnClickListener(this);
        viewProfile.findViewById(R.id.helpLayout).setOnClickListener(this);
        rate.setOnClickListener(this);
        privacy.setOnClickListener(this);
        imgProfilePic.setOnClickListener(this);
        lnredituserprofile.setOnClickListener(this);
        msPoints.setOnClickListener(this);
        linearProfileDrafts.setOnClickListener(this);
        linearProfileRecentVisits.setOnClickListener(this);
        linearProfileGetVerified.setOnClickListener(this);
        profileName.setOnClickListener(this);
        fullName.setOnClickListener(this);
        userName.setOnClickListener(this);
        chagePwdLayout.setOnClickListener(this);
        linearProfileCorporateProducts.setOnClickListener(this);
        viewProfile.findViewById(R.id.dashBoard).setOnClickListener(this);
        viewProfile.findViewById(R.id.securityLayout).setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        relSnackbar.setOnClickListener(this);
        msLayout.setOnClickListener(this);

    }

    /**
     * Starts the slide-in only when the strip is GONE, so repeated calls update the text without
     * replaying the animation. A blank message leaves the strip as it is; hiding is done by
     * removeCorpStrip and HideCorpStrip.
     */
    private void setCorpStrip() {


        corpRenewalMessage = CommonUtilities.getStringFromPref(getActivity(), "corpRemDays");

        if (corpRenewalMessage.trim().length() > 0) {
            snackbarView.setText(corpRenewalMessage);
            if (relSnackbar.getVisibility() == View.GONE) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_top);
                relSnackbar.startAnimation(animation);
                relSnackbar.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Works in two stages. The first click on any registered view lands here; it replaces the
     * listener of every menu view with its own lambda, then calls performClick on the clicked view
     * so its new lambda runs at once. Later clicks go straight to those lambdas and reach this
     * method again only after setListener runs again. Changing a menu action therefore means
     * editing its lambda here.
     */
    public void onClick(View view) {

        // Password change goes through OTP verification with fromPage "2" and verifyVia set to
        // AppConstants.CONSTANT_ZERO; strEmailId is null unless a broadcast has supplied an email.
        chagePwdLayout.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), OtpVerifyActivity.class);
            Bundle bundle = new Bundle();
            {
                bundle.putString("email", strEmailId);
                bundle.putString("fromPage", "2");
                bundle.putString("verifyVia", AppConstants.CONSTANT_ZERO);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Request code 9 ties this launch to onActivityResult, which reads the new handle from the
        // result.
        editLayout.setOnClickListener(view2 -> {
            AppConstants.getHomeMap().put("Edit User Profile", "Yes");
            Intent intentEditProfile = new Intent(getActivity(),
                    EditUserProfileActivity.class);
            intentEditProfile.putExtra("uid", mUserID);
            intentEditProfile.putExtra("user_name", mUserName);
            intentEditProfile.putExtra("verfiedflagint", verfiedflagint);
            intentEditProfile.putExtra("corpflagint", corpflagint);
            startActivityForResult(intentEditProfile, 9);
            Utils.pushbtnClickedEvent(getActivity(), "edit Profile clicked", "Button Clicked", "edit Profile clicked", "Home Screen");
        });

        // Clears the host's totalCount and hides the tab badge before opening notifications. The
        // extras go into the host's shared bundle, so keys left there by other entries, such as
        // userId, also travel with this intent.
        notifyLayout.setOnClickListener(view3 -> {
            AppConstants.getHomeMap().put("Notification", "Yes");
            Utils.pushbtnClickedEvent(getActivity(), "profile notification button clicked ", "Button Clicked", "profile notification button clicked", "Home Screen");
            HomeActivity homeActivity = (HomeActivity) getActivity();
            homeActivity.totalCount = 0;
            homeActivity.customNotificationTabCount.setVisibility(View.GONE);
            homeActivity.bundle.putString("tabtimeline", "My Notifications");
            homeActivity.bundle.putString("user_name", CommonUtilities.getStringFromPref(getActivity(), "mUserName"));
            homeActivity.bundle.putString("userid", CommonUtilities.getStringFromPref(getActivity(), "mUserId"));
            Intent intent = new Intent(getActivity(),
                    NotificationActivity.class);
            intent.putExtras(homeActivity.bundle);
            startActivity(intent);
        });

        // Reviews need a network connection, or a network message is shown. This entry uses the
        // static HomeActivity.user_id and username rather than the preference values.
        reviewLayout.setOnClickListener(view4 -> {
            AppConstants.getHomeMap().put("Reviews", "Yes");
            Utils.pushbtnClickedEvent(getActivity(), "Profile Reviews Clicked ", "Button Clicked", "Profile Reviews Clicked", "Home Screen");
            if (CommonUtilities.isNetworkConnection(getActivity())) {
                HomeActivity homeActivity = (HomeActivity) getActivity();
                homeActivity.bundle.putString("userId", HomeActivity.user_id);
                homeActivity.bundle.putString("userName", HomeActivity.username);
                Intent intent = new Intent(getActivity(),
                        ProfileActivity.class);
                intent.putExtras(homeActivity.bundle);
                startActivity(intent);

            } else {
                CommonUtilities.customMessage(getActivity(), getString(R.string.network_connection));

            }
        });

        inviteLayout.setOnClickListener(view5 -> {
            AppConstants.getHomeMap().put("Invite Friends", "Yes");
            Utils.pushbtnClickedEvent(getActivity(), "Profile Invite Friends button clicked ", "Button Clicked", "Profile Invite Friends button clicked", "Home Screen");
            Intent intent = new Intent(getActivity(),
                    InviteFriendActivity.class);
            startActivity(intent);
        });

        privacy.setOnClickListener(view6 -> {
            AppConstants.getHomeMap().put("Terms & Privacy", "Yes");

            Utils.pushbtnClickedEvent(getActivity(), "profile terms&condtion button clicked ", "Button Clicked", "profile terms&condtion button clicked", "Home Screen");
            Intent intent = new Intent(getActivity(),
                    PrivacyActivity1.class);
            intent.putExtra("tab", "terms");
            startActivity(intent);
        });

        rate.setOnClickListener(view7 -> {
            AppConstants.getHomeMap().put("Rate The App", "Yes");
            Utils.pushbtnClickedEvent(getActivity(), "Profile Rate the App button clicked ", "Button Clicked", "Profile Rate the App button clicked", "Home Screen");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=com.bridanix")));
            CommonUtilities.storeStringInPref(getActivity(), "1", "statusCheck");
        });

        feedback.setOnClickListener(view8 -> {
            AppConstants.getHomeMap().put("App FeedBack", "Yes");
            Intent intent = new Intent(getActivity(),
                    UserFeedBackActivity.class);

            startActivity(intent);

        });

        // Launched for a result with HELP_REQUEST, but onActivityResult acts on code 9 only, so a
        // help result changes nothing here.
        viewProfile.findViewById(R.id.helpLayout).setOnClickListener(view9 -> {
            Intent intent = new Intent(getActivity(), HelpActivity.class);
            intent.putExtra("email", strEmailId);
            startActivityForResult(intent, AppConstants.HELP_REQUEST);
        });

        // Tapping sign out only opens the dialog built in logout(); nothing is cleared at this
        // point.
        signLayout.setOnClickListener(view10 -> {
            logout();
        });

        // Profile picture and names open the user's profile
        final View.OnClickListener openProfileListener = view11 -> {
            gotoProfile();
        };

        // The picture, both names, the name row and the edit icon share one listener instance, so
        // they all open the same profile screen.
        imgProfilePic.setOnClickListener(openProfileListener);
        fullName.setOnClickListener(openProfileListener);
        profileName.setOnClickListener(openProfileListener);
        userName.setOnClickListener(openProfileListener);
        lnredituserprofile.setOnClickListener(openProfileListener);
        linearProfileDrafts.setOnClickListener((View view12) -> {
            startActivity(new Intent(getActivity(), DraftActivity.class));
        });

        linearProfileRecentVisits.setOnClickListener(view13 -> {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            homeActivity.bundle.putString("userId", CommonUtilities.getStringFromPref(getActivity(), "mUserId"));
            homeActivity.bundle.putString("userName", CommonUtilities.getStringFromPref(getActivity(), "mUserName"));
            Intent intent = new Intent(getActivity(), RecentVisitActivity.class);
            intent.putExtras(homeActivity.bundle);
            startActivity(intent);
        });

        // Acts only when the host's messageVerified is non-null. If its text is "1", personal
        // details open with the KYC message; any other value is shown to the user as its text.
        linearProfileGetVerified.setOnClickListener(view14 -> {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            if (homeActivity.messageVerified != null) {
                if ("1".equalsIgnoreCase(String.valueOf(homeActivity.messageVerified))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userName", mUserName);
                    bundle.putString("userId", mUserID);
                    bundle.putString("isFromChat", "0");
                    bundle.putString("kycMessage", HomeActivity.kycMessage);
                    Intent intent = new Intent(getActivity(), PersonalDetailsActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    CommonUtilities.customMessage(getActivity(), String.valueOf(homeActivity.messageVerified));
                }
            }
        });

        // Points history needs a network connection and opens WriteContestActivity with page "MS
        // Points"; like the other entries, it writes into the host's shared bundle.
        msPoints.setOnClickListener(view15 -> {
            if (CommonUtilities.isNetworkConnection(getActivity())) {
                AppConstants.getHomeMap().put("MS Points History", "Yes");
                HomeActivity homeActivity = (HomeActivity) getActivity();
                homeActivity.bundle.putString("userId", mUserID);
                homeActivity.bundle.putString("userName", mUserName);
                homeActivity.bundle.putString("page", "MS Points");
                homeActivity.bundle.putString("kycMessage", HomeActivity.kycMessage);
                Intent intent = new Intent(getActivity(), WriteContestActivity.class);
                intent.putExtras(homeActivity.bundle);
                startActivity(intent);
            } else {
                CommonUtilities.customMessage(getActivity(), getString(R.string.network_connection));
            }
        });

        linearProfileCorporateProducts.setOnClickListener(view152 -> {
            startActivity(new Intent(getActivity(), CorporateProductsActivity.class));
        });

        // Logs a Dashboard event before offering the three dashboard modules.
        viewProfile.findViewById(R.id.dashBoard).setOnClickListener(view153 -> {
            sendCleverTapEvent("Dashboard");
            loadDashboardSelectionDialog();
        });

        imgCancel.setOnClickListener(view156 -> {
            HideCorpStrip();
        });

        // Consumes taps on the strip body so they do nothing; only imgCancel hides the strip.
        relSnackbar.setOnClickListener(view157 -> {
        });

        // strTwofa picks the 2FA screen: "1" opens the on screen, and anything else, including an
        // empty value before the reply, opens the off screen.
        viewProfile.findViewById(R.id.securityLayout).setOnClickListener(view16 -> {
            if ("1".equalsIgnoreCase(strTwofa)) {
                startActivity(new Intent(getActivity(), Authentication2FaOnActivity.class));
            } else {
                startActivity(new Intent(getActivity(), Authentication2FaOffActivity.class));
            }
        });
        msLayout.setOnClickListener(view158 -> {
            startActivity(new Intent(getActivity(), WholeContestActivity.class));
        });
        // Runs the lambda just installed on the clicked view, which must be one of the views
        // above.
        view.performClick();
    }

    /**
     * Posts the user ID and stores the reply's "success" field in strTwofa; a reply without that
     * field leaves strTwofa unchanged. requireActivity throws IllegalStateException when the
     * fragment is detached, and the outer catch absorbs it; onFailure checks getActivity first for
     * the same reason.
     */
    private void get2fastatus() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", HomeActivity.user_id);

            RetrofitInstance.getRetrofitInstance(requireActivity()).create(BridanixService.class).get2fastatus(jsonObject.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d(getClass().getSimpleName(), "onSuccess: " + response.body());

                    Log.d("COUNT", "onSuccess: " + response.body());
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body().toString());

                            strTwofa = jsonObject.getString("success");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    if (getActivity() == null)
                        return;
                    Toast.makeText(requireActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Go to profile page of user
     */
    private void gotoProfile() {
        // Needs a network connection; it passes the user ID and name, the imgpath constant and
        // both flags as extras.
        if (CommonUtilities.isNetworkConnection(getActivity())) {
            AppConstants.getHomeMap().put("User Profile", "Yes");

            Intent intentProfile = new Intent(getActivity(),
                    ProfileActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("userId", mUserID);
            bundle.putString("userName", mUserName);
            bundle.putString("imgpath", imgpath);
            bundle.putInt("verfiedflagint", verfiedflagint);
            bundle.putInt("corpflagint", corpflagint);

            intentProfile.putExtras(bundle);
            startActivity(intentProfile);

        } else {
            CommonUtilities.customMessage(getActivity(), getString(R.string.network_connection));

        }

    }

    /**
     * Shows a LocationDialog with the sign-out text, Sign Out and Cancel labels and the "signOut"
     * tag; what Sign Out does is decided by that dialog. The transparent window background leaves
     * the look to the dialog's own layout.
     */
    public void logout() {

        LocationDialog dialogLocation = new LocationDialog(getActivity(), getResources()
                .getString(R.string.signOutText), "Sign Out", "Cancel",
                "signOut");
        dialogLocation.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialogLocation.show();

    }

    /**
     * Attaches the version name, network class and platform "A" to each event. If getPackageInfo
     * throws NameNotFoundException, the catch runs before pushEvent, so no event is sent.
     */
    public void sendCleverTapEvent(String event) {

        HashMap<String, Object> eventData = new HashMap<>();
        try {
            eventData.put("App Version", getActivity()
                    .getPackageManager().getPackageInfo(
                            getActivity().getPackageName(), 0).versionName);
            eventData.put("Network Type",
                    CommonUtilities.getNetworkClass(getActivity()));
            eventData.put("Platform", "A");
            CleverTapAPI clevertapDefaultInstance = CleverTapAPI
                    .getDefaultInstance(getActivity().getApplicationContext());
            clevertapDefaultInstance.pushEvent(event, eventData);
            eventData.clear();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit screen, requested with
        // code 9, updates the handle, taking it from the "msId" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 9) {
            // data must be non-null for a RESULT_OK return with code 9.
            userName.setText(data.getStringExtra("msId"));
        }

    }

    /**
     * Builds a title-less dialog listing three modules, with the container set to 85% of the
     * device width; for example, 1080 px gives 918. Each row's position picks the screen: 0 opens
     * CRM, 1 opens competition analysis and any other index opens corporate leads. A tap logs the
     * event, starts the screen and dismisses the dialog.
     */
    public void loadDashboardSelectionDialog() {

        String[] sortList = new String[]{"Integrated CRM System", "Competition Analysis", "Corporate Leads"};

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);

        View localView = LayoutInflater.from(getActivity()).inflate(
                R.layout.real_estate_common_dialog, null);
        localView.findViewById(R.id.lnrRealEstateDialog).getLayoutParams().width = (int) ((float) CommonUtilities.getDeviceWidth(getActivity()) * 0.85f);

        ((TextView) localView.findViewById(R.id.sortHeader)).setText("Dashboard Module");

        LinearLayout sortListLayoutContainer = (LinearLayout) localView.findViewById(R.id.createList);
        ImageView closeImageView = (ImageView) localView.findViewById(R.id.imgCloseDialog);

        for (int i = 0; i < sortList.length; i++) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            View itemView = layoutInflater.inflate(
                    R.layout.realestate_dialog_list_item, null);

            TextView txtSort = (TextView) itemView.findViewById(R.id.txtSort);
            txtSort.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
            txtSort.setText(sortList[i]);

            sortListLayoutContainer.addView(itemView);

            // Copies the loop counter into a final local so the lambda can capture it.
            final int index = i;
            itemView.setOnClickListener(v -> {
                if (index == 0) {
                    sendCleverTapEvent("Integrated CRM system");
                    startActivity(new Intent(getActivity(), IntegratedCrmSystemActivity.class));
                } else if (index == 1) {
                    sendCleverTapEvent("Competition Analysis");
                    startActivity(new Intent(getActivity(), CompetitionAnalysisActivity.class));
                } else {
                    sendCleverTapEvent("Corporate Leads");
                    startActivity(new Intent(getActivity(), CorporateLeadsActivity.class));
                }

                dialog.dismiss();
            });
        }

        dialog.setContentView(localView);
        // The animation style is set before show so it applies to the dialog's first appearance.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        if (!dialog.isShowing()) {
            dialog.show();
        }

        closeImageView.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Called on resume; it hides the strip without animation once the "corpRemDays" preference is
     * blank. It never shows the strip, which only setCorpStrip does.
     */
    private void removeCorpStrip() {

        corpRenewalMessage = CommonUtilities.getStringFromPref(getActivity(), "corpRemDays");

        if (corpRenewalMessage.trim().length() == 0 && relSnackbar.getVisibility() == View.VISIBLE) {
            relSnackbar.setVisibility(View.GONE);
        }
    }

    /**
     * Requests all review drafts for mUserID with an empty prev_last_rev_date. When "success"
     * equals AppConstants.CONSTANT_ZERO the label reads plain Drafts. Otherwise it shows the
     * length of the "results" array; for example, 4 entries give "Drafts (4)" with the number
     * coloured, and an empty array gives plain Drafts. A missing "success" or "results" raises
     * JSONException, which shows a generic message.
     */
    private void getAllDrafts() {
        JSONObject jsonObjectGetDraftReview = new JSONObject();
        try {
            jsonObjectGetDraftReview.put("apiKey", WelcomeActivity.apiKey);
            jsonObjectGetDraftReview.put("appVersion", CommonUtilities.getAppVersionNumber(getActivity()));
            jsonObjectGetDraftReview.put("platform", "A");
            jsonObjectGetDraftReview.put("userId", mUserID);
            jsonObjectGetDraftReview.put("prev_last_rev_date", "");

            RetrofitInstance.getRetrofitInstance(getActivity()).create(BridanixService.class).GetAllReviewDraft(jsonObjectGetDraftReview.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObjectResponse = new JSONObject(response.body().toString());
                            String flag = jsonObjectResponse.getString("success");
                            if (flag != null && flag.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                                String message = jsonObjectResponse.getString("message");
                                // viewProfile is null when this instance never inflated its
                                // layout, so each label update checks it first.
                                if (viewProfile != null) {
                                    ((TextView) viewProfile.findViewById(R.id.txtProfileDrafts)).setText("Drafts");
                                }
                            } else {
                                JSONArray arrayResult = jsonObjectResponse.getJSONArray("results");
                                int arrayResultLength = arrayResult.length();

                                if (arrayResultLength != 0) {
                                    String str = "<font color=#333333>Drafts </font><font color=#4169b2>("
                                            + arrayResultLength + ")</font>";
                                    if (viewProfile != null) {
                                        ((TextView) viewProfile.findViewById(R.id.txtProfileDrafts)).setText(Html
                                                .fromHtml(str));
                                    }
                                } else {
                                    if (viewProfile != null) {
                                        ((TextView) viewProfile.findViewById(R.id.txtProfileDrafts)).setText("Drafts");
                                    }

                                }

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CommonUtilities.customMessage(getActivity(), "Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("onFailure", t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Reports a Profile page view with Page_Count "1" and platform "Android", where the other
     * requests send "A". The reply is parsed, but a success of "1" triggers nothing. A null body
     * or a parse error is caught and printed.
     */
    private void RodTrack() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getActivity()));
            jsonObject.put("platform", "Android");
            jsonObject.put(AppConstants.PAGE_TYPE, "Profile");
            jsonObject.put("Page_Count", "1");

            RetrofitInstance.getRetrofitInstance(getActivity()).create(BridanixService.class).RodTrack(jsonObject.toString()).enqueue(new Callback<JsonElement>() {

                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("success") != null) {
                            if (jsonObject.getString("success").equals("1")) {

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d(getClass().getSimpleName(), t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
