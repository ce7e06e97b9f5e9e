/*
 * Shows saved drafts in a ListView, one row per DraftModelS with an image, name, optional level
 * line, date and checkbox. The list and the checkbox mode are set from outside through their
 * setters. The constructor only reads the fields' defaults, so the list is null until
 * setArryListdrafts is called, and getCount reports zero until then. Rows are recycled through a
 * tag holder, so every bind sets each view's text, visibility and checked state afresh. Images
 * load through the shared ImageLoader with a default placeholder.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.models.DraftModelS;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class DraftsAdapter extends BaseAdapter
{
	private Context context;
	/**
	 * Null until setArryListdrafts is called; the caller must call notifyDataSetChanged for
	 * changes to appear.
	 */
	private ArrayList<DraftModelS> arryListDrafts;
	/**
	 * When true, every row's checkbox is visible; when false, it is hidden but still takes up its
	 * space.
	 */
	private Boolean checkBoxVisibility = false;
	private ImageLoader imageLoader; 
	private DisplayImageOptions options; 
	
	public DraftsAdapter(Context context)
	{
		this.context = context;
		// The getters return the fields' current values, so these two lines keep null and false.
		this.arryListDrafts = getArryListdrafts();
		this.checkBoxVisibility = getCheckBoxVisibility();
		imageLoader = ImageLoader.getInstance();
		// The same default image covers loading, empty URIs and failures; images are decoded in
		// RGB_565, scaled to the view's exact size and cached on disk only.
		int defaultImageResource = R.drawable.ic_default_image;
		// placeholder shown while loading, for empty URIs and on failure
		options = new DisplayImageOptions.Builder()
			.showImageOnLoading(defaultImageResource)
			.showImageForEmptyUri(defaultImageResource)
			.showImageOnFail(defaultImageResource)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.cacheInMemory(false)
			.cacheOnDisk(true)
			.build();
		
	}
	
	@Override
	public int getCount() {
		if(arryListDrafts!=null)
		{
			return arryListDrafts.size();
		}
		else
		{
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		ViewHolderItem holder = null;

		// Only a new row looks up its views and sets typefaces; a recycled row reuses the holder
		// stored in its tag.
		if(row == null)
		{
			// context must be an Activity for the inflater and a BridaNixAppActivity for the
			// typefaces.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(R.layout.draft_row_item, parent, false);
			holder = new ViewHolderItem();
			holder.imgDraft = (ImageView) row.findViewById(R.id.imgDraft);
			holder.txtDraftProductName = (TextView) row.findViewById(R.id.txtDraftProductName);
			holder.txtDraftProductName.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
			holder.txtDraftlevelName = (TextView) row.findViewById(R.id.txtDraftlevelName);
			holder.txtDraftlevelName.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
			holder.txtDraftDate = (TextView) row.findViewById(R.id.txtDraftDate);
			holder.txtDraftDate.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
			holder.chkDraft = (CheckBox) row.findViewById(R.id.chkDraft);
			holder.LnrCatItemMain = (RelativeLayout) row.findViewById(R.id.LnrCatItemMain);
			row.setTag(holder);
		}
		else
		{
			holder = (ViewHolderItem) row.getTag();
		}

		// Null or blank names show as empty text. Names over 22 characters are cut to 22 and
		// followed by "..", so a 30-character name shows as 24 characters.
		if(arryListDrafts.get(position).getCat_name() != null && arryListDrafts.get(position).getCat_name().trim().length() > 0)
		{
			holder.txtDraftProductName.setText(arryListDrafts.get(position).getCat_name());
			if(holder.txtDraftProductName.getText().toString().length()>22){
				holder.txtDraftProductName.setText(holder.txtDraftProductName.getText().toString().substring(0, 22)+"..");
			}
			
		}
		else
		{
			holder.txtDraftProductName.setText("");
		}
		// An empty level line collapses with GONE so the row closes the gap; it is made visible
		// again when a recycled row has a level.
		if(arryListDrafts.get(position).getParent2() != null && arryListDrafts.get(position).getParent2().trim().length() > 0)
		{
			holder.txtDraftlevelName.setText(arryListDrafts.get(position).getParent2());
			holder.txtDraftlevelName.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.txtDraftlevelName.setVisibility(View.GONE);
		}
		if(arryListDrafts.get(position).getMsdate() != null && arryListDrafts.get(position).getMsdate().trim().length() > 0)
		{
			holder.txtDraftDate.setText(arryListDrafts.get(position).getMsdate());
		}
		else
		{
			holder.txtDraftDate.setText("");
		}
		// INVISIBLE rather than GONE keeps the row layout the same in both modes.
		if(checkBoxVisibility == true)
		{
			holder.chkDraft.setVisibility(View.VISIBLE);
			
		}
		else{
			holder.chkDraft.setVisibility(View.INVISIBLE);
		}
		// The checked state comes from the model on every bind, so a recycled row never keeps the
		// previous draft's tick.
		holder.chkDraft.setChecked(arryListDrafts.get(position).isDraftStatus());
		
		//setting image from url using lazy loader
		try
		{
			// A null or blank image URL sets the default image directly, without going through the
			// loader.
			if (arryListDrafts.get(position).getImage() != null && arryListDrafts.get(position).getImage().trim().length() > 0) {
				imageLoader.displayImage(arryListDrafts.get(position).getImage(), holder.imgDraft, options);
			} 
			else 
			{
				 holder.imgDraft.setImageResource(R.drawable.ic_default_image);
			}
		}
		catch (Exception e)
		{
			
		}
		return row;
	}

	class ViewHolderItem
	{
		private ImageView imgDraft;
		private TextView txtDraftProductName;
		private TextView txtDraftlevelName;
		private TextView txtDraftDate;
		private CheckBox chkDraft;
		private RelativeLayout LnrCatItemMain;
	}

	public ArrayList<DraftModelS> getArryListdrafts() {
		return arryListDrafts;
	}

	public void setArryListdrafts(ArrayList<DraftModelS> arryListdrafts) {
		this.arryListDrafts = arryListdrafts;
	}

	public Boolean getCheckBoxVisibility() {
		return checkBoxVisibility;
	}

	public void setCheckBoxVisibility(Boolean checkBoxVisibility) {
		this.checkBoxVisibility = checkBoxVisibility;
	}
	
	@SuppressWarnings("unused")
	private void setDimensions(View v, int height) {
		ViewGroup.LayoutParams params = v.getLayoutParams();
		params.height = height;
		v.setLayoutParams(params);
	}

}
