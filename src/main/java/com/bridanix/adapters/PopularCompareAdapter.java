/*
 * Shows a horizontal strip of popular product comparisons, where each card pairs two images with
 * two category names. setRecyclerList supplies the list and refreshes, and it must be called
 * before the RecyclerView asks for a count. Binding sets each card's margins by its position and
 * loads both images through the shared image loader, showing a default picture for missing or
 * failed images. Tapping a card packs both products' fields into a Bundle, reports the pick to the
 * hosting CompareProductActivity and opens CompareDetails.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.activity.CompareDetails;
import com.bridanix.activity.CompareProductActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.constants.AppConstants;
import com.bridanix.models.PopularCompareModel;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class PopularCompareAdapter extends RecyclerView.Adapter<PopularCompareAdapter.PopularViewHolder> {

    private Activity activity;
    private ImageLoader imageLoader;
    private DisplayImageOptions options2;
    private String productImagePath;
    private ArrayList<PopularCompareModel> popularRecyclerList;
    /**
     * The drawable shown for the loading, empty-URI and failed states of both images.
     */
    private Integer defaultimageonerror = 0;

    /**
     * Overwritten with the latest bound position on every bind. Clicks read the holder's own
     * position instead.
     */
    private int Position = 0;

    /**
     * The activity must be both a BridaNixAppActivity (for the font) and a CompareProductActivity
     * (for the click event).
     */
    public PopularCompareAdapter(Activity activity) {
        super();
        this.activity = activity;
        productImagePath = (String) activity.getText(R.string.prodimagephysicalpath_m);
        imageLoader = ImageLoader.getInstance();
        defaultimageonerror = R.drawable.ic_default_image;
        // Images are cached on disk but not in memory, and they are decoded at RGB_565, which uses
        // 2 bytes per pixel.
        options2 = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultimageonerror)
                .showImageForEmptyUri(defaultimageonerror)
                .showImageOnFail(defaultimageonerror)
                .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(false).cacheOnDisk(true).build();
    }

    @Override
    public PopularViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.popular_compare_item, parent, false);

        return new PopularViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PopularViewHolder holder, int position) {

        Position = position;

        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)holder.linearGridItem.getLayoutParams();
        // The outer cards get an extra edge gap. The first card has 15.4dp on the left, the last
        // has 11.5dp on the left plus 15.4dp on the right, and the rest have 11.5dp on the left. A
        // list of one card takes the first branch, so that card gets no right margin.
        if (position == 0){
            param.setMargins(CommonUtilities.dpToPx(15.4f,activity),0,0,0);
        }else if (position == popularRecyclerList.size()-1){
            param.setMargins(CommonUtilities.dpToPx(11.5f,activity),0,CommonUtilities.dpToPx(15.4f,activity),0);
        }else {
            param.setMargins(CommonUtilities.dpToPx(11.5f,activity),0,0,0);
        }
        holder.linearGridItem.setLayoutParams(param);

        // A null image is still passed to displayImage so that the empty-URI option shows the
        // default picture, replacing whatever image a recycled holder last showed.
        if(popularRecyclerList.get(position).getImage1()!=null)
            imageLoader.displayImage(popularRecyclerList.get(position).getImage1(), holder.popularPhoto1, options2);
        else
            imageLoader.displayImage(null, holder.popularPhoto1, options2);

        if(popularRecyclerList.get(position).getImage2()!=null)
            imageLoader.displayImage(popularRecyclerList.get(position).getImage2(), holder.popularPhoto2, options2);
        else
            imageLoader.displayImage(null, holder.popularPhoto2, options2);

        // Setting blank text for a null name likewise clears a name left over from a recycled
        // card.
        if(popularRecyclerList.get(position).getCatName1()!=null)
            holder.txtPopular1.setText(popularRecyclerList.get(position).getCatName1());
        else
            holder.txtPopular1.setText("");

        if(popularRecyclerList.get(position).getCatName2()!=null)
            holder.txtPopular2.setText(popularRecyclerList.get(position).getCatName2());
        else
            holder.txtPopular2.setText("");
    }

    @Override
    public int getItemCount() {
        return popularRecyclerList.size();
    }

    /**
     * Holds one card's views. The whole card is the click target, registered once when the holder
     * is created.
     */
    public class PopularViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtPopular1, txtPopular2;
        ImageView popularPhoto1, popularPhoto2;
        LinearLayout linearGridItem;

        public PopularViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            popularPhoto1 = itemView.findViewById(R.id.popularprod1);
            popularPhoto2 = itemView.findViewById(R.id.popularprod2);
            txtPopular1 = itemView.findViewById(R.id.txtpopular1);
            txtPopular2 = itemView.findViewById(R.id.txtpopular2);
            linearGridItem = itemView.findViewById(R.id.linearGridItem);
            txtPopular1.setTypeface(((BridaNixAppActivity)activity).customFontRegularOpen);
            txtPopular2.setTypeface(((BridaNixAppActivity)activity).customFontRegularOpen);
        }

        @Override
        public void onClick(View v) {
            // The two category ids are added only when non-blank, so CompareDetails sees them as
            // absent rather than empty. The other fields are copied even when null, and isPopular
            // is always set to the zero constant.
            Bundle bundle = new Bundle();
            String catId1 = popularRecyclerList.get(getPosition()).getCatId1(),
                    catId2 = popularRecyclerList.get(getPosition()).getCatId2();
            bundle.putString("parent1", popularRecyclerList.get(getPosition()).getCatId1parent());
            bundle.putString("parent2", popularRecyclerList.get(getPosition()).getCatId2parent());
            bundle.putString("isMerge1", popularRecyclerList.get(getPosition()).getIsMerge1());
            bundle.putString("isMerge2", popularRecyclerList.get(getPosition()).getIsMerge2());
            bundle.putString("prodName1", popularRecyclerList.get(getPosition()).getCatName1());
            bundle.putString("prodName2", popularRecyclerList.get(getPosition()).getCatName2());
            bundle.putString("image1", popularRecyclerList.get(getPosition()).getImage1());
            bundle.putString("image2", popularRecyclerList.get(getPosition()).getImage2());
            bundle.putString("isPopular", AppConstants.CONSTANT_ZERO);
            if (catId1 != null && catId1.trim().length() > 0) {
                bundle.putString("catId1", catId1);
            }
            if (catId2 != null && catId2.trim().length() > 0) {
                bundle.putString("catId2", catId2);
            }
            ((CompareProductActivity) activity).sendCleverTapEvent(true, catId1, catId2);
            Intent intent = new Intent(activity, CompareDetails.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Replaces the list by reference and redraws every card. Later changes made to the same list
     * need another call or a notify.
     */
    public void setRecyclerList(ArrayList<PopularCompareModel> popularRecyclerList) {
        this.popularRecyclerList = popularRecyclerList;
        notifyDataSetChanged();
    }
}
