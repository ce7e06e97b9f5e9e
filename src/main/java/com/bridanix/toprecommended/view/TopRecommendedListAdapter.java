/*
 * Binds a list of top-recommended entries to a RecyclerView as image-and-title cards, with an
 * extra progress row at the end while loadMore is "1". Tapping a card opens a
 * TopRecommendedFragment for that entry from the hosting TopRecommendedActivity, which also
 * becomes the sheet's listener. setLoadMore must be called before the RecyclerView asks for its
 * item count, and setTopRecomList replaces the data and refreshes every row. Card margins are
 * recomputed on each bind from the position and loadMore, because recycled holders keep the
 * margins of their last use.
 */
package com.bridanix.toprecommended.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.toprecommended.model.TopRecommendedListData;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class TopRecommendedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so that counting works before data arrives; getTopRecomList returns this same
     * list.
     */
    private List<TopRecommendedListData> topRecomList = new ArrayList<>();
    /**
     * "1" adds the footer row, and "0" marks the last card as the end of the list. It is
     * dereferenced without a null check, so it must be set first.
     */
    private String loadMore;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int TOP_RECOMMENDED_ITEM = 1;
    private final int FOOTER_ITEM = 2;

    public List<TopRecommendedListData> getTopRecomList() {
        return topRecomList;
    }


    private Activity activity;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    public  TopRecommendedListAdapter(Activity activity){
        this.activity = activity;
        imageLoader = ImageLoader.getInstance();
        // The loading, empty-URI and failure placeholders all use the card_border color. Images
        // are scaled exactly to the view, decoded as RGB_565 and cached on disk only.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.card_border)
                .showImageForEmptyUri(R.color.card_border)
                .showImageOnFail(R.color.card_border)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
    }

    /**
     * Replaces the reference rather than copying it, then redraws all rows.
     */
    public void setTopRecomList(List<TopRecommendedListData> topRecomList) {
        this.topRecomList = topRecomList;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView; the new count takes effect on the next refresh, such as a
     * call to setTopRecomList.
     */
    public void setLoadMore(String loadMore) {
        this.loadMore = loadMore;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Footer rows get the progress layout, and every other type gets a card.
        if(viewType == FOOTER_ITEM){
            View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.realestate_progressbar_item, null);
            return new ProgressBarViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_articles, null);
        return new TopRecommendedListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof TopRecommendedListViewHolder){
            TopRecommendedListViewHolder viewHolder = (TopRecommendedListViewHolder) holder;
            // Margins are set in every branch because a holder can be reused at any position.
            // Position 0 drops the image's top margin. The last card, when loadMore is "0", gets
            // 20dp above the image and below the title. All others get 20dp above the image and
            // the layout's own margin below the title. With a single card and loadMore "0",
            // position 0 wins, so no end margin is added.
            if(position == 0){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.imageTopView.getLayoutParams();
                layoutParams.topMargin = 0;
                viewHolder.imageTopView.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) viewHolder.articleName.getLayoutParams();
                nameParams.bottomMargin = viewHolder.defaultBottomMargin;
                viewHolder.articleName.setLayoutParams(nameParams);
            }else if(position == topRecomList.size()-1 && loadMore.equalsIgnoreCase("0")){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.articleName.getLayoutParams();
                layoutParams.bottomMargin = CommonUtilities.dpToPx(20, activity);
                viewHolder.articleName.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) viewHolder.imageTopView.getLayoutParams();
                imageParams.topMargin = CommonUtilities.dpToPx(20, activity);
                viewHolder.imageTopView.setLayoutParams(imageParams);
            }else{
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.imageTopView.getLayoutParams();
                layoutParams.topMargin = CommonUtilities.dpToPx(20, activity);
                viewHolder.imageTopView.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) viewHolder.articleName.getLayoutParams();
                nameParams.bottomMargin = viewHolder.defaultBottomMargin;
                viewHolder.articleName.setLayoutParams(nameParams);
            }
            viewHolder.articleName.setText(topRecomList.get(position).getTitle());
            // A null image URL is passed on as null, so the loader shows the empty-URI placeholder
            // instead of the image left from the row's previous use.
            if(topRecomList.get(position).getImage() != null){
                imageLoader.displayImage(topRecomList.get(position).getImage(), viewHolder.imageTopView, options);
            }else{
                imageLoader.displayImage(null, viewHolder.imageTopView, options);
            }
            ((TopRecommendedListViewHolder) holder).relMain.setOnClickListener(v -> {
                // show() commits the fragment transaction asynchronously, so the listener, catId
                // and share text set right after it are in place before the sheet's views are
                // created. The entry's page URL is used as catId, and the share text is the title,
                // a blank line, then the share URL.
                TopRecommendedFragment topRecommendedFragment = TopRecommendedFragment.newInstance();
                topRecommendedFragment.show(((TopRecommendedActivity)activity).getSupportFragmentManager(), "add_photo_dialog_fragment");
                topRecommendedFragment.setListener(((TopRecommendedActivity)activity));
                topRecommendedFragment.setCatId(topRecomList.get(position).getPageURL());
                topRecommendedFragment.setShareUrl(topRecomList.get(position).getTitle() + "\n\n" + topRecomList.get(position).getShareURL());
                ((TopRecommendedActivity)activity).topRecommendedOpened();
            });
        }else if(holder instanceof  ProgressBarViewHolder){
            ProgressBarViewHolder progressHolder = (ProgressBarViewHolder) holder;
            progressHolder.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // With 10 entries and loadMore "1" the count is 11, and position 10 becomes the footer.
        if(loadMore.equalsIgnoreCase("1")){
            return topRecomList.size() + 1;
        }
        return topRecomList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position right after the last entry is a footer, and it exists only when
        // getItemCount added it. With an empty list and loadMore "1", position 0 is the footer.
        if(position == topRecomList.size()){
            return FOOTER_ITEM;
        }
        return TOP_RECOMMENDED_ITEM;
    }



    class TopRecommendedListViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageTopView;
        public TextView articleName;
        public RelativeLayout relMain;
        public int defaultBottomMargin;

        public TopRecommendedListViewHolder(@NonNull View itemView) {
            super(itemView);
            imageTopView = (ImageView) itemView.findViewById(R.id.imageTopView);
            articleName = (TextView) itemView.findViewById(R.id.articleName);
            relMain = (RelativeLayout) itemView.findViewById(R.id.relMain);
            // Read once from the inflated layout, so later binds can restore the title's original
            // bottom margin after the last-card margin was applied.
            defaultBottomMargin = ((RelativeLayout.LayoutParams) articleName.getLayoutParams()).bottomMargin;
        }
    }

    class ProgressBarViewHolder extends RecyclerView.ViewHolder{
        public ProgressBar progressBar;

        public ProgressBarViewHolder(@NonNull View itemView) {
            super(itemView);
            // Gives the spinner row a white background.
            itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }
}
