/*
 * Builds the home screen inside HomeActivity from three parts: a fixed two-column grid of 18
 * categories, an "around you" strip filled from JSON that arrives by broadcast, and a corporate
 * renewal strip driven by a stored preference. onActivityCreated sets up views, data and listeners
 * once per activity, guarded by HomeActivity.fragmentAlreadyCreated, and onResume registers the
 * broadcast receiver and schedules a blurred capture of the home layout. Clicks on tiles and strip
 * items write into HomeActivity's shared bundle and start listing activities. When no user id is
 * stored, the blurred capture is saved to a cache file and passed to RegisterUserActivity, and
 * HomeActivity is finished.
 */
package com.bridanix.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.FilterSelectionActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.ProductListActivity;
import com.bridanix.activity.RegisterUserActivity;
import com.bridanix.activity.SubCategoryActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.AroundYouAdapter;
import com.bridanix.adapters.CategoryAdapter;
import com.bridanix.async.DownloadUserDetails;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.models.CategoryItem;
import com.bridanix.realestate.activities.RealEstateHome;
import com.bridanix.realestate.activities.RealEstateListingActivity;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Helper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 
 * <h1>Home screen category listing.</h1>
 *
 */
public class CategoryFragment extends Fragment implements View.OnClickListener {

	private View viewCategory = null;
	public static String user_id = "";
	public String username = "";
	public String apikey = "";
	public String corpRenewalMessage = "";
	public int width = 0, height = 0;
	private int CONSTANT_BIG_TILE_SIZE, CONSTANT_SMALL_TILE_SIZE;
	/**
	 * Must equal the number of switch cases in getCategoryData (0 to 17); a larger value would add
	 * empty CategoryItem objects.
	 */
	private final int CATEGORY_TOTAL_COUNT = 18;
	private LinearLayout linearAroundYou, linearProgressBarCategory;
	private List<CategoryItem> categoryList;
	private TextView snackbarView;
	private ImageLoader imageLoader;
	private DisplayImageOptions loadedOptions;
	private IntentFilter filter;
	private RecyclerView recyclerView;
	private RelativeLayout relSnackbar;
	private ImageView imgCancel;
	private GridView gridAroundYou;
	private Dialog aroundYouDialog;
	private View aroundYouLayout;
	/**
	 * Count of strip items actually added by setAroundYou; the item at index noOfArounItem - 1 is
	 * the "more" item that opens the dialog.
	 */
	private int noOfArounItem = 0;
	private String userid, strSubCatData = null;
	private JSONArray jsonSubCatArray;
	/**
	 * True until the dialog has been shown once; the first show is delayed, and later shows
	 * refresh the adapter first.
	 */
	private boolean isDialogShown = true;
	/**
	 * Blurred, reduced copy of the home layout; it stays null until createBlurBitmap finishes, and
	 * onResume and initLogin check it to decide whether a new capture is needed.
	 */
	private Bitmap blurDrawable;
	/**
	 * Set by navigateToLogin so a late onPostExecute from a second capture does not start the
	 * login screen twice.
	 */
	private boolean isNavigatetoLoginCalled;

	@Override
	public void onAttach(Context activity) {
		((HomeActivity) getActivity()).hideSoftKeyboard();
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates only on the first creation for this activity; when the flag is already set,
		// whatever viewCategory holds is returned unchanged.
		if (!((HomeActivity) getActivity()).fragmentAlreadyCreated)
			viewCategory = inflater.inflate(R.layout.category_layout, null);
		((HomeActivity) getActivity()).hideSoftKeyboard();
		return viewCategory;
	}

	/**
	 * 
	 * Init when activity is created.
	 * 
	 * @param savedInstanceState
	 *            : Bundle
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The order matters: initObjects creates categoryList before initValues fills it, and
		// initializeViews must run before setListener, setCustomTypeFace, initValues and
		// setCorpStrip, which all use the looked-up views.
		if (!((HomeActivity) getActivity()).fragmentAlreadyCreated) {
			initObjects();
			initializeViews();
			setListener();
			setCustomTypeFace();
			initValues();
			getLoginDetails();
			// getUserDetails only starts when the stored "misCorp" value is "1", compared
			// case-insensitively.
			String corpId = CommonUtilities.getStringFromPref(getActivity(), "misCorp");
			if (corpId.equalsIgnoreCase("1"))
				getUserDetails();
			setCorpStrip();
		}
		((HomeActivity) getActivity()).hideSoftKeyboard();
		hideShowViews();

	}

	/**
	 * The receiver and the registered flag are stored on HomeActivity, so onResume registers only
	 * once for each activity instance, even after the fragment is recreated.
	 */
	private void initBroadCastReceiver() {
		((HomeActivity) getActivity()).isCategoryRegd = true;
		filter = new IntentFilter();
		filter.addAction("com.bridanix.Fragments.CategoryFragment");
		((HomeActivity) getActivity()).categoryReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// Only the matching action is handled; the "action" extra must be an integer
				// string, because parseInt throws on any other text.
				if (intent != null && intent.getAction().equalsIgnoreCase("com.bridanix.Fragments.CategoryFragment")) {
					String actionType = intent.getStringExtra("action");
					// Action 0 rebuilds the strip from scratch: old items are removed, the new
					// JSON is kept in strSubCatData, and the progress bar is hidden before
					// setAroundYou runs.
					if (actionType != null && Integer.parseInt(actionType) == 0) {
						linearAroundYou.removeAllViews();
						strSubCatData = intent.getStringExtra("subCatData");
						linearProgressBarCategory.setVisibility(View.GONE);
						setAroundYou();
					}
				}
			}
		};
		// RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within the app.
		getActivity().registerReceiver(((HomeActivity) getActivity()).categoryReceiver, filter,
				Context.RECEIVER_NOT_EXPORTED);
	}

	/**
	 * Shows the strip only when the stored "corpRemDays" text is non-blank, and only animates it
	 * in when it is currently GONE, so repeated calls do not replay the slide.
	 */
	private void setCorpStrip() {
		corpRenewalMessage = CommonUtilities.getStringFromPref(getActivity(), "corpRemDays");
		if (corpRenewalMessage.trim().length() > 0) {
			snackbarView.setText(corpRenewalMessage);
			if (relSnackbar.getVisibility() == View.GONE) {
				Animation slide_down = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_top);
				relSnackbar.startAnimation(slide_down);
				relSnackbar.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Gives every cell equal horizontal gaps in a grid with spanCount columns, splitting the gap
	 * between neighbours so that the outer edges also get the full spacing.
	 */
	public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
		private final int spanCount;
		private final int spacing;

		public GridSpacingItemDecoration(int spanCount, int spacing) {
			this.spanCount = spanCount;
			this.spacing = spacing;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			int position = parent.getChildAdapterPosition(view);
			int column = position % spanCount;

			// With spanCount 2 and spacing 32, column 0 gets left 32 and right 16, and column 1
			// gets left 16 and right 32, so there are 32 pixels at each edge and 16 + 16 between
			// columns.
			outRect.left = spacing - column * spacing / spanCount;
			outRect.right = (column + 1) * spacing / spanCount;

			// Only the first row (positions below spanCount) gets a top inset, half the spacing;
			// every row gets the full spacing below it.
			if (position < spanCount) {
				outRect.top = spacing / 2;
			}
			outRect.bottom = spacing;
		}
	}

	private void getUserDetails() {
		// Runs only when a network is available; the user parameter joins HomeActivity.user_id and
		// the URL-encoded session id with "|", and the request runs on the thread-pool executor so
		// it does not wait behind other AsyncTasks.
		if (Helper.CheckNetworkConnection(getActivity()))
			new DownloadUserDetails(getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					getString(R.string.mshost) + "/android/app.asmx/getadminimages_version?apikey="
							+ WelcomeActivity.apiKey + "&userid=" + HomeActivity.user_id + "|"
							+ URLEncoder.encode(CommonUtilities.getStringFromPref(getActivity(), "sessionId"))
							+ "&parent="
							+ CommonUtilities.getStringFromPref(getActivity(), "subUCorpId")
							+ "&current_version="
							+ CommonUtilities.getAppVersionNumber(getActivity()), "adminimages");
	}

	/**
	 * 
	 * Init all objects for recycleradapter and all.
	 * 
	 */
	private void initObjects() {
		categoryList = new ArrayList<>();
	}

	/**
	 * 
	 * Set custom type face.
	 * 
	 */
	private void setCustomTypeFace() {
		((TextView) viewCategory.findViewById(R.id.txtDiscoverReview))
				.setTypeface(((BridaNixAppActivity) getActivity()).customFontSemiboldOpen);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((HomeActivity) getActivity()).hideSoftKeyboard();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Registration is deferred to onResume and guarded by HomeActivity.isCategoryRegd, so the
		// strip data broadcast is only received after the first resume.
		if (!((HomeActivity) getActivity()).isCategoryRegd)
			initBroadCastReceiver();
		// Closes the "more" dialog when returning to this screen, for example after a grid item
		// started another activity.
		if (aroundYouDialog != null && aroundYouDialog.isShowing())
			aroundYouDialog.dismiss();
		((HomeActivity) getActivity()).hideSoftKeyboard();
		// The 300 ms delay lets the home layout draw before it is captured; a user without a
		// stored id (null or blank) is sent on to login once the blur is ready.
		if (blurDrawable == null) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					createBlurBitmap(userid == null || userid.trim().length() <= 0, false);
				}
			}, 300);
		}
		// Hides the strip if "corpRemDays" was cleared while the screen was away; setCorpStrip
		// only ever shows it.
		removeCorpStrip();
	}

	private void removeCorpStrip() {
		corpRenewalMessage = CommonUtilities.getStringFromPref(getActivity(), "corpRemDays");
		if (corpRenewalMessage.trim().length() == 0) {
			if (relSnackbar.getVisibility() == View.VISIBLE)
				relSnackbar.setVisibility(View.GONE);
		}
	}

	/**
	 * 
	 * Set visibility of all views.
	 * 
	 */
	private void hideShowViews() {
		Toolbar toolbarHome = (Toolbar) getActivity().findViewById(R.id.toolbarHome);
		toolbarHome.setVisibility(View.VISIBLE);
		getActivity().findViewById(R.id.relativeBannerHead).setVisibility(View.GONE);
		ImageView imgAnnouncementHome = (ImageView) toolbarHome.findViewById(R.id.imgAnnouncementHome);
		// The announcement icon is shown only when the activity flag equals "1", compared
		// case-insensitively; any other value hides it.
		if (((HomeActivity) getActivity()).isAnnouncementVisible.equalsIgnoreCase("1"))
			imgAnnouncementHome.setVisibility(View.VISIBLE);
		else
			imgAnnouncementHome.setVisibility(View.GONE);
		((ImageView) toolbarHome.findViewById(R.id.imgSearchHome)).setVisibility(View.VISIBLE);
		((LinearLayout) getActivity().findViewById(R.id.linearHomeTabs)).setVisibility(View.VISIBLE);
		((TextView) toolbarHome.findViewById(R.id.txtHeading)).setVisibility(View.GONE);
		((ImageView) toolbarHome.findViewById(R.id.imgChatHome)).setVisibility(View.GONE);
		((HomeActivity) getActivity()).disableToolbar();
	}

	/**
	 * 
	 * Set listener to views.
	 * 
	 */
	private void setListener() {
		// Both views share this fragment's onClick, which acts only on the cancel icon.
		imgCancel.setOnClickListener(this);
		relSnackbar.setOnClickListener(this);
	}

	/**
	 * 
	 * Set aroundyou strip data in linear layout.
	 * 
	 */
	private void setAroundYou() {
		// strSubCatData must be a JSON array of arrays whose index 0 holds an id and index 1 holds
		// a title; any parse or index error is caught below and leaves the strip with whatever
		// items were already added.
		try {
			jsonSubCatArray = new JSONArray(strSubCatData);
			LayoutInflater mInflater = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Fits one item per 120 dp of screen width; for example, if dpToPx(120) returns 360 on
			// a 1080-pixel screen, this gives 3.
			noOfArounItem = CommonUtilities.getDeviceWidth(getActivity())
					/ CommonUtilities.dpToPx(120, getActivity());
			// High-density screens always get 4 items; on other screens the count is raised to at
			// least 4, so 3 from the example becomes 4.
			if (CommonUtilities.getScreenDensity(getActivity()) == DisplayMetrics.DENSITY_HIGH)
				noOfArounItem = 4;
			else
				noOfArounItem = (noOfArounItem < 4) ? 4 : noOfArounItem;
			// Capped at the number of entries: two entries give two items. An empty array gives
			// zero, and the width division below then throws, which the catch absorbs, so nothing
			// is added.
			noOfArounItem = (noOfArounItem > jsonSubCatArray.length()) ? noOfArounItem = jsonSubCatArray
					.length() : noOfArounItem;
			// Splits the width, less a 26 dp margin, evenly; if dpToPx(26) returns 78, a
			// 1080-pixel screen with 4 items gives each item (1080 - 78) / 4 = 250 pixels.
			int width = (CommonUtilities.getDeviceWidth(getActivity()) - CommonUtilities.dpToPx(26, getActivity()))
					/ noOfArounItem;
			for (int i = 0; i < noOfArounItem; i++) {
				JSONArray jsonArray = jsonSubCatArray.getJSONArray(i);
				final View itemView = mInflater.inflate(R.layout.around_you_item, null);
				itemView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
				((TextView) itemView.findViewById(R.id.txtAroundYou))
						.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
				// The tag stores the index so the click handler can find its JSON entry and
				// recognise the last item as "more".
				itemView.setTag(i);
				itemView.setOnClickListener((view) -> {
					if (CommonUtilities.isUserLoggedIn(getActivity())) {
						// Clicks are ignored entirely unless the user is logged in; the last
						// visible item opens the full dialog instead of a listing.
						if (Integer.parseInt(String.valueOf(itemView.getTag())) == (noOfArounItem - 1))
							setAroundYouDialog();
						else {
							try {
								JSONArray mJsonArray = jsonSubCatArray.getJSONArray(Integer.parseInt(String
										.valueOf(itemView.getTag())));
								// Two specific ids open the real-estate listing with isProject "1"
								// or "0", and only when HomeActivity.city is non-blank; without a
								// city the click does nothing.
								if (mJsonArray.getString(0) != null
										&& mJsonArray.getString(0).equalsIgnoreCase("925923733")) {
									if (((HomeActivity) getActivity()).city != null
											&& ((HomeActivity) getActivity()).city.trim().length() > 0) {
										Intent intent = new Intent(getActivity(), RealEstateListingActivity.class);
										Bundle bundle = new Bundle();
										bundle.putString("isProject", "1");
										bundle.putString("title", "");
										bundle.putString("city", ((HomeActivity) getActivity()).city);
										intent.putExtras(bundle);
										startActivity(intent);
									}
								} else if (mJsonArray.getString(0) != null
										&& mJsonArray.getString(0).equalsIgnoreCase("925593078")) {
									if (((HomeActivity) getActivity()).city != null
											&& ((HomeActivity) getActivity()).city.trim().length() > 0) {
										Intent intent = new Intent(getActivity(), RealEstateListingActivity.class);
										Bundle bundle = new Bundle();
										bundle.putString("isProject", "0");
										bundle.putString("title", "");
										bundle.putString("city", ((HomeActivity) getActivity()).city);
										intent.putExtras(bundle);
										startActivity(intent);
									}
								} else {
									// Every other id opens the product list, which reads the
									// shared HomeActivity bundle after it is cleared, so no extras
									// from an earlier click remain.
									Intent intent = new Intent(getActivity(), ProductListActivity.class);
									((HomeActivity) getActivity()).bundle.clear();
									((HomeActivity) getActivity()).bundle.putString("userid", userid);
									((HomeActivity) getActivity()).bundle.putString("uname", username);
									((HomeActivity) getActivity()).bundle.putString("level1", mJsonArray.getString(0));
									((HomeActivity) getActivity()).bundle.putString("title", mJsonArray.getString(1));
									intent.putExtras(((HomeActivity) getActivity()).bundle);
									startActivity(intent);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				});
				ImageView imgIcon = (ImageView) itemView.findViewById(R.id.imgAroundYouItem);
				((TextView) itemView.findViewById(R.id.txtAroundYou)).setText(jsonArray.get(1).toString());
				// The last slot replaces the entry's own title and icon with "more", so the entry
				// at that index is only reachable through the dialog grid.
				if (i == (noOfArounItem - 1)) {
					((TextView) itemView.findViewById(R.id.txtAroundYou)).setText("more");
					loadImage(
							imgIcon,
							getResources().getString(R.string.imageserver)
									+ getResources().getString(R.string.aroundYou) + "more_new.png");
				} else
					loadImage(
							imgIcon,
							getResources().getString(R.string.imageserver)
									+ getResources().getString(R.string.aroundYou) + jsonArray.get(0).toString()
									+ "_new.png");
				linearAroundYou.addView(itemView);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Load image from the disk cache if present, otherwise from the url.
	 */
	private void loadImage(ImageView imgView, String imgUrl) {
		// Blank or null URLs are skipped, leaving the view's current image in place.
		if (imgUrl != null && imgUrl.trim().length() > 0) {
			File file = DiskCacheUtils.findInCache(imgUrl, imageLoader.getDiskCache());
			if (file != null) {
				String uri = "file://" + file.getPath();
				imageLoader.displayImage(uri, imgView, loadedOptions);
			} else
				imageLoader.displayImage(imgUrl, imgView, loadedOptions);
		}
	}

	/**
	 * 
	 * Set dialog for more which contains all options.
	 * 
	 */
	private void setAroundYouDialog() {

		// The dialog, its layout and its adapter are built once and reused; jsonSubCatArray is
		// read when the dialog is built, so later shows must refresh the adapter.
		if (aroundYouDialog == null) {
			aroundYouDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
			LayoutInflater mInflater = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			aroundYouLayout = mInflater.inflate(R.layout.around_you_layout, null);
			aroundYouDialog.setContentView(aroundYouLayout);
			aroundYouDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_travel_animation;
			((TextView) aroundYouLayout.findViewById(R.id.txtAroundYou))
					.setTypeface(((BridaNixAppActivity) getActivity()).customFontSemiboldOpen);
			gridAroundYou = (GridView) aroundYouLayout.findViewById(R.id.gridAroundYou);
			// linearBlurView, which belongs to the activity, is shown while the dialog is up and
			// hidden again in the dismiss listener.
			aroundYouDialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface dialog) {

					getActivity().findViewById(R.id.linearBlurView).setVisibility(View.VISIBLE);
				}
			});
			aroundYouLayout.findViewById(R.id.imgAroundClose).setOnClickListener((view) -> {
					aroundYouDialog.dismiss();
			});
			// Grid positions index the whole jsonSubCatArray, so every entry is reachable here,
			// including those beyond the strip's visible count. The dialog is dismissed before
			// navigating, and the routing rules match the strip's click handler.
			gridAroundYou.setOnItemClickListener((parent, view, position, i) -> {
					try {
						aroundYouDialog.dismiss();
						JSONArray mJsonArray = jsonSubCatArray.getJSONArray(position);
						if (mJsonArray.getString(0) != null
								&& mJsonArray.getString(0).equalsIgnoreCase("925923733")) {
							if (((HomeActivity) getActivity()).city != null
									&& ((HomeActivity) getActivity()).city.trim().length() > 0) {
								Intent intent = new Intent(getActivity(), RealEstateListingActivity.class);
								Bundle bundle = new Bundle();
								bundle.putString("isProject", "1");
								bundle.putString("title", "");
								bundle.putString("city", ((HomeActivity) getActivity()).city);
								intent.putExtras(bundle);
								startActivity(intent);
							}
						} else if (mJsonArray.getString(0) != null
								&& mJsonArray.getString(0).equalsIgnoreCase("925593078")) {
							if (((HomeActivity) getActivity()).city != null
									&& ((HomeActivity) getActivity()).city.trim().length() > 0) {
								Intent intent = new Intent(getActivity(), RealEstateListingActivity.class);
								Bundle bundle = new Bundle();
								bundle.putString("isProject", "0");
								bundle.putString("title", "");
								bundle.putString("city", ((HomeActivity) getActivity()).city);
								intent.putExtras(bundle);
								startActivity(intent);
							}
						} else {
							Intent intent = new Intent(getActivity(), ProductListActivity.class);
							((HomeActivity) getActivity()).bundle.clear();
							((HomeActivity) getActivity()).bundle.putString("userid", userid);
							((HomeActivity) getActivity()).bundle.putString("uname", username);
							((HomeActivity) getActivity()).bundle.putString("level1", mJsonArray.getString(0));
							((HomeActivity) getActivity()).bundle.putString("title", mJsonArray.getString(1));
							intent.putExtras(((HomeActivity) getActivity()).bundle);
							startActivity(intent);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
			});
			aroundYouDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					getActivity().findViewById(R.id.linearBlurView).setVisibility(View.GONE);
				}
			});
			AroundYouAdapter adapterAroundYou = new AroundYouAdapter(getActivity());
			adapterAroundYou.setJsonSubCatArray(jsonSubCatArray);
			gridAroundYou.setAdapter(adapterAroundYou);
		}
		// The first show waits 250 ms after building; later calls first hand the adapter the
		// current array, which may have changed after a new broadcast, then show immediately.
		if (isDialogShown) {
			new Handler().postDelayed(() -> {
					isDialogShown = false;
					showAroundDialog();
			}, 250);
		} else {
			((AroundYouAdapter) gridAroundYou.getAdapter()).setJsonSubCatArray(jsonSubCatArray);
			((AroundYouAdapter) gridAroundYou.getAdapter()).notifyDataSetChanged();
			showAroundDialog();
		}
	}

	/**
	 * 
	 * Show dialog for more.
	 * 
	 */
	private void showAroundDialog() {
		// Animates the layout in and turns on the blur overlay before show; the show listener sets
		// the same visibility again.
		Animation slide_up = AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in);
		aroundYouLayout.startAnimation(slide_up);
		getActivity().findViewById(R.id.linearBlurView).setVisibility(View.VISIBLE);
		aroundYouDialog.show();
	}

	/**
	 * The input is shrunk to 20% before blurring; 1080x1920 becomes 216x384. The 10px radius
	 * therefore spreads about five times wider once the result is scaled back to full size.
	 * Each pixel becomes the average of the pixels within the radius, first along its row and
	 * then along its column; past an edge the edge pixel is repeated.
	 */
	public static Bitmap blur(Bitmap image, FragmentActivity context) {
		// Rounding means a 1-pixel-wide image still gives a 1-pixel width; 1080 becomes 216.
		int width = Math.round(image.getWidth() * 0.2f);
		int height = Math.round(image.getHeight() * 0.2f);

		Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, true);

		int radius = 10;
		int[] pixels = new int[width * height];
		int[] averaged = new int[width * height];
		inputBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		// Pass 0 averages along the row and pass 1 along the column; the swap at the end of each
		// pass makes pixels hold the latest result, so after two passes it holds the fully blurred
		// image.
		for (int pass = 0; pass < 2; pass++) {
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					int a = 0, r = 0, g = 0, b = 0;
					for (int k = -radius; k <= radius; k++) {
						// Out-of-range neighbours are clamped to the nearest edge index, so each
						// average always uses exactly n samples.
						int p = pass == 0 ? pixels[y * width + Math.min(width - 1, Math.max(0, x + k))]
								: pixels[Math.min(height - 1, Math.max(0, y + k)) * width + x];
						// The unsigned shift keeps alpha in 0..255; a signed shift would make
						// opaque pixels negative.
						a += p >>> 24;
						r += (p >> 16) & 0xff;
						g += (p >> 8) & 0xff;
						b += p & 0xff;
					}
					// n is 21 for radius 10; integer division truncates, so a window whose 21
					// alpha values are all 255 sums to 5355 and gives back exactly 255.
					int n = 2 * radius + 1;
					averaged[y * width + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
				}
			}
			// After the swap, averaged points at the older buffer, which the next pass overwrites
			// completely.
			int[] done = averaged;
			averaged = pixels;
			pixels = done;
		}

		Bitmap blurredBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
		return blurredBitmap;
	}

	/**
	 * 
	 * Init all common values.
	 * 
	 */
	private void initValues() {
		// Half the screen width less 15 dp; for example, if the screen is 1080 pixels and
		// dpToPx(15) returns 45, this gives 495, and 495 / 1.269 gives a small tile size of 390.
		int spacingInPixels = (CommonUtilities.getDeviceWidth(getActivity()) / 2)
				- CommonUtilities.dpToPx(15, getActivity());
		// The tile sizes must be set before getCategoryData, which copies CONSTANT_BIG_TILE_SIZE
		// into the items.
		CONSTANT_BIG_TILE_SIZE = CommonUtilities.dpToPx(170, getActivity());
		CONSTANT_SMALL_TILE_SIZE = (int) (spacingInPixels / 1.269f);
		GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
		recyclerView.setLayoutManager(mLayoutManager);
		// Fills categoryList before the adapter is created around that same list.
		getCategoryData();
		CategoryAdapter recyclerViewAdapter = new CategoryAdapter(getActivity(), categoryList);
		recyclerView.setAdapter(recyclerViewAdapter);

		// Spacing of 32 pixels between the two columns; see GridSpacingItemDecoration for the
		// resulting insets.
		recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 32));
		recyclerView.setNestedScrollingEnabled(false);

		// imageLoader and loadedOptions are first set here, so loadImage can only work once
		// initValues has run.
		imageLoader = ImageLoader.getInstance();
		loadedOptions = new DisplayImageOptions.Builder().showImageOnLoading(0).showImageForEmptyUri(0)
				.showImageOnFail(0).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
				.cacheInMemory(false).cacheOnDisk(false).build();
	}

	/**
	 * 
	 * Initialize the fragment controls.
	 * 
	 */
	public void initializeViews() {
		recyclerView = (RecyclerView) viewCategory.findViewById(R.id.recycler_view);
		linearAroundYou = (LinearLayout) viewCategory.findViewById(R.id.linearAroundYou);
		linearProgressBarCategory = (LinearLayout) viewCategory.findViewById(R.id.linearProgressBarCategory);
		// The grid can use fixed sizing because categoryList is filled once and never changes
		// afterwards.
		recyclerView.setHasFixedSize(true);
		relSnackbar = (RelativeLayout) viewCategory.findViewById(R.id.relSnackbar);
		snackbarView = (TextView) viewCategory.findViewById(R.id.snackbarView);
		imgCancel = (ImageView) viewCategory.findViewById(R.id.imgCancel);
	}

	/**
	 * 
	 * get login user id.
	 * 
	 */
	private void getLoginDetails() {
		userid = CommonUtilities.getStringFromPref(getActivity(), "mUserId");
		username = CommonUtilities.getStringFromPref(getActivity(), "mUserName");
	}

	/**
	 * Resets static filter and travel state held by other activities, so a new category starts
	 * without earlier selections.
	 */
	public void clearData() {
		if (FilterSelectionActivity.arryfilterList != null)
			FilterSelectionActivity.arryfilterList.clear();
		HomeActivity.travelCity = "";
		ProductListActivity.traveltype = "";
		HomeActivity.typetravel = "";
	}

	/**
	 * Stores the parent id under the "parent" preference key; the helper takes the value before
	 * the key.
	 */
	private void saveParent(String parent) {
		CommonUtilities.storeStringInPref(getActivity(), parent, "parent");
	}

	private void getCategoryData() {
		// Each case sets a name, image and parent id. Items with a level go straight to the
		// product list in recyclerOnItemClick, and the name "Real Estate" is also matched there,
		// so changing these values changes where a tile leads.
		for (int i = 0; i < CATEGORY_TOTAL_COUNT; i++) {
			CategoryItem mCategoryItem = new CategoryItem();
			switch (i) {
			case 0:
				mCategoryItem.setCategoryName("Automotive");
				mCategoryItem.setCategoryImage(R.drawable.automotive_hero_img);
				mCategoryItem.setParent("1");
				break;
			case 1:
				mCategoryItem.setCategoryName("Books");
				mCategoryItem.setCategoryImage(R.drawable.book_hero_img);
				mCategoryItem.setParent("17");
				break;
			case 2:
				mCategoryItem.setCategoryName("Real Estate");
				mCategoryItem.setCategoryImage(R.drawable.estate_bg);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setParent("925923732");
				break;
			case 3:
				mCategoryItem.setCategoryName("Computers");
				mCategoryItem.setCategoryImage(R.drawable.computers_hero_img);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setParent("13");
				break;
			case 4:
				mCategoryItem.setCategoryName("Education");
				mCategoryItem.setCategoryImage(R.drawable.education_hero_img);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setParent("9");
				break;
			case 5:
				mCategoryItem.setCategoryName("Electronics");
				mCategoryItem.setCategoryImage(R.drawable.electronics_hero_img);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setParent("14");
				break;
			case 6:
				mCategoryItem.setCategoryName("Employers");
				mCategoryItem.setCategoryImage(R.drawable.employer_hero_img);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setParent("20");
				break;
			case 7:
				mCategoryItem.setCategoryName("Fashion and Apparel");
				mCategoryItem.setCategoryImage(R.drawable.shopping);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setParent("14");
				break;
			case 8:
				mCategoryItem.setCategoryName("Health & Beauty");
				mCategoryItem.setCategoryImage(R.drawable.health_and_beauty_hero_img);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setParent("3");
				break;
			case 9:
				mCategoryItem.setCategoryName("Home & Kitchen");
				mCategoryItem.setCategoryImage(R.drawable.home_and_kitchen_hero_img);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setParent("10");
				break;
			case 10:
				mCategoryItem.setCategoryName("Mobiles");
				mCategoryItem.setCategoryImage(R.drawable.mobiles_hero_img);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setParent("5");
				break;
			case 11:
				mCategoryItem.setCategoryName("Movies");
				mCategoryItem.setCategoryImage(R.drawable.movies_hero_img);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setParent("2");
				break;
			case 12:
				mCategoryItem.setCategoryName("E-commerce & Online Business");
				mCategoryItem.setCategoryImage(R.drawable.ecommerce);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setLevel("925153");
				mCategoryItem.setParent("2");
				break;
			case 13:
				mCategoryItem.setCategoryName("Personal Finance");
				mCategoryItem.setCategoryImage(R.drawable.personal_finance_hero_img);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setParent("11");
				break;
			case 14:
				mCategoryItem.setCategoryName("Restaurants");
				mCategoryItem.setCategoryImage(R.drawable.restaurant_hero_img);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setLevel("169");
				mCategoryItem.setParent("7");
				break;
			case 15:
				mCategoryItem.setCategoryName("Softwares");
				mCategoryItem.setCategoryImage(R.drawable.software);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setLevel("926737");
				mCategoryItem.setParent("15");
				break;
			case 16:
				mCategoryItem.setCategoryName("Small Stores");
				mCategoryItem.setCategoryImage(R.drawable.small_store_hero_img);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setParent("18");
				break;
			case 17:
				mCategoryItem.setCategoryName("Travel");
				mCategoryItem.setCategoryImage(R.drawable.travel_hero_img);
				mCategoryItem.setHeight(CONSTANT_BIG_TILE_SIZE);
				mCategoryItem.setParent("6");
				break;

			}
			categoryList.add(mCategoryItem);
		}
	}

	/**
	 * 
	 * Recycler view item click.
	 *
	 * @param pos
	 *            : position of the clicked item.
	 */
	private void recyclerOnItemClick(int pos) {
		// Stored state is reset and the parent id saved before the target activity starts, so that
		// activity sees this category's values.
		clearData();
		saveParent(categoryList.get(pos).getParent());
		((HomeActivity) getActivity()).isSendEvent = true;
		Intent intent;
		// A non-blank level means the category skips the sub-category step and opens the product
		// list directly.
		if (categoryList.get(pos).getLevel() != null && categoryList.get(pos).getLevel().trim().length() > 0)
			intent = new Intent(getActivity(), ProductListActivity.class);
		else {
			// Real estate is recognised by its display name, case-insensitively; every other
			// category without a level opens the sub-category screen.
			if (categoryList.get(pos).getCategoryName().equalsIgnoreCase("Real Estate"))
				intent = new Intent(getActivity(), RealEstateHome.class);
			else
				intent = new Intent(getActivity(), SubCategoryActivity.class);
		}
		((HomeActivity) getActivity()).catName = categoryList.get(pos).getCategoryName();
		((HomeActivity) getActivity()).bundle.clear();
		((HomeActivity) getActivity()).bundle.putString("userid", HomeActivity.user_id);
		((HomeActivity) getActivity()).bundle.putString("uname", username);
		((HomeActivity) getActivity()).bundle.putString("parent", categoryList.get(pos).getParent());
		((HomeActivity) getActivity()).bundle.putString("level1", categoryList.get(pos).getLevel());
		((HomeActivity) getActivity()).bundle.putString("title", categoryList.get(pos).getCategoryName());
		// Records the chosen category name in the shared AppConstants map under "Category Name".
		AppConstants.getMap().put("Category Name", ((HomeActivity) getActivity()).catName);
		// The extras are copied into the intent when they are added, so later changes to the
		// shared bundle do not affect this launch.
		intent.putExtras(((HomeActivity) getActivity()).bundle);
		startActivity(intent);

	}

	@Override
	public void onClick(View v) {
		// Only the cancel icon starts the hide request; clicks on the strip itself reach this
		// method and do nothing.
		if (v.getId() == R.id.imgCancel)
			HideCorpStrip();

	}

	/**
	 * 
	 * Hide corp strip.
	 * 
	 */
	public void HideCorpStrip() {
		// The request body is a JSON string with the api key, user id, app version and platform
		// "A"; Retrofit sends it in the background and calls back on the callbacks below.
		JSONObject mJsonObject = new JSONObject();
		try {
			mJsonObject.put("apiKey", WelcomeActivity.apiKey);
			mJsonObject.put("userId", userid);
			mJsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getActivity()));
			mJsonObject.put("platform", "A");
			Call<JsonElement> hideCorpStripCall = RetrofitInstance.getRetrofitInstance(getActivity())
					.create(BridanixService.class).HideCorpStrip(mJsonObject.toString());
			hideCorpStripCall.enqueue(new Callback<JsonElement>() {
				@Override
				public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
					Log.d("onSuccess", String.valueOf(response.body()));
					// The response can arrive after the fragment has left its activity; returning
					// here avoids using views and preferences without a context.
					if (getActivity() == null)
						return;
					try {
						if (response.body() != null) {
							JSONObject mJsonObject = new JSONObject(response.body().toString());
							String message = mJsonObject.getString("message");
							// Only a "success" message hides the strip. A missing "message" field
							// throws JSONException, which shows a generic error toast.
							if (message.equalsIgnoreCase("success")) {
								if (relSnackbar.getVisibility() == View.VISIBLE) {
									Animation slide_down = AnimationUtils.loadAnimation(getActivity(),
											R.anim.slide_out_to_top);
									relSnackbar.startAnimation(slide_down);
									relSnackbar.setVisibility(View.GONE);
								}
								// Clearing "corpRemDays" keeps setCorpStrip from showing the strip
								// again and lets removeCorpStrip keep it hidden.
								CommonUtilities.storeStringInPref(getActivity(), "", "corpRemDays");

							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
						CommonUtilities.customMessage(getActivity(), "Something went wrong");
					}
				}

				@Override
				public void onFailure(Call<JsonElement> call, Throwable t) {
					// Network failures are only logged; the strip stays visible and the stored
					// message is kept.
					Log.d("onFailure", t.toString());
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void initLogin(boolean canClearStack) {
		// Reuses an existing blur; otherwise the capture runs first and navigation follows from
		// its onPostExecute.
		if (blurDrawable != null) {
			navigateToLogin(canClearStack);
		} else {
			createBlurBitmap(true, canClearStack);
		}

	}

	/**
	 * The drawing cache is read in onPreExecute because view access has to happen on the main
	 * thread. doInBackground makes the reduced, blurred copy and onPostExecute stores it in
	 * blurDrawable. Navigation
	 * follows only when canNavigate is set and no navigation has run yet.
	 */
	private void createBlurBitmap(boolean canNavigate, boolean canClearStack) {
		new AsyncTask<Void, Void, Bitmap>() {
			private Bitmap capture;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// The capture stays null if the fragment is detached, and no blur is made; with
				// canNavigate set, navigation still happens, without a background image.
				if (getActivity() != null) {
					RelativeLayout relativeLayout = getActivity().findViewById(R.id.relativeHome);
					relativeLayout.setDrawingCacheEnabled(true);
					relativeLayout.buildDrawingCache();
					capture = relativeLayout.getDrawingCache();
				}
			}

			@Override
			protected Bitmap doInBackground(Void... strings) {
				if (capture != null)
					return blur(capture, getActivity());
				return null;
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				super.onPostExecute(bitmap);
				if (bitmap != null)
					blurDrawable = bitmap;
				// isNavigatetoLoginCalled stops a second capture, started from both onResume and
				// initLogin, from launching the login screen again.
				if (canNavigate && !isNavigatetoLoginCalled) {
					navigateToLogin(canClearStack);
				}
			}
		}.execute();
	}

	/**
	 * Writes the bitmap as a PNG under cache/images and returns its absolute path, or null when
	 * there is no bitmap or the write fails; the same file name overwrites the previous image.
	 */
	private String saveBitmapToCache(Bitmap bitmap, String fileName) {
		if (bitmap == null)
			return null;
		File cacheDir = new File(getActivity().getCacheDir(), "images");
		// mkdirs does nothing when the folder already exists; its result is not checked, and a
		// missing folder shows up as an IOException below.
		cacheDir.mkdirs();
		FileOutputStream fos = null;
		try {
			File file = new File(cacheDir, fileName);
			fos = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			return file.getAbsolutePath();
		} catch (IOException e) {
			Log.e("SaveBitmap", "Error saving bitmap to cache", e);
			return null;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
		}
	}

	private void navigateToLogin(boolean canClearStack) {
		// The flag is set before the activity check, so a detached fragment also blocks later
		// attempts.
		isNavigatetoLoginCalled = true;
		final HomeActivity activity = (HomeActivity) getActivity();
		if (activity != null) {

			Intent intent = new Intent(activity, RegisterUserActivity.class);
			String bitmapPath = null;
			// The image goes to a file and only its path is sent as an extra, so the bitmap itself
			// is not carried in the intent.
			if (blurDrawable != null) {
				bitmapPath = saveBitmapToCache(blurDrawable, "blurred_background.png");
			}
			if (bitmapPath != null) {
				intent.putExtra("bitmapImagePath", bitmapPath);
			}
			// A stack-clearing request forwards the "logoutKey" extra that HomeActivity was
			// started with, when there is one.
			if (canClearStack) {
				Bundle extras = activity.getIntent().getExtras();
				if (extras != null) {
					intent.putExtra("logoutKey", extras.getString("logoutKey"));
				}
			}
			startActivity(intent);
			// HomeActivity is finished after the start, so returning from the login screen does
			// not go back to this home screen.
			activity.finish();
		}
	}
}
