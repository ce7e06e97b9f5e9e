/*
 * Shows a list of suggested people to trust, downloaded by DownloadPeopleTrust from the
 * suggestedPeople URL; tapping a row opens that user's profile, and the other controls open invite
 * or search screens. onActivityCreated binds the views, builds the callback before the adapter
 * that receives it, and wires the listeners. It then either starts the download or shows the
 * no-result panel. The callback parses rows into TrustSuggestionModel objects, appends them to the
 * list that onItemClick also reads, then sets the adapter and hides the loader. The scroll
 * listener shows or hides a scroll-to-top button using animations from the host
 * BridaNixAppActivity.
 */
package com.bridanix.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bridanix.R;
import com.bridanix.activity.AutoSearchActivity;
import com.bridanix.activity.InviteFriendActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.PeopleTrustSuggestionAdapter;
import com.bridanix.async.DownloadPeopleTrust;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.intefaces.PeopleTrustInterface;
import com.bridanix.models.TrustSuggestionModel;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class SuggestionFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener {

    private View suggestionView = null;
    private TextView txtTrustSuggestionHeader;
    private TextView txtTapToRetry;
    private RelativeLayout relativeTrustInvite;
    private ListView listViewSuggestions;
    private RelativeLayout relativeNoResult;
    //======================adapter objects========================
    private PeopleTrustSuggestionAdapter suggestionAdapter;
    //===============array list objects======================
    private ArrayList<TrustSuggestionModel> arryListTrustSuggestion;
    //=====================interface objects=======================
    private PeopleTrustInterface suggestionInterFace;
    private Typeface customFontRegularOpen = null;
    private ScrollToTopView scrollToTopView;
    /**
     * True while the scroll-to-top button is shown; it keeps onScroll from replaying the grow or
     * shrink animation on every scroll event.
     */
    private boolean scrollanim;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        suggestionView = inflater.inflate(R.layout.suggest_people_layout, null);
        return suggestionView;
    }

    /**
     * Jumps to the first row without smooth scrolling; it needs onActivityCreated to have run,
     * since listViewSuggestions is bound there.
     */
    public void scrollUp() {
        listViewSuggestions.setSelection(0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initilaizeViews();
        // initInterface must run before initobjects, because the adapter constructor receives
        // suggestionInterFace; reversing them would pass null.
        initInterface();
        initobjects();
        setListener();
        setCustomTypeface();
        if (CommonUtilities.isNetworkConnection(getActivity())) {
            loadSuggestionData();
        } else {
            relativeNoResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 0 hides both loaders, and 1 shows the progress bar on tablets (R.bool.isTablet) or the other
     * loader elsewhere; any other value does nothing, as does a call while detached.
     */
    private void setLoaderVisibility(int visible) {
        if (getActivity() != null) {
            boolean isTablet = getActivity().getResources().getBoolean(R.bool.isTablet);
            switch (visible) {
                case 0:
                    suggestionView.findViewById(R.id.suggestProgressBar).setVisibility(View.GONE);
                    suggestionView.findViewById(R.id.suggestSkypeLoader).setVisibility(View.GONE);
                    break;
                case 1:
                    if (isTablet) {
                        suggestionView.findViewById(R.id.suggestProgressBar).setVisibility(View.VISIBLE);
                        suggestionView.findViewById(R.id.suggestSkypeLoader).setVisibility(View.GONE);
                    } else {
                        suggestionView.findViewById(R.id.suggestSkypeLoader).setVisibility(View.VISIBLE);
                        suggestionView.findViewById(R.id.suggestProgressBar).setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    private void setCustomTypeface() {
        customFontRegularOpen = FontCache.getFont(getActivity(), AppConstants.CONSTANT_REGULAR_OPENSANS);
        // These headers are looked up through the activity, not this fragment's view. The cast
        // needs a BridaNixAppActivity host.
        TextView suggestHeader = (TextView) getActivity().findViewById(R.id.txtSuggestedMember);
        suggestHeader.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
        TextView searchInvite = (TextView) getActivity().findViewById(R.id.txtSearchMember);
        searchInvite.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
        TextView trustSuggestionHeader = (TextView) getActivity().findViewById(R.id.txtTrustSuggestionHeader);
        trustSuggestionHeader.setTypeface(((BridaNixAppActivity) getActivity()).customFontSemiboldOpen);
    }

    private void initobjects() {
        arryListTrustSuggestion = new ArrayList<TrustSuggestionModel>();
        suggestionAdapter = new PeopleTrustSuggestionAdapter(getActivity(), suggestionInterFace);
    }

    /**
     * Hides the no-result panel, then shows the loader and the list container before starting the
     * task. The thread-pool executor lets the task run alongside other AsyncTasks instead of
     * queuing on the serial executor.
     */
    private void loadSuggestionData() {
        relativeNoResult.setVisibility(View.GONE);
        setLoaderVisibility(1);
        suggestionView.findViewById(R.id.linearSuggestion).setVisibility(View.VISIBLE);
        DownloadPeopleTrust downloadSuggestions = new DownloadPeopleTrust(getActivity(), suggestionInterFace, "suggest", 0);
        downloadSuggestions.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.mshost) + "/android/app.asmx/suggestedPeople?apikey=" +
                WelcomeActivity.apiKey + "&user_id=" + CommonUtilities.getStringFromPref(getActivity(), "mUserId") + "&current_version="
                + CommonUtilities.getAppVersionNumber(getActivity()));
    }


    private void initInterface() {
        suggestionInterFace = new PeopleTrustInterface() {
            @Override
            public void onTrustedLoad(String result) {
                TrustSuggestionModel trustSuggestionModel;
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    // Index 0 is skipped, so a result of 4 elements yields 3 models. Each row
                    // needs eight values in a fixed order: id, username, image extension, review
                    // count, full name, verified flag, corporate flag and badge. A short or
                    // malformed row throws JSONException, which ends parsing but keeps the rows
                    // already added.
                    for (int i = 1; i < jsonArray.length(); i++) {
                        JSONArray suggestionRow = jsonArray.getJSONArray(i);
                        trustSuggestionModel = new TrustSuggestionModel();
                        trustSuggestionModel.setUserId(suggestionRow.getString(0));
                        trustSuggestionModel.setUsername(suggestionRow.getString(1));
                        trustSuggestionModel.setImageExtension(suggestionRow.getString(2));
                        trustSuggestionModel.setReviewCount(suggestionRow.getString(3));
                        trustSuggestionModel.setFullName(suggestionRow.getString(4));
                        trustSuggestionModel.setVerifiedMember(suggestionRow.getString(5));
                        trustSuggestionModel.setIsCorp(suggestionRow.getString(6));
                        trustSuggestionModel.setUserBadge(suggestionRow.getString(7));
                        // Rows are appended and the list is never cleared here, so every load adds
                        // to earlier rows; onItemClick indexes this same list by row position.
                        if (arryListTrustSuggestion != null) {
                            arryListTrustSuggestion.add(trustSuggestionModel);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even after a parse error, so whatever rows were collected are shown and
                // both loaders are hidden.
                if (suggestionAdapter != null) {
                    suggestionAdapter.setArryListTrustSuggestion(arryListTrustSuggestion);
                    listViewSuggestions.setAdapter(suggestionAdapter);
                    txtTrustSuggestionHeader.setVisibility(View.VISIBLE);
                    relativeTrustInvite.setVisibility(View.VISIBLE);
                    listViewSuggestions.setVisibility(View.VISIBLE);
                    setLoaderVisibility(0);
                }
            }

            @Override
            public void onAddToTrust(String result, int position) {

            }
        };
    }

    private void setListener() {
        relativeTrustInvite.setOnClickListener(this);
        listViewSuggestions.setOnItemClickListener(this);
        txtTapToRetry.setOnClickListener(this);
        suggestionView.findViewById(R.id.relativeSearchInvite).setOnClickListener(this);
        scrollToTopView.setOnClickListener(this);
        listViewSuggestions.setOnScrollListener(this);
    }

    private void initilaizeViews() {
        relativeTrustInvite = (RelativeLayout) suggestionView.findViewById(R.id.relativeTrustInvite);
        listViewSuggestions = (ListView) suggestionView.findViewById(R.id.listViewSuggestions);
        txtTapToRetry = (TextView) suggestionView.findViewById(R.id.txtTapToRetry);
        relativeNoResult = (RelativeLayout) suggestionView.findViewById(R.id.relativeNoResult);
        txtTrustSuggestionHeader = (TextView) suggestionView.findViewById(R.id.txtTrustSuggestionHeader);
        scrollToTopView = (ScrollToTopView) suggestionView.findViewById(R.id.scrolltoTop);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativeTrustInvite:
                // When the stored "misCorp" preference is "1", a long message from the
                // corporate_feature string appears instead of the invite screen.
                if (CommonUtilities.getStringFromPref(getActivity(), "misCorp").equalsIgnoreCase("1")) {
                    CommonUtilities.customMessageLong(getActivity(), getResources().getString(R.string.corporate_feature));
                } else {

                    startActivity(new Intent(getActivity(), InviteFriendActivity.class));
                }

                break;
            case R.id.txtTapToRetry:
                // Retry only reloads when a connection exists; otherwise the tap does nothing.
                if (CommonUtilities.isNetworkConnection(getActivity())) {
                    loadSuggestionData();
                }
                break;
            case R.id.relativeSearchInvite:
                Bundle bundle = new Bundle();
                Intent intent = new Intent(getActivity(), AutoSearchActivity.class);
                bundle.putString("defaultSearch", "3");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.scrolltoTop:
                listViewSuggestions.setSelection(0);
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", arryListTrustSuggestion.get(position).getUserId());
        bundle.putString("userName", arryListTrustSuggestion.get(position).getUsername());
        Intent profileIntent = new Intent(getActivity(), ProfileActivity.class);
        profileIntent.putExtras(bundle);
        startActivity(profileIntent);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // At position 0 a shown button shrinks and hides; at 1 or more a hidden button grows and
        // shows. For example, scrolling until row 1 is on top sets scrollanim to true, and later
        // scrolls do nothing until the list is back at row 0.
        int pos = listViewSuggestions.getFirstVisiblePosition();
        if (pos < 1 && scrollanim) {
            scrollanim = false;
            ((BridaNixAppActivity) getActivity()).shrinkAnimation(scrollToTopView);
            scrollToTopView.setVisibility(View.GONE);
        } else if (!scrollanim && pos >= 1) {
            scrollanim = true;
            ((BridaNixAppActivity) getActivity()).growAnimation(scrollToTopView);
            scrollToTopView.setVisibility(View.VISIBLE);
        }
    }
}
