/*
 * Shows one slide of a real-estate image pager. It reads its image URL, counts, category and page
 * type from the fragment arguments. In onActivityCreated it picks one of three ImageViews by page
 * type and loads the URL into it through the shared ImageLoader, using a disk-cached copy when one
 * exists. Tapping the banner opens ImageActivity with the image list and the current pager
 * position, with the chosen ImageView as a shared-element transition. For the "projects" and
 * default page types it also registers a broadcast receiver that raises the shown photo count, and
 * it builds the upload listener behind the photo dialog, whose camera or gallery results are
 * passed on to CustomCameraActivity. The Bundle field is filled by both the banner click and the
 * activity results, and the captured photo's File is kept in a static field between cameraIntent
 * and onActivityResult.
 */
package com.bridanix.realestate.fragments;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.bridanix.R;
import com.bridanix.activity.CustomCameraActivity;
import com.bridanix.activity.ImageActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.realestate.activities.RealEstatePhotoActivity;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ImageFragment extends Fragment {
    private static final String ARG_IMG_URLS = "imgUrls";
    private static final String ARG_URL_SIZE = "urlSize";
    private static final String ARG_TOTAL_IMGS = "totalImgs";
    private static final String ARG_CAT_ID = "catId";
    private static final String ARG_PRODUCT_NAME = "productName";
    private static final String ARG_PAGE_TYPE= "pageType";
    private static final String ARG_TOTAL_IMG_LIST= "totalImgList";
    private static final String ARG_IMAGE_ID= "imageId";
    private String imgUrls;
    private int urlSize =0;
    private Bundle bundle;
    private String totalImgs ="";
    private LinearLayout imgSlideCamera,relImgCount;
    private ImageView imgSlideImage, imgBrandImage, imgNewRar,imgVideoPlay;
    private TextView imgCount;
    /**
     * Request codes for startActivityForResult. onActivityResult tells the camera result from the
     * gallery result by these values.
     */
    private final int CAMERA_PIC_REQUEST = 1003;
    private final int GALERY_PIC_REQUEST = 1004;
    /**
     * Also used as the permission request code that asks for camera and image-read access
     * together.
     */
    private final int CAMERA_OPEN_CODE = 1;
    private String catId, productName,pageType;
    private UploadPhotoInterface photoInterfacelistener;
    private RelativeLayout relBannerImage;
    private final int LOCAION_REQUEST_CODE = 3;
    private final int FINE_LOCATION_REQUEST = 5;
    /**
     * recReg is true while countUpdateReceiver is registered with the activity. It decides whether
     * the receiver has to be unregistered before a new one is registered, and again in onDestroy.
     */
    private BroadcastReceiver countUpdateReceiver;
    private boolean recReg;
    private View imgSlideView;
    public CallbackManager callbackmanager;
    private ImageLoader imageLoader;
    private DisplayImageOptions option4;
    private ArrayList<UserImageModel> totalImgList;
    /**
     * isPhoto "0" shows the video play overlay. fitToScreen "1" stretches the newRar image with
     * FIT_XY. Neither value is stored in the arguments, so each must be set before
     * onActivityCreated runs.
     */
    private String isPhoto ="";
    private String fitToScreen ="";
    private String imageId ="";
    /**
     * Static, so it is shared by every instance. cameraIntent sets it and the camera branch of
     * onActivityResult reads it.
     */
    private static File photoUrlFile;

    /**
     * Only read in onActivityCreated for the "newRar" page type. Its default is "", which gives
     * FIT_CENTER.
     */
    public void setfitToScreen(String fitToScreen) {
        this.fitToScreen = fitToScreen;
    }

    public String getIsPhoto() {
        return this.isPhoto;
    }

    public void setIsPhoto(String isPhoto) {
        this.isPhoto = isPhoto;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ImageFragment.
     */

    public static ImageFragment newInstance(String imgUrl,int size,String imgCount,String catId,String productName,String pageType,ArrayList<UserImageModel> imageList,String imageId) {
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(arguments(imgUrl, size, imgCount, catId, productName, pageType, imageList, imageId));
        return fragment;
    }

    /**
     * Packs every constructor value under the ARG_ keys. onCreate reads them back under the same
     * keys, so a fragment that Android recreates through the no-argument constructor gets the same
     * state.
     */
    private static Bundle arguments(String imgUrl,int size,String imgCount,String catId,String productName,String pageType,ArrayList<UserImageModel> imageList,String imageId) {
        Bundle args = new Bundle();
        args.putString(ARG_IMG_URLS, imgUrl);
        args.putInt(ARG_URL_SIZE, size);
        args.putString(ARG_TOTAL_IMGS, imgCount);
        args.putString(ARG_CAT_ID,catId);
        args.putString(ARG_PRODUCT_NAME,productName);
        args.putString(ARG_PAGE_TYPE,pageType);
        args.putSerializable(ARG_TOTAL_IMG_LIST, imageList);
        args.putString(ARG_IMAGE_ID,imageId);
        return args;
    }
    /**
     * Fields filled by the other constructor are also put into arguments. The no-argument path
     * relies on those arguments, which onCreate reads back.
     */
    public ImageFragment()
    {
        option4 = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.card_border)
                .showImageForEmptyUri(R.color.card_border)
                .showImageOnFail(R.color.card_border)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
        imageLoader = ImageLoader.getInstance();
    }
    /**
     * Sets the fields directly as well as through arguments. onCreate then overwrites them with
     * the same values from those arguments.
     */
    public ImageFragment(String imgUrl, int size,String imgCount,String catId,String productName,String pageType,ArrayList<UserImageModel> imageList,String imageId)
    {
        imgUrls = imgUrl;
        urlSize = size;
        totalImgs = imgCount;
        this.catId = catId;
        this.productName = productName;
        this.pageType = pageType;
        this.totalImgList = imageList;
        this.imageId = imageId;
        setArguments(arguments(imgUrl, size, imgCount, catId, productName, pageType, imageList, imageId));
        option4 = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.card_border)
                .showImageForEmptyUri(R.color.card_border)
                .showImageOnFail(R.color.card_border)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
        imageLoader = ImageLoader.getInstance();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their defaults. totalImgs stays "", so initializeViews
        // hides the count.
        if (getArguments() != null) {
            imgUrls = getArguments().getString(ARG_IMG_URLS);
            urlSize = getArguments().getInt(ARG_URL_SIZE);
            totalImgs = getArguments().getString(ARG_TOTAL_IMGS);
            catId = getArguments().getString(ARG_CAT_ID);
            productName = getArguments().getString(ARG_PRODUCT_NAME);
            pageType = getArguments().getString(ARG_PAGE_TYPE);
            // The list comes back as a Serializable and is cast. It can be null if no list was
            // passed.
            totalImgList = (ArrayList<UserImageModel>) getArguments().getSerializable(ARG_TOTAL_IMG_LIST);
            imageId = getArguments().getString(ARG_IMAGE_ID);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        imgSlideView = inflater.inflate(R.layout.img_slide_view,null);
        return imgSlideView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initializeViews must run first because every later step uses the view fields. initObjs
        // creates the Bundle that the banner click handler and onActivityResult write into.
        initializeViews();
        initObjs();
        // Page type is matched without regard to case. Only "projects" and the default branch
        // register the count receiver and the upload listener, so the photo dialog has a null
        // listener for "newRar". All three branches hide the count and camera controls.
        if (this.pageType != null && this.pageType.equalsIgnoreCase("projects")) {
            initCountBroadCastReceiver();
            initUploadPhotoListener();
            this.imgBrandImage.setVisibility(View.GONE);
            this.imgNewRar.setVisibility(View.GONE);
            if (this.isPhoto != null && this.isPhoto.equalsIgnoreCase("0")) {
                this.imgVideoPlay.setVisibility(View.VISIBLE);
            } else {
                this.imgVideoPlay.setVisibility(View.GONE);
            }
            loadImage(this.imgSlideImage, this.imgUrls);
            this.imgSlideImage.setVisibility(View.VISIBLE);
            this.relImgCount.setVisibility(View.GONE);
            this.imgSlideCamera.setVisibility(View.GONE);
            // The imageId serves as both the transition name and the view tag. ImageActivity
            // receives the same id as "itemId", which lets it match the shared element.
            ViewCompat.setTransitionName(this.imgSlideImage, this.imageId);
            this.imgSlideImage.setTag(this.imageId);
        } else if (this.pageType != null && this.pageType.equalsIgnoreCase("newRar")) {
            this.imgBrandImage.setVisibility(View.GONE);
            this.imgSlideImage.setVisibility(View.GONE);
            if (this.isPhoto != null && this.isPhoto.equalsIgnoreCase("0")) {
                this.imgVideoPlay.setVisibility(View.VISIBLE);
            } else {
                this.imgVideoPlay.setVisibility(View.GONE);
            }
            // fitToScreen must not be null here because equalsIgnoreCase is called on it directly.
            // Its default value is "".
            if (this.fitToScreen.equalsIgnoreCase("1")) {
                this.imgNewRar.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                this.imgNewRar.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            loadImage(this.imgNewRar, this.imgUrls);
            this.imgNewRar.setVisibility(View.VISIBLE);
            this.relImgCount.setVisibility(View.GONE);
            this.imgSlideCamera.setVisibility(View.GONE);
            ViewCompat.setTransitionName(this.imgNewRar, this.imageId);
            this.imgNewRar.setTag(this.imageId);
        } else {
            initCountBroadCastReceiver();
            initUploadPhotoListener();
            this.imgSlideImage.setVisibility(View.GONE);
            this.imgNewRar.setVisibility(View.GONE);
            if (this.isPhoto != null && this.isPhoto.equalsIgnoreCase("0")) {
                this.imgVideoPlay.setVisibility(View.VISIBLE);
            } else {
                this.imgVideoPlay.setVisibility(View.GONE);
            }
            loadImage(this.imgBrandImage, this.imgUrls);
            this.imgBrandImage.setVisibility(View.VISIBLE);
            this.relImgCount.setVisibility(View.GONE);
            this.imgSlideCamera.setVisibility(View.GONE);
            ViewCompat.setTransitionName(this.imgBrandImage, this.imageId);
            this.imgBrandImage.setTag(this.imageId);
        }
        this.imgSlideCamera.setOnClickListener(view -> {
            showPhotoSelectionDialog();
        });

        // Opens the full photo list for this category. It passes catId and productName under the
        // same key strings used for the fragment arguments.
        this.relImgCount.setOnClickListener(view -> {
            Intent photoIntent = new Intent(getActivity(), RealEstatePhotoActivity.class);
            photoIntent.putExtra(ARG_CAT_ID, catId);
            photoIntent.putExtra(ARG_PRODUCT_NAME, productName);
            startActivity(photoIntent);
        });
        // Puts the extras into the shared Bundle field, so values from earlier clicks stay in it.
        // The pager position comes from whichever of the two known host activities holds this
        // fragment. Any other host leaves "position" unset.
        this.relBannerImage.setOnClickListener(view -> {
            bundle.putString("producttitle", "1");
            if (productName != null) {
                bundle.putString("prodName", productName);
            }

            if(getActivity() instanceof RealEstateProjects)
            {
                bundle.putInt("position",((RealEstateProjects)getActivity()).bannerViewPager.getCurrentItem());
            }
            else if(getActivity() instanceof NewReadAllActivity)
            {
                bundle.putInt("position", ((NewReadAllActivity)getActivity()).viewPager.getCurrentItem());
            }
            bundle.putInt("catImage", 0);
            bundle.putString("typeOfPhotos", "isPhotos");
            bundle.putString("itemId",imageId);
            bundle.putSerializable("imageList", totalImgList);

            Intent intent = new Intent(getActivity(), ImageActivity.class);
            intent.putExtras(bundle);
            View sharedView =null;
            // The search runs inside the clicked banner layout. The id chosen follows the same
            // page-type rule as onActivityCreated. With a null pageType no shared view is looked
            // for.
            if(pageType!=null)
            {
                if(pageType.equalsIgnoreCase("projects"))
                     sharedView = view.findViewById(R.id.imgSlideImage);
                else if (pageType.equalsIgnoreCase("newRar"))
                    sharedView = view.findViewById(R.id.imgNewRar);
                else
                    sharedView = view.findViewById(R.id.imgBrandImage);
            }


            // When a shared view is found, the bundle field is replaced by the transition options.
            // Later writes to bundle then go into that options Bundle.
            if (sharedView != null) {
                Pair<View, String> pair1 = Pair.create(sharedView, ViewCompat.getTransitionName(sharedView));

                bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pair1).toBundle();
            }
            // The extras were already copied into the intent above. The second argument only
            // carries the launch options.
            startActivity(intent,bundle);

        });


    }
    private void initObjs(){

        bundle = new Bundle();
    }
    private void loadImage(ImageView view,String imgPath){
        // A null or blank path loads nothing, so the view keeps whatever it showed before.
        if(imgPath!=null&&imgPath.trim().length()>0){
            File cachedImage = DiskCacheUtils.findInCache(imgPath,imageLoader.getDiskCache());
            if (cachedImage != null) {
                //Loaded from File cache.
                String localUri = "file://"+cachedImage.getPath();
                imageLoader.displayImage(localUri,view,option4);
            }
            else {
                //Make network call.
                imageLoader.displayImage(imgPath,view,option4);

            }
        }

    }
    private void initializeViews() {
        imgSlideImage = (imgSlideView.findViewById(R.id.imgSlideImage));
        imgBrandImage = (ImageView) (imgSlideView.findViewById(R.id.imgBrandImage));
        imgNewRar = (imgSlideView.findViewById(R.id.imgNewRar));
        relBannerImage = (RelativeLayout) (imgSlideView.findViewById(R.id.relBannerImage));
        imgCount = (TextView) (imgSlideView.findViewById(R.id.txtImgCount));
        imgSlideCamera = (LinearLayout) (imgSlideView.findViewById(R.id.imgSlideCamera));
        relImgCount = (LinearLayout) (imgSlideView.findViewById(R.id.relImgCount));
        imgVideoPlay = (ImageView) (imgSlideView.findViewById(R.id.imgVideoPlay));
        // totalImgs must not be null here. An empty count hides the TextView rather than showing
        // an empty label.
        if (!totalImgs.equalsIgnoreCase(""))
            imgCount.setText(totalImgs);
        else
            imgCount.setVisibility(View.GONE);
    }

    private void initCountBroadCastReceiver(){
        // Unregisters any earlier receiver first, so that repeated calls leave only one registered
        // receiver.
        if (recReg) {
            getActivity().unregisterReceiver(countUpdateReceiver);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.bridanix.activity.RealEstateCamera");
        countUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equalsIgnoreCase("com.bridanix.activity.RealEstateCamera")) {
                    String actionString = intent.getStringExtra("action");

                    // Only the action extra "updateCount" changes the count. Other extras on the
                    // same broadcast are ignored.
                    if ("updateCount".equalsIgnoreCase(actionString)) {
                        if (totalImgs.equalsIgnoreCase(""))
                            totalImgs = "0";
                        // Integer.parseInt accepts a leading '+', so the stored "+n" text parses
                        // again. For example, "" becomes "0", which gives 1 and shows "+1". The
                        // next broadcast parses "+1", which gives 2 and shows "+2".
                        int num = Integer.parseInt(totalImgs) + 1;
                        imgCount.setText("+" + num);
                        if (imgCount.getVisibility() == View.GONE)
                            imgCount.setVisibility(View.VISIBLE);
                        // Keeps the displayed text, including the '+', as the new count for the
                        // next broadcast.
                        totalImgs = imgCount.getText().toString();
                    }

                }
            }
        };
        // The RECEIVER_NOT_EXPORTED flag states this receiver's export status explicitly when it is
        // registered at runtime, so only this app's broadcasts reach it.
        getActivity().registerReceiver(countUpdateReceiver, intentFilter,Context.RECEIVER_NOT_EXPORTED);
        recReg = true;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing recReg keeps a later call from unregistering the same receiver twice.
        if(recReg){
            getActivity().unregisterReceiver(countUpdateReceiver);
            recReg=false;
        }

    }
    public void showPhotoSelectionDialog() {
        // The dialog receives photoInterfacelistener, which only exists after
        // initUploadPhotoListener has run in onActivityCreated.
        final PhotoSelectDialog dialog = new PhotoSelectDialog(getActivity(), (photoInterfacelistener),getResources().getString(R.string.txt_photo_header));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!dialog.isShowing())
            dialog.show();
        // Records an analytics event through CommonUtilities each time the dialog is requested.
        HashMap<String, Object> prop = new HashMap<String, Object>();
        prop.put("Action Taken", "Upload Photo");
        CommonUtilities.sendWizRocketEvent(getActivity(), "Floating Icon", prop);

    }
    private void initUploadPhotoListener(){

        photoInterfacelistener = new UploadPhotoInterface() {
            @Override
            public void openPhotosGallery() {

                // On Android 13 and later the image-read permission is READ_MEDIA_IMAGES. On
                // earlier versions it is READ_EXTERNAL_STORAGE.
                int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
                // Without the permission, this call only requests it and does not open the
                // gallery.
                if(permissionCheck != PackageManager.PERMISSION_GRANTED)
                    requestPermission(CAMERA_OPEN_CODE);
                else {
                    galleryOpen();
                }
            }

            @Override
            public void openCamera() {
                // Checks only the camera permission, but a denial requests both camera and
                // image-read access through CAMERA_OPEN_CODE.
                int permissionCamera = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                if(permissionCamera != PackageManager.PERMISSION_GRANTED)
                    requestPermission(CAMERA_OPEN_CODE);
                else {
                    cameraIntent();
                }
            }
        };


    }
    private void galleryOpen() {

        // Picks from the external image store. The chosen URI comes back to onActivityResult under
        // GALERY_PIC_REQUEST.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, GALERY_PIC_REQUEST);
    }


    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data)
    {
        super.onActivityResult(reqCode, resultCode, data);


        // Results not marked RESULT_OK are ignored in both branches. The CallbackManager at the
        // end still receives every result.
        if(reqCode == CAMERA_PIC_REQUEST)
        {
            if(resultCode == getActivity().RESULT_OK){
                try {
                    bundle.putString("screen", "category");
                    bundle.putString("uploadVia", "C");
                    bundle.putString("page", "HomeScreen");
                    bundle.putString("catId", catId);
                    bundle.putString("isRealEstatePhoto", "1");
                    bundle.putString("titleName", productName);
                    // If the static file is null, the same Product.jpg path in the app's external
                    // files folder that cameraIntent writes to is rebuilt.
                    if (photoUrlFile == null)
                        photoUrlFile = new File(getActivity().getExternalFilesDir(null).getPath(),"Product.jpg");
                    // Passes a plain file path rather than a URI. Uri.fromFile followed by getPath
                    // gives the file's absolute path.
                    bundle.putString("url", Uri.fromFile(photoUrlFile).getPath());
                    Intent intent =new Intent(getActivity(),CustomCameraActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }catch (Exception ex)
                {
                    Log.e(getClass().getSimpleName(), "Unable to load captured photo", ex);
                    Toast.makeText(getActivity(), "Unable to Load Image", Toast.LENGTH_LONG).show();
                }
            }
        }
        else
        if(reqCode == GALERY_PIC_REQUEST)
        {
            if(resultCode == getActivity().RESULT_OK){
                bundle.putString("screen", "category");
                bundle.putString("titleName", productName);
                bundle.putString("catId", catId);
                bundle.putString("isRealEstatePhoto", "1");
                Uri selectedImageUri = data.getData();
                String imgPath="";
                if (selectedImageUri != null && selectedImageUri.toString().contains("content://com.google.android.apps.photos.contentprovider")) {
                    // Google Photos content has no file column, resolve the path through an input stream
                    imgPath = CommonUtilities.getImagePathFromInputStreamUri(getActivity(), selectedImageUri);
                    bundle.putString("uploadVia", "KG");
                    bundle.putString("url", imgPath);
                } else {
                    // URIs whose path contains "picasa", in any case, are skipped here. They are
                    // rejected below with a toast.
                    if (selectedImageUri != null && !selectedImageUri.getPath().toLowerCase().contains("picasa")) {
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getActivity().getContentResolver().query(selectedImageUri, proj, null, null, null);
                        // If the provider returns no cursor, no row or no such column, the raw URI
                        // path is used as the file path.
                        if (cursor != null) {
                            int columnIndex = cursor.getColumnIndex(proj[0]);
                            imgPath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : selectedImageUri.getPath();
                            cursor.close();
                        } else {
                            imgPath = selectedImageUri.getPath();
                        }
                        bundle.putString("uploadVia", "KG");
                        bundle.putString("url", imgPath);

                    }
                }
                // Repeats the picasa test so that CustomCameraActivity only starts when a "url"
                // extra was set above. A null URI or a picasa path shows "Unable to Load Image".
                if (selectedImageUri != null && !selectedImageUri.getPath().toLowerCase().contains("picasa")) {
                    Intent intent = new Intent(getActivity(), CustomCameraActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(), "Unable to Load Image", Toast.LENGTH_LONG).show();
                }
            }
        }

        // Forwarded after the photo handling, and only when a CallbackManager has been set on the
        // public field.
        if (callbackmanager != null) {
            callbackmanager.onActivityResult(reqCode, resultCode, data);
        }
    }
    /**
     * Reads the DATA column of the first row that the content resolver returns for the URI. It
     * uses managedQuery, so the host activity manages the cursor.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }
    public void cameraIntent() {
        // Every capture overwrites the same Product.jpg in the app's external files folder.
        photoUrlFile = new File(getActivity().getExternalFilesDir(null).getPath(),"Product.jpg");
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes through a FileProvider URI whose authority is the package name
        // plus ".provider". That provider must be declared for this path, or getUriForFile fails.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", photoUrlFile));
        startActivityForResult(takePictureIntent, CAMERA_PIC_REQUEST);
    }
    public void requestPermission(int index) {
        // Any index other than the two listed codes requests nothing.
        switch (index) {
            case CAMERA_OPEN_CODE:
                ActivityCompat.requestPermissions(getActivity(),new String[]{android.Manifest.permission.CAMERA,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? android.Manifest.permission.READ_MEDIA_IMAGES : android.Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_OPEN_CODE);
                break;

            // Asks for coarse and fine location together under a single request code.
            case LOCAION_REQUEST_CODE:
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, LOCAION_REQUEST_CODE);
                break;
        }
    }

}
