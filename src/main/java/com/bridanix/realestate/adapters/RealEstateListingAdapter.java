/*
 * Feeds a RecyclerView with either project rows or builder rows, chosen once by the project flag
 * ("1" for projects, "0" for builders) passed to the constructor. getItemCount and getItemViewType
 * lay out an optional tag header at position 0 (project mode only), one row per list entry, then a
 * single footer that is a progress spinner while loading or a search prompt otherwise.
 * onCreateViewHolder builds a holder for each view type, and onBindViewHolder dispatches on the
 * holder class into setProjectListData or setBuilderListData. Those methods switch each row
 * between a full listing card and a compact link card and wire clicks that start other activities.
 * The setters only store values, so the host must set the list for its mode before the first
 * layout and notify the adapter itself after any change.
 */
package com.bridanix.realestate.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.activity.AutoSearchActivity;
import com.bridanix.activity.LatestReviewActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.dialog.BookAppoinmentDialog;
import com.bridanix.realestate.activities.RealEstateListingActivity;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.realestate.model.Builders;
import com.bridanix.realestate.model.ProjectListingDataModel;
import com.bridanix.toprecommended.view.TopRecommendedActivity;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class RealEstateListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. getItemViewType only ever returns ITEM, FOOTER, SEARCH_FOOTER or
     * TAG_HEADER, and onCreateViewHolder sends every type other than ITEM, FOOTER and TAG_HEADER
     * to the search footer layout.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_SEARCH_FOOTER = 3;
    private static final int TYPE_TAG_HEADER = 4;
    private static final int TYPE_TOP_RECOMMENDED = 5;
    private static final int TYPE_LATEST_REVIEW = 6;
    private Activity mActivity;
    /**
     * Used only when isProject is "1". It stays null until setListingData is called, and
     * getItemCount dereferences it in that mode.
     */
    private ArrayList<ProjectListingDataModel> listingData;
    /**
     * Used when isProject is not "1". It stays null until setBuilderList is called, and
     * getItemCount dereferences it in that mode.
     */
    private ArrayList<Builders> builderList;
    /**
     * Built in the constructor so that one drawable shows while loading, for an empty URI and on
     * failure. It decodes to RGB_565, which needs two bytes per pixel instead of four, and caches
     * both in memory and on disk.
     */
    private DisplayImageOptions options2;
    private ImageLoader imageLoader;
    private Integer defaultimageonerror = 0;
    /**
     * Read by getItemCount, getItemViewType and the project branch of onBindViewHolder. It has no
     * effect in builder mode.
     */
    private boolean showTagHeader;
    /**
     * Compared with equalsIgnoreCase throughout, so the value passed to the constructor must not
     * be null. It has no setter, so the mode fixed at construction also fixes how
     * ListingViewHolder sets up its views.
     */
    private String isProject = "0";
    private String builderTag;
    /**
     * Decides whether the last row is the progress footer (true) or the search footer (false). It
     * is read only in getItemViewType.
     */
    private boolean showLoader;

    /**
     * newLoading sets the initial footer type, and project is the mode flag described above. The
     * shared ImageLoader instance is fetched here, so it must already be configured when the
     * adapter is created.
     */
    public RealEstateListingAdapter(Activity mActivity, boolean newLoading, String project) {
        this.mActivity = mActivity;
        this.showLoader = newLoading;
        this.isProject = project;
        imageLoader = ImageLoader.getInstance();
        defaultimageonerror = R.drawable.ic_default_image;
        options2 = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.real_estate_listing_default)
                .showImageForEmptyUri(R.drawable.real_estate_listing_default)
                .showImageOnFail(R.drawable.real_estate_listing_default).imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true).cacheOnDisk(true).build();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.realestate_productlist, null);
            return new ListingViewHolder(v);
        } else if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.realestate_progressbar_item, null);
            return new ProgressBarViewHolder(v);
        } else if (viewType == TYPE_TAG_HEADER) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.real_estate_productlist_header, null);
            return new TagHeaderViewHolder(v);
        } else {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.realestate_productlist_search_footer, null);
            return new SearchFooterViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ListingViewHolder) {
            final ListingViewHolder listingViewHolder = (ListingViewHolder) holder;
            if (isProject.equalsIgnoreCase("1")) {
                // the tag header takes the first row, so data starts one row later
                int itemPosition = position;
                // Example with the header shown: position 1 binds listingData index 0 and position
                // 3 binds index 2. Without this shift the first project would be skipped, and the
                // last data row would read one entry past the end of the list.
                if (showTagHeader) {
                    itemPosition = itemPosition - 1;
                }

                setMainItemMargin(listingViewHolder, itemPosition);
                setProjectListData(listingViewHolder, itemPosition);
            } else {
                setMainItemMargin(listingViewHolder, position);
                setBuilderListData(listingViewHolder, position);
            }
        } else if (holder instanceof ProgressBarViewHolder) {
            ProgressBarViewHolder loadingViewHolder = (ProgressBarViewHolder) holder;
            // Set on every bind, so a recycled footer holder always shows its spinner.
            loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (holder instanceof SearchFooterViewHolder) {
            SearchFooterViewHolder searchViewHolder = (SearchFooterViewHolder) holder;

            // The margin depends on whether the active list is empty. If the flag is neither "1"
            // nor "0", the margin is left as the recycled holder had it.
            if (isProject.equalsIgnoreCase("1"))
                setFooterMargin(listingData, searchViewHolder);
            else if (isProject.equalsIgnoreCase("0"))
                setFooterMargin(builderList, searchViewHolder);

            searchViewHolder.searchButton.setText("Search For More Products");
            searchViewHolder.searchButton.setVisibility(View.VISIBLE);
            searchViewHolder.didnotFindTextview.setVisibility(View.VISIBLE);
        } else if (holder instanceof TagHeaderViewHolder) {
            TagHeaderViewHolder tagHeaderViewHolder = (TagHeaderViewHolder) holder;

            // A null or blank tag leaves the text the layout or a recycled holder already had.
            if (builderTag != null && builderTag.trim().length() > 0) {
                tagHeaderViewHolder.tagName.setText(builderTag);
            }
        } else if (holder instanceof TopArticlesViewHolder) {
            final TopArticlesViewHolder articlesViewHolder = (TopArticlesViewHolder) holder;

            if (isProject.equalsIgnoreCase("1")) {
                articlesViewHolder.latestReviewTitle.setText(listingData.get(position).getName());
            } else if (isProject.equalsIgnoreCase("0")) {
                articlesViewHolder.latestReviewTitle.setText(builderList.get(position).getBuildername());
            }

            articlesViewHolder.lnrMain.setGravity(Gravity.CENTER_HORIZONTAL);
        }

    }

    /**
     * The index here is the data index, after the header shift in project mode. Data rows 1 and 4
     * get no bottom margin and every other row gets the value of CommonUtilities.dpToPx(8.0f).
     * Both branches set all four margins because holders are recycled, so a row would otherwise
     * keep the previous row's spacing.
     */
    private void setMainItemMargin(ListingViewHolder listingViewHolder, int itemPosition) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) listingViewHolder.linearRealEstate.getLayoutParams();
        if (itemPosition == 1 || itemPosition == 4) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, CommonUtilities.dpToPx(8.0f, mActivity));
        }

        listingViewHolder.linearRealEstate.setLayoutParams(layoutParams);
    }

    /**
     * Chooses one of three presentations from the builder's rating string. A rating of "11" or
     * "10" shows the compact lnrMain card, and any other rating shows the full linearRealEstate
     * card. Every branch sets the visibility of both containers, because a recycled holder may
     * have shown the other one.
     */
    private void setBuilderListData(final ListingViewHolder listingViewHolder, final int position) {
        if (builderList.get(position).getBuilderrating() != null && builderList.get(position).getBuilderrating().equalsIgnoreCase("11")) {

            listingViewHolder.linearRealEstate.setVisibility(View.GONE);
            listingViewHolder.lnrMain.setVisibility(View.VISIBLE);

            listingViewHolder.latestReviewTitle.setText(builderList.get(position).getBuildername());

            //open top recommended
            listingViewHolder.lnrMain.setOnClickListener(v -> {

                Intent intent = new Intent(mActivity, TopRecommendedActivity.class);
                intent.putExtra("catId", builderList.get(position).getCat_id());
                intent.putExtra("catName", builderList.get(position).getPrdimage());
                mActivity.startActivity(intent);
            });
        } else if (builderList.get(position).getBuilderrating() != null && builderList.get(position).getBuilderrating().equalsIgnoreCase("10")) {

            listingViewHolder.linearRealEstate.setVisibility(View.GONE);
            listingViewHolder.lnrMain.setVisibility(View.VISIBLE);

            listingViewHolder.latestReviewTitle.setText(builderList.get(position).getBuildername());

            // Sends the builder's cat_id as "level" together with a fixed isAdvice of "0".
            listingViewHolder.lnrMain.setOnClickListener(v -> {

                Intent intent = new Intent(mActivity, LatestReviewActivity.class);
                intent.putExtra("level", builderList.get(position).getCat_id());
                intent.putExtra("isAdvice", "0");
                mActivity.startActivity(intent);
            });

        } else {
            // This branch runs for a null rating too, and then Float.parseFloat below throws a
            // NullPointerException. A non-numeric rating throws NumberFormatException, so a full
            // card needs a numeric rating string.
            listingViewHolder.linearRealEstate.setVisibility(View.VISIBLE);
            listingViewHolder.lnrMain.setVisibility(View.GONE);

            listingViewHolder.title.setText(builderList.get(position).getBuildername());
            listingViewHolder.upcomingCount.setText(builderList.get(position).getUpcount());
            listingViewHolder.underConCount.setText(builderList.get(position).getUndercount());
            listingViewHolder.readyCount.setText(builderList.get(position).getReadycount());
            listingViewHolder.productRating.setRating(Float.parseFloat(builderList.get(position).getBuilderrating()));
            listingViewHolder.txt_star_rating.setText(builderList.get(position).getBuilderrating());
            if (builderList.get(position).getBuilderreviewcnt() != null && builderList.get(position).getBuilderreviewcnt().trim().equalsIgnoreCase("1"))
                listingViewHolder.txtEstateReviews.setText(builderList.get(position).getBuilderreviewcnt());
            else
                listingViewHolder.txtEstateReviews.setText(builderList.get(position).getBuilderreviewcnt());
            // The recommendation value is shown with a percent sign appended. A null value prints
            // as the text null followed by %.
            listingViewHolder.txtPercentage.setText(builderList.get(position).getBuilderrecomm() + "%");
            // A load is started only when there is an image URL.
            if (builderList.get(position).getPrdimage() != null) {
                imageLoader.displayImage(builderList.get(position).getPrdimage(), listingViewHolder.prodimage, options2, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                        // On failure, the loader retries once with the builder's default image URL
                        // and the same options. That second call has no listener, so if it also
                        // fails the options' fail drawable is shown.
                        imageLoader.displayImage(builderList.get(position).getPrddefaultImg(), listingViewHolder.prodimage, options2);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        listingViewHolder.prodimage.setImageBitmap(loadedImage);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
            }

            // The corp badge is shown only when isCorp is "1". Null or any other value hides it,
            // and the badge is reset on every bind because holders are recycled.
            if (builderList.get(position).getIsCorp() != null && builderList.get(position).getIsCorp().equalsIgnoreCase("1")) {
                listingViewHolder.imageCorp.setVisibility(View.VISIBLE);
            } else {
                listingViewHolder.imageCorp.setVisibility(View.GONE);
            }

            // Opens RealEstateProjects with pageType "builders". The city is read from the host
            // cast to RealEstateListingActivity, so the host must be that class or the click
            // throws ClassCastException.
            listingViewHolder.linearRealEstate.setOnClickListener(view -> {

                Bundle mbundle = new Bundle();
                mbundle.putString("catId", builderList.get(position).getCat_id());
                mbundle.putString("pageType", "builders");
                mbundle.putString("city", ((RealEstateListingActivity) mActivity).city);
                mbundle.putString("productName", builderList.get(position).getBuildername());

                Intent intent2 = new Intent(mActivity, RealEstateProjects.class).putExtras(mbundle);
                mActivity.startActivity(intent2);
            });

        }
    }

    /**
     * Mirrors setBuilderListData for projects, using the same "11" and "10" rating codes. The full
     * card also carries price, address, units, a coloured status pill and a contact button.
     */
    private void setProjectListData(final ListingViewHolder listingViewHolder, int itemPosition) {
        if (listingData.get(itemPosition).getRating() != null && listingData.get(itemPosition).getRating().equalsIgnoreCase("11")) {

            listingViewHolder.linearRealEstate.setVisibility(View.GONE);
            listingViewHolder.lnrMain.setVisibility(View.VISIBLE);

            listingViewHolder.latestReviewTitle.setText(listingData.get(itemPosition).getName());

            //open top recommended
            listingViewHolder.lnrMain.setOnClickListener(v -> {

                Intent intent = new Intent(mActivity, TopRecommendedActivity.class);
                intent.putExtra("catId", listingData.get(itemPosition).getCatId());
                intent.putExtra("catName", listingData.get(itemPosition).getImageUrl());
                mActivity.startActivity(intent);
            });
        } else if (listingData.get(itemPosition).getRating() != null && listingData.get(itemPosition).getRating().equalsIgnoreCase("10")) {

            listingViewHolder.linearRealEstate.setVisibility(View.GONE);
            listingViewHolder.lnrMain.setVisibility(View.VISIBLE);

            listingViewHolder.latestReviewTitle.setText(listingData.get(itemPosition).getName());

            // Opens LatestReviewActivity with the project's catId as "level" and a fixed isAdvice
            // of "0", as the builder branch does.
            listingViewHolder.lnrMain.setOnClickListener(v -> {

                Intent intent = new Intent(mActivity, LatestReviewActivity.class);
                intent.putExtra("level", listingData.get(itemPosition).getCatId());
                intent.putExtra("isAdvice", "0");
                mActivity.startActivity(intent);
            });

        } else {
            listingViewHolder.linearRealEstate.setVisibility(View.VISIBLE);
            listingViewHolder.lnrMain.setVisibility(View.GONE);

            listingViewHolder.price.setText(listingData.get(itemPosition).getPrice());

            listingViewHolder.title.setText(listingData.get(itemPosition).getName());
            // Makes the title one line that is cut with an ellipsis at the end. This is set on
            // every bind because the same holder also serves the compact cards.
            listingViewHolder.title.setSingleLine(false);
            listingViewHolder.title.setMaxLines(1);
            listingViewHolder.title.setEllipsize(TextUtils.TruncateAt.END);

            listingViewHolder.subText2.setText(listingData.get(itemPosition).getAddress());
            listingViewHolder.subText3.setText(listingData.get(itemPosition).getUnits());
            if (listingData.get(itemPosition).getReviewCount() != null && listingData.get(itemPosition).getReviewCount().trim().equalsIgnoreCase("1"))
                listingViewHolder.txtEstateReviews.setText(listingData.get(itemPosition).getReviewCount());
            else
                listingViewHolder.txtEstateReviews.setText(listingData.get(itemPosition).getReviewCount());

            listingViewHolder.txtPercentage.setText(listingData.get(itemPosition).getRecommendation() + "%");
            // Float.parseFloat needs a numeric rating string. The null case cannot reach here with
            // a parse error of its own, because a null rating fails the first two checks and then
            // throws a NullPointerException in this call.
            listingViewHolder.productRating.setRating(Float.parseFloat(listingData.get(itemPosition).getRating()));
            listingViewHolder.txt_star_rating.setText(listingData.get(itemPosition).getRating());
            // mutate() gives this view its own drawable state, so recolouring one row's pill does
            // not recolour other views that share the same background drawable. getStatus must not
            // be null, because it is trimmed before the case-insensitive comparison.
            GradientDrawable drawable = (GradientDrawable) listingViewHolder.txtProjectStatus.getBackground().mutate();
            // The status is compared after trimming and ignoring case. Two known status strings
            // get their own colour, and every other status gets the third colour.
            if (listingData.get(itemPosition).getStatus().trim().equalsIgnoreCase("ready to move"))
                drawable.setColor(Color.parseColor("#f5a623"));
            else if (listingData.get(itemPosition).getStatus().trim().equalsIgnoreCase("Under Construction"))
                drawable.setColor(Color.parseColor("#bd10e0"));
            else
                drawable.setColor(Color.parseColor("#ff595e"));
            listingViewHolder.txtProjectStatus.setBackground(drawable);
            listingViewHolder.txtProjectStatus.setText(listingData.get(itemPosition).getStatus());
            // The listener only sets the loaded bitmap. Unlike the builder path, a failed load
            // leaves the fail drawable from options2 with no retry.
            if (listingData.get(itemPosition).getImageUrl() != null) {
                imageLoader.displayImage(listingData.get(itemPosition).getImageUrl(), listingViewHolder.prodimage, options2, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        listingViewHolder.prodimage.setImageBitmap(loadedImage);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
            }

            if (listingData.get(itemPosition).getIsCorp() != null && listingData.get(itemPosition).getIsCorp().equalsIgnoreCase("1")) {
                listingViewHolder.imageCorp.setVisibility(View.VISIBLE);
            } else {
                listingViewHolder.imageCorp.setVisibility(View.GONE);
            }

            // Opens RealEstateProjects with pageType "projects" and the same extras as the builder
            // card. The host must be a RealEstateListingActivity for the city lookup to succeed.
            listingViewHolder.linearRealEstate.setOnClickListener(view -> {

                Bundle mbundle = new Bundle();
                mbundle.putString("catId", listingData.get(itemPosition).getCatId());
                mbundle.putString("pageType", "projects");
                mbundle.putString("city", ((RealEstateListingActivity) mActivity).city);
                mbundle.putString("productName", listingData.get(itemPosition).getName());

                Intent intent2 = new Intent(mActivity, RealEstateProjects.class).putExtras(mbundle);
                mActivity.startActivity(intent2);
            });

            // Each tap builds a new appointment dialog for this project. It sets the window
            // animation, a transparent background and pan mode, so an open keyboard pans the
            // dialog instead of resizing it.
            listingViewHolder.contactBuilder.setOnClickListener(view -> {

                BookAppoinmentDialog mdialog = new BookAppoinmentDialog(mActivity, listingData.get(itemPosition).getCatId(), listingData.get(itemPosition).getName());
                mdialog.setPageType("ProjectListing");
                mdialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                mdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                mdialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                if (!mdialog.isShowing()) {
                    mdialog.show();
                }
            });
        }
    }

    /**
     * Takes a raw list so that both model lists can share it. Only the size is read: an empty list
     * gives a top margin of dpToPx(10.0f), any other size gives no margin, and a null list leaves
     * the layout params untouched.
     */
    private void setFooterMargin(ArrayList arrayList, SearchFooterViewHolder searchViewHolder) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchViewHolder.relativeEstateMain.getLayoutParams();
        if (arrayList != null) {
            if (arrayList.size() == 0) layoutParams.setMargins(0, CommonUtilities.dpToPx(10.0f, mActivity), 0, 0);
            else layoutParams.setMargins(0, 0, 0, 0);
            searchViewHolder.relativeEstateMain.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isProject.equalsIgnoreCase("1")) {
            if (position == 0 && showTagHeader) return TYPE_TAG_HEADER;
            if (showTagHeader) {
                if (position == (listingData.size() + 1)) return showLoader ? TYPE_FOOTER : TYPE_SEARCH_FOOTER;
                return TYPE_ITEM;
            }
            if (position == listingData.size()) return showLoader ? TYPE_FOOTER : TYPE_SEARCH_FOOTER;
            return TYPE_ITEM;
        }
        if (position == builderList.size()) return showLoader ? TYPE_FOOTER : TYPE_SEARCH_FOOTER;
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Counts the items plus one footer, plus one more for the header in project mode. Example:
        // 3 projects with the header shown gives 5, and 2 builders gives 3. This must match
        // getItemViewType, or the footer position would point into the data.
        return (isProject.equalsIgnoreCase("1")) ? (showTagHeader) ? listingData.size() + 2 : listingData.size() + 1 : builderList.size() + 1;
    }

    /**
     * Only stores the flag. The footer type is read in getItemViewType, so the change shows only
     * after the caller notifies the adapter.
     */
    public void showLoader(boolean show) {
        this.showLoader = show;
    }

    public void setListingData(ArrayList<ProjectListingDataModel> listingData) {
        this.listingData = listingData;
    }

    public void setBuilderList(ArrayList<Builders> builderList) {
        this.builderList = builderList;
    }

    public boolean isShowTagHeader() {
        return showTagHeader;
    }

    /**
     * Turning the header on or off shifts every project row by one position, so the caller has to
     * notify a change for the whole data set.
     */
    public void setShowTagHeader(boolean showTagHeader) {
        this.showTagHeader = showTagHeader;
    }

    /**
     * Stored here and read only when the tag header row is bound.
     */
    public void setBuilderTagName(String tagName) {
        this.builderTag = tagName;
    }

    /**
     * Looks up every view of the listing layout once. It then sets up visibility, labels and fonts
     * for the mode fixed at construction, so binding only fills in the data for each row.
     */
    class ListingViewHolder extends RecyclerView.ViewHolder {
        public TextView price;
        public TextView title;
        public TextView subText1;
        public TextView subText2;
        public TextView subText3;
        public ImageView contactBuilder;
        public ImageView prodimage;
        public ImageView imageCorp;
        public RatingBar productRating;
        public TextView txtPercentage;
        public TextView txtEstateReviews;
        public TextView txt_star_rating;
        public TextView txtProjectStatus;
        public TextView upcomingCount;
        public TextView underConCount;
        public TextView readyCount;
        public LinearLayout linearRealEstate;
        public LinearLayout lnrMain;
        public TextView latestReviewTitle;
        public TextView readnowButton;


        public ListingViewHolder(View view) {
            super(view);

            price = (TextView) view.findViewById(R.id.price);
            title = (TextView) view.findViewById(R.id.title);
            subText1 = (TextView) view.findViewById(R.id.subText1);
            subText2 = (TextView) view.findViewById(R.id.subText2);
            subText3 = (TextView) view.findViewById(R.id.subText3);
            linearRealEstate = (LinearLayout) view.findViewById(R.id.linearRealEstate);
            upcomingCount = (TextView) view.findViewById(R.id.upcomingCount);
            underConCount = (TextView) view.findViewById(R.id.underConCount);
            readyCount = (TextView) view.findViewById(R.id.readyCount);
            contactBuilder = (ImageView) view.findViewById(R.id.contactButton);
            txtEstateReviews = (TextView) view.findViewById(R.id.txtEstateReviews);
            productRating = (RatingBar) view.findViewById(R.id.productRating);
            txtPercentage = (TextView) view.findViewById(R.id.txtPercentage);
            prodimage = (ImageView) view.findViewById(R.id.prodimage);
            txtProjectStatus = (TextView) view.findViewById(R.id.txtProjectStatus);
            txt_star_rating = (TextView) view.findViewById(R.id.txt_star_rating);

            lnrMain = (LinearLayout) view.findViewById(R.id.lnrMain);
            latestReviewTitle = (TextView) view.findViewById(R.id.latestReviewTitle);
            readnowButton = (TextView) view.findViewById(R.id.readnowButton);
            imageCorp = (ImageView) view.findViewById(R.id.imageCorp);

            // In builder mode the price, contact button and status pill are hidden, and the three
            // count views are shown. subText1 to subText3 become fixed labels, because the builder
            // binding fills only the count views.
            if (isProject.equalsIgnoreCase("0")) {
                price.setVisibility(View.GONE);
                upcomingCount.setVisibility(View.VISIBLE);
                readyCount.setVisibility(View.VISIBLE);
                underConCount.setVisibility(View.VISIBLE);
                contactBuilder.setVisibility(View.GONE);
                txtProjectStatus.setVisibility(View.GONE);

                subText1.setTextColor(Color.parseColor("#99242c42"));
                // TextView.setTextSize(float) takes scaled pixels, so this value follows the
                // user's font-size setting.
                subText1.setTextSize(15.0f);
                subText1.setText("Ready to Move Projects");
                // Fonts come from the host cast to BridaNixAppActivity, so the hosting activity
                // must extend it.
                subText1.setTypeface(((BridaNixAppActivity) mActivity).customFontRegularOpen);
                subText2.setText("Under Construction Projects");
                subText3.setText("Upcoming Projects");

                txtPercentage.setTypeface(((BridaNixAppActivity) mActivity).customFontRegularOpen);
                txtEstateReviews.setTypeface(((BridaNixAppActivity) mActivity).customFontRegularOpen);
                upcomingCount.setTypeface(((BridaNixAppActivity) mActivity).customFontRegularOpen);
                readyCount.setTypeface(((BridaNixAppActivity) mActivity).customFontRegularOpen);
                underConCount.setTypeface(((BridaNixAppActivity) mActivity).customFontRegularOpen);

                // Builder images use FIT_CENTER, so the whole image stays visible. Project rows
                // keep the scale type set in the layout.
                prodimage.setScaleType(ImageView.ScaleType.FIT_CENTER);

                title.setTypeface(((BridaNixAppActivity) mActivity).customFontSemiboldOpen);
            } else {
                // Project rows do not use subText1. subText2 and subText3 get the address and
                // units in setProjectListData.
                subText1.setVisibility(View.GONE);

                price.setTypeface(((BridaNixAppActivity) mActivity).customFontRegularOpen);
                title.setTypeface(((BridaNixAppActivity) mActivity).customFontSemiboldOpen);
                txtPercentage.setTypeface(((BridaNixAppActivity) mActivity).customFontRegularOpen);
                txtEstateReviews.setTypeface(((BridaNixAppActivity) mActivity).customFontRegularOpen);
            }
            // Applies in both modes, because subText2 and subText3 show text either way.
            subText2.setTypeface(((BridaNixAppActivity) mActivity).customFontRegularOpen);
            subText3.setTypeface(((BridaNixAppActivity) mActivity).customFontRegularOpen);
        }
    }

    /**
     * Holds the spinner for the loading footer.
     */
    class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressBarViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    /**
     * The whole footer row is clickable, not just the search text.
     */
    class SearchFooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView searchButton, didnotFindTextview;
        public RelativeLayout relativeEstateMain;

        public SearchFooterViewHolder(View view) {
            super(view);

            searchButton = (TextView) view.findViewById(R.id.textView);
            didnotFindTextview = (TextView) view.findViewById(R.id.txt_didnt);
            relativeEstateMain = (RelativeLayout) view.findViewById(R.id.relativeEstateMain);

            searchButton.setTypeface(((BridaNixAppActivity) mActivity).customFontRegularOpen);
            didnotFindTextview.setTypeface(((BridaNixAppActivity) mActivity).customFontRegularOpen);

            view.setOnClickListener(this);

        }

        /**
         * Opens AutoSearchActivity with fixed search extras. preSearchPage tells that screen which
         * listing the search came from, chosen by the project flag.
         */
        @Override
        public void onClick(View view) {

            Bundle mbundle = new Bundle();
            mbundle.putString("defaultSearch", "2");
            mbundle.putString("typeScreen", "RAR");
            if (isProject.equalsIgnoreCase("1")) {
                mbundle.putString("preSearchPage", "real estate project listing");
            } else {
                mbundle.putString("preSearchPage", "real estate builder listing");
            }

            Intent mintent = new Intent(mActivity, AutoSearchActivity.class).putExtras(mbundle);
            mActivity.startActivity(mintent);

        }
    }

    /**
     * Shows the active builder tag. Tapping the cancel area asks the host, cast to
     * RealEstateListingActivity, to clear the tag.
     */
    class TagHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tagName;
        public LinearLayout tagCancel;

        public TagHeaderViewHolder(View view) {
            super(view);
            tagName = (TextView) view.findViewById(R.id.tagName);
            tagCancel = (LinearLayout) view.findViewById(R.id.tagCancel);

            tagName.setTypeface(((BridaNixAppActivity) mActivity).customFontRegularOpen);

            tagCancel.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            ((RealEstateListingActivity) mActivity).cancelBuilderTag();
        }
    }

    /**
     * Holds the compact card's container and title. onBindViewHolder fills the title from
     * listingData or builderList by raw adapter position, with no header shift applied.
     */
    class TopArticlesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView latestReviewTitle;
        public LinearLayout lnrMain;

        public TopArticlesViewHolder(View itemView) {
            super(itemView);

            lnrMain = (LinearLayout) itemView.findViewById(R.id.lnrMain);
            latestReviewTitle = (TextView) itemView.findViewById(R.id.latestReviewTitle);

            lnrMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            lnrMain.setOnClickListener(v -> {

                Intent intent = new Intent(mActivity, TopRecommendedActivity.class);
                if (isProject.equalsIgnoreCase("1")) {
                    intent.putExtra("catId", listingData.get(getPosition()).getCatId());
                    intent.putExtra("catName", listingData.get(getPosition()).getImageUrl());
                } else {
                    intent.putExtra("catId", builderList.get(getPosition()).getCat_id());
                    intent.putExtra("catName", builderList.get(getPosition()).getPrdimage());
                }
                mActivity.startActivity(intent);
            });
        }
    }

}
