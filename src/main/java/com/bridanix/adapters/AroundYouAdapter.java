/*
 * Fills a grid of nearby categories, where each element of a JSON array is itself an array holding
 * an image key at index 0 and a label at index 1. getView reuses cells through a view holder, sets
 * the label with the host activity's regular font and loads a PNG built from the image key. Images
 * are taken from the image loader's disk cache when a file is found there and fetched by URL
 * otherwise. The data array must be set through setJsonSubCatArray before the grid asks for a
 * count.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;

import org.json.JSONArray;

public class AroundYouAdapter extends BaseAdapter {

	/**
	 * Holds the label and image views of one recycled grid cell so they are not looked up again on
	 * every bind.
	 */
	class ViewHolderItem {
		private TextView txtAroundYou;
		private ImageView imgAroundYou;
	}

	private Activity context;
	
	private JSONArray jsonSubCatArray;

	
	private ImageLoader imageLoader;
	private DisplayImageOptions loadedOptions;
	public AroundYouAdapter(Activity context) {
		this.context= context;
		// At construction getJsonSubCatArray returns this same field, which is still null, so
		// getCount throws until setJsonSubCatArray supplies an array.
		jsonSubCatArray = getJsonSubCatArray();
		imageLoader = ImageLoader.getInstance();
		// Neither memory nor disk caching is enabled for these loads, so any disk cache hit in
		// loadImage comes from a file stored by other display calls.
		loadedOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(0) // resource or drawable
		.showImageForEmptyUri(0) // resource or drawable
		.showImageOnFail(0) // resource or drawable
		.imageScaleType(ImageScaleType.EXACTLY)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.cacheInMemory(false).cacheOnDisk(false).build();
	}
	@Override
	public int getCount() {
		return jsonSubCatArray.length();
	}
	/**
	 * Rows expose no item object or id; callers of getItem get null and every id is 0.
	 */
	@Override
	public Object getItem(int position) {
			return null;
	}
	@Override
	public long getItemId(int position) {
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderItem viewHolder;
		if (convertView == null) { 
			convertView = context.getLayoutInflater().inflate(R.layout.around_you_grid_item,parent,false);
			viewHolder = new ViewHolderItem();
			viewHolder.txtAroundYou = (TextView) convertView.findViewById(R.id.txtAroundYou);
			viewHolder.imgAroundYou = (ImageView)convertView.findViewById(R.id.imgAroundYou);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolderItem) convertView.getTag();
		}
		
		try {
			// The cast requires the host to be a BridaNixAppActivity; any failure in this block,
			// including a bad cast or a malformed entry, leaves the cell with whatever content it
			// held before.
			viewHolder.txtAroundYou.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);	
			viewHolder.txtAroundYou.setText(jsonSubCatArray.getJSONArray(position).getString(1));
			// The image URL is the image server string, the aroundYou path string and the entry's
			// key with "_new.png" added; for example, an entry ["12", "Cafes"] shows "Cafes" and
			// loads an image ending in 12_new.png.
			String urImgPath = context.getString(R.string.imageserver)+
					context.getString(R.string.aroundYou)+jsonSubCatArray.getJSONArray(position).getString(0)+"_new.png";
			loadImage(viewHolder.imgAroundYou, urImgPath);
		} catch(Exception ex) {
			// a malformed entry leaves the cell unfilled
		}
		return convertView;
	}
	
	/**
	 * A null or blank URL leaves the image view untouched, so a recycled cell can keep its earlier
	 * picture.
	 */
	private void loadImage(ImageView imgView, String url) {
		
		if(url!=null && url.trim().length()>0){
			File f1 = DiskCacheUtils.findInCache(url, imageLoader.getDiskCache());
			
			if (f1 != null) {
				String imageUri = "file://" + f1.getPath();
				imageLoader.displayImage(imageUri, imgView,loadedOptions);
			} else {
				imageLoader.displayImage(url, imgView,loadedOptions);
			}
		}	
	}
	
	public JSONArray getJsonSubCatArray() {
		return jsonSubCatArray;
	}
	/**
	 * Replaces the array without notifying the grid, so callers must call notifyDataSetChanged
	 * themselves for the change to appear.
	 */
	public void setJsonSubCatArray(JSONArray jsonSubCatArray) {
		this.jsonSubCatArray = jsonSubCatArray;
	}
}
