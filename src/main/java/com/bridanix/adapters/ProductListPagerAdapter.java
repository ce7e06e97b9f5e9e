/*
 * Pages through a product list with one ProductListFragment per tab, using the tab names as page
 * titles. The pager creates fragments through getItem. instantiateItem records each page's
 * fragment tag so that getFragment can later fetch the live fragment from the FragmentManager by
 * position.
 */
package com.bridanix.adapters;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bridanix.fragment.ProductListFragment;
import com.bridanix.models.productListModel.TabsModel;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductListPagerAdapter extends FragmentPagerAdapter{

    private ArrayList<TabsModel> arryTabs;

    /**
     * Maps a page position to its fragment tag. An entry is overwritten when its page is
     * instantiated again and is never removed.
     */
    private HashMap<Integer, String> mfragmentTags;
    private FragmentManager mFragmentmanager;
    private String strLocationBased , kitchenId, layoutType;

    public ProductListPagerAdapter(FragmentManager fragmentMgr, ArrayList<TabsModel> arryTabs,
                                   String strLocationBased,String kitchenId,String layoutType)
    {
        super(fragmentMgr);
        this.arryTabs = arryTabs;
        mfragmentTags = new HashMap<Integer, String>();
        mFragmentmanager = fragmentMgr;
        this.strLocationBased = strLocationBased;
        this.kitchenId=kitchenId;
        this.layoutType=layoutType;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // The superclass reuses a fragment the manager already holds and calls getItem only when
        // there is none, so the tag is recorded on both paths.
        Object obj = super.instantiateItem(container, position);
        if (obj instanceof Fragment)
        {
            // record the fragment tag here.
            Fragment f = (Fragment) obj;

            String tag = f.getTag();
            mfragmentTags.put(position, tag);
        }

        return obj;
    }

    /**
     * Returns null for a page that has not been instantiated yet, or when the manager no longer
     * holds a fragment with the stored tag.
     */
    public Fragment getFragment(int position)
    {
        String tag = mfragmentTags.get(position);
        if (tag == null)
            return null;

        return mFragmentmanager.findFragmentByTag(tag);
    }

    @Override
    public Fragment getItem(int position)
    {
        // Each page gets its own tab model; the fragment reads levelFromSrch unguarded.
        Fragment fragment = new ProductListFragment(arryTabs.get(position),strLocationBased,layoutType);
        // The position, a blank levelFromSrch and the kitchen id are passed as arguments, while
        // the tab, location flag and layout type go through the constructor.
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("levelFromSrch", "");
        bundle.putString("kitchenID", kitchenId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {

        return arryTabs.get(position).getTabName();
    }

    @Override
    public int getCount()
    {
        return arryTabs.size();
    }

}
