/*
 * Binds a list of ProductListBean items into horizontally scrolling travel cards, showing a title,
 * rating, recommendation percentage, review count and an image for each, and opening a detail
 * screen on tap. The layoutType field picks the inflated layout, the views the holder looks up,
 * the margin rules and the click target, so all four must agree. Images come through the shared
 * Universal Image Loader instance, and any missing or failed image falls back to a default picture
 * built from level. The list must be supplied through setRecyclerList before the RecyclerView asks
 * for the item count.
 */
package com.bridanix.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.constants.AppConstants;
import com.bridanix.fragment.ProductListBean;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class TravelHorizontalAdapter extends RecyclerView.Adapter<TravelHorizontalAdapter.TravelViewHolder> {
    private ArrayList<ProductListBean> recyclerList;
    /**
     * Drawable or color resource shown while loading, for an empty URI and on failure; the
     * constructor replaces the 0 default with the card_border color.
     */
    private Integer defaultimageonerror = 0;
    /**
     * "1" selects the grid-card path (linearGridItem) and CONSTANT_ZERO the list path
     * (linearMovie, productRating); this value is compared in creation, binding and the holder.
     */
    private String layoutType = "1";
    private Point size;
    private Activity activity;
    private ImageLoader imageLoader;
    private DisplayImageOptions options2;
    /**
     * isSubCat is forwarded as the isFromSubCat extra, and typeDest equal to "6" sends list-path
     * taps to TravelMainActivity instead of NewReadAllActivity.
     */
    private String isSubCat, typeDest;
    private String level;
    /**
     * When true, the title path leaves the rating bar's visibility untouched.
     */
    private boolean isNewLayout;

    public boolean isNewLayout() {
        return isNewLayout;
    }

    public void setNewLayout(boolean newLayout) {
        isNewLayout = newLayout;
    }

    /**
     * The activity must be a BridaNixAppActivity, because its fonts are read through a cast.
     * level feeds both the fallback image name and the "level" extra.
     */
    public TravelHorizontalAdapter(Activity activity, String layoutType, String isFromSearch, String isFromDestAround, String level) {
        this.activity = activity;
        if (isFromSearch != null) {
            isSubCat = isFromSearch;
        }
        // The stored type is CONSTANT_ZERO whenever a non-null type is passed; only a null
        // argument keeps the default "1".
        if (layoutType != null) {
            this.layoutType = layoutType;
            this.layoutType = AppConstants.CONSTANT_ZERO;
        }
        if (isFromDestAround != null) {
            typeDest = isFromDestAround;
        }

        imageLoader = ImageLoader.getInstance();
        defaultimageonerror = R.color.card_border;
        // One option set serves every load: the placeholder covers all three non-image states,
        // images are scaled exactly to the view, decoded as RGB_565, kept on disk but not in
        // memory.
        options2 = new DisplayImageOptions.Builder().showImageOnLoading(defaultimageonerror).showImageForEmptyUri(defaultimageonerror).showImageOnFail(defaultimageonerror).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false).cacheOnDisk(true).build();
        size = new Point();
        this.level = level;
    }

    public void setTotalWidth(int totalWidth) {
        this.totalWidth = totalWidth;
    }

    private int totalWidth;

    @NonNull
    @Override
    public TravelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final Context context = viewGroup.getContext();
        // Any type other than CONSTANT_ZERO inflates travel_around_list, but the holder only looks
        // up layout-specific views for "1" or CONSTANT_ZERO.
        if ((layoutType != null) && layoutType.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
            View view = LayoutInflater.from(context).inflate(R.layout.travel_item, viewGroup, false);

            return new TravelViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.travel_around_list, viewGroup, false);
            return new TravelViewHolder(view);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public void onBindViewHolder(@NonNull final TravelViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        // Grid cards get a fixed 180dp width. Every card gets a 20dp left margin and only the last
        // also gets a 20dp right margin, so with three items the gaps are 20dp between cards and
        // at both ends of the row.
        if ((layoutType != null) && layoutType.equalsIgnoreCase("1")) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.linearGridItem.getLayoutParams();
            layoutParams.width = CommonUtilities.dpToPx(180.0F, activity);
            if (i == (recyclerList.size() - 1)) {
                layoutParams.setMargins(CommonUtilities.dpToPx(20.0F, activity), 0, CommonUtilities.dpToPx(20.0F, activity), 0);
            } else {
                layoutParams.setMargins(CommonUtilities.dpToPx(20.0F, activity), 0, 0, 0);
            }

            holder.linearGridItem.setLayoutParams(layoutParams);
        } else {
            // Same edge-margin rule as the grid path, applied to linearMovie, which is only looked
            // up for the CONSTANT_ZERO layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.linearMovie.getLayoutParams();
            layoutParams.setMargins(10, 0, 10, 0);

            if (i == (recyclerList.size() - 1)) {
                layoutParams.setMargins(CommonUtilities.dpToPx(20.0F, activity), 0, CommonUtilities.dpToPx(20.0F, activity), 0);

            } else {
                layoutParams.setMargins(CommonUtilities.dpToPx(20.0F, activity), 0, 0, 0);
            }

            holder.linearMovie.setLayoutParams(layoutParams);

            // A non-blank rating must parse as a float, or parseFloat throws
            // NumberFormatException; blank or null shows zero stars.
            if ((recyclerList.get(i).getRes_rating() != null) && (recyclerList.get(i).getRes_rating().trim().length() > 0)) {
                holder.productRating.setRating(Float.parseFloat(recyclerList.get(i).getRes_rating()));
            } else {
                holder.productRating.setRating(0.0f);
            }
        }

        if (recyclerList.get(i).getTitle() != null) {
            // Both branches show travelrarTitle in the semibold font and hide txt_title; only the
            // older layout also toggles the rating bar.
            if (isNewLayout) {
                holder.travelrarTitle.setText(recyclerList.get(i).getTitle());
                holder.travelrarTitle.setVisibility(View.VISIBLE);
                holder.travelrarTitle.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
                holder.txt_title.setVisibility(View.GONE);
            } else {
                holder.travelrarTitle.setText(recyclerList.get(i).getTitle());
                holder.travelrarTitle.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
                holder.txt_title.setVisibility(View.GONE);
                holder.travelrarTitle.setVisibility(View.VISIBLE);

                // productRating is null in the "1" layout, because the holder only finds it for
                // CONSTANT_ZERO.
                if (holder.productRating != null) {
                    if ((recyclerList.get(i).getRes_rating() != null)
                            && (recyclerList.get(i).getRes_rating().trim().length() > 0)) {
                        holder.productRating.setVisibility(View.VISIBLE);
                    } else {
                        holder.productRating.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Fields are cleared first, so a recycled row never keeps the text of the item it showed
        // before.
        holder.txtNumRate.setText("");
        holder.txtPercentage.setText("");
        holder.txtReviews.setText("");
        if (recyclerList.get(i).getRes_rating() != null) {
            holder.txtNumRate.setText(recyclerList.get(i).getRes_rating());
        }
        // The recommendation string gets a percent sign appended, so "85" shows as "85%".
        if (recyclerList.get(i).getRecommandation() != null)
            holder.txtPercentage.setText(recyclerList.get(i).getRecommandation() + "%");

        if (recyclerList.get(i).getTxtrevcount() != null) {
            String reviewCountText = recyclerList.get(i).getTxtrevcount();
            // An empty review count leaves the field at the blank set above rather than showing an
            // empty value.
            if (reviewCountText != null && !reviewCountText.equalsIgnoreCase("")) {
                holder.txtReviews.setText(reviewCountText);
            }
        }

        // The listener below replaces a failed load with the level's default image and sets the
        // bitmap itself when loading completes.
        if (recyclerList.get(i).getProdImage() != null) {
            imageLoader.displayImage(recyclerList.get(i).getProdImage(), holder.imgGrid, options2, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // Fall back to the level's default product image
                    String url;
                    // The fallback URL is imageserver, then productListDefault, then level and
                    // ".png", so level "2" gives the two resource strings followed by "2.png".
                    // With no level the URL is empty and the options show the empty-URI
                    // placeholder.
                    if (level != null) {
                        String imageserver = activity.getResources().getString(R.string.imageserver);
                        String productDefault = activity.getResources().getString(R.string.productListDefault);
                        url = imageserver + productDefault + level + ".png";
                    } else {
                        url = "";
                    }
                    imageLoader.displayImage(url, holder.imgGrid, options2);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    holder.imgGrid.setImageBitmap(loadedImage);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        } else {
            // With no product image the same level-based default URL is built directly, or an
            // empty URL when level is null.
            String url = "";
            if (level != null) {
                String imageserver = activity.getResources().getString(R.string.imageserver);
                String productDefault = activity.getResources().getString(R.string.productListDefault);
                url = imageserver + productDefault + level + ".png";
            }
            imageLoader.displayImage(url, holder.imgGrid, options2);
        }

        // Listeners are set on every bind, so a recycled row always gets the handler for its
        // current position.
        if ((layoutType != null) && layoutType.equalsIgnoreCase("1")) {
            holder.linearGridItem.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("catId", recyclerList.get(i).getCatID());
                bundle.putString("level", level);
                Intent nextScreen = new Intent(activity, NewReadAllActivity.class);
                nextScreen.putExtras(bundle);
                activity.startActivity(nextScreen);
            });
        } else if ((layoutType != null) && layoutType.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
            holder.linearMovie.setOnClickListener(view -> {
                // Destination-type rows open TravelMainActivity as a location-based city, passing
                // the item's id as destinationid and its title as cityname.
                if (typeDest != null && typeDest.equalsIgnoreCase("6")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("destinationid", recyclerList.get(i).getCatID());
                    bundle.putString("location_based", "yes");
                    bundle.putString("cityname", recyclerList.get(i).getTitle());
                    bundle.putString("isFromSubCat", isSubCat);
                    Intent nextScreen = new Intent(activity, TravelMainActivity.class);
                    nextScreen.putExtras(bundle);
                    activity.startActivity(nextScreen);

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("catId", recyclerList.get(i).getCatID());
                    Intent nextScreen = new Intent(activity, NewReadAllActivity.class);
                    bundle.putString("level", level);
                    nextScreen.putExtras(bundle);
                    activity.startActivity(nextScreen);
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // recyclerList has no default, so setRecyclerList must have been called first or this
        // dereference fails.
        return recyclerList.size();
    }

    /**
     * Replaces the whole list and redraws every row through notifyDataSetChanged.
     */
    public void setRecyclerList(ArrayList<ProductListBean> recyclerList) {
        this.recyclerList = recyclerList;
        notifyDataSetChanged();
    }

    /**
     * Inner class so the constructor can read the outer activity and layoutType; layout-specific
     * fields stay null when their layout is not in use.
     */
    public class TravelViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgGrid, imageRecomm;
        private TextView txtNumRate, txt_title, txtPercentage, txtReviews, travelrarTitle;
        private LinearLayout linearGridItem, linearMovie;
        private LinearLayout linear_movie_title;
        private RatingBar starRating, productRating;

        public TravelViewHolder(@NonNull View view) {
            super(view);
            imgGrid = view.findViewById(R.id.prodimage);
            txtNumRate = view.findViewById(R.id.txtNumRate);
            txt_title = view.findViewById(R.id.title);
            txtPercentage = view.findViewById(R.id.txtPercentage);
            txtReviews = view.findViewById(R.id.txtMovieReviews);
            imageRecomm = view.findViewById(R.id.imgRecommendation);
            travelrarTitle = view.findViewById(R.id.travelrarTitle);

            // These views exist in both layouts, so they are styled unconditionally. This requires
            // the BridaNixAppActivity cast to hold.
            txtPercentage.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
            txtReviews.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
            txtNumRate.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
            txt_title.setTypeface(((BridaNixAppActivity) activity).customFontSemiboldOpen);
            // Only the CONSTANT_ZERO layout has these views; castTextValue is hidden for every
            // holder it creates.
            if ((layoutType != null) && layoutType.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                view.findViewById(R.id.castTextValue).setVisibility(View.GONE);
                linearMovie = view.findViewById(R.id.linearMovieLayout);
                linear_movie_title = view.findViewById(R.id.linear_movie_title);
                productRating = view.findViewById(R.id.productRating);
            }

            // Only the "1" layout supplies linearGridItem, which the grid path of onBindViewHolder
            // sizes and makes clickable.
            if ((layoutType != null) && layoutType.equalsIgnoreCase("1")) {
                linearGridItem = view.findViewById(R.id.linearGridItem);
            }
        }
    }
}
