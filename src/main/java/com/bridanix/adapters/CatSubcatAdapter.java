/*
 * Lists category or subcategory names as plain text rows, one per entry of the list given to
 * setArryListCategory, in a shared typeface loaded once through FontCache. getView inflates a
 * fresh subcat_parent_view for each position, hides its arrow and image, and fills in the name.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.models.addProductModel.CatSubCatModel;
import com.bridanix.utility.FontCache;

import java.util.ArrayList;

public class CatSubcatAdapter extends BaseAdapter
{
	private Activity context;
	private ArrayList<CatSubCatModel> arryListCategory;
	private Typeface customFontStyle=null;
	
	public CatSubcatAdapter(Activity context)
	{
		this.context=context;
		// The getter returns the still unset field, so the list is null until setArryListCategory
		// is called, and getCount throws before that.
		this.arryListCategory=getArryListCategory();
		this.customFontStyle  = FontCache.getFont(context,AppConstants.CONSTANT_REGULAR_OPENSANS);
	}
	
	@Override
	public int getCount()
	{
		return arryListCategory.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Rows are read from arryListCategory by position, not through getItem.
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup)
	{
		View expandableListItemView=null;
		try 
		{
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call, and the recycled view argument is not used.
			expandableListItemView = layoutInflater.inflate(R.layout.subcat_parent_view, viewGroup, false);
			
			TextView txtSubCategory = (TextView)expandableListItemView.findViewById(R.id.txtSubCategory);
			ImageView imgUpArrow=(ImageView)expandableListItemView.findViewById(R.id.imgUpArrow);
			ImageView imgSubCategory=(ImageView)expandableListItemView.findViewById(R.id.imgSubCategory);
			// The shared layout carries an image and an arrow that this list does not show.
			imgSubCategory.setVisibility(View.GONE);
			imgUpArrow.setVisibility(View.GONE);
		
			txtSubCategory.setText(arryListCategory.get(position).getCatSubCatName());
			txtSubCategory.setTypeface(customFontStyle);
		} catch (Exception e) 
		{
			// Failures propagate as unchecked exceptions instead of returning an empty row.
			throw new RuntimeException(e);
		}
		
		// Any exception while building the row is rethrown by the catch.
		return expandableListItemView;
	}

	public ArrayList<CatSubCatModel> getArryListCategory() {
		return arryListCategory;
	}

	public void setArryListCategory(ArrayList<CatSubCatModel> arryListCategory) {
		this.arryListCategory = arryListCategory;
	}

}
