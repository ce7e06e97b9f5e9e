/*
 * Turns a list of FeedModel entries into home-feed rows for a ListView. Each row gets a layout
 * chosen by its position and by the entry's fields, and is then filled with text, images,
 * clickable spans and click handlers. Index 0 is a highlighted review card and index 4 a badge
 * row. Items whose recommendation is "111" become a link to the top recommended list, and all
 * others are standard rows shaped by their activity id ("1" review, "2" follow, "3" and "5"
 * product photo, "4" profile photo). Click handlers open profile, read-all, review-sheet, gallery
 * or statistics screens, and write shared state on the HomeActivity: its bundle, its public and
 * private counters, and its flags.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.activity.BadgeStatisticsActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.customview.CustomTypefaceSpan;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.models.FeedModel;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.toprecommended.view.TopRecommendedActivity;
import com.bridanix.utility.CircularImageView;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Builds home feed rows. The context must be a HomeActivity, and through it a BridaNixAppActivity
 * and AppCompatActivity, because every branch casts it. convertView is ignored, so each call
 * inflates a new row.
 */
public class PublicFeedAdapter extends BaseAdapter {
    /**
     * Also supplies the layout inflater, resources and window manager used for rows and popups.
     */
    private Activity context;
    /**
     * Backing data, read by index both while binding and again inside click handlers at tap time,
     * so replacing the list changes what an already drawn row opens.
     */
    private ArrayList<FeedModel> feedList;
    private ImageLoader imageLoader;
    private DisplayImageOptions optionsProdImg = null;
    private DisplayImageOptions optionsUserImg = null;
    /**
     * Current user's id from the mUserId preference, compared ignoring case with each entry's
     * userId to write "You" in place of a name.
     */
    private String userId="";
    /**
     * Expected to be "Pub" or "Pvt" and picks whether taps increment HomeActivity.publicCount or
     * privateCount. Any other value, null included, changes neither counter, except in the
     * product-name span handler, which then counts the tap as private.
     */
    private String strCount;
   /**
    * Groups the views of one row so later steps in getView can reach them. A new holder is made on
    * every call and never stored as a view tag. Fields that the chosen branch does not look up
    * stay null, for instance relMain, divider, layoutPhoto and imgProduct on the index-0 card.
    */
   static class ViewHolderItem {

        private ImageView imgFirst = null;
        private ImageView imgClose = null;
        private RoundedImageView imgProduct = null;
        private TextView txtTime, reviewTitle, reviewDetail, txtReviewd,
                txtRecomand, txtMsId, txtVerifyStamp;
        private CircularImageView imgUserImage;
        private TextView txtReviewdBy, txtMsIdRod;
        private LinearLayout layoutPhoto;

        private ImageView imgUserRodBadge;
        private ImageView imgUserBadge;
        private TextView productName;
        private ImageView imgSecond = null;
        private View divider;
        private RelativeLayout relMain;
        private View feedReviewSeperator;
        private ImageView imageVerified;
        private ImageView imageVerifiedRod;
        private ImageView imageCorpVerified;
        private ImageView imageCorpRod;
        private ImageView video_review;
        private RelativeLayout relTopMain;
    }

    /**
     * feedList is taken from getarryListFeeds, which at this point returns the field's own initial
     * null, so setarryListFeeds must supply a list before the adapter is attached or getCount
     * runs.
     */
    public PublicFeedAdapter(Activity context, String strCount) {
        this.strCount=strCount;
        // ImageLoader.getInstance returns the library's shared loader, which must have been
        // configured with init before any displayImage call.
        imageLoader = ImageLoader.getInstance();
        this.context = context;
        this.feedList = getarryListFeeds();
        userId = CommonUtilities.getStringFromPref(context, "mUserId");
        // Product photos: the default photo drawable stands in while loading, for an empty URL and
        // on failure. Images are scaled exactly to the view, decoded as RGB_565 (two bytes per
        // pixel instead of four) and cached on disk only, not in memory.
        optionsProdImg = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_default_photo_img)
                .showImageForEmptyUri(R.drawable.ic_default_photo_img)
                .showImageOnFail(R.drawable.ic_default_photo_img)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
                .cacheOnDisk(true).build();
        // Same settings for avatars and badges, with the profile placeholder drawable.
        optionsUserImg = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_profile_picture)
                .showImageForEmptyUri(R.drawable.ic_profile_picture)
                .showImageOnFail(R.drawable.ic_profile_picture)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
                .cacheOnDisk(true).build();
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if no list has been supplied through setarryListFeeds yet.
        return feedList.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not exposed as items: getItem always returns null and getItemId always 0, so
        // callers must read feedList by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Picks the row type in a fixed order: a "111" recommendation first, then index 4, then index
     * 0 versus every other index. Later steps assume the holder was filled by either the index-0
     * branch or the standard branch, which is why many statements are guarded by position checks.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolderItem viewHolderItem;
        LayoutInflater inflater = context.getLayoutInflater();
        viewHolderItem= new ViewHolderItem();
        // Checked before any position test, so a "111" item at index 0 or 4 still gets this row.
        // getRecommendation is dereferenced without a null check, so every item needs a non-null
        // value.
        if (feedList.get(position).getRecommendation().equalsIgnoreCase("111")) {
            // Entry that leads to the top recommended list
            View rowViewLatest = inflater.inflate(R.layout.latest_review_item, parent, false);
            LinearLayout lnrMain = (LinearLayout) rowViewLatest.findViewById(R.id.lnrMain);
            ((TextView) rowViewLatest.findViewById(R.id.latestReviewTitle)).setText(feedList.get(position).getCatName());
            TextView readnowButton = (TextView) rowViewLatest.findViewById(R.id.readnowButton);
            RelativeLayout.LayoutParams readNowParams = (RelativeLayout.LayoutParams) readnowButton.getLayoutParams();
            // Adds a 10 dp bottom margin to the read-now button, converted to pixels by dpToPx.
            readNowParams.bottomMargin = CommonUtilities.dpToPx(10, context);
            readnowButton.setLayoutParams(readNowParams);
            // The whole row opens TopRecommendedActivity with no extras.
            lnrMain.setOnClickListener(v -> {
                Intent intent = new Intent(context, TopRecommendedActivity.class);
                context.startActivity(intent);
            });
            return rowViewLatest;
        }
        // Index 4 always shows the badge row or a blank row, so the FeedModel stored there is
        // drawn only if its recommendation is "111".
        if (position == 4) {
            // A blank row is returned when the batch array exists but is empty, or when the
            // misCorp preference is "1". A null array still gets the badge layout, just without
            // text or image.
            if(((HomeActivity) context).strBatchArray!=null){
            if( ((HomeActivity) context).strBatchArray.length()==0) {
                return inflater.inflate(R.layout.blank_layout, parent, false);
            }}
            if(CommonUtilities.getStringFromPref(context, "misCorp").equalsIgnoreCase("1"))
            return inflater.inflate(R.layout.blank_layout, parent, false);

            View rowViewBatch = inflater.inflate(R.layout.feed_batch_layout,parent, false);
            // Any exception while binding, such as one from reading batchTextPosition out of the
            // array, is swallowed, and the partly filled row is still returned.
            try {
                final TextView txtFeedBatch = (TextView) rowViewBatch.findViewById(R.id.txtFeedBatchText);
                txtFeedBatch.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
                ImageView imgFeedBatch = (ImageView) rowViewBatch.findViewById(R.id.imgFeedBatch);
                RelativeLayout relativeBadge = rowViewBatch.findViewById(R.id.relativeBadge);
            // Both the badge frame and its image open the statistics screen.
            relativeBadge.setOnClickListener(v -> navigateToStatistics());
            imgFeedBatch.setOnClickListener(v -> navigateToStatistics());
                if (((HomeActivity) context).strBatchArray != null) {
                    if (((HomeActivity) context).strBatchArray.length() > 0) {
                        // Text comes from the array entry at batchTextPosition and the image from
                        // strCurrentBadgeUrl. Both are read from HomeActivity on every bind, so
                        // changing them there and refreshing the list updates this row.
                        txtFeedBatch.setText(((HomeActivity) context).strBatchArray.getString(((HomeActivity) context).batchTextPosition));
                        loadImage(imgFeedBatch, ((HomeActivity) context).strCurrentBadgeUrl, optionsUserImg);
                    }

                }
            } catch (Exception e) {
            }
            return rowViewBatch;

        }
        final View rowView;
        if (position == 0) {
            // Index 0 becomes a blank row once isReviewOfDayVisible is false, which the close
            // button sets.
            if (!((HomeActivity) context).isReviewOfDayVisible) {
                return inflater.inflate(R.layout.blank_layout, parent, false);
            }
            rowView = inflater.inflate(R.layout.feed_top_review, parent, false);
            viewHolderItem.txtTime = (TextView) rowView.findViewById(R.id.txtTime);
            viewHolderItem.txtReviewdBy = (TextView) rowView.findViewById(R.id.txtReviewdBy);
            viewHolderItem.relTopMain = (RelativeLayout) rowView.findViewById(R.id.relTopMain);
            viewHolderItem.txtRecomand = (TextView) rowView.findViewById(R.id.txtRecomand);

            // imageVerifiedRod is looked up by R.id.imageVerified, the same id the standard layout
            // uses for imageVerified.
            viewHolderItem.imageVerifiedRod = (ImageView) rowView.findViewById(R.id.imageVerified);
            viewHolderItem.imageCorpRod = (ImageView) rowView.findViewById(R.id.imageCorpRod);
            viewHolderItem.imgUserRodBadge = (ImageView) rowView.findViewById(R.id.imgUserRodBadge);
            viewHolderItem.txtMsIdRod = (TextView) rowView.findViewById(R.id.txtMsIdRod);
            viewHolderItem.txtVerifyStamp = (TextView) rowView.findViewById(R.id.txt_stamp_verify);
            // The length passed here steers the popup's placement in showPopup, with 14 as the
            // threshold: the category name length for the brand badge and the user name length for
            // the verified badge.
            viewHolderItem.imageCorpRod.setOnClickListener(v -> showPopup(v, feedList.get(position).getCatName().length(), viewHolderItem.productName, context.getResources().getString(R.string.txtVerBrand), 0));
            viewHolderItem.imageVerifiedRod.setOnClickListener(v -> showPopup(v, feedList.get(position).getUserName().length(), viewHolderItem.productName, context.getResources().getString(R.string.txtVerified), 0));

            // Only entries whose isAnonymous is exactly "0" link the name to the profile; null or
            // any other value leaves it inert.
            if (feedList.get(position).getIsAnonymous() != null && feedList.get(position).getIsAnonymous().equalsIgnoreCase("0"))
                viewHolderItem.txtReviewdBy.setOnClickListener(v -> goToProfile(position));

            // The badge path is appended to the imageserver string resource. The badge is made
            // visible only for a non-blank badge on a non-anonymous entry.
            if (feedList.get(position).getUserBadge() != null && feedList.get(position).getUserBadge().trim().length() > 0 && feedList.get(position).getIsAnonymous() != null && feedList.get(position).getIsAnonymous().equalsIgnoreCase("0")) {
                String userBadgeUrl = context.getResources().getString(R.string.imageserver) + feedList.get(position).getUserBadge();
                loadImage(viewHolderItem.imgUserRodBadge, userBadgeUrl, optionsUserImg);
                viewHolderItem.imgUserRodBadge.setVisibility(View.VISIBLE);
            }
            viewHolderItem.txtReviewdBy.setTypeface(((BridaNixAppActivity) context).customFontSemiboldOpen);
            // trustedId serves as the star rating, so "4.5" gives four and a half stars.
            // Float.parseFloat throws on a non-numeric value, and nothing here catches it.
            if (feedList.get(position).getTrustedId() != null && feedList.get(position).getTrustedId().trim().length() > 0) {
                RatingBar rodRating = rowView.findViewById(R.id.rodRating);
                rodRating.setRating(Float.parseFloat(feedList.get(position).getTrustedId()));
            }
        } else {
            // Standard row, used for every index except 0 and 4.
            rowView = inflater.inflate(R.layout.private_fragment_layout, parent, false);
            viewHolderItem.txtReviewd = (TextView) rowView.findViewById(R.id.txtReviewd);
            viewHolderItem.txtTime = (TextView) rowView.findViewById(R.id.txtTime);
            viewHolderItem.imgProduct = (RoundedImageView) rowView.findViewById(R.id.imgProduct);
            viewHolderItem.txtRecomand = (TextView) rowView.findViewById(R.id.txtRecomand);
            viewHolderItem.divider = (View) rowView.findViewById(R.id.divider);
            viewHolderItem.relMain = (RelativeLayout) rowView.findViewById(R.id.relmain);

            viewHolderItem.layoutPhoto = (LinearLayout) rowView.findViewById(R.id.layoutPhoto);
            viewHolderItem.feedReviewSeperator=(View)rowView.findViewById(R.id.feedReviewSeperator);

            viewHolderItem.imageVerified = (ImageView) rowView.findViewById(R.id.imageVerified);
            viewHolderItem.imageCorpVerified = (ImageView) rowView.findViewById(R.id.imageCorpVerified);
            viewHolderItem.imgUserBadge = (ImageView) rowView.findViewById(R.id.imgUserBadge);
            viewHolderItem.txtMsId = (TextView) rowView.findViewById(R.id.txtMsId);
            viewHolderItem.txtVerifyStamp = (TextView) rowView.findViewById(R.id.txt_stamp_verify);
            viewHolderItem.imageCorpVerified.setOnClickListener(v -> showPopup(v, feedList.get(position).getCatName().length(), viewHolderItem.productName, context.getResources().getString(R.string.txtVerBrand), 0));
            // The verified badge passes a 15 px margin, which lifts its popup 15 px higher than
            // the brand badge's popup.
            viewHolderItem.imageVerified.setOnClickListener(v -> showPopup(v, feedList.get(position).getUserName().length(), viewHolderItem.txtReviewd, context.getResources().getString(R.string.txtVerified), 15));

            // Name and @id link to the profile only for non-anonymous entries.
            if (feedList.get(position).getIsAnonymous() != null && feedList.get(position).getIsAnonymous().equalsIgnoreCase("0")) {
                viewHolderItem.txtMsId.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToProfile(position);
                    }
                });
                viewHolderItem.txtReviewd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToProfile(position);
                    }
                });
            }

            // Index 1 is the first standard row after the card, so its separator is hidden; every
            // other standard row shows it.
            if (position==1) {
                viewHolderItem.feedReviewSeperator.setVisibility(View.GONE);
            }else
                viewHolderItem.feedReviewSeperator.setVisibility(View.VISIBLE);

            if (feedList.get(position).getUserBadge() != null && feedList.get(position).getUserBadge().trim().length() > 0 && feedList.get(position).getIsAnonymous() != null && feedList.get(position).getIsAnonymous().equalsIgnoreCase("0")) {
                String userBadgeUrl = context.getResources().getString(R.string.imageserver) + feedList.get(position).getUserBadge();
                loadImage(viewHolderItem.imgUserBadge, userBadgeUrl, optionsUserImg);
                viewHolderItem.imgUserBadge.setVisibility(View.VISIBLE);
            }

            // This condition is the exact complement of the blank cases at index 4, so the 18 dp
            // margin and hidden separator apply only when the badge row is actually drawn.
            if (position == 2) {
                if ((((HomeActivity) context).strBatchArray==null) || ((((HomeActivity) context).strBatchArray.length()!=0))) {
                    if (!CommonUtilities.getStringFromPref(context, "misCorp").equalsIgnoreCase("1")){
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                viewHolderItem.txtRecomand.getLayoutParams();
                        layoutParams.bottomMargin = CommonUtilities.dpToPx(18,context);
                        viewHolderItem.txtRecomand.setLayoutParams(layoutParams);

                        viewHolderItem.feedReviewSeperator.setVisibility(View.GONE);

                    }
                }
            }
            viewHolderItem.txtTime.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
            viewHolderItem.txtReviewd.setTypeface(((BridaNixAppActivity) context).customFontSemiboldOpen);
            viewHolderItem.txtRecomand.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
        }

        // These ids are looked up in both layouts, and most are used later without null checks
        // (typefaces, the close and photo listeners, the avatar), so both layouts must contain
        // them.
        viewHolderItem.imgFirst = (ImageView) rowView.findViewById(R.id.imgFirst);
        viewHolderItem.imgSecond = (ImageView) rowView.findViewById(R.id.imgSecond);
        viewHolderItem.reviewTitle = (TextView) rowView.findViewById(R.id.reviewTitle);
        viewHolderItem.reviewDetail = (TextView) rowView.findViewById(R.id.reviewDetail);
        viewHolderItem.imgUserImage = (CircularImageView) rowView.findViewById(R.id.imgUserImage);
        viewHolderItem.productName = (TextView) rowView.findViewById(R.id.productName);
        viewHolderItem.video_review = (ImageView) rowView.findViewById(R.id.video_review);
        viewHolderItem.imgClose = (ImageView) rowView.findViewById(R.id.imgClose);
        viewHolderItem.reviewTitle.setTypeface(((BridaNixAppActivity) context).customFontSemiboldOpen);
        viewHolderItem.reviewDetail.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);

        // First visibility pass, for standard rows only. Activity "4" shows just the photo strip
        // with one image, and activities other than "3" and "4" show title, detail and
        // recommendation while hiding the photos. Activity "3" is left to the second pass below.
        if (feedList.size() > 0) {
            if (position == 0) {
            } else {

                // getActivityId is dereferenced without a null check here and further down, so
                // every item that reaches this point needs an activity id.
                if (feedList.get(position).getActivityId().equalsIgnoreCase("4")) {
                viewHolderItem.layoutPhoto.setVisibility(View.VISIBLE);
                viewHolderItem.productName.setVisibility(View.GONE);
                viewHolderItem.divider.setVisibility(View.GONE);
                viewHolderItem.imgProduct.setVisibility(View.GONE);
                viewHolderItem.reviewTitle.setVisibility(View.GONE);
                viewHolderItem.txtRecomand.setVisibility(View.GONE);
                viewHolderItem.productName.setVisibility(View.GONE);
                viewHolderItem.divider.setVisibility(View.GONE);
                rowView.findViewById(R.id.reviewDetail).setVisibility(View.GONE);
                // A path of one character or fewer counts as no image. The thumbnail URL is
                // userimagepath_m plus the user name plus the path, while the gallery builds it
                // from userimagepath.
                if (feedList.get(position).getImagePath1().length() > 1) {
                    viewHolderItem.imgFirst.setVisibility(View.VISIBLE);
                    String imagePath = context.getResources().getString(R.string.userimagepath_m) + feedList.get(position).getUserName()
                            + feedList.get(position).getImagePath1();
                    loadImage(viewHolderItem.imgFirst, imagePath, optionsProdImg);
                    viewHolderItem.imgSecond.setVisibility(View.GONE);
                } else {
                    viewHolderItem.imgFirst.setVisibility(View.GONE);
                }

            } else {
                if (feedList.get(position).getActivityId()
                                .equalsIgnoreCase("3")
                        || (feedList.get(position)
                                .getActivityId().equalsIgnoreCase("4"))) {
                } else if (!feedList.get(position).getActivityId()
                        .equalsIgnoreCase("3")
                        && (!feedList.get(position)
                                .getActivityId().equalsIgnoreCase("4"))) {
                    if (position == 0) {
                    } else {
                        viewHolderItem.layoutPhoto.setVisibility(View.GONE);
                        viewHolderItem.imgProduct.setVisibility(View.GONE);
                        viewHolderItem.txtRecomand.setVisibility(View.VISIBLE);
                    }
                    viewHolderItem.reviewTitle.setVisibility(View.VISIBLE);
                    viewHolderItem.reviewDetail.setVisibility(View.VISIBLE);
                }
            }
        }
            // Second pass: activity "3" shows both uploaded photos from their raw URLs, and
            // activities other than "3" and "4" repeat the first pass's settings. Activity "4"
            // keeps what the first pass set.
            if (position == 0) {
            } else {
                if (feedList.get(position).getActivityId()
                        .equalsIgnoreCase("3")) {
                    viewHolderItem.layoutPhoto.setVisibility(View.VISIBLE);
                    viewHolderItem.productName.setVisibility(View.GONE);
                    viewHolderItem.divider.setVisibility(View.GONE);
                    viewHolderItem.imgProduct.setVisibility(View.GONE);
                    viewHolderItem.reviewTitle.setVisibility(View.GONE);
                    viewHolderItem.txtRecomand.setVisibility(View.GONE);
                    viewHolderItem.reviewDetail.setVisibility(View.GONE);
                    viewHolderItem.divider.setVisibility(View.GONE);
                    viewHolderItem.productName.setVisibility(View.GONE);
                    if (feedList.get(position).getImagePath2().length() > 1) {
                        viewHolderItem.imgSecond.setVisibility(View.VISIBLE);
                        loadImage(viewHolderItem.imgSecond,
                                feedList.get(position).getImagePath2(), optionsProdImg);
                    } else {
                        viewHolderItem.imgSecond.setVisibility(View.GONE);
                    }
                    if (feedList.get(position).getImagePath1().length() > 1
                            && feedList.get(position).getActivityId()
                            .equalsIgnoreCase("3")) {
                        viewHolderItem.imgFirst.setVisibility(View.VISIBLE);
                        loadImage(viewHolderItem.imgFirst, feedList.get(position)
                                .getImagePath1(), optionsProdImg);
                    } else {
                        viewHolderItem.imgFirst.setVisibility(View.GONE);
                    }
                } else if (!feedList.get(position).getActivityId()
                        .equalsIgnoreCase("3")
                        && (!feedList.get(position)
                        .getActivityId().equalsIgnoreCase("4"))) {
                    if (position == 0) {

                    } else {
                        viewHolderItem.layoutPhoto.setVisibility(View.GONE);
                        viewHolderItem.imgProduct.setVisibility(View.GONE);
                        viewHolderItem.txtRecomand.setVisibility(View.VISIBLE);
                    }
                    viewHolderItem.reviewTitle.setVisibility(View.VISIBLE);
                    viewHolderItem.reviewDetail.setVisibility(View.VISIBLE);
                }
            }
        // Review, follow and activity "5" rows never show the two photo views, overriding anything
        // set above.
        if (feedList.get(position).getActivityId().equalsIgnoreCase("1")
                || feedList.get(position).getActivityId()
                .equalsIgnoreCase("2")
                || feedList.get(position).getActivityId()
                .equalsIgnoreCase("5")) {
            viewHolderItem.imgFirst.setVisibility(View.GONE);
            viewHolderItem.imgSecond.setVisibility(View.GONE);

        }

            if (feedList.get(position).getIsAnonymous() != null && feedList.get(position).getIsAnonymous().equalsIgnoreCase("0")) {
                viewHolderItem.imgUserImage.setOnClickListener(v -> goToProfile(position));
            }

            // On the card, only review entries (activity "1") open the review sheet.
            if (position == 0) {
                viewHolderItem.relTopMain.setOnClickListener(v -> {
                    if (feedList.get(position).getActivityId() != null && feedList.get(position).getActivityId().equalsIgnoreCase("1"))
                        goToReadReview(position);
                });
            }
        // Closing marks the card hidden on HomeActivity before deleteCell removes the row, so the
        // next bind at index 0 returns a blank row instead of the card.
        viewHolderItem.imgClose.setOnClickListener(v -> {
            ((HomeActivity) context).isReviewOfDayVisible = false;
            CommonUtilities.deleteCell(rowView);
        });

        // Each photo tap bumps the Pub or Pvt counter and opens the gallery at image 0; the second
        // photo passes 1.
        viewHolderItem.imgFirst.setOnClickListener(v -> {
            if (strCount != null && strCount.equalsIgnoreCase("Pub"))
                ((HomeActivity) context).publicCount = ((HomeActivity) context).publicCount + 1;
            else if (strCount != null && strCount.equalsIgnoreCase("Pvt"))
                ((HomeActivity) context).privateCount = ((HomeActivity) context).privateCount + 1;

            loadImageGallery(position, 0);
        });

        viewHolderItem.imgSecond.setOnClickListener(v -> {
            if (strCount != null && strCount.equalsIgnoreCase("Pub"))
                ((HomeActivity) context).publicCount = ((HomeActivity) context).publicCount + 1;
            else if (strCount != null && strCount.equalsIgnoreCase("Pvt"))
                ((HomeActivity) context).privateCount = ((HomeActivity) context).privateCount + 1;

            loadImageGallery(position, 1);
        });

            // imgProduct is null on the card, so only standard review rows get the read-all link
            // on the product image.
            if (viewHolderItem.imgProduct != null && feedList.get(position).getActivityId() != null && feedList.get(position).getActivityId().equalsIgnoreCase("1"))
                viewHolderItem.imgProduct.setOnClickListener(v -> goToReadAll(position));

            if (position>0) {
                // The avatar is loaded the same way whether userImg is blank or not; a null or
                // empty URL shows the profile placeholder.
                if (feedList.get(position).getUserImg() != null && feedList.get(position).getUserImg().trim().length() > 0) {
                    loadImage(viewHolderItem.imgUserImage, feedList.get(position).getUserImg(), optionsUserImg);
                } else {
                    loadImage(viewHolderItem.imgUserImage,feedList.get(position).getUserImg(), optionsUserImg);
                }
                if (feedList.get(position).getActivityId().equalsIgnoreCase("1")) {
                    // Looks imgProduct up again; this is the same view the standard branch already
                    // found.
                    viewHolderItem.imgProduct = (RoundedImageView) rowView
                            .findViewById(R.id.imgProduct);

                    // Without a product photo the image is hidden rather than showing the
                    // placeholder.
                    if (feedList.get(position).getProductphoto() != null && feedList.get(position).getProductphoto().trim().length() > 0) {
                        loadImage(viewHolderItem.imgProduct, feedList.get(position).getProductphoto(), optionsProdImg);
                    } else {
                        viewHolderItem.imgProduct.setVisibility(View.GONE);
                    }

                    if (feedList.get(position).getIsVerified1() != null && feedList.get(position).getIsVerified1().equalsIgnoreCase("1")) {
                        viewHolderItem.txtVerifyStamp.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderItem.txtVerifyStamp.setVisibility(View.GONE);
                    }
                }

            }else{
                // Card branch: fills the name, the @id, the verified and corporate badges, and the
                // stamp.
                if (feedList.get(position).getProductphoto() != null && feedList.get(position).getProductphoto().trim().length() > 0) {
                    loadImage(viewHolderItem.imgUserImage, feedList.get(position).getUserImg(), optionsUserImg);
                } else {
                    loadImage(viewHolderItem.imgUserImage, feedList.get(position).getUserImg(), optionsUserImg);
                }
                viewHolderItem.txtReviewdBy.setText(feedList.get(position).getUserName());
                viewHolderItem.txtMsIdRod.setText("@" + feedList.get(position).getMsId());
                if (feedList.get(position).getIsVerified() != null && feedList.get(position).getIsVerified().equalsIgnoreCase("1"))
                    viewHolderItem.imageVerifiedRod.setVisibility(View.VISIBLE);
                if (feedList.get(position).getIsCorp() != null && feedList.get(position).getIsCorp().equalsIgnoreCase("1"))
                    viewHolderItem.imageCorpRod.setVisibility(View.VISIBLE);

                // Runs after the verified check, so an anonymous entry hides the verified badge
                // and @id even when isVerified is "1".
                if (feedList.get(position).getIsAnonymous() != null && feedList.get(position).getIsAnonymous().equalsIgnoreCase("1")) {
                    viewHolderItem.imageVerifiedRod.setVisibility(View.GONE);
                    viewHolderItem.txtMsIdRod.setVisibility(View.GONE);
                }

                if (feedList.get(position).getIsVerified1() != null && feedList.get(position).getIsVerified1().equalsIgnoreCase("1")) {
                    viewHolderItem.txtVerifyStamp.setVisibility(View.VISIBLE);
                } else {
                    viewHolderItem.txtVerifyStamp.setVisibility(View.GONE);
                }

            }

        if (viewHolderItem.txtTime != null) {
            // msDate is taken as seconds, moved back 120 s and turned into milliseconds, so "1000"
            // gives 880000. Long.parseLong throws on a null or non-numeric value.
            long dateTime = (Long.parseLong(feedList.get(position).getMsDate()) - 120) * 1000L;
            viewHolderItem.txtTime.setText(getTimeAgo(dateTime));
        }

        if (feedList.get(position).getActivityId().equalsIgnoreCase("1")) {


            viewHolderItem.reviewTitle.setText(feedList.get(position).getReviewTitle());
            // vidicone "1" shows the video marker and "0" or empty hides it; null or any other
            // value leaves the view as inflated.
            if(feedList.get(position).getVidicone()!=null)
                          {
                         if(feedList.get(position).getVidicone().equalsIgnoreCase("0")||(feedList.get(position).getVidicone().equalsIgnoreCase("")))
                         {
                             viewHolderItem.video_review.setVisibility(View.GONE);
                         }
                           else if(feedList.get(position).getVidicone().equalsIgnoreCase("1"))
                           {
                           viewHolderItem.video_review.setVisibility(View.VISIBLE);
                           }
            }

            String colorReadMore = "";
            // The read-more link is white on the card and green elsewhere.
            if (position == 0)
                colorReadMore = "<font color=#ffffff>read more</font>";
            else
                colorReadMore = "<font color=#44a512>read more</font>";

            // Content longer than 150 characters is cut to its first 150, so 200 characters become
            // 150 plus "..." and the link. Shorter content still gets the ellipsis. The result
            // goes through Html.fromHtml, so markup in the review text is interpreted.
            if (feedList.get(position).getReviewContent().length() > 150)
                viewHolderItem.reviewDetail.setText(Html.fromHtml(feedList
                        .get(position).getReviewContent().substring(0, 150) + "..." + colorReadMore));
            else
                viewHolderItem.reviewDetail.setText(Html.fromHtml(feedList
                        .get(position).getReviewContent() + "..." + colorReadMore));

            String usrName = feedList.get(position).getUserName();
            String catName = feedList.get(position).getCatName();
            String usrIdPost = feedList.get(position).getUserId();

            // Own posts, matched by user id ignoring case, are attributed to "You"; an anonymous
            // flag further down replaces that with "Anonymous".
            if (userId.equalsIgnoreCase(usrIdPost)) {
                usrName = "You";
            }

            int catLen = catName.length();
            int usrlen = usrName.length();
            int finalLength = usrName.length();

            // A recommendation of "85" gives "Product Recommended by 85% members"; null, blank or
            // "0" hides the line.
            if (viewHolderItem.txtRecomand != null && feedList.get(position).getRecommendation() != null && feedList.get(position).getRecommendation().trim().length() > 0 && (!feedList.get(position).getRecommendation().equalsIgnoreCase("0"))) {
                viewHolderItem.txtRecomand.setText("Product Recommended by " + feedList.get(position).getRecommendation() + "% members");

            } else {
                viewHolderItem.txtRecomand.setVisibility(View.GONE);
            }
            // Only standard rows get the reviewer line here; the card set its name and badges
            // earlier.
            if (position == 0) {
            } else {
                if (feedList.get(position).getIsVerified() != null && feedList.get(position).getIsVerified().equalsIgnoreCase("1"))
                    viewHolderItem.imageVerified.setVisibility(View.VISIBLE);

                if (feedList.get(position).getIsAnonymous() != null && feedList.get(position).getIsAnonymous().equalsIgnoreCase("1")) {
                    viewHolderItem.txtMsId.setVisibility(View.GONE);
                    usrName = "Anonymous";
                }else
                    viewHolderItem.txtMsId.setVisibility(View.VISIBLE);

                viewHolderItem.txtReviewd.setText(usrName);
                viewHolderItem.txtMsId.setText("@" + feedList.get(position).getMsId());
                if (feedList.get(position).getIsCorp() != null && feedList.get(position).getIsCorp().equalsIgnoreCase("1"))
                    viewHolderItem.imageCorpVerified.setVisibility(View.VISIBLE);
            }
            viewHolderItem.productName.setText(feedList.get(position).getCatName());
            // Tapping the product name opens the read-all screen for the entry's category; on the
            // card this is the productName view of feed_top_review.
            viewHolderItem.productName.setOnClickListener(v -> goToReadAll(position));
        } else if (feedList.get(position).getActivityId().equalsIgnoreCase("2")) {
            String followedName = "You";
            String usrName = feedList.get(position).getUserName();
            String trustedName = feedList.get(position).getTrustedName();
            if (usrName.equalsIgnoreCase(HomeActivity.username)) {
                usrName = "You";
            }

            // followedName stays "You" when the followed user is the current user.
            if (!trustedName.equalsIgnoreCase(HomeActivity.username)) {
                followedName = trustedName;
            }
            // Worked case: "Ann" following "Bob" gives "Ann followed Bob", 16 characters, so the
            // name span covers 0 to 3 and the followed-name span covers 13 to 16.
            String followedString = usrName + " followed " + followedName;
            int finalLengthFirstWord = usrName.length();
            int trustLength = followedName.length();
            int finalFollowedString = followedString.length();

            // The card never gets follow text.
            if (position != 0)
            setSpannableStringMethod(followedString, finalFollowedString,
                    trustLength, finalLengthFirstWord, position, viewHolderItem.txtReviewd, "followed");

        } else if (feedList.get(position).getActivityId()
                .equalsIgnoreCase("3")) {
            // layoutPhoto is null on the card, hence the check.
            if (viewHolderItem.layoutPhoto != null)
                viewHolderItem.layoutPhoto.setVisibility(View.VISIBLE);
            String message;
            // Holds the user id only to test ownership; it then becomes "You" or is not used
            // further.
            String usrNamePhoto = feedList.get(position).getUserId();
            String productName = feedList.get(position).getCatName();
            if (userId.equalsIgnoreCase(usrNamePhoto)) {
                usrNamePhoto = "You";
                // Worked case: product "Shoes" gives "You uploaded Product photo on Shoes", 35
                // characters, so the name span is 0 to 3 and the product span 30 to 35.
                message = usrNamePhoto + " uploaded Product photo on "
                        + productName;

                int finalLengthPhoto = usrNamePhoto.length();
                int productLen = productName.length();

                int finalScoreLength = message.length();

                if (position == 0) {

                } else {
                    setSpannableStringMethod(message, finalScoreLength,
                            productLen, finalLengthPhoto, position, viewHolderItem.txtReviewd,
                            "photo");
                }
            } else {
                String userName = feedList.get(position).getUserName();
                message = userName + " uploaded Product photo on "
                        + productName;

                int finalLengthPhoto = userName.length();
                int productLen = productName.length();

                int finalScoreLength = message.length();

                if (position == 0) {

                } else {
                    setSpannableStringMethod(message, finalScoreLength,
                            productLen, finalLengthPhoto, position, viewHolderItem.txtReviewd,
                            "photo");
                }
            }
        } else if (feedList.get(position).getActivityId()
                .equalsIgnoreCase("4")) {
            // Profile picture was updated
            String userName = feedList.get(position).getUserName();
            // Plain text without spans; on the card nothing is written.
            if (userId.equalsIgnoreCase(feedList.get(position).getUserId())) {
                if (position == 0) {
                } else {
                    viewHolderItem.txtReviewd
                            .setText("You updated your profile picture.");
                }
            } else {
                String source = userName + " updated profile photo.";
                int finalLengthUserName = userName.length();
                if (position == 0) {
                } else {
                    viewHolderItem.txtReviewd.setText(source);
                }
            }
        } else if (feedList.get(position).getActivityId()
                .equalsIgnoreCase("5")) {
            // Zero is passed for both the message and product lengths, so the product spans get
            // the empty range 0 to 0, and only the leading name is styled and linked. The message
            // ends with a period, unlike activity "3".
            String userName = feedList.get(position).getUserName();
            String productName = feedList.get(position).getCatName();
            String message;
            if (userId.equalsIgnoreCase(feedList.get(position).getUserId())) {
                message = "You uploaded Product photo on " + productName
                        + ".";

                int finalLengthPhoto = "You".length();
                if (position == 0) {
                } else {

                    setSpannableStringMethod(message, 0, 0, finalLengthPhoto,
                            position, viewHolderItem.txtReviewd, "photo");
                }
            } else {
                message = userName + " uploaded Product photo on "
                        + productName + ".";

                int finalLengthPhoto = userName.length();
                if (position == 0) {
                } else {

                    setSpannableStringMethod(message, 0, 0, finalLengthPhoto,
                            position, viewHolderItem.txtReviewd, "photo");
                }
            }
        }
            // Tapping a standard row opens the profile for activity "4" and the review sheet for
            // "1"; other activities do nothing on a row tap.
            if (position>0) {
                viewHolderItem.relMain.setOnClickListener(v -> {
                    if (feedList.get(position).getActivityId() != null && feedList.get(position).getActivityId().equalsIgnoreCase("4"))
                        goToProfile(position);
                    else if (feedList.get(position).getActivityId() != null && feedList.get(position).getActivityId().equalsIgnoreCase("1"))
                        goToReadReview(position);
                });
            }

        }
        return rowView;
    }


    /**
     * Opens BadgeStatisticsActivity with HomeActivity's currentBadge, converted by String.valueOf,
     * as "toOpen", plus the current user id.
     */
    private void navigateToStatistics() {
            Bundle bundle = new Bundle();
            bundle.putString("toOpen", String.valueOf(((HomeActivity) context).currentBadge));
            bundle.putString("userId", userId);
            Intent intent = new Intent(context, BadgeStatisticsActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);

    }



    /**
     * Only "reviewd" and "photo" lead on to the read-all screen. Any other comesFrom, including
     * "followed", does nothing, so tapping a followed name only changes a counter.
     */
    private void readAllIntent(int positionReviewd, String comesFrom) {
        if (comesFrom.equalsIgnoreCase("reviewd") || comesFrom.equalsIgnoreCase("photo"))
            goToReadAll(positionReviewd);
    }



    /**
     * Writes catId, level, pageType "3" and location_based into HomeActivity's shared bundle and
     * sets the static HomeActivity.level, then picks a screen by level. Keys put there by earlier
     * calls, such as userId from goToProfile, stay in that bundle and travel with these intents.
     */
    private void goToReadAll(int positionReviewd) {
        ((HomeActivity) context).bundle.putString("catId", feedList.get(positionReviewd).getCatId());
        ((HomeActivity) context).bundle.putString("level", feedList.get(positionReviewd).getLevel1());
        ((HomeActivity) context).bundle.putString("pageType", "3");
        if (CommonUtilities.islocationSearch(feedList.get(positionReviewd).getLevel1()))
            ((HomeActivity) context).bundle.putString("location_based", "yes");
        else
            ((HomeActivity) context).bundle.putString("location_based", "no");
        HomeActivity.level = feedList.get(positionReviewd).getLevel1();

        String level = feedList.get(positionReviewd).getLevel1();
        // Level "925923732" goes to RealEstateProjects with the shared bundle plus productName.
        // Level "142" goes to TravelMainActivity with a fresh bundle that carries catId as
        // destinationid. Any other level, null included, goes to NewReadAllActivity.
        if (level != null && level.equalsIgnoreCase("925923732")) {
            ((HomeActivity) context).bundle.putString("productName", feedList.get(positionReviewd).getCatName());
            Intent intent = new Intent(context, RealEstateProjects.class);
            intent.putExtras(((HomeActivity) context).bundle);
            context.startActivity(intent);
        } else if (level != null && level.equalsIgnoreCase("142")) {
            Bundle bundle = new Bundle();
            bundle.putString("destinationid", feedList.get(positionReviewd).getCatId());
            bundle.putString("location_based", "yes");
            bundle.putString("isFromSubCat","1");
            Intent intent = new Intent(context, TravelMainActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, NewReadAllActivity.class);
            intent.putExtras(((HomeActivity) context).bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Counts the tap, then sends userId, userName and isGoldUser through HomeActivity's shared
     * bundle to ProfileActivity; that bundle also still holds keys from earlier read-all taps.
     */
    private void goToProfile(int positionReviewd) {
        if (strCount != null && strCount.equalsIgnoreCase("Pub"))
            ((HomeActivity) context).publicCount = ((HomeActivity) context).publicCount + 1;
        else if (strCount != null && strCount.equalsIgnoreCase("Pvt"))
            ((HomeActivity) context).privateCount = ((HomeActivity) context).privateCount + 1;

        ((HomeActivity) context).bundle.putString("userId", feedList.get(positionReviewd).getUserId());
        ((HomeActivity) context).bundle.putString("userName", feedList.get(positionReviewd).getUserName());
        ((HomeActivity) context).bundle.putString("isGoldUser", feedList.get(positionReviewd).getIsGoldUser());
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtras(((HomeActivity) context).bundle);
        context.startActivity(intent);
    }

    /**
     * Shows the review bottom sheet through the support fragment manager under the tag
     * "add_photo_dialog_fragment", then hands it the category and review ids and registers
     * HomeActivity as both of its listeners. HomeActivity keeps the sheet through setReadReview
     * and is told through rrOpened.
     */
    private void goToReadReview(int positionRodReview) {
        ReadReviewBottomSheetFragment readReviewBottomSheetFragment = ReadReviewBottomSheetFragment.Companion.newInstance();
        readReviewBottomSheetFragment.show(((AppCompatActivity) context)
                .getSupportFragmentManager(), "add_photo_dialog_fragment");
        readReviewBottomSheetFragment.setCatId(feedList.get(positionRodReview).getCatId());
        readReviewBottomSheetFragment.setReviewId(feedList.get(positionRodReview).getReview_id());
        readReviewBottomSheetFragment.setListener((HomeActivity) context);
        readReviewBottomSheetFragment.setRRreOpenListener((HomeActivity) context);
        readReviewBottomSheetFragment.setInterestingTextVisible(true);
        ((HomeActivity) context).setReadReview(readReviewBottomSheetFragment);
        ((HomeActivity) context).rrOpened();
    }

    /**
     * Builds up to two UserImageModel entries from imagePath1 and imagePath2, both marked as
     * photos, and sets isMediaAdded on HomeActivity. For activity "4" the first URL is built from
     * userimagepath and the user name.
     */
    private void loadImageGallery(int position, int imageIndex) {
        ArrayList<UserImageModel> imageListInner = new ArrayList<>();
        UserImageModel imageModel;
        // Here any non-empty path counts, while the row's thumbnails needed more than one
        // character.
        if (feedList.get(position).getImagePath1() != null && feedList.get(position).getImagePath1().length() > 0) {
            imageModel = new UserImageModel();
            if (feedList.get(position).getActivityId().equalsIgnoreCase("4"))
                imageModel.setImageUrl(context.getResources().getString(R.string.userimagepath) + feedList.get(position).getUserName() + feedList.get(position).getImagePath1());
            else
                imageModel.setImageUrl(feedList.get(position).getImagePath1());

            imageModel.setIsPhoto("1");

            imageListInner.add(imageModel);
        }
        if (feedList.get(position).getImagePath2() != null && feedList.get(position).getImagePath2().length() > 0) {

            imageModel = new UserImageModel();
            imageModel.setImageUrl(feedList.get(position).getImagePath2());
            imageModel.setIsPhoto("1");
            imageListInner.add(imageModel);
        }
        ((HomeActivity) context).isMediaAdded = true;
        boolean isDestroyed = ((HomeActivity) context).isDestroyed;

    }

    /**
     * Makes the first finalLengthName characters a dark, non-underlined profile link. For
     * "reviewed", "followed" or "photo" it also makes the range from finalStringLen - catlen up to
     * finalStringLen a green link to readAllIntent. finalStringLen must not exceed the message
     * length and catlen must not exceed finalStringLen, or setSpan throws.
     */
    private void setSpannableStringMethod(String messageStr, int finalStringLen,
                                          int catlen, int finalLengthName, final int position,
                                          TextView target, final String comesFrom) {


        SpannableString string;
        string = new SpannableString(messageStr);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                goToProfile(position);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#242c42"));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                // Any strCount other than "Pub", null included, increments privateCount here.
                if (strCount != null && strCount.equalsIgnoreCase("Pub"))
                    ((HomeActivity) context).publicCount = ((HomeActivity) context).publicCount + 1;
                else
                    ((HomeActivity) context).privateCount = ((HomeActivity) context).privateCount + 1;


                readAllIntent(position, comesFrom);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#44a512"));
                ds.setUnderlineText(false);
            }
        };

        // The name spans are exclusive at both ends, while the product spans also take in text
        // inserted at their end.
        string.setSpan(clickableSpan1, 0, finalLengthName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new CustomTypefaceSpan("", ((BridaNixAppActivity) context).customFontRegularOpen, Color.parseColor("#242c42")), 0, finalLengthName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (comesFrom.equalsIgnoreCase("reviewed") || comesFrom.equalsIgnoreCase("followed") || comesFrom.equalsIgnoreCase("photo")) {
            string.setSpan(new CustomTypefaceSpan("", ((BridaNixAppActivity) context).customFontRegularOpen, Color.parseColor("#242c42")), finalStringLen - catlen, finalStringLen, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            string.setSpan(clickableSpan2, finalStringLen - catlen, finalStringLen, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        target.setMovementMethod(LinkMovementMethod.getInstance());
        target.setText(string, TextView.BufferType.SPANNABLE);

    }

    public ArrayList<FeedModel> getarryListFeeds() {
        return this.feedList;
    }

    /**
     * Only replaces the reference; nothing here calls notifyDataSetChanged, so callers must
     * refresh the list themselves.
     */
    public void setarryListFeeds(ArrayList<FeedModel> arryListFeeds) {
        this.feedList = arryListFeeds;
    }

    /**
     * Returns relative text such as "5 minutes ago" for a millisecond timestamp. The reference
     * time is now, round-tripped through device-zone text, so it loses its milliseconds. A parse
     * failure is logged and leaves result as last set, which is null if the first computation
     * failed.
     */
    public String getTimeAgo(long timeStamp) {
        String result = null;
        long dt = timeStamp;
        // Converting timestamp into x ago format
        Calendar cal = Calendar.getInstance();
        Date currentGMTTime = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime();
        SimpleDateFormat sd = new SimpleDateFormat("dd-MM-yyy HH:mm:ss");
        sd.setTimeZone(TimeZone.getTimeZone("GMT"));
        String stGmt = sd.format(currentGMTTime);
        // stGmt is only printed to standard output.
        System.out.println(stGmt);
        TimeZone tz = cal.getTimeZone();
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyy HH:mm:ss");
        sdf1.setTimeZone(tz);
        String currenDate = sdf1.format(currentGMTTime);
        // This formatter uses the default zone, so parsing the text from sdf1 gives back roughly
        // the current instant, since sdf1 formats in the same device zone.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyy HH:mm:ss");
        try {
            Date date = formatter.parse(currenDate);
            result = String.valueOf(DateUtils.getRelativeTimeSpanString(dt, date.getTime(), DateUtils.SECOND_IN_MILLIS));
            String chkResult[] = result.trim().split("\\s+");
            // If the text starts with "in", the timestamp is ahead of the reference. The number
            // after "in" is subtracted as seconds along with a 3 s allowance, and the text is
            // computed again: "in 5 seconds" recomputes for dt - 2000. A non-numeric second word
            // throws, and the first result is kept.
            if (chkResult[0].equalsIgnoreCase("in")) {
                result = String.valueOf(DateUtils.getRelativeTimeSpanString(dt + 3 * 1000 - (Long.parseLong(chkResult[1]) * 1000), date.getTime(), DateUtils.SECOND_IN_MILLIS));
            }
        } catch (Exception e) {
            Log.e(this.getClass().getSimpleName(), e.getMessage());
        }
        return result;
    }

    private void loadImage(ImageView productImage, String imageUrl,
                           DisplayImageOptions options) {
        // The library loads asynchronously and shows the options' placeholders while loading, for
        // an empty URL and on failure.
        imageLoader.displayImage(imageUrl, productImage, options);
    }

    /**
     * Shows a small popup holding message above the tapped view. For an ImageView, catLength below
     * 14 uses the inverted background and anchors the popup's left edge at the view's left edge;
     * 14 or more anchors its right edge at the view's right edge.
     */
    private void showPopup(View v, int catLength, TextView productName, String message, int margin) {
        int[] location = new int[2];

        v.getLocationOnScreen(location);
        Point p = new Point();
        p.x = location[0];
        p.y = location[1];
        // Inflate the popup layout
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.rar_popup_layout, null);

        RelativeLayout popupBackground = (RelativeLayout) layout.findViewById(R.id.popup);
        TextView txtCorp = (TextView) layout.findViewById(R.id.txtCorporate);
        // Background choice follows the same three cases as the placement below, so the two must
        // be changed together.
        if (v instanceof ImageView) {
            if (catLength < 14)
                popupBackground.setBackgroundResource(R.drawable.rar_popup_bg_inverted);
            else
                popupBackground.setBackgroundResource(R.drawable.rar_popup_bg);
        } else if (productName != null && productName.getVisibility() == View.VISIBLE) {
            popupBackground.setBackgroundResource(R.drawable.rar_popup_bg);
        } else {
            popupBackground.setBackgroundResource(R.drawable.rar_popup_bg_inverted);
        }
        txtCorp.setText(message);
        int mDeviceWidth, mDeviceHeight;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = context.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mDeviceWidth = size.x;
        mDeviceHeight = size.y;

        // Creating the PopupWindow
        PopupWindow popup = new PopupWindow(context);
        popup.setContentView(layout);
    if (context.getResources().getBoolean(R.bool.isTablet)) {
        // Width is 25% of the display on tablets and 40% on phones, so 432 px on a 1080 px wide
        // phone.
        popup.setWidth((int) (mDeviceWidth * 0.25));
    }else {
        popup.setWidth((int) (mDeviceWidth * 0.4));
    }

        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);

        popup.setAnimationStyle(R.style.DialogSlideAnim);
        // A non-null background together with focusable lets a tap outside the popup dismiss it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        // Displaying the popup next to the clicked view
        if (v instanceof ImageView) {

            if (catLength < 14) {
                // y is the view's top minus twice its height minus the margin: a view at y 500
                // with height 40 and margin 15 puts the popup at 405.
                popup.showAtLocation(layout, Gravity.TOP | Gravity.LEFT, p.x, p.y - v.getHeight() - v.getHeight() - margin);

            }else {

                // With Gravity.RIGHT, x is measured from the right edge, so deviceWidth - p.x -
                // width puts the popup's right edge on the view's right edge: width 1080, x 900
                // and view width 40 give 140.
                popup.showAtLocation(layout, Gravity.TOP | Gravity.RIGHT, CommonUtilities.getDeviceWidth(context) - p.x - v.getWidth(),
                        p.y - v.getHeight() - v.getHeight() - margin);
            }


        } else if (productName != null && productName.getVisibility() == View.VISIBLE) {
            popup.showAtLocation(layout, Gravity.TOP | Gravity.RIGHT, CommonUtilities.getDeviceWidth(context) - p.x - v.getWidth(),
                    p.y - v.getHeight() - v.getHeight() / 2);
        } else {
            popup.showAtLocation(layout, Gravity.TOP | Gravity.LEFT, p.x + (int) (v.getWidth() * .20), p.y - v.getHeight() - v.getHeight() / 2);
        }
    }

}
