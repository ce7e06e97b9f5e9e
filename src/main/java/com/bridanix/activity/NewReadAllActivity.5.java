package com.bridanix.activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.fragment.QuesAnsBottomSheetFragment;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.models.readallModel.ProductReviewModel;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Product screen that loads one product's details from the service and builds the header, action
 * row, phone numbers, archive link and corporate strips from the response.
 */
public class NewReadAllActivity extends BridaNixAppActivity
        implements FabInterface, ReadReviewBottomSheetFragment.OnSheetDragListener,
        ReadReviewBottomSheetFragment.ReOpenListener, CountryCodeAdapter.CountryCodeListener,
        QuestionAnswerActivity.onActivityClosedListener, QuesAnsBottomSheetFragment.OnSheetDragListener {

    public String[] arrPhoneNumber;
    public String strCorporate;
    public String phoneNumber = "";
    public String catID = "";
    public String redirectCatid = "";
    public String redirectedId;
    public String mergeParent = "0";
    public String userReviewCount;
    public boolean isUserReviewAvail = false;
    public String address;
    public String phoneNumber1;
    private String specification;
    public String followRevCount = "";
    public String strProductName = "";
    public String isAdvice = AppConstants.CONSTANT_ZERO;
    private String corpRenewalMessage;
    public String isParentValue = "";
    public Double mapLatitude, mapLongitude;
    private String showCompare = "";
    private String[] productNameArray;

    public TextView showArchive;

    private String distance;
    private String level1;
    private String onRoadFlag;
    private String parent = "";
    private String parent2 = "";
    private String image = "";

    private LinearLayout lnrAppointmentRar;
    private TextView txtFollowerCount;
    private TextView textFollow;

    private RelativeLayout relSnackbarCorp;
    private TextView snackbarView;
    private TextView snackbarViewCorp;
    private Handler snackbarhandler;
    private Runnable snackbarRunnable;

    /**
     * Returns the shared HomeActivity.user_id, filling it from the "mUserId" preference when it is
     * null; it returns an empty string when no user is stored.
     */
    private String getLoginDetails() {
        SharedPreferences pref = getSharedPreferences(
                "com.bridanix", 0);
        if (HomeActivity.user_id == null || HomeActivity.user_id == "") {
            HomeActivity.user_id = pref.getString("mUserId", "");
        }
        return HomeActivity.user_id;
    }


    void getProductDetails() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("apiKey", WelcomeActivity.apiKey);
            obj.put("userId", getLoginDetails());
            // A redirectedId of "0" means there is no redirect, so the original catID is
            // requested. redirectedId must be set before this runs; a null throws here, the
            // generic catch takes it, and no request is sent.
            if (redirectedId.equalsIgnoreCase("0")) {
                obj.put("catId", catID);
            } else {
                obj.put("catId", redirectedId);
            }
            obj.put("latitude", String.valueOf(HomeActivity.currentLatitude));
            obj.put("longitude", String.valueOf(HomeActivity.currentLongitude));
            obj.put("level1", HomeActivity.level);
            obj.put("appVersion", CommonUtilities.getAppVersionNumber(NewReadAllActivity.this));
            obj.put("networkType", CommonUtilities.getNetworkClass(NewReadAllActivity.this));

            BridanixService apiService = RetrofitInstance.getRetrofitInstance(NewReadAllActivity.this).create(BridanixService.class);
            apiService.getProductDetails(obj.toString()).enqueue(new Callback<ProductReviewModel>() {
                @Override
                public void onResponse(Call<ProductReviewModel> call, Response<ProductReviewModel> response) {
                    ProductReviewModel bean;

                    bean = response.body();
                    Log.d("response", "onSuccess: " + String.valueOf(response.body()));

                    // Order matters: setPrimaryDetails fills address, isAdvice and parent, which
                    // setUpPhoneNumberLayout and setDataIfCorp read afterwards.
                    setLoaderVisibility(View.VISIBLE);
                    setUpThings();
                    setPrimaryDetails(bean);
                    checkProductAvailablity(bean);
                    setVarientData();
                    setUpPhoneNumberLayout(bean);
                    setRarHeader(bean);
                    setRarActions(bean);
                    setMenuLayout(bean);
                    setDataIfCorp(bean);
                    setSummaryLayoutVisiblity(bean);
                    showVisitorsCount(bean);
                    // The rating must parse as a float. A null or non-numeric rating throws out of
                    // this callback, and every step after it is skipped.
                    checkproductpage(Float.parseFloat(bean.getProductrating()), bean.getImage(), bean.getProdname(), bean.getRecommendation(), bean.getProductrating(), bean.getReviewcount(), HomeActivity.level, bean);
                    setImageUrlInActivity(bean);

                    // A null flag skips initTabData entirely. "1" and "2" are passed through, and
                    // any other value passes an empty string.
                    if (bean.getIsRecommendTabShow() != null) {
                        if (bean.getIsRecommendTabShow().equalsIgnoreCase("1")) {
                            initTabData(bean.getIsRecommendTabShow());
                        } else if (bean.getIsRecommendTabShow().equalsIgnoreCase("2")) {
                            initTabData(bean.getIsRecommendTabShow());
                        } else {
                            initTabData("");
                        }
                    }

                    loadSpecs(bean);
                    setCorpRenewalStrip();

                }

                @Override
                public void onFailure(Call<ProductReviewModel> call, Throwable t) {
                    // Failures are only logged and the screen is left as it was.
                    Log.d("getroductDetails", "onSuccess: " + t);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the renewal strip only when the "corpRemDays" preference is not blank. The slide-in
     * plays only while the strip is GONE, so repeated calls do not replay it.
     */
    private void setCorpRenewalStrip() {
        corpRenewalMessage = CommonUtilities.getStringFromPref(this, "corpRemDays");

        if (corpRenewalMessage.trim().length() > 0) {
            snackbarViewCorp.setText(corpRenewalMessage);
            if (relSnackbarCorp.getVisibility() == View.GONE) {
                Animation slideAnim = AnimationUtils.loadAnimation(this,
                        R.anim.slide_in_from_top);
                relSnackbarCorp.startAnimation(slideAnim);
                relSnackbarCorp.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Corporate products show the badge and hide "claim business". For others the claim layout is
     * hidden when isAdvice is "1" or parent is "6". Both fields come from setPrimaryDetails.
     */
    private void setDataIfCorp(ProductReviewModel bean) {
        if ((bean.getIsCorp() != null) && (bean.getIsCorp().equalsIgnoreCase("1"))) {

            findViewById(R.id.imgCorporate).setVisibility(View.VISIBLE);
            findViewById(R.id.claimBusinessLayout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.imgCorporate).setVisibility(View.GONE);
            if (isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                findViewById(R.id.claimBusinessLayout).setVisibility(View.GONE);
            } else if (parent != null && parent.equalsIgnoreCase("6")) {
                findViewById(R.id.claimBusinessLayout).setVisibility(View.GONE);
            } else {
                findViewById(R.id.claimBusinessLayout).setVisibility(View.VISIBLE);
            }
            Log.d("click", "claimBusinessLayout = " + findViewById(R.id.claimBusinessLayout).getVisibility());
        }
    }

    /**
     * The popup is half the device width. Text shorter than 14 characters uses the inverted
     * background and a left anchor; longer text is right-anchored.
     */
    private void showPopup(String data) {
        int popupWidth = (int) (CommonUtilities.getDeviceWidth(this) * .5);
        int popupHeight2 = LinearLayout.LayoutParams.WRAP_CONTENT;

        int location[] = new int[2];
        ImageView image = findViewById(R.id.imgCorporate);
        image.getLocationOnScreen(location);

        // Using location, the popup will be positioned
        Point point = new Point();
        point.x = location[0];
        point.y = location[1];


        // Inflate the rar_popup_layout.xml
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout1 = layoutInflater.inflate(R.layout.rar_popup_layout,
                null);

        if (data.trim().length() < 14) {
            layout1.setBackgroundResource(R.drawable.rar_popup_bg_inverted);
        } else {
            layout1.setBackgroundResource(R.drawable.rar_popup_bg);
        }

        TextView txtPrompt = layout1.findViewById(R.id.txtCorporate);
        txtPrompt.setTypeface(customFontRegularOpen);


        // Creating the PopupWindow
        PopupWindow popUp = new PopupWindow(NewReadAllActivity.this);
        popUp.setContentView(layout1);
        popUp.setWidth(popupWidth);
        popUp.setHeight(popupHeight2);
        popUp.setFocusable(true);

        // Clear the default translucent background
        popUp.setAnimationStyle(R.style.DialogSlideAnim);
        popUp.setBackgroundDrawable(new BitmapDrawable());
        if (data.trim().length() < 14) {
            // The y offset is the icon top minus 1.5 icon heights, using integer division.
            // Example: y 400 and height 60 give 400 - 60 - 30 = 310.
            popUp.showAtLocation(layout1, Gravity.LEFT | Gravity.TOP, point.x, (point.y - image.getHeight()) - image.getHeight() / 2);
        } else {
            // The right offset aligns the popup's right edge with the icon's right edge. Example:
            // width 1080, icon x 900 and width 60 give 120.
            popUp.showAtLocation(layout1, Gravity.RIGHT | Gravity.TOP, CommonUtilities.getDeviceWidth(this) - point.x - image.getWidth(), (point.y - image.getHeight()) - image.getHeight() / 2);
        }

    }

    /**
     * Keeps a recently viewed list in the cache file mstemppage.txt. It is a single line with
     * entries joined by "@", fields joined by ";", and the newest entry first. When the file
     * exists but catID is blank or the file is empty, nothing is written. IO errors are ignored.
     */
    public void checkproductpage(Float ProductRating, String ProductImage, String Prodname, String recommendedPercent, String productrating, String Reviewcount, String FirstHaeder, ProductReviewModel bean) {
        String AddtoList = "";
        String abc = "";
        boolean done = false;

        try {
            File cacheDir = getCacheDir();
            File file2 = new File(cacheDir.getPath() + "/mstemppage.txt");
            if (file2.exists()) {
                FileReader fr = new FileReader(file2);

                BufferedReader br = null;

                //Initialize the BufferedReader
                br = new BufferedReader(fr);

                String originalFile = br.readLine();
                if (catID != null && catID.trim().length() > 0 && originalFile != null) {

                    // Matching is a substring test over the whole entry text, so any entry
                    // containing catID anywhere is dropped.
                    List<String> items = Arrays.asList(originalFile.split("@"));

                    // Keep every stored entry except the one for this product
                    for (int index = 0; index < items.size(); index++) {
                        String item = items.get(index);
                        if (!item.contains(catID)) {
                            if (index == items.size()) {
                                AddtoList = AddtoList + items.get(index);
                            } else {
                                AddtoList = AddtoList + items.get(index) + "@";
                            }
                        }
                    }

                    // Entries containing catID were removed above, so in practice the current
                    // product is prepended and moves to the front.
                    if (AddtoList.contains(catID)) {
                        done = true;
                    } else {
                        done = false;
                    }

                    if (done == false) {
                        String productImage = ProductImage.equalsIgnoreCase("") ? "No image" : ProductImage;
                        // Example entry: "123;4.5;No image;City;80;4.5;10;Cars;0;1@".
                        abc = catID + ";" + Float.parseFloat(bean.getProductrating()) + ";" + productImage + ";"
                                + Prodname + ";" + recommendedPercent + ";" + productrating + ";"
                                + Reviewcount + ";" + FirstHaeder + ";" + isAdvice + ";" + bean.getIsCorp();
                        abc = abc + "@";
                        AddtoList = abc + AddtoList;
                    }

                    File file1 = new File(NewReadAllActivity.this.getCacheDir(), "mstemppage.txt");
                    // This stream truncates the file, so the whole list is rewritten each time.
                    // The first line ends with "@" after the last kept entry.
                    FileOutputStream pw1 = new FileOutputStream(file1);
                    String content = AddtoList + System.getProperty("line.separator");
                    pw1.write((content).getBytes());

                    pw1.close();

                }


            } else {
                // The first entry written uses the ProductRating argument and the raw image value,
                // without the "No image" substitution.
                String abc1 = catID + ";" + ProductRating + ";" + ProductImage
                        + ";" + Prodname + ";" + recommendedPercent + ";"
                        + productrating + ";" + Reviewcount + ";" + FirstHaeder + ";" + isAdvice + ";" + bean.getIsCorp();
                File file1 = new File(NewReadAllActivity.this.getCacheDir(), "mstemppage.txt");

                FileOutputStream pw1 = new FileOutputStream(file1);
                String content = abc1 + System.getProperty("line.separator");
                pw1.write((content).getBytes());

                pw1.close();
            }

        } catch (IOException e) {
        }

    }

    /**
     * Copies response fields into the activity. Any exception, such as a null address or a
     * non-numeric latitude, stops the remaining assignments and view updates without notice.
     */
    private void setPrimaryDetails(ProductReviewModel bean) {
        try {
            isAdvice = (bean.getIsadvice());
            redirectCatid = bean.getRedirectCatid();
            showCompare = bean.getShowCompare();
            parent2 = bean.getParent2();
            parent = bean.getParent();
            image = bean.getImage();
            // The one-argument decode uses the platform default charset and turns "+" into a
            // space. Example: "MG%20Rd+5" becomes "MG Rd 5".
            address = URLDecoder.decode(bean.getAddress());
            mapLatitude = Double.parseDouble(bean.getLatitude());
            mapLongitude = Double.parseDouble(bean.getLongitude());
            distance = bean.getDistance();
            strProductName = bean.getProdname();
            // Splits into at most two parts. Example: "City, Petrol, 2020" gives "City" and "
            // Petrol, 2020".
            productNameArray = strProductName.split(",", 2);
            isParentValue = bean.getIsparent();
            strCorporate = bean.getIsCorp();
            specification = bean.getSpecification();
            mergeParent = bean.getMerge_parent();
            onRoadFlag = bean.getOnRoadFlag();
            level1 = bean.getlevel1();
            followRevCount = bean.getFollowRevCount();

            if (bean.getIsadvice() != null && bean.getIsadvice().equalsIgnoreCase("1")) {
                textFollow.setVisibility(View.GONE);
                txtFollowerCount.setVisibility(View.GONE);
            } else {
                if (bean.getIsFollow() != null && bean.getIsFollow().equalsIgnoreCase("1")) {
                    textFollow.setText("FOLLOWING");
                    textFollow.setBackground(getResources().getDrawable(R.drawable.follow_rar_background));
                    textFollow.setTextColor(getResources().getColor(R.color.green_new));
                } else {
                    textFollow.setText("FOLLOW");
                    textFollow.setBackground(getResources().getDrawable(R.drawable.corporate_grey_border));
                    textFollow.setTextColor(Color.parseColor("#a9a9a9"));
                }
                if (bean.getFollowText() != null && bean.getFollowText().trim().length() > 0) {
                    txtFollowerCount.setText(bean.getFollowText());
                    txtFollowerCount.setVisibility(View.VISIBLE);
                } else {
                    txtFollowerCount.setVisibility(View.GONE);
                }
            }

            // Book-now shows the appointment row and fetches announcements. Otherwise both
            // appointment views are hidden.
            if (bean.getCorpBookNow() != null && bean.getCorpBookNow().trim().length() > 0) {
                lnrAppointmentRar.setVisibility(View.VISIBLE);
                getAnnouncementData();
            } else {
                findViewById(R.id.lnrAppointment).setVisibility(View.GONE);
                lnrAppointmentRar.setVisibility(View.GONE);
            }

            // On-road flag "1" or "2" shows the row again even when the branch above hid it.
            if (bean.getOnRoadFlag() != null && (bean.getOnRoadFlag().equalsIgnoreCase("1") || bean.getOnRoadFlag().equalsIgnoreCase("2"))) {
                lnrAppointmentRar.setVisibility(View.VISIBLE);
                getOnRoadData();
            }

            // This only ever sets the flag to true. A later response without "Yes" leaves the
            // previous value.
            if (bean.getUserReviewAvail() != null && bean.getUserReviewAvail().equalsIgnoreCase("Yes")) {
                isUserReviewAvail = true;
                userReviewCount = bean.getUserReviewCount();
            }

            // The divider shows unless specification is "1" and isparent is "1" or null. The
            // specification "1" non-parent case also adds a 12dp bottom margin.
            if (bean.isShowArchive()) {
                showArchive.setVisibility(View.VISIBLE);
                if (bean.getSpecification() != null && bean.getSpecification().equals("1")) {
                    if (bean.getIsparent() != null && !bean.getIsparent().equalsIgnoreCase("1")) {
                        findViewById(R.id.archivedDivider).setVisibility(View.VISIBLE);
                        setArchiveBottomMargin(CommonUtilities.dpToPx(12, NewReadAllActivity.this));
                    }
                } else {
                    findViewById(R.id.archivedDivider).setVisibility(View.VISIBLE);
                }
            } else {
                showArchive.setVisibility(View.GONE);
                findViewById(R.id.archivedDivider).setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void setArchiveBottomMargin(int marginBottom) {
        // The cast requires showArchive to sit in a LinearLayout. Margins are 20dp on the sides
        // and 12dp on top.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) showArchive.getLayoutParams();
        params.setMargins(CommonUtilities.dpToPx(20, NewReadAllActivity.this), CommonUtilities.dpToPx(12, NewReadAllActivity.this), CommonUtilities.dpToPx(20, NewReadAllActivity.this), marginBottom);
        showArchive.setLayoutParams(params);
    }

    private void showVisitorsCount(ProductReviewModel bean) {
        if (bean.getVisitorText() != null && bean.getVisitorText().trim().length() > 0) {
            snackbarView.setText(bean.getVisitorText());
            Animation slideAnim = AnimationUtils.loadAnimation(this,
                    R.anim.push_up_in);

            snackbarView.startAnimation(slideAnim);
            snackbarView.setVisibility(View.VISIBLE);

            // The visitor strip stays up for 3000 ms before snackbarRunnable is run.
            snackbarhandler.postDelayed(snackbarRunnable, 3000);
        }
    }

    /**
     * getTelephone() and address must be non-null here, since nothing catches an exception in this
     * method.
     */
    private void setUpPhoneNumberLayout(ProductReviewModel bean) {
        phoneNumber1 = bean.getTelephone();
        // Both bracketed forms are normalised to "+91" first. The number text is then taken from
        // its prefix to the end and removed from the address.
        phoneNumber1 = phoneNumber1.replace("+(91)", "+91").replace("(+91)", "+91");

        if (!phoneNumber1.equalsIgnoreCase("")) {
            if (phoneNumber1.contains("+(91)")) {
                phoneNumber1 = phoneNumber1.substring(phoneNumber1.indexOf("+(91)"));
                address = address.replace(phoneNumber1, "");
                // Several numbers separated by "/" or "," go to arrPhoneNumber, with "/" checked
                // first, and phoneNumber is cleared. A single number goes to phoneNumber. Example:
                // "+91 98 / +91 22" gives "+91 98 " and " +91 22".
                if (phoneNumber1.contains("/")) {
                    arrPhoneNumber = phoneNumber1.split("/");
                    phoneNumber = "";
                } else if (phoneNumber1.contains(",")) {
                    arrPhoneNumber = phoneNumber1.split(",");
                    phoneNumber = "";
                } else {
                    phoneNumber = phoneNumber1.substring(phoneNumber1.indexOf("+(91)"));
                }
            } else if (phoneNumber1.contains("(+91)")) {
                phoneNumber1 = phoneNumber1.substring(phoneNumber1.indexOf("(+91)"));
                address = address.replace(phoneNumber1, "");
                if (phoneNumber1.contains("/")) {
                    arrPhoneNumber = phoneNumber1.split("/");
                    phoneNumber = "";
                } else if (phoneNumber1.contains(",")) {
                    arrPhoneNumber = phoneNumber1.split(",");
                    phoneNumber = "";
                } else {
                    phoneNumber = phoneNumber1.substring(phoneNumber1.indexOf("(+91)"));
                }
            } else if (phoneNumber1.contains("+91")) {
                phoneNumber1 = phoneNumber1.substring(phoneNumber1.indexOf("+91"));
                address = address.replace(phoneNumber1, "");
                if (phoneNumber1.contains("/")) {
                    arrPhoneNumber = phoneNumber1.split("/");
                    phoneNumber = "";
                } else if (phoneNumber1.contains(",")) {
                    arrPhoneNumber = phoneNumber1.split(",");
                    phoneNumber = "";
                } else {
                    phoneNumber = phoneNumber1.substring(phoneNumber1.indexOf("+91"));
                }
            } else {
                address = address.replace(phoneNumber1, "");
                if (phoneNumber1.contains("/")) {
                    arrPhoneNumber = phoneNumber1.split("/");
                    phoneNumber = "";
                } else if (phoneNumber1.contains(",")) {
                    arrPhoneNumber = phoneNumber1.split(",");
                    phoneNumber = "";
                } else {
                    phoneNumber = phoneNumber1;
                }

            }

        }
    }

    private void setRarActions(ProductReviewModel bean) {
        LinearLayout lnrActionLayout = findViewById(R.id.lnrActionLayout);
        // Clearing first lets a repeated response rebuild the row without duplicate buttons.
        lnrActionLayout.removeAllViews();
        lnrActionLayout.setClickable(false);

        // The width minus 40dp is split into five equal slots. Example: 1080 px minus 120 px at 3x
        // density gives 960 / 5 = 192 px each.
        int width = CommonUtilities.getDeviceWidth(this) - CommonUtilities.dpToPx(40, this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / 5, LinearLayout.LayoutParams.WRAP_CONTENT);

        List<String> layoutList = setRarActionCount(bean);

        for (int i = 0; i < layoutList.size(); i++) {

            // Only four actions fit beside the "more" button
            if (i > 3 && layoutList.size() > 5) {
                setMoreLayout(lnrActionLayout, params, layoutList);
                break;
            }

            switch (layoutList.get(i)) {
                case "summary":
                    setSummaryLayout(lnrActionLayout, params);
                    break;
                case "variants":
                    setVarientLayout(lnrActionLayout, params);
                    break;
                case "write review":
                    setWriteReviewLayout();
                    break;
                case "been here":
                    setBeenHereLayout(lnrActionLayout, params, bean);
                    break;
                case "call":
                    setCallLayout(lnrActionLayout, params);
                    break;
                case "follow":
                    setFollowLayout(lnrActionLayout, params, bean);
                    break;
                case "info":
                    setInfoLayout(lnrActionLayout, params);
                    break;
            }
        }

        lnrActionLayout.setVisibility(View.VISIBLE);

        findViewById(R.id.lnrActionButton).setVisibility(View.VISIBLE);
    }

    private void setFollowLayout(LinearLayout lnrActionLayout, LinearLayout.LayoutParams params, ProductReviewModel bean) {
        View actionButtonLayout = LayoutInflater.from(this).inflate(R.layout.rar_action_layout, null);
        TextView textView = actionButtonLayout.findViewById(R.id.call_layout);
        textView.setTypeface(customFontRegularOpen);
        if (bean.getIsFollow() != null && bean.getIsFollow().equalsIgnoreCase("1")) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_following, 0, 0);
            textView.setText("Following".toLowerCase());
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_follow, 0, 0);
            textView.setText("Follow".toLowerCase());
        }
        actionButtonLayout.setLayoutParams(params);

        actionButtonLayout.setOnClickListener(view -> {
            getFollowUnfollowProds(textView);
        });

        lnrActionLayout.addView(actionButtonLayout);
    }

    private void setMoreLayout(LinearLayout lnrActionLayout, LinearLayout.LayoutParams params, List<String> layoutList) {

        View actionButtonLayout = LayoutInflater.from(this).inflate(R.layout.rar_action_layout, null);
        TextView textView = actionButtonLayout.findViewById(R.id.call_layout);
        textView.setTypeface(customFontSemiboldOpen);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_more, 0, 0);
        textView.setText("more");
        actionButtonLayout.setLayoutParams(params);

        actionButtonLayout.setOnClickListener(view -> {
            // The sublist is a view of layoutList from index 4 on, the actions not drawn in the
            // row. Example: seven actions put indices 4 to 6 in the dialog.
            List<String> moreLayoutList = layoutList.subList(4, layoutList.size());
            loadMoreDialog(moreLayoutList);
        });

        lnrActionLayout.addView(actionButtonLayout);
    }

}
