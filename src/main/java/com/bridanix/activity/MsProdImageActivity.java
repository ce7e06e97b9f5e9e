/*
 * Shows a grid of photos or menu images for one category, fetched from a backend through Retrofit,
 * and lets the user add a product photo by camera or gallery. onCreate builds objects, views,
 * values, the toolbar and listeners in that order. getData then checks the network, and
 * getPhotoData posts a JSON request whose rows loadPhotos or loadMenus turn into UserImageModel
 * entries in userImageList, which UserImageAdapter renders. Tapping a cell opens ImageActivity
 * with a shared-element transition, and onActivityReenter with sharedElementCallback remaps that
 * element when the user returns on another item. Uploads pass through permission checks, a capture
 * or pick, then CustomCameraActivity, whose RELOAD_GALLERY result clears the list and fetches
 * again.
 */
package com.bridanix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.models.readallModel.MenuModel;
import com.bridanix.models.readallModel.PhotoModel;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own uncaught-exception handler, grid pre-draw listener and click listener, so those
 * callbacks all share the fields below.
 */
public class MsProdImageActivity extends BridaNixAppActivity implements
		Thread.UncaughtExceptionHandler, ViewTreeObserver.OnPreDrawListener,
		View.OnClickListener {
	/**
	 * Request tags registered through CommonUtilities.createTag in initValues and cancelled
	 * together in onDestroy.
	 */
	private ArrayList<String> arryListTags;
	/**
	 * Single list shared by the adapter, the item click handler and sharedElementCallback. Each
	 * load appends to it, so the reload paths clear it before fetching again.
	 */
	private ArrayList<UserImageModel> userImageList;
	private TextView catName = null, noresults = null;
	private String catNamedata = null, catId = null;
	private String apikey = null;
	private ProgressBar progressBartimeline = null;
	private GridView gridView = null;
	private DisplayImageOptions options2;
	private LayoutInflater layoutInflater = null;
	private LinearLayout lnrmain = null;
	/**
	 * Starts as the launching intent's extras. The item click handler later puts ImageActivity
	 * extras into it and then replaces it with the transition options bundle.
	 */
	private Bundle bundle;
	/**
	 * Category image id read with getInt, so it is 0 when the extra is absent, and forwarded to
	 * ImageActivity as "catImage".
	 */
	private Integer catimg;
	/**
	 * Product name from the last response. When non-empty it is sent for every tapped item instead
	 * of that item's own product name.
	 */
	private String prodName = "";
	private ImageLoader imageLoader;
	private Integer defaultimageonerror;
	private RelativeLayout relativeNoResult = null;
	private TextView txtTapToRetry = null;
	/**
	 * Selects the endpoint in getPhotoData: "isPhotos" or "isMenu", compared case-insensitively.
	 * Any other value sends no request.
	 */
	private String typeOfPhotos = "";
	private Toolbar toolBar;
	private UserImageAdapter m_adapter_photos = null;
	/**
	 * Extra keys that ImageActivity returns on re-entry: the grid position it opened at and the
	 * one it closed on.
	 */
	public static final String EXTRA_STARTING_ALBUM_POSITION = "extra_starting_item_position";
	public static final String EXTRA_CURRENT_ALBUM_POSITION = "extra_current_item_position";
	/**
	 * "1" (see isService()) switches the grid to rounded, FIT_XY cells.
	 */
	private String isService = AppConstants.CONSTANT_ZERO;
	private ImageView imgPhotoUpload;
	/**
	 * Request codes that route onActivityResult. RELOAD_GALLERY is the code used for the
	 * CustomCameraActivity step that ends an upload.
	 */
	private final int CAMERA_PIC_REQUEST = 1003;
	private final int GALERY_PIC_REQUEST = 1004;
	private final int RELOAD_GALLERY = 7897;
	/**
	 * Capture target set in cameraIntent() and read back when CAMERA_PIC_REQUEST returns.
	 */
	private static File photoUrlFile;
	/**
	 * Non-null only between onActivityReenter and the next onMapSharedElements call, which reads
	 * it and then clears it.
	 */
	private Bundle reenterState = null;

	/**
	 * When the user returns from ImageActivity on a different item, the enter transition is held
	 * until the grid's next pre-draw. This lets onMapSharedElements find the cell for the new
	 * position before anything animates.
	 */
	@Override
	public void onActivityReenter(int resultCode, Intent data) {
		super.onActivityReenter(resultCode, data);
		reenterState = new Bundle(data.getExtras());
		int startingPosition = reenterState.getInt(EXTRA_STARTING_ALBUM_POSITION);
		int currentPosition = reenterState.getInt(EXTRA_CURRENT_ALBUM_POSITION);
		if (startingPosition != currentPosition) {
			ActivityCompat.postponeEnterTransition(this);
			gridView.getViewTreeObserver().addOnPreDrawListener(this);
		}
	}

	/**
	 * Pads the content view by the status and navigation bar insets, then runs setup in an order
	 * that matters. initObjects loads the bundle that initValues reads, and initializeViews finds
	 * the views that later steps style and wire. Any exception in setup is only logged, so later
	 * steps may not run.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = findViewById(android.R.id.content);
		ViewCompat.setOnApplyWindowInsetsListener(view,
				(v, insets) -> {
					Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
					view.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
					return insets;
				});
		setContentView(R.layout.productimage);
		ActivityCompat.setExitSharedElementCallback(this, sharedElementCallback);

try{
	initObjects();
	initializeViews();
	setCustomTypeface();
	initValues();
	enableToolbar();
	setListener();
	// When the activity was launched to reload, the fetch is skipped here and done below after
	// clearing the list, so exactly one request is made.
	if (!"1".equalsIgnoreCase(getIntent().getStringExtra("reloadGallery"))) {
		getData();
	}
	// Runs after setListener, so this lambda replaces the activity-level listener set there, and
	// taps open the upload dialog.
	imgPhotoUpload.setOnClickListener(uploadView -> {
		loadUploadDialog();
	});
}catch (Exception e){
	Log.d(getClass().getSimpleName(),"Error is "+e.getMessage());
}


		// The reload path clears userImageList first because each load appends rows to it.
		String comingBack = getIntent().getStringExtra("reloadGallery");
		if (comingBack != null) {
			if (comingBack.equalsIgnoreCase("1")) {
				userImageList.clear();
				getData();
			}
		}

	}

	/**
	 * Without a connection, shows the tap-to-retry panel and hides the spinner; otherwise hides
	 * the panel and starts the request.
	 */
	private void getData() {
		if (CommonUtilities.isNetworkConnection(MsProdImageActivity.this)) {
			relativeNoResult.setVisibility(View.GONE);
			getPhotoData();
		} else {
			relativeNoResult.setVisibility(View.VISIBLE);
			progressBartimeline.setVisibility(View.GONE);
		}
	}

	/**
	 * Writes the stack trace to standard error, then relaunches HomeActivity and kills the
	 * process. Both stored user values must be longer than one character to take the first branch.
	 * Otherwise HomeActivity gets the extra blockedUser "1".
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		final StringWriter result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		e.printStackTrace(printWriter);
		printWriter.close();
		System.err.println(result);
		String userId = CommonUtilities.getStringFromPref(getBaseContext(),
				"mUserId");
		String userFullName = CommonUtilities.getStringFromPref(
				getBaseContext(), "mUserFullName");
		if (userId != "" && userFullName != ""
				&& userId.length() > 1 && userFullName.length() > 1) {
			Intent intent = new Intent(getBaseContext(),
					HomeActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// setFlags overwrites the CLEAR_TOP flag added just above, so the intent carries only
			// CLEAR_TASK and NEW_TASK.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			android.os.Process
					.killProcess(android.os.Process.myPid());
			System.exit(10);
		} else {
			Intent intent = new Intent(getBaseContext(),
					HomeActivity.class);
			Bundle mBundle = new Bundle();
			mBundle.putString("blockedUser", "1");
			intent.putExtras(mBundle);
			startActivity(intent);
			android.os.Process
					.killProcess(android.os.Process.myPid());
			System.exit(10);
		}
	}

	/**
	 * Retry only acts when a connection exists, and it does not clear userImageList before
	 * fetching.
	 */
	private void setListener() {
		txtTapToRetry.setOnClickListener(view -> {
			if (CommonUtilities.isNetworkConnection(MsProdImageActivity.this)) {
				progressBartimeline.setVisibility(View.VISIBLE);
				relativeNoResult.setVisibility(View.GONE);
				getPhotoData();
			}
		});
		// Builds the ImageActivity extras from the tapped row. The full list is sent so the viewer
		// can page through it, with the row's image id as the shared-element name.
		gridView.setOnItemClickListener((parent, currentView, position, id) -> {
			try {
				bundle.putString("msuserimgpage",catNamedata);
				bundle.putString("producttitle","1");
				if(prodName != null && !prodName.equalsIgnoreCase("")){
					bundle.putString("prodName", prodName);
				} else {
					bundle.putString("prodName", userImageList.get(position).getProductName());
				}
				bundle.putInt("position", position);
				bundle.putInt("catImage", catimg);
				bundle.putString("typeOfPhotos", typeOfPhotos);
				bundle.putString("itemId", userImageList.get(position).getImageId());
				bundle.putSerializable("imageList",userImageList);
				Intent intent = new Intent(MsProdImageActivity.this, ImageActivity.class);
				intent.putExtras(bundle);
				// The tapped cell's imggrid view is the shared element; its transition name was
				// set to the image id in getView.
				ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                        Pair.create(currentView, ViewCompat.getTransitionName(currentView.findViewById(R.id.imggrid)))
				);
				// The intent already holds a copy of the extras from putExtras, so replacing the
				// field here only changes what is passed as start options.
				bundle = options.toBundle();
				startActivity(intent, bundle);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
imgPhotoUpload.setOnClickListener(this);
	}

	/**
	 * Looks up the no-network texts locally, since only the fields found in initializeViews are
	 * kept.
	 */
	private void setCustomTypeface() {
		catName.setTypeface(customFontRegularOpen);
		TextView textnoresultNetwork = (TextView) findViewById(R.id.textnoresultNetwork);
		textnoresultNetwork.setTypeface(customFontRegularOpen);
		TextView txtTapToRetry = (TextView) findViewById(R.id.txtTapToRetry);
		txtTapToRetry.setTypeface(customFontRegularOpen);
	}

	/**
	 * Reads display and behaviour values from the intent extras. Names over 20 characters are cut:
	 * a 25-character name shows its first 20 characters plus "..". The analytics screen name uses
	 * the displayed, possibly cut, text when it is longer than one character.
	 */
	private void initValues() {
		if (bundle.getString("catname") != null) {
			catNamedata = bundle.getString("catname");
			if (catNamedata.length() > 20) {
				catName.setText(catNamedata.substring(0, 20) + "..");
			} else {
				catName.setText(catNamedata);
			}
		}
		if (bundle.getString("isService") != null) {
			isService = bundle.getString("isService");
		}
		if (bundle.getString("typeOfPhotos") != null) {
			typeOfPhotos = bundle.getString("typeOfPhotos");
			// Menu galleries hide the upload button, so uploads are offered only for other photo
			// types.
			if (typeOfPhotos != null && typeOfPhotos.equalsIgnoreCase("isMenu")) {
				imgPhotoUpload.setVisibility(View.GONE);
			}
		}
		if (catName.getText().toString().length() > 1) {
			CommonUtilities.setAnalyticsScreenName(
					MsProdImageActivity.this, catName.getText()
							.toString() + " Photos Screen");
		} else {
			CommonUtilities.setAnalyticsScreenName(
					MsProdImageActivity.this, " Photos Screen");
		}
		catId = bundle.getString("catID");
		catimg = bundle.getInt("catimg");
		CommonUtilities.createTag(arryListTags, 2, this.getClass()
				.getSimpleName());
	}

	private void initializeViews() {
		catName = (TextView) findViewById(R.id.username);
		toolBar = (Toolbar) findViewById(R.id.toolBar);
		relativeNoResult = (RelativeLayout) findViewById(R.id.relativeNoResult);
		txtTapToRetry = (TextView) findViewById(R.id.txtTapToRetry);
		lnrmain = (LinearLayout) findViewById(R.id.lnrmain);
		noresults = (TextView) findViewById(R.id.noresults);
		gridView = (GridView) findViewById(R.id.gridview);
		progressBartimeline = (ProgressBar) findViewById(R.id.progressBartimeline);
		imgPhotoUpload = (ImageView) findViewById(R.id.imgPhotoUpload);
	}

	/**
	 * Creates the shared list, the tag list and the image loader, reads the extras and the static
	 * API key, and picks image options by isService. Both option sets show the default image while
	 * loading, for empty URIs and on failure. Both decode as RGB_565 with memory and disk caching
	 * off. The service set also rounds corners with radius 10.
	 */
	private void initObjects() {
		imageLoader = ImageLoader.getInstance();
		userImageList = new ArrayList<>();
		arryListTags = new ArrayList<>();
		bundle = getIntent().getExtras();
		if (bundle != null && bundle.getString("isService") != null) {
			isService = bundle.getString("isService");
		}
		apikey = WelcomeActivity.apiKey;
		CommonUtilities.setStatusBarColor(MsProdImageActivity.this,AppConstants.CONSTANT_STATUS_COLOR);
		defaultimageonerror = R.drawable.ic_default_image;

		if (isService()) {
			options2 = new DisplayImageOptions.Builder().showImageOnLoading(
					defaultimageonerror).showImageForEmptyUri(
					defaultimageonerror).showImageOnFail(defaultimageonerror)
					.displayer(new RoundedBitmapDisplayer(10))
					.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
					.cacheOnDisk(false).build();
		} else {
			options2 = new DisplayImageOptions.Builder().showImageOnLoading(
					defaultimageonerror).showImageForEmptyUri(
					defaultimageonerror).showImageOnFail(defaultimageonerror)
					.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
					.cacheOnDisk(false).build();
		}

		// Shows the network alert message
		@SuppressLint("HandlerLeak")
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case 0:
						CommonUtilities.customMessage(
								MsProdImageActivity.this,
								MsProdImageActivity.this
										.getString(R.string.network_connection));
						break;
				}
			}
		};
	}


	/**
	 * Sends catId with sortNum, from and count all set to "0". The request and endpoint depend on
	 * typeOfPhotos. Retrofit delivers callbacks on the main thread, so they can touch views
	 * directly. A null body makes the load method throw inside its own try, which shows the
	 * no-results state.
	 */
	private void getPhotoData() {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("apiKey", apikey);
			jsonObj.put("appVersion",
					CommonUtilities.getAppVersionNumber(getBaseContext()));
			jsonObj.put("catId", catId);
			jsonObj.put("sortNum", "0");
			jsonObj.put("from", "0");
			jsonObj.put("count", "0");

			BridanixService apiService =
					RetrofitInstance.getRetrofitInstance(MsProdImageActivity.this).create(BridanixService.class);
			if (typeOfPhotos.equalsIgnoreCase("isPhotos")) {

				Call<PhotoModel> prodPhotoCall = apiService.getProductPhotos(jsonObj.toString());
				prodPhotoCall.enqueue(new Callback<PhotoModel>() {
					@Override
					public void onResponse(Call<PhotoModel> call, Response<PhotoModel> response) {
						try {
							loadPhotos(response.body());
						} catch (Exception ex) {

						}
					}

					@Override
					public void onFailure(Call<PhotoModel> call, Throwable t) {
						// A transport failure hides the spinner and shows the retry panel rather
						// than the no-results text.
						Log.d(ImageLoader.TAG, "onFailure: ");
						progressBartimeline.setVisibility(View.GONE);
						relativeNoResult.setVisibility(View.VISIBLE);
					}
				});
			} else if (typeOfPhotos.equalsIgnoreCase("isMenu")) {
				Call<MenuModel> prodMenusCall = apiService.getProductMenus(jsonObj.toString());
				prodMenusCall.enqueue(new Callback<MenuModel>() {
					@Override
					public void onResponse(Call<MenuModel> call, Response<MenuModel> response) {
						try {
							loadMenus(response.body());
						} catch (Exception ex) {

						}
					}

					@Override
					public void onFailure(Call<MenuModel> call, Throwable t) {
						progressBartimeline.setVisibility(View.GONE);
						relativeNoResult.setVisibility(View.VISIBLE);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		CommonUtilities
				.cancelRequest(arryListTags);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Only success "1" fills the grid. Null or "0" shows no-results with the spinner hidden, and
	 * any other value shows no-results. Row 0 is skipped, so 4 rows give 3 items. Columns used: 0
	 * image path appended to the imageserver string, 1 caption (kept only if not blank), 2 date, 3
	 * product name, 4 user name, 5 user id, 6 image id. Every menu item is marked as a photo, so
	 * no play icon is drawn.
	 */
	private void loadMenus(MenuModel model) {
		try {
			if ((model.getSuccess() != null)
					&& !(model.getSuccess().equalsIgnoreCase("0"))) {

				if (model.getSuccess() != null	&& model.getSuccess().equalsIgnoreCase("1")) {
					String[][] results = model.getResults();
					int size = results.length;
					prodName = model.getProdName();

					gridView.setVisibility(View.VISIBLE);

					for (int i = 1; i < size; i++) {
						UserImageModel userImageModel = new UserImageModel();
						userImageModel.setImageUrl(getResources().getString(
								R.string.imageserver)
								+ results[i][0]);
						String caption = results[i][1];
						if ((caption != null) && (caption.trim().length() > 0)) {
							userImageModel.setCaption(results[i][1]);
						}

						userImageModel.setUsername(results[i][4]);
						userImageModel.setUserId(results[i][5]);
						userImageModel.setDate(results[i][2]);
						userImageModel.setImageId(results[i][6]);
						userImageModel.setProductName(results[i][3]);

						userImageModel.setIsPhoto("1");
						userImageList.add(userImageModel);
					}

					// A fresh adapter is set after each load instead of notifying the old one.
					m_adapter_photos = new UserImageAdapter();
					gridView.setAdapter(m_adapter_photos);

					if (lnrmain != null) {
						lnrmain.setVisibility(View.VISIBLE);
					}

				} else {
					if (lnrmain != null) {
						lnrmain.setVisibility(View.VISIBLE);
						noresults.setVisibility(View.VISIBLE);
						gridView.setVisibility(View.GONE);
					}
				}
			} else {
				if (lnrmain != null) {
					lnrmain.setVisibility(View.VISIBLE);
					noresults.setVisibility(View.VISIBLE);
					gridView.setVisibility(View.GONE);
					progressBartimeline.setVisibility(View.GONE);
				}
			}
			if (progressBartimeline != null) {
				progressBartimeline.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			if (progressBartimeline != null) {
				progressBartimeline.setVisibility(View.GONE);
				lnrmain.setVisibility(View.VISIBLE);
				noresults.setVisibility(View.VISIBLE);
				gridView.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Same success handling as loadMenus, with row 0 skipped. Column 6 flags a photo with "1"; its
	 * column 0 path is appended to the imageserver string. Other rows are videos: column 7 is used
	 * as a thumbnail when not blank, else a thumbnail URL is built from the video id that
	 * CommonUtilities extracts from column 0. Column 8 is the image id.
	 */
	private void loadPhotos(PhotoModel model) {
		try {
			if ((model.getSuccess() != null)
					&& !(model.getSuccess().equalsIgnoreCase("0"))) {

				if (model.getSuccess() != null
						&& model.getSuccess().equalsIgnoreCase("1")) {
					String[][] results = model.getResults();
					int size = results.length;

					// prodName is only replaced by a non-null value, so an earlier name survives a
					// response without one.
					if (model.getProdName() != null) {
						prodName = model.getProdName();
					}

					gridView.setVisibility(View.VISIBLE);

					for (int i = 1; i < size; i++) {
						UserImageModel userImageModel = new UserImageModel();
						String isPhoto = results[i][6];
						if ((isPhoto != null)
								&& (isPhoto.equalsIgnoreCase("1"))) {
							userImageModel
									.setImageUrl(getResources().getString(
											R.string.imageserver)
											+ results[i][0]);
							userImageModel.setYouTubeOrignalUrl("");
							userImageModel.setIsPhoto(results[i][6]);
						} else {

							String thumbnailUrl = results[i][7];
							if ((thumbnailUrl != null)
									&& (thumbnailUrl.trim().length() > 0)) {
								userImageModel.setImageUrl(results[i][7]);
							} else {

								String imgurl = results[i][0];

								// The embed marker decides how the video id is cut from the URL;
								// URLs without it are parsed as "youtu.be/" short links.
								if ((imgurl != null)
										&& imgurl
										.contains(AppConstants.CONSTANT_EMBED)) {
									userImageModel
											.setImageUrl("http://img.youtube.com/vi/"
													+ CommonUtilities
													.getYouTubeEmbedCode(
															imgurl,
															AppConstants.CONSTANT_EMBED) + "/0.jpg");
								} else {
									userImageModel
											.setImageUrl("http://img.youtube.com/vi/"
													+ CommonUtilities
													.getYouTubeEmbedCode(
															imgurl,
															"youtu.be/")
													+ "/0.jpg");
								}
							}
							// The original video URL is kept so getView can rebuild a thumbnail
							// when the stored image URL is blank.
							userImageModel.setYouTubeOrignalUrl(results[i][0]);
							userImageModel.setIsPhoto(results[i][6]);
						}
						String caption = results[i][1];
						if ((caption != null) && (caption.trim().length() > 0)) {
							userImageModel.setCaption(results[i][1]);

						}
						userImageModel.setDate(results[i][2]);
						userImageModel.setProductName(results[i][3]);
						userImageModel.setUsername(results[i][4]);
						userImageModel.setUserId(results[i][5]);
						userImageModel.setImageId(results[i][8]);
						userImageList.add(userImageModel);
					}
					m_adapter_photos = new UserImageAdapter();
					gridView.setAdapter(m_adapter_photos);

					if (lnrmain != null) {
						lnrmain.setVisibility(View.VISIBLE);
					}

				} else {
					if (lnrmain != null) {
						lnrmain.setVisibility(View.VISIBLE);
						noresults.setVisibility(View.VISIBLE);
						gridView.setVisibility(View.GONE);
					}
				}
			} else {
				if (lnrmain != null) {
					lnrmain.setVisibility(View.VISIBLE);
					noresults.setVisibility(View.VISIBLE);
					gridView.setVisibility(View.GONE);
					progressBartimeline.setVisibility(View.GONE);
				}
			}
			if (progressBartimeline != null) {
				progressBartimeline.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			if (progressBartimeline != null) {
				progressBartimeline.setVisibility(View.GONE);
				lnrmain.setVisibility(View.VISIBLE);
				noresults.setVisibility(View.VISIBLE);
				gridView.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Reads userImageList directly and keys items by position, so the list must not change without
	 * a new adapter or a notify.
	 */
	public class UserImageAdapter extends BaseAdapter {

		public class ViewHolder {
			private ImageView image, imgVideoPlay;
			private RelativeLayout relimage;
		}

		@Override
		public int getCount() {
			return userImageList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Inflates a new cell on every call rather than reusing convertView. The image id is set
		 * both as the transition name and as the tag, which lets sharedElementCallback find a cell
		 * with findViewWithTag. The cell is sized as the default image's intrinsic size plus 45dp
		 * wide and 30dp high.
		 */
		@Override
		public View getView(final int position, View convertView,
							final ViewGroup parent) {
			View vi = convertView;
			final ViewHolder holder;
			layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			vi = layoutInflater.inflate(R.layout.prodphotoitems, null);
			holder = new ViewHolder();

			holder.image = (ImageView) vi.findViewById(R.id.imggrid);
			holder.relimage = (RelativeLayout) vi.findViewById(R.id.relimage);
			ViewCompat.setTransitionName(holder.image, userImageList.get(
					position).getImageId());

			holder.image.setTag(userImageList.get(
					position).getImageId());
			holder.imgVideoPlay = (ImageView) vi
					.findViewById(R.id.imgVideoPlay);

			// Service grids use a rounded background stretched with FIT_XY; others use a padded
			// background with FIT_CENTER.
			if (isService()) {
				holder.image.setBackgroundResource(R.drawable.rounded_corner);
				holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
			} else {
				holder.image
						.setBackgroundResource(R.drawable.rounded_corner_padding);
				holder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			}

			Drawable dImg = getResources().getDrawable(
					R.drawable.ic_default_image);
			int height = CommonUtilities.dpToPx(30,
					MsProdImageActivity.this);
			int width = CommonUtilities.dpToPx(45,
					MsProdImageActivity.this);
			height = height + dImg.getIntrinsicHeight();
			width = width + dImg.getIntrinsicWidth();
			RelativeLayout.LayoutParams relParam = (RelativeLayout.LayoutParams) holder.image
					.getLayoutParams();
			relParam.height = height;
			relParam.width = width;
			holder.image.setLayoutParams(relParam);
			DiskCacheUtils.findInCache(
					userImageList.get(
							position).getImageUrl(),
					imageLoader.getDiskCache());
			// Flag "1" loads the stored URL. A flag equal to AppConstants.CONSTANT_ZERO loads the
			// stored URL if present, else a thumbnail rebuilt from the original video URL. Other
			// flags load nothing, and the default image stays.
			if ((userImageList.get(position).getIsPhoto() != null)
					&& userImageList.get(position).getIsPhoto()
					.equalsIgnoreCase("1")) {
				imageLoader.displayImage(userImageList.get(
						position).getImageUrl(), holder.image, options2);
			} else if ((userImageList.get(position).getIsPhoto() != null)
					&& userImageList.get(position).getIsPhoto()
					.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
				String url = userImageList.get(
						position).getImageUrl();
				if ((url != null) && (url.trim().length() > 0)) {
					imageLoader.displayImage(userImageList.get(
							position).getImageUrl(), holder.image, options2);
				} else {
					String orignalUrl = userImageList.get(
							position).getYouTubeOrignalUrl();
					String youtubeUrl = null;
					if ((orignalUrl != null)
							&& orignalUrl
							.contains(AppConstants.CONSTANT_EMBED)) {

						youtubeUrl = "http://img.youtube.com/vi/"
								+ CommonUtilities.getYouTubeEmbedCode(
								orignalUrl, AppConstants.CONSTANT_EMBED)
								+ "/0.jpg";
					} else {
						youtubeUrl = "http://img.youtube.com/vi/"
								+ CommonUtilities.getYouTubeEmbedCode(
								orignalUrl, "youtu.be/") + "/0.jpg";
					}
					imageLoader.displayImage(youtubeUrl, holder.image, options2);
				}
			}

			// The play overlay shows for every item not flagged "1", including items with a null
			// flag.
			if ((userImageList.get(position).getIsPhoto() != null)
					&& userImageList.get(position).getIsPhoto()
					.equalsIgnoreCase("1")) {
				holder.imgVideoPlay.setVisibility(View.GONE);
			} else {
				holder.imgVideoPlay.setVisibility(View.VISIBLE);
			}

			return vi;
		}

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Reports the stop to Google Analytics, paired with the start report in onStart.
	 */
	@Override
	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	/**
	 * Home (the toolbar up arrow) finishes the activity. The event is still passed to the
	 * superclass afterwards.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int id = item.getItemId();
		switch (id) {
			case android.R.id.home:
				finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Needs toolBar from initializeViews. The action bar shows no title, only an up arrow with a
	 * custom back icon.
	 */
	public void enableToolbar()
	{
		setSupportActionBar(toolBar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeAsUpIndicator(R.drawable.rar_back_icon);
	}

	/**
	 * Removes itself so it runs only once per re-entry, then resumes the enter transition
	 * postponed in onActivityReenter. Returning true lets this frame draw.
	 */
	@Override
	public boolean onPreDraw() {
		gridView.getViewTreeObserver().removeOnPreDrawListener(this);
		ActivityCompat.startPostponedEnterTransition(this);
		return true;
	}

	/**
	 * When ImageActivity closed on a different item, the default shared element is replaced by the
	 * grid cell tagged with that item's image id. If the cell is not found, for example when it is
	 * scrolled out of view, the default mapping is kept.
	 */
	private final SharedElementCallback sharedElementCallback = new SharedElementCallback() {
		@Override
		public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {

			if (reenterState != null) {
				int startingPosition = reenterState.getInt(EXTRA_STARTING_ALBUM_POSITION);
				int currentPosition = reenterState.getInt(EXTRA_CURRENT_ALBUM_POSITION);
				if (startingPosition != currentPosition) {
					String newTransitionName = userImageList.get(currentPosition).getImageId();
					View newSharedView = gridView.findViewWithTag(newTransitionName);

					if (newSharedView != null) {
						names.clear();
						names.add(newTransitionName);
						sharedElements.clear();
						sharedElements.put(newTransitionName, newSharedView);
					}
				}
			}
			// Cleared on every call so a later exit transition does not reuse stale positions.
			reenterState = null;
		}
	};
	@Override
	public void onClick(View v) {
	}

	/**
	 * Builds a dialog listing the two upload sources, sized to 85% of the device width: 918 px on
	 * a 1080 px wide screen. Each row's handler compares its own text to choose the camera or the
	 * gallery, then dismisses the dialog.
	 */
	private void loadUploadDialog() {
		CommonUtilities.fabCleverTap(2, getBaseContext());
		final String[] mDialogItemName = {"Use Camera", "Choose From Photos"};
		final Dialog vInAppDialog = new Dialog(MsProdImageActivity.this);
		vInAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		vInAppDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		View vDialogLayout = LayoutInflater.from(MsProdImageActivity.this).inflate(R.layout.rar_list_dialog, null);
		LinearLayout lnrRealEstateDialog = (LinearLayout) vDialogLayout.findViewById(R.id.lnrRealEstateDialog);
		ViewGroup.LayoutParams lnrParams = lnrRealEstateDialog.getLayoutParams();
		lnrParams.width = ((int) (CommonUtilities.getDeviceWidth(MsProdImageActivity.this) * 0.85f));
		TextView vHeading = (TextView) vDialogLayout.findViewById(R.id.sortHeader);
		vHeading.setText("Upload Product Photo");
		vHeading.setTypeface(customFontSemiboldOpen);
		LinearLayout vCreateContentList = (LinearLayout) vDialogLayout.findViewById(R.id.createList);
		ImageView imgCloseDialog = (ImageView) vDialogLayout.findViewById(R.id.imgCloseDialog);
		for (int i = 0; i < mDialogItemName.length; i++) {
			View vListItem = LayoutInflater.from(MsProdImageActivity.this).inflate(R.layout.rar_list_item, null);
			TextView vListItemText = (TextView) vListItem.findViewById(R.id.textItem);
			vListItemText.setTypeface(customFontRegularOpen);
			vListItemText.setText(mDialogItemName[i]);
			vCreateContentList.addView(vListItem);
			vListItem.setOnClickListener((View mview) -> {
				if (vListItemText.getText().toString().equalsIgnoreCase("Use Camera")) {
					//Camera Click
					openCamera();
				} else {
					//Gallery opening
					openPhotosGallery();
				}
				vInAppDialog.dismiss();
			});
		}
		vInAppDialog.setContentView(vDialogLayout);
		vInAppDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
		if (!vInAppDialog.isShowing())
			vInAppDialog.show();
		imgCloseDialog.setOnClickListener(mView -> vInAppDialog.dismiss());
	}

	/**
	 * The picker is limited to JPEG images, and its result returns under GALERY_PIC_REQUEST.
	 */
	private void galleryOpen() {

		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		photoPickerIntent.setType("image/jpeg");
		startActivityForResult(photoPickerIntent, GALERY_PIC_REQUEST);
	}

	/**
	 * Checks READ_MEDIA_IMAGES on every SDK level. The request it falls back to asks for
	 * READ_MEDIA_IMAGES on Tiramisu and above, and READ_EXTERNAL_STORAGE below.
	 */
	private void openPhotosGallery() {
		if ((ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)) {
			requestStoragePermission();
		} else {
			galleryOpen();
		}
	}

	/**
	 * With permissions already held, starts CameraActivity with this category's extras. Otherwise
	 * it asks for them, and a grant leads to the system capture flow in cameraIntent() instead.
	 */
	private void openCamera() {
		if ((ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
				|| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)) {
			requestCameraPermission();
		} else {
			Intent cameraIntent = new Intent(this, CameraActivity.class);
			cameraIntent.putExtra("msproductimage", "mp");
			cameraIntent.putExtra("photoGallerys", "1");
			cameraIntent.putExtra("uploadVia", "C");
			cameraIntent.putExtra("catId", catId);
			cameraIntent.putExtra("msretake", "mr");

			startActivity(cameraIntent);
		}
	}

	/**
	 * Every capture writes to the same Product.jpg in the app's external files directory. The file
	 * is exposed through the FileProvider whose authority is the package name plus ".provider".
	 */
	public void cameraIntent() {
		photoUrlFile = new File(getExternalFilesDir(null).getPath(), "Product.jpg");

		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getBaseContext(), getApplicationContext().getPackageName() + ".provider", photoUrlFile));
		startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST);
	}

	/**
	 * A grant opens the picker. A permanent denial shows the settings dialog, and a plain denial
	 * does nothing. The rationale callback just continues the request without extra UI.
	 */
	private void requestStoragePermission() {
		Dexter.withActivity(this)
				.withPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
						? Manifest.permission.READ_MEDIA_IMAGES
						: Manifest.permission.READ_EXTERNAL_STORAGE)
				.withListener(new PermissionListener() {
					@Override
					public void onPermissionGranted(PermissionGrantedResponse response) {
						galleryOpen();
					}

					@Override
					public void onPermissionDenied(PermissionDeniedResponse response) {
						if (response.isPermanentlyDenied()) {
							showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));

						}

					}

					@Override
					public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
																   PermissionToken token) {
						token.continuePermissionRequest();
					}
				}).check();
	}

	/**
	 * Shows a LocationDialog with a transparent window background, the given title and message,
	 * and a single "Ok" button.
	 */
	private void showAlertDialog(String title, String message) {
		LocationDialog locationDialog = new LocationDialog(this,
				message,
				title,
				"Ok", "permission");
		locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		locationDialog.show();
	}

	/**
	 * Both capture paths forward the image to CustomCameraActivity under RELOAD_GALLERY, and its
	 * result decides whether to refetch. Google Photos content URIs are resolved through
	 * CommonUtilities.getImagePathFromInputStreamUri. URIs whose path contains "picasa" get no
	 * path and end in the "Unable to Load Image" toast.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case GALERY_PIC_REQUEST:
				if (resultCode == RESULT_OK) {
					String imageFileName = null;
					Intent cameraIntent = new Intent(this, CustomCameraActivity.class);
					Bundle extras = new Bundle();
					extras.putString("screen", "category");
					extras.putString("titleName", catNamedata);
					extras.putString("catId", catId);
					extras.putString("isRealEstatePhoto", "");
					extras.putString("photoGallery", "1");
					extras.putString("galleryall", "999");
					extras.putString("msdefaultgallery", "mdg");
					Uri selectedImageUri = data.getData();
					if (selectedImageUri != null) {
						if (selectedImageUri.toString().contains("content://com.google.android.apps.photos.contentprovider")) {
							imageFileName = CommonUtilities.getImagePathFromInputStreamUri(getBaseContext(), selectedImageUri);
							extras.putString("uploadVia", "KG");
							extras.putString("url", imageFileName);
							extras.putString("galleryall", "999");
							extras.putString("msdefaultgallery", "mdg");
						} else {
							if (selectedImageUri != null
									&& !selectedImageUri.getPath().toLowerCase().contains("picasa")) {
								// Other URIs are resolved through the MediaStore DATA column,
								// falling back to the URI path when the query returns no cursor, no
								// row or no such column.
								String[] filePathColumn = {MediaStore.Images.Media.DATA};
								Cursor cursor = getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);

								if (cursor != null) {
									int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
									imageFileName = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : selectedImageUri.getPath();
									cursor.close();
								} else {
									imageFileName = selectedImageUri.getPath();
								}
								extras.putString("uploadVia", "KG");
								extras.putString("url", imageFileName);
								extras.putString("galleryall", "999");
								extras.putString("msdefaultgallery", "mdg");
							}
						}
					}
					// Only a non-null URI without "picasa" in its path starts the upload step.
					if (selectedImageUri != null
							&& !selectedImageUri.getPath().toLowerCase().contains("picasa")) {
						cameraIntent.putExtras(extras);
						startActivityForResult(cameraIntent, RELOAD_GALLERY);
					} else {
						Toast.makeText(MsProdImageActivity.this,
								"Unable to Load Image", Toast.LENGTH_LONG)
								.show();
					}
				}
				break;

			case CAMERA_PIC_REQUEST:
				if (resultCode == RESULT_OK) {

					try {
						Intent cameraIntent = new Intent(this, CustomCameraActivity.class);
						Bundle extras = new Bundle();
						extras.putString("screen", "category");
						extras.putString("titleName", catNamedata);
						extras.putString("catId", catId);
						extras.putString("uploadVia", "C");
						// The path passed on is the file written by the system capture started in
						// cameraIntent().
						extras.putString("url", Uri.fromFile(photoUrlFile).getPath());
						extras.putString("isRealEstatePhoto", "");
						extras.putString("photoGallery", "1");
						cameraIntent.putExtras(extras);
						startActivityForResult(cameraIntent, RELOAD_GALLERY);

					} catch (Exception e) {
						Toast.makeText(MsProdImageActivity.this,
								"Unable to Load Image", Toast.LENGTH_LONG)
								.show();
					}
				}

				break;

			case RELOAD_GALLERY:
				// A "reloadGallery" value of "1" from the upload step clears the list and fetches
				// again, just like the relaunch path in onCreate.
				if (data != null) {
					String comingBack = data.getStringExtra("reloadGallery");
					if (comingBack != null && comingBack.equalsIgnoreCase("1")) {
						userImageList.clear();
						getData();
					}
				}

				break;

			default:
				break;
		}
	}

	/**
	 * Returns the DATA column of the first row from a managed MediaStore query on the URI.
	 */
	public String getRealPathFromURI(Uri contentUri) {
		String[] proj = {MediaStore.Images.Media.DATA};
		Cursor cursor = managedQuery(contentUri, proj, null, null, null);
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}

	/**
	 * Asks for CAMERA on Tiramisu and above, and CAMERA plus WRITE_EXTERNAL_STORAGE below.
	 * onSameThread delivers results on the calling thread, and request errors show a short toast.
	 */
	private void requestCameraPermission() {
		Dexter.withActivity(MsProdImageActivity.this)
				.withPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
						? new String[]{Manifest.permission.CAMERA}
						: new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
				.withListener(new MultiplePermissionsListener() {
					@Override
					public void onPermissionsChecked(MultiplePermissionsReport report) {
						// With all requested permissions granted, the system capture intent is used,
						// writing to photoUrlFile.
						if (report.areAllPermissionsGranted()) {
							cameraIntent();
						}
						// check for permanent denial of any permission
						if (report.isAnyPermissionPermanentlyDenied()) {
							// With two denials, a dialog appears only if both are permanent. With
							// one, the dialog names that permission, storage or camera.
							if (report.getDeniedPermissionResponses().size() > 1) {
								if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied()
										&& report.getDeniedPermissionResponses().get(1).isPermanentlyDenied()) {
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
						token.continuePermissionRequest();

					}

				}).withErrorListener(error -> Toast.makeText(getApplicationContext(), "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show())
				.onSameThread()
				.check();
	}

	/**
	 * True only for a non-null isService equal to "1", ignoring case.
	 */
	private boolean isService() {
		if (isService != null && isService.equalsIgnoreCase("1"))
			return true;
		else
			return false;
	}
}
