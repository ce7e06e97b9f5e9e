/*
 * Backs an expandable list of sub-categories. Each group is a SubCategoryModel, and its children
 * come from getArryListChild. Group and child rows both inflate subcat_parent_view fresh on each
 * call, with no reuse. Groups show the name, an image and an arrow turned by expansion state;
 * children hide both images and indent the name. The Activity must be a BridaNixAppActivity for
 * the font, and the list must be set before counts are asked for, since the constructor leaves it
 * null.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.models.subCategoryModel.SubCategoryModel;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;
import java.util.ArrayList;

public class SubCatExpladableListAdapter extends BaseExpandableListAdapter {
	private Activity context = null;
	private ArrayList<SubCategoryModel> arryListSubCategory;
	/**
	 * options shows the filter placeholder while a remote image loads. loadedOptions passes 0 for
	 * loading, because it is used only for files already in the disk cache.
	 */
	private DisplayImageOptions options,loadedOptions;
	private ImageLoader imageLoader;
	private int defaultimageonerror = R.drawable.filter_default_icon;

	public SubCatExpladableListAdapter(Activity context) {
		this.context = context;
		// The getter returns the still-null field, so the list stays null until
		// setArryListSubCategory is called.
		this.arryListSubCategory = getArryListSubCategory();
		imageLoader = ImageLoader.getInstance();
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(defaultimageonerror)
				.showImageForEmptyUri(defaultimageonerror)
				.showImageOnFail(defaultimageonerror)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
				.cacheOnDisk(true).build();
		
		loadedOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(0)
				.showImageForEmptyUri(defaultimageonerror)
				.showImageOnFail(defaultimageonerror)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
				.cacheOnDisk(true).build();

	}

	public ArrayList<SubCategoryModel> getArryListSubCategory() {
		return arryListSubCategory;
	}

	public void setArryListSubCategory(
			ArrayList<SubCategoryModel> arryListSubCategory) {
		this.arryListSubCategory = arryListSubCategory;
	}

	/**
	 * Child and group objects and ids aren't used: children give null, groups give 0, and every id
	 * is 0. hasStableIds returning false is consistent with this.
	 */
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		// Stays null if inflation throws. A later failure returns the row as far as it got.
		View rowView = null;
		try {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.subcat_parent_view, parent,
					false);
			TextView txtView = (TextView) rowView
					.findViewById(R.id.txtSubCategory);
			// The child's name is read at [groupPosition][childPosition] and prefixed with "- ".
			txtView.setText("- "
					+ arryListSubCategory.get(groupPosition).getArryListChild()
							.get(childPosition).getSubCatName());
			// The context must be a BridaNixAppActivity. Otherwise the cast throws, and the row
			// keeps the default typeface and margins.
			txtView.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
			ImageView imgUpArrow = (ImageView) rowView
					.findViewById(R.id.imgUpArrow);
			ImageView imgSubCatview = (ImageView) rowView
					.findViewById(R.id.imgSubCategory);
			// Children reuse the group layout, so the arrow and image are hidden.
			imgUpArrow.setVisibility(View.GONE);
			imgSubCatview.setVisibility(View.GONE);
			// The cast requires txtSubCategory to sit in a RelativeLayout. The margins give 65dp
			// on the left and 5dp on the right.
			RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)txtView.getLayoutParams();
			layoutParams.setMargins(CommonUtilities.dpToPx(65,context), 0,CommonUtilities.dpToPx(5,context), 0);
			txtView.setLayoutParams(layoutParams);
		} catch (Exception ex) {
			ex.toString();
		}
		return rowView;
	}

	public int getChildrenCount(int groupPosition) {
		// A null child list and an empty one both give 0 children.
		if (arryListSubCategory.get(groupPosition).getArryListChild() != null
				&& arryListSubCategory.get(groupPosition).getArryListChild()
						.size() > 0) {
			return arryListSubCategory.get(groupPosition).getArryListChild()
					.size();
		} else {
			return 0;
		}
	}

	public Object getGroup(int groupPosition) {
		return 0;
	}

	public int getGroupCount() {
		return arryListSubCategory.size();
	}

	public long getGroupId(int groupPosition) {
		return 0;
	}

	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View rowView = null;
		try {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.subcat_parent_view, parent,
					false);
			TextView txtViewSubCateogy = (TextView) rowView
					.findViewById(R.id.txtSubCategory);
			ImageView imgArraow = (ImageView) rowView
					.findViewById(R.id.imgUpArrow);
			ImageView imgSubCat = (ImageView) rowView
					.findViewById(R.id.imgSubCategory);
			txtViewSubCateogy.setText(arryListSubCategory.get(groupPosition)
					.getSubCatName());
			// Runs before the typeface cast, so the image is already requested if that cast fails.
			loadImage(imgSubCat, groupPosition);
			txtViewSubCateogy.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
			// The arrow is shown only when children exist. The same ic_down image is turned 180
			// degrees when expanded and 0 otherwise. Each state sets the rotation explicitly.
			if (arryListSubCategory.get(groupPosition).getArryListChild() != null
					&& arryListSubCategory.get(groupPosition)
							.getArryListChild().size() > 0) {
				imgArraow.setVisibility(View.VISIBLE);
				if (isExpanded) {
					imgArraow.setImageResource(R.drawable.ic_down);
					imgArraow.setRotation(180);
				} else {
					imgArraow.setImageResource(R.drawable.ic_down);
					imgArraow.setRotation(0);
				}
			} else {
				imgArraow.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return rowView;
	}
	private void loadImage(ImageView imgAvatar, int position) {
		// A null or blank URL shows the default icon straight away. A cached file loads with
		// loadedOptions. Any other URL loads with options, which show the placeholder while
		// loading and on failure.
		if(arryListSubCategory.get(position).getImageUrl()!=null && arryListSubCategory.get(position).getImageUrl().trim().length()>0){
			File imageInCache = DiskCacheUtils.findInCache(
					arryListSubCategory.get(position).getImageUrl(),
					imageLoader.getDiskCache());
			if (imageInCache != null) {
				imageLoader.displayImage("file://" + imageInCache.getPath(),
						imgAvatar, loadedOptions);
			} else {
				imageLoader.displayImage(arryListSubCategory.get(position)
						.getImageUrl(), imgAvatar, options);
			}
		}else{
			imgAvatar.setImageResource(defaultimageonerror);
		}
	}

	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Children are selectable, so child click callbacks are delivered.
	 */
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
