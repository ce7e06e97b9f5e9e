/*
 * Feeds a list of filter tabs from the shared static list in FilterSelectionActivity, drawing each
 * row with a name, an icon fetched through Universal Image Loader and an optional count badge. The
 * row whose position equals currentItem is drawn as selected. Callers change the selection with
 * setCurrentItem, and rows pick it up the next time getView binds them.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.FilterSelectionActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class FilterListIconAdapter extends BaseAdapter{

	private Activity activity;
	private int currentItem=0;
	private ImageLoader imageLoader;
	/**
	 * Every icon load shows the default filter icon while loading, for an empty URI and on
	 * failure, and results are cached in memory and on disk.
	 */
	private DisplayImageOptions options = null;

	public FilterListIconAdapter(Activity activity) {
		this.activity=activity;
		imageLoader = ImageLoader.getInstance();
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.filter_default_icon)
				.showImageForEmptyUri(R.drawable.filter_default_icon)
				.showImageOnFail(R.drawable.filter_default_icon).cacheInMemory(true)
				.cacheOnDisc(true).build();
	}

	@Override
	public int getCount() {
		// Row count comes straight from the static list, so it must be set before the list view
		// asks for it.
		return FilterSelectionActivity.arryfilterList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater=null;
		ViewHolder holder = null;
		if (view == null) {
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			holder = new ViewHolder();

			view = inflater.inflate(R.layout.filter_icon_layout, parent, false);
			holder.txtFilterIcon = (TextView) view.findViewById(R.id.txtFilterIcon);
			holder.txtFilterCount = (TextView) view.findViewById(R.id.txtFilterCount);
			holder.imgFilter = (ImageView) view.findViewById(R.id.imgFilter);
			// The activity passed in must be a BridaNixAppActivity, or this cast throws on the
			// first inflated row.
			holder.txtFilterIcon.setTypeface(((BridaNixAppActivity)activity).customFontRegularOpen);
			holder.txtFilterCount.setTypeface(((BridaNixAppActivity)activity).customFontRegularOpen);
			view.setTag(holder);
		}else{
			holder = (ViewHolder) view.getTag();
		}

		// The selected row gets a white background and never shows a count. Other rows get a grey
		// background and show the count only when getTabCount is above zero, e.g. 3 shows "3",
		// while 0 hides the badge.
		if(currentItem==position){
			view.findViewById(R.id.linearFilterContainer).setBackgroundColor(Color.parseColor("#ffffff"));
			holder.txtFilterCount.setVisibility(View.GONE);
		}else{
			// The badge is set or hidden on every bind, so a recycled row never keeps a count from
			// its previous position.
			if(FilterSelectionActivity.arryfilterList!=null && FilterSelectionActivity.arryfilterList.get(position).getTabCount()>0){
				holder.txtFilterCount.setText(String.valueOf(FilterSelectionActivity.arryfilterList.get(position).getTabCount()));
				holder.txtFilterCount.setVisibility(View.VISIBLE);
			}else{
				holder.txtFilterCount.setVisibility(View.GONE);
			}
			view.findViewById(R.id.linearFilterContainer).setBackgroundColor(Color.parseColor("#eeeeee"));
		}
		
		holder.txtFilterIcon.setText(FilterSelectionActivity.arryfilterList.get(position).getFilterText());
		// The icon URL is the imageserver string resource with the item's filter image path
		// appended.
		loadImage(activity.getResources().getString(R.string.imageserver)
				+ FilterSelectionActivity.arryfilterList.get(position).getFilterImg(), holder.imgFilter);
		return view;
	}

	private void loadImage(String imgPath, ImageView imgView) {
		imageLoader.displayImage(imgPath, imgView, options);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Only stores the index; rows already on screen keep their look until they are bound again.
	 */
	public void setCurrentItem(int currentItem) {
		this.currentItem = currentItem;
	}

	public class ViewHolder {
		public TextView txtFilterIcon;
		public TextView txtFilterCount;
		public ImageView imgFilter;
	}
}
