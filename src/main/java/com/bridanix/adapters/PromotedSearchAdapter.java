/*
 * Shows promoted search entries in a RecyclerView, where each entry of result is a list of string
 * columns. The first entry of result is skipped, so adapter position p reads result row p+1.
 * Binding fills an optional category label from column 3, plus a product name from column 1 that
 * gets a trailing icon when column 5 is "1". A tap checks column 6: "1" opens a
 * TopRecommendedFragment dialog, "2" opens TopRecommendedActivity, and any other value calls
 * goToRar. goToRar routes by the category id in column 2 to one of three activities.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.activity.AutoSearchActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.toprecommended.view.TopRecommendedActivity;
import com.bridanix.toprecommended.view.TopRecommendedFragment;
import com.bridanix.utility.CommonUtilities;

import java.util.List;

public class PromotedSearchAdapter extends RecyclerView.Adapter<PromotedSearchAdapter.PromotedSearchViewHolder> {

    /**
     * Row 0 is never displayed. Binding reads columns 1, 3 and 5, and a tap reads column 6 and
     * then columns 0, 2, 7, 8 or 9 depending on its value.
     */
    private List<List<String>> result;
    private Activity activity;

    class PromotedSearchViewHolder extends RecyclerView.ViewHolder {

        public TextView txtCatgeoryname, productName;
        public LinearLayout searchItem;


        public PromotedSearchViewHolder(View view) {
            super(view);
            txtCatgeoryname = view.findViewById(R.id.txtCatgeoryname);
            productName = view.findViewById(R.id.ProductName);
            // The inflated item's root view must be a LinearLayout for this cast.
            searchItem = (LinearLayout) view;
        }
    }

    public PromotedSearchAdapter(Activity activity, List<List<String>> result) {
        this.result = result;
        this.activity = activity;
    }

    @Override
    public PromotedSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_* attributes of the item's root are not
        // resolved against the RecyclerView.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.customlayout, null);
        return new PromotedSearchViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PromotedSearchViewHolder holder, final int position) {

        // A null or blank column 3 hides the category label with GONE, so it takes no space.
        if (result.get(position + 1).get(3) != null && result.get(position + 1).get(3).trim().length() > 0) {
            holder.txtCatgeoryname.setText(result.get(position + 1).get(3));
            holder.txtCatgeoryname.setVisibility(View.VISIBLE);
        } else {
            holder.txtCatgeoryname.setVisibility(View.GONE);
        }
        // The activity must be a BridaNixAppActivity for the fonts, and an AutoSearchActivity for
        // the click paths.
        holder.productName.setTypeface(((BridaNixAppActivity)activity).customFontRegularOpen);
        holder.txtCatgeoryname.setTypeface(((BridaNixAppActivity)activity).customFontRegularOpen);
        // The lambda captures the bound position and reads the row again when tapped.
        holder.searchItem.setOnClickListener(v -> {
            if (result.get(position + 1).get(6).equalsIgnoreCase("1")) {
                TopRecommendedFragment topRecommended = TopRecommendedFragment.newInstance();
                topRecommended.show(((AutoSearchActivity) activity).getSupportFragmentManager(), "add_photo_dialog_fragment");
                topRecommended.setListener(((AutoSearchActivity) activity));
                topRecommended.setCatId(result.get(position + 1).get(7));
                // The share text is column 1, a blank line, then column 8.
                topRecommended.setShareUrl(result.get(position + 1).get(1) + "\n\n" + result.get(position + 1).get(8));
                ((AutoSearchActivity) activity).topRecommendedOpened();
            } else if (result.get(position + 1).get(6).equalsIgnoreCase("2")) {
                Intent intent = new Intent(activity, TopRecommendedActivity.class);
                intent.putExtra("catName", result.get(position + 1).get(9));
                intent.putExtra("catId", result.get(position + 1).get(0));
                activity.startActivity(intent);
            } else {
                // Passes the already offset index, because goToRar indexes result directly.
                goToRar(position + 1, result.get(position + 1).get(2));
            }

        });
        if (result.get(position + 1).get(5) != null && result.get(position + 1).get(5).equalsIgnoreCase("1")) {
            holder.productName.setText(getImageSpannable(result.get(position + 1).get(1)));
        } else {
            holder.productName.setText(result.get(position + 1).get(1));
        }

    }

    /**
     * Appends two spaces and places the icon over the second one, leaving one space between name
     * and icon. For example, "Tea" becomes "Tea  " with the span over index 4. Tablets get fixed
     * 24-pixel bounds, and phones get 16dp converted to pixels.
     */
    private SpannableString getImageSpannable(String title) {
        SpannableString spannableString = new SpannableString(title + "  ");
        Drawable d;
        d = activity.getResources().getDrawable(R.drawable.ic_corp);
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            d.setBounds(0, 0, 24, 24);
        } else {
            d.setBounds(0, 0, CommonUtilities.dpToPx(16.0F, activity), CommonUtilities.dpToPx(16.0F, activity));
        }
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(span, title.length() + 1, title.length() + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemCount() {
        // With a single row in result, nothing is shown.
        return result.size() - 1;//remove first row
    }

    /**
     * position is a direct index into result, not an adapter position. Before navigating, it sets
     * the activity's isTrendingLayoutVisible flag. The trimmed category id is compared with two
     * specific ids that open RealEstateProjects or TravelMainActivity; any other id, including
     * null, opens NewReadAllActivity with column 0 as catId.
     */
    private void goToRar(int position, String categoryId) {
        Bundle SelectedCatBundle = new Bundle();
        ((AutoSearchActivity)activity).isTrendingLayoutVisible = true;
        if (categoryId != null && categoryId.trim().equalsIgnoreCase("925923732")) {
            SelectedCatBundle.putString("catId", result.get(position).get(0));
            Intent inte = new Intent(activity, RealEstateProjects.class);
            inte.putExtras(SelectedCatBundle);
            activity.startActivity(inte);
        } else if (categoryId != null && categoryId.trim().equalsIgnoreCase("142")) {
            Intent inte = new Intent(activity, TravelMainActivity.class);
            Bundle bundleSearch = new Bundle();
            // The travel screen gets column 0 as destinationid, along with fixed location_based
            // and isFromSubCat extras.
            bundleSearch.putString("destinationid", result.get(position).get(0));
            bundleSearch.putString("location_based", "yes");
            bundleSearch.putString("isFromSubCat", "1");
            inte.putExtras(bundleSearch);
            activity.startActivity(inte);
        } else {
            SelectedCatBundle.putString("catId", result.get(position).get(0));
            Intent intent = new Intent(activity, NewReadAllActivity.class);
            intent.putExtras(SelectedCatBundle);
            activity.startActivity(intent);
        }
    }

}
