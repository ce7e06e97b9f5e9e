/*
 * Renders a list of SubCategoryModel items as rows with a name and an image. getView reuses rows
 * through a SubCatHolder stored as the view tag and applies the cached OpenSans font. loadImage
 * fetches each image through the shared ImageLoader and prefers a copy already in its disk cache.
 * The list must be set with setArryListSubCategory before the list view asks for the count,
 * because the constructor leaves it null. OnDataLoad is only stored here.
 */
package com.bridanix.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.models.subCategoryModel.SubCategoryModel;
import com.bridanix.utility.FontCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;
import java.util.ArrayList;

public class SubCatAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater = null;
	private ArrayList<SubCategoryModel> arryListSubCategory;
	private DisplayImageOptions options;
	private ImageLoader imageLoader;
	private OnDataLoad onDataLoad;
	private Typeface customFontStyle = null;
	/**
	 * Passed as the resource for the loading, empty-URI and failure states in options.
	 */
	private int defaultimageonerror = 0;

	public SubCatAdapter(Context context) {
		this.context = context;
		// The getter returns this same field, still null at this point, so the list stays null
		// until the setter is called.
		this.arryListSubCategory = getArryListSubCategory();
		customFontStyle = FontCache.getFont(context,
				AppConstants.CONSTANT_REGULAR_OPENSANS);
		imageLoader = ImageLoader.getInstance();
		// Images are cached on disk but not in memory and decoded as RGB_565. These options apply
		// only to images shown from the disk cache.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(defaultimageonerror)
				.showImageForEmptyUri(defaultimageonerror)
				.showImageOnFail(defaultimageonerror)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
				.cacheOnDisk(true).build();

	}

	public int getCount() {
		return arryListSubCategory.size();
	}

	/**
	 * Rows can't be looked up through the adapter: this gives null and getItemId gives 0. Callers
	 * read the list through getArryListSubCategory instead.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		SubCatHolder holder;
		if (convertView == null) {
			holder = new SubCatHolder();
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.sub_cat_row, null);
			holder.imgSubCat = (ImageView) convertView
					.findViewById(R.id.imgSubCat);
			holder.txtSubCat = (TextView) convertView
					.findViewById(R.id.txtSubCat);
			convertView.setTag(holder);
		} else
			holder = (SubCatHolder) convertView.getTag();
		// Font and text are set on every bind, so a reused row never keeps the previous position's
		// name.
		holder.txtSubCat.setTypeface(customFontStyle);
		loadImage(holder.imgSubCat, position);
		holder.txtSubCat.setText(arryListSubCategory.get(position)
				.getSubCatName());
		return convertView;
	}

	public class SubCatHolder {
		ImageView imgSubCat;
		TextView txtSubCat;
	}

	/**
	 * A null or blank URL loads nothing and clears the view's current drawable.
	 */
	private void loadImage(ImageView imgAvatar, int position) {
		// A URL of only spaces counts as empty, the same as null.
		if (arryListSubCategory.get(position).getImageUrl() != null
				&& arryListSubCategory.get(position).getImageUrl().trim()
						.length() > 0) {
			File imageInCache = DiskCacheUtils.findInCache(
					arryListSubCategory.get(position).getImageUrl(),
					imageLoader.getDiskCache());
			if (imageInCache != null) {
				imageLoader.displayImage(
						"file://" + imageInCache.getPath(), imgAvatar,
						options);
			} else {
				imageLoader.displayImage(arryListSubCategory
						.get(position).getImageUrl(), imgAvatar);
			}
		} else {
			// Cancels any load still pending for this reused view before clearing its image.
			imageLoader.cancelDisplayTask(imgAvatar);
			imgAvatar.setImageDrawable(null);
		}
	}

	public ArrayList<SubCategoryModel> getArryListSubCategory() {
		return arryListSubCategory;
	}

	public void setArryListSubCategory(
			ArrayList<SubCategoryModel> arryListSubCategory) {
		this.arryListSubCategory = arryListSubCategory;
	}

	/**
	 * Stored through setOnDataLoad; nothing in this class calls onDataLoaded.
	 */
	public interface OnDataLoad {
		public void onDataLoaded();
	}

	public OnDataLoad getOnDataLoad() {
		return onDataLoad;
	}

	public void setOnDataLoad(OnDataLoad onDataLoad) {
		this.onDataLoad = onDataLoad;
	}

}
