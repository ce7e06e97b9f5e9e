/*
 * Shows the messages tab inside HomeActivity, which every cast here requires as the host. It
 * rearranges the activity's toolbar and hosts a tabbed pager backed by MessagePagerAdapter. The
 * soft keyboard is hidden at attach, create, view creation, activity creation, resume and on every
 * page change. When HomeActivity.fragmentAlreadyCreated is true, the layout is not inflated again
 * and the pager is not rebuilt. The selected tab index is written back to
 * HomeActivity.messageTabPosition.
 */
package com.bridanix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.adapters.MessagePagerAdapter;
import com.bridanix.utility.CommonUtilities;

public class MessageFragment extends Fragment implements ViewPager.OnPageChangeListener {

	private PagerSlidingTabStrip tabsChat;
	private CustomViewPager pagerChat;
	private View viewChat;

	public MessageFragment() {
	}

	@Override
	public void onAttach(Context context) {
		((HomeActivity) getActivity()).hideSoftKeyboard();
		super.onAttach(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((HomeActivity) getActivity()).hideSoftKeyboard();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// When the activity reports the fragment as already created, no new view is inflated, and
		// this instance returns whatever viewChat it already holds.
		if (!(((HomeActivity) getActivity()).fragmentAlreadyCreated)) {
			viewChat = inflater.inflate(R.layout.message_layout, null);
		}

		// The toolbar is reconfigured on every view creation, even when inflation is skipped.
		hideShowViews();
		((HomeActivity) getActivity()).hideSoftKeyboard();
		return viewChat;
	}

	@Override
	public void onResume() {
		((HomeActivity) getActivity()).hideSoftKeyboard();
		super.onResume();
	}

	private void hideShowViews() {
		Toolbar toolbarHome = ((Toolbar) getActivity().findViewById(
				R.id.toolbarHome));
		View relativeHomeToolbarNotVisible = getActivity().findViewById(
				R.id.relativeBannerHead);
		toolbarHome.setVisibility(View.VISIBLE);
		relativeHomeToolbarNotVisible.setVisibility(View.GONE);

		ImageView imgHomeAnnouncement = (ImageView) toolbarHome.findViewById(R.id.imgAnnouncementHome);
		// The announcement icon appears only when the activity's flag equals "1" ignoring case.
		if (((HomeActivity) getActivity()).isAnnouncementVisible
				.equalsIgnoreCase("1")) {
			imgHomeAnnouncement.setVisibility(View.VISIBLE);
		} else {
			imgHomeAnnouncement.setVisibility(View.GONE);
		}

		ImageView imgSearchHome = (ImageView) toolbarHome
				.findViewById(R.id.imgSearchHome);
		imgSearchHome.setVisibility(View.VISIBLE);
		((LinearLayout) getActivity().findViewById(R.id.linearHomeTabs))
				.setVisibility(View.VISIBLE);
		((TextView) toolbarHome.findViewById(R.id.txtHeading))
				.setVisibility(View.GONE);
		((ImageView) toolbarHome.findViewById(R.id.imgChatHome))
				.setVisibility(View.VISIBLE);
		((HomeActivity) getActivity()).disableToolbar();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The pager, adapter and listener are set up only alongside a fresh inflation, since
		// initilaizeViews reads from viewChat.
		if (!(((HomeActivity) getActivity()).fragmentAlreadyCreated)) {
			initilaizeViews();
			setAdapter();
			setListener();
		}
		((HomeActivity) getActivity()).hideSoftKeyboard();
	}

	private void setListener() {
		tabsChat.setOnPageChangeListener(this);
	}

	private void setAdapter() {
		pagerChat.setAdapter(new MessagePagerAdapter(getChildFragmentManager()));
		tabsChat.setViewPager(pagerChat);
	}

	private void initilaizeViews() {
		pagerChat = (CustomViewPager) viewChat.findViewById(R.id.pagerChat);
		tabsChat = (PagerSlidingTabStrip) viewChat.findViewById(R.id.tabsChat);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	public PagerSlidingTabStrip getTabsHome() {
		return tabsChat;
	}

	@Override
	public void onPageSelected(int arg0) {
		((HomeActivity) getActivity()).messageTabPosition = arg0;
		CommonUtilities.hideKeyboard(getActivity());
	}
}
