/*
 * Backs a list of KitchenModel entries, with each row showing the item's name and id in two text
 * views. Rows are recycled: getView inflates the kitchen layout only when it is handed no old
 * view, and keeps its text views in a holder stored as the view's tag. The constructor stores the
 * given list by reference, so that list's size and order drive the rows.
 */
package com.bridanix.crop;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.models.KitchenModel;

import java.util.ArrayList;

public class CategoryAdapter extends BaseAdapter {
    private final ArrayList<KitchenModel> productItems;
    private final Context activity;
    private LayoutInflater inflater;
    Typeface customFontStyle = null;
    KitchenModel pBean;
    ViewHolder holder = null;

    public CategoryAdapter(Context activity, ArrayList<KitchenModel> productItems) {

        this.productItems = productItems;
        this.activity = activity;

    }

    @Override
    public int getCount() {
        return productItems.size();
    }

    @Override
    public Object getItem(int location) {
        return productItems.get(location);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an item's id changes when items shift in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.kitchen, null);

            holder = new ViewHolder();

            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.level = (TextView) convertView.findViewById(R.id.msnamelevel1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        pBean = productItems.get(position);
        if (pBean != null) {
            holder.title.setText(pBean.getName());

            // Clears any drawables, so a recycled row does not keep icons set elsewhere.
            holder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // customFontStyle stays null unless reassigned, and a null typeface puts the text back
            // to the default typeface.
            holder.title.setTypeface(customFontStyle);

            holder.level.setText(pBean.getId());

        }

        return convertView;
    }


    public class ViewHolder {
        public TextView title;
        public TextView level;
    }
}
