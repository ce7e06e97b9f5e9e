/*
 * Binds a list of filter models to pill-shaped labels in a RecyclerView, each with one of three
 * looks. An active filter gets a green outline and green text. The "more filter" entry has no
 * background and green text. Any other filter gets a grey outline, grey text and a left margin.
 * The first holder's background is kept as a template, so labels whose background was cleared can
 * get a fresh copy back.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.holder.FilterListingHolder;
import com.bridanix.models.ProductListFilterModel;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;

public class FilterRecyclerAdapter extends RecyclerView.Adapter<FilterListingHolder> {
    private ArrayList<ProductListFilterModel> arryListFilter;
    private Activity activity;
    private Typeface customFontStyle = null;
    /**
     * Template of the label background, captured once from the first inflated holder that has one.
     */
    private Drawable.ConstantState filterBackground = null;

    public FilterRecyclerAdapter(Activity activity, ArrayList<ProductListFilterModel> arryListFilter) {
        this.arryListFilter = arryListFilter;
        this.activity = activity;
        customFontStyle = Typeface.createFromAsset(activity.getAssets(), AppConstants.CONSTANT_SEMI_BOLD_OPENSANS);
    }

    @Override
    public FilterListingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_item, null);
        FilterListingHolder filterListingHolder = new FilterListingHolder(itemView);
        if (filterBackground == null && filterListingHolder.txtFilterName.getBackground() != null) {
            filterBackground = filterListingHolder.txtFilterName.getBackground().getConstantState();
        }

        return filterListingHolder;
    }

    @Override
    public void onBindViewHolder(FilterListingHolder holder, int position) {

        holder.txtFilterName.setTypeface(customFontStyle);
        // A recycled label may have lost its background in the "more filter" branch, so a new copy
        // is built from the template. mutate() keeps the stroke changes below from reaching other
        // labels that share the same state.
        if (holder.txtFilterName.getBackground() == null && filterBackground != null) {
            holder.txtFilterName.setBackground(filterBackground.newDrawable().mutate());
        }

        holder.txtFilterName.setText(arryListFilter.get(position).getFilterName());

        if(arryListFilter.get(position).isStatus()) {
            // The label background must be a GradientDrawable for this cast and the stroke change
            // to work.
            GradientDrawable drawable = (GradientDrawable) holder.txtFilterName.getBackground();
            drawable.setStroke(CommonUtilities.dpToPx(1.0F,activity), Color.parseColor("#44a512"));
            holder.txtFilterName.setTextColor(Color.parseColor("#44a512"));
        }else if(arryListFilter.get(position).getId().equalsIgnoreCase(AppConstants.CONSTANT_MORE_FILTER)){
            holder.txtFilterName.setBackground(null);
            holder.txtFilterName.setTextColor(Color.parseColor("#44a512"));
        }else{
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.relativeFilter.getLayoutParams();
            // Only this branch sets margins: 14dp for the first item and 12dp for the rest.
            if(position==0){
                params.setMargins(CommonUtilities.dpToPx(14.0F,activity),0,0,0);
            }else {
                params.setMargins(CommonUtilities.dpToPx(12.0F,activity),0,0,0);
            }
            holder.relativeFilter.setLayoutParams(params);
            GradientDrawable drawable = (GradientDrawable) holder.txtFilterName.getBackground();
            drawable.setStroke(CommonUtilities.dpToPx(1.0F,activity), Color.parseColor("#b7b7b7"));
            holder.txtFilterName.setTextColor(Color.parseColor("#b7b7b7"));
        }
    }

    @Override
    public int getItemCount() {
        return arryListFilter.size();
    }

}
