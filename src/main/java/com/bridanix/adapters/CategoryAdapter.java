/*
 * Shows a grid of category cards and, when one is tapped, opens the screen that fits that
 * category. onBindViewHolder fills each card with a name and a drawable image and sends clicks to
 * recyclerOnItemClick. That method resets shared filter and travel state, picks the target
 * activity, refills HomeActivity's shared bundle and starts the activity with the bundle as
 * extras. The context must be a HomeActivity, because the click path casts it to one and writes
 * its catName, isSendEvent and bundle fields.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.activity.FilterSelectionActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.ProductListActivity;
import com.bridanix.activity.SubCategoryActivity;
import com.bridanix.constants.AppConstants;
import com.bridanix.employer.view.EmployerHomeActivity;
import com.bridanix.holder.CategoryHolder;
import com.bridanix.models.CategoryItem;
import com.bridanix.realestate.activities.RealEstateHome;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryHolder> {

    private List<CategoryItem> categoryList;
    private Context context;
    private Typeface customFontStyle = null;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    public CategoryAdapter(Context context, List<CategoryItem> categoryList) {
        this.categoryList = categoryList;
        this.context = context;
        this.customFontStyle = FontCache.getFont(context, AppConstants.CONSTANT_REGULAR_OPENSANS);

        imageLoader = ImageLoader.getInstance();
        // Placeholder ids of 0 mean no placeholder image is shown. With memory and disk caching
        // off, every bind loads the drawable again. RGB_565 drops alpha to halve bytes per pixel.
        options = new DisplayImageOptions.Builder().
                showImageOnLoading(0).showImageForEmptyUri(0).showImageOnFail(0)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(false).
                        cacheOnDisk(false)
                .build();
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_card_list, parent, false);
        return new CategoryHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(CategoryHolder itemViewHolder, int position) {

        itemViewHolder.txtCategoryName.setTypeface(customFontStyle);
        itemViewHolder.txtCategoryName.setText(categoryList.get(position).getCategoryName());
        String imageUrl = "drawable://" + categoryList.get(position).getCategoryImage();
        imageLoader.displayImage(imageUrl, itemViewHolder.imgCategory, options);
        itemViewHolder.imgCategory.setTransitionName(categoryList.get(position).getCategoryName());
        // The lambda captures the bound position, so a tap acts on whatever item holds that index
        // in categoryList when the tap happens.
        itemViewHolder.relativeCategoryGrid.setOnClickListener(v -> recyclerOnItemClick(itemViewHolder.imgCategory, position));
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }


    /**
     * Resets filter and travel selections kept in static fields of other activities, so a new
     * category starts without choices left from an earlier one. The filter list is cleared only if
     * it exists.
     */
    public void clearData() {
        if (FilterSelectionActivity.arryfilterList != null)
            FilterSelectionActivity.arryfilterList.clear();
        HomeActivity.travelCity = "";
        ProductListActivity.traveltype = "";
        HomeActivity.typetravel = "";
    }

    private void saveParent(String parent) {
        CommonUtilities.storeStringInPref(context, parent, "parent");
    }

    private void recyclerOnItemClick(ImageView imgCategory, int position) {
        clearData();
        saveParent(categoryList.get(position).getParent());
        ((HomeActivity) context).isSendEvent = true;
        Intent intent;
        // The order of checks decides the target. An item with a non-blank level always opens
        // ProductListActivity, even if it is named "Real Estate" or "Employers". Those two names,
        // matched case-insensitively, count only when the level is null or blank. Every other item
        // opens SubCategoryActivity.
        if ((categoryList.get(position).getLevel() != null) && (categoryList.get(position).getLevel().trim().length() > 0)) {
            intent = new Intent(context, ProductListActivity.class);
        } else if ((categoryList.get(position).getCategoryName()).equalsIgnoreCase("Real Estate"))
            intent = new Intent(context, RealEstateHome.class);
        else if ((categoryList.get(position).getCategoryName()).equalsIgnoreCase("Employers")) {
            intent = new Intent(context, EmployerHomeActivity.class);
        } else {
            intent = new Intent(context, SubCategoryActivity.class);
        }
        ((HomeActivity) context).catName = categoryList.get(position).getCategoryName();
        ((HomeActivity) context).bundle.clear();
        ((HomeActivity) context).bundle.putString("userid", HomeActivity.user_id);
        ((HomeActivity) context).bundle.putString("uname", CommonUtilities.getStringFromPref(context, "mUserName"));
        ((HomeActivity) context).bundle.putString("parent", categoryList.get(position).getParent());
        ((HomeActivity) context).bundle.putString("level1", categoryList.get(position).getLevel());
        ((HomeActivity) context).bundle.putString("title", categoryList.get(position).getCategoryName());
        // The shared bundle was cleared before being refilled, so keys from an earlier tap don't
        // carry over. Employers starts without an animation. Every other target animates
        // imgCategory under its transition name, which is the category name set in
        // onBindViewHolder.
        if (!(categoryList.get(position).getCategoryName()).equalsIgnoreCase("Employers")) {
            ActivityOptionsCompat options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, imgCategory, ViewCompat.getTransitionName(imgCategory));

            AppConstants.getMap().put("Category Name", ((HomeActivity) context).catName);
            intent.putExtras(((HomeActivity) context).bundle);
            context.startActivity(intent, options.toBundle());

        } else {
            AppConstants.getMap().put("Category Name", ((HomeActivity) context).catName);
            intent.putExtras(((HomeActivity) context).bundle);
            context.startActivity(intent);
        }
    }
}
