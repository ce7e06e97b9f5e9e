/*
 * Binds a list of product rows into RecyclerView cards and opens a detail screen when a card is
 * tapped. Each product is an inner list of strings read by fixed index, and the first outer entry
 * is never shown: getItemCount reports one less than the list size, and onBindViewHolder reads
 * position + 1. A tap passes that same shifted index and the row's category id to goToRar, which
 * picks the target activity from the id and forwards the row's first string. setProductList must
 * be called before the adapter is queried, because productList starts null.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CorporateProductsAdapter extends RecyclerView.Adapter<CorporateProductsAdapter.CorporateProductViewHolder>
{
    Activity activity;
    /**
     * Entry 0 is skipped by the adapter. Each later entry holds strings at indexes 0 to 6: the
     * value forwarded as catId or destinationid, the review count, the percentage, the rating, the
     * title, the image URL and the category id, as read in onBindViewHolder and goToRar.
     */
    List<List<String>> productList;
    public ImageLoader imageLoader;
    private DisplayImageOptions options2;

    public void setProductList(List<List<String>> productList) {
        this.productList = productList;
    }

    public CorporateProductsAdapter(Activity activity)
    {
        this.activity = activity;
        imageLoader = ImageLoader.getInstance();
        options2 = new DisplayImageOptions.Builder().showImageOnLoading(R.color.card_border)
                .showImageForEmptyUri(R.color.card_border).showImageOnFail(R.color.card_border)
                .bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true).cacheOnDisk(true).build();
    }

    @NonNull
    @Override
    public CorporateProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.corporate_product_item, null);
        return new CorporateProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CorporateProductViewHolder holder, int position)
    {
        // Adapter position p reads outer entry p + 1, so with five entries the four cards show
        // entries 1 to 4. Index 3 feeds both the rating text and the RatingBar.
        holder.txtNumRate.setText(productList.get(position + 1).get(3));
        holder.txtprodrecd.setText(productList.get(position + 1).get(2) + "%");
        holder.txtrevcount.setText(productList.get(position + 1).get(1));
        holder.title.setText(productList.get(position + 1).get(4));
        // The rating string must parse as a float, or parseFloat throws NumberFormatException and
        // binding fails.
        holder.res_rating.setRating(Float.parseFloat(productList.get(position + 1).get(3)));
        imageLoader.displayImage(productList.get(position + 1).get(5), holder.prodimage);
        setCustomTypeFace(holder);
        holder.itemView.setOnClickListener(view -> {
            // A null category id is replaced by an empty string, which matches neither special id
            // and so leads to NewReadAllActivity.
            if (productList.get(position + 1).get(6) != null) {
                goToRar(position + 1, productList.get(position + 1).get(6));
            } else {
                goToRar(position + 1, "");
            }
        });
    }

    /**
     * pos is already the shifted outer index, so get(pos) reads the tapped row itself. The id is
     * trimmed and compared ignoring case, so " 142 " still selects the travel screen.
     */
    private void goToRar(int pos, String categoryId)
    {
        Bundle extras = new Bundle();
        // real estate category
        if (categoryId !=null && categoryId.trim().equalsIgnoreCase("925923732")) {
            extras.putString("catId", productList.get(pos).get(0));
            Intent it = new Intent(activity, RealEstateProjects.class);
            it.putExtras(extras);
            activity.startActivity(it);
        // travel category
        } else if(categoryId  !=null && categoryId.trim().equalsIgnoreCase("142")) {
            // The travel screen gets its own bundle: the row's first string as destinationid plus
            // two fixed flags.
            Intent travelIntent = new Intent(activity, TravelMainActivity.class);
            Bundle bundleForCatgeory = new Bundle();
            bundleForCatgeory.putString("destinationid", productList.get(pos).get(0));
            bundleForCatgeory.putString("location_based", "yes");
            bundleForCatgeory.putString("isFromSubCat", "1");
            travelIntent.putExtras(bundleForCatgeory);
            activity.startActivity(travelIntent);
        } else {
            // Any other id, including the empty string, opens NewReadAllActivity with the row's
            // first string as catId.
            extras.putString("catId", productList.get(pos).get(0));
            Intent it = new Intent(activity, NewReadAllActivity.class);
            it.putExtras(extras);
            activity.startActivity(it);
        }
    }

    /**
     * The activity must be a BridaNixAppActivity, or these casts throw ClassCastException.
     */
    private void setCustomTypeFace(CorporateProductViewHolder holder)
    {
        holder.txtNumRate.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        holder.title.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
        holder.txtprodrecd.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
        holder.txtrevcount.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);

    }

    @Override
    public int getItemCount()
    {
        // With a list of n entries this returns n - 1, matching the position + 1 shift in
        // onBindViewHolder.
        return productList.size() - 1;
    }

    /**
     * Holds the card's six views, looked up once per inflated item so that binding does not search
     * the layout again.
     */
    class CorporateProductViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView prodimage;
        public TextView txtNumRate;
        public TextView title;
        public TextView txtprodrecd;
        public TextView txtrevcount;
        public RatingBar res_rating;

        public CorporateProductViewHolder(@NonNull View itemView)
        {
            super(itemView);
            prodimage = (ImageView) itemView.findViewById(R.id.prodimage);
            txtNumRate = (TextView) itemView.findViewById(R.id.txtNumRate);
            title = (TextView) itemView.findViewById(R.id.title);
            txtprodrecd = (TextView) itemView.findViewById(R.id.txtprodrecd);
            txtrevcount = (TextView) itemView.findViewById(R.id.txtrevcount);
            res_rating = (RatingBar) itemView.findViewById(R.id.res_rating);
        }
    }
}
