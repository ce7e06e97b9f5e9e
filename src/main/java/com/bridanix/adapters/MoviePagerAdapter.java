/*
 * Pages one MovieSliderFragment per URL in the list, passing each page the shared video and
 * product-photo flags. setArryListUrls must be called before the pager asks for a count.
 */
package com.bridanix.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bridanix.fragment.MovieSliderFragment;

import java.util.ArrayList;

public class MoviePagerAdapter extends FragmentPagerAdapter{

	private ArrayList<String> arryListUrls;
	/**
	 * Read only when a page is created, so both flags should be set before the pager builds its
	 * pages.
	 */
	private boolean isVideos;
	private boolean isProductPhoto = false;
	
	public MoviePagerAdapter(FragmentManager fm) {
		super(fm);
		
	}

	public void setProductPhoto(boolean isProductPhoto) {
		this.isProductPhoto = isProductPhoto;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragobj=null;

		try {
			// Any exception while building the page, such as an out-of-range position, is
			// swallowed and null is returned.
			fragobj=new MovieSliderFragment(isVideos,arryListUrls.get(position), isProductPhoto);
		} catch (Exception e) {
		}
		
		
		return fragobj;
	}

	@Override
	public int getCount() {
		return arryListUrls.size();
	}

	public void setVideos(boolean isVideos) {
		this.isVideos = isVideos;
	}

	public void setArryListUrls(ArrayList<String> arryListUrls) {
		this.arryListUrls = arryListUrls;
	}

}
