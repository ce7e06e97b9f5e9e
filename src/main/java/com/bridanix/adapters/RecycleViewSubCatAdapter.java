/*
 * Shows sub-categories, each row with an image, a name in a cached font, and a divider that is
 * hidden under the last row. An image is shown from the Universal Image Loader disk cache when a
 * copy exists there, and otherwise loaded from its URL. Tapping a row passes its position to the
 * SubCatListener. The list has to be supplied through setArryListSubCategory, because the
 * constructor's assignment reads the same field and so leaves it null.
 */
package com.bridanix.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.models.subCategoryModel.SubCategoryModel;
import com.bridanix.utility.FontCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;
import java.util.ArrayList;

public class RecycleViewSubCatAdapter extends RecyclerView.Adapter<RecycleViewSubCatAdapter.SubCatViewHolder> {
    private LayoutInflater inflater = null;
    private Context context;
    private Typeface customFontStyle =null;
    private SubCatListener subCatListener;
    private ArrayList<SubCategoryModel> arryListSubCategory;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    /**
     * Zero is passed as the resource id for the loading, empty and failure placeholders in
     * options.
     */
    private int defaultimageonerror=0;

    public RecycleViewSubCatAdapter(Context mContext, SubCatListener subCatListener) {
        this.context = mContext;
        this.subCatListener=subCatListener;
        this.arryListSubCategory=getArryListSubCategory();
        customFontStyle= FontCache.getFont(context, AppConstants.CONSTANT_REGULAR_OPENSANS);
        imageLoader = ImageLoader.getInstance();
        // Images are scaled EXACTLY and decoded as RGB_565 at two bytes per pixel, with disk
        // caching on and memory caching off. These options apply only to the cached-file path in
        // loadImage.
        options=new DisplayImageOptions.Builder().showImageOnLoading(defaultimageonerror)
                .showImageForEmptyUri(defaultimageonerror).showImageOnFail(defaultimageonerror).imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(false)
                .cacheOnDisk(true).build();

    }

    @Override
    public SubCatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes in sub_cat_row are not
        // applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.sub_cat_row, null);
        return new SubCatViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SubCatViewHolder holder, final int pos) {
        holder.txtSubCat.setTypeface(customFontStyle);
        loadImage(holder.imgSubCat,pos);
        holder.txtSubCat.setText(arryListSubCategory.get(pos).getSubCatName());
        // For example, with 4 items, position 3 hides the divider and positions 0 to 2 show it.
        if(pos==arryListSubCategory.size()-1){
            holder.subcatDivider.setVisibility(View.GONE);
        }else{
            holder.subcatDivider.setVisibility(View.VISIBLE);
        }
        // Reports the position captured at bind time, not the holder's current adapter position.
        holder.relmain.setOnClickListener(v -> subCatListener.onSubCatclick(pos));
    }

    /**
     * A null or blank URL cancels any pending load and clears the ImageView, so a recycled holder
     * does not keep the previous row's image.
     */
    private void loadImage(ImageView imgSubCat, int pos){
        if(arryListSubCategory.get(pos).getImageUrl()!=null&& arryListSubCategory.get(pos).getImageUrl().trim().length()>0) {
            File outputFile = DiskCacheUtils.findInCache(arryListSubCategory.get(pos).getImageUrl(), imageLoader.getDiskCache());
            if(outputFile!=null){
                String strImgUrl="file://"+outputFile.getPath();
                imageLoader.displayImage(strImgUrl,imgSubCat,options);
            }else{
                // On a cache miss, the image loads by URL with the loader's default options, not
                // the options field.
                imageLoader.displayImage(arryListSubCategory.get(pos).getImageUrl(),imgSubCat);
            }
        }else{
            imageLoader.cancelDisplayTask(imgSubCat);
            imgSubCat.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return arryListSubCategory.size();
    }

    public ArrayList<SubCategoryModel> getArryListSubCategory() {
        return arryListSubCategory;
    }

    /**
     * Stores the caller's list as the same object and does not notify, so the caller must notify
     * the RecyclerView after a change.
     */
    public void setArryListSubCategory(ArrayList<SubCategoryModel> arryListSubCategory) {
        this.arryListSubCategory = arryListSubCategory;
    }

    class SubCatViewHolder extends RecyclerView.ViewHolder{
        public ImageView imgSubCat;
        public TextView txtSubCat;
        public RelativeLayout relmain;
        public View subcatDivider;

        public SubCatViewHolder(View itemView) {
            super(itemView);

            imgSubCat=(ImageView)itemView.findViewById(R.id.imgSubCat);
            txtSubCat=(TextView)itemView.findViewById(R.id.txtSubCat);
            relmain=(RelativeLayout)itemView.findViewById(R.id.relmain);
            subcatDivider=itemView.findViewById(R.id.subcatDivider);


        }
    }

   /**
    * pos is the adapter position of the tapped row, captured when it was bound.
    */
   public interface SubCatListener{
        void onSubCatclick(int pos);
    }
}
