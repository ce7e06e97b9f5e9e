/*
 * Lays out photo and video thumbnails in a `RecyclerView`, with an optional progress footer shown
 * while more items load. `list` drives the rows, while `totalPhotoList` at the same position gives
 * each row its transition name and tag, and is the list sent to `ImageActivity`. Tapping a
 * thumbnail fills the shared `bundle` and opens `ImageActivity` with a shared-element transition
 * from the tapped view. The hosting activity must be a `RealEstatePhotoActivity`, because the tap
 * handler casts to it.
 */
package com.bridanix.realestate.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.activity.ImageActivity;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.realestate.activities.RealEstatePhotoActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class RealEstatePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * `TYPE_ITEM` is for photo rows; `TYPE_FOOTER` is for the progress row shown after the last
     * photo.
     */
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;
    private ArrayList<UserImageModel> list;
    private Activity context;
    private boolean showLoadMore;

    private ImageLoader imageLoader;

    private Integer defaultimageonerror = 0;

    /**
     * A single bundle is reused for every tap. Each tap writes the same keys again, but `prodName`
     * is written only when the activity has a product name.
     */
    private Bundle bundle;

    private int tabposition;

    private DisplayImageOptions options2;
    private ArrayList<UserImageModel> totalPhotoList;


    public RealEstatePhotoAdapter(Activity context, ArrayList list, boolean showLoadMore, ArrayList totalPhotoList, int tabposition) {

        this.context = context;
        this.list = list;
        this.tabposition = tabposition;
        this.totalPhotoList = totalPhotoList;
        this.showLoadMore = showLoadMore;

        imageLoader = ImageLoader.getInstance();
        defaultimageonerror = R.drawable.ic_default_image;

        bundle = new Bundle();

        // `RGB_565` stores 2 bytes per pixel instead of 4 and drops transparency. `EXACTLY` scales
        // images to the target size. Results are cached in memory and on disk.
        options2 = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultimageonerror)
                .showImageForEmptyUri(defaultimageonerror)
                .showImageOnFail(defaultimageonerror)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.real_estate_photo_item, null);
            return new PhotoViewHolder(view);
        } else {
            // Any view type other than `TYPE_ITEM` gets the progress footer.
            View view = LayoutInflater.from(context).inflate(R.layout.realestate_progressbar_item, null);
            return new ProgressBarViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder holder1 = (PhotoViewHolder) holder;
            // Rows with a null URL skip the loader call.
            if (list.get(position).getImageUrl() != null) {
                imageLoader.displayImage(list.get(position).getImageUrl(), holder1.imageView, options2);
            }
            // The play icon is hidden only when `isPhoto` equals `"1"` (ignoring case). A missing
            // flag is treated like a video, so `"0"` and null both show the icon.
            if (list.get(position).getIsPhoto() != null) {
                if (!list.get(position).getIsPhoto().equalsIgnoreCase("1")) {
                    ((PhotoViewHolder) holder).imgVideoPlay.setVisibility(View.VISIBLE);
                } else {
                    ((PhotoViewHolder) holder).imgVideoPlay.setVisibility(View.GONE);
                }
            } else {
                ((PhotoViewHolder) holder).imgVideoPlay.setVisibility(View.VISIBLE);
            }

            // The transition name and tag come from `totalPhotoList` at the same position as
            // `list`, so the two lists must be index-aligned. `ImageActivity` matches the shared
            // element by this name.
            ViewCompat.setTransitionName(holder1.lnrPhotoItem, totalPhotoList.get(position).getImageId());
            holder1.lnrPhotoItem.setTag(totalPhotoList.get(position).getImageId());

        } else if (holder instanceof ProgressBarViewHolder) {
            ((ProgressBarViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last photo is the footer. For example, with 20 photos and
        // `showLoadMore` set, the count is 21 and position 20 is the footer.
        return (position == list.size()) ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        if (showLoadMore) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    /**
     * This only stores the flag; `getItemCount` reads it, so the `RecyclerView` sees the change
     * after the caller notifies the adapter.
     */
    public void setShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public ImageView imgVideoPlay;
        private RelativeLayout lnrPhotoItem;

        public PhotoViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imggrid);
            imgVideoPlay = (ImageView) view.findViewById(R.id.imgVideoPlay);
            lnrPhotoItem = (RelativeLayout) view.findViewById(R.id.lnrPhotoItem);
            // Only the item container is clickable, and that container is the view used for the
            // shared-element transition.
            lnrPhotoItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            bundle.putString("producttitle", "1");

            // The cast fails with a `ClassCastException` if this adapter is hosted by any other
            // activity.
            if (((RealEstatePhotoActivity) context).productName != null) {
                bundle.putString("prodName", ((RealEstatePhotoActivity) context).productName);
            }
            // The tapped position is used both as the start page and to look up the `itemId` in
            // `totalPhotoList`.
            bundle.putInt("position", getPosition());
            bundle.putInt("catImage", 0);
            bundle.putString("itemId", totalPhotoList.get(getPosition()).getImageId());
            bundle.putString("typeOfPhotos", "isPhotos");
            // The whole `totalPhotoList`, not just the loaded page, is passed on so the viewer can
            // page through all photos.
            bundle.putSerializable("imageList", totalPhotoList);

            Intent intent1 = new Intent(context, ImageActivity.class);

            // putExtras copies the extras, so the field can be reused on the next tap.
            intent1.putExtras(bundle);

            // The tapped view and the transition name set in `onBindViewHolder` form the shared
            // element for the animation.
            Pair<View, String> p = Pair.create(view, ViewCompat.getTransitionName(view));

            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, p);
            context.startActivity(intent1, options.toBundle());

        }
    }

    class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressBarViewHolder(View v) {
            super(v);
            // The footer row gets a white background behind the spinner.
            v.setBackgroundColor(Color.parseColor("#ffffff"));
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }
}
