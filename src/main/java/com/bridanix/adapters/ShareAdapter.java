/*
 * Shows the given ResolveInfo entries as rows with label and icon, reusing rows the list hands
 * back. getView inflates a customshare row only when none is supplied, then bindView fills it. pm
 * loads each entry's label and icon, and activity supplies the inflater.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridanix.R;

import java.util.List;

public class ShareAdapter extends ArrayAdapter<ResolveInfo>{

	private PackageManager pm = null;
	private Activity activity=null;
	public ShareAdapter(PackageManager pm, List<ResolveInfo> apps,Activity activity) {
		super(activity, R.layout.customshare, apps);
		this.pm = pm;
		this.activity=activity;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = newView(parent);
		}
		bindView(position, convertView);
		return convertView;
	}
  	private View newView(ViewGroup parent) {
    	// parent supplies layout params, but attachToRoot is false because the list attaches the
    	// row itself.
    	return (activity.getLayoutInflater().inflate(R.layout.customshare,
                      parent, false));
	}
  	private void bindView(int position, View row) {
    	TextView label=(TextView)row.findViewById(R.id.label);
    	// Label and icon are loaded on every bind, so a reused row always shows its current
    	// position's entry.
    	label.setText(getItem(position).loadLabel(pm));
    	ImageView icon=(ImageView)row.findViewById(R.id.icon);
    	icon.setImageDrawable(getItem(position).loadIcon(pm));
    	
  	}
}
