/*
 * Shows one tab of a product's review list inside NewReadAllActivity. It posts a paged request
 * built from activity state, turns the returned rows of strings into ReviewModel objects, and
 * inflates one row per review into linearReviews. onActivityCreated reads the tab index, builds
 * the image loader options and views, then requests the first page; later pages come from
 * getReviewData with isForMoreData true, and loadMoreCount times ten is sent as the offset. Paging
 * state is split between this fragment (loadMoreCount, reviewPosition, the pinned and highlight
 * counts) and the activity's per-tab model in arryListTabs, which holds the cursor values, the
 * review total and the load-more flags. addReviewView and setReviewStamp read the shared
 * reviewPosition field, so addReviews must set it before each call.
 */
package com.bridanix.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.activity.WriteReviewActivity;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.readallModel.ProductReviewModel;
import com.bridanix.models.readallModel.ReviewModel;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.toprecommended.view.TopRecommendedActivity;
import com.bridanix.utility.CircularImageView;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Helper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;
import java.util.ArrayList;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewReadAllFragment extends Fragment {

    /**
     * The layout root returned from onCreateView; initializeViews and the no-review branch of
     * loadReviews look up their child views through it.
     */
    private View readAllView;
    /**
     * Index of this fragment's tab, read from the arguments. It selects the entry in
     * readAllActivity.arryListTabs whose sort parameter and cursors this fragment reads and
     * writes, and it decides which tabs use the rating-sort cursor.
     */
    private int tabPosition;
    private NewReadAllActivity readAllActivity;
    /**
     * linearReviews receives every inflated row, divider and tap-to-rate block;
     * linearReadAllProgressBar is shown while a first-page request is pending.
     */
    private LinearLayout linearReviews, linearReadAllProgressBar;
    private LoaderView readAllSkypeLoader;
    /**
     * Every review parsed so far in the current archive mode. Later pages are appended, so its
     * size is compared with the tab's onlyreviewcount to decide whether more remain.
     */
    private ArrayList<ReviewModel> arrayListReviews;
    private ImageLoader imageLoader;
    /**
     * The two option sets differ only in the loading placeholder: options shows the default
     * profile image while loading, and loadedOptions shows none because it is used for files
     * already in the disk cache.
     */
    private DisplayImageOptions options, loadedOptions;
    /**
     * Drawable used for loading, empty-URI and failed-load states, and set directly when a review
     * has no image path.
     */
    private int defaultimageonerror = R.drawable.ic_profile_picture;
    private LayoutInflater inflater;
    /**
     * Both are inflated together in addTapToRateView, tap-to-rate first, so a non-null
     * savedDraftView implies tapToRateView is set. Both stay null until a batch renders slot 4.
     */
    private View tapToRateView, savedDraftView;
    private TextView viewnoreviewfrag, viewnoarchivereviewfrag;
    /**
     * Request tags registered in initValues and handed to CommonUtilities.cancelRequest in
     * onDestroy.
     */
    private ArrayList<String> arryListTags;
    private String reviewCount;
    /**
     * Index into arrayListReviews of the row being rendered. addReviewView and setReviewStamp read
     * it instead of taking a parameter. After a batch it holds the last rendered index, and the
     * next batch starts one past it.
     */
    private int reviewPosition = 0;
    /**
     * False until the first batch has been rendered. While false, addReviews shifts list indexes
     * by one past slot 4 so the tap-to-rate block can occupy that slot.
     */
    private boolean isTapToRateAdded = false;
    /**
     * The showArchive value of the last applied response. It starts empty, so the first response
     * always takes the reset path in onResponse.
     */
    private String savedReviewType = "";
    /**
     * Pages loaded since the last first-page request. It is reset in getReviewData and incremented
     * in loadReviews, and multiplied by ten to form lastreviewcount.
     */
    private int loadMoreCount = 0;
    /**
     * Captured from the first-page response only and echoed back on later pages, so the server can
     * keep pinned and highlighted reviews consistent across pages.
     */
    private String pinnedLoadCount = "0";
    private String highlightRevCount = "0";


    /**
     * Set to 1 when a draft list entry's cat_id matches readAllActivity.catID.
     * getAllDraftsOnResume clears it before each scan.
     */
    private int draftRowCount = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the fragment's root layout does not receive layout
        // params from the container.
        readAllView = inflater.inflate(R.layout.fragment_new_read_all, null);
        return readAllView;
    }

    /**
     * The tab index travels in the arguments Bundle under "tabPosition", which getIntentData reads
     * back. A fragment created without it keeps tabPosition at 0.
     */
    public static NewReadAllFragment newInstance(int tabPosition) {
        Bundle args = new Bundle();
        args.putInt("tabPosition", tabPosition);
        NewReadAllFragment fragment = new NewReadAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The order matters. readAllActivity must be set before initObjects, which gets the
            // inflater from it. initObjects creates arryListTags before initValues uses it.
            // initializeViews must find the progress bar and list before getReviewData changes
            // their visibility.
            readAllActivity = (NewReadAllActivity) getActivity();
            getIntentData();
            initObjects();
            initValues();
            initializeViews();
            // The first request is non-archived ("0") and not a load-more, so the progress bar is
            // shown and loadMoreCount is reset to zero.
            getReviewData("0", readAllActivity.fromVarient, false);

            super.onActivityCreated(savedInstanceState);
        } catch (Exception e) {
            // Any exception here, such as a host activity that is not a NewReadAllActivity, is
            // only logged, and the fragment is left without data.
            Log.d(getClass().getSimpleName(), e.getMessage());
        }
    }

    private void getIntentData() {
        // With no arguments tabPosition stays at its default of 0.
        Bundle args = getArguments();
        if (args != null) {
            tabPosition = args.getInt("tabPosition");
        }
    }

    private void initValues() {
        // The tag combines the class name with the tab index, for example "NewReadAllFragment1"
        // for the second tab, so each tab's requests are tracked separately in arryListTags.
        CommonUtilities.createTag(arryListTags, 2, getClass().getSimpleName() + tabPosition);
    }

    private void initObjects() {
        arrayListReviews = new ArrayList<>();
        imageLoader = ImageLoader.getInstance();
        // Both option sets cache on disk but not in memory and decode as RGB_565, which uses two
        // bytes per pixel.
        options = new DisplayImageOptions.Builder().showImageOnLoading(defaultimageonerror)
                .showImageForEmptyUri(defaultimageonerror)
                .showImageOnFail(defaultimageonerror)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
        // showImageOnLoading(0) gives no placeholder, because a disk-cached file loads almost at
        // once.
        loadedOptions = new DisplayImageOptions.Builder().showImageOnLoading(0)
                .showImageForEmptyUri(defaultimageonerror)
                .showImageOnFail(defaultimageonerror)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
        // A single inflater serves every row built in this fragment.
        inflater = (LayoutInflater) readAllActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        arryListTags = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels what was registered under this fragment's tags. Callbacks of the enqueued
        // Retrofit calls are not part of this list.
        CommonUtilities.cancelRequest(arryListTags);
    }

    private void initializeViews() {
        linearReviews = readAllView.findViewById(R.id.linearReviews);
        readAllSkypeLoader = readAllView.findViewById(R.id.readAllSkypeLoader);
        linearReadAllProgressBar = readAllView.findViewById(R.id.linearReadAllProgressBar);
        // Stays visible until loadReviews or showLoadError hides it.
        linearReadAllProgressBar.setVisibility(View.VISIBLE);
        viewnoreviewfrag = readAllView.findViewById(R.id.viewnoreviewfrag);
        viewnoarchivereviewfrag = readAllView.findViewById(R.id.viewnoarchivereviewfrag);
        viewnoarchivereviewfrag.setTypeface(readAllActivity.customFontRegularOpen);
        // Corporate users, whose "misCorp" preference is "1", get a message instead of the
        // activity's no-review action.
        viewnoreviewfrag.setOnClickListener(view -> {
            if (CommonUtilities.getStringFromPref(getActivity(), "misCorp").equalsIgnoreCase("1")) {
                CommonUtilities.customMessageLong(getActivity(), getResources().getString(R.string.corporate_feature));
            } else {
                readAllActivity.noReviewButton();
            }
        });
    }

    /**
     * Builds and enqueues one page request for this tab. showArchive "1" asks for archived
     * reviews. With isForMoreData false the request starts at offset 0 and the spinner replaces
     * the list; with true the next offset is used and current rows stay visible.
     */
    public void getReviewData(String showArchive, boolean fromVarient, boolean isForMoreData) {

        // A load-more keeps the existing rows on screen; its own spinner is moreReviewLoading,
        // which loadReviews hides.
        if (!isForMoreData) {

            linearReadAllProgressBar.setVisibility(View.VISIBLE);
            linearReviews.setVisibility(View.GONE);
        }

        try {

            JSONObject rarRequest = new JSONObject();
            rarRequest.put("apiKey", WelcomeActivity.apiKey);
            rarRequest.put("userId", HomeActivity.user_id);
            // redirectedId "0" means no redirect, so catID is sent; any other value is sent in its
            // place.
            rarRequest.put("catId", ((NewReadAllActivity) getActivity()).redirectedId.equalsIgnoreCase("0") ?
                    (((NewReadAllActivity) getActivity()).catID) : ((NewReadAllActivity) getActivity()).redirectedId);

            // A first-page request restarts paging. A load-more uses the count left by earlier
            // responses.
            if (!isForMoreData)
                loadMoreCount = 0;
            // Both branches send loadMoreCount times ten as a string. A first page sends "0", and
            // after two loaded pages the value is "20".
            if (tabPosition == 0 && readAllActivity.isRecommended) {
                if (loadMoreCount > 0)
                    rarRequest.put("lastreviewcount", String.valueOf(loadMoreCount * 10));
                else
                    rarRequest.put("lastreviewcount", "0");

            } else
                rarRequest.put("lastreviewcount", String.valueOf(loadMoreCount * 10));

            // sortParam picks this tab's ordering. lastUserName is the cursor stored by
            // setTabModelData on the previous page, or empty after reloadReviews.
            rarRequest.put("sortParam", readAllActivity.arryListTabs.get(tabPosition).getSortParam());
            rarRequest.put("latitude", String.valueOf(HomeActivity.currentLatitude));
            rarRequest.put("longitude", String.valueOf(HomeActivity.currentLongitude));
            rarRequest.put("level1", HomeActivity.level);
            rarRequest.put("lastUserName", readAllActivity.arryListTabs.get(tabPosition).getLastusername());
            rarRequest.put("appVersion", CommonUtilities.getAppVersionNumber(readAllActivity));
            rarRequest.put("networkType", CommonUtilities.getNetworkClass(readAllActivity));
            // The mode sent here is compared with savedReviewType when the response arrives, to
            // decide whether to append or start over.
            rarRequest.put("showArchive", showArchive);

            rarRequest.put("pinnedLoadCount", pinnedLoadCount);
            // Archived requests send "0" for highlightRevCount instead of the value captured from
            // an earlier first page.
            if (showArchive != null && showArchive.equalsIgnoreCase("1")) {
                rarRequest.put("highlightRevCount", "0");
            } else {
                rarRequest.put("highlightRevCount", highlightRevCount);
            }

            // On a first-page load the pinnedLoadCount entry set above is replaced with
            // AppConstants.CONSTANT_ZERO, so only load-more requests carry the captured count.
            if (!isForMoreData)
                rarRequest.put("pinnedLoadCount", AppConstants.CONSTANT_ZERO);

            // The request body is the JSON object serialised to a string and passed to
            // getRarReviews.
            BridanixService apiService = RetrofitInstance.getRetrofitInstance(readAllActivity).create(BridanixService.class);
            Call<ProductReviewModel> call = apiService.getRarReviews(rarRequest.toString());
            // Retrofit on Android delivers these callbacks on the main thread, so the view changes
            // below run on the UI thread.
            call.enqueue(new Callback<ProductReviewModel>() {
                @Override
                public void onResponse(Call<ProductReviewModel> call, Response<ProductReviewModel> response) {
                    try {
                        // A null body throws here. The catch below logs it and shows the error
                        // state, and loadReviews is skipped.
                        String res = response.body().toString();
                        // The body and the call are logged under two tags. Nothing else reads
                        // these strings.
                        String responses = call.toString();
                        Log.d(getClass().getSimpleName(), "onResponse: " + res);
                        Log.d("alldata", "onResponse: " + res);
                        Log.d("alldata", "onResponse: " + responses);
                        // A change between archived and non-archived mode discards all loaded
                        // reviews and rows, so the new mode starts from an empty list instead of
                        // appending.
                        if (!savedReviewType.equalsIgnoreCase(showArchive)) {
                            savedReviewType = showArchive;
                            arrayListReviews.clear();
                            // After the clear the list is empty, so every previously inflated row
                            // is removed as well.
                            if (arrayListReviews.size() == 0) {
                                linearReviews.removeAllViews();
                            }
                            // Resetting both lets addReviews treat the next batch as a first batch
                            // and insert the tap-to-rate slot again.
                            reviewPosition = 0;
                            isTapToRateAdded = false;
                            // The button offers the opposite mode: in archive mode it offers the
                            // other reviews, otherwise the archive.
                            if (savedReviewType.equalsIgnoreCase("1"))
                                readAllActivity.showArchive.setText("View All Other Reviews");
                            else
                                readAllActivity.showArchive.setText("View Archived Reviews");
                            readAllActivity.showArchive.setEnabled(true);
                        }
                        // Reached in the same mode for load-more pages too, so those rows are
                        // appended to the list.
                        loadReviews(response.body());
                    } catch (Exception e) {
                        Log.e("ReadAllException", e.toString());
                        // Parsing errors in loadReviews, such as a non-numeric review count or
                        // rating, also end here.
                        showLoadError();
                    }
                }

                @Override
                public void onFailure(Call<ProductReviewModel> call, Throwable t) {
                    // A network or conversion failure leaves the loaded rows as they are and shows
                    // the error message.
                    Log.d(getClass().getSimpleName(), "error is" + t.getMessage());
                    showLoadError();
                }
            });
        } catch (Exception e) {
            // An exception while building the request is printed and nothing is enqueued, so a
            // first-page spinner set above stays visible.
            e.printStackTrace();
        }
    }


    /**
     * Applies one page response. Spinners and both empty-state texts are hidden first, so each
     * branch below only has to show what it needs.
     */
    private void loadReviews(ProductReviewModel reviewResponse) {
        readAllActivity.moreReviewLoading.setVisibility(View.GONE);
        readAllActivity.reviewPager.setVisibility(View.VISIBLE);
        linearReadAllProgressBar.setVisibility(View.GONE);
        viewnoreviewfrag.setVisibility(View.GONE);
        viewnoarchivereviewfrag.setVisibility(View.GONE);


        // Only a success value of "1" appends data. Any other value shows the empty state, but
        // only if nothing has been loaded yet.
        if (reviewResponse.getSuccess() != null && reviewResponse.getSuccess().equalsIgnoreCase("1")) {
            linearReviews.setVisibility(View.VISIBLE);

            // loadMoreCount is still zero only for a first page, because it is incremented later
            // in this method. Later pages therefore never overwrite the captured counts, and blank
            // values are ignored.
            if (reviewResponse.getPinnedLoadCount() != null && reviewResponse.getPinnedLoadCount().trim().length() > 0 && loadMoreCount == 0) {
                pinnedLoadCount = reviewResponse.getPinnedLoadCount();
            }
            if (reviewResponse.getHighlightRevCount() != null && reviewResponse.getHighlightRevCount().trim().length() > 0 && loadMoreCount == 0) {
                highlightRevCount = reviewResponse.getHighlightRevCount();
            }


            // setFragmentData runs before the new rows are appended, so its hasAllReviews check
            // uses the list size from before this page.
            setFragmentData(reviewResponse);
            setRecommendedTab(reviewResponse);
            // With a null results array only the counts and sort values above are updated, and no
            // rows are added.
            if (reviewResponse.getResults() != null) {
                setReviewData(reviewResponse);
                // Counted only when results were present, so the next lastreviewcount moves on by
                // ten.
                loadMoreCount++;
                // hasNoReviews is cleared by setReviewData once any parsed row has a review id, so
                // a page of id-less rows takes the else branch.
                if (arrayListReviews.size() > 0 && !readAllActivity.arryListTabs.get(tabPosition).isHasNoReviews()) {
                    setTabModelData(reviewResponse);
                    addReviewViews();
                    setMoreReviewVisiblity();
                } else {
                    setContentVisiblityOnNoReviews();
                }
            }

        }
        else if (arrayListReviews.size() == 0) {
            // The text shown depends on the mode of the last applied response: the archive text
            // for "1", otherwise the tappable no-review text.
            setContentVisiblityOnNoReviews();
            if (savedReviewType.equalsIgnoreCase("1"))
                viewnoarchivereviewfrag.setVisibility(View.VISIBLE);
            else
                viewnoreviewfrag.setVisibility(View.VISIBLE);
            readAllActivity.findViewById(R.id.dividerSpecs).setVisibility(View.VISIBLE);
            readAllView.findViewById(R.id.dividerNofrag).setVisibility(View.VISIBLE);
            // Marking the tab as fully loaded tells the activity there is nothing more to fetch
            // for it.
            readAllActivity.arryListTabs.get(tabPosition).setLoadMoreCalled(true);
            readAllActivity.arryListTabs.get(tabPosition).setHasAllReviews(true);
        }
    }

    /**
     * The list is made visible again, so rows loaded before the failure stay on screen behind the
     * message.
     */
    private void showLoadError() {
        readAllActivity.moreReviewLoading.setVisibility(View.GONE);
        linearReadAllProgressBar.setVisibility(View.GONE);
        linearReviews.setVisibility(View.VISIBLE);
        CommonUtilities.customMessage(getActivity(), "Something went wrong");
    }

    private void setContentVisiblityOnNoReviews() {
        savedReviewType.equalsIgnoreCase("1");
    }

    /**
     * Rows are built only when the first stored review has a non-empty review id. Otherwise
     * nothing is added for this batch.
     */
    private void addReviewViews() {
        if (!arrayListReviews.get(0).getReviewId().equalsIgnoreCase("")) {
            addReviews();
        } else {
            savedReviewType.equalsIgnoreCase("1");
        }
    }

    /**
     * Stores the cursor sent as lastUserName on the next request. The rating-sorted tab (2 when
     * recommended, 1 otherwise) uses the server's ratingSortNumber. Other tabs use the username of
     * the last review in the whole accumulated list.
     */
    private void setTabModelData(ProductReviewModel reviewResponse) {
        if (readAllActivity.isRecommended) {
            if (tabPosition == 2)
                readAllActivity.arryListTabs.get(tabPosition).setLastusername(reviewResponse.getRatingSortNumber());
            else
                readAllActivity.arryListTabs.get(tabPosition).setLastusername(arrayListReviews.get(arrayListReviews.size() - 1).getUsername());
        } else {
            if (tabPosition == 1)
                readAllActivity.arryListTabs.get(tabPosition).setLastusername(reviewResponse.getRatingSortNumber());
            else
                readAllActivity.arryListTabs.get(tabPosition).setLastusername(arrayListReviews.get(arrayListReviews.size() - 1).getUsername());

        }
    }

    /**
     * Maps each row of the results array into a ReviewModel by fixed column position and appends
     * it to arrayListReviews. Row 0 is skipped because the loop starts at index 1, so a results
     * array of length 11 yields 10 reviews.
     */
    private void setReviewData(ProductReviewModel rarReviewModel) {

        for (int i = 1; i < rarReviewModel.getResults().length; i++) {
            ReviewModel reviewObj = new ReviewModel();
            // Doubled single quotes in the title are turned into single quotes.
            reviewObj.setReviewTitle(rarReviewModel.getResults()[i][7].replace("''", "'"));
            // The content is reduced from HTML to plain text, then trimmed, and the token
            // "dquotes" is replaced with a double quote.
            reviewObj.setReviewContent(String.valueOf(Html.fromHtml(rarReviewModel.getResults()[i][6].replace("''", "'"))).trim().replace("dquotes", "\""));
            reviewObj.setShowVideo(rarReviewModel.getResults()[i][22]);
            reviewObj.setIsAnonymous((rarReviewModel.getResults()[i][23]));
            reviewObj.setUsername(rarReviewModel.getResults()[i][21]);
            reviewObj.setMsId(rarReviewModel.getResults()[i][4]);
            reviewObj.setUserId(rarReviewModel.getResults()[i][5]);
            reviewObj.setReviewId(rarReviewModel.getResults()[i][1]);
            reviewObj.setStampType(rarReviewModel.getResults()[i][13]);
            reviewObj.setUserBadge(rarReviewModel.getResults()[i][15]);
            reviewObj.setVerifiedUser(rarReviewModel.getResults()[i][16]);
            reviewObj.setCatId(rarReviewModel.getResults()[i][17]);
            reviewObj.setPromotedProductName(rarReviewModel.getResults()[i][18]);
            reviewObj.setIsPinReview(rarReviewModel.getResults()[i][19]);
            reviewObj.setLevel(rarReviewModel.getResults()[i][20]);
            reviewObj.setIsMsRestaurants(rarReviewModel.getResults()[i][24]);
            reviewObj.setIsGoldUser(rarReviewModel.getResults()[i][25]);
            reviewObj.setVidicon(rarReviewModel.getResults()[i][26]);

            // A blank rating becomes the value of AppConstants.CONSTANT_ZERO. A non-numeric value
            // throws here, and onResponse's catch turns that into showLoadError.
            if (rarReviewModel.getResults()[i][0] != null && rarReviewModel.getResults()[i][0].trim().length() > 0)
                reviewObj.setProductRating(Float.parseFloat(rarReviewModel.getResults()[i][0]));
            else
                reviewObj.setProductRating(Float.parseFloat(AppConstants.CONSTANT_ZERO));

            reviewObj.setReadCount(rarReviewModel.getResults()[i][10]);
            reviewObj.setReviewDate(rarReviewModel.getResults()[i][8]);

            // For anonymous rows the path is stored unchanged. Otherwise a non-blank path other
            // than "male" or "female" is resolved through Helper.getImageSource, and anything else
            // becomes empty so loadImage shows the placeholder.
            if (rarReviewModel.getResults()[i][23] != null && rarReviewModel.getResults()[i][23].equalsIgnoreCase("1")) {
                reviewObj.setImagePath(rarReviewModel.getResults()[i][9]);
            } else {
                if ((rarReviewModel.getResults()[i][9] != null && rarReviewModel.getResults()[i][9].trim().length() > 0) && (!rarReviewModel.getResults()[i][9].equalsIgnoreCase("male") && !rarReviewModel.getResults()[i][9].equalsIgnoreCase("female")))
                    reviewObj.setImagePath(Helper.getImageSource(readAllActivity, rarReviewModel.getResults()[i][9]));
                else
                    reviewObj.setImagePath("");
            }
            // The comment count becomes a label: "1" gives "1 Comment", "3" gives "3 Comments",
            // and blank or AppConstants.CONSTANT_ZERO gives an empty string.
            if (rarReviewModel.getResults()[i][3] != null && rarReviewModel.getResults()[i][3].trim().length() > 0) {
                if (rarReviewModel.getResults()[i][3].toString().equalsIgnoreCase("1")) {
                    reviewObj.setReviewComment(rarReviewModel.getResults()[i][3] + " Comment");
                } else if (rarReviewModel.getResults()[i][3].toString().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                    reviewObj.setReviewComment("");
                } else {
                    reviewObj.setReviewComment(rarReviewModel.getResults()[i][3] + " Comments");
                }
            } else
                reviewObj.setReviewComment("");

            // The like count is built the same way: "1 Like", "5 Likes", or empty.
            if (rarReviewModel.getResults()[i][14] != null && rarReviewModel.getResults()[i][14].trim().length() > 0) {
                if (rarReviewModel.getResults()[i][14].toString().equalsIgnoreCase("1")) {
                    reviewObj.setReviewRating(rarReviewModel.getResults()[i][14] + " Like");
                } else if (rarReviewModel.getResults()[i][14].toString().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                    reviewObj.setReviewRating("");
                } else {
                    reviewObj.setReviewRating(rarReviewModel.getResults()[i][14] + " Likes");
                }
            } else
                reviewObj.setReviewRating("");

            // The first row with a non-blank review id clears the tab's hasNoReviews flag.
            // loadReviews checks this flag before rendering.
            if (readAllActivity.arryListTabs.get(tabPosition).isHasNoReviews()) {
                if (reviewObj.getReviewId() != null && reviewObj.getReviewId().trim().length() > 0) {
                    readAllActivity.arryListTabs.get(tabPosition).setHasNoReviews(false);
                }
            }

            arrayListReviews.add(reviewObj);
        }
    }

    /**
     * Records the tab's prevSortValue from this page. Date-sorted tabs take the response's
     * reviewdate. Rating-sorted tabs take a column from the last row of results: column 10 for
     * advice categories (isAdvice "1"), column 0 otherwise. Tab 2 in the non-recommended layout
     * always uses column 10.
     */
    private void setRecommendedTab(ProductReviewModel reviewResponse) {
        if (readAllActivity.isRecommended) {
            switch (tabPosition) {
                case 1:
                    readAllActivity.arryListTabs.get(tabPosition).setPrevSortValue(reviewResponse.getReviewdate());
                    break;
                case 2:
                    // An empty results array has no last row, so the cursor is left unchanged.
                    if (reviewResponse.getResults() == null || reviewResponse.getResults().length == 0)
                        break;
                    if (readAllActivity.isAdvice != null && readAllActivity.isAdvice.equalsIgnoreCase("1"))
                        readAllActivity.arryListTabs.get(tabPosition).setPrevSortValue(reviewResponse.getResults()[reviewResponse.getResults().length - 1][10]);
                    else
                        readAllActivity.arryListTabs.get(tabPosition).setPrevSortValue(reviewResponse.getResults()[reviewResponse.getResults().length - 1][0]);
                    break;
            }

        } else {
            // Without the recommended tab the same orderings sit one position lower, and tab 2 has
            // its own column choice.
            switch (tabPosition) {
                case 0:
                    readAllActivity.arryListTabs.get(tabPosition).setPrevSortValue(reviewResponse.getReviewdate());
                    break;
                case 1:
                    if (reviewResponse.getResults() == null || reviewResponse.getResults().length == 0)
                        break;
                    if (readAllActivity.isAdvice != null && readAllActivity.isAdvice.equalsIgnoreCase("1"))
                        readAllActivity.arryListTabs.get(tabPosition).setPrevSortValue(reviewResponse.getResults()[reviewResponse.getResults().length - 1][10]);
                    else
                        readAllActivity.arryListTabs.get(tabPosition).setPrevSortValue(reviewResponse.getResults()[reviewResponse.getResults().length - 1][0]);
                    break;
                case 2:
                    if (reviewResponse.getResults() == null || reviewResponse.getResults().length == 0)
                        break;
                    readAllActivity.arryListTabs.get(tabPosition).setPrevSortValue(reviewResponse.getResults()[reviewResponse.getResults().length - 1][10]);
                    break;
            }
        }
    }

    private void setFragmentData(ProductReviewModel reviewResponse) {
        // Integer.parseInt throws on a null or non-numeric count, which onResponse's catch reports
        // through showLoadError.
        readAllActivity.arryListTabs.get(tabPosition).setOnlyreviewcount(Integer.parseInt(reviewResponse.getOnlyreviewcount()));
        // With 0 reviews loaded and a count of 25 this gives false. setMoreReviewVisiblity repeats
        // the check after the new rows are appended.
        readAllActivity.arryListTabs.get(tabPosition).setHasAllReviews(arrayListReviews.size() >= readAllActivity.arryListTabs.get(tabPosition).getOnlyreviewcount());
    }

    // A product rating of 11 marks a top recommended entry rather than a review
    private void addReviews() {
        // reviewLength is the exclusive end of the slot loop and position its start. Without
        // tap-to-rate, slots and list indexes are the same.
        int reviewLength = 0, position = 0;
        // Users who already have a review of their own get no tap-to-rate slot, so slots map
        // straight to list indexes.
        if (readAllActivity.isUserReviewAvail) {
            // First batch of more than four: render from 0. Example: 10 reviews render slots 0 to
            // 9, and reviewPosition ends at 9.
            if (reviewPosition == 0 && arrayListReviews.size() > 4) {
                reviewLength = arrayListReviews.size();
                position = 0;
            } else {
                reviewLength = arrayListReviews.size();
                // A later batch starts one past the last rendered index. After the first batch of
                // 10, a second page of 10 gives reviewPosition 10 and renders 10 to 19.
                if (reviewPosition != 0)
                    reviewPosition = reviewPosition + 1;
                position = reviewPosition;
            }

            for (int index = position; index < reviewLength; index++) {
                reviewPosition = index;
                // Top recommended entries get their own row and no divider.
                if (arrayListReviews.get(reviewPosition).getProductRating() != null && arrayListReviews.get(reviewPosition).getProductRating() == 11)
                    addTopRecommendedView(reviewPosition);
                else {
                    // A review gets a grey divider above it unless the item before it is a top
                    // recommended entry. The first item always gets one.
                    if (reviewPosition - 1 >= 0) {
                        if (arrayListReviews.get(reviewPosition - 1).getProductRating() == null || arrayListReviews.get(reviewPosition - 1).getProductRating() != 11)
                            addDividerView();
                    } else
                        addDividerView();
                    addReviewView();
                }
            }
        } else {
            // One extra slot makes room for the tap-to-rate block. Example: 10 reviews give slots
            // 0 to 10.
            if (reviewPosition == 0 && arrayListReviews.size() > 4) {
                position = 0;
                reviewLength = arrayListReviews.size() + 1;
            } else {
                reviewLength = arrayListReviews.size();
                if (reviewPosition != 0)
                    reviewPosition = reviewPosition + 1;
                position = reviewPosition;
            }
            for (int index = position; index < reviewLength; index++) {
                reviewPosition = index;
                // Slot 4 holds the tap-to-rate and saved-draft rows instead of a review.
                if (index == 4) {
                    addTapToRateView();
                } else {
                    // During the first batch, slots past 4 map one index back. With 10 reviews,
                    // slots 5 to 10 render reviews 4 to 9, and reviewPosition ends at 9 for the
                    // next page.
                    if (!isTapToRateAdded && index > 3)
                        reviewPosition = index - 1;
                    if (arrayListReviews.get(reviewPosition).getProductRating() != null && arrayListReviews.get(reviewPosition).getProductRating() == 11)
                        addTopRecommendedView(reviewPosition);
                    else {
                        // The review right after the tap-to-rate block (slot 5) gets no divider
                        // unless the category is advice (isAdvice "1").
                        if (!(index - 1 == 4 && !readAllActivity.isAdvice.equalsIgnoreCase("1"))) {
                            if (reviewPosition - 1 >= 0) {
                                if (arrayListReviews.get(reviewPosition - 1).getProductRating() == null || arrayListReviews.get(reviewPosition - 1).getProductRating() != 11)
                                    addDividerView();
                            } else
                                addDividerView();
                        }
                        addReviewView();
                    }
                }
            }
        }
        // Set after every batch, so later pages render without the slot-4 shift.
        isTapToRateAdded = true;
    }

    /**
     * Renders a top recommended entry as a tappable title row that opens TopRecommendedActivity
     * for the promoted category.
     */
    private void addTopRecommendedView(int positionIndex) {
        View linearInflatedView = inflater.inflate(R.layout.latest_review_item, null);
        TextView letestReviewTitle = linearInflatedView.findViewById(R.id.latestReviewTitle);
        LinearLayout lnrMain = linearInflatedView.findViewById(R.id.lnrMain);
        letestReviewTitle.setText(arrayListReviews.get(positionIndex).getPromotedProductName());

        // positionIndex is captured by the lambda, so the click uses this entry even after
        // reviewPosition has moved on.
        lnrMain.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), TopRecommendedActivity.class);
            intent.putExtra("catName", arrayListReviews.get(positionIndex).getPromotedProductName());
            intent.putExtra("catId", arrayListReviews.get(positionIndex).getCatId());
            startActivity(intent);
        });
        linearReviews.addView(linearInflatedView);
    }

    /**
     * Full-width separator 8 dp high, converted to pixels for the current screen density.
     */
    private void addDividerView() {
        View divider = new View(readAllActivity);
        divider.setBackgroundColor(Color.parseColor("#f4f4f4"));
        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtilities.dpToPx(8, readAllActivity)));
        linearReviews.addView(divider);
    }

    /**
     * Inflates and fills one review row for arrayListReviews at reviewPosition, wires its click
     * handlers, and appends it to linearReviews.
     */
    private void addReviewView() {
        View view = inflater.inflate(R.layout.rar_review_item, null);
        // The userimage view is cast to CircularImageView, so the layout must use that class for
        // this id.
        ImageView userImage = (CircularImageView) view.findViewById(R.id.userimage);
        ImageView imgUserBadge = view.findViewById(R.id.imgUserBadge);
        ImageView imgVideo = view.findViewById(R.id.video_review);
        TextView reviewTitle = view.findViewById(R.id.reviewTitle);
        TextView textReviewContent = view.findViewById(R.id.txtrev);
        TextView textReviewUserName = view.findViewById(R.id.txtUsername);
        TextView textReviewDate = view.findViewById(R.id.dateViews);
        RatingBar ratingBar = view.findViewById(R.id.res_rating1);
        TextView textViewLikeComment = view.findViewById(R.id.likeComments);
        TextView txtStamp = view.findViewById(R.id.txt_stamp);
        TextView txtStampRod = view.findViewById(R.id.txt_stamp_rod);
        TextView txttThankYou = view.findViewById(R.id.txtThankYou);
        ImageView imageUserVerified = view.findViewById(R.id.imageUserVerified);
        TextView txtPinnedReview = view.findViewById(R.id.txtPinnedReview);
        TextView txtMsId = view.findViewById(R.id.txtMsId);
        RelativeLayout relUsername = view.findViewById(R.id.relUsername);
        txttThankYou.setTypeface(readAllActivity.customFontSemiboldOpen);
        // The verified icon and the msId handle appear only for non-anonymous ("0") verified ("1")
        // users. Anonymous rows hide the handle.
        if (arrayListReviews.get(reviewPosition).getIsAnonymous() != null && arrayListReviews.get(reviewPosition).getIsAnonymous().equalsIgnoreCase("0")) {
            if (arrayListReviews.get(reviewPosition).getVerifiedUser() != null && arrayListReviews.get(reviewPosition).getVerifiedUser().equalsIgnoreCase("1")) {
                imageUserVerified.setVisibility(View.VISIBLE);
                txtMsId.setVisibility(View.VISIBLE);
            }
        } else {
            txtMsId.setVisibility(View.GONE);
        }
        // A pinned review shows "Promoted by" with the product name only when that name is
        // present.
        if (arrayListReviews.get(reviewPosition).getIsPinReview() != null && arrayListReviews.get(reviewPosition).getIsPinReview().equalsIgnoreCase("1") && arrayListReviews.get(reviewPosition).getPromotedProductName() != null) {
            txtPinnedReview.setTypeface(readAllActivity.customFontRegularOpen);
            txtPinnedReview.setText("Promoted by " + arrayListReviews.get(reviewPosition).getPromotedProductName());
            txtPinnedReview.setVisibility(View.VISIBLE);
        }
        TextView txtMore = view.findViewById(R.id.txtmore);
        // The row's index is stored as its tag because reviewPosition keeps changing. The click
        // handlers below read the tag to find their review.
        view.setTag(reviewPosition);

        // Advice categories hide the star bar. Otherwise it shows the review's product rating and
        // cannot be changed by touch.
        if (readAllActivity.isAdvice != null && readAllActivity.isAdvice.equalsIgnoreCase("1")) {
            ratingBar.setVisibility(View.GONE);
        } else {
            ratingBar.setIsIndicator(true);
            ratingBar.setRating(arrayListReviews.get(reviewPosition).getProductRating());
        }
        // When strCorporate equals AppConstants.CONSTANT_ZERO, the stamp and thank-you labels
        // start hidden. setReviewStamp and the restaurant check below can show them again.
        if (readAllActivity.strCorporate != null && readAllActivity.strCorporate.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
            txtStamp.setVisibility(View.GONE);
            txttThankYou.setVisibility(View.GONE);
        }

        // Only rows with a stamp type get the tappable stamp label that opens the explanation
        // popup. Other rows hide all three stamp views.
        if (arrayListReviews.get(reviewPosition).getStampType() != null && arrayListReviews.get(reviewPosition).getStampType().trim().length() > 0) {
            txtStampRod.setOnClickListener(view12 -> showPopup(txtStampRod, textReviewUserName.getText().toString().length(), txtStamp));
            setReviewStamp(txttThankYou, txtStampRod, txtStamp);

        } else {
            txttThankYou.setVisibility(View.GONE);
            txtStamp.setVisibility(View.GONE);
            txtStampRod.setVisibility(View.GONE);
            txtStampRod.setClickable(false);
        }


        // Likes and comments are joined with a comma when both exist, for example "5 Likes, 1
        // Comment". If only one exists it stands alone, and if neither exists the text is left
        // unchanged.
        String ratingLike = "";
        if (arrayListReviews.get(reviewPosition).getReviewRating() != null && arrayListReviews.get(reviewPosition).getReviewRating().trim().length() > 0)
            ratingLike = arrayListReviews.get(reviewPosition).getReviewRating();

        if (ratingLike.length() > 0) {
            if (arrayListReviews.get(reviewPosition).getReviewComment() != null && arrayListReviews.get(reviewPosition).getReviewComment().trim().length() > 0)
                textViewLikeComment.setText(ratingLike + ", " + (arrayListReviews.get(reviewPosition).getReviewComment()));
            else
                textViewLikeComment.setText(ratingLike);

        } else {
            if (arrayListReviews.get(reviewPosition).getReviewComment() != null && arrayListReviews.get(reviewPosition).getReviewComment().trim().length() > 0)
                textViewLikeComment.setText(arrayListReviews.get(reviewPosition).getReviewComment());
        }
        textViewLikeComment.setTypeface(readAllActivity.customFontRegularOpen);
        // The avatar comes from the disk cache when possible; see loadImage.
        loadImage(userImage, reviewPosition);

        // Badges are loaded only for non-anonymous reviews.
        if (arrayListReviews.get(reviewPosition).getIsAnonymous() != null && arrayListReviews.get(reviewPosition).getIsAnonymous().equalsIgnoreCase("0")) {
            loadUserBadge(imgUserBadge, reviewPosition);
        }
        reviewTitle.setTypeface(readAllActivity.customFontSemiboldOpen);
        textReviewContent.setTypeface(readAllActivity.customFontRegularOpen);
        textReviewUserName.setTypeface(readAllActivity.customFontSemiboldOpen);
        txtMore.setTypeface(readAllActivity.customFontRegularOpen);
        reviewTitle.setText(arrayListReviews.get(reviewPosition).getReviewTitle());
        // vidicon "1" shows the video icon and "0" hides it. Other values leave the layout's
        // default.
        if (arrayListReviews.get(reviewPosition).getVidicon().equalsIgnoreCase("0")) {
            imgVideo.setVisibility(View.GONE);
        } else if (arrayListReviews.get(reviewPosition).getVidicon().equalsIgnoreCase("1")) {
            imgVideo.setVisibility(View.VISIBLE);
        }
        // Video reviews show the full content with a green "Show Video" link. Content longer than
        // 200 characters is cut to its first 200 and followed by "...read more". Shorter content
        // is followed by "...read more" as well.
        if (arrayListReviews.get(reviewPosition).getShowVideo() != null && arrayListReviews.get(reviewPosition).getShowVideo().equalsIgnoreCase("1"))
            textReviewContent.setText(Html.fromHtml(arrayListReviews.get(reviewPosition).getReviewContent() + " <font color=#44a512>Show Video</font>"));
        else if (arrayListReviews.get(reviewPosition).getReviewContent().length() > 200)
            textReviewContent.setText(Html.fromHtml(arrayListReviews.get(reviewPosition).getReviewContent().substring(0, 200) + "...<font color=#44a512>read more</font>"));
        else
            textReviewContent.setText(Html.fromHtml(arrayListReviews.get(reviewPosition).getReviewContent() + "...<font color=#44a512>read more</font>"));
        // The handle is prefixed with "@".
        if (arrayListReviews.get(reviewPosition).getMsId() != null)
            txtMsId.setText("@" + arrayListReviews.get(reviewPosition).getMsId());

        if (arrayListReviews.get(reviewPosition).getUsername() != null)
            textReviewUserName.setText((arrayListReviews.get(reviewPosition).getUsername()).trim());
        // A missing or blank username falls back to the msId handle.
        if (arrayListReviews.get(reviewPosition).getUsername() == null || arrayListReviews.get(reviewPosition).getUsername().trim().length() == 0)
            textReviewUserName.setText((arrayListReviews.get(reviewPosition).getMsId()).trim());

        // Commas are stripped from the date before the view count is added. A read count of "1"
        // gives "View", anything else "Views", for example ", 12 Views".
        if (arrayListReviews.get(reviewPosition).getReviewDate() != null)
            if (arrayListReviews.get(reviewPosition).getReadCount() == null || !arrayListReviews.get(reviewPosition).getReadCount().trim().equalsIgnoreCase("1"))
                textReviewDate.setText(arrayListReviews.get(reviewPosition).getReviewDate().replace(",", "").trim() + ", " + arrayListReviews.get(reviewPosition).getReadCount() + " Views");
            else
                textReviewDate.setText(arrayListReviews.get(reviewPosition).getReviewDate().replace(",", "").trim() + ", " + arrayListReviews.get(reviewPosition).getReadCount() + " View");
        textReviewDate.setTypeface(readAllActivity.customFontRegularOpen);
        // Opening a review shows the read-review bottom sheet, tells the activity it is open, and
        // wires the activity as its listener before the ids are passed in.
        view.setOnClickListener(view1 -> {

            ReadReviewBottomSheetFragment rrBottomSheetfragment = ReadReviewBottomSheetFragment.Companion.newInstance();
            rrBottomSheetfragment.show(getActivity().getSupportFragmentManager(), "add_photo_dialog_fragment");
            ((NewReadAllActivity) getActivity()).rrOpened();
            ((NewReadAllActivity) getActivity()).setReadReview(rrBottomSheetfragment);
            rrBottomSheetfragment.setListener(readAllActivity);
            rrBottomSheetfragment.setRRreOpenListener(readAllActivity);
            // The tag set above gives the index of this row's review.
            int position = Integer.parseInt(String.valueOf(view.getTag()));
            // A pinned review with a promoted name also reports a view through
            // callPinnedCountService and passes the product name. A pinned review without a name
            // sets no ids on the sheet.
            if (arrayListReviews.get(position).getIsPinReview() != null && arrayListReviews.get(position).getIsPinReview().equalsIgnoreCase("1")) {
                if (arrayListReviews.get(position).getPromotedProductName() != null) {
                    callPinnedCountService(position);
                    rrBottomSheetfragment.setCatId(arrayListReviews.get(position).getCatId());
                    rrBottomSheetfragment.setReviewId(arrayListReviews.get(position).getReviewId());
                    rrBottomSheetfragment.setUserId(arrayListReviews.get(position).getUserId());
                    rrBottomSheetfragment.setPromotedProductName(arrayListReviews.get(position).getPromotedProductName());
                }
            } else {
                rrBottomSheetfragment.setCatId(arrayListReviews.get(position).getCatId());
                rrBottomSheetfragment.setReviewId(arrayListReviews.get(position).getReviewId());
                rrBottomSheetfragment.setUserId(arrayListReviews.get(position).getUserId());
                rrBottomSheetfragment.setPromotedProductName("");
            }
        });
        // Anonymous reviews get empty listeners on the avatar and name, so tapping them does not
        // open a profile.
        if (arrayListReviews.get(reviewPosition).getIsAnonymous() != null && arrayListReviews.get(reviewPosition).getIsAnonymous().equalsIgnoreCase("1")) {
            userImage.setOnClickListener(view12 -> {
            });
            textReviewUserName.setOnClickListener(view12 -> {
            });
        } else {
            textReviewUserName.setOnClickListener(view1 -> sendToUserProfile(Integer.parseInt(String.valueOf(view.getTag()))));
            userImage.setOnClickListener(view1 -> sendToUserProfile(Integer.parseInt(String.valueOf(view.getTag()))));
        }

        // Tapping the verified icon shows the verified explanation popup. The name length picks
        // the popup's side in showPopup.
        imageUserVerified.setOnClickListener(v -> showPopup(v, textReviewUserName.getText().toString().length(), txtStamp));

        // Tapping the "Promoted by" label opens the promoted product's own review list with its
        // category and level.
        txtPinnedReview.setOnClickListener(v -> {
            int position = Integer.parseInt(String.valueOf(view.getTag()));
            readAllActivity.gotoPromotedReadAllReview(arrayListReviews.get(position).getCatId(), arrayListReviews.get(position).getLevel());
        });

        // Added before the restaurant check below, which only changes a view's visibility.
        linearReviews.addView(view);

        // Restaurant reviews show the stamp label even when setReviewStamp or the corporate check
        // hid it.
        if (arrayListReviews.get(reviewPosition).getIsMsRestaurants() != null && arrayListReviews.get(reviewPosition).getIsMsRestaurants().equalsIgnoreCase("1")) {
            txtStamp.setVisibility(View.VISIBLE);
        }

        txtMsId.setOnClickListener(v -> {
        });
    }

    /**
     * Posts the pinned review's key with the user, category and app version to pinnedCount. The
     * response is only logged, and nothing on screen depends on it.
     */
    private void callPinnedCountService(int position) {
        try {
            JSONObject pinnedReviewRequest = new JSONObject();
            pinnedReviewRequest.put("reviewKey", arrayListReviews.get(position).getReviewId());
            pinnedReviewRequest.put("apiKey", WelcomeActivity.apiKey);
            pinnedReviewRequest.put("userId", HomeActivity.user_id);
            pinnedReviewRequest.put("catId", ((NewReadAllActivity) getActivity()).catID);
            pinnedReviewRequest.put("appVersion", CommonUtilities.getAppVersionNumber(getActivity()));
            pinnedReviewRequest.put("platform", "A");
            final BridanixService apiService = RetrofitInstance.getRetrofitInstance(readAllActivity).create(BridanixService.class);
            Call<JsonElement> callPromotedReviewCount = apiService.pinnedCount(pinnedReviewRequest.toString());
            callPromotedReviewCount.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> calls, Response<JsonElement> response) {
                    Log.d(getClass().getSimpleName(), "onSuccess: " + calls.toString());
                    Log.d("alldata","alldata"+calls.toString());
                }


                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d(getClass().getSimpleName(), "onFailure: " + t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the review's stamp type code to a fixed set of labels: the thank-you text, the txtStamp
     * badge ("Fake" or "Verified Review") and the tappable txtStampRod. Unknown codes hide all
     * three.
     */
    private void setReviewStamp(TextView txttThankYou, TextView txtStampRod, TextView txtStamp) {
        // Code "1" shows only the tappable stamp label. txtStamp keeps whatever addReviewView left
        // it as.
        if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("1")) {
            txttThankYou.setVisibility(View.GONE);
            txtStampRod.setVisibility(View.VISIBLE);

        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("2")) {
            // Code "2" shows the "Fake" badge alone, with the thank-you text and the tappable
            // label hidden.
            txttThankYou.setVisibility(View.GONE);
            txtStamp.setVisibility(View.VISIBLE);
            txtStamp.setBackground(ContextCompat.getDrawable(readAllActivity, R.drawable.circle_fake));
            txtStamp.setText("Fake");
            txtStampRod.setVisibility(View.GONE);
        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("3")) {
            // Codes "3", "5" and "7" show only a thank-you line, with the text "Thank You",
            // "Response Received" or "Issue Resolved".
            txttThankYou.setVisibility(View.VISIBLE);
            txtStamp.setVisibility(View.GONE);
            txttThankYou.setText("Thank You");
            txtStampRod.setVisibility(View.GONE);
        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("4")) {
            // Codes "4", "6" and "8" pair the "Verified Review" badge with a thank-you line. Code
            // "9" shows the badge alone.
            txttThankYou.setVisibility(View.VISIBLE);
            txtStamp.setVisibility(View.VISIBLE);
            txtStamp.setBackground(ContextCompat.getDrawable(readAllActivity, R.drawable.bg_verified));
            txtStamp.setText("Verified Review");
            txtStampRod.setVisibility(View.GONE);
        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("5")) {
            txttThankYou.setVisibility(View.VISIBLE);
            txtStamp.setVisibility(View.GONE);
            txttThankYou.setText("Response Received");
            txtStampRod.setVisibility(View.GONE);
        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("6")) {
            txttThankYou.setVisibility(View.VISIBLE);
            txtStamp.setVisibility(View.VISIBLE);
            txtStamp.setBackground(ContextCompat.getDrawable(readAllActivity, R.drawable.bg_verified));
            txtStamp.setText("Verified Review");
            txttThankYou.setText("Response Received");
            txtStampRod.setVisibility(View.GONE);
        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("7")) {
            txttThankYou.setVisibility(View.VISIBLE);
            txtStamp.setVisibility(View.GONE);
            txttThankYou.setText("Issue Resolved");
            txtStampRod.setVisibility(View.GONE);
        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("8")) {
            txttThankYou.setVisibility(View.VISIBLE);
            txtStamp.setVisibility(View.VISIBLE);
            txtStamp.setBackground(ContextCompat.getDrawable(readAllActivity, R.drawable.bg_verified));
            txttThankYou.setText("Issue Resolved");
            txtStamp.setText("Verified Review");
            txtStampRod.setVisibility(View.GONE);
        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("9")) {
            txttThankYou.setVisibility(View.GONE);
            txtStamp.setVisibility(View.VISIBLE);
            txtStamp.setBackground(ContextCompat.getDrawable(readAllActivity, R.drawable.bg_verified));
            txtStamp.setText("Verified Review");
            txtStampRod.setVisibility(View.GONE);
        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("10")) {
            // Code "10" reuses the tappable label as a non-clickable "Fake" badge next to
            // "Verified Review".
            txttThankYou.setVisibility(View.GONE);
            txtStamp.setVisibility(View.VISIBLE);
            txtStamp.setBackground(ContextCompat.getDrawable(readAllActivity, R.drawable.bg_verified));
            txtStampRod.setVisibility(View.VISIBLE);
            txtStampRod.setBackground(ContextCompat.getDrawable(readAllActivity, R.drawable.circle_fake));
            txtStampRod.setText("Fake");
            txtStamp.setText("Verified Review");
            txtStampRod.setClickable(false);
        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("11")) {
            // Codes "11" to "14" show "Verified Review" with a clickable stamp label, and from
            // "12" on a thank-you line as well.
            txttThankYou.setVisibility(View.GONE);
            txtStamp.setVisibility(View.VISIBLE);
            txtStampRod.setVisibility(View.VISIBLE);
            txtStampRod.setClickable(true);
            txtStamp.setBackground(ContextCompat.getDrawable(readAllActivity, R.drawable.bg_verified));
            txtStamp.setText("Verified Review");
        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("12")) {
            txttThankYou.setVisibility(View.VISIBLE);
            txtStampRod.setVisibility(View.VISIBLE);
            txtStampRod.setClickable(true);
            txtStamp.setVisibility(View.VISIBLE);
            txtStamp.setText("Verified Review");
            txtStamp.setBackground(ContextCompat.getDrawable(readAllActivity, R.drawable.bg_verified));
        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("13")) {
            txttThankYou.setVisibility(View.VISIBLE);
            txttThankYou.setText("Issue Resolved");
            txtStampRod.setVisibility(View.VISIBLE);
            txtStampRod.setClickable(true);
            txtStamp.setVisibility(View.VISIBLE);
            txtStamp.setText("Verified Review");
            txtStamp.setBackground(ContextCompat.getDrawable(readAllActivity, R.drawable.bg_verified));
        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("14")) {
            txttThankYou.setVisibility(View.VISIBLE);
            txttThankYou.setText("Response Received");
            txtStampRod.setVisibility(View.VISIBLE);
            txtStampRod.setClickable(true);
            txtStamp.setVisibility(View.VISIBLE);
            txtStamp.setText("Verified Review");
            txtStamp.setBackground(ContextCompat.getDrawable(readAllActivity, R.drawable.bg_verified));
        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("15")) {
            // Codes "15" to "17" show a thank-you line and the clickable label, and leave txtStamp
            // as it was.
            txttThankYou.setVisibility(View.VISIBLE);
            txttThankYou.setText("Thank You");
            txtStampRod.setVisibility(View.VISIBLE);
            txtStampRod.setClickable(true);
        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("16")) {
            txttThankYou.setVisibility(View.VISIBLE);
            txttThankYou.setText("Issue Resolved");
            txtStampRod.setVisibility(View.VISIBLE);
            txtStampRod.setClickable(true);
        } else if (arrayListReviews.get(reviewPosition).getStampType().equalsIgnoreCase("17")) {
            txttThankYou.setVisibility(View.VISIBLE);
            txttThankYou.setText("Response Received");
            txtStampRod.setVisibility(View.VISIBLE);
            txtStampRod.setClickable(true);
        } else {
            // Unrecognised codes hide all three views and make the label non-clickable.
            txttThankYou.setVisibility(View.GONE);
            txtStamp.setVisibility(View.GONE);
            txtStampRod.setVisibility(View.GONE);
            txtStampRod.setClickable(false);
        }
    }

    /**
     * Inserts the tap-to-rate block and the saved-draft block at slot 4, then asks for the user's
     * drafts. The draft response decides which of the two blocks stays visible.
     */
    private void addTapToRateView() {
        tapToRateView = inflater.inflate(R.layout.new_taptorate, null);
        TextView taptorateproduct = tapToRateView.findViewById(R.id.taptorateProduct);
        TextView taptorateHead = tapToRateView.findViewById(R.id.taptorateHead);
        LinearLayout lnrtaptorate = tapToRateView.findViewById(R.id.lnrmidratgraph);
        taptorateHead.setTypeface(readAllActivity.customFontSemiboldOpen);
        taptorateproduct.setTypeface(readAllActivity.customFontRegularOpen);
        taptorateproduct.setText(readAllActivity.strProductName);

        // Each of the five labels starts a review with its own star value, 1 to 5.
        lnrtaptorate.findViewById(R.id.txtRating1).setOnClickListener(v -> taptoRateWriteReview(1));

        lnrtaptorate.findViewById(R.id.txtRating2).setOnClickListener(v -> taptoRateWriteReview(2));

        lnrtaptorate.findViewById(R.id.txtRating3).setOnClickListener(v -> taptoRateWriteReview(3));

        lnrtaptorate.findViewById(R.id.txtRating4).setOnClickListener(v -> taptoRateWriteReview(4));

        lnrtaptorate.findViewById(R.id.txtRating5).setOnClickListener(v -> taptoRateWriteReview(5));

        linearReviews.addView(tapToRateView);
        // The saved-draft block starts visible. getAllDrafts and getAllDraftsOnResume hide it when
        // it does not apply.
        savedDraftView = inflater.inflate(R.layout.rar_saveddraftview, null);
        TextView btnSavedDraftFinishReview = savedDraftView.findViewById(R.id.btnSavedDraftFinishreview);
        TextView viewSavedDraftView = savedDraftView.findViewById(R.id.txtsavedDraft);
        viewSavedDraftView.setTypeface(readAllActivity.customFontSemiboldOpen);
        // Finishing a draft opens WriteReviewActivity with the same extras as tap-to-rate. The
        // rating is added only when ratingBarValue is non-zero, and there is no "tapToRate" flag.
        btnSavedDraftFinishReview.setOnClickListener(view -> {
            Bundle args = new Bundle();
            if (readAllActivity.ratingBarValue != 0) {
                args.putString("rating", Integer.toString(readAllActivity.ratingBarValue));
            }
            args.putString("userid", HomeActivity.user_id);
            args.putString("redirectionpage", "msapprreadallpage");
            args.putString("catId", readAllActivity.catID);
            args.putString("imageShareURL", readAllActivity.imageShareURL);
            args.putString("deeplinking", readAllActivity.deepLinking);
            args.putString("isAdvice", readAllActivity.isAdvice);
            args.putString("catName", readAllActivity.strProductName);
            Intent intent = new Intent(readAllActivity, WriteReviewActivity.class);
            intent.putExtras(args);
            readAllActivity.startActivity(intent);


        });
        linearReviews.addView(savedDraftView);
        // Called only here, so the first draft check happens once the blocks exist.
        getAllDrafts();
    }

    /**
     * Shows an explanation bubble next to the tapped view, either the verified icon or the stamp
     * label. length is the reviewer name's character count, which picks the side for the icon.
     */
    private void showPopup(View view, int length, TextView txtStamp) {
        int viewLocation[] = new int[2];
        view.getLocationOnScreen(viewLocation);
        Point p = new Point();
        p.x = viewLocation[0];
        p.y = viewLocation[1];
        LayoutInflater layoutInflater = (LayoutInflater) readAllActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.rar_popup_layout, null);
        RelativeLayout relativeLayout = popupView.findViewById(R.id.popup);
        TextView txtCorporateText = popupView.findViewById(R.id.txtCorporate);
        txtCorporateText.setTypeface(readAllActivity.customFontRegularOpen);


        // For the verified icon, names shorter than 14 characters use the inverted background. For
        // the stamp label, the visibility of txtStamp picks the background, and both cases show
        // the txtRod text.
        if (view instanceof ImageView) {
            if (length < 14)
                relativeLayout.setBackgroundResource(R.drawable.rar_popup_bg_inverted);
            else
                relativeLayout.setBackgroundResource(R.drawable.rar_popup_bg);
            txtCorporateText.setText(readAllActivity.getResources().getString(R.string.txtVerified));
        } else if (txtStamp != null && txtStamp.getVisibility() == View.VISIBLE) {
            relativeLayout.setBackgroundResource(R.drawable.rar_popup_bg);
            txtCorporateText.setText(readAllActivity.getResources().getString(R.string.txtRod));
        } else {
            relativeLayout.setBackgroundResource(R.drawable.rar_popup_bg_inverted);
            txtCorporateText.setText(readAllActivity.getResources().getString(R.string.txtRod));
        }

        WindowManager mWindowManager = (WindowManager) readAllActivity.getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = readAllActivity.getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        mDisplay.getSize(size);
        int width = size.x;
        int height = size.y;
        PopupWindow popupWindow = new PopupWindow(readAllActivity);
        popupWindow.setContentView(popupView);
        // The bubble is a quarter of the screen width on tablets and 40% on phones. On a
        // 1080-pixel-wide phone that is 432 pixels.
        if (this.getResources().getBoolean(R.bool.isTablet))
            popupWindow.setWidth((int) ((width) * 0.25));
        else
            popupWindow.setWidth((int) ((width) * 0.4));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.DialogSlideAnim);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Right-gravity cases measure x from the screen's right edge to the view's right edge, so
        // the bubble lines up with the view. The icon bubble sits two view heights above the view,
        // and stamp bubbles one and a half.
        if (view instanceof ImageView) {
            if (length < 14)
                popupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT, p.x, p.y - view.getHeight() - view.getHeight());
            else
                popupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.RIGHT, (CommonUtilities.getDeviceWidth(readAllActivity) - p.x - view.getWidth()), p.y - view.getHeight() - view.getHeight());

        } else if (txtStamp != null && txtStamp.getVisibility() == View.VISIBLE)
            popupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.RIGHT, (CommonUtilities.getDeviceWidth(readAllActivity) - p.x - view.getWidth()), p.y - view.getHeight() - view.getHeight() / 2);
        else
            popupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT, p.x + (int) (view.getWidth() * 0.2), p.y - view.getHeight() - view.getHeight() / 2);


    }


    /**
     * The badge URL is the imageserver string resource followed by the badge path. With no badge
     * the view is INVISIBLE, so it still keeps its space in the row.
     */
    private void loadUserBadge(ImageView imgUserbadge, int position) {
        if (arrayListReviews.get(position).getUserBadge() != null && arrayListReviews.get(position).getUserBadge().trim().length() > 0) {
            String url = readAllActivity.getResources().getString(R.string.imageserver) + arrayListReviews.get(position).getUserBadge();
            imageLoader.displayImage(url, imgUserbadge, options);
        } else {
            imgUserbadge.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens ProfileActivity with the reviewer's id, name, image path and gold flag from the review
     * at index.
     */
    private void sendToUserProfile(int index) {
        Bundle reviewBundle = new Bundle();
        reviewBundle.putString("userId", arrayListReviews.get(index).getUserId());
        reviewBundle.putString("userName", arrayListReviews.get(index).getUsername());
        reviewBundle.putString("imgpath", arrayListReviews.get(index).getImagePath());
        reviewBundle.putString("isGoldUser", arrayListReviews.get(index).getIsGoldUser());
        Intent intent = new Intent(readAllActivity, ProfileActivity.class);
        intent.putExtras(reviewBundle);
        readAllActivity.startActivity(intent);
    }

    private void loadImage(ImageView userImage, int position) {
        if (arrayListReviews.get(position).getImagePath() != null && arrayListReviews.get(position).getImagePath().trim().length() > 0) {
            File discCache = DiskCacheUtils.findInCache(arrayListReviews.get(position).getImagePath(), imageLoader.getDiskCache());
            if (discCache != null) {
                String imagePATH = "file://" + discCache.getPath();
                imageLoader.displayImage(imagePATH, userImage, loadedOptions);
            } else {
                imageLoader.displayImage(arrayListReviews.get(position).getImagePath(), userImage, options);
            }

        } else {
            userImage.setImageResource(defaultimageonerror);
        }
    }

    /**
     * Shows the activity's load-more button while fewer reviews are loaded than the tab's
     * onlyreviewcount. With 20 of 25 loaded the button stays. At 25 or more the tab is marked
     * complete and the specs divider appears instead.
     */
    public void setMoreReviewVisiblity() {
        if (arrayListReviews.size() >= readAllActivity.arryListTabs.get(tabPosition).getOnlyreviewcount()) {
            readAllActivity.arryListTabs.get(tabPosition).setLoadMoreCalled(true);
            readAllActivity.arryListTabs.get(tabPosition).setHasAllReviews(true);
            readAllActivity.loadmoreButton.setVisibility(View.GONE);
            readAllActivity.findViewById(R.id.dividerSpecs).setVisibility(View.VISIBLE);
        } else {
            readAllActivity.arryListTabs.get(tabPosition).setLoadMoreCalled(false);
            readAllActivity.loadmoreButton.setVisibility(View.VISIBLE);
            readAllActivity.findViewById(R.id.dividerSpecs).setVisibility(View.GONE);
        }
    }

    /**
     * Clears this tab's cursors, counts and rendered rows, and marks the tab as not yet complete.
     * It sends no request, so a getReviewData call is needed to fill the list again.
     * savedReviewType is kept, so a response in the same mode appends to the now empty list.
     */
    public void reloadReviews() {
        readAllActivity.arryListTabs.get(tabPosition).setPrevSortValue("");
        readAllActivity.arryListTabs.get(tabPosition).setLastreviewdate("");
        readAllActivity.arryListTabs.get(tabPosition).setLastusername("");
        readAllActivity.arryListTabs.get(tabPosition).setOnlyreviewcount(0);
        readAllActivity.arryListTabs.get(tabPosition).setUserReviewAvail("");
        readAllActivity.arryListTabs.get(tabPosition).setTotalreviews(0);
        readAllActivity.arryListTabs.get(tabPosition).setLoadMoreCalled(true);
        readAllActivity.arryListTabs.get(tabPosition).setHasAllReviews(false);
        highlightRevCount = "0";
        pinnedLoadCount = "0";
        loadMoreCount = 0;
        reviewPosition = 0;
        isTapToRateAdded = false;
        arrayListReviews.clear();
        linearReviews.removeAllViews();
    }

    /**
     * Starts WriteReviewActivity with the tapped star value. Corporate users get a message
     * instead.
     */
    void taptoRateWriteReview(int ratingBarValue) {
        if (CommonUtilities.getStringFromPref(getActivity(), "misCorp").equalsIgnoreCase("1")) {
            CommonUtilities.customMessageLong(getActivity(), getResources().getString(R.string.corporate_feature));
        } else {
            Bundle args = new Bundle();
            // The first accepted tap sets applyRating to "applyrating". While it stays non-empty,
            // further taps open nothing.
            if (readAllActivity.applyRating.equalsIgnoreCase("")) {
                readAllActivity.ratingBarValue = ratingBarValue;
                readAllActivity.applyRating = "applyrating";
                if (readAllActivity.ratingBarValue != 0) {
                    args.putString("rating", Integer.toString(readAllActivity.ratingBarValue));
                    args.putString("tapToRate", "1");
                    // The star value is passed in the extras, and ratingBarValue is cleared right
                    // after.
                    readAllActivity.ratingBarValue = 0;
                }
                args.putString("userid", HomeActivity.user_id);
                args.putString("redirectionpage", "msapprreadallpage");
                args.putString("catId", readAllActivity.catID);
                args.putString("imageShareURL", readAllActivity.imageShareURL);
                args.putString("deeplinking", readAllActivity.deepLinking);
                args.putString("isAdvice", readAllActivity.isAdvice);
                args.putString("catName", readAllActivity.strProductName);
                Intent intent = new Intent(readAllActivity, WriteReviewActivity.class);
                intent.putExtras(args);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks drafts every time the screen returns, for example after a draft was saved or
        // finished in WriteReviewActivity.
        getAllDraftsOnResume();

    }

    //Saved Review Draft Listing
    private void getAllDrafts() {

        // Fetches the user's review drafts once, right after the tap-to-rate and saved-draft
        // blocks are added, and keeps one of them visible. A draft for this category keeps the
        // saved-draft block, otherwise tap-to-rate stays. Both are hidden when the user already
        // has a review ("Yes") or the category is advice.
        JSONObject rarAllDraftsRequest = new JSONObject();
        try {
            rarAllDraftsRequest.put("apiKey", WelcomeActivity.apiKey);
            rarAllDraftsRequest.put("appVersion", CommonUtilities.getAppVersionNumber(getActivity()));
            rarAllDraftsRequest.put("platform", "A");
            rarAllDraftsRequest.put("userId", CommonUtilities.getStringFromPref(getActivity(), "mUserId"));
            rarAllDraftsRequest.put("prev_last_rev_date", "");

            BridanixService apiService = RetrofitInstance.getRetrofitInstance(getActivity()).create(BridanixService.class);
            Call<JsonElement> call = apiService.GetAllReviewDraft(rarAllDraftsRequest.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    try
                    {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body().toString());

                            String draftSuccess = jsonObject.getString("success");
                            Log.d("alldata", response.body().toString());
                            // A success value equal to AppConstants.CONSTANT_ZERO means no drafts,
                            // so only tap-to-rate can remain.
                            if (draftSuccess != null && draftSuccess.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                                String message = jsonObject.getString("message");
                                savedDraftView.setVisibility(View.GONE);

                            } else {
                                JSONArray draftResults = jsonObject.getJSONArray("results");
                                Log.d("alldata", response.body().toString());
                                // Any matching cat_id sets draftRowCount. This method does not
                                // reset it, so a match found by an earlier check still counts
                                // here.
                                for (int i = 0; i < draftResults.length(); i++) {
                                    JSONObject obj = draftResults.getJSONObject(i);
                                    if (obj.getString("cat_id").equalsIgnoreCase(readAllActivity.catID)) {
                                        draftRowCount = 1;
                                    }
                                }
                                if (draftRowCount > 0) { //draft found
                                    tapToRateView.setVisibility(View.GONE);
                                } else {
                                    savedDraftView.setVisibility(View.GONE);
                                }

                                // These checks run after the draft decision and can hide both
                                // blocks, whatever the draft state.
                                if (readAllActivity.arryListTabs.get(tabPosition).getUserReviewAvail() != null && readAllActivity.arryListTabs.get(tabPosition).getUserReviewAvail().equalsIgnoreCase("Yes")) {
                                    tapToRateView.setVisibility(View.GONE);
                                    savedDraftView.setVisibility(View.GONE);
                                }
                                if (readAllActivity.isAdvice.equalsIgnoreCase("1")) {
                                    tapToRateView.setVisibility(View.GONE);
                                    savedDraftView.setVisibility(View.GONE);
                                }
                            }

                        }
                    } catch (JSONException e) {
                        // A missing key makes getString or getJSONArray throw, which ends the
                        // update here with a generic message.
                        e.printStackTrace();
                        CommonUtilities.customMessage(getActivity(), "Something went wrong");
                    }

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("onFailure", t.toString());
                    CommonUtilities.customMessage(getActivity(), "Something went wrong");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the draft check on each resume. It also sets the activity's draftLayout, and it
     * changes the blocks only after the first onCreate pass (isOnCreateCalled false). It tolerates
     * the blocks not existing yet, because onResume can run before any batch reaches slot 4.
     */
    private void getAllDraftsOnResume() {
        JSONObject rarAllDraftsRequest = new JSONObject();
        try {
            rarAllDraftsRequest.put("apiKey", WelcomeActivity.apiKey);
            rarAllDraftsRequest.put("appVersion", CommonUtilities.getAppVersionNumber(getActivity()));
            rarAllDraftsRequest.put("platform", "A");
            rarAllDraftsRequest.put("userId", CommonUtilities.getStringFromPref(getActivity(), "mUserId"));
            rarAllDraftsRequest.put("prev_last_rev_date", "");

            BridanixService apiService = RetrofitInstance.getRetrofitInstance(getActivity()).create(BridanixService.class);
            Call<JsonElement> call = apiService.GetAllReviewDraft(rarAllDraftsRequest.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    // Clearing the flag first makes each resume reflect the current draft list
                    // rather than an earlier match.
                    if (draftRowCount == 1) {
                        draftRowCount = 0;
                    }
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body().toString());


                            String draftSuccess = jsonObject.getString("success");
                            Log.d("alldata", response.body().toString());

                            // With no drafts nothing on screen changes here.
                            if (draftSuccess != null && draftSuccess.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                                String message = jsonObject.getString("message");

                            } else {
                                JSONArray draftResults = jsonObject.getJSONArray("results");
                                for (int i = 0; i < draftResults.length(); i++) {
                                    JSONObject obj = draftResults.getJSONObject(i);

                                    if (obj.getString("cat_id").equalsIgnoreCase(readAllActivity.catID)) {
                                        draftRowCount = 1;
                                    }
                                }

                                // Visibility is updated only when the activity knows both the
                                // category and the user.
                                if (readAllActivity.catID != null && readAllActivity.userId != null) {
                                    if (draftRowCount > 0) { //draft found

                                        // Activity-level draft layout is hidden when a draft
                                        // exists and the user has no review of their own.
                                        if (!readAllActivity.isUserReviewAvail)
                                            readAllActivity.draftLayout.setVisibility(View.GONE);

                                        // savedDraftView being non-null implies tapToRateView was
                                        // created too, so hiding tap-to-rate here does not need
                                        // its own null check.
                                        if ((readAllActivity.isOnCreateCalled != null && !readAllActivity.isOnCreateCalled) &&
                                                savedDraftView != null && !readAllActivity.isAdvice.equalsIgnoreCase("1")) {

                                            tapToRateView.setVisibility(View.GONE);
                                            if (!readAllActivity.isUserReviewAvail)
                                                savedDraftView.setVisibility(View.VISIBLE);
                                        }
                                    } else {

                                        // Without a draft the activity's draft layout is always
                                        // hidden.
                                        readAllActivity.draftLayout.setVisibility(View.GONE);

                                        // Tap-to-rate comes back only after the first onCreate
                                        // pass, when the tab list is loaded and the user has not
                                        // reviewed ("Yes"). Advice categories are also excluded.
                                        if (readAllActivity.isOnCreateCalled != null && readAllActivity.arryListTabs != null && readAllActivity.arryListTabs.size() > 0 && readAllActivity.arryListTabs.get(tabPosition).getUserReviewAvail() != null && !readAllActivity.isOnCreateCalled && !readAllActivity.arryListTabs.get(tabPosition).getUserReviewAvail().equalsIgnoreCase("Yes")) {

                                            if (tapToRateView != null && savedDraftView != null && !readAllActivity.isAdvice.equalsIgnoreCase("1")) {
                                                tapToRateView.setVisibility(View.VISIBLE);
                                                savedDraftView.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // In every other no-draft case both blocks are hidden,
                                            // if they exist.
                                            if (tapToRateView != null)
                                                tapToRateView.setVisibility(View.GONE);
                                            if (savedDraftView != null)
                                                savedDraftView.setVisibility(View.GONE);
                                        }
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
                    CommonUtilities.customMessage(getActivity(), "Something went wrong");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
