/*
 * Pages a single "CHATS" tab holding a ChatFragment. It also records the fragment the pager last
 * made primary, so callers can reach the chat fragment through getCurrentFragment.
 */
package com.bridanix.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bridanix.fragment.ChatFragment;

/**
 * Pager adapter for the chat tabs.
 */
public class MessagePagerAdapter extends FragmentPagerAdapter{

	
	/**
	 * Null until the pager first calls setPrimaryItem.
	 */
	private Fragment mCurrentFragment;
	public static String FS = "public";
	private String[] CHAT_TITLE_ARRAY = { "CHATS" };

	public MessagePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	public Fragment getCurrentFragment() {
		return mCurrentFragment;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		mCurrentFragment = (Fragment) object;
		super.setPrimaryItem(container, position, object);
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragobj=null;

		// Only position 0 yields a fragment and any other position returns null, but getCount is
		// 1, so the pager only asks for position 0.
		switch (position) {
		case 0:
			try {
				fragobj=new ChatFragment();
			} catch (Exception e) {
			}
		
			break;
		default:
			break;
		}

		return fragobj;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return CHAT_TITLE_ARRAY[position];
	}

	@Override
	public int getCount() {
		return CHAT_TITLE_ARRAY.length;
	}

}
