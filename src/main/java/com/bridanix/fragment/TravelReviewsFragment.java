/*
 * Shows a destination's reviews as a paged list inside TravelMainActivity and feeds the list's
 * scroll position back to that activity's collapsing header and toolbar. onCreateView inflates the
 * layout, reads intent extras, adds a header placeholder and starts the first page download.
 * DownloadWebPageTask fetches a URL in the background, and onPostExecute branches on the tag
 * passed as its second argument. For the "info" tag it appends rows to m_my_review and rebuilds
 * ReviewAdapter. Reaching the list end requests the next page, using the last loaded review's date
 * and user name as the cursor. Retrofit draft lookups decide whether the adapter's fourth row
 * offers a finish-draft button or tap-to-rate stars, and a broadcast receiver registered in
 * onResume and removed in onPause or onDestroy re-applies the header position.
 */
package com.bridanix.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannedString;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.activity.WriteReviewActivity;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.ScrollTabHolderFragment;
import com.bridanix.intefaces.TravelListener;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.ReviewModel;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.toprecommended.view.TopRecommendedActivity;
import com.bridanix.utility.CircularImageView;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Helper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Acts as its own scroll, click and touch listener; onClick and onTouch have no effect, so the
 * scroll callbacks are the part that matters.
 */
public class TravelReviewsFragment extends ScrollTabHolderFragment implements AbsListView.OnScrollListener,View.OnClickListener, View.OnTouchListener{

	/**
	 * First visible position from the previous onScroll call, compared with the current one to
	 * tell whether the list moved up or down.
	 */
	private int mLastFirstVisibleItem;
	private View view;
	private ListView mListView;
	/**
	 * Approximate pixel scroll offset recomputed by getScrollY on each onScroll; public so the
	 * hosting activity can read it.
	 */
	public int currentScroll;
	private LoaderView travelSkypeLoader;
	private LinearLayout progresslayout=null;
	private RelativeLayout sclistLayout=null;
	/**
	 * All reviews loaded so far across every page; each non-empty "info" response appends to it
	 * and the adapter is rebuilt over the whole list.
	 */
	private ArrayList<ReviewModel> m_my_review;
	/**
	 * Counts pages that returned at least one review.
	 */
	private Integer repeater=0;
	/**
	 * Star count tapped in the tap-to-rate row, handed to WriteReviewActivity as a string extra.
	 */
	private Integer ratingBarValue=0;
	/**
	 * lastusername and lastreviewdate hold the final item of the latest page and form the paging
	 * cursor; dialog equal to "open" makes the first loaded page open the rating dialog;
	 * userReviewAvail comes from the items, and "Yes" suppresses the draft and tap-to-rate row.
	 */
	private String mString,lastusername="",lastreviewdate="",userId = "",userName = "",verionnumber = "",review_idintent = "",catIdintent="",dialog="",userReviewAvail="";
	private Context context;
	private TextView txtNoResults=null;
	private Intent intent;
	private IntentFilter filter;
	private BroadcastReceiver receiver;
	private View transparentview;
	private TravelListener travelListener;
	/**
	 * True while a next-page request started by listViewScroll is running, so repeated end-of-list
	 * scroll events do not start more tasks; it goes back to false only when a page with results
	 * is bound.
	 */
	private Boolean isexec=false;
	/**
	 * Rating dialog built by dialogopen; "postrating" responses dismiss it.
	 */
	private Dialog builderRating=null;
	public CallbackManager callbackManager;
	public ShareDialog shareDialog=null;
	/**
	 * applyRating is a one-shot guard for tap-to-rate navigation that onPause clears;
	 * imageShareURL is the share image, possibly replaced by ImageExistTask.
	 */
	String applyRating="",imageShareURL="";
	private final RatingBar ratingBarRefer=null;
	/**
	 * Stays true until the first onPause, so the first onResume after creation skips the draft
	 * refresh and later resumes perform it.
	 */
	private Boolean isOnCreateCalled=true;
	/**
	 * Preference key that onCreate resets to "0"; getAllDrafts treats a stored "1" as the user
	 * already having a review here.
	 */
	private final String TAG_REVIEW_POSTED="TRP";
	private String userID="";
	private static final String ARG_POSITION = "position";


	/**
	 * Set to 1 once any draft's cat_id matches catIdintent and never set back to 0 in this class,
	 * so the finish-draft prompt stays chosen for the fragment's life.
	 */
	private int draftRowCount;

	public void setTravelListener(TravelListener travelListener) {
		this.travelListener = travelListener;
	}

	/**
	 * Stores the tab position in the arguments Bundle under ARG_POSITION.
	 */
	public static Fragment newInstance(int position) {
		TravelReviewsFragment f = new TravelReviewsFragment();
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);
		return f;
	}

	/**
	 * The Facebook SDK is initialised before CallbackManager and ShareDialog are created. The
	 * review-posted flag is reset to "0" each time the fragment is created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
		callbackManager = CallbackManager.Factory.create();
		shareDialog = new ShareDialog(this);
		CommonUtilities.storeStringInPref(getActivity(), "0", TAG_REVIEW_POSTED);
	}

	/**
	 * Unregisters only when still registered, because onPause may already have done it and
	 * unregistering a receiver twice throws IllegalArgumentException.
	 */
	@Override
	public void onDestroy() {
		if ((isRegistered != null && isRegistered)) {
			getActivity().unregisterReceiver(receiver);
			isRegistered = false;
		}
		super.onDestroy();
	}

	/**
	 * The flag is set before registering so onResume and onPause agree on state. The receiver
	 * listens for a single custom action, and on each broadcast recomputes the list offset and
	 * repositions the activity header.
	 */
	private void initBroadcastReceiver(){
		isRegistered = true;
		filter = new IntentFilter();
		filter.addAction("com.bridanix.Fragments.TravelReviewsFragment");
		receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				if(mListView != null){
					// The header translation is clamped by max: with scrollY 300 and
					// mMinHeaderTranslation -250, max(-300, -250) gives -250, so the header stops
					// at its collapsed position.
					int scrollY = getScrollY(mListView);
					if(((TravelMainActivity) getActivity()).mMinHeaderTranslation != null && ((TravelMainActivity) getActivity()).mHeader != null)
						((TravelMainActivity) getActivity()).mHeader.setTranslationY(Math.max(-scrollY, ((TravelMainActivity) getActivity()).mMinHeaderTranslation));


					// While the header is not fully collapsed, or no minimum is known, the toolbar
					// is transparent and the title hidden. Otherwise the title shows and the
					// toolbar takes dominantColor, or a fixed dark colour when dominantColor is 0.
					if (((TravelMainActivity) getActivity()).mMinHeaderTranslation == null || -scrollY >= ((TravelMainActivity) getActivity()).mMinHeaderTranslation) {
						((TravelMainActivity) getActivity()).toolbarTravelMain.setBackgroundColor((getActivity().getResources().getColor(R.color.transparent1)));
						((TravelMainActivity) getActivity()).headerText.setVisibility(View.GONE);
					}else{
						((TravelMainActivity) getActivity()).headerText.setVisibility(View.VISIBLE);
						if(((TravelMainActivity) getActivity()).dominantColor == 0){
							((TravelMainActivity) getActivity()).toolbarTravelMain.setBackgroundColor(Color.parseColor("#242c42"));
						}else{
							((TravelMainActivity) getActivity()).toolbarTravelMain.setBackgroundColor(((TravelMainActivity) getActivity()).dominantColor);
						}
					}
				}
			}
		};

		// Registered on the activity rather than the fragment, so both unregister calls also go
		// through getActivity().
		getActivity().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
	}

	/**
	 * Estimates the list's pixel offset by assuming every row is as tall as the first visible
	 * child. Example: first visible position 2, child top -40, child height 200, header height 300
	 * gives 40 + 400 + 300 = 740. At position 0 the placeholder header is itself the child, so no
	 * header height is added. An empty list returns 0.
	 */
	public int getScrollY(AbsListView view) {
		View c = view.getChildAt(0);
		if (c == null) {
			return 0;
		}

		int firstVisiblePosition = view.getFirstVisiblePosition();
		int top = c.getTop();

		int headerHeight = 0;
		if (firstVisiblePosition >= 1) {
			headerHeight = ((TravelMainActivity) getActivity()).mHeaderHeight;
		}

		return -top + firstVisiblePosition * c.getHeight() + headerHeight;
	}

	/**
	 * An AsyncTask instance can execute only once, so every caller runs inittask immediately
	 * before task.execute. The task comes from getLastCustomNonConfigurationInstance when the activity
	 * returns one, otherwise it is newly created.
	 */
	private void inittask()
	{
		task =  (DownloadWebPageTask) getActivity().getLastCustomNonConfigurationInstance();

		if (task == null)
			task = new DownloadWebPageTask();
	}

	/**
	 * Only the most recently started task is referenced; earlier tasks keep running and still
	 * deliver their own onPostExecute.
	 */
	private DownloadWebPageTask task;

	/**
	 * Expects urls[0] as the full request URL, urls[1] as the response tag and, optionally,
	 * urls[2] as extra text shown after a rating is posted.
	 */
	public class DownloadWebPageTask extends AsyncTask<String, Void, String> {

		private URLConnection ucon;
		private String callback="",callback1="";
		DownloadWebPageTask(){}

		@SuppressWarnings("resource")
		@Override
		protected String doInBackground(String... urls) {

			// Starts as "" so that without a network connection the empty string reaches
			// onPostExecute and takes its no-results branch.
			String response = "";

			if(CommonUtilities.isNetworkConnection(context))
			{
				try {
					URL url = new URL(urls[0]);
					// callback and callback1 are fields of this task, so onPostExecute
					// dispatches on this task's own tag. The third argument is optional and only
					// "postrating" passes it.
					callback=urls[1];
					if(urls.length==3)
						callback1=urls[2];
					ucon = url.openConnection();
					ucon.setRequestProperty("Content-Language", "en-US");
					ucon.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
					ucon.setRequestProperty("Connection", "Keep-Alive");
					try (InputStream is = ucon.getInputStream()) {
					BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8), 8);
					StringBuilder sb = new StringBuilder();
					String line = null;
					// If the task was cancelled before reading, response stays "" and the stream
					// is closed by the try-with-resources block.
					if(!isCancelled())
					{
						while ((line = reader.readLine()) != null)
						{
							// A newline is appended after each line; JSON parsing ignores this
							// whitespace.
							sb.append(line + "\n");
						}
						response = sb.toString();
					}
					}
				}
				catch (Exception e) {
					// Any failure returns null, which onPostExecute handles the same way as an
					// empty body.
					response = null;
					Log.d("sdfdsf", "sdfdsfdsf"+e);
				}
			}
			return response;
		}

		protected void onPostExecute(String results)
		{
			// A missing activity or loader means the fragment's view is gone, so nothing is
			// touched.
			if(getActivity()==null || travelSkypeLoader==null)return;
			// The loader is hidden for every tag, including "shareTrack" and "postrating".
			setLoaderVisibility(0);

			if(results!=null && !results.equalsIgnoreCase("")){
				JSONObject jsonobject = null;
				JSONArray array;
				if(callback.equalsIgnoreCase("info")){
					progresslayout.setVisibility(View.GONE);
					sclistLayout.setVisibility(View.VISIBLE);
					try {
						// If parsing fails, jsonobject stays null, the next getJSONArray throws
						// NullPointerException, and the outer catch Exception shows the no-results
						// view because its fallback result is "".
						jsonobject = new JSONObject(results);
					} catch (Exception e) {
						jsonobject=null;
					}

					try {
						array=jsonobject.getJSONArray("results");

						if(array.length()>0){
							// Counts only pages that contained reviews.
							repeater=repeater+1;
							int len=array.length();
							for(int i=0;i<=len-1;i++){
								JSONObject item=array.getJSONObject(i);
								int cat_id = item.getInt("cat_id");
								String review_id = item.getString("review_id");

								ReviewModel reviewModel=new ReviewModel();
								reviewModel.settitle(item.getString("title"));
								reviewModel.setreview(item.getString("review"));
								reviewModel.setreview1(item.getString("review1"));
								reviewModel.setStampData(item.getString("stamp"));
								// Blank id strings map to 0. Any other non-numeric value, or any
								// missing key on an item, throws and jumps to the catch below,
								// leaving items already added in m_my_review without rebuilding
								// the adapter.
								reviewModel.setreview_id(item.getString("review_id").trim().equalsIgnoreCase("")?0:Integer.parseInt(item.getString("review_id")));
								reviewModel.setprodimg(item.getString("userimage"));
								reviewModel.setrevcount(item.getString("readcount").trim().equalsIgnoreCase("")?0:Integer.parseInt(item.getString("readcount")));
								reviewModel.setcatname(item.getString("username"));
								reviewModel.setrevdate(item.getString("reviewdate"));
								reviewModel.setUserName(item.getString("msid"));
								reviewModel.setUserID(item.getString("userid"));
								reviewModel.setRatingcount(item.getString("ratingcount"));

								if(item.has("userReviewAvail")){
									userReviewAvail=item.getString("userReviewAvail");
								}

								reviewModel.setcommentcount(item.getString("commentcount"));
								reviewModel.setReviewKey(item.getString("review_key"));
								// Overwritten on each iteration, so after the loop lastusername
								// and lastreviewdate hold the values of the page's final item and
								// become the cursor for the next request.
								lastusername=item.getString("username");
								reviewModel.setShowDate(item.getString("showDate"));
								lastreviewdate=item.getString("reviewdate");
								reviewModel.setreview_id(review_id.trim().equalsIgnoreCase("")?0:Integer.parseInt(review_id));
								// The rating is parsed without a blank check; a value of 11 makes
								// ReviewAdapter render the row as a recommendation link instead of
								// a review.
								reviewModel.serating(Integer.parseInt(item.getString("rating")));
								if(item.has("verifiedMember"))
									reviewModel.setVerifiedUserCheck(item.getString("verifiedMember"));
								reviewModel.setIsAnonymous(item.getString("isAnonymous"));
								reviewModel.setUserBadge(item.getString("userBadge"));
								reviewModel.setProdname(item.getString("prodname"));
								reviewModel.setIsGoldUser(item.getString("isGoldUser"));
								reviewModel.setcat_id(cat_id);
								m_my_review.add(reviewModel);
							}

							mListView.setVisibility(View.VISIBLE);
							// The last visible position is read before setAdapter resets the list,
							// then item index-1 is placed at the top. Example: last visible 14
							// puts item 13 at the top after the new page arrives.
							int index =mListView.getLastVisiblePosition();
							mListView.setAdapter(new ReviewAdapter(getActivity(),m_my_review,userId,userName,"travel"));
							// Clearing the flag here lets the next end-of-list scroll request
							// another page.
							isexec=false;
							if(index>=1)mListView.setSelectionFromTop(index-1,0);

							// dialogopen clears dialog, so the rating dialog opens only after the
							// first page, not again on later ones.
							if(dialog.equalsIgnoreCase("open"))
							{
								dialogopen(review_idintent,catIdintent);
							}
						}
						else{
							// An empty page after earlier pages keeps the list as it is; the
							// no-results view appears only when nothing was ever loaded.
							if(m_my_review.size()>0){

							}else{
								progresslayout.setVisibility(View.GONE);
								sclistLayout.setVisibility(View.GONE);
								view.findViewById(R.id.txtNoResults).setVisibility(View.VISIBLE);
							}
						}

						// The share image path comes from TravelMainActivity and is checked by
						// ImageExistTask, which may swap in the fallback image.
						imageShareURL=TravelMainActivity.imgpath;
						new ImageExistTask().execute();


					} catch (Exception e) {
						// A literal "failure" result with reviews already shown leaves the list
						// alone; any other error shows the no-results view.
						try {
							String result = jsonobject != null ? jsonobject.getString("results") : "";
							if(result.equalsIgnoreCase("failure") && m_my_review.size()>0){

							}else{
								progresslayout.setVisibility(View.GONE);
								sclistLayout.setVisibility(View.GONE);
								view.findViewById(R.id.txtNoResults).setVisibility(View.VISIBLE);
							}
						} catch (JSONException e1) {
							e1.printStackTrace();
						}
					}
				}
				else if(callback.equalsIgnoreCase("shareTrack")){
					try{
						JSONObject jsonobj = new JSONObject(results);
						JSONArray jsonarr = jsonobj.getJSONArray("results");
						JSONObject json = jsonarr.getJSONObject(0);
						String result = json.getString("post_result");
						if(result.equalsIgnoreCase("Success")){
							CommonUtilities.customMessage(getActivity(), "Review posted successfully");
						}

					}catch(Exception e){

					}
				}
				else if(callback.equalsIgnoreCase("postrating") && !results.equalsIgnoreCase("failure")){
					// The dialog is dismissed in both branches; only the second one parses the
					// body and confirms.
					if(results.indexOf("please write a commenrt")>-1){
						builderRating.dismiss();

					}else{
						builderRating.dismiss();
						try {
							JSONObject json = new JSONObject(results);
							array=json.getJSONArray("results");
							jsonobject=array.getJSONObject(0);
							String res_string = jsonobject.getString("post_result");
							if(res_string.equalsIgnoreCase("Success")){
								CommonUtilities.customMessage(getActivity(), "You rated : "+callback1+".");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}
			else
			{
				// A null or empty body hides the list and shows no-results, and this also hides a
				// list that already holds earlier pages.
				progresslayout.setVisibility(View.GONE);
				sclistLayout.setVisibility(View.GONE);
				view.findViewById(R.id.txtNoResults).setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Requests a page of 10 reviews for the destination; on the first call the date and user-name
	 * cursors are empty. The same URL is built in listViewScroll, so a change to the request
	 * parameters has to be made in both.
	 */
	public void loadReviews()
	{
		inittask();
		task.execute(getString(R.string.mshost)+"/android/app.asmx/getprodreviews_version?apikey="+WelcomeActivity.apiKey+"&catid="+((TravelMainActivity)getActivity()).getDestinationID()+"&userid="+HomeActivity.user_id+"&prev_sortparamvalue="+URLEncoder.encode(lastreviewdate)+"&sortparam="+""+"&sortorder="+""+"&lat="+HomeActivity.currentLatitude+"&lang="+HomeActivity.currentLongitude+"&locbased="+""+"&level1="+HomeActivity.level+"&lastreviewdate="+URLEncoder.encode(lastreviewdate)+"&lastusername="+URLEncoder.encode(lastusername)+"&sortnum="+"10"+"&currentVersion="+verionnumber,"info");
	}

	/**
	 * Order matters: initObjects creates m_my_review and context before anything uses them,
	 * intializeViews finds the views that setCustomTypeface and addHeaderView need, and the header
	 * is added before any adapter is set.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the root layout parameters come from the container only
		// when the fragment is attached.
		view = inflater.inflate(R.layout.travel_fragment_list, null);
		initObjects();
		getIntentData();
		intializeViews();
		setCustomTypeface();
		initValues();
		setListener();
		addHeaderView();
		setLoaderVisibility(1);
		loadReviews();
		return view;
	}

	/**
	 * Position 0 is the placeholder header, so this scrolls the list fully to the top.
	 */
	public void onScrolltoTop(){
		mListView.setSelection(0);
	}

	private void  setCustomTypeface(){
		txtNoResults.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
	}

	/**
	 * The placeholder row reserves space under the activity's floating header so the first review
	 * starts below it; its height is forced to mHeaderHeight after inflation.
	 */
	private void addHeaderView() {
		final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View placeHolderView = inflater.inflate(R.layout.view_header_placeholder, mListView, false);
		this.mListView.addHeaderView(placeHolderView);
		CommonUtilities.getScreenDensity(getActivity());

		placeHolderView.getLayoutParams().height = ((TravelMainActivity)getActivity()).mHeaderHeight;
	}

	/**
	 * Each extra replaces its "" default only when present. When "catId" is absent, catIdintent
	 * falls back to the "destinationid" string extra, which can be null; the draft lookups then
	 * never match any cat_id.
	 */
	private void getIntentData() {
		if(getActivity().getIntent().getSerializableExtra("userId")!=null)
			userId = (String) getActivity().getIntent().getSerializableExtra("userId");

		if(getActivity().getIntent().getSerializableExtra("review_id")!=null)
			review_idintent = (String) getActivity().getIntent().getSerializableExtra("review_id");

		if(getActivity().getIntent().getSerializableExtra("catId")!=null)
			catIdintent = (String) getActivity().getIntent().getSerializableExtra("catId");
		else
		{
			intent=((TravelMainActivity)getActivity()).getIntent();
			catIdintent=intent.getStringExtra("destinationid");

		}

		if(getActivity().getIntent().getSerializableExtra("dialog")!=null)
			dialog = (String) getActivity().getIntent().getSerializableExtra("dialog");

		if(getActivity().getIntent().getSerializableExtra("userName")!=null)
			userName = (String) getActivity().getIntent().getSerializableExtra("userName");

	}

	private void initValues() {
		txtNoResults.setText("No Reviews");
	}

	/**
	 * The app's versionName is sent as currentVersion on every review request; if the package
	 * lookup fails it stays "".
	 */
	private void initObjects() {
		// get user ID from preferences
		userID=CommonUtilities.getStringFromPref(getActivity(),"mUserId");

		// capturing screen name
		CommonUtilities.setAnalyticsScreenName(getActivity(),"Reviews  Tapped In Destination");

		m_my_review = new ArrayList<ReviewModel>();
		context=getActivity();

		PackageManager manager = getActivity().getPackageManager();
		PackageInfo info = null;
		try {
			info = manager.getPackageInfo(getActivity().getPackageName(), 0);
			verionnumber = info.versionName;

		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Must run before any code touches mListView, the loaders or txtNoResults, since all of them
	 * are looked up here from the inflated layout.
	 */
	private void intializeViews() {
		mListView = (ListView) view.findViewById(R.id.listView);
		travelSkypeLoader = (LoaderView) view.findViewById(R.id.profileSkypeLoader);
		mListView = (ListView) view.findViewById(R.id.listView);
		travelSkypeLoader = (LoaderView) view.findViewById(R.id.profileSkypeLoader);
		progresslayout=(LinearLayout) view.findViewById(R.id.progresslayout);
		sclistLayout=(RelativeLayout) view.findViewById(R.id.sclistLayout);
		txtNoResults = (TextView) view.findViewById(R.id.txtNoResults);
	}

	/**
	 * The scroll listener is attached only once the activity exists, because onScroll casts
	 * getActivity() to TravelMainActivity.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mListView.setOnScrollListener(this);
	}

	@Override
	public void onScrollStateChanged(final AbsListView view, int scrollState) {
	}


	@Override
	public void adjustScroll(int scrollHeight) {
		if (scrollHeight == 0 && mListView.getFirstVisiblePosition() >= 1) {
			return;
		}

	}

	/**
	 * Moving to a later first position calls toggle(false, ...), moving back calls toggle(true,
	 * ...), and an unchanged position leaves the activity alone. The scroll is then forwarded to
	 * the tab holder and checked for end of list.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		currentScroll = getScrollY(mListView);

		final int currentFirstVisibleItem = mListView.getFirstVisiblePosition();

		if (currentFirstVisibleItem > mLastFirstVisibleItem) {
			((TravelMainActivity) getActivity()).toggle(false, true,false);
		} else if (currentFirstVisibleItem < mLastFirstVisibleItem) {
			{
				((TravelMainActivity) getActivity()).toggle(true, true,false);
			}
		}

		mLastFirstVisibleItem = currentFirstVisibleItem;

		if(mScrollTabHolder!=null)mScrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, 2);

		listViewScroll(firstVisibleItem, visibleItemCount, totalItemCount);

	}

	/**
	 * Fires when the last row is visible. Example: first 8, visible 4, total 12 gives 8 + 4 == 12.
	 * The bottom spinner shows only above 11 rows; the header plus 10 reviews is 11, so the first
	 * end-of-list fetch shows none. isexec is set before execute so overlapping scroll events are
	 * ignored.
	 */
	public void listViewScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if((firstVisibleItem+visibleItemCount==totalItemCount) && totalItemCount!=0)
		{
			if(isexec==false){
				inittask();
				if(totalItemCount>11)
				progresslayout.setVisibility(View.VISIBLE);
				isexec=true;
				task.execute(getString(R.string.mshost)+"/android/app.asmx/getprodreviews_version?apikey="+WelcomeActivity.apiKey+"&catid="+((TravelMainActivity)getActivity()).getDestinationID()+"&userid="+HomeActivity.user_id+"&prev_sortparamvalue="+URLEncoder.encode(lastreviewdate)+"&sortparam="+""+"&sortorder="+""+"&lat="+HomeActivity.currentLatitude+"&lang="+HomeActivity.currentLongitude+"&locbased="+""+"&level1="+HomeActivity.level+"&lastreviewdate="+URLEncoder.encode(lastreviewdate)+"&lastusername="+URLEncoder.encode(lastusername)+"&sortnum="+"10"+"&currentVersion="+verionnumber,"info");
			}
		}
	}

	public void onClick(View v) {
		v.getId();
	}

	/**
	 * Re-registers the receiver each time the fragment resumes, and refreshes drafts on every
	 * resume after the first pause, for example after returning from WriteReviewActivity.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!((isRegistered != null && isRegistered))) {
			initBroadcastReceiver();
		}
		if(!isOnCreateCalled) {
				getAllDrafts();
		}
	}


	/**
	 * Users with the "misCorp" preference set to "1" get a message instead. Otherwise applyRating
	 * makes only the first tap open WriteReviewActivity until onPause clears the guard.
	 */
	private void taptoRateWriteReview(int rating) {
		if(CommonUtilities.getStringFromPref(getActivity(), "misCorp").equalsIgnoreCase("1"))
		{
			CommonUtilities.customMessageLong(getActivity(),getResources().getString(R.string.corporate_feature));
		}else{
			if(applyRating.equalsIgnoreCase("")){
				ratingBarValue=rating;
				applyRating="applyrating";
				writeReviewnavigate();
			}
		}
	}

	private Boolean isRegistered=false;

	/**
	 * Only share_id is URL-encoded; review_id and catId are appended as given.
	 */
	public void shareTrack(String review_id,String share_id,String catId)
	{
		inittask();
		task.execute(getString(R.string.mshost)+"/android/app.asmx/shareTrack?apikey="+WelcomeActivity.apiKey+"&cat_id="+catId+"&review_id="+review_id+"&user_id="+HomeActivity.user_id+"&share_id="+URLEncoder.encode(share_id),"shareTrack");
	}

	/**
	 * Clears dialog first so later pages do not reopen it. Each option highlights its own icon and
	 * posts a fixed rating of 5, 4, 3 or 2 together with its label, which the confirmation message
	 * repeats.
	 */
	public void dialogopen(final String review_id, final String catId)
	{
		dialog="";
		builderRating = new Dialog(getActivity());
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView = inflater.inflate(R.layout.readall_rating,null);
		builderRating.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
		builderRating.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_box));

		final TextView txtveryU=(TextView) dialogView.findViewById(R.id.veryuseful_text);
		final TextView txtUseful=(TextView) dialogView.findViewById(R.id.usefull_text);
		final TextView txtSomewhatUseful=(TextView) dialogView.findViewById(R.id.somewhat_useful_text);
		final TextView txtNotUseful=(TextView) dialogView.findViewById(R.id.not_useful_text);

		txtveryU.setOnClickListener(view -> {
			txtveryU.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ic_very_userful_tabs),null,null);
			postratingcomment("postrating",review_id,HomeActivity.user_id,"","5",catId," Very Useful");
		});

		txtUseful.setOnClickListener(view -> {
			txtUseful.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ic_useful_tabs),null,null);
			postratingcomment("postrating",review_id,HomeActivity.user_id,"","4",catId," Useful");
		});

		txtSomewhatUseful.setOnClickListener(view -> {
			txtSomewhatUseful.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ic_useful_tabs),null,null);
			postratingcomment("postrating",review_id,HomeActivity.user_id,"","3",catId," Somewhat Useful");
		});

		txtNotUseful.setOnClickListener(view -> {
			txtNotUseful.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ic_not_useful_tabs),null,null);
			postratingcomment("postrating",review_id,HomeActivity.user_id,"","2",catId," Not Useful");
		});

		// requestWindowFeature must come before setContentView, or the framework throws.
		builderRating.requestWindowFeature(Window.FEATURE_NO_TITLE);
		builderRating.setContentView(dialogView);
		builderRating.show();
	}

	/**
	 * Analytics stop and start calls are paired with the fragment's own onStop and onStart.
	 */
	@Override
	public void onStop(){
		super.onStop();
		GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());
	}

	@Override
	public void onStart(){
		super.onStart();
		GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());
	}


	/**
	 * Returns true only when the package manager knows the package; NameNotFoundException yields
	 * false.
	 */
	private boolean isAppInstalled(String uri) {
		PackageManager pm = getActivity().getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		}
		catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed ;
	}

	/**
	 * Only the "postrating" action sends a request; it always sends HomeActivity.user_id, and it
	 * passes text as the third task argument so onPostExecute can echo it.
	 */
	private void postratingcomment(String ratecomm, String reviewid, String userid,String comment,String rating,String catId,String text)
	{

		if(ratecomm.equalsIgnoreCase("postrating")){
			inittask();
			task.execute(getString(R.string.mshost)+"/android/app.asmx/postreviewrating?apikey="+WelcomeActivity.apiKey+"&review_id="+reviewid+"&user_id="+HomeActivity.user_id+"&rating="+rating+"&cat_id="+catId,"postrating",text);
		}
	}

	/**
	 * Navigates only when HomeActivity.user_id is non-empty and non-null. The category name is
	 * read from a TextView in the activity layout, and the rating from ratingBarValue.
	 */
	public void writeReviewnavigate()
	{
		if(!"".equals(HomeActivity.user_id) && HomeActivity.user_id !=null){
			Bundle userbundle = new Bundle();
			userbundle.putString("userid",HomeActivity.user_id);
			userbundle.putString("redirectionpage", "msapprreadallpage");
			userbundle.putString("tapToRate", "1");
			userbundle.putString("rating", Integer.toString(ratingBarValue));
			userbundle.putString("catId",((TravelMainActivity)getActivity()).getDestinationID());
			TextView txtCatName=(TextView) getActivity().findViewById(R.id.txt_catName);
			userbundle.putString("catName",txtCatName.getText().toString());
			Intent intentt = new Intent(getActivity(), WriteReviewActivity.class);
			intentt.putExtras(userbundle);
			startActivity(intentt);
			if (ratingBarRefer != null) {
				ratingBarRefer.setRating(0);
			}
		}
	}

	/**
	 * Unregisters the receiver, resets the tap-to-rate guard and marks that the first pause has
	 * happened, which enables the draft refresh in later onResume calls.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if(isRegistered != null && isRegistered){
			getActivity().unregisterReceiver(receiver);
			isRegistered = false;
		}
		applyRating="";
		isOnCreateCalled=false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Facebook share results are passed to callbackManager before the Twitter check.
		callbackManager.onActivityResult(requestCode, resultCode, data);
		// request code 2 is the Twitter share
		if(requestCode == 2 && resultCode == Activity.RESULT_OK && HomeActivity.user_id != null && !"".equalsIgnoreCase(HomeActivity.user_id)){
			HashMap<String, Object> eventData = new HashMap<String, Object>();
			eventData.put("Product Name", TravelMainActivity.catNamewriteReview);
			eventData.put("Shared Via", "Twitter");
			eventData.put("Page Type", "Destination");
			CommonUtilities.sendWizRocketEvent(getActivity(), "Review Shared", eventData);
			Toast.makeText(getActivity(), "You shared this post", Toast.LENGTH_SHORT).show();
			// Records the share with empty review, share and category ids.
			shareTrack("", "", "");
		}
	}

	/**
	 * Checks with a HEAD request whether the share image exists. Anything but 200, redirects
	 * included, switches imageShareURL to the fallback image. Redirect following is turned off
	 * for this connection only.
	 */
	private class ImageExistTask extends AsyncTask<String, Void, Boolean> {
		@Override
		protected Boolean doInBackground(String... Url) {
			try {
				// Reads the imageShareURL field on the background thread; it is set just before
				// the task is started.
				HttpURLConnection urlcon = (HttpURLConnection) new URL(imageShareURL).openConnection();
				urlcon.setInstanceFollowRedirects(false);
				urlcon.setRequestMethod("HEAD");
				System.out.println(urlcon.getResponseCode());
				return (urlcon.getResponseCode() == HttpURLConnection.HTTP_OK);
			}
			catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		@Override
		protected void onPostExecute(Boolean result) {
			// A false result covers both non-200 responses and any exception, including a
			// malformed URL.
			if(!result){
				imageShareURL="http://www.deals.example/msdealImage/deals/images/WriteShareWin-11_9_2015.png";
			}
		}
	}

	/**
	 * Adapter that inflates a new row on every getView call and ignores the recycled view.
	 * productBean holds whichever item was bound or tapped most recently.
	 */
	public class ReviewAdapter extends BaseAdapter
	{
		/**
		 * The Context given to the constructor; navigation code casts it to TravelMainActivity.
		 */
		private final Context activity;
		private final ArrayList<ReviewModel> productItems;
		private int defaultimageonerror = 0;
		/**
		 * Shared cursor over productItems: getView sets it for the row being bound, and click
		 * handlers reset it to their own row before calling gotoProfile.
		 */
		private ReviewModel productBean;
		private String page, userId, userName;
		public ImageLoader imageLoader;
		/**
		 * Shows the default profile picture while loading, for an empty URI and on failure; images
		 * are cached on disk but not in memory.
		 */
		private final DisplayImageOptions options;

		public ReviewAdapter(Context context,
				ArrayList<ReviewModel> spotlight, String userId, String userName, String page) {

			activity = context;
			productItems = spotlight;
			this.page = page;
			this.userId = userId;
			this.userName = userName;
			imageLoader = ImageLoader.getInstance();
			defaultimageonerror = R.drawable.ic_profile_picture;
			options=new DisplayImageOptions.Builder()
					.showImageOnLoading(defaultimageonerror)
					.showImageForEmptyUri(defaultimageonerror)
					.showImageOnFail(defaultimageonerror)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.cacheInMemory(false)
					.cacheOnDisk(true)
					.build();
		}

		public long getItemId(int position) {
			return position;
		}

		public Object getItem(int position) {
			return productItems.get(position);
		}

		public int getCount() {
			return productItems.size();
		}

		/**
		 * Reads productBean, so it must be called after productBean is set for the row. A blank
		 * badge hides the view instead of loading an image.
		 */
		private void loadUserBadge(ImageView imgUserBadge) {
			if (productBean.getUserBadge() != null && productBean.getUserBadge().trim().length()>0) {
				String imgurl=getResources().getString(R.string.imageserver)+productBean.getUserBadge();
				imageLoader.displayImage(imgurl, imgUserBadge,options);
			} else
				imgUserBadge.setVisibility(View.INVISIBLE);

		}

		/**
		 * A new holder is created for every row; it is attached as the view tag only for review
		 * rows.
		 */
		public class ViewHolder
		{
			private CircularImageView prodImage1;
			private LinearLayout linearReview;
			private TextView title, userIDtravel, reviewKey, txtusername,txtmore,
					latestReviewTitle,stampText,txt_stamp_rod,txtrev1,txtThankYou,taptorateProduct, txtRating1,
					txtRating2,txtRating3,txtRating4,txtRating5,taptorateHead,btnSavedDraftFinishreview,txtMsId,
					dateViews,likeComments;
			private TextView reviewId;
			private View traveldivider;
			private TextView catID,level;
			private TextView txtrev;
			private RatingBar res_rating;
			private final RatingBar tap_Rating=null;
			private RelativeLayout relratecomm;
			private LinearLayout  taptorate,layoutFinishReview;
			private LinearLayout lnrMain;
			private ImageView imgUserBadge,imageUserVerifiedStamp;
		}

		/**
		 * The bottom sheet is shown before its ids and listeners are set, and the hosting activity
		 * is told it is open and given a reference to it.
		 */
		private void navigateToReadReview(String catId, String reviewId) {
			final ReadReviewBottomSheetFragment readReviewBottomSheetFragment =
					ReadReviewBottomSheetFragment.Companion.newInstance();
			readReviewBottomSheetFragment.show(getActivity().getSupportFragmentManager(),
					"add_photo_dialog_fragment");
			readReviewBottomSheetFragment.setCatId(catId);
			readReviewBottomSheetFragment.setReviewId(reviewId);
			readReviewBottomSheetFragment.setListener((TravelMainActivity)activity);
			readReviewBottomSheetFragment.setRRreOpenListener((TravelMainActivity)activity);
			((TravelMainActivity)activity).rrOpened();
			((TravelMainActivity)activity).setReadReview(readReviewBottomSheetFragment);
		}

		public View getView(final int position, View v,ViewGroup parent)
		{
			try
			{
				LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = mInflater.inflate(R.layout.travel_reviews_layout, parent,false);
				final ViewHolder holder = new ViewHolder();
				holder.linearReview= v.findViewById(R.id.linearReview);
				holder.lnrMain= v.findViewById(R.id.lnrMain);
				holder.latestReviewTitle = v.findViewById(R.id.latestReviewTitle);


				// Set before branching so the recommendation check below sees this row's item.
				productBean = productItems.get(position);

				// A rating of 11 turns the row into a recommendation link: the review body and
				// divider are hidden, prodname is shown, and a tap opens TopRecommendedActivity
				// with review_key as the category name and cat_id as the category id.
				if (productBean.getrating()!=null && productBean.getrating() == 11){
					holder.linearReview.setVisibility(View.GONE);
					holder.traveldivider= v.findViewById(R.id.traveldivider);
					holder.traveldivider.setVisibility(View.GONE);
					holder.lnrMain.setVisibility(View.VISIBLE);

					holder.latestReviewTitle.setText(productBean.getProdname());

					holder.lnrMain.setOnClickListener(v1 -> {
						Intent i = new Intent(activity, TopRecommendedActivity.class);
						i.putExtra("catName", productItems.get(position).getReviewKey());
						i.putExtra("catId",String.valueOf(productItems.get(position).getcat_id()));
						startActivity(i);
					});
				}else{
					holder.linearReview.setVisibility(View.VISIBLE);
					holder.lnrMain.setVisibility(View.GONE);
					holder.traveldivider= v.findViewById(R.id.traveldivider);
					// The first row has no divider above it.
					if(position==0){
						holder.traveldivider.setVisibility(View.GONE);
					}
					else holder.traveldivider.setVisibility(View.VISIBLE);
					holder.layoutFinishReview= v.findViewById(R.id.layoutFinishReview);
					holder.btnSavedDraftFinishreview=(TextView) v.findViewById(R.id.btnSavedDraftFinishreview);
					holder.title = v.findViewById(R.id.reviewtitle);
					holder.txtusername= v.findViewById(R.id.txtusername);
					holder.stampText=v.findViewById(R.id.txt_stamp);
					holder.txt_stamp_rod=v.findViewById(R.id.txt_stamp_rod);
					holder.reviewKey= v.findViewById(R.id.reviewKey);
					holder.userIDtravel= v.findViewById(R.id.userIDtravel);
					holder.relratecomm= v.findViewById(R.id.relratecomm);
					holder.txtrev= v.findViewById(R.id.txtrev);
					holder.txtrev1= v.findViewById(R.id.txtrev1);
					holder.reviewId= v.findViewById(R.id.reviewId);
					holder.catID = v.findViewById(R.id.catID);
					holder.level= v.findViewById(R.id.level);
					holder.txtmore= v.findViewById(R.id.txtmore);
					holder.prodImage1= v.findViewById(R.id.userimage);
					holder.res_rating = v.findViewById(R.id.res_rating1);
					holder.txtThankYou=(TextView) v.findViewById(R.id.txtThankYou);
					holder.taptorate= v.findViewById(R.id.taptorate);
					holder.taptorateProduct=v.findViewById(R.id.taptorateProduct);
					holder.txtRating1=v.findViewById(R.id.txtRating1);
					holder.txtRating2=v.findViewById(R.id.txtRating2);
					holder.txtRating3=v.findViewById(R.id.txtRating3);
					holder.txtRating4=v.findViewById(R.id.txtRating4);
					holder.txtRating5=v.findViewById(R.id.txtRating5);
					holder.taptorateHead=(TextView) v.findViewById(R.id.taptorateHead);
					holder.txtMsId=(TextView) v.findViewById(R.id.txtMsId);
					holder.imageUserVerifiedStamp = v.findViewById(R.id.imageUserVerifiedStamp);
					holder.dateViews = v.findViewById(R.id.dateViews);
					holder.likeComments = v.findViewById(R.id.likeComments);
					holder.imgUserBadge = v.findViewById(R.id.imgUserBadge);
					holder.likeComments.setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
					holder.title.setTypeface(((BridaNixAppActivity)getActivity()).customFontSemiboldOpen);
					holder.txtusername.setTypeface(((BridaNixAppActivity)getActivity()).customFontSemiboldOpen);
					holder.dateViews.setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
					holder.txtThankYou.setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
					holder.txtrev.setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
					holder.txtrev1.setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
					holder.txtmore.setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
					holder.taptorateHead.setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
					holder.taptorateProduct.setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
					holder.txtRating1.setTypeface(((BridaNixAppActivity)getActivity()).customFontSemiboldOpen);
					holder.txtRating2.setTypeface(((BridaNixAppActivity)getActivity()).customFontSemiboldOpen);
					holder.txtRating3.setTypeface(((BridaNixAppActivity)getActivity()).customFontSemiboldOpen);
					holder.txtRating4.setTypeface(((BridaNixAppActivity)getActivity()).customFontSemiboldOpen);
					holder.txtRating5.setTypeface(((BridaNixAppActivity)getActivity()).customFontSemiboldOpen);
					holder.btnSavedDraftFinishreview.setTypeface(((BridaNixAppActivity)getActivity()).customFontSemiboldOpen);
					TextView txtsavedDraft=(TextView) v.findViewById(R.id.txtsavedDraft);
					txtsavedDraft.setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
					v.setTag(holder);

					// Opens WriteReviewActivity for the destination; the rating extra is added
					// only when a star was tapped earlier.
					holder.btnSavedDraftFinishreview.setOnClickListener(v12 -> {

						Bundle userbundle = new Bundle();
						if (ratingBarValue != 0) {
							userbundle.putString("rating", Integer.toString(ratingBarValue));
						}
						userbundle.putString("userid", HomeActivity.user_id);
						userbundle.putString("redirectionpage", "msapprreadallpage");
						userbundle.putString("catId", ((TravelMainActivity) getActivity()).getDestinationID());
						userbundle.putString("imageShareURL", imageShareURL);
						userbundle.putString("cat_name", "");
						userbundle.putString("deeplinking", "");
						userbundle.putString("catName", "");
						Intent intentt = new Intent(getActivity(), WriteReviewActivity.class);
						intentt.putExtras(userbundle);
						startActivity(intentt);
					});

					// isShowMore picks the expanded text view; otherwise the shortened txtrev is
					// shown.
					if(productItems.get(position).isShowMore()){
						holder.txtmore.setVisibility(View.GONE);
						holder.txtrev1.setVisibility(View.VISIBLE);
						holder.relratecomm.setVisibility(View.VISIBLE);
						holder.txtrev.setVisibility(View.GONE);
					}
					else{
						holder.txtrev1.setVisibility(View.GONE);
						holder.relratecomm.setVisibility(View.VISIBLE);
						holder.txtrev.setVisibility(View.VISIBLE);
					}

					productBean = productItems.get(position);

					if(productBean!=null)
					{
						holder.taptorateProduct.setText(TravelMainActivity.catNamewriteReview);

						holder.title.setText(productBean.getTitle());
						if(productBean.getUserName()!=null)
							holder.txtMsId.setText("@"+productBean.getUserName());
						if(productBean.gettcatname()!=null)
							holder.txtusername.setText(productBean.gettcatname());
						// A blank display name falls back to the user name.
						if(productBean.gettcatname().trim().length()==0)
							holder.txtusername.setText(productBean.getUserName());
						// Longer reviews are cut to 200 characters; both branches append the
						// coloured "read more" link. Example: a 350-character review shows its
						// first 200 characters followed by "...read more".
						if (productBean.getrev().length() > 200)
							holder.txtrev.setText(Html.fromHtml(productBean.getrev().substring(0,200) + "...<font color=#44a512>read more</font>"));
						else
							holder.txtrev.setText(Html.fromHtml(productBean.getrev() + "...<font color=#44a512>read more</font>"));

						if(productBean.getreview1()!=null)
						{
							// strong and em tags become b and i before Html.fromHtml; the result
							// is flattened to plain trimmed text, then cut at 200 characters and
							// rendered again with the link.
							String html = productBean.getreview1().replace("<strong>", "<b>").replace("</strong>", "</b>");
							html=html.replace("<em>", "<i>").replace("</em>", "</i>");

							CharSequence sequence = Html.fromHtml(html);
							SpannedString strBuilder = new SpannedString(sequence);
							String review=strBuilder.toString().trim();
							if (review.length() > 200)
								holder.txtrev1.setText(Html.fromHtml(review.substring(0,200) + "...<font color=#44a512>read more</font>"));
							else
								holder.txtrev1.setText(Html.fromHtml(review + "...<font color=#44a512>read more</font>"));
						}

						holder.reviewKey.setText(productBean.getReviewKey());
						holder.userIDtravel.setText(productBean.getUserID());

						if(productBean.getVerifiedUserCheck() != null && productBean.getVerifiedUserCheck().equalsIgnoreCase("1"))
							holder.imageUserVerifiedStamp.setVisibility(View.VISIBLE);
						else
							holder.imageUserVerifiedStamp.setVisibility(View.GONE);


						// Only the fourth row, in a list of more than 4 items, for a user without
						// a review, gets the draft or tap-to-rate area. Example: 10 items with
						// userReviewAvail "No" trigger a draft request every time position 3 is
						// bound.
						if (position == 3 && productItems.size() > 4 && !userReviewAvail.equalsIgnoreCase("Yes")) {
							getAllDraftsOnView(holder);
						} else {
							holder.taptorate.setVisibility(View.GONE);
							holder.layoutFinishReview.setVisibility(View.GONE);
							if(position==0){
								holder.traveldivider.setVisibility(View.GONE);
							}
							else holder.traveldivider.setVisibility(View.VISIBLE);
						}


						holder.reviewId.setText(String.valueOf(productBean.getreview_id()));
						holder.level.setText(String.valueOf(productBean.getLevel()));
						holder.catID.setText(String.valueOf(productBean.getcat_id()));
						holder.res_rating.setRating(productBean.getrating());

						// Example: ratingcount "3" and commentcount "1" give "3 Likes, 1 Comment";
						// ratingcount "0" and commentcount "2" give "2 Comments"; both "0" leave
						// the text as inflated.
						String ratingCommenttext ="";
						if(productBean.getRatingcount()!=null && !productBean.getRatingcount().trim().equalsIgnoreCase("0")){
							if(productBean.getRatingcount().equalsIgnoreCase("1")){
								ratingCommenttext = productBean.getRatingcount()+" Like";
							}else{
								ratingCommenttext = productBean.getRatingcount()+" Likes";
							}
						}else if(productBean.getcomentcount()!=null && !productBean.getcomentcount().trim().equalsIgnoreCase("0")){
							if(productBean.getcomentcount().equalsIgnoreCase("1")){
								holder.likeComments.setText(productBean.getcomentcount()+" Comment");
							}else{
								holder.likeComments.setText(productBean.getcomentcount()+" Comments");
							}
						}
						if(ratingCommenttext.length()>0){
							if(productBean.getcomentcount()!=null && !productBean.getcomentcount().equalsIgnoreCase("0")){
								if(productBean.getcomentcount().equalsIgnoreCase("1")){
									holder.likeComments.setText(ratingCommenttext+", "+productBean.getcomentcount()+" Comment");
								}else{
									holder.likeComments.setText(ratingCommenttext+", "+productBean.getcomentcount()+" Comments");
								}
							}else{
								holder.likeComments.setText(ratingCommenttext);
							}
						}

						// The handlers read ids from this row's hidden TextViews rather than
						// productBean, which by click time points at whichever row was bound last.
						holder.linearReview.setOnClickListener(v13 -> navigateToReadReview(holder.catID.getText().toString(), holder.reviewId.getText().toString()));
						holder.txtusername.setOnClickListener(v14 -> navigateToReadReview(holder.catID.getText().toString(), holder.reviewId.getText().toString()));
						// Passes the name's length, which the popup uses to choose its alignment.
						holder.imageUserVerifiedStamp.setOnClickListener(v15 -> showPopup(holder.imageUserVerifiedStamp,holder.txtusername.getText().toString().length(),holder.txt_stamp_rod));
						v.findViewById(R.id.lnrreviewdesc).setOnClickListener(v16 -> navigateToReadReview(holder.catID.getText().toString(), holder.reviewId.getText().toString()));
						holder.title.setOnClickListener(v17 -> navigateToReadReview(holder.catID.getText().toString(), holder.reviewId.getText().toString()));
						holder.txtMsId.setOnClickListener(v17 -> {
						});


						Drawable catImage = ContextCompat.getDrawable(getActivity(), R.drawable.ic_restaurant_default_image);
						int intrinsicHeight = catImage.getIntrinsicHeight();
						int intrinsicWidth = catImage.getIntrinsicWidth();

						// Codes "1" and "2" show txt_stamp_rod, with "2" also switching it to the
						// fake background and text. "3", "5" and "7" show only a thank-you label,
						// and "4", "6", "8" and "9" show "Verified Review", some with a label too.
						// Any other value hides all three views.
						if(productBean.getStampData().equalsIgnoreCase("1")){
							holder.txtThankYou.setVisibility(View.GONE);
							holder.stampText.setVisibility(View.GONE);
							holder.txt_stamp_rod.setVisibility(View.VISIBLE);
						}else if(productBean.getStampData().equalsIgnoreCase("2")){
							holder.txtThankYou.setVisibility(View.GONE);
							holder.txt_stamp_rod.setVisibility(View.VISIBLE);
							holder.stampText.setVisibility(View.GONE);
							holder.txt_stamp_rod.setBackground(ContextCompat.getDrawable(activity,R.drawable.circle_fake));
							holder.txt_stamp_rod.setText("Fake");
						}else if(productBean.getStampData().equalsIgnoreCase("3")){
							holder.txtThankYou.setVisibility(View.VISIBLE);
							holder.stampText.setVisibility(View.GONE);
							holder.txt_stamp_rod.setVisibility(View.GONE);
							holder.txtThankYou.setText("Thank You");
						}else if(productBean.getStampData().equalsIgnoreCase("4")){
							holder.txtThankYou.setVisibility(View.VISIBLE);
							holder.stampText.setVisibility(View.VISIBLE);
							holder.stampText.setText("Verified Review");
							holder.txt_stamp_rod.setVisibility(View.GONE);
						}else if(productBean.getStampData().equalsIgnoreCase("5")){
							holder.txtThankYou.setVisibility(View.VISIBLE);
							holder.stampText.setVisibility(View.GONE);
							holder.txt_stamp_rod.setVisibility(View.GONE);
							holder.txtThankYou.setText("Response Received");
						}else if(productBean.getStampData().equalsIgnoreCase("6")){
							holder.txtThankYou.setVisibility(View.VISIBLE);
							holder.stampText.setVisibility(View.VISIBLE);
							holder.stampText.setText("Verified Review");
							holder.txt_stamp_rod.setVisibility(View.GONE);
							holder.txtThankYou.setText("Response Received");
						}else if(productBean.getStampData().equalsIgnoreCase("7")){
							holder.txtThankYou.setVisibility(View.VISIBLE);
							holder.stampText.setVisibility(View.GONE);
							holder.txt_stamp_rod.setVisibility(View.GONE);
							holder.txtThankYou.setText("Issue Resolved");
						}else if(productBean.getStampData().equalsIgnoreCase("8")){
							holder.txtThankYou.setVisibility(View.VISIBLE);
							holder.stampText.setVisibility(View.VISIBLE);
							holder.txtThankYou.setText("Issue Resolved");
							holder.stampText.setText("Verified Review");
							holder.txt_stamp_rod.setVisibility(View.GONE);
						}else if(productBean.getStampData().equalsIgnoreCase("9")){
							holder.txtThankYou.setVisibility(View.GONE);
							holder.stampText.setVisibility(View.VISIBLE);
							holder.stampText.setText("Verified Review");
							holder.txt_stamp_rod.setVisibility(View.GONE);
						}else{
							holder.txtThankYou.setVisibility(View.GONE);
							holder.stampText.setVisibility(View.GONE);
							holder.txt_stamp_rod.setVisibility(View.GONE);
						}
						// The "travel" page builds the image URL from userimagepath and uses
						// showDate; other pages use revdate and a category-based image path.
						// Commas are stripped from the date. Example: showDate "Jan 5, 2020" with
						// readcount 1 gives "Jan 5 2020, 1 View".
						String imageUrl = "";

						if (page.equalsIgnoreCase("travel")) {
							imageUrl = getText(R.string.userimagepath)+"l/"+productBean.getprodimg();
							if(productBean.getShowDate()!=null){
								if(productBean.getreadcount()!=null &&  productBean.getreadcount() ==1) {
									holder.dateViews.setText(productBean.getShowDate().replace(",", "").trim() + ", "+productBean.getreadcount()+" View");
								}else{
									holder.dateViews.setText(productBean.getShowDate().replace(",", "").trim() + ", "+productBean.getreadcount()+" Views");
								}

							}

						} else {
							if(productBean.getrevdate()!=null) {
								if(productBean.getreadcount()!=null &&  productBean.getreadcount() ==1) {
									holder.dateViews.setText(productBean.getrevdate().replace(",", "").trim() + ", "+productBean.getreadcount()+" View");
								}else{
									holder.dateViews.setText(productBean.getrevdate().replace(",", "").trim() + ", "+productBean.getreadcount()+" Views");
								}

							}
							imageUrl = "https://image3.reviews.example/images/imagesp/app/s/"+productBean.getcat_id()+"s" + productBean.getprodimg();
						}

						imageLoader.displayImage(imageUrl, holder.prodImage1,options);

						// productBean is reset to the tapped row because gotoProfile reads its
						// gold-user flag.
						holder.prodImage1.setOnClickListener(v18 -> {
							productBean = productItems.get(position);
							gotoProfile(holder);
						});
						holder.txtusername.setOnClickListener(v19 -> {
							productBean = productItems.get(position);
							gotoProfile(holder);
						});
						// Runs after the listeners are set, because setOnClickListener makes a
						// view clickable again; anonymous reviews end up with a non-clickable
						// image and name.
						if(productBean.getIsAnonymous()!=null && productBean.getIsAnonymous().trim().equalsIgnoreCase("1")){
							holder.prodImage1.setClickable(false);
							holder.txtusername.setClickable(false);
						}

						loadUserBadge(holder.imgUserBadge);
					}
				}

			}catch(Exception e){
				Log.d(getClass().getSimpleName(), e.getMessage());
			}
			return v;
		}

		/**
		 * For page "profile" it opens NewReadAllActivity with the adapter's own user and a
		 * location flag from the row's level. For "travel", which this fragment uses, it opens
		 * ProfileActivity with the row's user id and name, adding isGoldUser only when it is "1".
		 */
		private void gotoProfile(ViewHolder holder) {
			if(page.equalsIgnoreCase("profile"))
			{
				Bundle userbundle = new Bundle();
				HomeActivity.level=holder.level.getText().toString();
				userbundle.putString("userid", userId);
				userbundle.putString("uname", userName);
				if(Helper.islocationSearch(HomeActivity.level))
				{
					userbundle.putString("location_based", "yes");

				}
				else
				{
					userbundle.putString("location_based", "no");

				}
				Intent intent = new Intent(getActivity(), NewReadAllActivity.class);
				intent.putExtras(userbundle);
				startActivity(intent);
			}
			else if(page.equalsIgnoreCase("travel")){
				Bundle userbundle = new Bundle();
				userbundle.putString("userId", holder.userIDtravel.getText().toString());
				userbundle.putString("userName", holder.txtusername.getText().toString());
				if(productBean.getIsGoldUser().equalsIgnoreCase("1"))
					userbundle.putString("isGoldUser", productBean.getIsGoldUser());
				Intent intent = new Intent(getActivity(), ProfileActivity.class);
				intent.putExtras(userbundle);
				startActivity(intent);
			}
		}
	}

	/**
	 * Returning false lets the touch continue to normal handling.
	 */
	public boolean onTouch(View arg0, MotionEvent event) {

		return false;

	}

	public int getcurrentFirstVisiblePosition()
	{
		return mListView.getFirstVisiblePosition();
	}

	public void onBackPressed() {
		((TravelMainActivity)getActivity()).goBackToList();
	}

	/**
	 * 0 hides both loaders; 1 shows the tablet layout or the phone loader according to the
	 * isTablet resource; other values change nothing.
	 */
	private void setLoaderVisibility(int loaderStatus) {
		boolean isTablet = getActivity().getResources().getBoolean(R.bool.isTablet);
		switch (loaderStatus) {
			//Hide The Loader
			case 0:
				view.findViewById(R.id.travelReviewsProgressTablayout).setVisibility(View.GONE);
				travelSkypeLoader.setVisibility(View.GONE);
				break;
			//Show the loader that fits the device
			case 1:
				if (isTablet) {
					view.findViewById(R.id.travelReviewsProgressTablayout).setVisibility(View.VISIBLE);
					travelSkypeLoader.setVisibility(View.GONE);
				} else {
					view.findViewById(R.id.travelReviewsProgressTablayout).setVisibility(View.GONE);
					travelSkypeLoader.setVisibility(View.VISIBLE);
				}
				break;
		}
	}

	private void setListener(){

	}

	/**
	 * ImageView anchors get the verified text and other anchors the other text. The popup is 40%
	 * of the screen width, e.g. 432 px on a 1080 px display, and appears just below the anchor,
	 * offset by a fifth of its width for images and by half its width otherwise.
	 */
	private void showPopup(View anchor_img) {

		int[] location = new int[2];
		anchor_img.getLocationOnScreen(location);

		Point point = new Point();
		point.x = location[0];
		point.y = location[1];

		// Inflate the popup_layout.xml
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.popup_layout, null);
		RelativeLayout popupLayout=(RelativeLayout) layout.findViewById(R.id.popup);
		popupLayout.setBackgroundResource(R.drawable.info_contest);

		TextView txtCorporate = (TextView) layout.findViewById(R.id.txtCorporate);
		txtCorporate.setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);

		if(anchor_img instanceof ImageView){
			txtCorporate.setText(getActivity().getResources().getString(R.string.txtVerified));
		}else{
			txtCorporate.setText(getActivity().getResources().getString(R.string.txtRod));
		}

		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

		Display display = getActivity().getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		int height = size.y;

		// Creating the PopupWindow
		PopupWindow popup = new PopupWindow(getActivity());
		popup.setContentView(layout);
		popup.setWidth((int) (width * 0.4));
		popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		popup.setFocusable(true);
		popup.setAnimationStyle(R.style.DialogSlideAnim);

		// Clear the default translucent background
		popup.setBackgroundDrawable(new BitmapDrawable());

		if(anchor_img instanceof ImageView){
			popup.showAtLocation(layout, Gravity.TOP |Gravity.LEFT, point.x + (int) (anchor_img.getWidth() * 0.2), point.y + (anchor_img.getHeight()));
		}else{
			popup.showAtLocation(layout, Gravity.TOP |Gravity.LEFT, point.x + (anchor_img.getWidth()/2), point.y + (anchor_img.getHeight()));
		}

	}
	/**
	 * Places the popup above the anchor: two anchor heights up for image anchors, one and a half
	 * for others. With RIGHT gravity the x value counts from the right edge, so deviceWidth minus
	 * x minus width aligns the popup's right edge with the anchor's. Example: width 1080, anchor x
	 * 900, width 40 gives 140. Names shorter than 14 characters use the inverted background and
	 * left alignment.
	 */
	private void showPopup(View anchor_img,int textLength,TextView txt_stamp_rod) {
		int[] location = new int[2];
		anchor_img.getLocationOnScreen(location);

		Point point = new Point();
		point.x = location[0];
		point.y = location[1];

		// Inflate the rar_popup_layout.xml
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.rar_popup_layout, null);
		RelativeLayout popupLayout=(RelativeLayout) layout.findViewById(R.id.popup);

		TextView txtCorporate = (TextView) layout.findViewById(R.id.txtCorporate);
		txtCorporate.setTypeface(((TravelMainActivity)getActivity()).customFontRegularOpen);

		if(anchor_img instanceof ImageView){
			if(textLength<14)
				popupLayout.setBackgroundResource(R.drawable.rar_popup_bg_inverted);
			else popupLayout.setBackgroundResource(R.drawable.rar_popup_bg);

			txtCorporate.setText(getActivity().getResources().getString(R.string.txtVerified));
		}else{

			if(txt_stamp_rod!=null && txt_stamp_rod.getVisibility()==View.VISIBLE) popupLayout.setBackgroundResource(R.drawable.rar_popup_bg);
			else popupLayout.setBackgroundResource(R.drawable.rar_popup_bg_inverted);
			txtCorporate.setText(getActivity().getResources().getString(R.string.txtRod));
		}

		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

		Display display = getActivity().getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		int height = size.y;

		// Creating the PopupWindow
		PopupWindow popup = new PopupWindow(getActivity());
		popup.setContentView(layout);

		if(getResources().getBoolean(R.bool.isTablet)){
			popup.setWidth((int) (width * 0.25));
		}else{
			popup.setWidth((int) (width * 0.4));
		}

		popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		popup.setFocusable(true);
		popup.setAnimationStyle(R.style.DialogSlideAnim);

		// Clear the default translucent background
		popup.setBackgroundDrawable(new BitmapDrawable());

		if(anchor_img instanceof ImageView){
			if(textLength<14)
				popup.showAtLocation(layout, Gravity.TOP |Gravity.LEFT, point.x , point.y - (anchor_img.getHeight())-(anchor_img.getHeight()));
			else
				popup.showAtLocation(layout, Gravity.TOP |Gravity.RIGHT, CommonUtilities.getDeviceWidth(getActivity())-point.x-anchor_img.getWidth(), point.y - (anchor_img.getHeight())-(anchor_img.getHeight()));
		}else{

			if(txt_stamp_rod!=null && txt_stamp_rod.getVisibility()==View.VISIBLE)
				popup.showAtLocation(layout, Gravity.TOP |Gravity.RIGHT, CommonUtilities.getDeviceWidth(getActivity())-point.x-anchor_img.getWidth(), point.y - (anchor_img.getHeight()) - (anchor_img.getHeight()/2));
			else
				popup.showAtLocation(layout, Gravity.TOP |Gravity.LEFT, point.x + (int)(anchor_img.getWidth() * 0.2), point.y - (anchor_img.getHeight()) - (anchor_img.getHeight()/2));

		}
	}

	/**
	 * Posts the user's draft query as a JSON string; Retrofit delivers the callbacks on the main
	 * thread, so views can be updated there. A success value equal to AppConstants.CONSTANT_ZERO
	 * changes nothing; otherwise drafts are matched against catIdintent.
	 */
	private void getAllDrafts(){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("apiKey",WelcomeActivity.apiKey);
			jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(context));
			jsonObject.put("platform","A");

			jsonObject.put("userId", CommonUtilities.getStringFromPref(context, "mUserId"));
			jsonObject.put("prev_last_rev_date", "");

			Retrofit retrofit = RetrofitInstance.getRetrofitInstance(getActivity());
			BridanixService bridanixService = retrofit.create(BridanixService.class);
			bridanixService.GetAllReviewDraft(jsonObject.toString()).enqueue(new Callback<JsonElement>() {
				@Override
				public void onResponse(Call<JsonElement> call, Response<JsonElement> serviceResponse) {
					Log.d("onSuccess",String.valueOf(serviceResponse.body()));
					try{
						if(serviceResponse.body()!=null){
							JSONObject jsonObject = new JSONObject(serviceResponse.body().toString());
							String result = jsonObject.getString("success");
							if (result != null && result.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
							} else {
								JSONArray jsonArray = jsonObject.getJSONArray("results");
								for (int i = 0 ; i < jsonArray.length();i++){
									if(jsonArray.getJSONObject(i).getString("cat_id").equalsIgnoreCase(catIdintent)){
										draftRowCount = 1;
									}
								}

								// Finds the on-screen child for adapter position 3. Example: one
								// header and first visible position 2 gives child index 3 + 1 - 2
								// = 2; when that row is off-screen, nothing is changed.
								View view = mListView.getChildAt(3 + mListView.getHeaderViewsCount() - mListView.getFirstVisiblePosition());
								if(view==null) return;
								// A review posted from this screen forces userReviewAvail to
								// "Yes".
								if(CommonUtilities.getStringFromPref(getActivity(), TAG_REVIEW_POSTED).equalsIgnoreCase("1")){
									userReviewAvail="Yes";
								}


								// Only "NO", in any case, shows a prompt: the finish-draft layout
								// when a draft matched, otherwise the tap-to-rate row. Any other
								// value, including "Yes" and the initial "", hides both.
								if(userReviewAvail!=null){
									if(userReviewAvail.equalsIgnoreCase("NO")){
										if(draftRowCount>0){
											view.findViewById(R.id.layoutFinishReview).setVisibility(View.VISIBLE);
											view.findViewById(R.id.taptorate).setVisibility(View.GONE);
										}else{
											view.findViewById(R.id.layoutFinishReview).setVisibility(View.GONE);
											view.findViewById(R.id.taptorate).setVisibility(View.VISIBLE);
										}
									}else{
										view.findViewById(R.id.layoutFinishReview).setVisibility(View.GONE);
										view.findViewById(R.id.taptorate).setVisibility(View.GONE);
									}
								}
							}
						}
					}catch (JSONException e) {
						e.printStackTrace();
						CommonUtilities.customMessage(context, "Something went wrong");
					}
				}
				@Override
				public void onFailure(Call<JsonElement> call, Throwable t) {
					Log.d("onFailure",t.toString());
					CommonUtilities.customMessage(context, "Something went wrong");
				}
			});
		}catch (Exception ex){
			ex.printStackTrace();
		}


	}


	/**
	 * Same draft request as getAllDrafts, but it updates the holder captured when row 3 was bound,
	 * and falls back to tap-to-rate both when the server reports no drafts and when none match
	 * this destination.
	 */
	private void getAllDraftsOnView(ReviewAdapter.ViewHolder holder){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("apiKey",WelcomeActivity.apiKey);
			jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(context));
			jsonObject.put("platform","A");

			jsonObject.put("userId", CommonUtilities.getStringFromPref(context, "mUserId"));
			jsonObject.put("prev_last_rev_date", "");

			Retrofit retrofit = RetrofitInstance.getRetrofitInstance(getActivity());
			BridanixService bridanixService = retrofit.create(BridanixService.class);
			bridanixService.GetAllReviewDraft(jsonObject.toString()).enqueue(new Callback<JsonElement>() {
				@Override
				public void onResponse(Call<JsonElement> call, Response<JsonElement> serviceResponse) {
					Log.d("onSuccess",String.valueOf(serviceResponse.body()));
					try{
						if(serviceResponse.body()!=null){
							JSONObject jsonObject = new JSONObject(serviceResponse.body().toString());
							String result = jsonObject.getString("success");
							if (result != null && result.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
								String message = jsonObject.getString("message");
								// user does not have any draft , hence update Tap to view with rating view
								setTapToRate(holder);
							} else {
								JSONArray jsonArray = jsonObject.getJSONArray("results");
								for (int i = 0 ; i < jsonArray.length();i++){
									if(jsonArray.getJSONObject(i).getString("cat_id").equalsIgnoreCase(catIdintent)){
										draftRowCount = 1;
									}
								}

								if(draftRowCount>0){
									holder.layoutFinishReview.setOnClickListener(v -> {

									});
									holder.layoutFinishReview.setVisibility(View.VISIBLE);
									holder.traveldivider.setVisibility(View.GONE);
								}else{
									setTapToRate(holder);
								}
							}
						}
					}catch (JSONException e) {
						e.printStackTrace();
						CommonUtilities.customMessage(context, "Something went wrong");
					}
				}
				@Override
				public void onFailure(Call<JsonElement> call, Throwable t) {
					Log.d("onFailure",t.toString());
					CommonUtilities.customMessage(context, "Something went wrong");
				}
			});
		}catch (Exception ex){
			ex.printStackTrace();
		}

	}


	/**
	 * Shows the tap-to-rate row, hides the divider above it, and wires each star label to
	 * taptoRateWriteReview with its own count from 1 to 5.
	 */
	private void setTapToRate(ReviewAdapter.ViewHolder holder) {
		holder.taptorate.setOnClickListener(v -> {

		});

		holder.taptorate.setVisibility(View.VISIBLE);
		holder.traveldivider.setVisibility(View.GONE);
		holder.txtRating1.setOnClickListener(v -> taptoRateWriteReview(1));
		// findViewById on a view returns the view itself when its id matches, so these listeners
		// land on the same TextViews held in the holder.
		holder.txtRating2.findViewById(R.id.txtRating2).setOnClickListener(v -> taptoRateWriteReview(2));
		holder.txtRating3.findViewById(R.id.txtRating3).setOnClickListener(v -> taptoRateWriteReview(3));
		holder.txtRating4.setOnClickListener(v -> taptoRateWriteReview(4));
		holder.txtRating5.findViewById(R.id.txtRating5).setOnClickListener(v -> taptoRateWriteReview(5));
	}

}
