/*
 * Supplies a pager with one NewReadAllFragment per tab, each created from its page index. It also
 * remembers the tag the FragmentManager gave each page, so callers can fetch the live fragment
 * later. The tab list only sets the page count; its entries aren't read here.
 */
package com.bridanix.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bridanix.fragment.NewReadAllFragment;
import com.bridanix.models.readallModel.ReadAllTabModel;

import java.util.ArrayList;
import java.util.HashMap;

public class ReviewPager extends FragmentPagerAdapter{
	private ArrayList<ReadAllTabModel> arryListTabs;
	private FragmentManager mFragmentmanager=null;
	/**
	 * Filled by instantiateItem. A position has no entry until its page has been instantiated at
	 * least once.
	 */
	private HashMap<Integer,String> mfragmentTags=new HashMap<Integer,String>();

	public ReviewPager(FragmentManager fragmentManager, ArrayList<ReadAllTabModel> arryListTabs) {
		super(fragmentManager);
		this.mFragmentmanager=fragmentManager;
		this.arryListTabs=arryListTabs;
		
	}
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The superclass reuses a fragment the manager already holds or creates one through
		// getItem. Either way its current tag is recorded.
		Object obj = super.instantiateItem(container, position);
		if (obj instanceof Fragment) {
			Fragment f = (Fragment) obj;
			String tag = f.getTag();
			mfragmentTags.put(position, tag);
		}
		return obj;
	}

	/**
	 * Returns null for a position never instantiated. Otherwise it asks the manager by the stored
	 * tag, which also gives null if that fragment is no longer held.
	 */
	public Fragment getFragment(int position) {
		String tag = mfragmentTags.get(position);
		if (tag == null)
			return null;
		return mFragmentmanager.findFragmentByTag(tag);
	}

	@Override
	public Fragment getItem(int position) {
		return NewReadAllFragment.newInstance(position);

	}

	@Override
	public int getCount() {
		return arryListTabs.size();
	}

}
