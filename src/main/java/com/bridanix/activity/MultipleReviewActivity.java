/*
 * Fetches the current user's reviews for one category from the server and lists them so the user
 * can pick one to edit. onCreate sets up window insets, image options and views, then
 * getMultipleReviews posts a JSON request whose asynchronous callback fills
 * multipleReviewsModelList through loadDataFromJSON and only afterwards attaches the adapter. The
 * adapter reads that same list for every row. A row's edit action forwards the extras of the
 * intent that opened this screen, plus that row's reviewId and catId, to WriteReviewActivity.
 */
package com.bridanix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.models.MultipleReviewsModel;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultipleReviewActivity extends BridaNixAppActivity {
    private RecyclerView rvMultipleReview;
    /**
     * Created only once a response with at least one review arrives, so the RecyclerView has no
     * adapter before then.
     */
    private MuultiReviewAdapter mAdapter;
    /**
     * Shared between loadDataFromJSON, which appends to it, and the adapter, which reads it by
     * position; it is never cleared.
     */
    private List<MultipleReviewsModel> multipleReviewsModelList;
    /**
     * Rounded corners of radius 8, one placeholder drawable for loading, empty URI and failure,
     * cached on disk but not in memory.
     */
    private DisplayImageOptions option4;
    private ArrayList<String> arryListTags;
    private TextView multiplaeReviewsSubHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View rootView = findViewById(android.R.id.content);
        // Pads the root content view by the status and navigation bar insets so the layout sits
        // inside them; returning the insets unchanged still lets child views see them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(
                    WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars()
            );
            rootView.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    systemBars.bottom
            );
            return insets;
        });
        setContentView(R.layout.multiple_review_activity);
        arryListTags = new ArrayList<>();
        multipleReviewsModelList = new ArrayList<>();
        option4 = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(8))
                .showImageOnLoading(R.drawable.ic_default_photo_img)
                .showImageForEmptyUri(R.drawable.ic_default_photo_img)
                .showImageOnFail(R.drawable.ic_default_photo_img)
                .cacheInMemory(false)
                .cacheOnDisc(true)
                .build();
        CommonUtilities.createTag(arryListTags, 1, getClass().getSimpleName());
        rvMultipleReview = findViewById(R.id.rvMultipleReview);
        multiplaeReviewsSubHeader = findViewById(R.id.multiplaeReviewsSubHeader);
        // The list stays empty until the request below completes.
        getMultipleReviews();
        findViewById(R.id.imgBadgeBack).setOnClickListener(v -> onBackPressed());
    }

    private void getMultipleReviews() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            // Requires the launching intent to carry extras with a "catId" entry; otherwise the
            // resulting exception is caught below and no request is sent.
            jsonObject.put("catId", getIntent().getExtras().getString("catId"));
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(this));
            BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(MultipleReviewActivity.this).create(BridanixService.class);
            // The whole request is sent as one JSON string.
            Call<JsonElement> call = bridanixService.getUserReview(jsonObject.toString());

            // Runs asynchronously; Retrofit on Android delivers these callbacks on the main
            // thread, so the views can be updated directly.
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        // Expects the body to be an object holding a "results" array; any parse or
                        // lookup failure falls into the catch and leaves the screen without a
                        // list.
                        JSONObject result_from_body = new JSONObject(response.body().toString());
                        JSONArray reviewsArray = result_from_body.getJSONArray("results");
                        Log.d("alldata", reviewsArray.toString());
                        // When the array is empty, neither the header nor the list is changed.
                        if (reviewsArray.length() > 0) {
                            multiplaeReviewsSubHeader.setTypeface(customFontRegularOpen);
                            // The count comes from the raw array, e.g. three results give "Hey you
                            // have written 3 reviews on this products...".
                            multiplaeReviewsSubHeader.setText("Hey you have written " + reviewsArray.length() + " reviews on this \nproducts. Which one you want to edit?");
                            loadDataFromJSON(reviewsArray);
                            // Built after loadDataFromJSON returns, so the first layout already
                            // sees the loaded list size.
                            mAdapter = new MuultiReviewAdapter();
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            rvMultipleReview.setLayoutManager(mLayoutManager);
                            rvMultipleReview.setItemAnimator(new DefaultItemAnimator());
                            rvMultipleReview.setAdapter(mAdapter);
                        }
                    } catch (Exception e) {

                        e.printStackTrace();

                    }


                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // A network failure is only logged; the screen stays empty.
                    Log.d(getClass().getSimpleName(), t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each array element to a model in array order. If any one of the nine keys is missing or
     * not readable, getString throws for that element only and it is skipped while the rest are
     * still added, so the list can be shorter than the array length shown in the header.
     */
    private void loadDataFromJSON(JSONArray arr) {
        for (int i = 0; i < arr.length(); i++) {
            JSONObject json_data = null;
            try {
                json_data = arr.getJSONObject(i);
                MultipleReviewsModel multipleReviewsModel = new MultipleReviewsModel();
                multipleReviewsModel.setReview_id(json_data.getString("review_id"));
                multipleReviewsModel.setCat_id(json_data.getString("cat_id"));
                multipleReviewsModel.setReview_short(json_data.getString("review_short"));
                multipleReviewsModel.setMsdate(json_data.getString("msdate"));
                multipleReviewsModel.setRating(json_data.getString("rating"));
                multipleReviewsModel.setCat_name(json_data.getString("cat_name"));
                multipleReviewsModel.setProdimgsrc(json_data.getString("prodimgsrc"));
                multipleReviewsModel.setTitle(json_data.getString("title"));
                multipleReviewsModel.setLevel1(json_data.getString("level1"));
                multipleReviewsModelList.add(multipleReviewsModel);

            } catch (JSONException e) {
                e.printStackTrace();

            }

        }
    }

    /**
     * Returns "on " followed by the product name in a fixed colour; for "Shoes" the text is "on
     * Shoes" with the span covering indices 3 to 8, leaving the prefix uncoloured.
     */
    public SpannableStringBuilder getProductName(String productmsg) {
        SpannableStringBuilder s = new SpannableStringBuilder();
        s.append("on ");
        int start1 = s.length();
        s.append(productmsg);
        int end1 = s.length();
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#44a512")), start1, end1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Binds multipleReviewsModelList rows using the activity's regular font and its shared
     * imageLoader.
     */
    public class MuultiReviewAdapter extends RecyclerView.Adapter<MuultiReviewAdapter.MyViewHolder> {

        /**
         * Looks up the row's views once, so binding does not repeat the lookups.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView reviewTitle, reviewDate, txtWriteReview, shortReview, productName;
            public RatingBar ratingBar;
            public ImageView corpImage;

            public MyViewHolder(View view) {
                super(view);
                reviewTitle = view.findViewById(R.id.reviewTitle);
                productName = view.findViewById(R.id.productName);
                reviewDate = view.findViewById(R.id.reviewDate);
                txtWriteReview = view.findViewById(R.id.txtWriteReview);
                shortReview = view.findViewById(R.id.shortReview);
                corpImage = view.findViewById(R.id.corpImage);
                ratingBar = view.findViewById(R.id.reviewProductRating);

            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.multiple_reviews_item, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            MultipleReviewsModel multipleReviewsModel = multipleReviewsModelList.get(position);
            holder.reviewTitle.setTypeface(customFontRegularOpen);
            holder.productName.setTypeface(customFontRegularOpen);
            holder.reviewDate.setTypeface(customFontRegularOpen);
            holder.shortReview.setTypeface(customFontRegularOpen);
            holder.reviewTitle.setText(multipleReviewsModel.getTitle());
            holder.productName.setText(getProductName(multipleReviewsModel.getCat_name()));
            // The rating string is parsed as a float, e.g. "4.5" fills four and a half stars.
            holder.ratingBar.setRating(Float.parseFloat(multipleReviewsModel.getRating()));
            holder.reviewDate.setText(multipleReviewsModel.getMsdate());
            holder.shortReview.setText(multipleReviewsModel.getReview_short());
            // Image URL is the base path resource, then cat_id, the letter "s" and prodimgsrc;
            // cat_id "12" with prodimgsrc "a.jpg" gives the base path followed by "12sa.jpg".
            String imagestring = getResources().getString(R.string.prodimagephysicalpath_m) + multipleReviewsModel.getCat_id() + "s" + multipleReviewsModel.getProdimgsrc();
            imageLoader.displayImage(imagestring, holder.corpImage, option4);
            holder.txtWriteReview.setOnClickListener(v -> {
                // Starts from the extras this screen was opened with, so every value passed in
                // here is passed on to the editor.
                Bundle bundle = getIntent().getExtras();
                bundle.putString("reviewId", multipleReviewsModel.getReview_id());

                if (bundle.getString("redirectionpage") != null && bundle.getString("redirectionpage").equalsIgnoreCase("realestateRAR") && bundle.getString("redirectionpage").equalsIgnoreCase("searchpage")) {
                    bundle.remove("catId");
                }
                // putString replaces any existing catId, so the editor always gets the selected
                // row's category.
                bundle.putString("catId", multipleReviewsModel.getCat_id());
                Intent in = new Intent(MultipleReviewActivity.this, WriteReviewActivity.class);
                in.putExtras(bundle);
                startActivity(in);
            });
        }

        @Override
        public int getItemCount() {
            // Zero until a non-empty response has been loaded.
            return multipleReviewsModelList.size();
        }
    }
}
