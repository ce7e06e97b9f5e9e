/*
 * Shows a list of strings in a spinner, with the same layout for the closed view and the drop-down
 * entries. Both getView and getDropDownView go through getCustomView, which writes the string into
 * the productName TextView of the layout passed in. That layout must contain that id.
 */
package com.bridanix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bridanix.R;

import java.util.ArrayList;

public class SpinnerAdapter extends ArrayAdapter<String>{
	private Context context;
	private ArrayList<String> variants;
	private final LayoutInflater mInflater;
	private final int resource;

	public SpinnerAdapter(Context ctx, int txtViewResourceId,
			ArrayList<String> objects) {
		super(ctx, txtViewResourceId, objects);
		context = ctx;
		mInflater = (LayoutInflater) context
			    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			resource = txtViewResourceId;
		variants = objects;
	}

	@Override
	public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
		return getCustomView(position, cnvtView, prnt);
	}

	@Override
	public View getView(int pos, View cnvtView, ViewGroup prnt) {
		return getCustomView(pos, cnvtView, prnt);
	}

	private View getCustomView(int position, View convertView, ViewGroup parent) {
			// A new view is inflated on every call and convertView is ignored, so no row is
			// reused.
			View mySpinner = mInflater.inflate(resource, parent, false);
			TextView main_text = (TextView) mySpinner
					.findViewById(R.id.productName);
			main_text.setText( variants.get(position));
			return mySpinner;
	}
	
	@Override
	public int getCount() {
		// Counts the list given to the constructor, which is the same list handed to the
		// superclass.
		return variants.size();
	}
	
}
