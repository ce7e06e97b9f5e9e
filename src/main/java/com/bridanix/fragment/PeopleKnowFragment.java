/*
 * Shows the current user's trusted people in a list that is loaded from a web service and kept in
 * step with trust changes broadcast from elsewhere in the app. onActivityCreated finds the views,
 * builds the empty list and adapter, wires the listeners and the download callback, and registers
 * the receiver. With a network connection it then starts the download; without one it shows the
 * no-result panel. The download callback fills arryListPeopleYouTrust, and the receiver later
 * edits that same list in place, adding people at the front or removing them by user id. Tapping a
 * row opens ChatWindowActivity for that person, and scrolling shows or hides a scroll-to-top
 * button.
 */
package com.bridanix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.bridanix.activity.ChatWindowActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.PeopleYouTrustAdapter;
import com.bridanix.async.DownloadPeopleTrust;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.intefaces.PeopleTrustInterface;
import com.bridanix.models.PeopleYouTrustModel;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 This fragment displays list of people which user trusts
 **/

public class PeopleKnowFragment extends Fragment implements ListView.OnItemClickListener, View.OnClickListener, AbsListView.OnScrollListener{

    /**
     * Root inflated in onCreateView; every view lookup goes through it, so initializeViews must
     * not run before onCreateView.
     */
    private View peopleKnowView = null;
    private TextView txtTrustHintText,txtTapToRetry;
    private ListView listViewTrusted;
    /**
     * Backing list shared by the download callback, the receiver and onItemClick; list positions
     * are used directly as indexes into it.
     */
    private ArrayList<PeopleYouTrustModel> arryListPeopleYouTrust;
    private PeopleYouTrustAdapter peopleTrustAdapter;
    private PeopleTrustInterface peopleTrustInterface;
    private RelativeLayout relativeNoResult;
    /**
     * True while the scroll-to-top button is shown, so its grow and shrink animations run once per
     * change of state rather than on every scroll callback.
     */
    private boolean scrollanim;
    private ScrollToTopView scrollToTopView;
    private BroadcastReceiver peopleKnowReceiver;
    private IntentFilter filter;
    /**
     * Set while peopleKnowReceiver is registered, so onResume registers it only once and onPause
     * or onDestroy unregister it only once; unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private boolean isPeopleknowRegd=false;

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstance) {
        // Inflated with no parent, so the root's XML layout_ attributes are not resolved against
        // container.
        peopleKnowView = inflator.inflate(R.layout.trusted_people_layout, null);
       return peopleKnowView;
    }

    public void scrollUp() {
        listViewTrusted.setSelection(0);
    }

    /**
     * A type of 0 hides both loaders. A type of 1 shows the progress bar on tablets and the other
     * loader on phones. Any other value changes nothing, and nothing happens when the fragment is
     * detached, because the tablet flag is read from the activity's resources.
     */
    private void setLoaderVisibility(int type) {
        if(getActivity()!=null) {
            boolean isTablet = getActivity().getResources().getBoolean(R.bool.isTablet);
            if (type == 0) {
                peopleKnowView.findViewById(R.id.peopleKnowProgressBar).setVisibility(View.GONE);
                peopleKnowView.findViewById(R.id.trustedSkypeLoader).setVisibility(View.GONE);
            } else if (type == 1) {
                if (isTablet) {
                    peopleKnowView.findViewById(R.id.peopleKnowProgressBar).setVisibility(View.VISIBLE);
                    peopleKnowView.findViewById(R.id.trustedSkypeLoader).setVisibility(View.GONE);
                } else {
                    peopleKnowView.findViewById(R.id.trustedSkypeLoader).setVisibility(View.VISIBLE);
                    peopleKnowView.findViewById(R.id.peopleKnowProgressBar).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
        // Order matters: the views must exist before listeners and typefaces are set, and the
        // interface must be built before loadPeopleKnowData hands it to the download task.
        initializeViews();
        initObjects();
        setListener();
        initInterface();
        setCustomTypeFace();
        // onResume runs after this and checks the same flag, so between them the receiver is
        // registered once.
        if(!isPeopleknowRegd){
            initBroadCastReceiver();
         }
        if(CommonUtilities.isNetworkConnection(getActivity()))
            loadPeopleKnowData();
        else {
            // No download starts without a connection; the tap-to-retry listener can start it
            // later.
            relativeNoResult.setVisibility(View.VISIBLE);
            return;
        }
    }
    /**
     *inti broadcast for trusted list
     **/
    private void initBroadCastReceiver() {
        isPeopleknowRegd=true;
        filter = new IntentFilter();
        filter.addAction("com.bridanix.Fragments.PeopleKnowFragment");
        peopleKnowReceiver=new BroadcastReceiver(){

            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equalsIgnoreCase("com.bridanix.Fragments.PeopleKnowFragment")){
                    // A "Trust" broadcast carries the person's fields as string extras. The list
                    // is revealed, the hint is hidden, and the person is inserted at the top.
                    if(intent.getStringExtra("action").equalsIgnoreCase("Trust")){
                        if(txtTrustHintText!=null){
                            txtTrustHintText.setVisibility(View.GONE);
                            listViewTrusted.setVisibility(View.VISIBLE);

                            // A person whose user id already appears in the list (compared
                            // ignoring case) is not added again, so a repeated broadcast leaves
                            // the list unchanged.
                            if(arryListPeopleYouTrust!=null && arryListPeopleYouTrust.size()>0) {
                                for (int i = 0; i < arryListPeopleYouTrust.size(); i++) {
                                    if (arryListPeopleYouTrust.get(i).getUserId().equalsIgnoreCase(intent.getStringExtra("userId")))
                                        return;
                                }
                            }
                            PeopleYouTrustModel peopleTrustModel=new PeopleYouTrustModel();
                            peopleTrustModel.setUserId(intent.getStringExtra("userId"));
                            peopleTrustModel.setUsername(intent.getStringExtra("username"));
                            peopleTrustModel.setImageExtension(intent.getStringExtra("image"));
                            peopleTrustModel.setFullname(intent.getStringExtra("fullname"));
                            peopleTrustModel.setUserBadge(intent.getStringExtra("userbadge"));
                            peopleTrustModel.setUserVerified(intent.getStringExtra("isVerified"));
                            peopleTrustModel.setIsCorp(intent.getStringExtra("isCorp"));
                            arryListPeopleYouTrust.add(0,peopleTrustModel);
                            peopleTrustAdapter.setArryListpeopleYouTrust(arryListPeopleYouTrust);
                            // If rows are already on screen, the adapter only refreshes. Otherwise
                            // the adapter is attached here, for example when the first download
                            // returned an empty array and setAdapter was never called.
                            if(arryListPeopleYouTrust!=null && arryListPeopleYouTrust.size()>0 && listViewTrusted.getAdapter()!=null
                                    && listViewTrusted.getAdapter().getCount()>0) {
                                peopleTrustAdapter.notifyDataSetChanged();
                            }else{
                                listViewTrusted.setAdapter(peopleTrustAdapter);
                            }
                        }
                    }else if(intent.getStringExtra("action").equalsIgnoreCase("Untrust")){
                        String senderId=intent.getStringExtra("userId");
                        if(arryListPeopleYouTrust!=null && arryListPeopleYouTrust.size()>0) {
                            for (int i = 0; i < arryListPeopleYouTrust.size(); i++) {
                                if(senderId.equalsIgnoreCase(arryListPeopleYouTrust.get(i).getUserId())){
                                    arryListPeopleYouTrust.remove(i);
                                    break;
                                }
                            }
                            peopleTrustAdapter.notifyDataSetChanged();
                            if(arryListPeopleYouTrust.size() == 0)
                            {
                                txtTrustHintText.setVisibility(View.VISIBLE);
                            }
                        }else
                            return;
                    }
                }
            }
        };
        getActivity().registerReceiver(peopleKnowReceiver,filter,Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        // Unregistered while paused, so trust changes broadcast during that time do not reach this
        // list.
        if(isPeopleknowRegd) {
            getActivity().unregisterReceiver(peopleKnowReceiver);
            isPeopleknowRegd=false;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if(!isPeopleknowRegd) {
            initBroadCastReceiver();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause has normally unregistered already; the flag stops a second unregister here.
        if(isPeopleknowRegd) {
            getActivity().unregisterReceiver(peopleKnowReceiver);
            isPeopleknowRegd=false;
        }
    }

    private void setCustomTypeFace() {
        txtTrustHintText.setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
        ((TextView)peopleKnowView.findViewById(R.id.textnoresultNetwork)).setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
        ((TextView) peopleKnowView.findViewById(R.id.txtTapToRetry)).setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
    }

    private void setListener() {
        listViewTrusted.setOnItemClickListener(this);

        // A tap with no connection is ignored and leaves the no-result panel as it is.
        txtTapToRetry.setOnClickListener(v -> {
            if (CommonUtilities.isNetworkConnection(getActivity()))
                loadPeopleKnowData();
        });
        scrollToTopView.setOnClickListener(this);

        listViewTrusted.setOnScrollListener(this);
    }

    private void initObjects() {
        arryListPeopleYouTrust = new ArrayList<PeopleYouTrustModel>();
        peopleTrustAdapter = new PeopleYouTrustAdapter(getActivity());
    }

    private void initInterface() {
        peopleTrustInterface = new PeopleTrustInterface() {
            @Override
            public void onTrustedLoad(String response) {
                try {
                    // Hidden before parsing, so the loader goes away on both the success and the
                    // failure path.
                    setLoaderVisibility(0);
                    JSONArray array = new JSONArray(response);
                    if (array.length() > 0) {
                        for (int i = 1; i < array.length(); i++) {
                            JSONArray row = array.getJSONArray(i);
                            PeopleYouTrustModel peopleYouTrustModel = new PeopleYouTrustModel();
                            peopleYouTrustModel.setUserId(row.getString(0));
                            peopleYouTrustModel.setUsername(row.getString(1));
                            peopleYouTrustModel.setImageExtension(row.getString(3));
                            peopleYouTrustModel.setFullname(row.getString(2));
                            peopleYouTrustModel.setUserVerified(row.getString(4));
                            peopleYouTrustModel.setIsCorp(row.getString(5));
                            peopleYouTrustModel.setUserBadge(row.getString(6));

                            arryListPeopleYouTrust.add(peopleYouTrustModel);
                        }
                        peopleTrustAdapter.setArryListpeopleYouTrust(arryListPeopleYouTrust);
                        listViewTrusted.setAdapter(peopleTrustAdapter);
                        listViewTrusted.setVisibility(View.VISIBLE);
                    } else {
                        // An empty response array shows the hint and hides the list.
                        txtTrustHintText.setVisibility(View.VISIBLE);
                        listViewTrusted.setVisibility(View.GONE);

                    }
                } catch (Exception e) {
                    relativeNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAddToTrust(String result, int addStatus) {

            }
        };

    }

    private void initializeViews() {
        listViewTrusted = (ListView) peopleKnowView.findViewById(R.id.listViewTrusted);
        relativeNoResult = (RelativeLayout) peopleKnowView.findViewById(R.id.relativeNoResult);
        txtTapToRetry = (TextView) peopleKnowView.findViewById(R.id.txtTapToRetry);
        txtTrustHintText = (TextView)peopleKnowView.findViewById(R.id.txtTrustHintText);
        scrollToTopView=(ScrollToTopView)peopleKnowView.findViewById(R.id.scrolltoTop);
    }

    /**
     * Hides the no-result panel, shows the loader, and runs DownloadPeopleTrust on the thread-pool
     * executor so it can run alongside other AsyncTasks instead of waiting on the serial executor.
     * The URL carries the API key, the user id stored under the "mUserId" preference and the app
     * version. peopleTrustInterface is passed along so the task can report back.
     */
    private void loadPeopleKnowData() {
        relativeNoResult.setVisibility(View.GONE);
        setLoaderVisibility(1);
        new DownloadPeopleTrust(getActivity(),peopleTrustInterface, "suggest",0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,getString(R.string.mshost)+"/android/app.asmx/getPeopleIfollow?apikey="+ WelcomeActivity.apiKey+"&user_id="+CommonUtilities.getStringFromPref(getActivity(),"mUserId")+"&current_version="+CommonUtilities.getAppVersionNumber(getActivity()));
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        Bundle bundle = new Bundle();
        bundle.putString("senderID",  arryListPeopleYouTrust.get(position).getUserId());
        bundle.putString("senderName",  arryListPeopleYouTrust.get(position).getFullname());
        bundle.putString("senderUserName", arryListPeopleYouTrust.get(position).getUsername());
        bundle.putString("senderImg", arryListPeopleYouTrust.get(position).getImageExtension());
        bundle.putString("chatType","0");

        Intent intent = new Intent(getActivity(), ChatWindowActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @Override
    public void onClick(View v) {
        switch(v.getId())
        {
            case R.id.scrolltoTop:
                listViewTrusted.setSelection(0);
                break;
        }

    }
    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
        int i = listViewTrusted.getFirstVisiblePosition();
        if (i < 1 && scrollanim) {
            scrollanim = false;
            ((BridaNixAppActivity)getActivity()).shrinkAnimation(scrollToTopView);
            scrollToTopView.setVisibility(View.GONE);
        } else if ((!scrollanim && i >= 1)) {
            scrollanim = true;
            ((BridaNixAppActivity)getActivity()).growAnimation(scrollToTopView);
            scrollToTopView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onScrollStateChanged(AbsListView arg0, int arg1) {

    }
}
