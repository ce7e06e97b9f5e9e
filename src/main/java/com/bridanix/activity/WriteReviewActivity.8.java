package com.bridanix.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.JsonElement;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.crop.CustomEditText;
import com.bridanix.crop.MonitoringEditText;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.models.DraftModel;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Helper;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WriteReviewActivity extends BridaNixAppActivity implements Thread.UncaughtExceptionHandler, ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener, View.OnClickListener {

    private Bundle bundle;
    private CallbackManager callbackManager;
    private CustomEditText edt_VideoLink;
    private RoundedImageView image1, image2;
    private ImageView imgCross1, imgCross2;
    private LinearLayout linearImg;
    private RadioButton rbNo, rbYes;
    public Integer ratingvalue;
    private String reviewId;
    private ProgressDialog progressDialog;

    public String recommend_review, userid, title, catName, isAdvice, videoLink;

    private MonitoringEditText edtReviewDescription;
    private CustomEditText edtReviewTitle;
    private RatingBar ratingBar;
    private ShareDialog shareDialog;
    private Boolean reviewAlreadyPosted;
    private Integer review_id;
    private String catID;
    private boolean isWebSeviceCalled, isReadAllDestoyed;
    private String vidYes, levelValue;
    private boolean isBannerCalled;
    private String img1String, img2String;
    private boolean isDialogShowing;

    /**
     * Loads the saved draft for catID and fills the form from it. Network failures and JSON errors
     * are only logged, so the form keeps whatever it already held.
     */
    private void getReviewDraft(String message) {
        try {
            JSONObject js = new JSONObject();
            js.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            js.put("apiKey", WelcomeActivity.apiKey);
            js.put("userId", HomeActivity.user_id);
            js.put("platform", "A");
            js.put("catId", catID);

            Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(this)
                    .create(BridanixService.class).GetReviewDraft(js.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    Log.d(getClass().getSimpleName(), "onSuccess: " + response.body());
                    try {
                        if (response.body() != null) {
                            JSONObject jobjAgree = new JSONObject(response.body().toString());
                            // A missing "results" key throws and the draft is ignored. An empty
                            // array changes nothing. With several entries, each overwrites the
                            // form in turn, so the last one wins.
                            JSONArray arrResult = jobjAgree.getJSONArray("results");
                            for (int i = 0; i < arrResult.length(); i++) {
                                JSONObject jsonObject = arrResult.getJSONObject(i);

                                DraftModel mDraftReview = new DraftModel();
                                // Every getX call below throws if its key is missing. The rest of
                                // that entry is then skipped, but fields already written stay.
                                mDraftReview.setCatId(jsonObject.getString("catId"));
                                mDraftReview.setCatName(jsonObject.getString("catName"));
                                mDraftReview.setDate(jsonObject.getString("date"));
                                mDraftReview.setVidurl(jsonObject.getString("vidurl"));
                                mDraftReview.setVidyes(jsonObject.getString("vidyes"));
                                mDraftReview.setDraftStatus(jsonObject.getBoolean("draftStatus"));
                                mDraftReview.setImageUrl(jsonObject.getString("imageUrl"));
                                mDraftReview.setIsAdvice(jsonObject.getString("isAdvice"));
                                mDraftReview.setLevelName(jsonObject.getString("levelName"));
                                mDraftReview.setMergeParentId(jsonObject.getString("mergeParentId"));
                                mDraftReview.setOperationType(jsonObject.getString("operationType"));
                                mDraftReview.setPasteCount(jsonObject.getInt("pasteCount"));
                                mDraftReview.setQuestionId(jsonObject.getString("questionId"));
                                mDraftReview.setQuestionName(jsonObject.getString("questionName"));
                                mDraftReview.setQuestionRating(jsonObject.getString("questionRating"));
                                mDraftReview.setRecommendation(jsonObject.getString("recommendation"));
                                mDraftReview.setReviewBody(jsonObject.getString("reviewBody"));
                                mDraftReview.setReviewTitle(jsonObject.getString("reviewTitle"));
                                mDraftReview.setStarRating(jsonObject.getString("starRating"));
                                mDraftReview.setTimeStamp(jsonObject.getString("timeStamp"));
                                mDraftReview.setUserId(jsonObject.getString("userId"));

                                Log.d(getClass().getSimpleName(), "saveReviewDraft: " + jobjAgree);
                                vidYes = jsonObject.getString("vidyes");
                                videoLink = jsonObject.getString("vidurl");

                                // Only exact "0" or "1" (case ignored) changes the buttons here.
                                // Anything else leaves them as they were until the UI-thread block
                                // below runs.
                                if (vidYes.equalsIgnoreCase("0")) {
                                    rbNo.setChecked(true);
                                    rbYes.setChecked(false);
                                    edt_VideoLink.setVisibility(View.GONE);
                                } else if (vidYes.equalsIgnoreCase("1")) {
                                    rbYes.setChecked(true);
                                    rbNo.setChecked(false);
                                    edt_VideoLink.setVisibility(View.VISIBLE);
                                }

                                isWebSeviceCalled = true;
                                setKeyBoardCloseContent();
                                assignControls(message, mDraftReview);

                                // An empty starRating leaves ratingvalue and recommend_review at
                                // their earlier values.
                                if (!TextUtils.isEmpty(mDraftReview.getStarRating())) {
                                    float fRatingValue = Float.parseFloat(mDraftReview.getStarRating());
                                    ratingBar.setRating(fRatingValue);
                                    ratingvalue = (int) fRatingValue;
                                    // Worked example: a starRating of "2.5" shows 2.5 stars, but
                                    // the cast truncates ratingvalue to 2, so recommend_review
                                    // becomes "0". A rating of "3.9" gives 3 and "1". A
                                    // non-numeric value throws NumberFormatException, which the
                                    // catch below swallows.
                                    recommend_review = ratingvalue < 3 ? "0" : "1";

                                }
                                if (!TextUtils.isEmpty(mDraftReview.getReviewTitle()))
                                    edtReviewTitle.setText(mDraftReview.getReviewTitle());

                                if (!TextUtils.isEmpty(mDraftReview.getReviewBody()))
                                    edtReviewDescription.setText(mDraftReview.getReviewBody().replace("<br>", "\n"));

                                Log.d("DRAFT", "Recommendation = " + mDraftReview.getRecommendation());
                                Log.d("DRAFT", "VidYes = " + mDraftReview.getVidyes());
                                Log.d("DRAFT", "VidURL = " + mDraftReview.getVidurl());

                                // The video choice is applied again here, after assignControls and
                                // the other setters, with the change listeners detached. Nothing
                                // reattaches them, so both buttons are left with null listeners
                                // after a draft loads.
                                runOnUiThread(() -> {
                                    // Detach the listeners while the radio buttons are set from the draft
                                    rbYes.setOnCheckedChangeListener(null);
                                    rbNo.setOnCheckedChangeListener(null);
                                    // Trimmed before comparing, so " 1" counts as yes. Any other
                                    // value, including empty, means no and clears the link. The
                                    // block at the top of the loop compares untrimmed values and
                                    // does nothing for values other than "0" and "1".
                                    boolean isVideoYes = "1".equalsIgnoreCase(vidYes.trim());
                                    if (isVideoYes) {
                                        rbYes.setChecked(true);
                                        rbNo.setChecked(false);
                                        edt_VideoLink.setVisibility(View.VISIBLE);
                                        edt_VideoLink.setText(videoLink);
                                        if (!TextUtils.isEmpty(mDraftReview.getVidurl())) {
                                            edt_VideoLink.setText(mDraftReview.getVidurl());
                                        }
                                    } else {
                                        rbNo.setChecked(true);
                                        rbYes.setChecked(false);
                                        edt_VideoLink.setVisibility(View.GONE);
                                        edt_VideoLink.setText("");
                                    }
                                    Log.d("DRAFT", "rbYes checked: " + rbYes.isChecked());
                                    Log.d("DRAFT", "edt_VideoLink visible: " + (edt_VideoLink.getVisibility() == View.VISIBLE));
                                    Log.d("DRAFT", "edt_VideoLink text: " + edt_VideoLink.getText());
                                });

                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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

    private void deleteDraft(String mCatId) {
        JSONObject param = new JSONObject();
        try {
            param.put("apiKey", WelcomeActivity.apiKey);
            param.put("appVersion", CommonUtilities.getAppVersionNumber(this));
            param.put("platform", "A");
            param.put("userId", this.userid);
            param.put("catId", mCatId);
            Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(this)
                    .create(BridanixService.class).DeleteDraft(param.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    try {
                        if (response.body() != null) {
                            JSONObject jobj = new JSONObject(response.body().toString());
                            String strSucess = jobj.getString("success");
                            // Only "1" counts as success. Any other value leaves the screen open
                            // with no message.
                            if (strSucess != null && strSucess.equalsIgnoreCase("1")) {
                                // The value is not used, but a response without "message" throws
                                // and ends in the catch below.
                                jobj.getString("message");
                                reviewAlreadyPosted = true;
                                hideKeyboard();
                                // Once isBannerCalled is true, a successful delete never navigates
                                // away.
                                if (!isBannerCalled) {
                                    // levelValue and bundle must be non-null here. Only
                                    // JSONException is caught below, so a null would escape the
                                    // handler. The real-estate route is taken for level 925923732,
                                    // or when "redirectionpage" or "fromPage" is "realestateRAR".
                                    if ((levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("925923732"))
                                            || (bundle.containsKey("redirectionpage") && bundle.getString("redirectionpage").equalsIgnoreCase("realestateRAR"))
                                            || (bundle.containsKey("fromPage") &&
                                            bundle.getString("fromPage").equalsIgnoreCase("realestateRAR"))) {
                                        if (isAdvice != null && isAdvice.equalsIgnoreCase("1")) {
                                            //Advice Post
                                            if (!isReadAllDestoyed) {
                                                destroyReadAll();
                                                Intent intent = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                                finish();
                                            }
                                        } else {
                                            //review post
                                            RealEstateProjects.isSubmitClicked = true;
                                            if (!isReadAllDestoyed) {
                                                destroyReadAll();

                                                Intent intent = new Intent(WriteReviewActivity.this, RealEstateProjects.class);
                                                // catId is written only when non-blank, so any catId
                                                // already in the bundle is otherwise kept.
                                                if (catID != null && catID.trim().length() > 0) {
                                                    bundle.putString("catId", catID);
                                                }

                                                intent.putExtras(bundle);
                                                startActivity(intent);

                                                finish();
                                            }
                                        }
                                    } else if (levelValue.trim().length() > 0 && levelValue.equalsIgnoreCase("142")) {
                                        if (!isReadAllDestoyed) {
                                            destroyReadAll();
                                            final Bundle b = new Bundle();
                                            b.putString("destinationid", catID);
                                            b.putString("location_based", "yes");
                                            b.putString("isFromSubCat", "1");
                                            Intent intent = new Intent(WriteReviewActivity.this, TravelMainActivity.class);
                                            intent.putExtras(b);
                                            startActivity(intent);
                                        } else {
                                            finish();
                                        }
                                        // isReadAllDestoyed is read again after the calls above.
                                        // NewReadAllActivity opens only while it is still false.
                                        if (!isReadAllDestoyed) {
                                            destroyReadAll();
                                            Intent intent = new Intent(WriteReviewActivity.this, NewReadAllActivity.class);
                                            if (catID != null && catID.trim().length() > 0) {
                                                bundle.putString("catId", catID);
                                            }
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                }

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CommonUtilities.customMessage(WriteReviewActivity.this, "Something went wrong");
                    }

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("onFailure", t.toString());
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Only plain spaces are replaced. For example, "Real Estate" becomes "Real-Estate". Tabs and
     * other whitespace are left as they are.
     */
    private String getHyphenSeparated(String name) {
        String finalName;
        name = name.replace(" ", "-");
        finalName = name;
        return finalName;
    }

    /**
     * num is "1" or "2". A blocking progress dialog stays up until one of the two callbacks
     * dismisses it.
     */
    private void DeleteReviewImage(final String num, String imgname) {
        try {
            progressDialog = ProgressDialog.show(this, "", "Please wait...");
            JSONObject js = new JSONObject();
            js.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            js.put("apiKey", WelcomeActivity.apiKey);
            js.put("userId", HomeActivity.user_id);
            js.put("reviewId", review_id);
            js.put("catId", catID);
            js.put("platform", "A");
            js.put("num", num);
            js.put("imgname", imgname);
            Call<JsonElement> call = RetrofitInstance.getRetrofitInstance(this)
                    .create(BridanixService.class).LinkDel(js.toString());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                    Log.d(getClass().getSimpleName(), "onSuccess: " + response.body());
                    try {
                        JSONObject jobj;
                        // A null body throws here. The generic catch below turns that into the
                        // "Something went wrong" message.
                        jobj = new JSONObject(response.body().toString());
                        String success = jobj.getString("success");

                        // Any value other than "1" leaves the images as they are.
                        if (success.equalsIgnoreCase("1")) {
                            Log.d(getClass().getSimpleName(), "Successful");
                            // Removing one image while the other is still visible hides only that
                            // slot and clears its string.
                            if (num.equals("1") && image2.getVisibility() == View.VISIBLE) {
                                image1.setVisibility(View.GONE);
                                imgCross1.setVisibility(View.GONE);
                                img1String = "";
                            } else if (num.equals("2") && image1.getVisibility() == View.VISIBLE) {
                                image2.setVisibility(View.GONE);
                                imgCross2.setVisibility(View.GONE);
                                img2String = "";
                            } else if (num.equals("1") && image2.getVisibility() == View.GONE) {
                                linearImg.setVisibility(View.GONE);
                            } else {
                                image1.setVisibility(View.GONE);
                                imgCross1.setVisibility(View.GONE);
                                image2.setVisibility(View.GONE);
                                imgCross2.setVisibility(View.GONE);
                                linearImg.setVisibility(View.GONE);

                                img1String = "";
                                img2String = "";

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CommonUtilities.customMessage(WriteReviewActivity.this, "Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d(getClass().getSimpleName(), "onFailure: " + t);
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * callbackManager and shareDialog come from setView(), which must run first. imgLink is not
     * read.
     */
    public void loginToFacebook(final String imgLink) {
        List<String> permissionNeeds = Arrays.asList("public_profile");
        LoginManager.getInstance().logInWithReadPermissions(this, permissionNeeds);

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        System.out.println("Success");
                        boolean canPresentShare = ShareDialog.canShow(
                                ShareLinkContent.class);
                        if (canPresentShare) {
                            // The title reads, for example, "Great phone | Review on X | Rating:
                            // (4/5) #BridaNix". ratingvalue is the whole-star integer.
                            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                                    .setContentTitle(title + " | Review on " + catName + " | Rating: (" + ratingvalue
                                            + "/5) #BridaNix")

                                    .setContentUrl(Uri.parse(getResources().getString(R.string.mshost) + "review/" + URLEncoder.encode(Helper.convertStringToUrl(catName))
                                            + "-review-" + reviewId))
                                    .build();
                            // This goes straight to shareDialog, so isDialogShowing is not set on
                            // this path.
                            shareDialog.show(linkContent);
                        }
                    }

                    @Override
                    public void onCancel() {
                        System.out.println("Cancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        System.out.println("error");
                    }

                });
    }

    /**
     * The dialog and callbackManager are created only once. Later calls keep the first pair, but
     * the SDK initialisation still runs each time.
     */
    private void setView() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            callbackManager = CallbackManager.Factory.create();
            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    // Every outcome clears the flag, so showShareDialog can open a new share
                    // afterwards.
                    isDialogShowing = false;
                }

                @Override
                public void onCancel() {
                    isDialogShowing = false;
                }

                @Override
                public void onError(FacebookException error) {
                    isDialogShowing = false;
                }
            });
        }
    }

    /**
     * Requests are ignored while a share is open, or before setView() has created the dialog.
     */
    private void showShareDialog(ShareLinkContent linkContent){
        if(shareDialog != null && !isDialogShowing){
            isDialogShowing = true;
            shareDialog.show(linkContent);
        }
    }

}
