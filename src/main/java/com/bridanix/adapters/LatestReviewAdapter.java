/*
 * Feeds a RecyclerView with review cards and, when paging is on, one trailing progress row. The
 * caller sets the load-more flag and hands over pages of reviews through setLatestReviewModels.
 * getItemCount and getItemViewType use that flag to add a loader slot after the last review.
 * onBindViewHolder fills each card from the model at its position and wires the taps: the product
 * name opens a category screen chosen by parent2, the user name opens a profile, and the card
 * opens a bottom sheet on the hosting LatestReviewActivity. Badge taps call showPopup, which
 * places a small label bubble beside the tapped view.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.LatestReviewActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.models.LatestReviewModel;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class LatestReviewAdapter extends RecyclerView.Adapter {

    /**
     * Hosting activity, used for system services, resources and starting screens. It is cast to
     * LatestReviewActivity when a card is tapped, so card taps need that activity class.
     */
    private Activity activity;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    /**
     * Returned by getItemViewType and tested in onCreateViewHolder; any value other than TYPE_ITEM
     * gets the progress row.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_LOADER = 2;
    /**
     * Shared across pages: the first list passed in is kept and later pages are appended into it.
     * It is null until setLatestReviewModels first runs.
     */
    List<LatestReviewModel> latestReviewModels;
    /**
     * Load-more flag, where "1" in any case adds the loader row. It must be set before the
     * RecyclerView asks for a count, because getItemCount calls equalsIgnoreCase on it.
     */
    private String loadmore;

    public LatestReviewAdapter(Activity activity) {
        this.activity = activity;
        imageLoader = ImageLoader.getInstance();
        // The card border colour shows while an image loads, for an empty URI and on failure.
        // Images are cached on disk but not in memory, decoded as RGB_565 and scaled exactly to
        // the view.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.card_border)
                .showImageForEmptyUri(R.color.card_border)
                .showImageOnFail(R.color.card_border)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(false)
                .cacheOnDisk(true).build();
    }

    public void setLoadmore(String loadmore) {
        this.loadmore = loadmore;
    }

    public List<LatestReviewModel> getLatestReviewModels() {
        return latestReviewModels;
    }

    /**
     * The first call stores the given list without notifying, so it should come before the first
     * layout. Each later call appends into the stored list and redraws every row. For example, two
     * pages of 10 leave 20 items, and with loadmore "1" the count becomes 21.
     */
    public void setLatestReviewModels(List<LatestReviewModel> latestReviewModels) {
        if (this.latestReviewModels == null) {
            this.latestReviewModels = latestReviewModels;
        } else {
            this.latestReviewModels.addAll(latestReviewModels);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vhItem;
        View v;
        // TYPE_LOADER, and any other type, inflates the progress row, which is never bound with
        // data.
        if (viewType == TYPE_ITEM) {
            LayoutInflater li = LayoutInflater.from(parent.getContext());
            v = li.inflate(R.layout.latest_review_layout, null);
            vhItem = new LatestReviewViewHolder(v);

        } else {
            LayoutInflater li = LayoutInflater.from(parent.getContext());
            v = li.inflate(R.layout.realestate_progressbar_item, null);
            vhItem = new ProgressBarViewHolder(v);
        }
        return vhItem;
    }

    /**
     * Shows a focusable bubble above v. For an ImageView badge, length (the text length of a
     * neighbouring label) picks the side: under 14 it opens left-aligned at v's x with the
     * inverted background, and otherwise it is anchored from the right screen edge. For any other
     * view, txtStamp's visibility picks the side, and the text is always the txtRod string. txt is
     * used only for ImageView badges, where it picks the verified label or the verified-brand
     * label.
     */
    private void showPopup(View v, int length, TextView txtStamp,String txt) {
        // Screen coordinates of v's top-left corner; every placement below is offset from them.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        Point p = new Point();
        p.x = location[0];
        p.y = location[1];

        LayoutInflater inflater = (LayoutInflater)
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.rar_popup_layout, null);

        RelativeLayout layoutPopup = (RelativeLayout) popupView.findViewById(R.id.popup);
        TextView txtView = (TextView)popupView.findViewById(R.id.txtCorporate);
        if (v instanceof ImageView) {
            // Example: an anonymous row's name reads "By: Anonymous", which is 13 characters, so
            // the bubble goes left with the inverted background.
            if (length < 14) {
                layoutPopup.setBackgroundResource(R.drawable.rar_popup_bg_inverted);
            } else {
                layoutPopup.setBackgroundResource(R.drawable.rar_popup_bg);
            }
            // Any txt other than the verified string, including "", shows the verified-brand
            // label.
            if (txt.equalsIgnoreCase(activity.getResources().getString(R.string.txtVerified)))
                txtView.setText(activity.getResources().getString(R.string.txtVerified));
            else
                txtView.setText(activity.getResources().getString(R.string.txtVerBrand));
        } else {
            // When the verified stamp is showing, the bubble uses the normal background and is
            // right-anchored, matching the placement below.
            if (txtStamp != null && txtStamp.getVisibility() == View.VISIBLE)
                layoutPopup.setBackgroundResource(R.drawable.rar_popup_bg);
            else
                layoutPopup.setBackgroundResource(R.drawable.rar_popup_bg_inverted);

            txtView.setText(activity.getResources().getString(R.string.txtRod));
        }

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // Creating the PopupWindow

        PopupWindow popUp = new PopupWindow(activity);
        popUp.setContentView(popupView);

        // Bubble width is a fraction of the display width: a 1080 px display gives 270 px on a
        // tablet and 432 px on a phone.
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            popUp.setWidth((int) (width * 0.25));
        } else
            popUp.setWidth((int) (width * 0.4));
        popUp.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popUp.setFocusable(true);
        popUp.setAnimationStyle(R.style.DialogSlideAnim);
        popUp.setBackgroundDrawable(new BitmapDrawable());

        // Displaying the popup at the specified location.
        if (v instanceof ImageView) {
            // Badge bubbles sit two view heights above v's top: an icon at y 500 with height 40
            // gives y 420.
            if (length < 14) {
                popUp.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT,
                        p.x,
                        p.y - v.getHeight() - v.getHeight());
            } else {
                // With Gravity.RIGHT the x offset is measured from the right screen edge, so width
                // - p.x - v.getWidth() lines up the bubble's right edge with v's right edge.
                // Example: 1080 - 900 - 40 = 140.
                popUp.showAtLocation(popupView, Gravity.TOP | Gravity.RIGHT,
                        CommonUtilities.getDeviceWidth(activity) - p.x - v.getWidth(),
                        p.y - v.getHeight() - v.getHeight());
            }

        } else {
            // Stamp bubbles rise one and a half view heights, so a stamp at y 500 with height 40
            // gives 440. In the left-anchored case the bubble is also shifted right by a fifth of
            // the stamp's width.
            if (txtStamp != null && txtStamp.getVisibility() == View.VISIBLE)
                popUp.showAtLocation(popupView, Gravity.TOP | Gravity.RIGHT,
                        CommonUtilities.getDeviceWidth(activity) - p.x - v.getWidth(),
                        p.y - v.getHeight() - v.getHeight() / 2);
            else
                popUp.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT,
                        p.x + (int) (v.getWidth() * 0.2),
                        p.y - v.getHeight() - v.getHeight() / 2);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only review cards are bound, because the loader row needs no data. Holders are recycled
        // with their earlier state, so each badge branch below sets visibility, and listeners
        // where used, on every path.
        if (holder instanceof LatestReviewViewHolder) {
            ((LatestReviewViewHolder) holder).reviewTitle.setText(latestReviewModels.get(position).getTitle());
            ((LatestReviewViewHolder) holder).productName.setText(latestReviewModels.get(position).getCatName());
            // isAnonymous may be null, and then the row counts as not anonymous. The name text
            // starts with a coloured "By: ", so its length, as passed to showPopup, includes those
            // 4 characters.
            if (latestReviewModels.get(position).getIsAnonymous() != null && latestReviewModels.get(position).getIsAnonymous().equalsIgnoreCase("1"))
                ((LatestReviewViewHolder) holder).username.setText(Html.fromHtml("<font color=#242c42>By: </font>Anonymous"));
            else
                ((LatestReviewViewHolder) holder).username.setText(Html.fromHtml("<font color=#242c42>By: </font>" + latestReviewModels.get(position).getUserName()));

            ((LatestReviewViewHolder) holder).date.setText(latestReviewModels.get(position).getReviewDate());
            ((LatestReviewViewHolder) holder).rating.setRating(Float.parseFloat(latestReviewModels.get(position).getRating()));

            // getIsRod, getIsFake, getIsVerified, getIsUserVerified and getReview are read without
            // null checks, and the rating must parse as a float. Rod takes precedence over fake,
            // and one stamp view serves both. A rod row clears the fake background and gets a
            // popup listener. A fake row gets the round drawable and loses any listener left over
            // from recycling.
            if (latestReviewModels.get(position).getIsRod().equalsIgnoreCase("1")) {
                ((LatestReviewViewHolder) holder).txt_stamp_rod.setBackground(null);
                ((LatestReviewViewHolder) holder).txt_stamp_rod.setText(R.string.txtRod);
                ((LatestReviewViewHolder) holder).txt_stamp_rod.setVisibility(View.VISIBLE);
                ((LatestReviewViewHolder) holder).txt_stamp_rod.setOnClickListener(v -> showPopup(v, ((LatestReviewViewHolder) holder).username.getText().toString().length(),
                        ((LatestReviewViewHolder) holder).txt_stamp, ""));
            } else if (latestReviewModels.get(position).getIsFake().equalsIgnoreCase("1")) {
                ((LatestReviewViewHolder) holder).txt_stamp_rod.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_fake));
                ((LatestReviewViewHolder) holder).txt_stamp_rod.setText("Fake");
                ((LatestReviewViewHolder) holder).txt_stamp_rod.setOnClickListener(null);
                ((LatestReviewViewHolder) holder).txt_stamp_rod.setVisibility(View.VISIBLE
                );
            } else
                ((LatestReviewViewHolder) holder).txt_stamp_rod.setVisibility(View.GONE);

            // When the rod/fake stamp is gone, the verified stamp's left margin is set to 15 dp,
            // converted for the screen density.
            if (latestReviewModels.get(position).getIsVerified().equalsIgnoreCase("1")) {
                ((LatestReviewViewHolder) holder).txt_stamp.setVisibility(View.VISIBLE);
                if(((LatestReviewViewHolder) holder).txt_stamp_rod.getVisibility()==View.GONE){
                    // This cast requires the stamp's parent to be a RelativeLayout.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((LatestReviewViewHolder) holder).txt_stamp.getLayoutParams();
                    params.leftMargin = CommonUtilities.dpToPx(15.0F, activity);
                    ((LatestReviewViewHolder) holder).txt_stamp.setLayoutParams(params);
                }
            }
            else
                ((LatestReviewViewHolder) holder).txt_stamp.setVisibility(View.GONE);
            // The user-verified badge opens the verified bubble, and its side depends on the
            // length of the shown name.
            if (latestReviewModels.get(position).getIsUserVerified().equalsIgnoreCase("1")) {
                ((LatestReviewViewHolder) holder).imgVerified.setVisibility(View.VISIBLE);
                ((LatestReviewViewHolder) holder).imgVerified.setOnClickListener(v -> showPopup(v, ((LatestReviewViewHolder) holder).username.getText().toString().length(),
                        ((LatestReviewViewHolder) holder).txt_stamp, activity.getResources().getString(R.string.txtVerified)));
            } else
                ((LatestReviewViewHolder) holder).imgVerified.setVisibility(View.GONE);

            // Reviews longer than 200 characters are cut to their first 200 before the read-more
            // suffix. Shorter ones keep their full text but still get the same "...read more"
            // suffix, and both are rendered as HTML.
            if (latestReviewModels.get(position).getReview().length() > 200)
                ((LatestReviewViewHolder) holder).reviewContent.setText(
                        Html.fromHtml(latestReviewModels.get(position).getReview().substring(0, 200) + "...<font color=#44a512>read more</font>"));
            else
                ((LatestReviewViewHolder) holder).reviewContent.setText(
                        Html.fromHtml(latestReviewModels.get(position).getReview() + "...<font color=#44a512>read more</font>"));

            // The image loads asynchronously; the border colour stays until it finishes, and also
            // shows if the URL is empty or the load fails.
            imageLoader.displayImage(latestReviewModels.get(position).getImage(), ((LatestReviewViewHolder) holder).prodImage, options);

            ((LatestReviewViewHolder) holder).productName.setOnClickListener(v -> {
                // Shared extras for the real-estate and default screens; the travel screen builds
                // its own bundle instead. User id and name come from static fields on
                // HomeActivity.
                Bundle bundle = new Bundle();
                bundle.putString("catId", latestReviewModels.get(position).getCatId());
                bundle.putString("userid", HomeActivity.user_id);
                bundle.putString("user_name", HomeActivity.username);
                // parent2 picks the target screen. One fixed id opens RealEstateProjects, another
                // opens TravelMainActivity, and null or any other value opens NewReadAllActivity.
                if (latestReviewModels.get(position).getParent2() != null &&
                        latestReviewModels.get(position).getParent2().equalsIgnoreCase("925923732")) {
                    Intent intent = new Intent(activity, RealEstateProjects.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else if(latestReviewModels.get(position).getParent2() != null &&
                        latestReviewModels.get(position).getParent2().equalsIgnoreCase("142")){
                    // Travel extras carry the category id under destinationid and mark the screen
                    // as location based and reached from a sub-category.
                    Bundle bundleTravel = new Bundle();
                    bundleTravel.putString("destinationid", latestReviewModels.get(position).getCatId());
                    bundleTravel.putString("location_based", "yes");
                    bundleTravel.putString("isFromSubCat", "1");
                    Intent i = new Intent(activity, TravelMainActivity.class);
                    i.putExtras(bundleTravel);
                    activity.startActivity(i);
                }
                else {
                    Intent intent = new Intent(activity, NewReadAllActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
            // The profile link is set only when isAnonymous is "0", in any case. Otherwise,
            // including null, an empty listener replaces whatever listener a recycled holder
            // carried.
            if (latestReviewModels.get(position).getIsAnonymous() != null &&
                    latestReviewModels.get(position).getIsAnonymous().equalsIgnoreCase("0")) {
                ((LatestReviewViewHolder) holder).username.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", latestReviewModels.get(position).getUserId());
                    bundle.putString("userName", latestReviewModels.get(position).getUserName());
                    // The profile screen always gets an empty image path.
                    bundle.putString("imgpath", "");
                    bundle.putString("isGoldUser", latestReviewModels.get(position).getIsGoldUser());
                    Intent intent = new Intent(activity, ProfileActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                });
            } else {
                ((LatestReviewViewHolder) holder).username.setOnClickListener(v -> {
                });
            }
            ((LatestReviewViewHolder) holder).relmain.setOnClickListener(v -> {
                // The card tap casts activity to LatestReviewActivity. The sheet is shown first
                // and then given the review and category ids. The activity is set as both of the
                // sheet's listeners and keeps the sheet through setReadReview.
                ReadReviewBottomSheetFragment bottomSheetFragment = ReadReviewBottomSheetFragment.Companion.newInstance();
                bottomSheetFragment.show(((LatestReviewActivity) activity).getSupportFragmentManager(), "add_photo_dialog_fragment");
                bottomSheetFragment.setReviewId(latestReviewModels.get(position).getReviewId());
                bottomSheetFragment.setCatId(latestReviewModels.get(position).getCatId());
                bottomSheetFragment.setListener((LatestReviewActivity)activity);
                bottomSheetFragment.setRRreOpenListener((LatestReviewActivity)activity);
                ((LatestReviewActivity)activity).rrOpened();
                ((LatestReviewActivity)activity).setReadReview(bottomSheetFragment);
            });

            // The corporate badge bubble's side depends on the category name length rather than
            // the user name. productName is passed as txtStamp, but the ImageView branch of
            // showPopup does not read it.
            if (latestReviewModels.get(position).getIsCorp() != null && latestReviewModels.get(position).getIsCorp().equalsIgnoreCase("1")) {
                ((LatestReviewViewHolder) holder).imgCorpVerified.setVisibility(View.VISIBLE);
                ((LatestReviewViewHolder) holder).imgCorpVerified.setOnClickListener(v -> showPopup(((LatestReviewViewHolder) holder).imgCorpVerified,
                        latestReviewModels.get(position).getCatName().length(),
                        ((LatestReviewViewHolder) holder).productName, activity.getResources().getString(R.string.txtVerBrand)));
            } else
                ((LatestReviewViewHolder) holder).imgCorpVerified.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 20 reviews with loadmore "1" give 21 rows, the last being the loader; otherwise
        // the count stays 20.
        return loadmore.equalsIgnoreCase("1") ? latestReviewModels.size() + 1 : latestReviewModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The loader slot is the position just past the last review.
        if (loadmore.equalsIgnoreCase("1") && position == latestReviewModels.size()) {
            return TYPE_LOADER;
        }
        return TYPE_ITEM;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds a card's views, looked up once per holder and reused across binds.
     */
    public class LatestReviewViewHolder extends RecyclerView.ViewHolder {
        public TextView reviewTitle, productName, username, date, reviewContent;
        public TextView txt_stamp_rod;
        public TextView txt_stamp;
        public ImageView imgVerified;
        public RatingBar rating;
        public ImageView prodImage;
        public RelativeLayout relmain;
        public ImageView imgCorpVerified;

        public LatestReviewViewHolder(View view) {
            super(view);
            // The card's root view itself is the click target, so the layout's root must be a
            // RelativeLayout.
            relmain = (RelativeLayout) view;
            reviewTitle = (TextView) view.findViewById(R.id.reviewTitle);
            productName = (TextView) view.findViewById(R.id.productName);
            username = (TextView) view.findViewById(R.id.username);
            date = (TextView) view.findViewById(R.id.date);
            reviewContent = (TextView) view.findViewById(R.id.reviewContent);
            rating = (RatingBar) view.findViewById(R.id.rating);
            prodImage = (ImageView) view.findViewById(R.id.prodImage);
            txt_stamp_rod = (TextView) view.findViewById(R.id.txt_stamp_rod);
            txt_stamp = (TextView) view.findViewById(R.id.txt_stamp);
            imgVerified = view.findViewById(R.id.imgVerified);
            imgCorpVerified = view.findViewById(R.id.imgCorpVerified);
        }
    }

    /**
     * Holder for the trailing loader row; onBindViewHolder leaves it untouched.
     */
    class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressBarViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

}
