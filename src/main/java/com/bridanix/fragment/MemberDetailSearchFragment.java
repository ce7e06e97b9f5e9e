/*
 * Runs member searches for one search tab and shows either the matching members or a "not found"
 * hint. The parent search fragment calls getSearchData with the query and a numeric type. That
 * stores the query, shows a loader and starts a DownloadMemberSearch task, and the JSON answer
 * comes back through memberSearchInterface. The callback ignores any answer whose text no longer
 * matches strSearchString, turns each row into a MemberSearchModel in arryListMember, and binds
 * the list through the adapter. Tapping a row opens either a chat window or a profile screen,
 * chosen by the "from" extra of the host intent.
 */
package com.bridanix.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bridanix.R;
import com.bridanix.activity.ChatWindowActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.MemberSearchListAdapter;
import com.bridanix.async.AsyncTask;
import com.bridanix.async.DownloadMemberSearch;
import com.bridanix.intefaces.MemberSearchInterface;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.MemberSearchModel;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.utility.CommonUtilities;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class MemberDetailSearchFragment extends Fragment {
	private View memberSearchDetailView;
	private TextView txtSearchHint;
	private ListView listMemberSearch;
	/**
	 * The query this page last accepted. Callbacks for any other text are dropped, and
	 * getSearchData skips the download when new text equals it ignoring case.
	 */
	private String strSearchString = null;
	private ArrayList<MemberSearchModel> arryListMember;
	public MemberSearchInterface memberSearchInterface;
	private MemberSearchListAdapter memberSearchListAdapter;
	private LoaderView memberSearchSkypeLoader;
	private String appVersion, userId;
	/**
	 * After each downloadSearchData this holds only the newest task, because every earlier task
	 * gets cancel(true) and the list is cleared before the new one is added.
	 */
	private ArrayList<DownloadMemberSearch> arryAsyncTasks;
	/**
	 * The last type passed to getSearchData, reused for the hint wording. The default of 2 gives
	 * the community wording if a hint is needed before any search.
	 */
	private int currentPosition = 2;
	private ProgressBar memberSearchProgressBar;
	private String from = null;

	public MemberDetailSearchFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		memberSearchDetailView = inflater.inflate(
				R.layout.member_search_detail, null);
		return memberSearchDetailView;
	}

	/**
	 * Drops the references to views, data, callback and tasks. Later callbacks check
	 * arryListMember and the loader for null before touching them.
	 */
	public void clearMemberDetailSearchData() {
		memberSearchDetailView = null;
		txtSearchHint = null;
		listMemberSearch = null;
		strSearchString = null;
		arryListMember = null;
		memberSearchInterface = null;
		memberSearchListAdapter = null;
		memberSearchSkypeLoader = null;
		appVersion = null;
		userId = null;
		arryAsyncTasks = null;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The views must be found by initializeViews before the listeners are attached and before
		// the hint is hidden, since those steps dereference them.
		getIntentData();
		initializeViews();
		initObjects();
		initInterFace();
		setListScrollListener();
		setItemClickListener();
		txtSearchHint.setVisibility(View.GONE);
	}

	// manages the loader views: condition 1 makes the loader visible, 0 hides
	// it.
	private void setLoaderVisibility(int condition) {
		// With no activity attached nothing changes. Tablets use the ProgressBar and phones the
		// LoaderView, so only one loader is ever shown.
		if (getActivity() != null) {
			boolean isTablet = getActivity().getResources().getBoolean(
					R.bool.isTablet);
			switch (condition) {
			case 0:
				memberSearchProgressBar.setVisibility(View.GONE);
				memberSearchSkypeLoader.setVisibility(View.GONE);
				break;

			case 1:
				if (isTablet) {
					memberSearchProgressBar.setVisibility(View.VISIBLE);
					memberSearchSkypeLoader.setVisibility(View.GONE);
				} else {
					memberSearchSkypeLoader.setVisibility(View.VISIBLE);
					memberSearchProgressBar.setVisibility(View.GONE);
				}
				break;
			default:
				break;
			}
		}
	}

	private void setItemClickListener() {
		listMemberSearch
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							final int position, long arg3) {
						Bundle bundle = new Bundle();
						// Chat is opened only when the host intent carried from="1" and the tapped
						// row is not the signed-in user (usernames compared ignoring case). Every
						// other tap, including your own row, goes to the profile branch.
						if (from != null
								&& from.equalsIgnoreCase("1")
								&& !arryListMember.get(position).getUsername()
										.equalsIgnoreCase(HomeActivity.username)) {
							bundle.putString("senderID", arryListMember
									.get(position).getUserId());
							// A blank or whitespace-only full name falls back to the username for
							// the chat title.
							if (arryListMember.get(position).getFullName() != null
									&& arryListMember.get(position)
											.getFullName().trim().length() > 0) {
								bundle.putString("senderName",
										arryListMember.get(position)
												.getFullName());
							} else {
								bundle.putString("senderName", arryListMember
										.get(position).getUsername());
							}
							bundle.putString("senderUserName",
									arryListMember.get(position)
											.getUsername());
							bundle.putString("senderImg",
									arryListMember
											.get(position)
											.getImageExtension());
							bundle.putString("chatType", "0");

							Intent intent = new Intent(getActivity(),
									ChatWindowActivity.class);
							intent.putExtras(bundle);
							startActivity(intent);
						} else {
							// The profile screen gets the id, username, image value and gold flag
							// of the tapped row.
							bundle.putString("userId", arryListMember
									.get(position).getUserId());
							bundle.putString("userName", arryListMember
									.get(position).getUsername());
							bundle.putString("imgpath", arryListMember
									.get(position).getImageExtension());
							bundle.putString("isGoldUser", arryListMember
									.get(position).getIsGoldUser());

							Intent intent = new Intent(getActivity(),
									ProfileActivity.class);
							intent.putExtras(bundle);
							startActivity(intent);
						}

					}
				});

	}

	private void setListScrollListener() {
		listMemberSearch
				.setOnScrollListener(new AbsListView.OnScrollListener() {

					private int mLastFirstVisibleItem;

					@Override
					public void onScrollStateChanged(AbsListView view,
							int scrollState) {
					}

					@Override
					public void onScroll(AbsListView view,
							int firstVisibleItem, int visibleItemCount,
							int totalItemCount) {
						// firstVisibleItem rising past the last seen value means the list moved
						// down, so the keyboard is hidden then. Scrolling back up leaves it alone.
						if (this.mLastFirstVisibleItem < firstVisibleItem) {
							hidekeyBoard();
						}
						this.mLastFirstVisibleItem = firstVisibleItem;

					}

				});

	}

	private void hidekeyBoard() {
		// The search box is looked up in the whole activity because it lives in the parent
		// fragment's layout. It must be present there when scrolling starts.
		InputMethodManager imm = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getActivity().findViewById(
				R.id.edtSearchmember).getWindowToken(), 0);

	}

	private void getIntentData() {
		// The host intent must carry extras. Without a "from" value the field stays null, and
		// every tap opens the profile screen.
		Bundle bundle = getActivity().getIntent().getExtras();
		if (bundle.getString("from") != null) {
			from = bundle.getString("from");
		}
		// The user id and app version are read through the parent fragment's activity, so this
		// fragment must be nested as a child fragment.
		userId = CommonUtilities.getStringFromPref(getParentFragment()
				.getActivity(), "mUserId");
		appVersion = CommonUtilities.getAppVersionNumber(getParentFragment()
				.getActivity());
	}

	private void initInterFace() {
		memberSearchInterface = new MemberSearchInterface() {

			@Override
			public void memberSearchData(String responseString,
					String searcchText) {
				// The old rows are cleared only when the answer belongs to the current query of
				// more than two trimmed characters. Stale answers leave the list untouched.
				if (arryListMember != null && arryListMember.size() > 0
						&& strSearchString != null
						&& strSearchString.equalsIgnoreCase(searcchText)
						&& strSearchString.trim().length() > 2) {
					arryListMember.clear();
				}
				try {
					// For example, typing "ann" and then "anna" starts two tasks. When the "ann"
					// answer arrives strSearchString is "anna", so that answer is skipped entirely
					// and the loader stays up.
					if (strSearchString != null
							&& strSearchString.equalsIgnoreCase(searcchText)
							&& strSearchString.trim().length() > 2) {
						if (memberSearchSkypeLoader != null) {
							setLoaderVisibility(0);
						}
						JSONArray jsonArray = new JSONArray(responseString);
						MemberSearchModel memberSearchModel;
						if (jsonArray.length() > 0) {

							// the first entry of the response is skipped
							for (int i = 1; i < jsonArray.length(); i++) {
								// Each row is itself an array: index 0 is the user id, 1 the
								// username, 2 the full name, 3 the image value, and 4 to 6 the
								// verified, corporate and gold flags. A short row throws
								// JSONException and ends in the hint.
								JSONArray mainChild = jsonArray.getJSONArray(i);
								memberSearchModel = new MemberSearchModel();
								memberSearchModel.setUserId(mainChild
										.getString(0));
								memberSearchModel.setUsername(mainChild
										.getString(1));
								memberSearchModel.setFullName(mainChild
										.getString(2));
								memberSearchModel.setImageExtension(mainChild
										.getString(3));
								memberSearchModel.setVerifiedMember(mainChild
										.getString(4));
								memberSearchModel.setIsCorp(mainChild
										.getString(5));
								memberSearchModel.setIsGoldUser(mainChild
										.getString(6));

								if (arryListMember != null) {
									arryListMember.add(memberSearchModel);
								}

							}
						} else {
							// An empty top-level array means no matches, so the type-specific "not
							// found" hint is shown.
							setHintText(searcchText, currentPosition);
						}
						// A response holding only the skipped first entry adds no rows. It falls
						// to the else branch, which shows the hint view with whatever text it last
						// held.
						if (arryListMember != null && arryListMember.size() > 0) {
							memberSearchListAdapter
									.setArryListMemberSearch(arryListMember);
							// The adapter is attached the first time; later result sets only
							// notify it, because it already holds the list.
							if (listMemberSearch.getAdapter() != null
									&& listMemberSearch.getAdapter().getCount() > 0) {
								memberSearchListAdapter
										.notifyDataSetChanged();
							} else {
								listMemberSearch
										.setAdapter(memberSearchListAdapter);
							}
							listMemberSearch.setVisibility(View.VISIBLE);
							txtSearchHint.setVisibility(View.GONE);
						} else {
							if (listMemberSearch != null) {
								listMemberSearch.setVisibility(View.GONE);
								txtSearchHint.setVisibility(View.VISIBLE);
							}
						}
					}
				} catch (JSONException exception) {
					// Malformed JSON is shown to the user as a "not found" hint for the searched
					// text.
					setHintText(searcchText, currentPosition);
					exception.printStackTrace();
				}

			}
		};
	}

	private void initObjects() {
		arryListMember = new ArrayList<MemberSearchModel>();
		memberSearchListAdapter = new MemberSearchListAdapter(getActivity());
		arryAsyncTasks = new ArrayList<DownloadMemberSearch>();
	}

	public void getSearchData(String searchString, String searchPosition) {
		// searchPosition must be a decimal integer, or parseInt throws NumberFormatException
		// before anything else happens.
		currentPosition = Integer.parseInt(searchPosition);
		if (searchString != null) {
			// For example, a stored "Ann" followed by "ann" starts no download, while "Anna"
			// starts one. A null searchString is ignored.
			if (strSearchString != null
					&& !strSearchString.equalsIgnoreCase(searchString)) {
				strSearchString = searchString;
				downloadSearchData(strSearchString, searchPosition);
			} else if (strSearchString == null) {
				strSearchString = searchString;
				downloadSearchData(strSearchString, searchPosition);
			}
		}
	}

	public void setHintText(String searchString, int searchPosition) {
		// This also records the text as the current query, so getSearchData with the same text
		// afterwards will not download it.
		strSearchString = searchString;
		// Type 0 adds the chat history wording, 1 the following list and 2 the community. Any
		// other type, or text of three trimmed characters or fewer, shows the text unchanged. For
		// example, pager item 1 is sent as 3 and so gets no suffix.
		switch (searchPosition) {
		case 0:
			if (searchString != null && searchString.trim().length() > 2) {
				searchString = searchString + " not found in your chat history.";
			}
			break;

		case 1:
			if (searchString != null && searchString.trim().length() > 2) {
				searchString = searchString + " not found in your following List.";
			}
			break;

		case 2:
			if (searchString != null && searchString.trim().length() > 2) {
				searchString = searchString + " not found in BridaNix community.";
			}

			break;

		default:
			break;
		}
		txtSearchHint.setText(searchString);
		txtSearchHint.setVisibility(View.VISIBLE);
		listMemberSearch.setVisibility(View.GONE);
		setLoaderVisibility(0);
	}

	public void clearMemeberList() {
		// The list is only cleared when it has rows. Re-attaching or notifying the adapter redraws
		// the now empty list.
		if (arryListMember != null && arryListMember.size() > 0) {
			arryListMember.clear();

			if (listMemberSearch.getAdapter() != null
					&& listMemberSearch.getAdapter().getCount() > 0) {
				memberSearchListAdapter.notifyDataSetChanged();
			} else {
				listMemberSearch.setAdapter(memberSearchListAdapter);
			}
		}
	}

	public void downloadSearchData(String searchString, String searchPosition) {
		if (arryListMember != null && arryListMember.size() > 0) {
			clearMemeberList();
		}
		// The loader is shown and both the hint and the list are hidden until the callback decides
		// which one to reveal.
		setLoaderVisibility(1);
		txtSearchHint.setVisibility(View.GONE);
		listMemberSearch.setVisibility(View.GONE);
		DownloadMemberSearch downloadMemberSearch = new DownloadMemberSearch(
				getActivity(), memberSearchInterface, searchString, "search");
		// The host comes from the mshost string resource. The type is the tab number, and the
		// search text is URL-encoded so spaces and symbols survive the query string. The same
		// "search" tag is passed to the constructor and to execute.
		downloadMemberSearch
				.executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR,
						getParentFragment()
								.getActivity()
								.getResources()
								.getString(R.string.mshost)
								+ "/android/app.asmx/getmembersearch?apikey="
								+ WelcomeActivity.apiKey
								+ "&type="
								+ searchPosition
								+ "&searchtext="
								+ (URLEncoder.encode(searchString))
								+ "&user_id="
								+ userId
								+ "&appVersion="
								+ appVersion, "search");
		// cancel earlier searches so only the latest result is delivered
		if (arryAsyncTasks != null && arryAsyncTasks.size() > 0) {
			for (int i = 0; i < arryAsyncTasks.size(); i++) {
				arryAsyncTasks.get(i).cancel(true);
			}
			arryAsyncTasks.clear();
		}
		// The new task is kept so the next search can cancel it.
		arryAsyncTasks.add(downloadMemberSearch);
	}

	private void initializeViews() {
		// The hint view gets the host activity's regular font. The ListView, the LoaderView and
		// the ProgressBar are all looked up in this fragment's own inflated layout.
		txtSearchHint = (TextView) memberSearchDetailView
				.findViewById(R.id.txtSearchHint);
		// Requires the host activity to be a BridaNixAppActivity for the font.
		txtSearchHint.setTypeface(((BridaNixAppActivity) getActivity())
				.customFontRegularOpen);
		listMemberSearch = (ListView) memberSearchDetailView
				.findViewById(R.id.listMemberSearch);
		memberSearchSkypeLoader = (LoaderView) memberSearchDetailView
				.findViewById(R.id.memberSearchSkypeLoader);
		memberSearchProgressBar = (ProgressBar) memberSearchDetailView.findViewById(R.id.memberSearchProgressBar);
	}
}
