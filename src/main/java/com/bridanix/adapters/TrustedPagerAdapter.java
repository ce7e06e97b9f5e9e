/*
 * Supplies the two tabs of a pager, "People You Follow" and "Suggestions", backed by
 * PeopleKnowFragment and SuggestionFragment. Each fragment's tag is recorded as the pager
 * instantiates it, so getFragment can later fetch the live fragment from the FragmentManager by
 * position.
 */
package com.bridanix.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bridanix.fragment.PeopleKnowFragment;
import com.bridanix.fragment.SuggestionFragment;

import java.util.HashMap;

public class TrustedPagerAdapter extends FragmentPagerAdapter {

    private String[] TRUST_TITLE_ARRAY = {"People You Follow", "Suggestions"};
    private HashMap<Integer, String> mfragmentTags = new HashMap<>();
    private FragmentManager mFragmentmanager;

    public TrustedPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragmentmanager = fm;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may hand back a fragment restored by the FragmentManager rather than one
        // from getItem, so the tag is recorded here, where both cases pass.
        Object obj = super.instantiateItem(container, position);
        if (obj instanceof Fragment) {
            Fragment f = (Fragment) obj;
            String tag = f.getTag();
            mfragmentTags.put(position, tag);
        }
        return obj;
    }

    public Fragment getFragment(int position) {
        String tag = mfragmentTags.get(position);
        // Null until the page at this position has been instantiated.
        if (tag == null)
            return null;
        return mFragmentmanager.findFragmentByTag(tag);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        try {
            // Positions outside 0 and 1 yield null.
            if (position == 0) {
                fragment = new PeopleKnowFragment();
            } else if (position == 1) {
                fragment = new SuggestionFragment();
            }
        } catch (Exception e) {
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the array by index, so a position beyond 1 throws
        // ArrayIndexOutOfBoundsException.
        return TRUST_TITLE_ARRAY[position];
    }

    @Override
    public int getCount() {
        // Two pages, matching the two fragments getItem can create.
        return TRUST_TITLE_ARRAY.length;
    }

}
