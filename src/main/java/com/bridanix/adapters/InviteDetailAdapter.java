package com.bridanix.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bridanix.fragment.InviteEmailFragment;
import com.bridanix.fragment.InviteTextFragment;

/**
 * A PagerAdapter that returns a fragment for each of the sections/tabs/pages.
 * We use a {@link FragmentStatePagerAdapter} derivative.
 */
public class InviteDetailAdapter extends FragmentStatePagerAdapter {

  // Creating default constructor.
  public InviteDetailAdapter(FragmentManager fm) {
    super(fm);
  }
  
  /**
   * The title order must match the case order in getItem: index 0 is the text tab and index 1 is
   * the email tab.
   */
  private String[] INVITE_FRIENDS_TITLE_ARRAY = {"Text", "Email"};
  
  // This method will return the fragment for the every position in the View
  // Pager
  @Override
  public Fragment getItem(int position) {
    
    // The state adapter can drop off-screen fragments and call this again, so each call builds a
    // new instance.
    Fragment tabFragment = null;
    switch(position) {
      
      // This will Invoke InviteTextFragment class.
      case 0:
        try {
          tabFragment = new InviteTextFragment();
        } catch (Exception ex) {
          
        }
        break;
      
        // This will Invoke InviteEmailFragment class.
      case 1:
        try {
         tabFragment = new InviteEmailFragment();
         } catch (Exception ex) {
         }
        break;
      
    }
  
    return tabFragment;
  }
  
  @Override
  public CharSequence getPageTitle(int position) {
    return INVITE_FRIENDS_TITLE_ARRAY[position];
  }

  // This method will return the number of tabs in ViewPager.
  @Override
  public int getCount() {
    // The page count comes from the title array, so adding a tab means extending both.
    return INVITE_FRIENDS_TITLE_ARRAY.length;
  }
  
 
}
