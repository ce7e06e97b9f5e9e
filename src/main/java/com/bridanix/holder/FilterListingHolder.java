/*
 * Row holder that looks up a filter name text and its container view from the item layout once, at
 * construction, for reuse whenever the row is rebound.
 */
package com.bridanix.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;

public class FilterListingHolder extends RecyclerView.ViewHolder {
    public TextView txtFilterName;
    public View relativeFilter;

    public FilterListingHolder(View itemView) {
        super(itemView);
        txtFilterName = itemView.findViewById(R.id.txtFilterName);
        relativeFilter = itemView.findViewById(R.id.relativeFilter);
    }
}
