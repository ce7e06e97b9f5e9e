/*
 * Shows a list of strings as single text rows in an AdapterView, inflating one TextView per entry
 * and styling it with the host activity's regular font. getItem and getItemId return placeholders,
 * so callers read the chosen string from their own list by position.
 */
package com.bridanix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;

import java.util.List;

public class CustomBuilderListAdapter extends BaseAdapter {

    private Context context;
    private List<String> builderList;
    public CustomBuilderListAdapter(Context appcontext, List<String> builderList) {
        this.context = appcontext;
        this.builderList = builderList;
    }

    public int getCount() {
        // The count follows the list passed in; changes to that list appear after
        // notifyDataSetChanged.
        return builderList.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Inflates a new row on every call and ignores convertView. context must be a
     * BridaNixAppActivity for the typeface cast.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflaterCustomBuilder = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TextView txtCustomBuilder = (TextView) View.inflate(context, R.layout.simple_textview,
                null);

        txtCustomBuilder.setText(builderList.get(position));
        txtCustomBuilder.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
        return txtCustomBuilder;
    }

}
