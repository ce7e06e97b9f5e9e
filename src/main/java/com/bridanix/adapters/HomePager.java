/*
 * Turns a two-dimensional string table of banners into slider pages, skipping row 0, so page n
 * reads row n+1. Each page is a HomeSliderFragment whose arguments come from fixed columns of that
 * row.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bridanix.R;
import com.bridanix.fragment.HomeSliderFragment;

public class HomePager extends FragmentPagerAdapter {
	private String [][] bannerArray;
	private Activity activity;

	public HomePager(FragmentManager fragmentManager,String[][] bannerArray,Activity activity) {
		super(fragmentManager);
		this.bannerArray = bannerArray;
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment tabFragment = null;
			// Any exception, such as a row with fewer than 11 columns, gives a page with
			// empty arguments.
			try {
			String productImageUrl = "";
			// A non-blank column 5 means column 2 is used as the image URL as it is. Otherwise
			// column 2 is appended to the productImgPath string.
			if(bannerArray[position+1][5] != null && bannerArray[position+1][5].trim().length()>0) {
				productImageUrl = bannerArray[position+1][2];
			} else {
				productImageUrl = activity.getString(R.string.productImgPath) + bannerArray[position+1][2];
				}
				tabFragment = HomeSliderFragment.createinstance();
				Bundle bundle = new Bundle();
					bundle.putString("title", bannerArray[position + 1][0]);
					bundle.putString("imageUrl", productImageUrl);
					bundle.putString("videoUrl", bannerArray[position + 1][3]);
					bundle.putString("isYoutube", bannerArray[position + 1][5]);
					bundle.putString("redirection", bannerArray[position + 1][1]);
					bundle.putString("catId", bannerArray[position + 1][4]);
					bundle.putString("level", bannerArray[position + 1][6]);
					bundle.putString("isAdvice", bannerArray[position + 1][7]);
					bundle.putString("custUrl", bannerArray[position + 1][8]);
					bundle.putString("shareURL", bannerArray[position + 1][9]);
					bundle.putString("filterName", bannerArray[position + 1][10]);
				tabFragment.setArguments(bundle);
			}catch(Exception e){
				Log.e("HomePager", "Could not build banner page " + position, e);
				tabFragment = HomeSliderFragment.createinstance();
				tabFragment.setArguments(new Bundle());
				
			}
		return tabFragment;
	}

	@Override
	public int getCount() {
		// One page for each row after the first, e.g. a table of 4 rows gives 3 pages, which read
		// rows 1 to 3.
		return bannerArray.length-1;
	}
	
}
