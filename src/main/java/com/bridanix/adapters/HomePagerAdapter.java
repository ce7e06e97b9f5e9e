/*
 * Serves two feed tabs, public and people-followed, as scroll-aware fragments in a pager. getItem
 * builds each fragment, records it in mScrollTabHolders and hands it the scroll listener if one is
 * set. instantiateItem records each fragment's tag so getFragment can look it up in the
 * FragmentManager later. setTabHolderScrollingContent has to run before the pager creates the
 * tabs, or those fragments never get the listener.
 */
package com.bridanix.adapters;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bridanix.customview.ScrollTabHolder;
import com.bridanix.customview.ScrollTabHolderFragment;
import com.bridanix.fragment.PrivateFeedFragment;
import com.bridanix.fragment.PublicFeedFragment;

import java.util.HashMap;

/**
 * A simple FragmentPagerAdapter that returns a Fragment corresponding to one of
 * the primary sections of the app.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
  
  // For the First Tab.
  public static String FS = "public";
  /**
   * The length of this array sets the page count, and each entry is the title for that index.
   */
  private String[] HOME_TITLE_ARRAY = {"All Feeds", "People You Follow"};
  
  /**
   * Scroll holders keyed by tab position. They are filled only when getItem builds a fragment.
   */
  private SparseArrayCompat<ScrollTabHolder> mScrollTabHolders = new SparseArrayCompat<ScrollTabHolder>();
  private ScrollTabHolder mListener;
  private FragmentManager mFragmentmanager;
  /**
   * Tags of the fragments the pager has instantiated, keyed by position.
   */
  private HashMap<Integer, String> mfragmentTags = new HashMap<Integer, String>();
  
  // Constructor
  public HomePagerAdapter(FragmentManager fm) {
    super(fm);
    this.mFragmentmanager = fm;
  }
  
   public Fragment getFragment(int position) {
        // Returns null for a position not yet instantiated.
        String tag = mfragmentTags.get(position);
        if (tag == null)
            return null;
        return mFragmentmanager.findFragmentByTag(tag);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back an existing fragment rather than calling getItem, so the
        // tag is recorded on every call.
        Object obj = super.instantiateItem(container, position);
        if (obj instanceof Fragment) {
           // record the fragment tag here.
            Fragment f = (Fragment) obj;
            String tag = f.getTag();
            mfragmentTags.put(position, tag);
        }
        return obj;
    }
  
  public void setTabHolderScrollingContent(ScrollTabHolder listener) {
    mListener = listener;
  }
  
  
  @Override
  public Fragment getItem(int position) {
    
    Fragment tabFragment = null;
    switch(position) {
      
      // This will Invoke PublicFeedFragment class.
      case 0:
        // A failed cast or creation is swallowed, and the tab then gets a null fragment.
        try {
          tabFragment = ( ScrollTabHolderFragment ) PublicFeedFragment.newInstance();
          mScrollTabHolders.put(position, ( ScrollTabHolder ) tabFragment);
          if (mListener != null) {
            ( ( ScrollTabHolderFragment ) tabFragment ).setScrollTabHolder(mListener);
          }
        } catch (Exception ex) {
          
        }
        break;
      
        // This will Invoke PrivateFeedFragment class.
      case 1:
        try {
          tabFragment = ( ScrollTabHolderFragment ) PrivateFeedFragment.newInstance();
          mScrollTabHolders.put(position, ( ScrollTabHolder ) tabFragment);
          if (mListener != null) {
            ( ( ScrollTabHolderFragment ) tabFragment ).setScrollTabHolder(mListener);
          }
        } catch (Exception ex) {
        
        }
        break;
      
    }
    // Positions other than 0 and 1 return null.
    return tabFragment;
  }
  
  @Override
  public CharSequence getPageTitle(int position) {
    return HOME_TITLE_ARRAY[position];
  }
  
  @Override
  public int getCount() {
    return HOME_TITLE_ARRAY.length;
  }
  
  public SparseArrayCompat<ScrollTabHolder> getScrollTabHolders() {
    return mScrollTabHolders;
  }
}
