/*
 * Drives a selection list of KitchenModel rows, showing each item's name in a regular font with
 * its id in a second text view. When cat is "RedeemAccount", rows 0 and 5 also show the headings
 * "Popular Banks" and "Other Banks", and other rows hide the heading.
 */
package com.bridanix.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.models.KitchenModel;
import com.bridanix.utility.FontCache;

import java.util.ArrayList;

/** 
 * Custom ListAdapter for rendering a category and its subcategories.
 ***/


public class KitchenAdapter extends BaseAdapter {

    private Context activity = null;
    private ArrayList<KitchenModel> productItems = null;
    private KitchenModel pBean;
    private Typeface customFontStyle = null;
    /**
     * Shared across calls and overwritten on every getView, so it only holds the row being bound
     * at that moment.
     */
    private ViewHolder holder = null;
    private String levelInfo;
    private String cat;

    public KitchenAdapter(Context activity, ArrayList<KitchenModel> productItems, String levelInfo, String cat) {

        this.productItems = productItems;
        this.activity = activity;
        this.levelInfo = levelInfo;
        this.cat = cat;
        customFontStyle = FontCache.getFont(activity, AppConstants.CONSTANT_REGULAR_OPENSANS);
    }

    @Override

    public int getCount( ) {

        return productItems.size( );
    }

    @Override
    public Object getItem( int position ) {

        return productItems.get(position);
    }

    @Override
    public long getItemId( int position ) {

        return position;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {

        if ( convertView == null ) {

            final LayoutInflater layoutInflater = ( LayoutInflater ) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = layoutInflater.inflate(R.layout.subcatgeory_alert, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.level = (TextView) convertView.findViewById(R.id.msnamelevel1);
            holder.txtBanktitle = (TextView) convertView.findViewById(R.id.txtBanktitle);
            
            // When the level is "8" or cat is "RedeemAccount", compound drawables on the title are
            // removed. This happens only at inflation, so recycled rows keep the result.
            if(levelInfo.equalsIgnoreCase("8") || cat.equalsIgnoreCase("RedeemAccount")) {
        	holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            
            convertView.setTag(holder);
        }
        else {

            holder = ( ViewHolder ) convertView.getTag( );
        }


        pBean = productItems.get(position);

        // A null model skips binding, and the row keeps whatever a recycled view last showed.
        if ( pBean != null ) {
        	
            holder.title.setText(pBean.getName( ));
            holder.title.setTypeface(customFontStyle);
            holder.level.setText(pBean.getId( ));
            // The comparison ignores case, e.g. "redeemaccount" also matches. Position 5 starts
            // the second heading, so the first five rows fall under "Popular Banks".
            if(cat.equalsIgnoreCase("RedeemAccount")) {
            	if(position == 0) {
            	    holder.txtBanktitle.setText("Popular Banks");
            	    holder.txtBanktitle.setVisibility(View.VISIBLE);
            	} else if(position == 5) {
            	    holder.txtBanktitle.setText("Other Banks");
            	    holder.txtBanktitle.setVisibility(View.VISIBLE);
            	}
            	else {
            	    holder.txtBanktitle.setVisibility(View.GONE);
            	}
            } else {
        	// Hidden for every other list type, so a recycled row never keeps a bank heading.
        	holder.txtBanktitle.setVisibility(View.GONE);
            }
        }
            

        return convertView;
    }
   
    public class ViewHolder {
	    
	public TextView title;
	public TextView level;
	public TextView txtBanktitle;
	
    }
}
