/*
 * Shows which users gave one review a given rating level, loaded through a single Retrofit
 * request. The constructor fixes the tab index and review id, and onActivityCreated then binds the
 * views, prepares the tag list and an adapter callback, and configures the RecyclerView. If a
 * network connection exists, it also shows the loader and sends a JSON body whose "rated" field is
 * the tab index. The response either fills a RatingListAdapter or shows a "no one rated" message
 * chosen by that index, and onDestroy hands the tag list to CommonUtilities.cancelRequest.
 */
package com.bridanix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.RatingListAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.intefaces.CommentRatingInterface;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.readReviewModel.RatingBreakUpModel;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingBreakUpFragment extends Fragment {

    /**
     * Root view stored by onCreateView and read by initializeViews, so it must be inflated before
     * onActivityCreated binds anything.
     */
    private View viewRatingBreakUp = null;
    private RecyclerView recyclerRating;
    /**
     * Zero-based tab index; it is sent as the "rated" filter and also picks the empty message: 0,
     * 1 and 2 give Very Useful, Useful and Not Useful, and any other value leaves the text as the
     * layout set it.
     */
    private int position;
    private String reviewId;
    private LoaderView ratingBreakUpSkypeLoader;
    private TextView txtNoResult;
    /**
     * Passed to CommonUtilities.createTag in initValues with the class name plus position, e.g.
     * "RatingBreakUpFragment1" for index 1, and later to cancelRequest in onDestroy.
     */
    private ArrayList<String> arryListTags;
    /**
     * Handed to every RatingListAdapter built here; all of its methods have empty bodies, so
     * events the adapter reports do nothing in this fragment.
     */
    private CommentRatingInterface commentRatingInterface;

    public RatingBreakUpFragment(int position, String reviewId) {
        this.position = position;
        this.reviewId = reviewId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewRatingBreakUp = inflater.inflate(R.layout.fragment_rating_break_up, null);
        return viewRatingBreakUp;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initializeViews must come first because initValues and the request use the bound views,
        // and initObjects must precede initValues because createTag receives the list it creates.
        initializeViews();
        initObjects();
        setCustomTypeface();
        initValues();
        initInterFace();
        // Without a connection no request is sent, and neither the loader nor the no-result text
        // is shown.
        if (CommonUtilities.isNetworkConnection(getActivity())) {
            ratingBreakUpSkypeLoader.setVisibility(View.VISIBLE);
            getRatingData();
        }
        super.onActivityCreated(savedInstanceState);
    }

    private void initObjects() {
        arryListTags = new ArrayList<>();
    }

    private void initInterFace() {
        commentRatingInterface = new CommentRatingInterface() {
            @Override
            public void onRatingBreakUp(String result) {

            }

            @Override
            public void onCommentsLoad(String result) {

            }

            @Override
            public void onloadMoreComments(String result) {

            }

            @Override
            public void onPostRating(String result) {

            }

            @Override
            public void onAddedToTrusted(String result, String commentId) {

            }

            @Override
            public void onBlock() {

            }

            @Override
            public void onRatingPercentageLoad(String result) {

            }
        };
    }

    private void setCustomTypeface() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtilities.cancelRequest(arryListTags);
    }

    /**
     * The body always carries an empty "rating_name"; the rating level is chosen only by the tab
     * index in "rated".
     */
    private void getRatingData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", CommonUtilities.getStringFromPref(getActivity(), "mUserId"));
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getActivity()));
            jsonObject.put("review_id", reviewId);
            jsonObject.put("rating_name", "");
            jsonObject.put("rated", String.valueOf(position));

            RetrofitInstance.getRetrofitInstance(getActivity()).create(BridanixService.class)
                    .getRatingBreakUp(jsonObject.toString()).enqueue(new Callback<RatingBreakUpModel>() {
                @Override
                public void onResponse(Call<RatingBreakUpModel> call, Response<RatingBreakUpModel> response) {
                    try {
                        ratingBreakUpSkypeLoader.setVisibility(View.GONE);
                        // The success flag is compared to "1" ignoring case; a null body or any
                        // other flag shows the empty message.
                        if (response.body() != null && response.body().getSuccess().equalsIgnoreCase("1")) {
                            // More than one row is required, so a results array of length 1 is
                            // shown as "no one rated", the same as null or empty.
                            if (response.body().getResults() != null && response.body().getResults().length > 1) {
                                setRatingAdapter(response.body().getResults());
                            } else {
                                setNoResultFound();
                            }
                        } else {
                            setNoResultFound();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<RatingBreakUpModel> call, Throwable t) {
                    // A failed call only hides the loader; neither the list nor the empty message
                    // is shown.
                    ratingBreakUpSkypeLoader.setVisibility(View.GONE);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setNoResultFound() {
        txtNoResult.setVisibility(View.VISIBLE);
        recyclerRating.setVisibility(View.GONE);
        // Only indexes 0 to 2 have a message; other positions still hide the list and show the
        // text view unchanged.
        switch (position) {
            case 0:
                txtNoResult.setText("No one rated Very Useful yet!");
                break;
            case 1:
                txtNoResult.setText("No one rated Useful yet!");
                break;
            case 2:
                txtNoResult.setText("No one rated Not Useful yet!");
                break;
        }
    }

    private void setRatingAdapter(String[][] results) {
        // The adapter gets the whole results array, rows and all, without copying or trimming.
        RatingListAdapter ratingListAdapter = new RatingListAdapter(results, getActivity(), commentRatingInterface);
        recyclerRating.setAdapter(ratingListAdapter);
        recyclerRating.setVisibility(View.VISIBLE);
    }

    private void initValues() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerRating.setLayoutManager(linearLayoutManager);
        recyclerRating.setItemAnimator(new DefaultItemAnimator());
        // The tag includes the position, so each tab instance registers a distinct tag.
        CommonUtilities.createTag(arryListTags, 1, getClass().getSimpleName() + position);
    }

    private void initializeViews() {
        recyclerRating = (RecyclerView) viewRatingBreakUp.findViewById(R.id.recycler_rating);
        ratingBreakUpSkypeLoader = (LoaderView) viewRatingBreakUp.findViewById(R.id.ratingBreakUpSkypeLoader);
        txtNoResult = (TextView) viewRatingBreakUp.findViewById(R.id.txtNoResult);
    }
}
