/*
 * Shows one profile list, chosen by the "listType" argument as reviews, photos, followers or
 * activities, and lets the user add a photo. onActivityCreated first sets up the views, the
 * adapter and the photo listener. The matching get*Data method then calls the injected
 * ProfileViewModel with the userId from the host activity's extras and observes the result,
 * filling ProfileListAdapter or an empty-state row. A scroll listener requests further pages,
 * gated by isLoading, which each observer reopens only when loadMore is "1". Photos go from
 * PhotoSelectDialog through a Dexter permission check to the camera or gallery, and
 * onActivityResult passes the chosen file with the shared bundle to CustomCameraActivity;
 * onReenter, onPreDraw and sharedElementCallback remap the shared photo element when another
 * screen returns at a different position.
 */
package com.bridanix.profile.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.bridanix.R;
import com.bridanix.activity.AutoSearchActivity;
import com.bridanix.activity.CustomCameraActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.PeopleTrustActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.constants.AppConstants;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.floatingactionbutton.FloatingActionButton;
import com.bridanix.intefaces.TravelListener;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.profile.model.PhotoModelData;
import com.bridanix.profile.model.ReviewModelData;
import com.bridanix.profile.viewmodel.ProfileViewModel;
import com.bridanix.utility.CommonUtilities;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the adapter's callbacks (trust, empty-state button, product photo) and a pre-draw
 * listener that is registered only to resume a postponed re-enter transition.
 */
public class ProfileFragment extends BaseFragment implements ProfileListAdapter.AdapterListener, ViewTreeObserver.OnPreDrawListener {

    /**
     * Extras keys read from the intent given to onReenter; when the two positions differ, the exit
     * shared element is remapped to the current photo.
     */
    public static final String EXTRA_STARTING_ALBUM_POSITION = "extra_starting_item_position";
    public static final String EXTRA_CURRENT_ALBUM_POSITION = "extra_current_item_position";
    /**
     * Request codes that onActivityResult branches on: PICK_IMAGE for the gallery picker,
     * CAMERA_PIC_REQUEST for the capture intent.
     */
    private static final int PICK_IMAGE = 100;
    Uri imageUri;
    public RecyclerView mListView;
    private View view;
    @Inject
    ProfileViewModel profileViewModel;
    private ProfileListAdapter profileListAdapter;
    /**
     * Snapshot of the last scroll event, read only by the paging check in setListener.
     */
    private int visibleItemCount, totalItemCount, firstVisibleitem;
    /**
     * Paging gate: while true, scrolling to the end requests nothing. Each observer sets it false
     * only when the response's loadMore is "1", so a null response or a last page leaves it true.
     */
    private boolean isLoading = false;
    /**
     * Extras saved by onReenter and consumed once by sharedElementCallback, which resets it to
     * null.
     */
    private Bundle reenterState = null;
    /**
     * Extras of the host activity's intent, set in initObjects. Every request reads userId from
     * it, and it is also written to and forwarded to the search, trust and upload screens, so keys
     * put there by one action remain for later ones.
     */
    private Bundle bundle;
    private final int CAMERA_PIC_REQUEST = 1003;
    private final int GALERY_PIC_REQUEST = 1004;
    /**
     * Product chosen through the adapter's photoDialog callback; the empty-state button clears
     * this and productName before it opens the dialog.
     */
    private String productId = "";
    FloatingActionButton addbtn;
    File imageFile = null;
    private String productName = "";
    /**
     * Static, so it is shared by all instances of this fragment, and onActivityResult reports
     * whichever file the latest cameraIntent call created.
     */
    private static File photoUrlFile;
    /**
     * Receives the first visible position on every scroll event; it may be null, which the scroll
     * listener checks.
     */
    private TravelListener travelListener;

    public void setTravelListener(TravelListener travelListener) {
        this.travelListener = travelListener;
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the first branch covers both the photo
     * grid and the vertical list this fragment sets.
     */
    public int getcurrentFirstVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = mListView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) mListView.getLayoutManager())
                .findFirstVisibleItemPosition();
        }
        else {
            return ((GridLayoutManager) mListView.getLayoutManager())
                .findFirstVisibleItemPosition();
        }
    }

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public ViewModel getViewModel() {
        return profileViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_profile, null);
        inflater.inflate(R.layout.profile_activity_scrolling, null);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Order matters: initViews finds mListView, initObjects needs it for the adapter and sets
        // bundle, and the photo listener has to exist before a dialog can use it; only after that
        // can a load read userId from bundle.
        initViews();
        initObjects();
        initUploadPhotoListener();

        // Set by newInstance. A null value would make the string switch throw a
        // NullPointerException, and a value outside the four cases loads nothing.
        String listType = getArguments().getString("listType");

        switch (listType) {
            case "reviews":
                getReviewData();
                break;
            case "photos":
                getPhotoData();

                break;
            case "follower":
                getFollowerData();

                break;
            case "activities":
                getActivitiesData();

                break;


        }

    }

    public void scrolltoTop() {
        mListView.scrollToPosition(0);
    }

    /**
     * Installs the paging scroll listener. The set*View methods call it after data arrives, so
     * paging starts only once a first page is shown.
     */
    private void setListener() {
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = mListView.getChildCount();
                totalItemCount = mListView.getLayoutManager().getItemCount();

                RecyclerView.LayoutManager layoutManager = mListView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    firstVisibleitem = ((LinearLayoutManager) mListView.getLayoutManager()).findFirstVisibleItemPosition();
                }
                else {
                    firstVisibleitem = ((GridLayoutManager) mListView.getLayoutManager()).findFirstVisibleItemPosition();
                }
                if (travelListener != null) {
                    travelListener.scrollListener(firstVisibleitem);
                }

                // Example: 20 items, 8 attached children and first visible 12 give 12 + 8 = 20 >=
                // 20, so the next page is requested once; isLoading then blocks repeats until an
                // observer reopens it.
                if (!isLoading && (firstVisibleitem + visibleItemCount) >= totalItemCount) {
                    isLoading = true;
                    try {
                        String listType = getArguments().getString("listType");

                        // Each case calls the same view-model method as the initial load, with the
                        // same arguments; the returned value is ignored here.
                        switch (listType) {
                            case "reviews":
                                profileViewModel.getProfileReview(CommonUtilities.getAppVersionNumber(getActivity()), WelcomeActivity.apiKey, bundle.getString("userId"), getActivity());
                                break;
                            case "photos":
                                profileViewModel.getUserPhotos(CommonUtilities.getAppVersionNumber(getActivity()), WelcomeActivity.apiKey, bundle.getString("userId"), getActivity());
                                break;
                            case "follower":
                                // The corp id is the stored subUCorpId when it has content after
                                // trimming, otherwise HomeActivity.user_id; getFollowerData
                                // applies the same rule.
                                profileViewModel.getFollowingMember(CommonUtilities.getAppVersionNumber(getActivity()), WelcomeActivity.apiKey, bundle.getString("userId"), getArguments().getString("isFollower"), CommonUtilities.getStringFromPref(getActivity(), "subUCorpId").trim().length() > 0 ? CommonUtilities.getStringFromPref(getActivity(), "subUCorpId") : HomeActivity.user_id, getActivity());
                                break;
                            case "activities":
                                // Activities pass subUCorpId as stored, with no fallback.
                                profileViewModel.pofileActivities(CommonUtilities.getAppVersionNumber(getActivity()), WelcomeActivity.apiKey, bundle.getString("userId"), CommonUtilities.getStringFromPref(getActivity(), "subUCorpId"), getActivity());
                                break;

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    private void initViews() {
        mListView = view.findViewById(R.id.listView);
        addbtn = view.findViewById(R.id.photoadd);

    }


    /**
     * Builds the adapter and picks the layout: a 3-column grid with 1 px spacing for photos, a
     * vertical list for everything else. The adapter type starts as "1". It is replaced by the
     * real list type when data arrives, or by "" for the empty-state row.
     */
    private void initObjects() {
        profileListAdapter = new ProfileListAdapter(getActivity());
        profileListAdapter.setListType("1");
        // Stable ids require the adapter to return a fixed getItemId for each item.
        profileListAdapter.setHasStableIds(true);
        profileListAdapter.setListener(this);
        mListView.setAdapter(profileListAdapter);
        if (getArguments().getString("listType").equalsIgnoreCase("photos")) {
            mListView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            mListView.addItemDecoration(new GridSpacingItemDecoration(3, 1));
        }
        else {
            mListView.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        }

        // bundle is read here, before any load method runs, because all of them read userId from
        // it.
        bundle = getActivity().getIntent().getExtras();
    }

    private void getReviewData() {
        try {
            if (profileViewModel != null) {
                // Observed with the view lifecycle owner, so the observer ends with the fragment's
                // view rather than the fragment.
                profileViewModel.getProfileReview(CommonUtilities.getAppVersionNumber(getActivity()), WelcomeActivity.apiKey, bundle.getString("userId"), getActivity()).observe(
                    getViewLifecycleOwner(), new Observer<ReviewModelData>() {
                        @Override
                        public void onChanged(@Nullable ReviewModelData profileActivityModel) {
                            Log.d(getClass().getSimpleName(), "onChanged: ");

                            if (profileActivityModel != null) {
                                setReviewView(profileActivityModel);
                            }
                            else {
                                // On the viewer's own profile (userId equals HomeActivity.user_id)
                                // the empty row gets a second, non-empty caption; another user's
                                // profile gets an empty second caption.
                                if (bundle.getString("userId").equalsIgnoreCase(HomeActivity.user_id))
                                    setNoReviewView(getResources().getString(R.string.noResultProfile), getResources().getString(R.string.txtwrtreview));
                                else
                                    setNoReviewView(getActivity().getResources().getString(R.string.noReviews), "");

                            }

                            // Only loadMore "1" reopens paging; a missing model, a null flag or
                            // any other value leaves isLoading true.
                            if (profileActivityModel != null && profileActivityModel.getLoadMore() != null && profileActivityModel.getLoadMore().equalsIgnoreCase("1")) {

                                isLoading = false;
                            }
                            else {

                                isLoading = true;
                            }


                        }
                    }
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPhotoData() {
        if (profileViewModel != null) {
            profileViewModel.getUserPhotos(CommonUtilities.getAppVersionNumber(getActivity()), WelcomeActivity.apiKey, bundle.getString("userId"), getActivity()).observe(
                getViewLifecycleOwner(), new Observer<PhotoModelData>() {
                    @Override
                    public void onChanged(@Nullable PhotoModelData profileActivityModel) {
                        Log.d(getClass().getSimpleName(), "onChanged: ");
                        // A photo response goes to setphotoView. A null response shows a caption
                        // that depends on whether the profile is the viewer's own.
                        if (profileActivityModel != null)
                            setphotoView(profileActivityModel);
                        else {
                            if (bundle.getString("userId").equalsIgnoreCase(HomeActivity.user_id))
                                setNoReviewView(getActivity().getResources().getString(R.string.noPhotos), "");
                            else
                                setNoReviewView(getActivity().getResources().getString(R.string.noPhotoGuest), "");

                        }

                        if (profileActivityModel != null && profileActivityModel.getLoadMore() != null && profileActivityModel.getLoadMore().equalsIgnoreCase("1")) {

                            isLoading = false;
                        }
                        else {
                            isLoading = true;
                        }
                    }
                }
            );

        }
    }

    private void getFollowerData() {
        if (profileViewModel != null) {
            try {
                profileViewModel.getFollowingMember(CommonUtilities.getAppVersionNumber(getActivity()), WelcomeActivity.apiKey, bundle.getString(
                    "userId"), getArguments().getString("isFollower"), CommonUtilities.getStringFromPref(getActivity(), "subUCorpId").trim().length() > 0 ? CommonUtilities.getStringFromPref(getActivity(), "subUCorpId") : HomeActivity.user_id, getActivity()).observe(
                    getViewLifecycleOwner(), new Observer<PhotoModelData>() {
                        @Override
                        public void onChanged(@Nullable PhotoModelData profileActivityModel) {
                            Log.d(getClass().getSimpleName(), "onChanged: ");
                            if (profileActivityModel != null)
                                setFollowerView(profileActivityModel);
                            else if (getArguments().getString("isFollower").equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                                if (bundle.getString("userId").equalsIgnoreCase(HomeActivity.user_id))
                                    setNoReviewView(getResources().getString(R.string.txtFollowing), "Follow");
                                else
                                    setNoReviewView(getResources().getString(R.string.txtNoFollow), "");
                            }
                            else {
                                if (bundle.getString("userId").equalsIgnoreCase(HomeActivity.user_id))
                                    setNoReviewView("You don't have any followers yet.", "");
                                else
                                    setNoReviewView("This user has no followers yet.", "");

                            }

                            if (profileActivityModel != null && profileActivityModel.getLoadMore() != null && profileActivityModel.getLoadMore().equalsIgnoreCase("1")) {

                                isLoading = false;
                            }
                            else {
                                isLoading = true;
                            }

                        }
                    });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads follower data into the adapter, switches the adapter to the list type, then starts
     * paging.
     */
    private void setFollowerView(PhotoModelData profileActivityModel) {
        profileListAdapter.setFollowerData(profileActivityModel);
        profileListAdapter.setListType(getArguments().getString("listType"));
        setListener();
    }

    private void getActivitiesData() {
        if (profileViewModel != null) {
            try {
                profileViewModel.pofileActivities(CommonUtilities.getAppVersionNumber(getActivity()), WelcomeActivity.apiKey, bundle.getString(
                    "userId"), CommonUtilities.getStringFromPref(getActivity(), "subUCorpId"), getActivity()).observe(
                    getViewLifecycleOwner(),
                    new Observer<ReviewModelData>() {
                        @Override
                        public void onChanged(@Nullable ReviewModelData profileActivityModel) {
                            Log.d(getClass().getSimpleName(), "onChanged: ");
                            if (profileActivityModel != null) {
                                // A response whose showHide equals AppConstants.CONSTANT_ZERO
                                // shows a disabled-account caption instead of its list.
                                if (profileActivityModel.getShowHide() != null && profileActivityModel.getShowHide().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                                    setNoReviewView("Brand Pulse account has been disabled.", "");
                                }
                                else
                                    setReviewView(profileActivityModel);
                            }
                            else if (bundle.getString("userId").equalsIgnoreCase(HomeActivity.user_id))
                                setNoReviewView("There are no activities at the moment. Get active now!", "");
                            else
                                setNoReviewView("There are no activities at the moment.", "");

                            if (profileActivityModel != null && profileActivityModel.getLoadMore() != null && profileActivityModel.getLoadMore().equalsIgnoreCase("1")) {

                                isLoading = false;
                            }
                            else {
                                isLoading = true;
                            }

                        }
                    }
                );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Used for the photos list, whose grid layout manager initObjects set; the cast below depends
     * on that grid.
     */
    private void setphotoView(PhotoModelData profileActivityModel) {
        profileListAdapter.setPhotoModelData(profileActivityModel);
        profileListAdapter.setListType(getArguments().getString("listType"));
        mListView.setVisibility(View.VISIBLE);
        setListener();
        ((GridLayoutManager) mListView.getLayoutManager()).setSpanSizeLookup(
            new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With 3 spans, each photo cell takes 1, so three fit in a row. The footer
                    // takes all 3, so it sits alone below them.
                    switch (profileListAdapter.getItemViewType(position)) {
                        case ProfileListAdapter.PHOTO_ITEM:
                            return 1; //sets item to only one span.
                        case ProfileListAdapter.FOOTER_ITEM:
                            return 3; //fills the whole row.
                    }
                    return -1;
                }
            }
        );
    }

    /**
     * Forwards the trust request for userId to the view model; any exception is printed and
     * otherwise ignored.
     */
    @Override
    public void addToTrust(String userId, final int position) {
        try {
            profileViewModel.timelinetrustuser(WelcomeActivity.apiKey, userId, getActivity());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the empty-state button. Reviews open AutoSearchActivity and followers open
     * PeopleTrustActivity, each with the whole shared bundle plus the keys added here. Photos open
     * the picker with no product. "activities" has no case, so the button does nothing there.
     */
    @Override
    public void noResultButtonClicked() {
        String listType = getArguments().getString("listType");
        Intent intent;
        switch (listType) {

            case "reviews":
                bundle.putString("typeScreen", "1");
                bundle.putString("defaultSearch", "4");
                bundle.putString("preSearchPage", "pre write");
                intent = new Intent(getActivity(), AutoSearchActivity.class).putExtras(bundle);
                startActivity(intent);
                break;
            case "photos":
                productId = "";
                productName = "";
                showPhotoSelectionDialog();
                break;
            case "follower":
                bundle.putString("currentPage", "1");
                intent = new Intent(getActivity(), PeopleTrustActivity.class).putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Called by the adapter for a specific product; the id and name are kept in fields before the
     * picker opens.
     */
    @Override
    public void photoDialog(String productId, String productName) {
        this.productId = productId;
        this.productName = productName;
        showPhotoSelectionDialog();
    }

    /**
     * Handed to PhotoSelectDialog as its callback; initUploadPhotoListener sets it during
     * onActivityCreated.
     */
    private UploadPhotoInterface photoInterfacelistener;

    // From Android 13 on the storage permissions are never granted; READ_MEDIA_IMAGES governs images.
    private static final String GALLERY_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    /**
     * Capture pairs CAMERA with this permission. requestCameraPermission compares denied names
     * against it to choose between the storage and camera messages.
     */
    private static final String CAMERA_STORAGE_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * The photo dialog calls back here. Gallery needs only GALLERY_PERMISSION. Camera needs
     * both CAMERA and CAMERA_STORAGE_PERMISSION.
     */
    private void initUploadPhotoListener() {
        photoInterfacelistener = new UploadPhotoInterface() {
            @Override
            public void openPhotosGallery() {
                //check for read/write storage permission
                if (ContextCompat.checkSelfPermission(
                    getActivity(), GALLERY_PERMISSION
                ) != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                }
                else {
                    galleryOpen();
                }
            }

            // The capture starts at once only when both permissions are already granted; otherwise
            // requestCameraPermission asks for both and starts it from its callback.
            @Override
            public void openCamera() {
                //check for camera and storage permission
                if (ContextCompat.checkSelfPermission(
                    getActivity(), Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    getActivity(), CAMERA_STORAGE_PERMISSION
                ) == PackageManager.PERMISSION_GRANTED) {
                    cameraIntent();
                }
                else {
                    requestCameraPermission();
                }

            }
        };
    }

    /**
     * Creates Product.jpg in the app's external files directory, so every capture reuses the same
     * name, and gives it to the camera app as a content URI. The authority packageName +
     * ".provider" has to match a FileProvider declared for the app.
     */
    public void cameraIntent() {
        photoUrlFile = new File(
            getActivity().getExternalFilesDir(null).getPath(), "Product.jpg"
        );
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(
            MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                getActivity(),
                getActivity().getPackageName() + ".provider", photoUrlFile
            )
        );
        startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST);
    }

    /**
     * Requests both capture permissions through Dexter. If all are granted, the capture starts. If
     * any is permanently denied, a settings message is chosen from the denied responses.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(getActivity())
            .withPermissions(
                Manifest.permission.CAMERA, CAMERA_STORAGE_PERMISSION
            )
            .withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        cameraIntent();
                    }

                    if (report.isAnyPermissionPermanentlyDenied()) {
                        // With two denied responses, the combined message shows only if both are
                        // permanent. Example: camera permanently denied and storage denied just
                        // this time shows no dialog, because the second check fails.
                        if (report.getDeniedPermissionResponses().size() > 1) {
                            if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied() && report.getDeniedPermissionResponses().get(1).isPermanentlyDenied()) {
                                showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));
                            }

                        }
                        else {
                            // With one denied response, the loop runs once. A permanent storage
                            // denial shows the storage message; any other permanent denial shows
                            // the camera message. Example: camera granted and storage permanently
                            // denied gives the storage dialog.
                            for (int i = 0; i < report.getDeniedPermissionResponses().size(); i++) {
                                if (report.getDeniedPermissionResponses().get(i).getPermissionName().equalsIgnoreCase(CAMERA_STORAGE_PERMISSION)) {


                                    if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                        showAlertDialog("STORAGE PERMISSION DENIED",
                                            getResources().getString(R.string.storagePermission));
                                        return;
                                    }
                                }
                                else {
                                    if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                        showAlertDialog(
                                            "CAMERA PERMISSION DENIED",
                                            getResources().getString(R.string.cameraPermission)
                                        );
                                        return;
                                    }

                                }

                            }
                        }
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(
                    List<PermissionRequest> permissions, PermissionToken token
                ) {
                    // Continuing without a custom rationale lets the system permission dialog
                    // appear again.
                    token.continuePermissionRequest();
                }
            })
            .withErrorListener(new PermissionRequestErrorListener() {
                @Override
                public void onError(DexterError error) {
                    Toast.makeText(getActivity(), "Error occurred while getting permission. ", Toast.LENGTH_SHORT)
                        .show();
                }
            })
            .onSameThread()
            .check();
    }

    /**
     * Returns the MediaStore DATA column of the first row for contentUri. managedQuery leaves the
     * cursor to the activity, so it is not closed here.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Single-permission request for the gallery. Granting opens the picker, a permanent denial
     * shows the settings message, and a plain denial shows nothing.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(getActivity())
            .withPermission(GALLERY_PERMISSION)
            .withListener(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    // permission is granted, open the gallery
                    galleryOpen();
                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {
                    if (response.isPermanentlyDenied()) {
                        showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));
                    }


                }

                @Override
                public void onPermissionRationaleShouldBeShown(
                    PermissionRequest permission, PermissionToken token) {
                    token.continuePermissionRequest();
                }
            })
            .check();
    }

    /**
     * Shows a LocationDialog with an "Ok" button; the transparent window background lets only the
     * dialog layout's own shape show.
     */
    private void showAlertDialog(String title, String message) {
        LocationDialog locationDialog = new LocationDialog(getActivity(), message, title, "Ok", "permission");
        locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        locationDialog.show();

    }

    /**
     * Same permission gate as the listener's gallery path, for callers outside the dialog.
     */
    public void openPhotosGallery() {
        //check for read/write storage permission
        if (ContextCompat.checkSelfPermission(
            getActivity(), GALLERY_PERMISSION
        ) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        }
        else {
            galleryOpen();
        }
    }

    /**
     * ACTION_PICK over the external image collection; the chosen item's URI comes back in
     * onActivityResult's data under PICK_IMAGE.
     */
    private void galleryOpen() {
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(gallery, PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String imagePath = "";
        // The prefix is "_" plus the formatted time plus "_". createTempFile adds random digits
        // before ".jpg", so two results in the same second still get distinct names.
        String timeStamp = new SimpleDateFormat("_yyyy-MM-dd-HH-mm-ss").format(new Date());
        File dir = getActivity().getCacheDir();
        String prefix = timeStamp + "_";

        // A new temp file is created in the app's cache directory on every result, whatever the
        // request code.
        try {
            // mkdir just returns false when the cache directory already exists. An IOException
            // from createTempFile is only logged and leaves imageFile as it was.
            dir.mkdir();
            imageFile = File.createTempFile(prefix, ".jpg", dir);


        } catch (IOException ex) {
            Log.d("YJW", ex.getMessage());
        }
        if ((resultCode == Activity.RESULT_OK) && (requestCode == PICK_IMAGE)) {
            imageUri = data.getData();

            imageUri = data.getData();

            // URIs from this one content provider authority get their path from
            // CommonUtilities.getImagePathFromInputStreamUri instead of a MediaStore query.
            if (imageUri != null && imageUri.toString().contains("content://com.google.android.apps.photos.contentprovider")) {
                imagePath = CommonUtilities.getImagePathFromInputStreamUri(getContext(), imageUri);
                // A Bundle keeps one value per key, so "uploadVias" ends as "N"; "datas" holds the
                // URI string and "urls" the resolved path.
                bundle.putString("uploadVias", "KG");
                bundle.putString("datas", imageUri.toString());
                bundle.putString("uploadVias", "N");
                bundle.putString("urls", imagePath);
                bundle.putString("retake", "action");
            }
            else if (imageUri != null && !imageUri.getPath().toLowerCase().contains("picasa")) {
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getActivity().getContentResolver().query(imageUri, projection, null, null, null);
                if (cursor != null) {
                    // Only the first row is read, and the cursor is closed right after.
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndex(projection[0]);
                    imagePath = cursor.getString(index);
                    cursor.close();

                }
                else {
                    imagePath = imageUri.getPath();
                }
                bundle.putString("uploadVias", "KG");
                bundle.putString("datas", imageUri.toString());
                bundle.putString("uploadVias", "N");
                bundle.putString("urls", imagePath);
                bundle.putString("retake", "action");
            }

            // Any non-null URI that passes the same path check goes to CustomCameraActivity,
            // including URIs from the first branch. A null URI or a rejected path shows a toast
            // instead.
            if (imageUri != null && !imageUri.getPath().toLowerCase().contains("picasa")) {
                Intent intent = new Intent(getContext(), CustomCameraActivity.class);
                intent.putExtras(bundle);

                startActivity(intent);
            }
            else {
                Toast.makeText(getActivity(), "Unable to Load Image", Toast.LENGTH_LONG).show();
            }

        }
        else if ((resultCode == Activity.RESULT_OK) && (requestCode == CAMERA_PIC_REQUEST)) {
            // The camera wrote the photo to photoUrlFile. It goes to the upload screen with the
            // shared bundle's extras, without adding its own keys to that bundle.
            Intent intent = new Intent(getContext(), CustomCameraActivity.class);
            // putExtra after putExtras overwrites any same-named bundle entries with the camera
            // source and the file path.
            intent.putExtras(bundle);
            intent.putExtra("uploadVia", "C");
            intent.putExtra("url", Uri.fromFile(photoUrlFile).getPath());
            startActivity(intent);
        }
        // Every result, of any request code and whether or not it was OK, is also handed to
        // callbackmanager when that public field has been set.
        if (callbackmanager != null) {
            callbackmanager.onActivityResult(requestCode, resultCode, data);
        }
    }

    ImageView floatbtn;

    public CallbackManager callbackmanager;

    /**
     * Opens the source chooser wired to photoInterfacelistener, unless bundle's userId equals "".
     * A missing userId still opens it, because "".equals(null) is false.
     */
    public void showPhotoSelectionDialog() {
        CommonUtilities.fabCleverTap(2, getActivity());
        if (!"".equals(bundle.getString("userId"))) {
            PhotoSelectDialog photoDialog = new PhotoSelectDialog(
                getActivity(), photoInterfacelistener,
                this.getResources().getString(R.string.txt_photo_header)
            );
            photoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            photoDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            if (!photoDialog.isShowing()) {
                photoDialog.show();
            }
        }

    }

    /**
     * Stores the list type, follower flag and user type as arguments. listType drives
     * onActivityCreated, initObjects and the scroll listener; isFollower drives the follower
     * request and its captions.
     */
    public static Fragment newInstance(String type, String isFollower, String userType) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString("listType", type);
        args.putString("isFollower", isFollower);
        args.putString("userType", userType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both positions default to 0 when absent, so a missing pair counts as unchanged and no
     * transition is postponed; the exit callback is set either way.
     */
    public void onReenter(Intent intent) {
        reenterState = new Bundle(intent.getExtras());

        if (reenterState.getInt(EXTRA_STARTING_ALBUM_POSITION) != reenterState.getInt(EXTRA_CURRENT_ALBUM_POSITION)) {
            // If shared element has changed position, prepare the shared element
            // transition:
            //  1. Postpone until the image is laid out to draw it at the right position
            ActivityCompat.postponeEnterTransition(getActivity());
            // 2. Add a one-shot pre-draw listener so that you can modify transitions as necessary.
            mListView.getViewTreeObserver()
                .addOnPreDrawListener(this);
        }

        // There is a layout system call between onActivityReenter() and this call, so changes
        // will be reflected during the predraw that follows the postponed transition
        ActivityCompat.setExitSharedElementCallback(getActivity(), sharedElementCallback);
    }

    /**
     * Runs once after onReenter registers it: it unregisters itself, then resumes the transition,
     * and returning true lets this frame draw.
     */
    @Override
    public boolean onPreDraw() {
        // Remove the pre draw listener since it's been used up
        mListView.getViewTreeObserver()
            .removeOnPreDrawListener(this);
        // Start the postponed transition
        ActivityCompat.startPostponedEnterTransition(getActivity());
        return true;
    }

    /**
     * Shows the empty-state row: adapter type "" with the two captions. A vertical linear manager
     * replaces the grid, so the row spans the full width even in the photos list.
     */
    private void setNoReviewView(String no_result_caption, String trust_people_caption) {
        profileListAdapter.setListType("");
        profileListAdapter.setNoData(no_result_caption, trust_people_caption);
        mListView.setAdapter(profileListAdapter);
        mListView.setLayoutManager(
            new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Used for both reviews and activities. As with the other set*View methods, paging starts only
     * after this first page.
     */
    private void setReviewView(ReviewModelData profileActivityModel) {
        profileListAdapter.setReviewList(profileActivityModel);
        profileListAdapter.setListType(getArguments().getString("listType"));
        mListView.setVisibility(View.VISIBLE);
        setListener();
    }

    /**
     * Sets up the Activity exit shared element transitions.
     */
    private SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            // reenterState is non-null only between onReenter and this first mapping; it is
            // cleared at the end, so later exits keep the default mapping.
            if (reenterState != null) {
                int startingAlbumPosition = reenterState.getInt(EXTRA_STARTING_ALBUM_POSITION);
                int currentAlbumPosition = reenterState.getInt(EXTRA_CURRENT_ALBUM_POSITION);
                if (startingAlbumPosition != currentAlbumPosition) {
                    // The current item differs from the starting one, so replace the old
                    // shared element with the view of the current item.
                    ArrayList<UserImageModel> photoModelArrayList = profileListAdapter.getPhotoModelData()
                        .getUserImageList();

                    // The list index is currentAlbumPosition - 1, so current position 4 maps to
                    // the image at index 3. Its image id serves as the new transition name and as
                    // the view tag searched for.
                    String newTransitionName = photoModelArrayList.get(
                        currentAlbumPosition - 1)
                        .getImageId();

                    View newSharedElement = mListView.findViewWithTag(newTransitionName);
                    // If no attached view carries that tag, the default names and elements are
                    // kept.
                    if (newSharedElement != null) {
                        names.clear();
                        names.add(newTransitionName);
                        sharedElements.clear();
                        sharedElements.put(newTransitionName, newSharedElement);
                    }
                }
            }
            reenterState = null;
        }
    };

    /**
     * Adds pixel spacing around grid cells; initObjects uses it for the 3-column photo grid with
     * spacing 1.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;

        public GridSpacingItemDecoration(int spanCount, int spacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // With spanCount 3 and spacing 1, every cell gets 1 px left, right and bottom, and
            // positions 0 to 2 also get 1 px on top. Adjacent columns end up 2 px apart (right of
            // one plus left of the next), and rows 1 px apart, since only the upper cell's bottom
            // counts.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            outRect.left = spacing;
            outRect.right = spacing;
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }
    }

}
