/*
 * Supplies one `ImageFragment` per image for a state-saving fragment pager. The page's URL and id,
 * the whole image list, the image count, category id, product name, page type and fit-to-screen
 * value are passed to each fragment. `getItem` reads these fields when the page is built, so the
 * setters must run before the pager asks for that page.
 */
package com.bridanix.realestate.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.realestate.fragments.ImageFragment;

import java.util.ArrayList;

public class RealEstatePager extends FragmentStatePagerAdapter {

	private ArrayList<UserImageModel> imgUrls;

	private String imgCount;

	private String catId;
	private String productName;
	private String pageType;
	private String fitToScreen="";

	public String getFitToScreen() {
		return fitToScreen;
	}

	public void setFitToScreen(String fitToScreen) {
		this.fitToScreen = fitToScreen;
	}

	public void setPageType(String pageType)
	{
		this.pageType = pageType;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getCatId() {
		return catId;
	}

	public void setCatId(String catId) {
		this.catId = catId;
	}

	public RealEstatePager(FragmentManager fm) {
		super(fm);
	}

	public void setImgCount(String count)
	{
		imgCount = count;
	}

	@Override
	public Fragment getItem(int position) {
		/**
		 * getting the url according to the position indicated by the pager
		 * adapter
		 */
		Fragment imgFrag = null;
		// If building the fragment throws, the stack trace is printed and `getItem` returns null.
		try {
			imgFrag = new ImageFragment(imgUrls.get(position).getImageUrl(),
					imgUrls.size(), imgCount, catId, productName, pageType,
					imgUrls, imgUrls.get(position).getImageId());
			// The photo flag is passed on only when the model has one.
			if (imgUrls.get(position).getIsPhoto()!=null)
			{

				((ImageFragment) imgFrag).setIsPhoto(imgUrls.get(position).getIsPhoto());
			}
			((ImageFragment) imgFrag).setfitToScreen(fitToScreen);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return imgFrag;
	}

	@Override
	public int getCount() {
		// `setImgUrls` must be called before the pager is attached, since the count comes straight
		// from that list.
		return imgUrls.size();
	}

	/**
	 * setting image urls to show
	 * 
	 * @param imgUrls
	 */
	public void setImgUrls(ArrayList<UserImageModel> imgUrls) {
		this.imgUrls = imgUrls;
	}

	/**
	 * to refresh the view on getting updatamodel
	 */
	@Override
	public int getItemPosition(Object object) {
		// Returning `POSITION_NONE` makes the pager destroy and re-create every fragment on
		// `notifyDataSetChanged`.
		return POSITION_NONE;
	}
}
