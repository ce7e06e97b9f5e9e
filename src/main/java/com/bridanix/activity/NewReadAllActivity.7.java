package com.bridanix.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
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
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.adapters.ReviewPager;
import com.bridanix.constants.AppConstants;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.fragment.NewReadAllFragment;
import com.bridanix.fragment.QuesAnsBottomSheetFragment;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.models.DraftModel;
import com.bridanix.models.readallModel.ProductReviewModel;
import com.bridanix.models.readallModel.ReadAllTabModel;
import com.bridanix.sqllite.DatabaseHandler;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.WrapContentViewPager;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Product read-all screen. It builds a variant picker, photo and menu placeholders, and camera or
 * gallery upload flows that hand the chosen image to CustomCameraActivity with request code 7897.
 */
public class NewReadAllActivity extends BridaNixAppActivity
        implements FabInterface,
        ReadReviewBottomSheetFragment.OnSheetDragListener,
        ReadReviewBottomSheetFragment.ReOpenListener,
        CountryCodeAdapter.CountryCodeListener, QuestionAnswerActivity.onActivityClosedListener,
        QuesAnsBottomSheetFragment.OnSheetDragListener {

    private AppBarLayout appbar;
    private TextView txtVariant;
    public LinearLayout lnrVariants;
    public LinearLayout draftLayout;
    private Bundle bundle;
    public String isAdvice = AppConstants.CONSTANT_ZERO;
    private Handler handler;
    public ArrayList<ReadAllTabModel> arryListTabs;
    public boolean fromVarient = false;
    public int loadMoreCount = 0;
    public TextView loadmoreButton;
    public LinearLayout moreReviewLoading = null;
    public String catID = "";
    public WrapContentViewPager reviewPager;
    public String strProductName = "";
    private LinearLayout imagesLayout;
    private LinearLayout menuLayout;
    private String parent2 = "";
    private TextView menuHead;
    private TextView photoHead;    private String isUploadMenu = "";
    public NestedScrollView widgetScroll;

    public Boolean isOnCreateCalled;
    private RelativeLayout relQuesAns;
    private static File photoUrlFile;
    private String specification;

    private void loadVarientDialog(String[][] varients) {
        final Dialog dialog = new Dialog(NewReadAllActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View popuplayout = LayoutInflater.from(NewReadAllActivity.this).inflate(R.layout.rar_list_dialog, null);
        final View lnrHeader = popuplayout.findViewById(R.id.lnrRealEstateDialog);
        // The dialog takes 85% of the device width and 60% of the height. For example, 1080 x 1920
        // gives 918 x 1152.
        final int width = (int) (CommonUtilities.getDeviceWidth(this) * 0.85F);
        lnrHeader.getLayoutParams().width = width;
        final int height = (int) (CommonUtilities.getDeviceHeight(this) * 0.6F);
        lnrHeader.getLayoutParams().height = height;
        TextView txtHeader = popuplayout.findViewById(R.id.sortHeader);
        txtHeader.setText("Variants");
        txtHeader.setTypeface(customFontSemiboldOpen);
        LinearLayout createList = popuplayout.findViewById(R.id.createList);
        ImageView imgCloseDialog = popuplayout.findViewById(R.id.imgCloseDialog);
        // Row 0 is never listed. In each later row, index 0 is the price, 1 the category id and 2
        // the display name. A row whose id matches the current catID, ignoring case, is left out.
        // A row with a null id is still listed.
        for (int i = 1; i < varients.length; i++) {

            if (varients[i][1] != null) {
                if (varients[i][1].equalsIgnoreCase(catID)) {
                    continue;
                }
            }
            View createItemView = LayoutInflater.from(NewReadAllActivity.this).inflate(R.layout.rar_list_item, null);
            TextView textView = (TextView) createItemView.findViewById(R.id.textItem);
            TextView txtPrice = (TextView) createItemView.findViewById(R.id.txtPrice);
            TextView txtCatId = (TextView) createItemView.findViewById(R.id.txtCatId);
            txtPrice.setTypeface(customFontRegularOpen);
            textView.setTypeface(customFontRegularOpen);
            textView.setText(varients[i][2]);
            txtCatId.setText(varients[i][1]);
            if (!varients[i][0].equalsIgnoreCase("0")) {
                txtPrice.setText("Rs." + varients[i][0]);
                txtPrice.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                params.bottomMargin = 0;
                textView.setLayoutParams(params);
            }
            createList.addView(createItemView);
            final TextView finalTxtCatId = txtCatId;
            // The id is read back from the hidden txtCatId view, so each row switches to the id it
            // displays.
            createItemView.setOnClickListener(view -> {
                // catID is set before the reloads and the draft lookup, so they all use the chosen
                // variant.
                catID = finalTxtCatId.getText().toString();
                dialog.dismiss();
                hideAllLayout();
                setLoaderVisibility(1);
                isOnCreateCalled = true;
                // Resets paging and marks a variant switch, so the reloads below start from the
                // first page.
                loadMoreCount = 0;
                fromVarient = true;
                specification = "0";
                imagesLayout.removeAllViews();
                menuLayout.removeAllViews();
                for (int n = 0; n < arryListTabs.size(); n++) {
                    // getFragment may return null for tab pages that have not been created yet.
                    // Those pages are skipped, and only existing pages reload.
                    Fragment fT = ((ReviewPager) reviewPager.getAdapter()).getFragment(n);
                    if (fT != null) {
                        ((NewReadAllFragment) fT).reloadReviews();
                    }
                }
                appbar.setExpanded(true);
                getRarBanners();
                getProductDetails();
                DatabaseHandler db = new DatabaseHandler(NewReadAllActivity.this);
                DraftModel draftModel = db.getSingleDraft(catID, CommonUtilities.getStringFromPref(NewReadAllActivity.this, "mUserId"));
                db.close();
                if (draftModel != null && draftModel.getCatId() != null) {
                    draftLayout.setVisibility(View.GONE);
                } else {
                    draftLayout.setVisibility(View.GONE);
                }
                widgetScroll.smoothScrollTo(0, 0);
            });
        }
        dialog.setContentView(popuplayout);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Guards against a second show() if this method runs while the dialog is already up.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        imgCloseDialog.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    private void hideAllLayout() {
        findViewById(R.id.relRarHeader).setVisibility(View.GONE);
        findViewById(R.id.lnrActionButton).setVisibility(View.GONE);
        findViewById(R.id.draftLayout).setVisibility(View.GONE);
        findViewById(R.id.lnrAddress).setVisibility(View.GONE);
        findViewById(R.id.lnrAppointment).setVisibility(View.GONE);
        menuHead.setVisibility(View.GONE);
        findViewById(R.id.lnrMenuSection).setVisibility(View.GONE);
        photoHead.setVisibility(View.GONE);
        findViewById(R.id.lnrPhotoSection).setVisibility(View.GONE);
        findViewById(R.id.lnrSummarySection).setVisibility(View.GONE);
        findViewById(R.id.reviewSection).setVisibility(View.GONE);
        loadmoreButton.setVisibility(View.GONE);
        moreReviewLoading.setVisibility(View.GONE);
        reviewPager.setVisibility(View.GONE);
        findViewById(R.id.dividerSpecs).setVisibility(View.GONE);
        // The archive margin is reset to 30 dp while the sections are hidden during a reload.
        setArchiveBottomMargin(CommonUtilities.dpToPx(30, this));
        findViewById(R.id.showArchive).setVisibility(View.GONE);
        findViewById(R.id.archivedDivider).setVisibility(View.GONE);
        findViewById(R.id.txtspecs).setVisibility(View.GONE);
        txtVariant.setVisibility(View.GONE);
        lnrVariants.setVisibility(View.GONE);
        findViewById(R.id.claimBusinessLayout).setVisibility(View.GONE);
        findViewById(R.id.questAnsDivider).setVisibility(View.GONE);
        relQuesAns.setVisibility(View.GONE);
    }

    private void setSummaryLayoutVisiblity(ProductReviewModel productModel) {
        if (isAdvice.equalsIgnoreCase("1")) {
            findViewById(R.id.lnrSummarySection).setVisibility(View.GONE);
        } else {
            // A null rating still shows the summary. Only the exact string "0.0" hides it.
            if (productModel.getProductrating() != null && productModel.getProductrating().equalsIgnoreCase("0.0")) {
                findViewById(R.id.lnrSummarySection).setVisibility(View.GONE);
            } else {
                // parent2 equal to "169" switches the heading text. Any other value, or null, uses
                // the default heading.
                if (parent2 != null && parent2.equalsIgnoreCase("169")) {
                    ((TextView) findViewById(R.id.ratingHead)).setText("Restaurant Rating");
                } else {
                    ((TextView) findViewById(R.id.ratingHead)).setText("product rating");
                }
                findViewById(R.id.lnrSummarySection).setVisibility(View.VISIBLE);
                getUniqueQuestionsRating();
                updateRatinggraph();
                findViewById(R.id.lnrSummarySection).setVisibility(View.VISIBLE);
            }
        }
    }

    private void setPhotoLayout(ProductReviewModel productModel) {
        // When isphotos is "1", nothing is added here, whatever the child count. A null isphotos
        // also does nothing.
        if ((imagesLayout.getChildCount() == 0 && productModel.getIsphotos() != null && productModel.getIsphotos().equalsIgnoreCase("1"))
                || (productModel.getIsphotos() != null && productModel.getIsphotos().equalsIgnoreCase("1") && imagesLayout.getChildCount() != 0)) {
        } else {
            // The "add photo" placeholder appears only when isphotos is set to something other
            // than "1" and the strip is still empty.
            if (productModel.getIsphotos() != null && !productModel.getIsphotos().equalsIgnoreCase("1") && imagesLayout.getChildCount() == 0) {
                photoHead.setVisibility(View.VISIBLE);
                findViewById(R.id.lnrPhotoSection).setVisibility(View.VISIBLE);
                addPhotoImage(imagesLayout, "0");
            }
        }
    }

    private void setMenuLayout(ProductReviewModel productModel) {
        // Menu data is fetched only once, while the strip is empty. If ismenu is "1" and the strip
        // already has children, the code falls to the else branch and hides the section.
        if (menuLayout.getChildCount() == 0 && productModel.getIsmenu() != null && productModel.getIsmenu().equalsIgnoreCase("1")) {
            getMenuData();
        } else {
            if (productModel.getIsmenu() != null && productModel.getIsmenu().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                menuHead.setVisibility(View.VISIBLE);
                findViewById(R.id.lnrMenuSection).setVisibility(View.VISIBLE);
                addPhotoImage(menuLayout, "1");
            } else {
                menuHead.setVisibility(View.GONE);
                findViewById(R.id.lnrMenuSection).setVisibility(View.GONE);
            }
        }
    }


    /**
     * Builds one tap-to-upload tile. isMenu "1" labels it for a menu upload; any other value
     * labels it for a photo.
     */
    private void addPhotoImage(LinearLayout layout, String isMenu) {
        Drawable draw = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_default_photo_img, null);
        // The tile is the placeholder drawable's intrinsic size plus 50 px each way. A 100 x 100
        // drawable gives a 150 x 150 tile.
        int height = draw.getIntrinsicHeight() + 50;
        int width = draw.getIntrinsicWidth() + 50;
        LinearLayout.LayoutParams linLayPa = new LinearLayout.LayoutParams(width,
                height);
        linLayPa.height = height;
        linLayPa.width = width;
        View singlePhoto = getLayoutInflater().inflate(R.layout.upload_image_item, null);
        TextView uploadImageText = (TextView) singlePhoto.findViewById(R.id.uploadImageText);
        if (isMenu.equalsIgnoreCase("1")) {
            uploadImageText.setText("add menu");
        } else {
            uploadImageText.setText("add photo");
        }
        uploadImageText.setTypeface(customFontSemiboldOpen);
        singlePhoto.setLayoutParams(linLayPa);
        singlePhoto.setMinimumWidth(width);
        // A tile is added only to an empty layout, so repeated calls never stack placeholders. Its
        // click listener is still set even when it is not added.
        if (layout != null && layout.getChildCount() == 0)
            layout.addView(singlePhoto);
        singlePhoto.setOnClickListener(view -> {
            // Stored so the result handlers can tag a menu upload with isRealEstatePhoto "2".
            isUploadMenu = isMenu;
            loadUploadDialog();
        });
    }

    private void openPhotosGallery() {
        // When permission is missing, the gallery opens from the grant callback in
        // requestStoragePermission rather than here.
        if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        } else {
            galleryOpen();
        }
    }

    private void openCamera() {
        // The camera needs both CAMERA and READ_MEDIA_IMAGES. After a grant through
        // requestCameraPermission, cameraIntent() runs the system capture instead of
        // CameraActivity.
        if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        } else {
            Intent cameraIntent = new Intent(NewReadAllActivity.this, CameraActivity.class);
            cameraIntent.putExtra("cameraoffloating", "cof");
            cameraIntent.putExtra("newreadallretake", "retakeofnew");
            cameraIntent.putExtra("uploadVia", "C");
            cameraIntent.putExtra("catId", catID);
            startActivity(cameraIntent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1003 comes from cameraIntent() and 1004 from galleryOpen(). Both forward the image to
        // CustomCameraActivity with code 7897, which this switch does not handle.
        switch (requestCode) {
            case 1003:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        Intent retake = new Intent(this, CustomCameraActivity.class);
                        Bundle launchBundle = new Bundle();
                        launchBundle.putString("screen", "category");
                        launchBundle.putString("titleName", strProductName);
                        launchBundle.putString("catId", catID);
                        launchBundle.putString("uploadVia", "C");
                        // photoUrlFile is static, so the path set in cameraIntent() is shared by
                        // every instance of this activity in the process.
                        launchBundle.putString("url", Uri.fromFile(photoUrlFile).getPath());
                        if (isUploadMenu != null && isUploadMenu.equalsIgnoreCase("1")) {
                            launchBundle.putString("isRealEstatePhoto", "2");
                        } else {
                            launchBundle.putString("isRealEstatePhoto", "");
                        }
                        retake.putExtras(launchBundle);
                        startActivityForResult(retake, 7897);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                break;
            case 1004:
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = new Intent(NewReadAllActivity.this, CustomCameraActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("screen", "category");
                    bundle.putString("titleName", strProductName);
                    bundle.putString("catId", catID);
                    Uri uri = data.getData();
                    // This first "url" is replaced by the branches below. If neither branch
                    // applies, the intent is not started.
                    bundle.putString("url", getRealPathFromURI(uri));
                    bundle.putString("galleryall", "999");
                    bundle.putString("newreadallgallery", "nrag");
                    if (isUploadMenu != null && isUploadMenu.equalsIgnoreCase("1")) {
                        bundle.putString("isRealEstatePhoto", "2");
                    } else {
                        bundle.putString("isRealEstatePhoto", "");
                    }

                    // Google Photos content URIs are resolved through the stream-based helper
                    // rather than the MediaStore DATA column.
                    if (uri != null && uri.toString().contains("content://com.google.android.apps.photos.contentprovider")) {
                        String realPath = CommonUtilities.getImagePathFromInputStreamUri(getBaseContext(), uri);
                        bundle.putString("uploadVia", "KG");
                        bundle.putString("url", realPath);
                        bundle.putString("galleryall", "999");
                        bundle.putString("newreadallgallery", "nrag");
                    } else if (uri != null && !uri.getPath().toLowerCase().contains("picasa")) {
                        String[] projection = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                        String selectedImagePath;
                        // With no cursor, the raw URI path is used as the file path.
                        if (cursor != null) {
                            cursor.moveToFirst();
                            int column_index = cursor.getColumnIndex(projection[0]);
                            selectedImagePath = cursor.getString(column_index);
                        } else
                            selectedImagePath = uri.getPath();
                        bundle.putString("uploadVia", "KG");
                        bundle.putString("url", selectedImagePath);
                        bundle.putString("galleryall", "999");
                        bundle.putString("newreadallgallery", "nrag");
                    }
                    // A null URI, or a path containing "picasa", ends with a toast instead of a
                    // launch.
                    if (uri != null && !uri.getPath().toLowerCase().contains("picasa")) {
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 7897);
                    } else {
                        Toast.makeText(NewReadAllActivity.this, "Unable to Load Image",
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Returns the DATA column of the first row. getColumnIndexOrThrow throws
     * IllegalArgumentException when the provider has no such column. managedQuery ties the
     * cursor's lifecycle to this activity.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    public void cameraIntent() {
        // Every capture writes to the same "Product.jpg" in the app-specific external files
        // directory, replacing the previous one.
        photoUrlFile = new File(getExternalFilesDir(null).getPath(),
                "Product.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority is the package name plus ".provider" and must match the FileProvider
        // declared for this app.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getBaseContext(),
                getApplicationContext().getPackageName() + ".provider",
                photoUrlFile));
        startActivityForResult(intent, 1003);

    }

    private void requestCameraPermission() {
        // Requests both permissions together. onSameThread delivers the callbacks on the thread
        // that calls check().
        Dexter.withActivity(this)
                .withPermissions(android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_MEDIA_IMAGES)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            // The capture starts only when every requested permission is granted.
                            cameraIntent();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // With more than one denial, a dialog is shown only when the first two
                            // entries are both permanent. With a single denial, the message
                            // depends on that permission's name.
                            if (report.getDeniedPermissionResponses().size() > 1) {
                                if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied() && report.getDeniedPermissionResponses().get(1).isPermanentlyDenied()) {
                                    showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));
                                }
                            } else {
                                for (int i = 0; i < report.getDeniedPermissionResponses().size(); i++) {
                                    if (report.getDeniedPermissionResponses().get(i).getPermissionName().equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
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
                        // Continues straight to the system prompt without showing any rationale.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Toast.makeText(getApplicationContext(), "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Title and message go to LocationDialog with "Ok" as the button text and the "permission"
     * mode.
     */
    private void showAlertDialog(String Title, String message) {
        LocationDialog locationDialog = new LocationDialog(NewReadAllActivity.this, message, Title, "Ok", "permission");
        locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        locationDialog.show();
    }

    private void requestStoragePermission() {
        Dexter.withActivity(this)
                .withPermission(android.Manifest.permission.READ_MEDIA_IMAGES)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        galleryOpen();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                        // A temporary denial shows nothing, so the user can try again later.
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

    private void galleryOpen() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, 1004);
    }
}
