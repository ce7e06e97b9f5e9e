/*
 * Shows the explore tab of a destination screen. onCreateView inflates the layout, adds a header
 * placeholder sized to the activity's header, shows a loader and starts DownloadWebPageTask
 * against the destination endpoint. When that JSON arrives, onPostExecute builds one
 * TravelExploreModel per section and inserts an empty guide item at guidePosition. Sections whose
 * node is "False" are filled from the airport fields of the same response; the rest request their
 * product lists through getListingData, whose Retrofit callback fills that row and refreshes the
 * adapter. Scroll callbacks, and a broadcast receiver registered in onResume and removed in
 * onPause or onDestroy, move the activity's header and recolor its toolbar from the list's
 * computed scroll offset.
 */
package com.bridanix.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.TravelExploreAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.ScrollTabHolderFragment;
import com.bridanix.intefaces.TravelListener;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.TravelExploreModel;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * getActivity() is cast to TravelMainActivity throughout, and to BridaNixAppActivity for the font,
 * so the host must be a TravelMainActivity or those casts throw ClassCastException.
 */
public class TravelExploreFragment extends ScrollTabHolderFragment implements AbsListView.OnScrollListener, View.OnClickListener, View.OnTouchListener{

	private View view;
	private LoaderView travelExploreSkypeLoader;
	private ArrayList<String> arryListTags;
	/**
	 * Either a fresh task or the one the activity returned from
	 * getLastCustomNonConfigurationInstance; see inittask.
	 */
	private DownloadWebPageTask task;
	private Context context;
	private String cityLevel, specsAvailabel = "", userId = "";
	/**
	 * One model per list row, including the empty guide placeholder. getListingData callbacks look
	 * rows up by the index captured when the request was sent, so the list must not be reordered
	 * once requests are out.
	 */
	private ArrayList<TravelExploreModel> arrayData = null;
	private ListView mListView;
	/**
	 * Bundle key under which newInstance stores the tab position.
	 */
	private static String ARG_POSITION = "position";
	private LinearLayout  progresslayout = null;
	private TextView txtNoResults = null;
	private RelativeLayout sclistLayout = null;
	private TravelListener travelListener;
	/**
	 * Guards registerReceiver and unregisterReceiver so each runs once per resume/pause cycle.
	 */
	private Boolean isRegistered = false;
	private BroadcastReceiver receiver;
	private IntentFilter filter;
	/**
	 * Previous first visible position, compared in onScroll to tell the scroll direction.
	 */
	private int mLastFirstVisibleItem;
	/**
	 * Updated on every onScroll with getScrollY, and public so other code can read the latest
	 * offset.
	 */
	public int currentScroll = 0;

	public void setTravelListener(TravelListener travelListener) {
		this.travelListener = travelListener;
	}

	/**
	 * mListView is only set in onCreateView, so calling this before the view exists throws
	 * NullPointerException.
	 */
	public int getcurrentFirstVisiblePosition() {
		return mListView.getFirstVisiblePosition();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.travel_explore, null);

		// Order matters: initObjects creates arrayData before loadReviews fills it, and
		// initializeViews must run before the typeface, header and loader calls that use its
		// views.
		initObjects();
		initializeViews();
		setCustomTypeface();
		setListener();
		addHeaderView();
		initValues();
		loadReviews();
		return view;
	}

	private void setCustomTypeface(){
		txtNoResults.setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
	}
	private void addHeaderView(){

		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with the list as parent but not attaching gives the view list layout params,
		// so the height set below can be applied.
		View placeholderView = inflater.inflate(
				R.layout.view_header_placeholder, mListView, false);
		// The placeholder takes position 0. Because of it, setAdapter wraps the adapter in a
		// HeaderViewListAdapter, which getListingData unwraps, and position 1 is the first real
		// row.
		mListView.addHeaderView(placeholderView);
		CommonUtilities.getScreenDensity(getActivity());
		// Matching the activity's header height lets the first real row start just below the
		// header that overlays the list.
		placeholderView.getLayoutParams().height = ((TravelMainActivity)getActivity()).mHeaderHeight;

	}


	private void initValues() {
		txtNoResults.setText("No Updates");
	}

	public static Fragment newInstance(int position) {
		TravelExploreFragment f = new TravelExploreFragment();
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	private void inittask() {
		// Reuse a task retained across a configuration change if one exists
		task = (DownloadWebPageTask) this.getActivity().getLastCustomNonConfigurationInstance();
		// A retained task keeps its state; only its activity reference is moved to the new
		// activity.
		if (task != null)
			task.mActivity = this.getActivity();
		else
			task = new DownloadWebPageTask(this.getActivity());
	}

	@Override
	public void onPause() {
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, so the flag is checked first.
		if(isRegistered != null && isRegistered){
			getActivity().unregisterReceiver(receiver);
			isRegistered = false;
		}
		super.onPause();
	}



	@Override
	public void onResume() {
		// onPause removes the receiver, so each resume registers a new one.
		if(isRegistered == false){
			initBroadcastReceiver();
		}
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// After onPause the flag is already false, so the receiver is not removed a second time
		// here.
		if(isRegistered != null && isRegistered){
			getActivity().unregisterReceiver(receiver);
			isRegistered = false;
		}
		super.onDestroy();
	}

	private void initBroadcastReceiver(){
		// The flag is set before registering, so onResume will not register another receiver while
		// this one is live.
		isRegistered=true;
		filter = new IntentFilter();
		filter.addAction("com.bridanix.Fragments.TravelExploreFragment");
		receiver= new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Broadcasts can arrive before onCreateView has set the list, in which case
				// nothing is moved.
				if (mListView!=null) {
					int scrollY = getScrollY(mListView);
					// The header follows the list up but is clamped at mMinHeaderTranslation: with
					// a minimum of -300, scrollY 120 gives -120 and scrollY 500 gives -300.
					if (((TravelMainActivity)getActivity()).mHeader!=null && ((TravelMainActivity)getActivity()).mMinHeaderTranslation!=null)
						((TravelMainActivity)getActivity()).mHeader.setTranslationY(Math.max(-scrollY, ((TravelMainActivity)getActivity()).mMinHeaderTranslation));
					// While the header is not fully collapsed, or the minimum is unknown, the
					// toolbar stays transparent and the title hidden; once collapsed, the title is
					// shown on a colored toolbar.
					if(((TravelMainActivity)getActivity()).mMinHeaderTranslation==null || -scrollY>=((TravelMainActivity)getActivity()).mMinHeaderTranslation){
						((TravelMainActivity)getActivity()).toolbarTravelMain.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent1));
						((TravelMainActivity)getActivity()).headerText.setVisibility(View.GONE);
					}
					else 
					{
						((TravelMainActivity)getActivity()).headerText.setVisibility(View.VISIBLE);
						// A dominantColor of 0 is treated as no color, and the fixed dark shade is
						// used instead.
						if(((TravelMainActivity)getActivity()).dominantColor==0){
							((TravelMainActivity)getActivity()).toolbarTravelMain.setBackgroundColor(Color.parseColor("#242c42"));	
						}
						else{
							((TravelMainActivity)getActivity()).toolbarTravelMain.setBackgroundColor(((TravelMainActivity)getActivity()).dominantColor);
						}
					}

				}
			}
		};

		getActivity().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
	}
	/**
	 * Estimates pixels scrolled by assuming every row is as tall as the first visible child. For
	 * example, first visible 3, top -40, row height 200 and header 300 give 40 + 600 + 300 = 940;
	 * with no children it returns 0.
	 */
	public int getScrollY(AbsListView listView) {
		View c = listView.getChildAt(0);
		if (c == null) {
			return 0;
		}

		int firstVisiblePosition = listView.getFirstVisiblePosition();
		int top = c.getTop();

		int headerHeight = 0;
		// At position 0 the visible child is the header placeholder itself, so its height is only
		// added once the list is past it.
		if (firstVisiblePosition >= 1) {
			headerHeight = ((TravelMainActivity)getActivity()).mHeaderHeight;
		}

		return -top + firstVisiblePosition * c.getHeight() + headerHeight;
	}


	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves touch events unconsumed, so the list still scrolls.
		return false;
	}


	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		default:
			break;
		}

	}

	/**
	 * Builds the JSON request for the section at index count and posts it with Retrofit; the
	 * callback replaces that section's recycler list with the parsed products.
	 */
	private void getListingData(final int count, JSONObject exploreResponse){
		JSONObject postDataParams = new JSONObject();
		try {
			String redirect =arrayData.get(count).getRedirection();
			postDataParams.put("apiKey", WelcomeActivity.apiKey);
			postDataParams.put("appVersion", CommonUtilities.getAppVersionNumber(context));
			postDataParams.put("networkType", CommonUtilities.getNetworkClass(getActivity()));

			postDataParams.put("userId", userId);
			postDataParams.put("level", arrayData.get(count).getID());
			// A blank or missing redirection falls back to the POPULAR sort.
			if(redirect!=null && redirect.trim().length()>0)
				postDataParams.put("sort", redirect);
			else
				postDataParams.put("sort", "POPULAR");
			postDataParams.put("filter", "");
			postDataParams.put("isDestination", "1");	
			postDataParams.put("rowNo", AppConstants.CONSTANT_ZERO);
			postDataParams.put("latitude", HomeActivity.currentLatitude);
			postDataParams.put("longitude", HomeActivity.currentLongitude);
			postDataParams.put("isLocationBased", arrayData.get(count).getIsLocation());
			postDataParams.put("fromDestination", "1");

			RetrofitInstance.getRetrofitInstance(getActivity()).create(BridanixService.class).getProductListValues(postDataParams.toString()).enqueue(new Callback<JsonElement>() {
				@Override
				public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
					// The callback can arrive after the fragment is detached, when getResources
					// and the list are no longer usable, so the response is then dropped.
					if(getActivity()!=null && isAdded())
					{

						JSONObject productObj;

						// An empty body leaves the row without a recycler list.
						if (response!=null && response.body()!=null && response.body().toString().trim().length()>0){
							try {                    	
								productObj = new JSONObject(response.body().toString());
								// getString throws JSONException when a key is missing, which the
								// catch below swallows.
								if (productObj.getString("success") != null
										&& productObj.getString("success").equalsIgnoreCase("1"))
								{

									String defaultImg ="";
									if(productObj.getString("defaultIcon")!=null){
										defaultImg = productObj
												.getString("defaultIcon");
									}
									JSONArray results = productObj
											.getJSONArray("result");

									if(results!=null && results.length()>0){
										ArrayList<ProductListBean> recyclerArray = new ArrayList<>();
										// Element 0 of result is skipped and only elements 1
										// onward become products, so a result with a single
										// element sets an empty list.
										for (int i = 1; i < results.length(); i++) {
											JSONArray result = results
													.getJSONArray(i);
											String imageURL="";

											// Column 5 holds the image name. With id 42 and image
											// "a.jpg", the URL is the product image path plus
											// "42sa.jpg"; otherwise it is the default icon under
											// the image server.
											if (result.getString(5) != null
													&& result.getString(5).trim()
													.length() > 0) {
												imageURL = getResources().getString(
														R.string.prodimagephysicalpath_m)
														+ result.getString(0) + "s" + result.getString(5);

											} else {
												imageURL = getResources().getString(
														R.string.imageserver)
														+ getResources().getString(
														R.string.productListDefault)
														+ defaultImg;

											}

											// Column mapping: 0 id, 1 review count, 2
											// recommendation, 3 rating, 4 title, 5 image, 8 review
											// rating; columns 6 and 7 are not read.
											ProductListBean productbean = new ProductListBean();
											productbean.setCatID(result
													.getString(0));
											productbean.setTxtrevcount(result
													.getString(1));
											productbean.setRecommandation(result
													.getString(2));
											productbean
											.setRes_rating(result
													.getString(3));
											productbean.setTitle(result
													.getString(4));
											productbean.setProdImage(result
													.getString(5));
											productbean
											.setReviewRating(result
													.getString(8));
											recyclerArray.add(productbean);

										}
										// Retrofit delivers callbacks on the main thread after
										// onPostExecute has already called setAdapter, so the
										// wrapped adapter exists here.
										arrayData.get(count).setRecyclerList(recyclerArray);
										arrayData.get(count).setResponseReceived(true);
										((TravelExploreAdapter)((HeaderViewListAdapter)mListView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
									}


								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

					}

				}
				@Override
				public void onFailure(Call<JsonElement> call, Throwable t) {
					// On failure only the loader is hidden; the row keeps whatever list it had.
					if(getActivity()!=null && isAdded())
						setLoaderVisibility(0);
				}
			});
		} catch (Exception ex) {Log.d("Exception", ex.getMessage());}
	}
	/**
	 * Shows the loader, then runs the download with a URL built from the host, api key,
	 * destination ID and version.
	 */
	public void loadReviews() {
		setLoaderVisibility(1);
		inittask();
		task.execute(getString(R.string.mshost)
				+ "/android/app.asmx/getDestination_withVersion?apikey=" + WelcomeActivity.apiKey
				+ "&destinationID=" + ((TravelMainActivity)getActivity()).getDestinationID()
				+ "&version=" + TravelMainActivity.version
				+ "&section=explore");
		
	}

	private void initObjects() {
		// The stored user id is sent with every product list request.
		userId = CommonUtilities.getStringFromPref(getActivity(),
				"mUserId");
		CommonUtilities.setAnalyticsScreenName(getActivity(),
				"Explore Tapped In Destination");

		context = getActivity();
		arrayData = new ArrayList<>();
		arryListTags = new ArrayList<>();
	}




	public void onScrolltoTop() {
		// Position 0 is the header placeholder, so this shows the list from its very top.
		mListView.setSelection(0);
	}
	public void listViewScroll(int first, int second, int third) {
	}

	private void initializeViews() {

		mListView = (ListView) view.findViewById(R.id.listView);
		progresslayout = (LinearLayout) view.findViewById(R.id.progresslayout);
		sclistLayout = (RelativeLayout) view.findViewById(R.id.sclistLayout);
		travelExploreSkypeLoader = (LoaderView) view
				.findViewById(R.id.travelExploreSkypeLoader);
		txtNoResults = (TextView) view.findViewById(R.id.txtNoResults);
		txtNoResults.setText("No Updates");

		mListView = (ListView) view.findViewById(R.id.listView);
		progresslayout = (LinearLayout) view.findViewById(R.id.progresslayout);
		sclistLayout = (RelativeLayout) view.findViewById(R.id.sclistLayout);
		travelExploreSkypeLoader = (LoaderView) view
				.findViewById(R.id.travelExploreSkypeLoader);
		txtNoResults = (TextView) view.findViewById(R.id.txtNoResults);




	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The scroll listener is attached here, after onCreateView has set mListView.
		mListView.setOnScrollListener(this);

	}



	/**
	 * Called with a scroll height to align this tab's list. A height of 0 while already past the
	 * header leaves the list alone; otherwise row 1 is placed scrollHeight pixels from the top,
	 * e.g. 150 puts the first real row at 150px.
	 */
	@Override
	public void adjustScroll(int scrollHeight) {
		if (scrollHeight == 0 && mListView.getFirstVisiblePosition() >= 1) {
			return;
		}
		mListView.setSelectionFromTop(1, scrollHeight);
	}


	@Override
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(getActivity()).reportActivityStart(
				getActivity());
	}



	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		currentScroll = getScrollY( mListView );

		int currentFirstVisibleItem = mListView.getFirstVisiblePosition();
		// A growing first position calls toggle(false, true, false) and a shrinking one
		// toggle(true, true, false); an unchanged position calls neither.
		if (currentFirstVisibleItem > mLastFirstVisibleItem) {
			((TravelMainActivity)getActivity()).toggle(false,true,false);
		} else if (currentFirstVisibleItem < mLastFirstVisibleItem) {
			((TravelMainActivity)getActivity()).toggle(true,true,false);
		}
		mLastFirstVisibleItem = currentFirstVisibleItem;
		// mScrollTabHolder comes from ScrollTabHolderFragment and may be unset, hence the null
		// check.
		if (mScrollTabHolder != null)
			mScrollTabHolder.onScroll(view, firstVisibleItem,
					visibleItemCount, totalItemCount, 1);
	}

	@Override
	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(getActivity()).reportActivityStop(
				getActivity());
	}

	public void onBackPressed() {
		((TravelMainActivity)getActivity()).goBackToList();
	}

	/**
	 * 0 hides both loaders; 1 shows the tablet progress layout or the phone loader depending on
	 * the isTablet resource; any other value changes nothing.
	 */
	private void setLoaderVisibility(int show){
		boolean isTablet = getActivity().getResources().getBoolean(R.bool.isTablet);
		switch (show) {
		case 0:
			view.findViewById(R.id.travelProgressTablayout).setVisibility(View.GONE);
			travelExploreSkypeLoader.setVisibility(View.GONE);
			break;
		case 1:
			if(isTablet){
				view.findViewById(R.id.travelProgressTablayout).setVisibility(View.VISIBLE);
				travelExploreSkypeLoader.setVisibility(View.GONE);
			}
			else{
				view.findViewById(R.id.travelProgressTablayout).setVisibility(View.GONE);
				travelExploreSkypeLoader.setVisibility(View.VISIBLE);
			}
			break;

		}


	}


	/**
	 * Fetches the URL and returns the body as text: "" when offline or cancelled, and null when
	 * the request throws.
	 */
	public class DownloadWebPageTask extends
	AsyncTask<String, Void, String> {
		Activity mActivity;
		private URLConnection ucon;
		String postIds;
		private List<String> cookies;
		DownloadWebPageTask(Activity activity) {
			mActivity = activity;
		}

		@Override
		protected String doInBackground(String... urls) {
			// With no network, result stays "" and onPostExecute shows the no results text.
			boolean isNetAvailable = CommonUtilities.isNetworkConnection(context);
			String result = "";
			if (isNetAvailable) {
				try {

					URL url = new URL(urls[0]);
					ucon  = url.openConnection();

					ucon.setRequestProperty("Content-Language", "en-US");
					ucon.setRequestProperty("Content-Type",
							"application/x-www-form-urlencoded");
					ucon.setRequestProperty("Connection","Keep-Alive");
					// try-with-resources closes the stream even when reading fails.
					try (InputStream in = ucon.getInputStream()) {
					BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);
					StringBuilder total = new StringBuilder();

					String line;
					// A task cancelled before reading returns "" without consuming the stream.
					if(!isCancelled()){
						while ((line = r.readLine()) != null) {
							total.append(line + "\n");
						}
						result = total.toString();
					}
					}

				} catch (Exception ex) 
				{
					// null marks a failed request and takes the same no results path in
					// onPostExecute as an empty body.
					result = null;
					Log.d("Exception", ex.getMessage());
					return result;
				}
			}

			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			// Skips all UI work once the fragment has no activity, for example after it has been
			// detached.
			if(getActivity()!= null && travelExploreSkypeLoader!=null)
			{
				setLoaderVisibility(0);
				if (result != null && result.trim().length() > 0) {
					try {
						progresslayout.setVisibility(View.GONE);
						sclistLayout.setVisibility(View.VISIBLE);

						JSONObject obj = new JSONObject(result);
						JSONArray sectionArray = obj.getJSONArray("results");
						if (sectionArray.length() > 0)
						{
							CommonUtilities.createTag(arryListTags, result.length(), getClass().getSimpleName());
							String guidePosition = null;
							// A missing guidePosition key throws here, and the catch below shows
							// no results.
							guidePosition =obj.getString("guidePosition");

							for (int i = 0; i < sectionArray.length(); i++) {
								JSONObject section = sectionArray.getJSONObject(i);
								TravelExploreModel data = new TravelExploreModel();
								data.setID(section.getString("ID"));
								data.setCount(section.getString("count"));
								data.setTitle(section.getString("title"));
								data.setType(section.getString("type"));
								data.setSpecsAvailabel(section.getString("specsAvailabel"));
								data.setNode(section.getString("node"));
								data.setLevel1(section.getString("level1"));
								data.setRedirection(section.getString("redirection"));
								data.setHeader(section.getString("header"));
								data.setIsLocation(section.getString("isLocation"));
								data.setIsdestination(section.getString("isdestination"));

								arrayData.add(data);
							}
							// Insert an empty placeholder item where the guide is shown
							if(obj.getString("guidePosition")!=null){
								// Inserting shifts later sections up one place: guidePosition 2
								// with five sections puts the placeholder at 2 and moves the old
								// index 2 to 3. A position beyond the list size throws and ends in
								// no results.
								int position =Integer.parseInt(obj.getString("guidePosition"));
								TravelExploreModel exlpModel = new TravelExploreModel();
								arrayData.add(position,exlpModel);

							}
							// The guide index is skipped. Sections with node "False" get one
							// airport product from the top-level fields, or an empty list if a
							// field is missing, and are marked as received; every other section
							// sends its own request with its index.
							for(int i=0;i<arrayData.size();i++){

								if(guidePosition!=null && i==Integer.parseInt(guidePosition))
									continue;
								if(arrayData.get(i).getNode()!=null && arrayData.get(i).getNode().equalsIgnoreCase("False")){
									try{
									ArrayList<ProductListBean> recyclerArray = new ArrayList<>();
									ProductListBean productbean = new ProductListBean();
									productbean.setCatID(obj.getString("airportCatId"));
									productbean.setTxtrevcount(obj.getString("revCount"));
									productbean.setRecommandation(obj.getString("recommendation1"));
									productbean.setRes_rating(obj.getString("rating1"));
									productbean.setTitle(obj.getString("airportname"));
									productbean.setProdImage(obj.getString("airportImage"));
									recyclerArray.add(productbean);
									arrayData.get(i).setRecyclerList(recyclerArray);
									arrayData.get(i).setResponseReceived(true);
								}
								catch(Exception ex){
									arrayData.get(i).setRecyclerList(new ArrayList<ProductListBean>());
									arrayData.get(i).setResponseReceived(true);
								}
								}
								else{getListingData(i, obj);}
							}

							// The last visible position is read before the new adapter is set and
							// restored afterwards.
							int lastViewPosition = mListView.getLastVisiblePosition();
							TravelExploreAdapter adapter = new TravelExploreAdapter(getActivity());
							adapter.setProductItems(arrayData);
							adapter.setProductItems(arrayData);
							adapter.setNewLayout(false);
							// Layout type and guide header, position and text come from the
							// top-level response.
							adapter.setLayoutType(obj.getString("layoutType"));
							adapter.setGuideHeader(obj.getString("guideheader"));
							adapter.setGuidePosition(obj.getString("guidePosition"));
							adapter.setGuideText(obj.getString("guideText"));
							mListView.setAdapter(adapter);
							mListView.setSelectionFromTop(lastViewPosition, 0);
						} else {
							// An empty results array hides the list and shows the no results text.
							progresslayout.setVisibility(View.GONE);
							sclistLayout.setVisibility(View.GONE);
							txtNoResults.setVisibility(View.VISIBLE);
						}
					} catch (Exception e) {
						// Any parse failure, such as a missing key or a bad guidePosition, also
						// ends with the no results text.
						progresslayout.setVisibility(View.GONE);
						sclistLayout.setVisibility(View.GONE);
						txtNoResults.setVisibility(View.VISIBLE);
					}
				}
				else{
					progresslayout.setVisibility(View.GONE);
					sclistLayout.setVisibility(View.GONE);
					txtNoResults.setVisibility(View.VISIBLE);
				}
			}
		}

	}
	private void setListener() {

	}

}
