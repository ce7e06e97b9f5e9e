/*
 * Shows a paged list of the latest reviews for the category passed in the launching intent,
 * together with a floating action button and the photo, review, product and compare actions it
 * opens. getLatestCategoryReviews fetches one page per call, using rowNum as the offset, and the
 * scroll listener asks for the next page when the list end comes into view, with isloading keeping
 * to one request at a time. The same scroll listener hides the button while the user scrolls down
 * and posts a delayed runnable that shows it again once scrolling stops. FabInterface callbacks
 * route the chosen action, and the photo action runs through permission checks to the camera or
 * gallery; onActivityResult then hands the picked image to CustomCameraActivity.
 * ReadReviewBottomSheetFragment callbacks hide the header while a review sheet is open and show it
 * again when the sheet closes.
 */
package com.bridanix.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.bridanix.R;
import com.bridanix.adapters.LatestReviewAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.LatestModel;
import com.bridanix.utility.CommonUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives button menu choices through FabInterface, and gets open, close and reopen calls from
 * the read-review sheet through its two listener interfaces.
 */
public class LatestReviewActivity extends BridaNixAppActivity implements View.OnClickListener ,
        FabInterface,
        ReadReviewBottomSheetFragment.OnSheetDragListener,
        ReadReviewBottomSheetFragment.ReOpenListener {
    private ImageView imgBack;
    private ImageView imgSearch;
    private UploadPhotoInterface photoInterfacelistener;
    private LoaderView productListSkypeLoader;
    private ArrayList<String> arryListTags;
    /**
     * Offset sent as "rowNum" in each request: 0 means the first page, and each successful
     * response advances it by the number of reviews it returned.
     */
    private int rowNum = 0;
    /**
     * Set before a scroll-triggered page request and cleared in both network callbacks, so a
     * second request cannot start while one is pending.
     */
    private boolean isloading;
    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleitem;
    private RecyclerView latestReviewList;
    public ImageView fab;
    /**
     * Request codes that let onActivityResult tell a camera capture from a gallery pick.
     */
    private final int CAMERA_PIC_REQUEST = 1003;
    private final int GALERY_PIC_REQUEST = 1004;
    /**
     * Target file of the last camera capture, written in cameraIntent and read back in
     * onActivityResult; being static, it is shared by all instances of this activity.
     */
    private static File photoUrlFile;
    private Handler handler;
    private Runnable runnable;
    /**
     * Last requested button state; it starts true because the button is shown on launch.
     */
    private boolean mVisible = true;
    private Interpolator mInterpolator;
    /**
     * True while the show-again runnable is posted, so an idle scroll state posts it only once
     * until a downward scroll cancels it.
     */
    private boolean timerStarted = false;
    /**
     * Kept so that onActivityReenter can pass reentry data to the open sheet.
     */
    private ReadReviewBottomSheetFragment readReviewBottomSheetFragment;

    /**
     * startHandler and stopHandler use the handler and runnable created here, so this must run
     * before either of them.
     */
    public void initHandler() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Shows the button again, with animation, when the post from startHandler fires.
                toggle(true, true, false);
            }
        };
    }

    public void stopHandler() {
        handler.removeCallbacks(runnable);
    }

    public void startHandler() {
        // Shows the button again 600 ms after the list stops scrolling, unless stopHandler removes
        // the post first.
        handler.postDelayed(runnable, 600);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Sends shared-element reentry data to the review sheet when one has been registered
        // through setReadReview.
        if (readReviewBottomSheetFragment != null)
            readReviewBottomSheetFragment.onreenter(data);
    }

    /**
     * Moves the button on or off screen by translating it on Y. force skips the same-state check,
     * so a deferred call still runs after mVisible has already been updated.
     */
    private void toggle(final boolean visible, final boolean animate, boolean force) {
        if (mVisible != visible || force) {
            mVisible = visible;
            // The button height goes through CommonUtilities.dpToPx; before layout it is 0, which
            // sends the call to the deferral branch below.
            int height = CommonUtilities.dpToPx(fab.getHeight(), this);
            int margin = CommonUtilities.dpToPx(30.0F, this);
            // Waits for the next pre-draw, when the button has been measured, and then repeats the
            // call. The repeat passes force as true, because mVisible already holds the new value
            // and the state check would otherwise return early.
            if (height == 0 && !force) {
                ViewTreeObserver vto = fab.getViewTreeObserver();
                if (vto.isAlive()) {
                    vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            ViewTreeObserver currentVto = fab.getViewTreeObserver();
                            if (currentVto.isAlive()) {
                                // Removes this listener so it fires only once, not on every frame.
                                currentVto.removeOnPreDrawListener(this);
                            }
                            toggle(visible, animate, true);
                            return true;
                        }
                    });
                    return;
                }
            }
            // Hidden means pushed down by its own height plus the margin; for example, a height of
            // 150 px and a margin of 90 px give a translation of 240 px.
            int translationY = visible ? 0 : height + margin;
            if (animate) {
                fab.animate().setInterpolator(mInterpolator).setDuration(300).translationY(translationY);
            } else {
                fab.setTranslationY(translationY);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View contentView = findViewById(android.R.id.content);
        // Pads the content view by the status and navigation bar insets, so the layout does not
        // draw under the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, insets) -> {
            Insets systemBars = insets.getInsets(
                    WindowInsetsCompat.Type.navigationBars() |
                            WindowInsetsCompat.Type.statusBars()
            );
            // Apply padding to the top, bottom, left, and right of the content view
            contentView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets; // Return the insets so other listeners can also use them if needed
        });
        // initializeViews and setListener must run after setContentView, because they look up
        // views in this layout.
        setContentView(R.layout.activity_latest_review);
        arryListTags = new ArrayList<>();
        CommonUtilities.createTag(arryListTags, 1, this.getClass().getSimpleName());
        mInterpolator = new AccelerateDecelerateInterpolator();
        initializeViews();
        setListener();
        initUploadPhotoListener();
        // Requests the first page while rowNum is still 0, which shows the loader; this call does
        // not set isloading.
        getLatestCategoryReviews();
        sendCleverTapEvent();
        latestReviewList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On the idle state, posts the show-again runnable unless one is already waiting.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!timerStarted) {
                        startHandler();
                        timerStarted = true;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down hides the button and cancels a pending show; any other delta,
                // including 0, shows it.
                if (dy > 0) {
                    if (timerStarted) {
                        stopHandler();
                        timerStarted = false;
                    }
                    toggle(false, true, false);
                } else {
                    toggle(true, true, false);
                }

                visibleItemCount = latestReviewList.getChildCount();
                totalItemCount = latestReviewList.getLayoutManager().getItemCount();
                firstVisibleitem = ((LinearLayoutManager) latestReviewList.getLayoutManager()).findFirstVisibleItemPosition();
                if (!isloading) {
                    // Loads more once the last visible position reaches the item count; for
                    // example, first visible 17 plus 3 visible children makes 20, which is at
                    // least 20 items, so the next page is fetched.
                    if ((firstVisibleitem + visibleItemCount) >= totalItemCount) {
                        isloading = true;
                        getLatestCategoryReviews();
                    }
                }
            }
        });
        initHandler();
        // These lambdas replace the listeners set in setListener, so back and search clicks never
        // reach onClick.
        imgBack.setOnClickListener(v -> {
            finish();
        });
        // Opens the search screen in a no-write mode with an empty query, tagged with this page as
        // its source.
        imgSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(getBaseContext(), AutoSearchActivity.class);
            bundle.putString("defaultSearch", "");
            bundle.putString("typeScreen", "noWrite");
            bundle.putString("preSearchPage", "Latest Review");
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * Pushes a "Latest Reviews" analytics event carrying the app version, network type, platform
     * and the intent's "level" extra. If the package info lookup throws, no event is sent.
     */
    public void sendCleverTapEvent() {
        HashMap<String, Object> prodViewAction = new HashMap<>();
        try {
            prodViewAction.put("App Version", this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName);
            prodViewAction.put("Network Type", CommonUtilities.getNetworkClass(LatestReviewActivity.this));
            prodViewAction.put("parent2", getIntent().getStringExtra("level"));
            prodViewAction.put("Platform", "A");
            CleverTapAPI.getDefaultInstance(getApplicationContext()).pushEvent("Latest Reviews", prodViewAction);
            prodViewAction.clear();

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the callbacks given to PhotoSelectDialog. Each one either acts at once or first asks
     * for the permission it is missing.
     */
    private void initUploadPhotoListener() {
        photoInterfacelistener = new UploadPhotoInterface() {
            @Override
            public void openPhotosGallery() {
                // From API 33 (TIRAMISU) the gallery needs READ_MEDIA_IMAGES; below that it needs
                // READ_EXTERNAL_STORAGE.
                if (ContextCompat.checkSelfPermission(LatestReviewActivity.this.getBaseContext(),
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {

                    requestStoragePermission();

                } else {
                    galleryOpen();
                }
            }

            @Override
            public void openCamera() {

                // The camera opens directly only when both CAMERA and WRITE_EXTERNAL_STORAGE are
                // granted; if either is missing, both are requested again.
                if (ContextCompat.checkSelfPermission(LatestReviewActivity.this.getBaseContext(),
                        Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(LatestReviewActivity.this.getBaseContext(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                PackageManager.PERMISSION_GRANTED
                ) {

                    cameraIntent();

                } else {

                    requestCameraPermission();
                }
            }
        };

    }

    /**
     * Requests the camera and storage permissions together and opens the camera only when all are
     * granted. On permanent denial it shows a dialog that points the user to settings text.
     */
    private void requestCameraPermission() {

        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            cameraIntent();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog
                            if (report.getDeniedPermissionResponses().size() > 1) {
                                // When more than one permission is denied, the combined dialog
                                // appears only if the first two denials are both permanent.
                                if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied() &&
                                        report.getDeniedPermissionResponses().get(1).isPermanentlyDenied()) {
                                    showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));

                                }
                            } else {
                                // Both branches break after the first entry, so only the first
                                // denied response decides which dialog is shown.
                                for (int i = 0; i < report.getDeniedPermissionResponses().size(); i++) {
                                    if (report.getDeniedPermissionResponses().get(i).getPermissionName().equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied())
                                            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));
                                        break;
                                    } else {
                                        if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied())
                                            showAlertDialog("CAMERA PERMISSION DENIED", getResources().getString(R.string.cameraPermission));
                                        break;
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request without showing a rationale screen.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> Toast.makeText(LatestReviewActivity.this, "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    /**
     * Requests the gallery permission that matches the API level, the same choice made in
     * openPhotosGallery, and opens the gallery once it is granted.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(this)
                .withPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // permission is granted, open the gallery

                        galleryOpen();

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // check for permanent denial of permission
                        if (response.isPermanentlyDenied()) {

                            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Reuses LocationDialog as a plain message dialog with an "Ok" button, on a transparent window
     * background.
     */
    private void showAlertDialog(String Title, String message) {
        LocationDialog locationDialog = new LocationDialog(LatestReviewActivity.this, message, Title, "Ok", "permission");
        locationDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        locationDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Intent intent = null;
        Bundle bundle = null;

        // A successful capture sends the path of photoUrlFile to CustomCameraActivity with upload
        // source "C"; cancelled results are ignored.
        if (requestCode == CAMERA_PIC_REQUEST) {
            if (resultCode == RESULT_OK) {
                try {
                    intent = new Intent(LatestReviewActivity.this, CustomCameraActivity.class);
                    bundle = new Bundle();
                    bundle.putString("screen", "category");
                    bundle.putString("uploadVia", "C");
                    bundle.putString("url", Uri.fromFile(photoUrlFile).getPath());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e(this.getClass().getSimpleName(), e.getMessage());
                }
            }
        } else if (requestCode == GALERY_PIC_REQUEST) {
            if (resultCode == RESULT_OK) {

                Cursor cursor;
                String fileUrl = "";
                intent = new Intent(LatestReviewActivity.this, CustomCameraActivity.class);
                bundle = new Bundle();
                bundle.putString("screen", "category");
                Uri selectedImage = data.getData();

                // Google Photos content URIs are resolved through
                // CommonUtilities.getImagePathFromInputStreamUri instead of the MediaStore DATA
                // column.
                if (selectedImage != null && selectedImage.toString().contains("content://com.google.android.apps.photos.contentprovider")) {

                    fileUrl = CommonUtilities.getImagePathFromInputStreamUri(LatestReviewActivity.this,
                            selectedImage);
                    bundle.putString("uploadVia", "KG");
                    bundle.putString("url", fileUrl);

                } else if (selectedImage != null && !selectedImage.getPath().toLowerCase().contains("picasa")) {

                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    cursor = LatestReviewActivity.this.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    // When the resolver returns no cursor, no row or no such column, the raw URI
                    // path is used as the file path.
                    if (cursor != null) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        fileUrl = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : selectedImage.getPath();
                        cursor.close();
                    } else {
                        fileUrl = selectedImage.getPath();
                    }
                    bundle.putString("uploadVia", "KG");
                    bundle.putString("url", fileUrl);
                }

                // Repeats the null and Picasa test, so a null URI or a Picasa path ends in a toast
                // instead of opening the camera screen.
                if (selectedImage != null && !selectedImage.getPath().toLowerCase().contains("picasa")
                        ) {
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Toast.makeText(LatestReviewActivity.this, "Unable to Load Image", Toast.LENGTH_LONG).show();
                }

            }
        }

    }


    private void galleryOpen() {
        // The result of this pick arrives in onActivityResult under GALERY_PIC_REQUEST.
        Intent gallIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(gallIntent, GALERY_PIC_REQUEST);
    }

    public void cameraIntent() {


        // Every capture overwrites the same Product.jpg in the app's external files directory, and
        // onActivityResult reads it back through photoUrlFile.
        photoUrlFile = new File(this.getExternalFilesDir(null).getPath(), "Product.jpg");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The authority packageName + ".provider" has to match a FileProvider declared for this
        // app, or getUriForFile throws IllegalArgumentException.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                getPackageName() + ".provider",
                photoUrlFile));

        startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST);
    }

    /**
     * Reads the MediaStore DATA column of the first row that the URI query returns.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null,null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    private void setListener() {
        imgBack.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        // Switches the button to its close icon, shows the overlay and opens the action dialog
        // with this activity as its FabInterface. Each callback below restores the icon and hides
        // the overlay.
        fab.setOnClickListener(v -> {
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_close_button));
            setTransparentViewVisibility(View.VISIBLE);
            CommonUtilities.customFabDialog(LatestReviewActivity.this, fab, LatestReviewActivity.this);
        });
    }

    private void setTransparentViewVisibility(int visibility) {
        findViewById(R.id.transparentview).setVisibility(visibility);
    }

    private void initializeViews() {
        latestReviewList = findViewById(R.id.latestReviewList);
        imgBack = findViewById(R.id.imgBack);
        imgSearch = findViewById(R.id.imgSearch);
        productListSkypeLoader = findViewById(R.id.productListSkypeLoader);
        fab = findViewById(R.id.fab);
    }

    // 1 shows the loader, 0 hides it
    private void setLoaderVisibility(int visibleOrGone) {
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        switch (visibleOrGone) {
            case 0:
                findViewById(R.id.linearTabProgressBar).setVisibility(View.GONE);
                productListSkypeLoader.setVisibility(View.GONE);
                break;
            case 1:
                if (isTablet) {
                    findViewById(R.id.linearTabProgressBar).setVisibility(View.VISIBLE);
                    productListSkypeLoader.setVisibility(View.GONE);
                } else {
                    findViewById(R.id.linearTabProgressBar).setVisibility(View.GONE);
                    productListSkypeLoader.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Fetches one page of reviews starting at rowNum, creates the adapter on the first page and
     * passes later pages to the existing adapter.
     */
    private void getLatestCategoryReviews() {

        // The full-screen loader is used only for the first page; later pages load with no loader
        // shown.
        if (rowNum == 0) {
            setLoaderVisibility(1);
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("parent2", getIntent().getStringExtra("level"));
            jsonObject.put("platform", "Android");
            jsonObject.put("isAdvice", getIntent().getStringExtra("isAdvice"));
            // rowNum is sent as a string, for example "20" after two pages of ten reviews.
            jsonObject.put("rowNum", "" + rowNum);
            Call<LatestModel> call = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).getLatestCategoryReviews(jsonObject.toString());
            call.enqueue(new Callback<LatestModel>() {
                @Override
                public void onResponse(Call<LatestModel> call, Response<LatestModel> response) {
                    LatestModel latestModel = response.body();
                    try {
                        // Hides the first-page loader and clears isloading before parsing, so a
                        // failure during parsing still lets the next scroll retry.
                        if (rowNum == 0) {
                            setLoaderVisibility(0);
                        }
                        isloading = false;
                        if (latestModel != null && latestModel.getSuccess().equalsIgnoreCase("1")) {
                            ((TextView) findViewById(R.id.listHeader)).setText(latestModel.getTitle());
                            findViewById(R.id.listHeader).setVisibility(View.VISIBLE);
                            // On the first page the adapter and layout manager are created here;
                            // later pages reuse that adapter, which this branch therefore expects
                            // to exist.
                            if (rowNum == 0) {
                                LatestReviewAdapter latestReviewAdapter = new LatestReviewAdapter(LatestReviewActivity.this);
                                latestReviewAdapter.setLatestReviewModels(latestModel.getLatestReviewModels());
                                latestReviewList.setAdapter(latestReviewAdapter);
                                ((LatestReviewAdapter) latestReviewList.getAdapter()).setLoadmore(latestModel.getLoadMore());
                                latestReviewList.setLayoutManager(new LinearLayoutManager(LatestReviewActivity.this, RecyclerView.VERTICAL, false));
                            } else {
                                ((LatestReviewAdapter) latestReviewList.getAdapter()).setLoadmore(latestModel.getLoadMore());
                                ((LatestReviewAdapter) latestReviewList.getAdapter()).setLatestReviewModels(latestModel.getLatestReviewModels());
                            }

                        } else if (rowNum == 0) {
                            // A failed first page shows the no-result message; a failed later page
                            // leaves the current list in place.
                            findViewById(R.id.txtNoResult).setVisibility(View.VISIBLE);
                        }
                        // Advances the offset by the number of reviews received, for example from
                        // 0 to 10. When the body is null, this line throws, the catch handles it
                        // and rowNum stays the same.
                        rowNum = rowNum + latestModel.getLatestReviewModels().size();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<LatestModel> call, Throwable t) {
                    // Hides the loader and clears isloading on any network failure, so scrolling
                    // can trigger a new attempt.
                    setLoaderVisibility(0);
                    isloading = false;
                    Log.d(this.getClass().getSimpleName(), t.toString());
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Users whose "misCorp" preference is "0" go to AddProductActivity; all others only get the
     * corporate-feature message.
     */
    @Override
    public void addProduct() {
        if (CommonUtilities.getStringFromPref(this, "misCorp").
                equalsIgnoreCase("0")) {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.fabCleverTap(3,LatestReviewActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("subacat", "");
            bundle.putString("page", "Product Listing");
            startActivity(new Intent(this, AddProductActivity.class).putExtras(bundle));
        } else {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.customMessageLong(this, getResources().getString(R.string.corporate_feature));
        }
    }

    @Override
    public void uploadPhoto() {
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
        showPhotoSelectionDialog();
    }

    /**
     * Shows the camera-or-gallery dialog, wired to photoInterfacelistener, only when
     * HomeActivity.user_id is not empty.
     */
    private void showPhotoSelectionDialog() {
        CommonUtilities.fabCleverTap(2,LatestReviewActivity.this);
        if (!"".equals(HomeActivity.user_id)) {
            PhotoSelectDialog photoSelectDialog = new PhotoSelectDialog(LatestReviewActivity.this, photoInterfacelistener, getResources().getString(R.string.txt_photo_header));
            photoSelectDialog.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
            photoSelectDialog.getWindow().getAttributes().windowAnimations =
                    R.style.dialog_animation;
            if (!photoSelectDialog.isShowing())
                photoSelectDialog.show();
        }
    }

    @Override
    public void compareProduct() {
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
        Bundle bundle = new Bundle();
        Intent intent = new Intent(LatestReviewActivity.this, CompareProductActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Uses the same "misCorp" check as addProduct and, when allowed, opens search in write-review
     * mode.
     */
    @Override
    public void writeReview() {
        if (CommonUtilities.getStringFromPref(this, "misCorp").equalsIgnoreCase("0")) {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            productListfloatingWriteReview();
        } else {
            setTransparentViewVisibility(View.GONE);
            fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
            CommonUtilities.customMessageLong(LatestReviewActivity.this, getResources().getString(R.string.corporate_feature));
        }
    }

    private void productListfloatingWriteReview() {
        CommonUtilities.fabCleverTap(1, LatestReviewActivity.this);
        // Write review opens AutoSearchActivity with "defaultSearch" set to "2", and only when a
        // user id is set.
        if (!"".equals(HomeActivity.user_id)) {
            Bundle bundle = new Bundle();
            bundle.putString("defaultSearch", "2");
            startActivity(new Intent(LatestReviewActivity.this, AutoSearchActivity.class).putExtras(bundle));
        }
    }

    @Override
    public void onCancel() {
        setTransparentViewVisibility(View.GONE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
    }

    @Override
    public void rrclosed() {
        imgBack.setVisibility(View.VISIBLE);
        imgSearch.setVisibility(View.VISIBLE);
        findViewById(R.id.headerText).setVisibility(View.VISIBLE);
    }

    @Override
    public void rrOpened() {
        imgBack.setVisibility(View.GONE);
        imgSearch.setVisibility(View.GONE);
        findViewById(R.id.headerText).setVisibility(View.GONE);
    }

    @Override
    public void onDrag(float yPosition) {
        // no-op
    }

    @Override
    public void setReadReview(ReadReviewBottomSheetFragment rrFragment) {
        this.readReviewBottomSheetFragment = rrFragment;
    }

    @Override
    public void reOpenRR(String reviewId, String catId) {
        // Reopens the review sheet 500 ms later. If deferSheet returns true, it has been given a
        // callback that repeats this call, and nothing else happens now.
        new Handler().postDelayed(() -> {
            if (deferSheet(() -> reOpenRR(reviewId, catId))) return;
            ReadReviewBottomSheetFragment fragment = ReadReviewBottomSheetFragment.Companion.newInstance();
            fragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
            fragment.setReviewId(reviewId);
            fragment.setCatId(catId);
            // Registers this activity for drag and reopen callbacks, then hides the header as if
            // rrOpened had been called by the sheet.
            fragment.setListener(this);
            fragment.setRRreOpenListener(this);
            rrOpened();
        },500);
    }
}
