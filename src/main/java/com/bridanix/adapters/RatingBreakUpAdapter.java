/*
 * Supplies three pager tabs, each a RatingBreakUpFragment built with its tab index and the same
 * review id, titled from three string resources. When a tab becomes primary, setPrimaryItem
 * enables nested scrolling on the RecyclerView tagged "nested" in that fragment. It then disables
 * nested scrolling on the RecyclerView with that tag in the other fragments held by the same
 * FragmentManager.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.fragment.RatingBreakUpFragment;

import java.util.ArrayList;
import java.util.List;

public class RatingBreakUpAdapter extends FragmentPagerAdapter {
	
	private ArrayList<String> arrySearchHeader = new ArrayList<String>();
	private Activity activity;
	private String reviewId;
	
	public RatingBreakUpAdapter(FragmentManager fm, Activity activity, String reviewId) {
		super(fm);
		this.activity = activity;
		this.reviewId= reviewId;
		// The order of insertion fixes the page index: 0 very useful, 1 useful, 2 not useful.
		// getCount follows this list, so the pager always has three pages.
		arrySearchHeader.add(0,activity.getResources().getString(R.string.txt_very_useful));
		arrySearchHeader.add(1,this.activity.getResources().getString(R.string.txt_useful));
		arrySearchHeader.add(2,this.activity.getResources().getString(R.string.txt_not_useful));
	}

	@Override
	public Fragment getItem(int position) {
		// Creates a new fragment on each call. FragmentPagerAdapter calls getItem only when it
		// holds no fragment for that position.
		return new RatingBreakUpFragment(position,reviewId);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return arrySearchHeader.get(position);
	}

	@Override
	public int getCount() {
		return arrySearchHeader.size();
	}
	
	/* Enable nested scrolling only for the list of the primary tab fragment */
	
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
	    super.setPrimaryItem(container, position, object);
	    Fragment fragment = (Fragment) object;
	    // The primary fragment's tag is kept so the loop below can skip it.
	    String fragName = fragment.getTag();
	    View fragView = fragment.getView();
	    if (fragView != null) 
	    {
	        View scroll = (View) fragView.findViewWithTag("nested");

	        if (scroll != null && scroll instanceof RecyclerView) 
	        {
	        	((RecyclerView) scroll).setNestedScrollingEnabled(true);
	        }
	    }

	    // Disable nested scrolling in all other tab fragments

	    FragmentManager manager = fragment.getFragmentManager();
	    // This visits every fragment the manager holds, not only this pager's pages. Any of them
	    // with a "nested" RecyclerView loses nested scrolling.
	    List<Fragment> fragments = manager.getFragments();
	    for (Fragment frag : fragments) 
	    {
	        if(frag.getTag() != fragName)
	        {
	                    View v = frag.getView();
	                    if(v != null)
	                    {
	                    	View scroll = (View) v.findViewWithTag("nested");
			                 if (scroll != null && scroll instanceof RecyclerView)
			                 {
			                	 ((RecyclerView) scroll).setNestedScrollingEnabled(false);
			                 }
	                    }
	        }
	    }
	    // Asks the container to lay out again after the scroll flags have changed.
	    container.requestLayout();
	}
}
