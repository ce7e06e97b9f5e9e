package com.bridanix.activity;
import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonElement;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.adapters.ReviewPager;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.fragment.NewReadAllFragment;
import com.bridanix.fragment.QuesAnsBottomSheetFragment;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.models.readallModel.ProductReviewModel;
import com.bridanix.models.readallModel.ReadAllTabModel;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Utils;
import com.bridanix.utility.WrapContentViewPager;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewReadAllActivity extends BridaNixAppActivity implements FabInterface, ReadReviewBottomSheetFragment.OnSheetDragListener,
        ReadReviewBottomSheetFragment.ReOpenListener, CountryCodeAdapter.CountryCodeListener, QuestionAnswerActivity.onActivityClosedListener, QuesAnsBottomSheetFragment.OnSheetDragListener {

    public TextView loadmoreButton, sortTab1, sortTab2, sortTab3, showArchive;

    public ArrayList<ReadAllTabModel> arryListTabs;
    /**
     * When isAdvice is "1", the header hides the rating block. When it equals
     * AppConstants.CONSTANT_ZERO, the tabs include a rating sort.
     */
    public String followRevCount = "", isAdvice = AppConstants.CONSTANT_ZERO,
            address;
    private TextView txtAddress, txtFollowerCount,
            txt_star_rating, reviewCount, productName, recommandation,
            txtMapAddress;
    private RatingBar readAllProductRating;
    private RelativeLayout relQuesAns;

    public Double mapLatitude, mapLongitude;

    public boolean isRecommended = false, fromVarient = false;

    public WrapContentViewPager reviewPager;

    private int previousScroll;
    public LinearLayout moreReviewLoading = null;
    public String isParentValue = "", catID = "", strProductName = "";
    private Bundle bundle;

    public NestedScrollView widgetScroll;
    private String parent = "", specification, distance;
    private String[] productNameArray;

    /**
     * Fills the product header from productNameArray, where index 0 is the name and index 1 the
     * address line. The visibility of each block follows from the text just set, so the order of
     * these steps matters.
     */
    private void setRarHeader(ProductReviewModel reviewModel) {
        if (productNameArray != null) {
            if (productNameArray.length > 0) {
                productName.setText(productNameArray[0]);
                // The short header keeps at most 13 characters plus "..". For example, "Samsung
                // Galaxy S10" becomes "Samsung Galax..".
                if (productNameArray[0] != null && productNameArray[0].length() > 13) {
                    ((TextView) findViewById(R.id.productHeader)).setText(productNameArray[0].substring(0, 13) + "..");
                } else {
                    ((TextView) findViewById(R.id.productHeader)).setText(productNameArray[0]);
                }
            }
            if (productNameArray.length > 1) {
                txtAddress.setText(productNameArray[1].trim());
            } else
                txtAddress.setText("");
        }
        View productHeaderText = findViewById(R.id.productHeader);
        productHeaderText.getParent()
                .requestChildFocus(productHeaderText, productHeaderText);
        // This checks whatever txtAddress holds now. When productNameArray is null, txtAddress
        // keeps its earlier text and stays visible if that text was non-empty.
        if (txtAddress.getText().toString().length() == 0) {
            txtAddress.setVisibility(View.GONE);
        } else
            txtAddress.setVisibility(View.VISIBLE);
        // Advice entries ("1") show no stars, rating or recommendation. The rating row is moved
        // directly below txtAddress with a 6dp top margin. These new params replace the row's
        // existing layout params entirely.
        if (isAdvice.equalsIgnoreCase("1")) {
            readAllProductRating.setVisibility(View.GONE);
            findViewById(R.id.lnrRecommandation).setVisibility(View.GONE);
            txt_star_rating.setVisibility(View.GONE);
            RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.relRating);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, CommonUtilities.dpToPx(6, this), 0, 0);// substitute
            // parameters
            // for left,
            // top, right,
            // bottom
            params.addRule(RelativeLayout.BELOW, R.id.txtAddress);
            mainLayout.setLayoutParams(params);
            findViewById(R.id.writeReviewDivider).setVisibility(View.GONE);
            findViewById(R.id.tipDivider).setVisibility(View.VISIBLE);
        } else {
            // productrating must be a numeric string, because Float.parseFloat throws on anything
            // else. The bar shows the half-star value, while txt_star_rating shows the raw text.
            readAllProductRating
                    .setRating(getRating(Float.parseFloat(reviewModel.getProductrating())));
            recommandation.setText(reviewModel.getRecommendation() + "%");
            txt_star_rating.setText(reviewModel.getProductrating());
        }
        reviewCount.setText(reviewModel.getReviewcount());
        // Both coordinates are unboxed here, so they must be set before this runs. The map button
        // appears only when neither one is 0.
        if (mapLongitude != 0 && mapLatitude != 0) {
            findViewById(R.id.imageMap).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.imageMap).setVisibility(View.GONE);
        }

        // An address made only of whitespace counts as empty and hides the address row.
        if (address != null && address.trim().length() > 0) {
            txtMapAddress.setText(address);
            findViewById(R.id.lnrAddress).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lnrAddress).setVisibility(View.GONE);
        }
        findViewById(R.id.relRarHeader).setVisibility(View.VISIBLE);
    }

    /**
     * Rounds a rating to the nearest half star. For example, 3.2 gives 3.0, 3.25 and 3.75 both
     * give 3.5, and 3.8 gives 4.0. A rating of exactly 0 is returned unchanged.
     */
    public Float getRating(Float rating) {
        if (rating != 0) {
            Float intRating = (float) Math.floor(rating);
            Float decRating = rating - intRating;
            // Both 0.25 and 0.75 fall into the half-star branch, so only fractions strictly above
            // 0.75 round up to the next whole star.
            if (decRating < 0.25) {
                rating = (float) (intRating + 0);
            } else if (decRating >= 0.25 && decRating <= 0.75) {
                rating = (float) (intRating + 0.5);
            } else if (decRating > 0.75) {
                rating = (float) (intRating + 1);
            }
        }
        return rating;
    }


    /**
     * Builds exactly three tab models whose index matches both the pager page and sortTab1 to
     * sortTab3. Tab type "1" highlights the second tab, tab type "2" uses a different second and
     * third tab, and any other or null value uses the default set. When isAdvice equals
     * AppConstants.CONSTANT_ZERO the rating-sorted tab is used; otherwise "Most Read" sorted
     * descending takes its place.
     */
    private void initTabData(final String tabType) {
        // Clearing first keeps a repeated call from appending a second set of three tabs.
        arryListTabs.clear();
        for (int i = 0; i < 3; i++) {
            ReadAllTabModel readAllTabModel = new ReadAllTabModel();
            // This is the only branch that sets isRecommended, and it never resets the flag to
            // false.
            if (tabType != null && tabType.equalsIgnoreCase("1")) {
                isRecommended = true;
                switch (i) {
                    case 0:
                        sortTab1.setText("Latest");
                        sortTab1.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab1.setTextColor(Color.parseColor("#b7b7b7"));
                        readAllTabModel.setTabName("Latest");
                        readAllTabModel.setSortParam("msdate");
                        readAllTabModel.setSortOrder("");
                        break;
                    case 1:
                        sortTab2.setText("Most Helpful");
                        sortTab2.setBackgroundResource(R.drawable.rar_green_rounded);
                        sortTab2.setTextColor(Color.parseColor("#44a512"));
                        readAllTabModel.setTabName("Most Helpful");
                        readAllTabModel.setSortParam("recommend");
                        readAllTabModel.setSortOrder("");
                        break;
                    case 2:

                        if (isAdvice != null && isAdvice.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                            sortTab3.setText("Ratings");
                            sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                            readAllTabModel.setTabName("Ratings");
                            readAllTabModel.setSortParam("rating");
                            readAllTabModel.setSortOrder("");
                        } else {
                            sortTab3.setText("Most Read");
                            sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                            readAllTabModel.setTabName("Most Read");
                            readAllTabModel.setSortParam("read");
                            readAllTabModel.setSortOrder("desc");
                        }
                        break;
                    default:
                        break;
                }
            } else if (tabType != null && tabType.equalsIgnoreCase("2")) {
                switch (i) {
                    case 0:
                        sortTab1.setText("Latest");
                        sortTab1.setBackgroundResource(R.drawable.rar_green_rounded);
                        sortTab1.setTextColor(Color.parseColor("#44a512"));
                        readAllTabModel.setTabName("Latest");
                        readAllTabModel.setSortParam("msdate");
                        readAllTabModel.setSortOrder("");
                        break;
                    case 1:
                        if (isAdvice != null && isAdvice.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                            sortTab2.setText("Ratings");
                            sortTab2.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab2.setTextColor(Color.parseColor("#b7b7b7"));
                            readAllTabModel.setTabName("Ratings");
                            readAllTabModel.setSortParam("rating");
                            readAllTabModel.setSortOrder("");
                        } else {
                            sortTab2.setText("Most Read");
                            sortTab2.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab2.setTextColor(Color.parseColor("#b7b7b7"));
                            readAllTabModel.setTabName("Most Read");
                            readAllTabModel.setSortParam("read");
                            readAllTabModel.setSortOrder("desc");
                        }
                        break;
                    case 2:
                        sortTab3.setText("Most Read");
                        sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                        readAllTabModel.setTabName("Most Read");
                        readAllTabModel.setSortParam("read");
                        readAllTabModel.setSortOrder("desc");
                        break;
                    default:
                        break;
                }
            } else {
                switch (i) {
                    case 0:
                        sortTab1.setText("Latest");
                        sortTab1.setBackgroundResource(R.drawable.rar_green_rounded);
                        sortTab1.setTextColor(Color.parseColor("#44a512"));
                        readAllTabModel.setTabName("Latest");
                        readAllTabModel.setSortParam("msdate");
                        readAllTabModel.setSortOrder("");
                        break;
                    case 1:
                        sortTab2.setText("Most Helpful");
                        sortTab2.setBackgroundResource(R.drawable.rar_grey_rounded);
                        sortTab2.setTextColor(Color.parseColor("#b7b7b7"));
                        readAllTabModel.setTabName("Most Helpful");
                        readAllTabModel.setSortParam("recommend");
                        readAllTabModel.setSortOrder("");
                        break;
                    case 2:
                        if (isAdvice != null && isAdvice.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                            sortTab3.setText("Ratings");
                            sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                            readAllTabModel.setTabName("Ratings");
                            readAllTabModel.setSortParam("rating");
                            readAllTabModel.setSortOrder("");
                        } else {
                            sortTab3.setText("Most Read");
                            sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                            readAllTabModel.setTabName("Most Read");
                            readAllTabModel.setSortParam("read");
                            readAllTabModel.setSortOrder("desc");
                        }
                        break;
                    default:
                        break;
                }
            }
            arryListTabs.add(readAllTabModel);
        }

        // Each click index must stay in step with the order of arryListTabs, because the pager
        // pages are built from that list.
        sortTab1.setOnClickListener(view -> reviewPager.setCurrentItem(0));
        sortTab2.setOnClickListener(view -> reviewPager.setCurrentItem(1));
        sortTab3.setOnClickListener(view -> reviewPager.setCurrentItem(2));

        // The review section, Q&A block and pager are set up only while a network connection
        // exists. Without one they stay as they were and no adapter is attached.
        if (CommonUtilities.isNetworkConnection(this)) {
            findViewById(R.id.reviewSection).setVisibility(View.VISIBLE);
            relQuesAns.setVisibility(View.VISIBLE);
            findViewById(R.id.questAnsDivider).setVisibility(View.VISIBLE);
            reviewPager.setAdapter(new ReviewPager(getSupportFragmentManager(), arryListTabs));
            // Keeping every tab's page alive lets loadReviews reach all three fragments through
            // getFragment, not just the visible one.
            reviewPager.setOffscreenPageLimit(arryListTabs.size());
            // Tab type "1" opens on the second page, which matches the green highlight given to
            // sortTab2 above.
            if (tabType.equalsIgnoreCase("1")) {
                reviewPager.setCurrentItem(1);
            } else {
                reviewPager.setCurrentItem(0);
            }
            reviewPager.reMeasureCurrentPage(0);
            reviewPager.setVisibility(View.VISIBLE);
            reviewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    reviewPager.reMeasureCurrentPage(position);
                    // If the user had scrolled past the pager's top, switching tabs jumps back to
                    // the start of the review section.
                    if (previousScroll > reviewPager.getTop()) {
                        widgetScroll.setScrollY(findViewById(R.id.reviewSection).getTop());
                    }
                    // The load-more controls follow the newly selected tab's state. When all
                    // reviews are loaded, both controls are hidden and the specs divider is shown.
                    // When a load is running, only the spinner shows. Otherwise the button shows.
                    if (arryListTabs.get(reviewPager.getCurrentItem()).isHasAllReviews()) {
                        loadmoreButton.setVisibility(View.GONE);
                        moreReviewLoading.setVisibility(View.GONE);
                        findViewById(R.id.dividerSpecs).setVisibility(View.VISIBLE);
                    } else if (arryListTabs.get(reviewPager.getCurrentItem()).isLoadMoreCalled()) {
                        loadmoreButton.setVisibility(View.GONE);
                        moreReviewLoading.setVisibility(View.VISIBLE);
                        findViewById(R.id.dividerSpecs).setVisibility(View.GONE);
                    } else {
                        loadmoreButton.setVisibility(View.VISIBLE);
                        moreReviewLoading.setVisibility(View.GONE);
                        findViewById(R.id.dividerSpecs).setVisibility(View.GONE);
                    }
                    // Exactly one tab is green, and it is the one at the selected position. The
                    // cases must follow the same index order as arryListTabs.
                    switch (position) {
                        case 0:
                            sortTab1.setBackgroundResource(R.drawable.rar_green_rounded);
                            sortTab1.setTextColor(Color.parseColor("#44a512"));
                            sortTab2.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab2.setTextColor(Color.parseColor("#b7b7b7"));
                            sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                            break;
                        case 1:
                            sortTab1.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab1.setTextColor(Color.parseColor("#b7b7b7"));
                            sortTab2.setBackgroundResource(R.drawable.rar_green_rounded);
                            sortTab2.setTextColor(Color.parseColor("#44a512"));
                            sortTab3.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab3.setTextColor(Color.parseColor("#b7b7b7"));
                            break;
                        case 2:
                            sortTab1.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab1.setTextColor(Color.parseColor("#b7b7b7"));
                            sortTab2.setBackgroundResource(R.drawable.rar_grey_rounded);
                            sortTab2.setTextColor(Color.parseColor("#b7b7b7"));
                            sortTab3.setBackgroundResource(R.drawable.rar_green_rounded);
                            sortTab3.setTextColor(Color.parseColor("#44a512"));
                            break;
                        default:
                            break;
                    }
                    // The archived divider and its 12dp bottom margin appear only for
                    // specification "1", a non-parent item and a visible archive link.
                    if (specification != null && specification.equals("1")) {
                        if (isParentValue != null && !isParentValue.equalsIgnoreCase("1") && showArchive.getVisibility() == View.VISIBLE) {
                            findViewById(R.id.archivedDivider).setVisibility(View.VISIBLE);
                            setArchiveBottomMargin(CommonUtilities.dpToPx(12, NewReadAllActivity.this));
                        }
                    } else {
                        findViewById(R.id.archivedDivider).setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
        }
    }

    /**
     * Sends a follow request when the label currently reads "Follow" and an unfollow request
     * otherwise. The label and follower count change only after the server answers with success
     * "1".
     */
    private void getFollowUnfollowProds(final TextView txtFollow) {
        // Call Follow Unfollow API
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("apiKey", WelcomeActivity.apiKey);
            json.put("userId", HomeActivity.user_id);
            json.put("catId", catID);
            json.put("appVersion", CommonUtilities.getAppVersionNumber(NewReadAllActivity.this));
            json.put("platform", "A");
            json.put("follow",
                    (txtFollow.getText().toString().equalsIgnoreCase("Follow")) ? "1"
                            : AppConstants.CONSTANT_ZERO);
            json.put("followRevCount", followRevCount);
            json.put("parent", parent);
            Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(NewReadAllActivity.this)
                    .create(BridanixService.class).followUnfollowProds(json.toString());
            call.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call,
                                       retrofit2.Response<JsonElement> response) {
                    try {
                        org.json.JSONObject mainObject = new JSONObject(
                                response.body().toString());
                        Log.d("getroductDetails", response.body().toString());
                        // On any other success value, or on failure, the label and follower count
                        // stay unchanged.
                        if (mainObject.getString("success").equalsIgnoreCase("1")) {
                            String txtFollowText = mainObject.getString("followText");
                            txtFollowerCount.setText(txtFollowText);
                            // The label is set in lower case below, so these comparisons must stay
                            // case-insensitive or the toggle would never flip back.
                            if (txtFollow.getText().toString().equalsIgnoreCase("Follow")) {
                                txtFollow.setText("Following".toLowerCase());
                                txtFollow.setCompoundDrawablesWithIntrinsicBounds(0,
                                        R.drawable.rar_following, 0, 0);
                            } else {
                                txtFollow.setText("Follow".toLowerCase());
                                txtFollow.setCompoundDrawablesWithIntrinsicBounds(0,
                                        R.drawable.rar_follow, 0, 0);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.d("followUnfollowProds", "success" + response.body());
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("followUnfollowProds", "success" + t);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads and refetches every tab that already has a fragment. Pages whose fragment does not
     * exist yet are skipped.
     */
    public void loadReviews(String sortArg) {
        for (int i = 0; i < reviewPager.getAdapter().getCount(); i++) {
            Fragment fragment = ((ReviewPager) reviewPager.getAdapter()).getFragment(i);
            if (fragment != null) {
                NewReadAllFragment readAllFragment = (NewReadAllFragment) fragment;
                readAllFragment.reloadReviews();
                readAllFragment.getReviewData(sortArg, fromVarient, false);
            }
        }
    }

    /**
     * The normal back handling runs first. When the screen was opened with redirectionpage set to
     * "HomeActivity", the home screen is started as well. The bundle must be non-null, and any
     * exception is only logged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            if (bundle.containsKey("redirectionpage") && bundle.getString("redirectionpage").
                    equalsIgnoreCase("HomeActivity")) {
                startActivity(new Intent(NewReadAllActivity.this, HomeActivity.class));
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The map opens only once fine location permission is granted. A permanent denial shows an
     * explanatory alert, a plain denial does nothing, and the rationale case continues the request
     * without showing extra UI.
     */
    private void callLocationDialog() {
        Dexter.withActivity(this).
                withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Permission is now granted
                        goToMapView();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // check for permanent denial of
                        // permission
                        if (response.isPermanentlyDenied()) {
                            showAlertDialog("LOCATION PERMISSION DENIED",
                                    getResources().getString(R.string.locationText));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                   PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * The "lang" extra carries the longitude. The address sent is the header line from txtAddress,
     * not the address field shown in the map row.
     */
    private void goToMapView() {
        Utils.pushbtnClickedEvent(NewReadAllActivity.this, strProductName + " ReadAll Maps Button Clicked", "Button Clicked",
                strProductName + " ReadAll Maps Button Clicked", "Readall Review Screen");
        Intent intent = new Intent(NewReadAllActivity.this, GoogleMapActivity.class);
        intent.putExtra("lat", mapLatitude);
        intent.putExtra("lang", mapLongitude);
        intent.putExtra("km", distance);
        intent.putExtra("address", txtAddress.getText().toString());
        intent.putExtra("catname", strProductName);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

}
