/*
 * Hosts the member search box above a tabbed pager of MemberDetailSearchFragment pages. Each text
 * change, when a network connection exists, is sent to the page at the pager's current item, with
 * that item index plus 2 as the search type. Trimmed text longer than two characters starts a
 * search, while shorter text clears that page's list. Switching tabs replays the current text on
 * the newly selected page. The clear icon and the right-hand drawable both empty the box, which
 * sends the empty text through the same path.
 */
package com.bridanix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.adapters.MemberSearchAdapter;
import com.bridanix.intefaces.DrawableClickListener;
import com.bridanix.utility.CommonUtilities;

public class MemberSearchFragment extends Fragment implements TextWatcher,
		View.OnFocusChangeListener, View.OnClickListener, ViewPager.OnPageChangeListener,
		DrawableClickListener {
	private View memberSearchView;
	private PagerSlidingTabStrip memberSearchTabs;
	private EditText edtSearchmember;
	private CustomViewPager memberSearchPager;
	private MemberSearchAdapter memberSearchAdapter;
	private ImageView imgClear;
	private RelativeLayout relativeSearchHeader;

	public MemberSearchFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try {
			memberSearchView = inflater.inflate(R.layout.member_search_layout,
					null);
		} catch (Exception e) {
		}

		return memberSearchView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {
			initializeViews();
			setListener();
			initObjects();
			setCustomTypeface();
			setAdapter();
			showkeyBoard();
		} catch (Exception exception) {

		}

	}

	private void setCustomTypeface() {
		TextView edtSearchView = (TextView) memberSearchView
				.findViewById(R.id.edtSearchmember);
		edtSearchView.setTypeface(((BridaNixAppActivity) getActivity())
				.customFontRegularOpen);
	}

	public void showkeyBoard() {
		edtSearchmember.requestFocus();
		InputMethodManager mgr = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.showSoftInput(edtSearchmember, 0);
	}

	private void initObjects() {
		memberSearchAdapter = new MemberSearchAdapter(getChildFragmentManager());
	}

	private void setAdapter() {
		memberSearchPager.setAdapter(memberSearchAdapter);
		// A limit of 3 keeps the neighbouring pages alive, so results already loaded on other tabs
		// survive swiping away and back.
		memberSearchPager.setOffscreenPageLimit(3);
		memberSearchPager.setCurrentItem(0);
		memberSearchTabs.setViewPager(memberSearchPager);
	}

	private void setListener() {
		edtSearchmember.addTextChangedListener(this);
		// Page-change callbacks are registered through the tab strip rather than directly on the
		// pager.
		memberSearchTabs.setOnPageChangeListener(this);
		edtSearchmember.setOnFocusChangeListener(this);
		imgClear.setOnClickListener(this);
	}

	private void initializeViews() {
		edtSearchmember = (EditText) memberSearchView
				.findViewById(R.id.edtSearchmember);
		memberSearchTabs = (PagerSlidingTabStrip) memberSearchView
				.findViewById(R.id.memberSearchTabs);
		memberSearchPager = (CustomViewPager) memberSearchView
				.findViewById(R.id.memberSearchPager);
		relativeSearchHeader = (RelativeLayout) memberSearchView
				.findViewById(R.id.relativeSearchHeader);
		imgClear = (ImageView) memberSearchView.findViewById(R.id.imgClear);
		// On tablets the header's layout params must be LinearLayout params for this cast. A
		// weight of 0.075 sets its share of the parent's height.
		if (getActivity().getResources().getBoolean(R.bool.isTablet)) {
			LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) relativeSearchHeader
					.getLayoutParams();
			layoutParams.weight = 0.075f;
			relativeSearchHeader.setLayoutParams(layoutParams);
		}
	}

	@Override
	public void onPause() {
		// The keyboard is hidden whenever the fragment pauses, using the search box's window
		// token.
		InputMethodManager imm = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(edtSearchmember.getWindowToken(), 0);
		}
		super.onPause();

	}

	@Override
	public void afterTextChanged(Editable arg0) {
		// The clear icon shows only when the trimmed text is non-empty. INVISIBLE keeps its space
		// so the box does not shift; the search icon is set the same way in both cases.
		if (arg0.toString().trim().length() > 0) {
			imgClear.setVisibility(View.VISIBLE);
			edtSearchmember.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.new_search_icon, 0, 0, 0);
		} else {
			imgClear.setVisibility(View.INVISIBLE);
			edtSearchmember.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.new_search_icon, 0, 0, 0);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Offline, a message is shown instead of searching, and any non-empty text becomes a "not
		// found" hint on the current page.
		if (CommonUtilities.isNetworkConnection(getActivity())) {
			getSearchStringData(s.toString());
		} else {
			CommonUtilities.customMessage(getActivity(),
					getString(R.string.network_connection));
			if (s.toString() != null && s.toString().trim().length() > 0) {
				Fragment getCurrentFragment = memberSearchAdapter
						.getFragment(memberSearchPager.getCurrentItem());

				if (getCurrentFragment != null) {
					((MemberDetailSearchFragment) getCurrentFragment)
							.setHintText(s.toString(),
									memberSearchPager.getCurrentItem() + 2);
				}
			}
		}
	}

	private void getSearchStringData(String searchString) {

		Fragment getCurrentFragment = memberSearchAdapter
				.getFragment(memberSearchPager.getCurrentItem());
		// For example, "ab" clears the current page's list, while "abc" on item 0 calls
		// getSearchData("abc", "2").
		if (searchString != null && searchString.trim().length() > 2) {
			if (getCurrentFragment != null) {
				((MemberDetailSearchFragment) getCurrentFragment).getSearchData(
						searchString,
						String.valueOf(memberSearchPager.getCurrentItem() + 2));
			}
		} else {
			if (getCurrentFragment != null) {
				((MemberDetailSearchFragment) getCurrentFragment)
						.clearMemeberList();
			}
		}
		if (getCurrentFragment != null) {
			if (searchString.trim().length() <= 0) {

			}
		}
	}

	@Override
	public void onClick(View v) {
		// Only the clear icon is registered for clicks. Emptying the text fires onTextChanged,
		// which clears the current page's list.
		edtSearchmember.setText("");
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// The new page receives the current text. Its own duplicate check skips a reload when it
		// already holds the same query.
		getSearchStringData(edtSearchmember.getText().toString());
	}

	@Override
	public void onFocusChange(View vg, boolean arg1) {
		if (arg1) {
			showkeyBoard();
			if (edtSearchmember != null) {
				// Gaining focus shows the keyboard and shows or hides the clear icon from the raw
				// text length, untrimmed here unlike afterTextChanged.
				if (edtSearchmember.getText().toString().length() >= 1) {
					imgClear.setVisibility(View.VISIBLE);
					edtSearchmember.setCompoundDrawablesWithIntrinsicBounds(
							R.drawable.new_search_icon, 0, 0, 0);
				} else {
					imgClear.setVisibility(View.INVISIBLE);
					edtSearchmember.setCompoundDrawablesWithIntrinsicBounds(
							R.drawable.new_search_icon, 0, 0, 0);
				}
			}
		}
	}

	@Override
	public void onClick(DrawablePosition drawableId) {
		switch (drawableId) {
		case RIGHT:
			edtSearchmember.setText("");
			break;

		default:
			break;
		}

	}

}
