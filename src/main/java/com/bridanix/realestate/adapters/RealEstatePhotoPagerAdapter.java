/*
 * Provides one `RealEstatePhotoFragment` per tab, with tab titles taken from `list`.
 * `instantiateItem` records the tag of each fragment the pager creates or reuses, keyed by
 * position. `getFragment` later looks up the live fragment for a position through the
 * `FragmentManager`.
 */
package com.bridanix.realestate.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bridanix.realestate.fragments.RealEstatePhotoFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class RealEstatePhotoPagerAdapter extends FragmentPagerAdapter {

	ArrayList<String> list;

	private HashMap<Integer, String> mfragmentTags;
	private FragmentManager mFragmentmanager;

	public RealEstatePhotoPagerAdapter(FragmentManager fm,ArrayList<String> list) {
		super(fm);
		this.list = list;
		mfragmentTags = new HashMap<Integer, String>();
		mFragmentmanager = fm;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The parent class either reuses the fragment already attached for this position or builds
		// a new one through `getItem`; either way the fragment then has a tag to record.
		Object obj = super.instantiateItem(container, position);
		if (obj instanceof Fragment) {
			// record the fragment tag here.
			Fragment f = (Fragment) obj;
			String tag = f.getTag();
			mfragmentTags.put(position, tag);
		}
		return obj;
	}

	public Fragment getFragment(int position) {
		String tag = mfragmentTags.get(position);
		// Returns null for a position whose page has not been instantiated yet.
		if (tag == null)
			return null;
		return mFragmentmanager.findFragmentByTag(tag);
	}

	@Override
	public Fragment getItem(int position) {
		// Each fragment is given only its tab position.
		return RealEstatePhotoFragment.newInstance(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return list.get(position);
	}

	@Override
	public int getCount() {
		return list.size();
	}
}
