package com.bridanix.profile.view;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bridanix.constants.AppConstants;
import com.bridanix.intefaces.TravelListener;

import java.util.HashMap;

/**
 * Profile tabs. Members get Reviews, Activities, Photos, Following, Followers; corporates
 * (isCorp other than "0") the same without Reviews.
 */
public class ProfileAdapter extends FragmentPagerAdapter {

    private static final String[] LIST_TYPES = {"reviews", "activities", "photos", "follower", "follower"};
    private final String[] titles;
    private final int offset;
    private final String userType;
    private final TravelListener travelListener;
    private final HashMap<Integer, String> mfragmentTags = new HashMap<>();
    private final FragmentManager mFragmentmanager;

    public ProfileAdapter(FragmentManager fm, String[] titles, String isCorp, String userType, TravelListener travelListener) {
        super(fm);
        mFragmentmanager = fm;
        this.titles = titles;
        this.offset = AppConstants.CONSTANT_ZERO.equalsIgnoreCase(isCorp) ? 0 : 1;
        this.userType = userType;
        this.travelListener = travelListener;
    }

    /**
     * Records the tag of each page, also one restored by the FragmentManager, and hands it the
     * scroll listener.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object obj = super.instantiateItem(container, position);
        if (obj instanceof ProfileFragment) {
            ((ProfileFragment) obj).setTravelListener(travelListener);
            mfragmentTags.put(position, ((Fragment) obj).getTag());
        }
        return obj;
    }

    /**
     * Returns null until that page has been instantiated.
     */
    public Fragment getFragment(int position) {
        String tag = mfragmentTags.get(position);
        return tag == null ? null : mFragmentmanager.findFragmentByTag(tag);
    }

    @Override
    public Fragment getItem(int position) {
        int index = position + offset;
        // isFollower "0" lists the members followed, "1" the followers.
        return ProfileFragment.newInstance(LIST_TYPES[index], index == 4 ? "1" : "0", userType);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
