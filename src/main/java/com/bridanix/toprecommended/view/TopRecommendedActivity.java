/*
 * Shows a paged list of recommendations for one category, with a dialog for switching category and
 * a draggable sheet that can be reopened. onCreate reads an optional category from the intent,
 * then observes the header data; its filter table supplies the default category and starts the
 * first list request. That request's observer fills the adapter and sets isLoading from the
 * load-more flag. Scrolling to the end and picking a new category each send further list requests
 * with an offset taken from the adapter. topRecommendedListModel is the shared state holding the
 * selected category and the filter table.
 */
package com.bridanix.toprecommended.view;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.bridanix.R;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.toprecommended.model.TopRecommendedHeaderModel;
import com.bridanix.toprecommended.model.TopRecommendedListModel;
import com.bridanix.toprecommended.viewmodel.TopRecommendedViewModel;
import com.bridanix.utility.CommonUtilities;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * As the sheet listener it hides the back button while the sheet is open, shows it again when the
 * sheet closes, and can reopen the sheet.
 */
public class TopRecommendedActivity extends BaseActivity<TopRecommendedViewModel> implements View.OnClickListener, TopRecommendedFragment.OnSheetDragListener {

    private RecyclerView topRecommendedList;
    private RelativeLayout relSorting;
    private Dialog sortingDialog;
    /**
     * Recomputed on every scroll event and read only inside the scroll listener.
     */
    private int visibleItemCount,totalItemCount,firstVisibleitem;
    @Inject
    TopRecommendedViewModel topRecommendedViewModel;

    /**
     * BaseActivity.onCreate calls this after super.onCreate has run injection, so it returns the
     * injected view model.
     */
    public TopRecommendedViewModel getViewModel(){
        return topRecommendedViewModel;
    }

    @Inject
    TopRecommendedListAdapter topRecommendedListAdapter;

    /**
     * Shared state for this screen: intent, header, dialog and scroll code all read or write the
     * selected category here.
     */
    private TopRecommendedListModel topRecommendedListModel = new TopRecommendedListModel();

    /**
     * While true the scroll listener sends no page requests; only a successful response with
     * load-more "1" sets it back to false.
     */
    private boolean isLoading = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Must run first because DaggerAppCompatActivity injects the view model and adapter
            // during onCreate, and every step below uses them; any exception in the body is
            // printed and the screen stays partly set up.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_top_recommended);
            // Runs before the header request so a category passed in the intent wins over the
            // header's default.
            getIntentData();
            initializeViews();
            setListener();
            if(topRecommendedViewModel!=null) {
                // Requests the header with the app version, the API key and the stored user id,
                // observed with this activity as lifecycle owner so callbacks stop once it is
                // destroyed.
                topRecommendedViewModel.getTopRecommendedHeader(CommonUtilities.getAppVersionNumber(this), WelcomeActivity.apiKey, CommonUtilities.getStringFromPref(getApplicationContext(), "mUserId"),this).observe(this, new Observer<TopRecommendedHeaderModel>() {
                    @Override
                    public void onChanged(TopRecommendedHeaderModel topRecommendedHeaderModel) {
                        Log.d(getClass().getSimpleName(),"onChanged: ");
                        // The header area stays hidden until header data arrives.
                        findViewById(R.id.relativeHead).setVisibility(View.VISIBLE);
                        topRecommendedListModel.setFilterData(topRecommendedHeaderModel.getFilterData());
                        // Falls back to filterData[1][1] only when no non-blank category is set; a
                        // table with fewer than two rows throws here, and the outer catch handles
                        // it.
                        if (topRecommendedListModel.getSelectedCatId() == null || topRecommendedListModel.getSelectedCatId().trim().length() == 0)
                            topRecommendedListModel.setSelectedCatId(topRecommendedHeaderModel.getFilterData()[1][1]);
                        // The analytics event carries the category chosen just above, before the
                        // list is loaded.
                        sendCleverTapEvent();
                        setListData(topRecommendedListModel.getSelectedCatId());
                    }
                });
                Log.d(getClass().getSimpleName(), "onCreate: ");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getIntentData() {
        // A blank or missing catId is ignored, leaving the header's default to apply; when it is
        // accepted, catName becomes the sorting label.
        if (getIntent().getStringExtra("catId") != null && getIntent().getStringExtra("catId").trim().length() > 0) {
            topRecommendedListModel.setSelectedCatId(getIntent().getStringExtra("catId"));
            ((TextView)findViewById(R.id.sortingTextView)).setText(getIntent().getStringExtra("catName"));
        }
    }


    private void setListData(final String selectedCatId) {
        try{
            // The offset is the adapter's current item count as a string, or "0" when it has no
            // list yet; for example, 20 loaded items send "20".
            topRecommendedViewModel.getTopRecommendedList(CommonUtilities.getAppVersionNumber(this), WelcomeActivity.apiKey, CommonUtilities.getStringFromPref(getApplicationContext(), "mUserId"), selectedCatId, topRecommendedListAdapter.getTopRecomList() == null ? "0" : topRecommendedListAdapter.getTopRecomList().size() + "",this).observe(this, new Observer<TopRecommendedListModel>() {
                @Override
                public void onChanged(TopRecommendedListModel topRecommendedListModel) {
                    // Responses whose success flag is not "1" change nothing.
                    if (topRecommendedListModel.getSuccess() != null && topRecommendedListModel.getSuccess().equalsIgnoreCase("1")) {
                        topRecommendedListAdapter.setTopRecomList(topRecommendedListModel.getTopRecomList());
                        topRecommendedListAdapter.setLoadMore(topRecommendedListModel.getLoadMore());
                        // The adapter and a vertical layout manager are attached only on the first
                        // successful response; later responses reuse them.
                        if (topRecommendedList.getAdapter() == null) {
                            topRecommendedList.setAdapter(topRecommendedListAdapter);
                            topRecommendedList.setLayoutManager(new LinearLayoutManager(TopRecommendedActivity.this, RecyclerView.VERTICAL, false));
                        }
                        // load-more "1" reopens paging; any other value, null included, keeps
                        // isLoading true so scrolling requests nothing more.
                        if (topRecommendedListModel.getLoadMore() != null && topRecommendedListModel.getLoadMore().equalsIgnoreCase("1")) {
                            isLoading = false;
                        } else {
                            isLoading = true;
                        }
                    }
                    Log.d(getClass().getSimpleName(),"onChanged: ");
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Pushes a "Top Recommended" event to CleverTap's default instance with the version name,
     * platform "A" and the current category; if the package lookup throws, the event is not sent.
     */
    public void sendCleverTapEvent() {
        HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
        try {
            prodViewedAction.put("App Version", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            prodViewedAction.put("Platform", "A");
            prodViewedAction.put("catId", topRecommendedListModel.getSelectedCatId());
            CleverTapAPI.getDefaultInstance(getApplicationContext()).pushEvent("Top Recommended", prodViewedAction);
            // The map is local and emptied once the event has been pushed.
            prodViewedAction.clear();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    private void initializeViews() {
        topRecommendedList = findViewById(R.id.topRecommendedList);
        relSorting = findViewById(R.id.relSorting);
    }

    private void setListener() {
        relSorting.setOnClickListener(this);
        findViewById(R.id.imgBack).setOnClickListener(this);
        // Sends the next-page request when the last item comes into view.
        topRecommendedList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: first visible 15 plus 5 visible children against 20 total gives 20 >=
                // 20, so the next page is requested with offset "20".
                visibleItemCount = topRecommendedList.getChildCount();
                totalItemCount = topRecommendedList.getLayoutManager().getItemCount();
                firstVisibleitem = ((LinearLayoutManager) topRecommendedList.getLayoutManager()).findFirstVisibleItemPosition();
                if (!isLoading) {
                    if ((firstVisibleitem + visibleItemCount) >= totalItemCount) {
                        // Set before the request so further scroll events don't send the same
                        // request again.
                        isLoading = true;
                        try {
                            topRecommendedViewModel.getTopRecommendedList(CommonUtilities.getAppVersionNumber(TopRecommendedActivity.this), WelcomeActivity.apiKey, CommonUtilities.getStringFromPref(getApplicationContext(), "mUserId"), topRecommendedListModel.getSelectedCatId(), topRecommendedListAdapter.getTopRecomList() == null ? "0" : topRecommendedListAdapter.getTopRecomList().size() + "", TopRecommendedActivity.this);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void loadSortingDialog(final String[][] filterData) {
        if (filterData != null) {
            // Returns early while a dialog is already showing, so repeated taps don't stack
            // dialogs.
            if (sortingDialog != null) {
                if (sortingDialog.isShowing())
                    return;
            }
            LayoutInflater layoutInflater;
            View dialog;
            // A new dialog and a new row list are built on every open.
            sortingDialog = new Dialog(this);
            sortingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sortingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            layoutInflater = LayoutInflater.from(this);
            dialog = layoutInflater.inflate(R.layout.real_estate_common_dialog, null);
            // The dialog takes 85% of the device width and 60% of the height; for example, 1080 by
            // 2000 gives 918 by 1200.
            dialog.findViewById(R.id.lnrRealEstateDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(this) * 0.85F);
            dialog.findViewById(R.id.lnrRealEstateDialog).getLayoutParams().height = (int) (CommonUtilities.getDeviceHeight(this) * 0.60F);
            TextView sortHeader = dialog.findViewById(R.id.sortHeader);
            LinearLayout mLinearlayout = dialog.findViewById(R.id.createList);
            ImageView imgCloseDialog = dialog.findViewById((R.id.imgCloseDialog));

            // Starts at row 1; each row i shows label filterData[i][0] and selects category
            // filterData[i][1].
            for (int i = 1; i < filterData.length; i++) {
                View singleView = LayoutInflater.from(this).inflate(R.layout.realestate_dialog_list_item, null);
                TextView sortingName = singleView.findViewById(R.id.txtSort);
                sortingName.setText(filterData[i][0]);
                sortingName.setTextSize(16);
                // Copied into an effectively final local so the click lambda can capture it.
                final int j = i;
                mLinearlayout.addView(singleView);
                singleView.setOnClickListener(v -> {
                    // Picking the current category only closes the dialog; a new one updates the
                    // label, the selection and the event, and requests from offset "0", since both
                    // branches of the offset expression give "0".
                    if (!topRecommendedListModel.getSelectedCatId().equalsIgnoreCase(filterData[j][1])) {
                        ((TextView) findViewById(R.id.sortingTextView)).setText(filterData[j][0]);
                        topRecommendedListModel.setSelectedCatId(filterData[j][1]);
                        sendCleverTapEvent();
                        try {
                            topRecommendedViewModel.getTopRecommendedList(CommonUtilities.getAppVersionNumber(TopRecommendedActivity.this), WelcomeActivity.apiKey, CommonUtilities.getStringFromPref(getApplicationContext(), "mUserId"), filterData[j][1], topRecommendedListAdapter.getTopRecomList() == null ? "0" : "0", TopRecommendedActivity.this);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    // Runs for both branches, so any row tap closes the dialog.
                    sortingDialog.dismiss();
                });
            }
            sortingDialog.setContentView(dialog);
            // The enter and exit animation is applied to the dialog window before it is shown.
            sortingDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            imgCloseDialog.setOnClickListener(v -> sortingDialog.dismiss());
            sortingDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relSorting) {
            loadSortingDialog(topRecommendedListModel.getFilterData());
        } else if (v.getId() == R.id.imgBack) {
            finish();
        }
    }

    @Override
    public void topRecommendedclosed() {
        findViewById(R.id.imgBack).setVisibility(View.VISIBLE);
    }

    @Override
    public void topRecommendedOpened() {
        findViewById(R.id.imgBack).setVisibility(View.GONE);
    }

    // A sheet that came due after the state was saved can't be shown then; onResume asks for it again.
    private Runnable pendingReopen;

    @Override
    protected void onResume() {
        super.onResume();
        // The field is cleared before the run, so a reopen that still finds the state saved can
        // store itself again.
        if (pendingReopen != null) { Runnable reopen = pendingReopen; pendingReopen = null; reopen.run(); }
    }

    @Override
    public void reOpenDialog(String catId, String shareUrl) {
        // Reopens the sheet after a short delay
        new Handler().postDelayed(() -> runOnUiThread(() -> {
            // Stores a retry with the same category and share URL for onResume to run.
            if (getSupportFragmentManager().isStateSaved()) { pendingReopen = () -> reOpenDialog(catId, shareUrl); return; }
            TopRecommendedFragment dialog = TopRecommendedFragment.newInstance();

            // Listener, category and share URL are set on the fragment right after show is called,
            // and the back button is hidden to match the open sheet.
            dialog.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
            dialog.setListener(TopRecommendedActivity.this);
            dialog.setCatId(catId);
            dialog.setShareUrl(shareUrl);
            topRecommendedOpened();
        }), 500);
    }
}
