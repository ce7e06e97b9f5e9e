/*
 * Lists filter options as rows of text with a checkbox, each row mirroring one FilterDataModel's
 * text and selected flag. The list is supplied through setArryListFilter. The constructor's getter
 * call leaves it null, so it must be set before the list view asks for the count.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.models.dynamicFilterModel.FilterDataModel;

import java.util.ArrayList;

public class FilterDynamicListAdapter extends BaseAdapter
{
	private Activity activity;
	private ArrayList<FilterDataModel> arryListFilter;

	public FilterDynamicListAdapter(Activity activity)
	{
		this.activity = activity;
		this.arryListFilter = getArryListFilter();
	}

	@Override
	public int getCount() {
		return arryListFilter.size();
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
		// Rows are recycled: a new row looks up its views and sets its typeface once and stores
		// them in its tag, while a reused row reads them back.
		View row = convertView;
		ViewHolderItem holder = null;

		if(row == null)
		{
			// The activity must be a BridaNixAppActivity for the typeface cast below.
			LayoutInflater inflaterFilterView = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflaterFilterView.inflate(R.layout.filter_row_item, parent, false);

			holder = new ViewHolderItem();
			holder.txtFilter = (TextView) row.findViewById(R.id.txtFilter);
			holder.txtFilter.setTypeface(((BridaNixAppActivity)activity).customFontRegularOpen);
			holder.chkFilter = (CheckBox) row.findViewById(R.id.chkFilter);
			row.setTag(holder);
		} 
		else 
		{
			holder = (ViewHolderItem) row.getTag();
		}
		holder.txtFilter.setText(arryListFilter.get(position).getFilterDataText());
		// The checked state is reapplied from the model on every bind; the adapter itself does not
		// write taps back to the model.
		holder.chkFilter.setChecked(arryListFilter.get(position).isSelected());
		return row;
	}

	class ViewHolderItem
	{
		private TextView txtFilter;
		private CheckBox chkFilter;
	}

	public ArrayList<FilterDataModel> getArryListFilter() {
		return arryListFilter;
	}

	public void setArryListFilter(ArrayList<FilterDataModel> arryListFilter) {
		this.arryListFilter = arryListFilter;
	}

}
