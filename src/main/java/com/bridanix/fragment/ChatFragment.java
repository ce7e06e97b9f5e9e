/*
 * Shows the list of chat conversations, loads it page by page from the server's getChatList
 * endpoint, and opens a chat window when a row is tapped. onCreateView builds the views, creates
 * the ChatInterface callback in setChatData and starts the first download. The callback parses the
 * JSON response into ChatListModel rows, keeps strLastRowID as the paging cursor and chatCount as
 * the server total. onResume and a broadcast carrying action "1" clear the cursor and reload from
 * the start, while onScroll asks for the next page once the list end is visible. A KYC header row
 * and a corporate renewal strip are shown or hidden using values from the response and from shared
 * preferences.
 */
package com.bridanix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.AutoSearchActivity;
import com.bridanix.activity.ChatWindowActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.PersonalDetailsActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.TopicListAdapter;
import com.bridanix.async.DownloadChatList;
import com.bridanix.async.DownloadUserDetails;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.dialog.ContactVerificationDialog;
import com.bridanix.intefaces.ChatInterface;
import com.bridanix.models.ChatListModel;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;
import com.bridanix.utility.Helper;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatFragment extends Fragment implements AbsListView.OnScrollListener, View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Root view from onCreateView; every other view field is looked up inside it, so it must be
	 * inflated before initializeViews runs.
	 */
	private View									chatView		= null;
	private ListView								listViewChat	= null;
	/**
	 * Rows behind the list: cleared when a first page arrives (cursor empty) and appended to for
	 * each later page.
	 */
	private ArrayList<ChatListModel>				chatList		= null;
	private TextView								txtKyc;
	private TextView								txtKycSubmit;
	private RelativeLayout							relativeNoResult;
	private AutoCompleteTextView					chatSearch;
	private TextView								txtTapToRetry;
	private ProgressBar								progressBarSpec;
	private TextView								txtNoMatchFound;
	/**
	 * Paging cursor sent as last_rowID: empty asks for the first page, and each response sets it
	 * to the row id of its last row.
	 */
	private String									strLastRowID	= "";
	private TopicListAdapter						topicAdapter	= null;
	private LinearLayout							linearProgressBar	= null;
	/**
	 * Server total taken from column 7 of the first data row; scroll paging stops once
	 * chatList.size() reaches it, and a zero in the response keeps the previous total.
	 */
	private int										chatCount		= 0;
	private boolean									isLoadMore		= true;
	private String									userid			= "";
	private String									userName;
	/**
	 * Set in onPause, so onResume reloads only after at least one pause, not on the resume that
	 * follows onCreateView's own load.
	 */
	private boolean									isOnCreateCalled	= false;
	private ChatInterface							chatInterface;
	/**
	 * List position restored after each response; onScroll sets it to first visible plus visible
	 * count, and a full reload resets it to 0.
	 */
	private int										lastScreen = 0;
	/**
	 * True while a full reload is pending; onScroll then holds lastScreen at 0 so the refreshed
	 * list opens at the top, and onResult clears it once rows are applied.
	 */
	private boolean									isOnResumeCalled = false;
	/**
	 * Extra key the broadcast receiver reads; only the value "1" triggers a reload.
	 */
	private String CONSTANT_ACTION = "action";
	private IntentFilter filter;
	private boolean isRegistered = false;
	/**
	 * KYC state from column 9 of each parsed row, so the last row decides, or "1" when the
	 * "misCorp" preference is "1". "0" shows the KYC header and shifts tapped positions by one;
	 * "1" removes the header. Static, so the value outlives a fragment instance.
	 */
	public static String isKYCExist = "";
	private Typeface customFontRegularOpen = null; 
	/**
	 * Header row inflated once and reused; it is added to the list only while the list has no
	 * header.
	 */
	public View chat_list_header;
	private ScrollToTopView scrollToTopView;
	/**
	 * True while the scroll-to-top button is visible, so the grow and shrink animations play only
	 * when that state changes.
	 */
	private boolean scrollanim;
	/**
	 * Contact details from columns 12 to 14 of the response, handed to the contact verification
	 * dialog; blank columns keep the earlier values.
	 */
	private String mobileNo = "", ext = "";
	private String countryCode = "";
	
	private RelativeLayout relSnackbar;
	private View viewKycSubmit;
	private TextView snackbarView;
	private ImageView imgCancel;
	/**
	 * Text from the "corpRemDays" preference; a non-blank value means the renewal strip should be
	 * shown.
	 */
	private String corpRenewalMessage = "";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		
		// Setup and the first download run only while HomeActivity's fragmentAlreadyCreated flag
		// is false.
		if(!((HomeActivity) getActivity()).fragmentAlreadyCreated) {
			chatView = inflater.inflate(R.layout.chat_layout, null);
			initializeViews();
			initObjects();
			// getLoginDetails and setChatData must run before getChatData, because the request URL
			// uses userid and userName and the download task is given chatInterface.
			getLoginDetails();

			setChatData();
			setCustomTypeFace();
			setListener();
			
			if (CommonUtilities.isNetworkConnection(getActivity())) {
				setLoaderVisibility();
				getChatData();
			} else {
				linearProgressBar.setVisibility(View.GONE);
				// With no network, the no-result panel with its retry text is shown only when
				// nothing is listed yet.
				if(listViewChat.getAdapter()==null || chatList.size()<=0) {
					relativeNoResult.setVisibility(View.VISIBLE);
					listViewChat.setVisibility(View.GONE);
				}
			}
			
		}
		// Runs on every onCreateView call, so the strip comes back whenever "corpRemDays" still
		// holds text.
		setCorpStrip();
		return chatView;

	}
	
	/**
	 * Registers a receiver, kept on HomeActivity, for action
	 * "com.bridanix.Fragments.chatFragment"; an intent whose "action" extra is "1" reloads the
	 * list from the first page. RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from
	 * inside this app.
	 */
	private void initBroadcastReciever() {
		((HomeActivity) getActivity()).isChatFragRegd = true;  // ensure only registered once
		filter = new IntentFilter();
		filter.addAction("com.bridanix.Fragments.chatFragment");
		((HomeActivity) getActivity()).chatFragmentReciever = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getStringExtra(CONSTANT_ACTION);
				if("1".equalsIgnoreCase(action)) {
					if (CommonUtilities.isNetworkConnection(getActivity())) {
						// An empty cursor makes onResult clear chatList instead of appending, and
						// isOnResumeCalled keeps the restored position at the top.
						strLastRowID = "";
						lastScreen = 0;
						isOnResumeCalled = true;
						getChatData();
						getUserDetails();
					} else {
						// Offline, the no-result panel replaces the list.
						relativeNoResult.setVisibility(View.VISIBLE);
						linearProgressBar.setVisibility(View.GONE);
						listViewChat.setVisibility(View.GONE);
					}
				}	
			}
		};
	    getActivity().registerReceiver(((HomeActivity) getActivity()).chatFragmentReciever, filter, Context.RECEIVER_NOT_EXPORTED);
	} 
	
	/**
	 * Slides the strip in from the top only when it is hidden, so repeated calls don't replay the
	 * animation; blank text leaves the strip as it is.
	 */
	private void setCorpStrip() {
		corpRenewalMessage = CommonUtilities.getStringFromPref(getActivity(), "corpRemDays");
		if (corpRenewalMessage.trim().length() > 0) {
			snackbarView.setText(corpRenewalMessage);			
			if (relSnackbar.getVisibility() == View.GONE) {
				Animation mLoadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_top);
				relSnackbar.startAnimation(mLoadAnimation);
				relSnackbar.setVisibility(View.VISIBLE);
			}
		}
	}	

	/**
	 * Tablets use linearProgressBar and phones the chatSkypeLoader view; onResult hides whichever
	 * one this picks.
	 */
	private void setLoaderVisibility() {
		if (getActivity().getResources().getBoolean(R.bool.isTablet)) {
			chatView.findViewById(R.id.chatSkypeLoader).setVisibility(View.GONE);
			linearProgressBar.setVisibility(View.VISIBLE);
		} else {
			chatView.findViewById(R.id.chatSkypeLoader).setVisibility(View.VISIBLE);
		}
	}

	private void setCustomTypeFace() {
		customFontRegularOpen   = FontCache.getFont(getActivity(), AppConstants.CONSTANT_REGULAR_OPENSANS);
		txtNoMatchFound.setTypeface(customFontRegularOpen);
		chatSearch.setTypeface(customFontRegularOpen);
		((TextView) chatView.findViewById(R.id.textnoresultNetwork)).setTypeface(customFontRegularOpen);
		((TextView) chatView.findViewById(R.id.txtTapToRetry)).setTypeface(customFontRegularOpen);
	}

	/**
	 * Reads the private "com.bridanix" preferences; a missing key gives an empty string.
	 */
	private void getLoginDetails() {
		SharedPreferences sharedpreferences = getActivity().getSharedPreferences("com.bridanix", getActivity().MODE_PRIVATE);
		userid = sharedpreferences.getString("mUserId", "");
		userName = sharedpreferences.getString("mUserName", "");

	}

	@Override
	public void onResume() {
		super.onResume();
		// isChatFragRegd lives on HomeActivity, so the receiver is registered once per activity
		// however often this fragment resumes.
		if(!((HomeActivity) getActivity()).isChatFragRegd) {
			initBroadcastReciever();
		}	
			
		// Reload from the first page and refresh admin images, but only after a pause; offline the
		// no-result panel is shown instead.
		if(isOnCreateCalled) {
			if (CommonUtilities.isNetworkConnection(getActivity())) {
				strLastRowID = "";
				lastScreen = 0;
				isOnResumeCalled = true;
				getChatData();
				getUserDetails();
			} else {
				relativeNoResult.setVisibility(View.VISIBLE);
				linearProgressBar.setVisibility(View.GONE);
				listViewChat.setVisibility(View.GONE);
			}
		}
		
		// Hides the strip if "corpRemDays" has been emptied, for example by a successful
		// HideCorpStrip.
		removeCorpStrip();
	}
	
	/**
	 * Besides the list and adapter, this makes the host activity's imgChatHome icon visible.
	 */
	private void initObjects() {
		chatList = new ArrayList<ChatListModel>();
		topicAdapter = new TopicListAdapter(getActivity());
		((ImageView)getActivity().findViewById(R.id.imgChatHome)).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Starts DownloadUserDetails on the thread pool. The userid parameter joins
	 * HomeActivity.user_id and the URL-encoded session id with "|", and "adminimages" is passed as
	 * the task's second argument. Offline it does nothing.
	 */
	private void getUserDetails() {
		if (Helper.CheckNetworkConnection(getActivity())) {
			DownloadUserDetails downloadUserDetails = new DownloadUserDetails(
					getActivity());
			downloadUserDetails
					.executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR,
							new String[] {
									getString(R.string.mshost) + "/android/app.asmx/getadminimages_version?apikey="
											+ WelcomeActivity.apiKey + "&userid="
											+ HomeActivity.user_id
											+ "|"
											+ URLEncoder.encode(CommonUtilities
													.getStringFromPref(getActivity(),
															"sessionId"))
											+ "&parent="
											+ CommonUtilities
											.getStringFromPref(getActivity(), "subUCorpId")
											+ "&current_version=" + CommonUtilities.getAppVersionNumber(getActivity()),
									"adminimages" });
		}
		
	}

	/**
	 * All listeners point at this fragment; after the first click, onClick swaps several of them
	 * for anonymous listeners.
	 */
	private void setListener() {
		txtTapToRetry.setOnClickListener(this);
		listViewChat.setOnScrollListener(this);
		listViewChat.setOnItemClickListener(this);
		chatSearch.setOnClickListener(this);
		scrollToTopView.setOnClickListener(this);
		relSnackbar.setOnClickListener(this);
		imgCancel.setOnClickListener(this);
	}

	/**
	 * Every lookup is inside chatView, so this must follow the inflate.
	 */
	private void initializeViews() {
		listViewChat = (ListView) chatView.findViewById(R.id.allChatList);
		linearProgressBar = (LinearLayout) chatView.findViewById(R.id.linearProgressBar);
		relativeNoResult = (RelativeLayout) chatView.findViewById(R.id.relativeNoResult);
		chatSearch = (AutoCompleteTextView) chatView.findViewById(R.id.chatSearch);
		txtTapToRetry = (TextView) chatView.findViewById(R.id.txtTapToRetry);
		progressBarSpec = (ProgressBar) chatView.findViewById(R.id.progressBarSpec);
		txtNoMatchFound = (TextView) chatView.findViewById(R.id.txtNoMatchFound);
		scrollToTopView = (ScrollToTopView) chatView.findViewById(R.id.scrolltoTop);
		
		relSnackbar = (RelativeLayout) chatView.findViewById(R.id.relSnackbar);
		snackbarView = (TextView)chatView.findViewById(R.id.snackbarView);
		imgCancel = (ImageView)chatView.findViewById(R.id.imgCancel);
		
	}

	@Override
	public void onPause() {
		// Marks that a pause happened, so the next onResume reloads.
		isOnCreateCalled = true;
		super.onPause();
	}

	/**
	 * The response is a JSON array of arrays. Index 0 is skipped and each later array is one row:
	 * columns 0 to 8 and 11 fill the model, 9 is the KYC flag, 10 the M2M message and 12 to 14
	 * contact data. Example: [[...],[r1],[r2]] yields two rows and the cursor becomes r2's column
	 * 0.
	 */
	private void setChatData() {
		chatInterface = new ChatInterface() {

			@Override
			public void onResult(String response) {
				try {
					// The loader is hidden before parsing, so it also goes away on empty or failed
					// responses.
					if (getActivity().getResources().getBoolean(R.bool.isTablet)) {
						linearProgressBar.setVisibility(View.GONE);
					} else
						chatView.findViewById(R.id.chatSkypeLoader).setVisibility(View.GONE);

					if (response != null && response.trim().length() > 0) {
						JSONArray jsonArrayString = new JSONArray(response);
						// An empty array only hides the bar; isLoadMore stays false after a scroll
						// request, so no further page is asked for until a reload.
						if (jsonArrayString.length() == 0) {
							linearProgressBar.setVisibility(View.GONE);
						} else {
							// A non-numeric value throws NumberFormatException, and the catch
							// below handles it like any parse error.
							if(Integer.parseInt(jsonArrayString.getJSONArray(1).getString(7)) !=0) {
							chatCount = Integer.parseInt(jsonArrayString.getJSONArray(1).getString(7));
							}
							// A first page replaces the old rows instead of adding to them.
							if (chatList != null && (strLastRowID == null || strLastRowID == "")) {
								chatList.clear();
							}
							for (int i = 1; i < jsonArrayString.length(); i++) {
								JSONArray jsonArrayStringMain = jsonArrayString.getJSONArray(i);
								ChatListModel objChatListModel = new ChatListModel();
								objChatListModel.setRowId(jsonArrayStringMain.getString(0));
								objChatListModel.setUserId(jsonArrayStringMain.getString(1));
								objChatListModel.setFullName(jsonArrayStringMain.getString(2));
								objChatListModel.setImage(jsonArrayStringMain.getString(3));
								objChatListModel.setStatus(jsonArrayStringMain.getString(4));
								objChatListModel.setContent(jsonArrayStringMain.getString(5));
								objChatListModel.setUserName(jsonArrayStringMain.getString(6));
								objChatListModel.setChatCount(jsonArrayStringMain.getString(7));
								objChatListModel.setType(jsonArrayStringMain.getString(8));
								objChatListModel.setuTime(jsonArrayStringMain.getString(11));
								// The last row's id becomes the cursor for the next page.
								if (i == jsonArrayString.length() - 1) {
									strLastRowID = jsonArrayStringMain.getString(0);
								}
								chatList.add(objChatListModel);
								
								// When the "misCorp" preference is "1", the KYC state is forced to
								// "1", which removes the header.
								if(CommonUtilities.getStringFromPref(getActivity(), "misCorp").equalsIgnoreCase("1")) {
									isKYCExist = "1";
								}
								else {
									isKYCExist=jsonArrayStringMain.getString(9);
								}
								
								
								// Blank columns leave the earlier message and contact values in
								// place.
								if(jsonArrayStringMain.getString(10)!=null && jsonArrayStringMain.getString(10).trim().length() > 0)
									((HomeActivity) getActivity()).m2mMessage = jsonArrayStringMain.getString(10);
								
								if(jsonArrayStringMain.getString(12)!=null && jsonArrayStringMain.getString(12).trim().length() > 0)
									mobileNo = jsonArrayStringMain.getString(12);
								
								if(jsonArrayStringMain.getString(13)!=null && jsonArrayStringMain.getString(13).trim().length() > 0)
									ext = jsonArrayStringMain.getString(13);
								
								if(jsonArrayStringMain.getString(14)!=null && jsonArrayStringMain.getString(14).trim().length() > 0)
									countryCode = jsonArrayStringMain.getString(14);
							}
							topicAdapter.setArryChatList(chatList);
							isLoadMore = true;

							// The top child's offset is read before setAdapter resets the list, so
							// setSelectionFromTop can put position lastScreen at that offset;
							// after a reload lastScreen is 0, so the list opens at the top.
							View v = listViewChat.getChildAt(0);
							int offset = (v == null) ? 0 : v.getTop();
							listViewChat.setAdapter(topicAdapter);
							listViewChat.setSelectionFromTop(lastScreen, offset);
							isOnResumeCalled = false;
							listViewChat.setVisibility(View.VISIBLE);
							
							// The header is added only after rows exist, so it never sits on an
							// empty list.
							addHeaderView();
							
							linearProgressBar.setVisibility(View.GONE);
							relativeNoResult.setVisibility(View.GONE);
						}
					}
				} catch (Exception ex) {
					// On any error, paging is allowed again and the no-result panel appears only
					// when no rows are shown.
					Log.d("AAA", "onResult: "+ex.getLocalizedMessage());
					isLoadMore = true;
					linearProgressBar.setVisibility(View.GONE);
					chatView.findViewById(R.id.chatSkypeLoader).setVisibility(View.GONE);
					if (chatList == null || chatList.isEmpty()) {
						relativeNoResult.setVisibility(View.VISIBLE);
						listViewChat.setVisibility(View.GONE);
					}
				}
			}
		};
	}
	
	/**
	 * Inflates the header once and routes taps on chat_header to onClick. When the list has no
	 * header, it is added and filled; otherwise only its content is refreshed.
	 */
	private void addHeaderView() {
		if (chat_list_header == null) {

			chat_list_header = getActivity().getLayoutInflater()
					.inflate(R.layout.kyc_message_layout, null);
			View chatheader = chat_list_header.findViewById(R.id.chat_header);
			chatheader.setOnClickListener(this);
		}
		if(listViewChat.getHeaderViewsCount()==0) {
		txtKyc = (TextView) chat_list_header.findViewById(R.id.txtKyc);
		txtKycSubmit = (TextView) chat_list_header.findViewById(R.id.txtKycSubmit);
		viewKycSubmit = (View)chat_list_header.findViewById(R.id.viewKycSubmit);
		
		txtKyc.setTypeface(customFontRegularOpen);
		txtKycSubmit.setTypeface(customFontRegularOpen);
		
		if(isKYCExist != null) {
			listViewChat.addHeaderView(chat_list_header);
			setKycContent();
			}
		}
		else {
			setKycContent();
		}		
	}

	/**
	 * "0" fills the header from HomeActivity's m2mMessage and may show the activity's KYC overlay;
	 * "1" removes the header; any other value leaves it alone.
	 */
	private void setKycContent() {
		if( isKYCExist!= null) {
			if(isKYCExist.equalsIgnoreCase("0")) {
				txtKyc.setText(Html.fromHtml(((HomeActivity) getActivity()).m2mMessage));
				kycTransparentVisibility();
			
			}
			else if(isKYCExist.equalsIgnoreCase("1")) {
				listViewChat.removeHeaderView(chat_list_header);
			} 

		}
	}
	
	private void kycTransparentVisibility() {
		// The overlay shows only while the "showKycView" preference is null or empty.
		if(CommonUtilities.getStringFromPref(getActivity(), "showKycView")==null || CommonUtilities.getStringFromPref(getActivity(), "showKycView").length()<=0) {
			((HomeActivity) getActivity()).relativeKyc.setVisibility(View.VISIBLE);
			((HomeActivity) getActivity()).kycText.setText(Html.fromHtml(((HomeActivity) getActivity()).m2mMessage));
			
		}
	}	
	

	/**
	 * user_id is the "subUCorpId" preference when it is non-blank, otherwise the logged-in userid;
	 * the user name is URL-encoded and the cursor is sent as last_rowID. The no-result panel is
	 * hidden while loading.
	 */
	private void getChatData() {
		relativeNoResult.setVisibility(View.GONE);
		DownloadChatList downloadChatList = new DownloadChatList(getActivity(), chatInterface, "chatList");
		downloadChatList.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR,
				new String[] {
						getString(R.string.mshost) + "/android/app.asmx/getChatList?apikey="
								+ WelcomeActivity.apiKey + "&user_id="
										+ (CommonUtilities.getStringFromPref(getActivity(), "subUCorpId").trim().length() > 0 ? CommonUtilities.getStringFromPref(getActivity(), "subUCorpId") : userid)
								+ "&user_name=" + URLEncoder.encode(userName) + "&last_rowID=" + strLastRowID + 
										"&current_version=" + CommonUtilities.getAppVersionNumber(getActivity()) });

	}

	/**
	 * The scroll-to-top button grows in once the first visible position reaches 1 and shrinks away
	 * at 0.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		int first=listViewChat.getFirstVisiblePosition();
		if(first<1 && scrollanim){
			scrollanim= false;
			((BridaNixAppActivity)getActivity()).shrinkAnimation(scrollToTopView);
			scrollToTopView.setVisibility(View.GONE);
		}
		else if(!scrollanim && first>=1){
			scrollanim=true;
			((BridaNixAppActivity)getActivity()).growAnimation(scrollToTopView);
			scrollToTopView.setVisibility(View.VISIBLE);

		}
		
		// Example: first 10, visible 10, total 20 gives lastScreen 20 == total; if chatList has 19
		// rows and chatCount is 50 while isLoadMore holds, a page is requested.
		if(isOnResumeCalled) lastScreen=0; else lastScreen = firstVisibleItem
				+ visibleItemCount;
		if (CommonUtilities.isNetworkConnection(getActivity())) {

			// The adapter count includes any header view. isLoadMore is false while a page request
			// is out, so repeated scroll events send only one request. A non-empty or failed
			// result sets it back to true.
			if (lastScreen == totalItemCount && chatList.size() < chatCount
					&& isLoadMore) {
				linearProgressBar.setVisibility(View.VISIBLE);
				isLoadMore = false;
				getChatData();
			}
		} else {
			// Offline, scrolling only keeps the list visible.
			listViewChat.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	/**
	 * Header taps open the verification dialog only when KYC is "0". Retry reloads with the loader
	 * shown, search opens AutoSearchActivity with defaultSearch "3" and from "1", and cancel asks
	 * the server to hide the strip.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.chat_header) {
			if(isKYCExist != null) {
			if(isKYCExist.equalsIgnoreCase("0")) {
				contactVerificationDialog();
			}
			}
		} else if (v.getId() == R.id.txtTapToRetry) {
			if (CommonUtilities.isNetworkConnection(getActivity())) {
				
				if (getActivity().getResources().getBoolean(R.bool.isTablet)) {
					chatView.findViewById(R.id.chatSkypeLoader).setVisibility(
							View.GONE);
					linearProgressBar.setVisibility(View.VISIBLE);
				} else
					chatView.findViewById(R.id.chatSkypeLoader).setVisibility(
							View.VISIBLE);
				getChatData();
			}
		} else if (v.getId() == R.id.chatSearch) {
			Bundle bundle = new Bundle();
			Intent itAutoSearch = new Intent(getActivity(),
					AutoSearchActivity.class);
			bundle.putString("defaultSearch", "3");
			bundle.putString("from", "1");
			itAutoSearch.putExtras(bundle);
			startActivity(itAutoSearch);
		} else if (v.getId() == R.id.scrolltoTop) {
			if (listViewChat != null)
				listViewChat.setSelection(0);
		}else if(v.getId() == R.id.imgCancel) {
			HideCorpStrip();
		}else if(v.getId() == R.id.relSnackbar) {
		}
		
		// Puts anonymous listeners with the same behaviour on these views, so later taps on them
		// go to those listeners rather than through this method.
		txtTapToRetry.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (CommonUtilities.isNetworkConnection(getActivity())) {
					if (getActivity().getResources().getBoolean(R.bool.isTablet)) {
						chatView.findViewById(R.id.chatSkypeLoader).setVisibility(
								View.GONE);
						linearProgressBar.setVisibility(View.VISIBLE);
					} else
						chatView.findViewById(R.id.chatSkypeLoader).setVisibility(
								View.VISIBLE);
					getChatData();
					
				}

			}
		});
		
		chatSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				Intent itAutoSearch = new Intent(getActivity(), AutoSearchActivity.class);
				bundle.putString("defaultSearch", "3");
				bundle.putString("from", "1");
				itAutoSearch.putExtras(bundle);
				startActivity(itAutoSearch);
			}
		});
		
		scrollToTopView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listViewChat.setSelection(0);
			}
		});
		
		imgCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HideCorpStrip();
			}
		});
		
		relSnackbar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});
	}
	
	/**
	 * Writes the user's name, id, the "isFromChat" marker and HomeActivity.kycMessage into
	 * HomeActivity's shared bundle and opens PersonalDetailsActivity with it.
	 */
	private void kycIntent() {
		((HomeActivity) getActivity()).bundle.putString("userName", userName);
		((HomeActivity) getActivity()).bundle.putString("userId", userid);
		((HomeActivity) getActivity()).bundle.putString("isFromChat", "1");
		((HomeActivity) getActivity()).bundle.putString("kycMessage", HomeActivity.kycMessage);
		Intent intent = new Intent(getActivity(), PersonalDetailsActivity.class);
		intent.putExtras(((HomeActivity)getActivity()).bundle);
		startActivity(intent);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// When the "m2mOn" preference is "0", a message is shown and no chat is opened.
		if(CommonUtilities.getStringFromPref(getActivity(), "m2mOn").equalsIgnoreCase("0")) {
			CommonUtilities.customMessageLong(getActivity(), "M2M access has not been given");
			
		}
		else {

			String userId = "";
			String name = "";
			String userName = "";
			String image = "";
	
			// skip the KYC header row
			if(isKYCExist.equalsIgnoreCase("0") && position!=0) {
				position-=1;
			}

			
			// When the adapter's count matches chatList, the row comes from chatList; otherwise it
			// comes from the adapter's own list.
			if (topicAdapter.getCount() == chatList.size()) {
				userId = chatList.get(position).getUserId();
				name = chatList.get(position).getFullName();
				userName = chatList.get(position).getUserName();
				image = chatList.get(position).getImage();
			} else {
				userId = topicAdapter.getArryChatList().get(
						position).getUserId();
				name = topicAdapter.getArryChatList().get(
						position).getFullName();
				userName = topicAdapter.getArryChatList().get(
						position).getUserName();
				image = topicAdapter.getArryChatList().get(
						position).getImage();
			}
	
			// Drops the sender from HomeActivity's msgCountList before the chat opens.
			if (((HomeActivity) getActivity()).msgCountList != null
					&& ((HomeActivity) getActivity()).msgCountList.contains(userId)) {
				((HomeActivity) getActivity()).msgCountList.remove(userId);
			}
	
			((HomeActivity) getActivity()).bundle.putString("senderID", userId);
			((HomeActivity) getActivity()).bundle.putString("senderName", name);
			((HomeActivity) getActivity()).bundle.putString("senderUserName",
					userName);
			((HomeActivity) getActivity()).bundle.putString("senderImg", image);
			((HomeActivity) getActivity()).bundle.putString("chatType", "0");
			// Sender fields and chatType "0" go into HomeActivity's shared bundle, which becomes
			// the intent's extras, so any keys already in that bundle are sent too.
			Intent chatIntent = new Intent(getActivity(),
					ChatWindowActivity.class);
			chatIntent.putExtras(((HomeActivity) getActivity()).bundle);
			startActivity(chatIntent);
		}
	}

	public ArrayList<ChatListModel> getChatList() {
		return chatList;
	}

	/**
	 * Replaces the list that onResult appends to and onItemClick reads from.
	 */
	public void setChatList(ArrayList<ChatListModel> chatList) {
		this.chatList = chatList;
	}
	
	private void contactVerificationDialog() {
		// Passes the contact details parsed from the response, with "chatfrag" as the caller tag;
		// the window gets an animation style, a transparent background and pan for the soft
		// keyboard.
		final ContactVerificationDialog mContactVerificationDialog = new ContactVerificationDialog(getActivity(),mobileNo, "chatfrag", ext, countryCode);
		mContactVerificationDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
		mContactVerificationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		mContactVerificationDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		if (!mContactVerificationDialog.isShowing())
			mContactVerificationDialog.show();
	}
	
	/**
	 * Posts apiKey, userId, app version and platform "A" through Retrofit. When the reply's
	 * "message" is "success", the strip slides out and "corpRemDays" is emptied, so setCorpStrip
	 * and removeCorpStrip stop showing it. Network failures are only logged.
	 */
	private void HideCorpStrip() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("apiKey", WelcomeActivity.apiKey);
			jsonObject.put("userId", userid);
			jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getActivity()));
			jsonObject.put("platform", "A");
			
			BridanixService service = RetrofitInstance.getRetrofitInstance(getActivity()).create(BridanixService.class);
			service.HideCorpStrip(jsonObject.toString()).enqueue(new Callback<JsonElement>() {
				@Override
				public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
					Log.d("onSuccess", String.valueOf(response.body()));
					// The reply can come after the fragment has detached, so it stops before
					// touching views or preferences.
					if (getActivity() == null)
						return;
					try {
						if (response.body() != null) {
							JSONObject mainObject = new JSONObject(response.body().toString());
							// A reply without "message" throws JSONException, which shows a
							// generic error message.
							String message = mainObject.getString("message");
							if (message.equalsIgnoreCase("success")) {
								
								if(relSnackbar.getVisibility()==View.VISIBLE) {
									Animation mLoadAnimation = AnimationUtils.loadAnimation(getActivity()
											, R.anim.slide_out_to_top);
									relSnackbar.startAnimation(mLoadAnimation);
									relSnackbar.setVisibility(View.GONE);
								}
								
								CommonUtilities.storeStringInPref(getActivity(), "", "corpRemDays");

							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
						CommonUtilities.customMessage(getActivity(),
								"Something went wrong");
					}
				}

				@Override
				public void onFailure(Call<JsonElement> call, Throwable t) {
					Log.d("onFailure", t.toString());
				}
			});
			
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
	
	/**
	 * Only hides the strip, with no animation, once "corpRemDays" is blank; it never shows it.
	 */
	private void removeCorpStrip() {
		corpRenewalMessage = CommonUtilities.getStringFromPref(getActivity(), "corpRemDays");
		if (corpRenewalMessage.trim().length() == 0) {
			if(relSnackbar.getVisibility() == View.VISIBLE) {
				relSnackbar.setVisibility(View.GONE);
			}
		} 
	}
}
