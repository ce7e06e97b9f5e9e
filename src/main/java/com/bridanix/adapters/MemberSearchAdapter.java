package com.bridanix.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bridanix.fragment.MemberDetailSearchFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A single-page pager titled "MORE PEOPLE". Every page is a new MemberDetailSearchFragment.
 */
public class MemberSearchAdapter extends FragmentPagerAdapter {

	
	private ArrayList<String> arrySearchHeader;
	private FragmentManager mFragmentmanager;

	/**
	 * Stores the fragment tags by their page position in the ViewPager
	 * which uses this adapter
	 */
	private HashMap<Integer, String> mfragmentTags;

	public MemberSearchAdapter(FragmentManager fm) {
		super(fm);
		mFragmentmanager = fm;
		mfragmentTags = new HashMap<Integer, String>();
		arrySearchHeader = new ArrayList<String>();
		arrySearchHeader.add("MORE PEOPLE");
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// This records the tag whether the fragment was just created or already existed, so
		// getFragment can find it later.
		Object obj = super.instantiateItem(container, position);
		if (obj instanceof Fragment) {
			// record the fragment tag here.
			Fragment f = (Fragment) obj;
			String tag = f.getTag();
			mfragmentTags.put(position, tag);
		}
		return obj;
	}

	/**
	 * Get the created fragment at position instead of creating new one
	 * 
	 * @param position
	 *            Position of the fragment to get
	 * 
	 * @return Fragment at position
	 */
	public Fragment getFragment(int position) {
		String tag = mfragmentTags.get(position);
		// The tag is null when this position has never been instantiated.
		if (tag == null)
			return null;
		return mFragmentmanager.findFragmentByTag(tag);
	}

	@Override
	public Fragment getItem(int position) {
		return new MemberDetailSearchFragment();

	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The position must be below getCount(), or get() throws.
		return arrySearchHeader.get(position);
	}

	@Override
	public int getCount() {
		return arrySearchHeader.size();
	}

}
