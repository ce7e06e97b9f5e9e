/*
 * Shows a two-tab pager of property photos and gallery photos for the category id passed in the
 * intent, and lets the user add a photo from the camera or the media picker. On creation it asks
 * the server for a redirected id, then fetches the photo listing and hands JSON array 0 to the
 * first tab's fragment and array 1 to the second. A chosen or captured image is forwarded, with
 * its file path, to CustomCameraActivity. When that activity returns reloadGallery "1", only the
 * gallery tab is cleared and fetched again. A shared-element callback and onActivityReenter pass
 * return-transition data to the fragment on the current page, so the pager adapter must exist
 * before any of these run.
 */
package com.bridanix.realestate.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.bridanix.R;
import com.bridanix.activity.CustomCameraActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.fragment.PagerSlidingTabStrip;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.realestate.adapters.RealEstatePhotoPagerAdapter;
import com.bridanix.realestate.fragments.RealEstatePhotoFragment;
import com.bridanix.utility.CommonUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks on the back and upload icons itself. The three request codes below are the only
 * values onActivityResult routes on.
 */
public class RealEstatePhotoActivity extends BridaNixAppActivity implements View.OnClickListener {
    /**
     * Request code for the system capture intent started by cameraIntent; the three codes must
     * stay distinct.
     */
    private final int CAMERA_PIC_REQUEST = 1003;
    private final int GALERY_PIC_REQUEST = 1004;
    /**
     * Request code for CustomCameraActivity, whose result may ask for the gallery tab to be
     * reloaded.
     */
    private final int RELOAD_GALLERY_LISTING = 7897;
    /**
     * Static, so the capture target survives a recreated activity. cameraIntent sets it, and the
     * camera result rebuilds the same path if it is null by then.
     */
    private static File photoUrlFile;
    private ViewPager realEstatePhotoPager;
    private PagerSlidingTabStrip realEstatePhotoTabs;
    private ImageView imgback;
    private ImageView imgPhotoUpload;
    /**
     * Tab titles. The order fixes the indexes used everywhere: 0 is property photos and 1 is
     * gallery photos. The size also sets the offscreen page limit.
     */
    private ArrayList<String> list;
    /**
     * Stays "" when the intent carries no "catId" extra; it is then sent as is in requests.
     */
    private String catId = "";
    /**
     * Shown in the header, cut to 25 characters, and forwarded to CustomCameraActivity as
     * "titleName".
     */
    public String productName = "";
    /**
     * Empty until getPhotoListing runs after a successful redirect lookup; reloadGalleryPhotos
     * falls back to catId while it is empty or "0".
     */
    private String redirectedId = "";
    private TextView headerText;
    /**
     * Read once and then cleared by sharedElementCallback; while it is null, shared-element
     * mapping is left as the framework builds it.
     */
    public Bundle reenterState = null;
    /**
     * Request tags created in initValues and cancelled in onDestroy.
     */
    private ArrayList<String> arryListTags;

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        RealEstatePhotoFragment photoFragment = (RealEstatePhotoFragment) ((RealEstatePhotoPagerAdapter) realEstatePhotoPager.getAdapter()).getFragment(realEstatePhotoPager.getCurrentItem());
        photoFragment.onreenter(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_estate_photo);
        // Registered before any transition so that returning from a photo detail screen can remap
        // shared elements.
        ActivityCompat.setExitSharedElementCallback(this, sharedElementCallback);
        getIntentData();
        initializeViews();
        initValues();
        initUploadPhotoListener();
        setListener();
        setPhotoPagerAdapter();

        // API hit to fetch original id
        getCorpRedirectedId();
    }

    /**
     * With two tabs, an offscreen limit of list.size() keeps both pages retained when off screen.
     * This lets the response handlers find both fragments by index.
     */
    private void setPhotoPagerAdapter() {
        realEstatePhotoPager.setAdapter(new RealEstatePhotoPagerAdapter(getSupportFragmentManager(), list));
        realEstatePhotoPager.setOffscreenPageLimit(list.size());
        realEstatePhotoTabs.setViewPager(realEstatePhotoPager);
        realEstatePhotoPager.setCurrentItem(0);
        realEstatePhotoTabs.setShouldExpand(true);

    }

    private void setListener() {
        imgback.setOnClickListener(this);
        imgPhotoUpload.setOnClickListener(this);
    }

    /**
     * customFontRegularOpen comes from the BridaNixAppActivity base class.
     */
    private void initializeViews() {

        realEstatePhotoPager = (ViewPager) findViewById(R.id.realEstatePhotoPager);
        realEstatePhotoTabs = (PagerSlidingTabStrip) findViewById(R.id.realEstatePhotoTabs);
        imgback = (ImageView) findViewById(R.id.imgback);
        imgPhotoUpload = (ImageView) findViewById(R.id.imgPhotoUpload);
        headerText = (TextView) findViewById(R.id.headerText);
        headerText.setTypeface(customFontRegularOpen);
    }

    private void initValues() {
        arryListTags = new ArrayList<>();
        // These tags are what onDestroy later passes to cancelRequest.
        CommonUtilities.createTag(arryListTags,2,getClass().getSimpleName());
        list = new ArrayList<String>();
        list.add("Property Photos");
        list.add("Gallery Photos");
        // Example: a 30-character name becomes its first 25 characters plus "..", 27 in all. A
        // name of 25 characters or fewer is shown unchanged.
        if (productName != null && productName.length() > 25)
            headerText.setText(productName.substring(0, 25) + "..");
        else
            headerText.setText(productName);
    }

    private void getIntentData() {

        Intent intent = getIntent();
        if (intent.getStringExtra("catId") != null) {
            catId = intent.getStringExtra("catId");
        }
        if (intent.getStringExtra("productName") != null) {
            productName = intent.getStringExtra("productName");
        }
    }

    /**
     * Called only from the success path of getCorpRedirectedId. It stores the id for later gallery
     * reloads and fills both tabs from one response.
     */
    private void getPhotoListing(final String redirectedId) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appVersion", CommonUtilities.getAppVersionNumber(RealEstatePhotoActivity.this));
            map.put("networkType", CommonUtilities.getNetworkClass(RealEstatePhotoActivity.this));
            map.put("platform", "A");
            this.redirectedId = redirectedId;
            // A redirect id of "0" means no redirect. With catId "57" and redirectedId "0", "57"
            // is sent; with redirectedId "12", "12" is sent.
            map.put("catid", redirectedId.equalsIgnoreCase("0") ? catId : redirectedId);
            BridanixService service = RetrofitInstance.getRetrofitInstance(RealEstatePhotoActivity.this).create(BridanixService.class);
            service.getPhotoListing(map).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // A null body shows a message and leaves both tabs untouched.
                    if (response.body() == null) {
                        CommonUtilities.customMessage(RealEstatePhotoActivity.this, "Something went wrong");
                        return;
                    }
                    JSONArray array;
                    RealEstatePhotoFragment photoFragment;
                    // index 0 holds property photos, index 1 gallery photos
                    for (int i = 0; i <= 1; i++) {
                        try {
                            // The body must be a top-level JSON array whose element i is itself an
                            // array. It is re-parsed on each pass, and a JSONException for index 0
                            // is caught inside the loop, so index 1 is still tried.
                            array = new JSONArray(response.body().toString()).getJSONArray(i);
                            photoFragment = (RealEstatePhotoFragment) ((RealEstatePhotoPagerAdapter) realEstatePhotoPager.getAdapter()).getFragment(i);

                            // If a fragment has no presenter yet, that tab gets neither the list
                            // nor the empty state.
                            if (photoFragment.realEstatePhotoFragmentPresenter != null) {
                                if (array != null && array.length() > 0) {
                                    photoFragment.realEstatePhotoFragmentPresenter.setPhotoList(array, i);
                                } else {
                                    photoFragment.setNoPhotos();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // A network failure is only logged; the tabs keep whatever they showed.
                    Log.d("Response", t.toString());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Passed to PhotoSelectDialog, which calls back into it when the user picks gallery or camera.
     */
    private UploadPhotoInterface photoInterfacelistener;

    private void initUploadPhotoListener() {
        photoInterfacelistener = new UploadPhotoInterface() {

            @Override
            public void openPhotosGallery() {
                // The picker opens at once only when the permission is already held. Otherwise
                // requestStoragePermission opens it on grant.
                if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES) !=
                        PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    galleryOpen();
                }
            }

            @Override
            public void openCamera() {
                // The camera opens directly only when both permissions are held. If either is
                // missing, requestCameraPermission runs and opens the camera itself once its own
                // set is granted.
                if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES) !=
                        PackageManager.PERMISSION_GRANTED) {
                    requestCameraPermission();
                } else {
                    cameraIntent();
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // On RESULT_OK the captured file is forwarded to CustomCameraActivity with uploadVia
            // "C". A cancelled capture does nothing.
            case CAMERA_PIC_REQUEST: {
                try {
                    if (resultCode == RESULT_OK) {
                        Intent intentCustomCamera = new Intent(RealEstatePhotoActivity.this, CustomCameraActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("screen", "category");
                        bundle.putString("titleName",productName);
                        bundle.putString("catId",catId);
                        bundle.putString("uploadVia", "C");
                        // Rebuilds the same fixed path that cameraIntent uses, so the file the
                        // camera wrote is still found.
                        if (photoUrlFile == null) {
                            photoUrlFile = new File(getExternalFilesDir(null).getPath(), "Product" + ".jpg");
                        }
                        // Uri.fromFile followed by getPath yields a plain filesystem path, which
                        // is what "urlss" carries in every branch.
                        bundle.putString("urlss", Uri.fromFile(photoUrlFile).getPath());
                        bundle.putString("isRealEstatePhoto", "1");
                        intentCustomCamera.putExtras(bundle);
                        startActivityForResult(intentCustomCamera, RELOAD_GALLERY_LISTING);
                    }
                } catch (Exception e){

                }

            }
            break;
            // Three ways to find a path. URIs from the named content-provider authority are copied
            // to a readable path by CommonUtilities. Other URIs whose path lacks "picasa" are
            // looked up in the MediaStore DATA column. All remaining URIs get no path.
            case GALERY_PIC_REQUEST:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = new Bundle();
                    Intent intentCustomCamera = new Intent(RealEstatePhotoActivity.this, CustomCameraActivity.class);
                    bundle.putString("screen", "category");
                    bundle.putString("titleName",productName);
                    bundle.putString("catId",catId);
                    Uri selectedImageUri = data.getData();

                    if (selectedImageUri != null && selectedImageUri.toString().contains("content://com.google.android.apps.photos.contentprovider")) {
                        String path = CommonUtilities.getImagePathFromInputStreamUri(getBaseContext(), selectedImageUri);
                        bundle.putString("uploadVia", "KG");
                        bundle.putString("urlss", path);
                    } else if (selectedImageUri != null && !selectedImageUri.getPath().toLowerCase().contains("picasa")) {

                        String selectedImagePath = selectedImageUri.getPath();
                        // OI FILE Manager
                        String filemanagerstring = selectedImagePath;

                        // MEDIA GALLERY
                        String selectedImagePath1 = null;
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};

                        // If the resolver returns no cursor, the URI's own path is used instead,
                        // as a file-manager pick would give.
                        Cursor cursor = getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);

                        if (cursor != null) {
                            cursor.moveToFirst();

                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            selectedImagePath1 = cursor.getString(columnIndex);
                            bundle.putString("uploadVia", "KG");
                            bundle.putString("urlss", selectedImagePath1);
                            cursor.close();
                        } else {
                            bundle.putString("uploadVia", "KG");
                            bundle.putString("urlss", filemanagerstring);
                        }
                    }

                    // Only this test decides whether to forward. So a provider-authority URI is
                    // sent with its copied path only if its path also lacks "picasa"; everything
                    // else gets a toast.
                    if (selectedImageUri != null && !selectedImageUri.getPath().toLowerCase().contains("picasa")) {
                        bundle.putString("isRealEstatePhoto", "1");
                        intentCustomCamera.putExtras(bundle);
                        startActivityForResult(intentCustomCamera, RELOAD_GALLERY_LISTING);
                    } else {
                        Toast.makeText(this, "Unable to Load Image", Toast.LENGTH_LONG).show();
                    }

                }

                break;

            // The result code is not checked here; only a returned "reloadGallery" of "1" (any
            // case) triggers the reload.
            case RELOAD_GALLERY_LISTING:
                if (data != null) {
                    String reloadGallery = data.getStringExtra("reloadGallery");
                    if (reloadGallery != null && reloadGallery.equalsIgnoreCase("1")) {
                        Fragment fragment=null;
                        if (realEstatePhotoPager != null) {
                            // Switches to the gallery tab first, so the user sees the refreshed
                            // list.
                            realEstatePhotoPager.setCurrentItem(1);
                            fragment =  (RealEstatePhotoFragment) ((RealEstatePhotoPagerAdapter) realEstatePhotoPager.getAdapter()).getFragment(1);
                        }
                        if (fragment != null) {
                            RealEstatePhotoFragment realEstatePhotoFragment = (RealEstatePhotoFragment)fragment;
                            // The tab is cleared and refreshed locally before reloadGalleryPhotos
                            // refills it from the server.
                            realEstatePhotoFragment.realEstatePhotoFragmentPresenter.clearGalleryData();
                            realEstatePhotoFragment.refreshGalleryListing();
                            reloadGalleryPhotos();
                        }

                    }
                }
                break;
        }


    }

    @Override
    public void onClick(View view) {
        // Each click installs new listeners on both views, then acts on the tapped one. From then
        // on these listeners replace the activity as the click handler.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.imgPhotoUpload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoSelectionDialog();
            }
        });

        if (view.getId() == R.id.imgback) {
            finish();
        } else if (view.getId() == R.id.imgPhotoUpload) {
            showPhotoSelectionDialog();
        }
    }


    /**
     * Passes photoInterfacelistener so the dialog's two choices lead to the gallery and camera
     * paths above.
     */
    private void showPhotoSelectionDialog() {

        PhotoSelectDialog photoSelectDialog = new PhotoSelectDialog(RealEstatePhotoActivity.this, photoInterfacelistener,getResources().getString(R.string.txt_photo_header));
        photoSelectDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        photoSelectDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!photoSelectDialog.isShowing()) {
            photoSelectDialog.show();
        }

    }

    /**
     * Returns the DATA column of the first row. The cursor comes from managedQuery, so the
     * activity manages it and it is not closed here.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonUtilities.cancelRequest(arryListTags);
    }

    /**
     * Runs when the exit or return transition maps shared elements.
     */
    private SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            if (reenterState != null) {
                int startingPosition = reenterState.getInt("extra_starting_item_position");
                int currentPosition = reenterState.getInt("extra_current_item_position");
                // Example: if the detail screen started at item 2 and the user swiped to item 5,
                // the current fragment remaps the elements to item 5. If both positions are equal,
                // the framework's mapping stands.
                if (startingPosition != currentPosition) {
                    RealEstatePhotoFragment photoFragment = (RealEstatePhotoFragment) ((RealEstatePhotoPagerAdapter) realEstatePhotoPager.getAdapter()).getFragment(realEstatePhotoPager.getCurrentItem());
                    photoFragment.onmapShared(names, sharedElements, currentPosition);
                }

                // Cleared in both cases, so only the first mapping after a reenter is adjusted.
                reenterState = null;

            }
        }
    };

    /**
     * Uses the same listing request as getPhotoListing but applies only array 1, leaving the
     * property tab as it is.
     */
    private void reloadGalleryPhotos() {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appVersion", CommonUtilities.getAppVersionNumber(RealEstatePhotoActivity.this));
            map.put("networkType", CommonUtilities.getNetworkClass(RealEstatePhotoActivity.this));
            map.put("platform", "A");
            // The same id that getPhotoListing used is sent here, falling back to the raw catId.
            map.put("catid", redirectedId.isEmpty() || redirectedId.equalsIgnoreCase("0") ? catId : redirectedId);
            BridanixService service = RetrofitInstance.getRetrofitInstance(RealEstatePhotoActivity.this).create(BridanixService.class);
            service.getPhotoListing(map).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.body() == null) {
                        CommonUtilities.customMessage(RealEstatePhotoActivity.this, "Something went wrong");
                        return;
                    }
                    try {
                        // Index 1 holds the gallery photos, matching tab 1 in list.
                        JSONArray array = new JSONArray(response.body().toString()).getJSONArray(1);
                        RealEstatePhotoFragment fragment = (RealEstatePhotoFragment) ((RealEstatePhotoPagerAdapter) realEstatePhotoPager.getAdapter()).getFragment(1);

                        if (fragment.realEstatePhotoFragmentPresenter != null) {
                            if (array != null && array.length() > 0) {
                                fragment.realEstatePhotoFragmentPresenter.setPhotoList(array,1);
                            } else {
                                fragment.setNoPhotos();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e){

                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("Response", t.toString());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void galleryOpen() {
        // The picked image comes back through onActivityResult under GALERY_PIC_REQUEST.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, GALERY_PIC_REQUEST);

    }

    public void cameraIntent() {
        // The file name is fixed, so each capture overwrites the previous one in the app's
        // external files directory.
        photoUrlFile = new File(getExternalFilesDir(null).getPath(), "Product" + ".jpg");
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority must match a FileProvider declared as package name plus ".provider", or
        // getUriForFile throws. The camera app writes the image into this URI.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getBaseContext(), getApplicationContext().getPackageName() + ".provider", photoUrlFile));
        startActivityForResult(takePictureIntent, CAMERA_PIC_REQUEST);

    }

    private void requestCameraPermission() {
        // From API 33 only CAMERA is requested; on older versions WRITE_EXTERNAL_STORAGE is
        // requested with it. The camera opens only if every requested permission is granted.
        Dexter.withActivity(this)
                .withPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.CAMERA} : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            cameraIntent();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {

                            // With two or more denials, the combined dialog appears only when the
                            // first two are both permanent. With a single denial, the loop shows
                            // the storage or camera dialog according to its name, and only if it
                            // is permanent.
                            if (report.getDeniedPermissionResponses().size() > 1) {
                                if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied() && report.getDeniedPermissionResponses().get(1).isPermanentlyDenied())
                                    showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));
                            } else {

                                for (int i = 0; i < report.getDeniedPermissionResponses().size(); i++) {
                                    if (report.getDeniedPermissionResponses().get(i).getPermissionName().equalsIgnoreCase("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                        if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                            showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));
                                            break;
                                        }
                                    } else {
                                        if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
                                            showAlertDialog("CAMERA PERMISSION DENIED", getResources().getString(R.string.cameraPermission));
                                            break;
                                        }
                                    }
                                }
                            }

                        }
                    }


                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request without showing an explanation, so the system
                        // prompt appears again.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> Toast.makeText(getApplicationContext(), "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    private void requestStoragePermission() {
        // Asks for READ_MEDIA_IMAGES from API 33 and READ_EXTERNAL_STORAGE below. On grant the
        // picker opens; a denial shows a dialog only when it is permanent.
        Dexter.withActivity(this)
                .withPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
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

    private void showAlertDialog(String title, String message) {
        LocationDialog alertDialog;
        // Reuses LocationDialog in its "permission" mode, with a single "Ok" button.
        alertDialog = new LocationDialog(RealEstatePhotoActivity.this, message, title, "Ok", "permission");
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();

    }

    /**
     * Sends the api key and user id held in static fields of other activities, along with catId. A
     * "success" message leads to getPhotoListing with the returned redirectedId. This is the only
     * path that loads the photos, so a null body or a network failure leaves both tabs unfilled.
     */
    public void getCorpRedirectedId() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(RealEstatePhotoActivity.this));
            jsonObject.put("platform", "A");
            jsonObject.put("catId", catId);
            BridanixService service = RetrofitInstance.getRetrofitInstance(RealEstatePhotoActivity.this).create(BridanixService.class);
            service.getCorpRedirectedId(jsonObject.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    try {
                        if (response.body() != null) {
                            JSONObject object = new JSONObject(response.body().toString());
                            // getString throws JSONException if "message" or "redirectedId" is
                            // missing; that is caught below and shown as a message.
                            if (object.getString("message").equalsIgnoreCase("success")) {
                                getPhotoListing(object.getString("redirectedId"));
                            } else
                                CommonUtilities.customMessage(RealEstatePhotoActivity.this, "Something went wrong");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        CommonUtilities.customMessage(RealEstatePhotoActivity.this, "Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("onFailure", t.toString());
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
