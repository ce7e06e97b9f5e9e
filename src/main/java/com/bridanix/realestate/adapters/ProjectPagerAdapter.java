/*
 * Shows a swipeable row of project cards for the map screen and sends taps to the project list or
 * to a booking dialog. `setProjectList` stores the list and calls `notifyDataSetChanged`, and
 * `getItemPosition` returning `POSITION_NONE` makes the pager drop and rebuild every page.
 * `instantiateItem` inflates one card per project, fills it through `setDataToView` and adds it to
 * the container; `destroyItem` removes it again. Fonts and the shared image loader come from the
 * hosting `RealEstateHomeMap` activity.
 */
package com.bridanix.realestate.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;
import com.bridanix.dialog.BookAppoinmentDialog;
import com.bridanix.realestate.activities.RealEstateHomeMap;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.realestate.model.ProjectListingDataModel;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class ProjectPagerAdapter extends PagerAdapter {
	
	private RealEstateHomeMap mActivity;
	private int defaultimageonerror;
	/**
	 * `getCount` reads this list directly, so `setProjectList` must be called before the pager
	 * asks this adapter for pages.
	 */
	private List<ProjectListingDataModel> projectList;
	private DisplayImageOptions options;
	public ProjectPagerAdapter(RealEstateHomeMap mActivity){
		this.mActivity = mActivity;
		defaultimageonerror = R.drawable.real_estate_default_corner;
		// The same corner drawable is shown while loading, for an empty URL and on failure.
		// Bitmaps go to the disk cache but not the memory cache.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(defaultimageonerror)
		.showImageForEmptyUri(defaultimageonerror)
		.showImageOnFail(defaultimageonerror)
		.cacheInMemory(false)
		.cacheOnDisk(true)
		.build();
		
	}

	public void setProjectList(List<ProjectListingDataModel> projectList) {
		this.projectList = projectList;
		notifyDataSetChanged();
	}
	@Override
	public int getItemPosition(Object object) {
		// With `POSITION_NONE` the pager treats every existing page as gone on each
		// `notifyDataSetChanged`, so cards built from an old list are never kept.
		return POSITION_NONE;
	}
	@Override
	public int getCount() {
		return projectList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == (View) object;
	}

	@Override
	public float getPageWidth(int position) {
		// Each page is a fraction of the pager width: 290dp in pixels divided by the device width.
		// For example, if 290dp comes to 870px on a 1080px screen, 870/1080 ≈ 0.81, so part of the
		// next card stays visible.
		return ((float)CommonUtilities.dpToPx(290.0F, mActivity))/CommonUtilities.getDeviceWidth(mActivity);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		LayoutInflater inflater = (LayoutInflater) container.getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The card is inflated without a parent and then added by hand, because the pager owns
		// where the page goes.
		View v = inflater.inflate(R.layout.real_estate_rar_list, null);
		setDataToView(v,  projectList.get(position));
		((ViewPager) container).addView(v);
		// The listener reads `projectList` when the tap happens, not when the card was built, so
		// it uses whatever list is current at that moment.
		v.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("catId", projectList.get(position).getCatId());
				bundle.putString("pageType", "projects");
				// The city is copied from the `"mapData"` bundle that launched the activity, so
				// that extra must be present for a tap to work.
				bundle.putString("city", mActivity.getIntent().getBundleExtra("mapData").getString("city"));
				mActivity.startActivity(new Intent(mActivity, RealEstateProjects.class)
				.putExtras(bundle));
	        }
		});
		return v;
	}

	private void setDataToView(View v, final ProjectListingDataModel model) {
		
		final TextView price = (TextView) v.findViewById(R.id.price);
		
		TextView recommended = (TextView) v.findViewById(R.id.txtPercentage);
		recommended.setTypeface(mActivity.customFontSemiboldOpen);
		recommended.setText(model.getRecommendation()+"%");
		
		TextView review = (TextView) v.findViewById(R.id.txtEstateReviews);
		review.setTypeface(mActivity.customFontSemiboldOpen);
		
		// The review count is only written when it is non-empty; otherwise the text from the
		// layout stays.
		if(model.getReviewCount()!=null && !model.getReviewCount().equalsIgnoreCase("")){
			review.setText(model.getReviewCount());
		}
		
		TextView subText1 =  (TextView) v.findViewById(R.id.subText1);
		subText1.setVisibility(View.GONE);
		
		price.setText(model.getPrice());
		price.setTypeface(mActivity.customFontRegularOpen);
		
		TextView title = (TextView) v.findViewById(R.id.title);
		title.setTypeface(mActivity.customFontSemiboldOpen);
		title.setText(model.getName());
		
		TextView address = (TextView) v.findViewById(R.id.subText2);
		address.setTypeface(mActivity.customFontRegularOpen);
		address.setText(model.getAddress());

		TextView subText3 = (TextView) v.findViewById(R.id.subText3);
		subText3.setTypeface(mActivity.customFontRegularOpen);
		subText3.setText(model.getUnits());
		
		final GradientDrawable drawable;
		TextView txtStatus= (TextView) v.findViewById(R.id.txtProjectStatus);
		txtStatus.setTypeface(mActivity.customFontSemiboldOpen);
		
		// `mutate()` gives this card its own copy of the background, so setting a colour does not
		// recolour other cards that share the drawable. The cast needs the background to be a
		// `GradientDrawable`.
		drawable = (GradientDrawable) txtStatus.getBackground().mutate();
		// The status is trimmed and compared ignoring case, so `" Ready To Move"` gets the first
		// colour. Any status other than the two named ones gets the third colour.
		if(model.getStatus().trim().equalsIgnoreCase("ready to move"))
			drawable.setColor(Color.parseColor("#f5a623"));
		else if(model.getStatus().trim().equalsIgnoreCase("Under Construction"))
			drawable.setColor(Color.parseColor("#bd10e0"));
		else
			drawable.setColor(Color.parseColor("#ff595e"));

		txtStatus.setBackground(drawable);
		txtStatus.setText(model.getStatus());
		
		RatingBar rating = (RatingBar) v.findViewById(R.id.productRating);
		// The rating arrives as a string. A non-numeric value makes `parseFloat` throw
		// `NumberFormatException`, and nothing here catches it.
		rating.setRating(Float.parseFloat(model.getRating()));
		
		
		ImageView contactBuilder = (ImageView) v.findViewById(R.id.contactBuilder);
		contactBuilder.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
			    BookAppoinmentDialog dialog;
			    // Each tap builds a new dialog, passing this card's `catId` and name.
			    dialog = new BookAppoinmentDialog(mActivity,model.getCatId(),model.getName());
			    dialog.setPageType("ProjectListing");
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
				if(!dialog.isShowing()){
					dialog.show();
				}
			}
		});

		ImageView image = (ImageView) v.findViewById(R.id.prodimage);
		// The image loads asynchronously into the card, using the options set in the constructor.
		mActivity.imageLoader.displayImage(model.getImageUrl(), image, options);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

}
