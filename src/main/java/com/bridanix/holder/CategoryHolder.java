/*
 * Row holder for a RecyclerView that looks up a category name text, an image and a container view
 * in the item layout once, at construction, so later binding reuses those references.
 */
package com.bridanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;

public class CategoryHolder extends RecyclerView.ViewHolder {
    public TextView txtCategoryName;
    public ImageView imgCategory;
    public View relativeCategoryGrid;

    public CategoryHolder(View itemView) {
        super(itemView);
        txtCategoryName = itemView.findViewById(R.id.txtCategoryName);
        imgCategory = itemView.findViewById(R.id.imgCategory);
        relativeCategoryGrid = itemView.findViewById(R.id.relativeCategoryGrid);
    }
}
