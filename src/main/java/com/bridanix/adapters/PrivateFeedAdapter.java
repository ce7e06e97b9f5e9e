/*
 * Backs a feed list of FeedModel rows shown inside HomeActivity. getView inflates a new row on
 * each call. A recommendation of "111" gets a promotional card; every other row gets a feed layout
 * whose visible parts and linked sentence depend on activityId, and its images load through the
 * shared Universal Image Loader instance. Taps lead to profile, read-all, travel, real-estate or
 * review screens, most of them bumping HomeActivity's public or private counter per strCount and
 * filling its shared bundle. setarryListFeeds must supply the list before any row is requested,
 * because the constructor leaves it null.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Rows are read from feedList by position. getItem and getItemId return fixed values, so callers
 * reach the models through getarryListFeeds rather than getItem.
 */
public class PrivateFeedAdapter extends BaseAdapter {

    /**
     * The logged-in user's id, read from the "mUserId" preference. Rows whose user id matches it
     * case-insensitively are worded with "You" instead of the poster's name.
     */
    private String userId = "";
    /**
     * Used to inflate rows, resolve resources, show popups and start every destination activity,
     * and cast to the host activity types where their fields are needed.
     */
    private Activity context;
    /**
     * Null until setarryListFeeds is called; getCount and getView use it without a null check.
     */
    private ArrayList<FeedModel> feedList;
    private ImageLoader imageLoader;
    /**
     * Options for product and gallery images: the default photo placeholder while loading, for
     * empty URIs and on failure, exact scaling, RGB_565 bitmaps, and a disk cache with no memory
     * cache.
     */
    private DisplayImageOptions optionsProdImg = null;
    /**
     * Same settings as optionsProdImg but with the profile-picture placeholder, used for the
     * poster's avatar.
     */
    private DisplayImageOptions optionsUserImg = null;
    /**
     * Compared case-insensitively. A value other than "Pub" or "Pvt", including null, leaves both
     * counters alone in most tap handlers; the trailing-link handler in setSpannableStringMethod
     * bumps privateCount in that case.
     */
    private String strCount;

    /**
     * strCount chooses which HomeActivity click counter the taps increment: "Pub" or "Pvt". The
     * host activity must be a HomeActivity that is also a BridaNixAppActivity; otherwise the
     * typeface lookups and click handlers throw ClassCastException.
     */
    public PrivateFeedAdapter(Activity context, String strCount) {
        this.strCount = strCount;
        this.imageLoader = ImageLoader.getInstance();
        this.context = context;
        // getarryListFeeds returns this same field, which has no initializer, so feedList is still
        // null after this line.
        this.feedList = getarryListFeeds();
        // Read once here, so a different login after construction is not seen by this adapter.
        this.userId = CommonUtilities.getStringFromPref(context, "mUserId");
        this.optionsProdImg = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_default_photo_img)
                .showImageForEmptyUri(R.drawable.ic_default_photo_img).showImageOnFail(R.drawable.ic_default_photo_img)
                .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
                .cacheOnDisc(true).build();
        this.optionsUserImg = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_profile_picture)
                .showImageForEmptyUri(R.drawable.ic_profile_picture).showImageOnFail(R.drawable.ic_profile_picture)
                .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
                .cacheOnDisc(true).build();

    }

    @Override
    public int getCount() {
        // Throws NullPointerException until setarryListFeeds has supplied a list; an empty list
        // gives zero rows.
        return this.feedList.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, so AdapterView item lookups yield no model.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View oldView, ViewGroup parent) {
        View newView = null;
        if (this.feedList.size() > 0) {
            LayoutInflater inflater = this.context.getLayoutInflater();
            ViewHolderItem viewHolder = new ViewHolderItem();
            // Only a recommendation equal to "111", ignoring case, selects the promotional layout.
            // Every other row, including one with a null recommendation, takes the feed layout.
            if (this.feedList.get(position).getRecommendation() != null
                    && this.feedList.get(position).getRecommendation().equalsIgnoreCase("111")) {
                newView = inflater.inflate(R.layout.latest_review_item, parent, false);
                viewHolder.lnrMain = (LinearLayout) newView.findViewById(R.id.lnrMain);
                viewHolder.latestReviewTitle = (TextView) newView.findViewById(R.id.latestReviewTitle);
                viewHolder.latestReviewTitle.setText(feedList.get(position).getCatName());
                viewHolder.readnowButton = (TextView) newView.findViewById(R.id.readnowButton);
                // The existing layout params are edited and set back so the 10 dp bottom margin,
                // converted by dpToPx for the screen density, takes effect.
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) viewHolder.readnowButton.getLayoutParams();
                params.bottomMargin = CommonUtilities.dpToPx(10, context);
                viewHolder.readnowButton.setLayoutParams(params);
                newView.setTag(viewHolder);
                // Tapping anywhere on the promotional card opens TopRecommendedActivity with no
                // extras.
                viewHolder.lnrMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, TopRecommendedActivity.class);
                        context.startActivity(intent);
                    }
                });

            } else {
                newView = inflater.inflate(R.layout.private_fragment_layout, parent, false);
                viewHolder.txtReviewd = (TextView) newView.findViewById(R.id.txtReviewd);
                viewHolder.productName = (TextView) newView.findViewById(R.id.productName);
                viewHolder.txtTime = (TextView) newView.findViewById(R.id.txtTime);
                viewHolder.imgProduct = (RoundedImageView) newView.findViewById(R.id.imgProduct);
                viewHolder.txtRecomand = (TextView) newView.findViewById(R.id.txtRecomand);
                viewHolder.reviewTitle = (TextView) newView.findViewById(R.id.reviewTitle);
                viewHolder.reviewDetail = (TextView) newView.findViewById(R.id.reviewDetail);
                viewHolder.imgUserImage = (CircularImageView) newView.findViewById(R.id.imgUserImage);
                viewHolder.imgFirst = (ImageView) newView.findViewById(R.id.imgFirst);
                viewHolder.imgSecond = (ImageView) newView.findViewById(R.id.imgSecond);
                viewHolder.layoutPhoto = (LinearLayout) newView.findViewById(R.id.layoutPhoto);
                viewHolder.relmain = (RelativeLayout) newView.findViewById(R.id.relmain);
                viewHolder.imageVerified = (ImageView) newView.findViewById(R.id.imageVerified);
                viewHolder.imageCorpVerified = (ImageView) newView.findViewById(R.id.imageCorpVerified);
                viewHolder.imgUserBadge = (ImageView) newView.findViewById(R.id.imgUserBadge);
                viewHolder.feedReviewSeperator = (View) newView.findViewById(R.id.feedReviewSeperator);
                viewHolder.txtMsId = (TextView) newView.findViewById(R.id.txtMsId);
                viewHolder.txtVerifyStamp = (TextView) newView.findViewById(R.id.txt_stamp_verify);

                // The time and body text use the regular face, and the title and author use the
                // semibold one.
                viewHolder.txtTime.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
                viewHolder.reviewTitle.setTypeface(((BridaNixAppActivity) context).customFontSemiboldOpen);
                viewHolder.reviewDetail.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
                viewHolder.txtReviewd.setTypeface(((BridaNixAppActivity) context).customFontSemiboldOpen);

                // The tag is set, but getView never reads a tag back because it does not recycle
                // oldView.
                newView.setTag(viewHolder);

                // The avatar's minimum size comes from the product placeholder's intrinsic size,
                // with the height 2 pixels shorter. This reserves the circle's space before the
                // real image arrives.
                Drawable localDrawable = ResourcesCompat.getDrawable(this.context.getResources(),
                        R.drawable.ic_default_photo_img, null);
                int placeholderHeight = localDrawable.getIntrinsicHeight();
                int placeholderWidth = localDrawable.getIntrinsicWidth();
                viewHolder.imgUserImage.setMinimumWidth(placeholderWidth);
                viewHolder.imgUserImage.setMinimumHeight(placeholderHeight - 2);
                // The badge is shown only when its path is non-blank. Its URL is the imageserver
                // string resource followed by the path, and it loads with the loader's default
                // options rather than optionsProdImg.
                if (feedList.get(position).getUserBadge() != null
                        && feedList.get(position).getUserBadge().trim().length() > 0) {
                    String url = this.context.getResources().getString(R.string.imageserver) + feedList.get(position)
                            .getUserBadge();
                    imageLoader.displayImage(url, viewHolder.imgUserBadge);
                    viewHolder.imgUserBadge.setVisibility(View.VISIBLE);
                }

                // Only the row at position 1 hides its separator; every other position shows it.
                if (position == 1) {
                    viewHolder.feedReviewSeperator.setVisibility(View.GONE);
                } else {
                    viewHolder.feedReviewSeperator.setVisibility(View.VISIBLE);
                }

                // Activity "4" rows, whose sentence below reports a profile-picture update, show
                // the photo strip instead of the review fields. Their first image URL is
                // userimagepath_m, then the user's name, then imagePath1. imagePath1 must be
                // non-null, since length() is called on it directly.
                if (feedList.get(position).getActivityId().equalsIgnoreCase("4")) {
                    viewHolder.layoutPhoto.setVisibility(View.VISIBLE);
                    viewHolder.imgProduct.setVisibility(View.GONE);
                    viewHolder.reviewTitle.setVisibility(View.GONE);
                    viewHolder.txtRecomand.setVisibility(View.GONE);
                    viewHolder.reviewDetail.setVisibility(View.GONE);
                    if (feedList.get(position).getImagePath1().length() > 1) {
                        viewHolder.imgFirst.setVisibility(View.VISIBLE);
                        String url = this.context.getResources().getString(R.string.userimagepath_m) + feedList.get(
                                position).getUserName() + feedList.get(position).getImagePath1();
                        imageLoader.displayImage(url, viewHolder.imgFirst, this.optionsProdImg);
                        viewHolder.imgSecond.setVisibility(View.GONE);
                    } else if (!feedList.get(position).getActivityId().equalsIgnoreCase("3")
                            && !feedList.get(position).getActivityId().equalsIgnoreCase("4")) {
                        viewHolder.layoutPhoto.setVisibility(View.GONE);
                        viewHolder.imgProduct.setVisibility(View.GONE);
                        viewHolder.txtRecomand.setVisibility(View.VISIBLE);
                        viewHolder.reviewTitle.setVisibility(View.VISIBLE);
                        viewHolder.reviewDetail.setVisibility(View.VISIBLE);
                    }
                }

                // Activity "3" rows show each gallery slot only when its path is longer than one
                // character, and they use the stored paths as full URLs with no prefix. For
                // example, an imagePath1 of "a" has length 1, so imgFirst is hidden.
                if (feedList.get(position).getActivityId().equalsIgnoreCase("3")) {
                    viewHolder.layoutPhoto.setVisibility(View.VISIBLE);
                    viewHolder.imgProduct.setVisibility(View.GONE);
                    viewHolder.reviewTitle.setVisibility(View.GONE);
                    viewHolder.reviewDetail.setVisibility(View.GONE);
                    viewHolder.txtRecomand.setVisibility(View.GONE);
                    if (feedList.get(position).getImagePath2().length() > 1) {
                        viewHolder.imgSecond.setVisibility(View.VISIBLE);
                        this.imageLoader.displayImage(feedList.get(position).getImagePath2(), viewHolder.imgSecond,
                                this.optionsProdImg);
                    } else {
                        viewHolder.imgSecond.setVisibility(View.GONE);
                    }
                    if ((feedList.get(position).getImagePath1().length() > 1) && feedList.get(position)
                            .getActivityId().equalsIgnoreCase("3")) {
                        viewHolder.imgFirst.setVisibility(View.VISIBLE);
                        this.imageLoader.displayImage(feedList.get(position).getImagePath1(), viewHolder.imgFirst,
                                this.optionsProdImg);
                    } else {
                        viewHolder.imgFirst.setVisibility(View.GONE);
                    }
                } else if (!feedList.get(position).getActivityId().equalsIgnoreCase("3")
                        && !feedList.get(position).getActivityId().equalsIgnoreCase("4")) {
                    // Rows that are neither "3" nor "4", such as reviews, hide the photo strip and
                    // product image and show the recommendation line and review text.
                    viewHolder.layoutPhoto.setVisibility(View.GONE);
                    viewHolder.imgProduct.setVisibility(View.GONE);
                    viewHolder.txtRecomand.setVisibility(View.VISIBLE);
                    viewHolder.reviewTitle.setVisibility(View.VISIBLE);
                    viewHolder.reviewDetail.setVisibility(View.VISIBLE);
                }

                // Reviews, follows and product photos show no gallery images
                if (feedList.get(position).getActivityId().equalsIgnoreCase("1")
                        || feedList.get(position).getActivityId().equalsIgnoreCase("2")
                        || feedList.get(position).getActivityId().equalsIgnoreCase("5")) {
                    viewHolder.imgFirst.setVisibility(View.GONE);
                    viewHolder.imgSecond.setVisibility(View.GONE);
                }


                // A tap on the avatar opens the poster's profile, whatever the activity type.
                viewHolder.imgUserImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        gotoProfile(position);
                    }
                });

                // Row taps act only for "4", which opens the profile, and "1", which opens the
                // review bottom sheet; other types ignore them. The first test calls
                // equalsIgnoreCase before any null check, so getActivityId must not be null here.
                viewHolder.relmain.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        if (feedList.get(position).getActivityId().equalsIgnoreCase("4")) {
                            gotoProfile(position);
                        } else if (feedList.get(position).getActivityId() != null && feedList.get(position)
                                .getActivityId().equalsIgnoreCase("1")) {
                            goToReadReview(position);
                        }
                    }
                });


                // A gallery tap first bumps HomeActivity's publicCount or privateCount per
                // strCount. It then passes the row to loadImageGallery, with slot 0 for the first
                // image and 1 for the second.
                viewHolder.imgFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (strCount != null && strCount.equalsIgnoreCase("Pub"))
                            ((HomeActivity) context).publicCount = ((HomeActivity) context).publicCount + 1;
                        else if (strCount != null && strCount.equalsIgnoreCase("Pvt"))
                            ((HomeActivity) context).privateCount = ((HomeActivity) context).privateCount + 1;
                        loadImageGallery(position, 0);
                    }
                });

                viewHolder.imgSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (strCount != null && strCount.equalsIgnoreCase("Pub"))
                            ((HomeActivity) context).publicCount = ((HomeActivity) context).publicCount + 1;
                        else if (strCount != null && strCount.equalsIgnoreCase("Pvt"))
                            ((HomeActivity) context).privateCount = ((HomeActivity) context).privateCount + 1;

                        loadImageGallery(position, 1);
                    }
                });

                // Only review rows ("1") make the product image tappable. The routing on level1
                // matches readAllIntent: "925923732" opens RealEstateProjects with catId, "142"
                // opens TravelMainActivity with catId as destinationid, and anything else goes
                // through goToReadAll.
                if (viewHolder.imgProduct != null && feedList.get(position).getActivityId() != null &&
                        feedList.get(position).getActivityId().equalsIgnoreCase("1")) {
                    viewHolder.imgProduct.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            String level = feedList.get(position).getLevel1();
                            if (level != null && level.equalsIgnoreCase("925923732")) {
                                Bundle bundle = new Bundle();
                                Intent intent = new Intent(context, RealEstateProjects.class);
                                bundle.putString("catId", feedList.get(position).getCatId());
                                intent.putExtras(bundle);
                                context.startActivity(intent);

                            } else if (level != null && level.equalsIgnoreCase("142")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("destinationid", feedList.get(position).getCatId());
                                bundle.putString("location_based", "yes");
                                bundle.putString("isFromSubCat", "1");
                                Intent intent = new Intent(context, TravelMainActivity.class);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            } else {
                                goToReadAll(position);
                            }

                        }
                    });
                }

                // Both branches hand the user image to the loader. A null or blank value shows the
                // profile placeholder through optionsUserImg's empty-URI image.
                if (this.feedList.get(position).getUserImg() != null && feedList.get(
                        position).getUserImg().trim().length() > 0) {
                    this.imageLoader.displayImage(feedList.get(position).getUserImg(), viewHolder.imgUserImage,
                            this.optionsUserImg);
                } else {
                    this.imageLoader.displayImage(feedList.get(position).getUserImg(), viewHolder.imgUserImage,
                            this.optionsUserImg);
                }
                // A missing or empty product photo hides imgProduct, overriding the visibility
                // chosen above.
                if (this.feedList.get(position).getProductphoto() != null && feedList.get(
                       position).getProductphoto().length() > 0) {
                    this.imageLoader.displayImage(feedList.get(position).getProductphoto(), viewHolder.imgProduct,
                            this.optionsProdImg);
                } else {
                    viewHolder.imgProduct.setVisibility(View.GONE);
                }
                // msDate is read as seconds, moved back 120 seconds, then turned into
                // milliseconds. For example, "500" becomes 380 and then 380000. A value that does
                // not parse as a long throws NumberFormatException out of getView.
                long time = Long.parseLong(feedList.get(position).getMsDate());
                time = time - 120;
                time = time * 1000;
                viewHolder.txtTime.setText(getTimeAgo(time));

                // Review rows fill in the title, product name, author, badges and popups. Every
                // other activity type instead builds one linked sentence in txtReviewd.
                if (feedList.get(position).getActivityId().equalsIgnoreCase("1")) {
                    // Content longer than 150 characters is cut to its first 150 before the green
                    // "read more" suffix; shorter content gets the same suffix without a cut.
                    // Html.fromHtml parses the review text itself, so markup inside a review is
                    // rendered rather than shown as text.
                    if (feedList.get(position).getReviewContent().length() > 150) {
                        viewHolder.reviewDetail.setText(
                                Html.fromHtml(feedList.get(position).getReviewContent().substring(0, 150) +
                                        "...<font color=#44a512>read more</font>"));
                    } else {
                        viewHolder.reviewDetail.setText(
                                Html.fromHtml(feedList.get(position).getReviewContent() + "...<font color=#44a512" +
                                        ">read " + "more</font>"));
                    }

                    viewHolder.reviewTitle.setText(feedList.get(position).getReviewTitle());
                    viewHolder.productName.setText(feedList.get(position).getCatName());
                    // Tapping the product name goes straight to goToReadAll, without the level1
                    // routing used by the product image.
                    viewHolder.productName.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            goToReadAll(position);
                        }
                    });

                    String username = this.feedList.get(position).getUserName();
                    String catName = this.feedList.get(position).getCatName();
                    String jUserId = this.feedList.get(position).getUserId();
                    boolean isCurrentUser = this.userId.equalsIgnoreCase(jUserId);

                    // The percentage line appears only for a non-blank recommendation other than
                    // "0". For example, "85" reads "Product Recommended by 85% members".
                    if (feedList.get(position).getRecommendation() != null && feedList.get(
                            position).getRecommendation().trim().length() > 0
                            && !feedList.get(position).getRecommendation().equalsIgnoreCase("0")) {
                        viewHolder.txtRecomand.setVisibility(View.VISIBLE);
                        viewHolder.txtRecomand.setText("Product Recommended by " + feedList.get(position)
                                .getRecommendation() + "% members");
                    } else {
                        viewHolder.txtRecomand.setVisibility(View.GONE);
                    }
                    // The verified and corporate badges are only switched on. When their flag is
                    // not "1", they keep the visibility the inflated layout gives them.
                    if (feedList.get(position).getIsVerified() != null && feedList.get(
                            position).getIsVerified().equalsIgnoreCase("1")) {
                        viewHolder.imageVerified.setVisibility(View.VISIBLE);
                    }

                    if (feedList.get(position).getIsCorp() != null && feedList.get(position)
                            .getIsCorp()
                            .equalsIgnoreCase("1")) {
                        viewHolder.imageCorpVerified.setVisibility(View.VISIBLE);

                    }

                    // Unlike the two badges above, the verify stamp is set in both directions.
                    if (feedList.get(position).getIsVerified1() != null && feedList.get(
                            position).getIsVerified1().equalsIgnoreCase("1")) {
                        viewHolder.txtVerifyStamp.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.txtVerifyStamp.setVisibility(View.GONE);
                    }

                    viewHolder.txtReviewd.setText(this.feedList.get(position).getUserName());
                    // A null msId is concatenated as the text "null", giving "@null".
                    viewHolder.txtMsId.setText("@" + this.feedList.get(position).getMsId());

                    viewHolder.txtReviewd.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            gotoProfile(position);
                        }
                    });
                    // The personal badge's popup is placed using the author's name length and sits
                    // 15 pixels higher. The corporate badge's popup uses the product name length
                    // and no extra offset.
                    viewHolder.imageVerified.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            showPopup(viewHolder.imageVerified, feedList.get(position).getUserName().length(),
                                    viewHolder.txtReviewd,
                                    context.getResources().getString(R.string.txtVerified), 15);
                        }
                    });
                    viewHolder.imageCorpVerified.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            showPopup(viewHolder.imageCorpVerified, feedList.get(position).getCatName().length()
                                    , viewHolder.productName,
                                    context.getResources().getString(R.string.txtVerBrand), 0);
                        }
                    });
                } else {
                    // In follow rows, either name that equals HomeActivity.username, ignoring
                    // case, becomes "You". For example, "Ann" following "Bob" gives "Ann followed
                    // Bob" (16 characters). The name link then covers 0 to 3 and the trailing link
                    // covers 13 to 16, over "Bob". Neither name may be null.
                    if (feedList.get(position).getActivityId().equalsIgnoreCase("2")) {
                        String username = this.feedList.get(position).getUserName();
                        String openPerson = this.feedList.get(position).getTrustedName();
                        if (username.equalsIgnoreCase(HomeActivity.username))
                            username = "You";
                        if (openPerson.equalsIgnoreCase(HomeActivity.username))
                            openPerson = "You";
                        String str = username + " followed " + openPerson;
                        int replaceLen = username.length();
                        int nextUserReplaceLen = openPerson.length();
                        setSpannableStringMethod(str, str.length(), nextUserReplaceLen, replaceLen, position,
                                viewHolder.txtReviewd, "followed");

                    } else {
                        // Product-photo rows link both the poster (or "You") and the trailing
                        // category name. Tapping the category follows readAllIntent's level1
                        // routing.
                        if (feedList.get(position).getActivityId().equalsIgnoreCase("3")) {
                            String catName = this.feedList.get(position).getCatName();
                            String jUserId = this.feedList.get(position).getUserId();
                            boolean isCurrentUser = this.userId.equalsIgnoreCase(jUserId);
                            if (isCurrentUser) {
                                String str = "You uploaded Product photo on " + catName;
                                int replaceLen = "You".length();
                                int nextUserReplaceLen = catName.length();
                                setSpannableStringMethod(str, str.length(), nextUserReplaceLen, replaceLen,
                                        position, viewHolder.txtReviewd, "photo");
                            } else {
                                String username = this.feedList.get(position).getUserName();
                                String str = username + " uploaded Product photo on " + catName;
                                int replaceLen = username.length();
                                int nextUserReplaceLen = catName.length();
                                setSpannableStringMethod(str, str.length(), nextUserReplaceLen, replaceLen,
                                        position, viewHolder.txtReviewd, "photo");
                            }
                        } else if (feedList.get(position).getActivityId().equalsIgnoreCase("4")) {
                            String username = this.feedList.get(position).getUserName();
                            String jUserId = this.feedList.get(position).getUserId();
                            boolean isCurrentUser = this.userId.equalsIgnoreCase(jUserId);
                            if (isCurrentUser) {
                                String str = "You updated your profile picture.";
                                int replaceLen = "You".length();
                                int nextUserReplaceLen = 0;
                                // Passing 0 as both the whole length and the trailing length
                                // leaves the second span empty, 0 to 0, so only the leading name
                                // can be tapped.
                                setSpannableStringMethod(str, nextUserReplaceLen, nextUserReplaceLen,
                                        replaceLen, position, viewHolder.txtReviewd, "photo");
                            } else {
                                String str = username + " updated profile photo.";
                                int replaceLen = username.length();
                                int nextUserReplaceLen = 0;
                                setSpannableStringMethod(str, nextUserReplaceLen, nextUserReplaceLen,
                                        replaceLen, position, viewHolder.txtReviewd, "photo");
                            }

                        } else if (feedList.get(position).getActivityId().equalsIgnoreCase("5")) {
                            String username = this.feedList.get(position).getUserName();
                            String catName = this.feedList.get(position).getCatName();
                            String jUserId = this.feedList.get(position).getUserId();
                            boolean isCurrentUser = this.userId.equalsIgnoreCase(jUserId);
                            if (isCurrentUser) {
                                // The sentence ends with a period, and as in the "4" case the
                                // trailing span is empty. So the category name is not a link here,
                                // unlike in activity "3".
                                String str = "You uploaded Product photo on " + catName + ".";
                                int replaceLen = "You".length();
                                int nextUserReplaceLen = 0;
                                setSpannableStringMethod(str, nextUserReplaceLen, nextUserReplaceLen,
                                        replaceLen, position, viewHolder.txtReviewd, "photo");

                            } else {
                                String str = username + " uploaded Product photo on " + catName + ".";
                                int replaceLen = username.length();
                                int nextUserReplaceLen = 0;
                                setSpannableStringMethod(str, nextUserReplaceLen, nextUserReplaceLen,
                                        replaceLen, position, viewHolder.txtReviewd, "photo");
                            }
                        }
                    }
                }
            }
        } else {
            // With an empty list, the recycled view passed in is returned unchanged, and it may be
            // null.
            newView = oldView;
        }
        return newView;
    }

    /**
     * Collects one UserImageModel per non-empty image path, each flagged as a photo. For activity
     * "4" the first path is prefixed with the userimagepath resource and the user's name; the
     * second path, and the first path for other types, is used as stored. It then sets
     * HomeActivity.isMediaAdded.
     */
    private void loadImageGallery(int position, int imageIndex) {

        ArrayList<UserImageModel> userImages = new ArrayList<>();

        if (feedList.get(position).getImagePath1() != null && feedList.get(position).getImagePath1().length() > 0) {
            UserImageModel model = new UserImageModel();
            if (this.feedList.get(position).getActivityId().equalsIgnoreCase("4")) {
                model.setImageUrl(this.context.getResources().getString(R.string.userimagepath) + feedList.get(position).getUserName()
                        + feedList.get(position).getImagePath1());
            } else
                model.setImageUrl(this.feedList.get(position).getImagePath1());
            model.setIsPhoto("1");
            userImages.add(model);
        }

        if (feedList.get(position).getImagePath2() != null && feedList.get(position).getImagePath2().length() > 0) {
            UserImageModel model = new UserImageModel();
            model.setImageUrl(this.feedList.get(position).getImagePath2());
            model.setIsPhoto("1");
            userImages.add(model);
        }

        ((HomeActivity) context).isMediaAdded = true;
        boolean isDestroyed = ((HomeActivity) context).isDestroyed;

    }

    /**
     * Makes the first replaceLen characters a green, non-underlined link to the poster's profile.
     * For "reviewd", "followed" and "photo" it also links the nextUserReplaceLen characters that
     * end at wholeTxtLen. wholeTxtLen must be at least nextUserReplaceLen and at most the length
     * of str, or setSpan throws.
     */
    private void setSpannableStringMethod(String str, int wholeTxtLen, int nextUserReplaceLen, int replaceLen,
                                          int position, TextView textView, String value) {
        SpannableString spanText = new SpannableString(str);
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                gotoProfile(position);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#44a512"));
                ds.setUnderlineText(false);
            }
        };

        // This handler's counter step differs from the others: any strCount other than "Pub",
        // including null, bumps privateCount. For "followed", readAllIntent does nothing, so the
        // tap only changes the counter.
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (strCount != null && strCount.equalsIgnoreCase("Pub"))
                    ((HomeActivity) context).publicCount = ((HomeActivity) context).publicCount + 1;
                else
                    ((HomeActivity) context).privateCount = ((HomeActivity) context).privateCount + 1;
                readAllIntent(position, value);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#44a512"));

                ds.setUnderlineText(false);
            }
        };
        // Each linked range gets a ClickableSpan for taps and a CustomTypefaceSpan that draws the
        // regular font in the same green.
        spanText.setSpan(clickSpan, 0, replaceLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new CustomTypefaceSpan("", ((BridaNixAppActivity) context).customFontRegularOpen,
                Color.parseColor("#44a512")), 0, replaceLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (value.equalsIgnoreCase("reviewd") || value.equalsIgnoreCase("followed") || value.equalsIgnoreCase(
                "photo")) {
            spanText.setSpan(clickSpan1, wholeTxtLen - nextUserReplaceLen, wholeTxtLen, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new CustomTypefaceSpan("", ((BridaNixAppActivity) context).customFontRegularOpen,
                            Color.parseColor("#44a512")),
                    wholeTxtLen - nextUserReplaceLen, wholeTxtLen, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the spans would
        // only be drawn.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spanText, TextView.BufferType.SPANNABLE);
    }

    /**
     * Acts only for "reviewd" and "photo"; "followed" and any other value return without opening
     * anything. Its level1 routing matches the product-image tap in getView.
     */
    private void readAllIntent(int position, String value) {
        if (value.equalsIgnoreCase("reviewd") || value.equalsIgnoreCase("photo")) {
            String level = feedList.get(position).getLevel1();
            if (level != null && level.equalsIgnoreCase("925923732")) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, RealEstateProjects.class);
                bundle.putString("catId", feedList.get(position).getCatId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else if (level != null && level.equalsIgnoreCase("142")) {
                Bundle bundle = new Bundle();
                bundle.putString("destinationid", feedList.get(position).getCatId());
                bundle.putString("location_based", "yes");
                bundle.putString("isFromSubCat", "1");
                Intent intent = new Intent(context, TravelMainActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                goToReadAll(position);
            }
        }
    }

    /**
     * Writes catId, level, pageType "3" and location_based into HomeActivity's shared bundle. Keys
     * left there by earlier calls, such as gotoProfile's userId, go along with this intent too. It
     * also sets the static HomeActivity.level before starting NewReadAllActivity.
     */
    private void goToReadAll(int position) {
        ((HomeActivity) context).bundle.putString("catId", feedList.get(position).getCatId());
        ((HomeActivity) context).bundle.putString("level", feedList.get(position).getLevel1());
        ((HomeActivity) context).bundle.putString("pageType", "3");
        // islocationSearch on level1 chooses between "yes" and "no".
        if (CommonUtilities.islocationSearch(feedList.get(position).getLevel1())) {
            ((HomeActivity) context).bundle.putString("location_based", "yes");
        } else {
            ((HomeActivity) context).bundle.putString("location_based", "no");
        }
        HomeActivity.level = feedList.get(position).getLevel1();
        Intent intent = new Intent(context, NewReadAllActivity.class);
        intent.putExtras(((HomeActivity) context).bundle);
        context.startActivity(intent);
    }

    /**
     * Returns the adapter's own list reference, which is null before setarryListFeeds.
     */
    public ArrayList<FeedModel> getarryListFeeds() {
        return feedList;
    }

    /**
     * Only swaps the reference; it does not itself notify the adapter's observers.
     */
    public void setarryListFeeds(ArrayList<FeedModel> arryListFeeds) {
        this.feedList = arryListFeeds;
    }

    /**
     * Bumps the counter per strCount, then puts userId, userName and isGoldUser into
     * HomeActivity's shared bundle and opens ProfileActivity with it. getIsGoldUser must be
     * non-null, and both branches store the same value.
     */
    private void gotoProfile(int position) {
        if (strCount != null && strCount.equalsIgnoreCase("Pub"))
            ((HomeActivity) context).publicCount = ((HomeActivity) context).publicCount + 1;
        else if (strCount != null && strCount.equalsIgnoreCase("Pvt"))
            ((HomeActivity) context).privateCount = ((HomeActivity) context).privateCount + 1;
        ((HomeActivity) this.context).bundle.putString("userId", this.feedList.get(position).getUserId());
        ((HomeActivity) context).bundle.putString("userName", this.feedList.get(position).getUserName());
        if (feedList.get(position).getIsGoldUser().equalsIgnoreCase("1")) {
            ((HomeActivity) context).bundle.putString("isGoldUser", (feedList.get(position).getIsGoldUser()));
        } else
            ((HomeActivity) context).bundle.putString("isGoldUser", (feedList.get(position).getIsGoldUser()));
        Intent intent = new Intent(this.context, ProfileActivity.class);
        intent.putExtras(((HomeActivity) context).bundle);
        this.context.startActivity(intent);
    }

    /**
     * Holds the views found in getView. The last three fields belong only to the promotional
     * layout and the others only to the feed layout, so on any given row one group stays null.
     */
    static class ViewHolderItem {
        private TextView txtReviewd;
        private TextView txtTime;
        private TextView productName;
        private RoundedImageView imgProduct = null;
        private TextView txtRecomand;
        private TextView reviewTitle;
        private TextView reviewDetail;
        private CircularImageView imgUserImage;
        private RelativeLayout relmain;
        private ImageView imgFirst = null;
        private ImageView imgSecond = null;
        private LinearLayout layoutPhoto;
        private ImageView imageVerified;
        private ImageView imageCorpVerified;
        private ImageView imgUserBadge;
        private View feedReviewSeperator;
        private TextView txtMsId;
        private TextView txtVerifyStamp;

        private LinearLayout lnrMain;
        private TextView latestReviewTitle;
        private TextView readnowButton;

    }

    /**
     * Shows the review bottom sheet for the row's catId and review id, and registers HomeActivity
     * as both its listener and its reopen listener. It then tells HomeActivity through rrOpened
     * and setReadReview. The host must be both an AppCompatActivity and a HomeActivity.
     */
    private void goToReadReview(int position) {
        ReadReviewBottomSheetFragment readReviewBottomSheetFragment = ReadReviewBottomSheetFragment.Companion.newInstance();
        readReviewBottomSheetFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "add_photo_dialog_fragment");
        readReviewBottomSheetFragment.setCatId(feedList.get(position).getCatId());
        readReviewBottomSheetFragment.setReviewId(feedList.get(position).getReview_id());
        readReviewBottomSheetFragment.setInterestingTextVisible(true);
        readReviewBottomSheetFragment.setListener((HomeActivity) context);
        readReviewBottomSheetFragment.setRRreOpenListener((HomeActivity) context);
        ((HomeActivity)context).rrOpened();
        ((HomeActivity) context).setReadReview(readReviewBottomSheetFragment);
    }

    /**
     * Builds "now" by formatting the current instant in the device's default zone, then parsing
     * that text back in the device's default zone. The relative
     * string is measured from timeAgo to that instant. time stays null if parsing fails before the
     * first assignment.
     */
    public String getTimeAgo(long timeAgo) {

        long timeDiffOffset = Calendar.getInstance().get(Calendar.ZONE_OFFSET);
        String[] ids = TimeZone.getAvailableIDs();
        String id = null;
        for (String s : ids) {
            if (TimeZone.getTimeZone(s).getRawOffset() == timeDiffOffset) {
                id = s;
                break;
            }
        }
        // The instant is the same whatever zone the Calendar uses; only the formatting below
        // depends on the zone.
        Date date = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime();
        SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyy HH:mm:ss");
        format1.setTimeZone(TimeZone.getTimeZone("GMT"));
        String dateInGMT = format1.format(date);
        System.out.println(dateInGMT);
        TimeZone timeZone = TimeZone.getDefault();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyy HH:mm:ss");

        format.setTimeZone(timeZone);
        // Formatting in the default zone and then parsing with displayFormat, which also uses the
        // default zone, returns the current instant with its milliseconds dropped.
        String dateInTimeZone = format.format(date);

        DateFormat displayFormat = new SimpleDateFormat("dd-MM-yyy HH:mm:ss");

        String time = null;
        try {
            Date past = displayFormat.parse(dateInTimeZone);
            // Uses a one-second minimum resolution. This gives text such as "5 seconds ago", or
            // "in 5 seconds" when timeAgo lies after the parsed now.
            time = String.valueOf(DateUtils.getRelativeTimeSpanString(timeAgo, past.getTime(), DateUtils.SECOND_IN_MILLIS));
            String[] words = time.trim().split("\\s+");
            // A future result whose first word is "in" is recomputed, reading the second word as a
            // count of seconds. For example, "in 5 seconds" gives timeAgo + 3000 − 5000, a
            // reference 2000 ms before timeAgo. Only text that begins with the English word "in"
            // takes this path.
            if (words[0].equalsIgnoreCase("in")) {
                long past2 = timeAgo + 3000 - Long.parseLong(words[1]) * 1000;
                time = String.valueOf(DateUtils.getRelativeTimeSpanString(past2, past.getTime(), DateUtils.SECOND_IN_MILLIS));
            }
        } catch (Exception e) {
            // Any failure, such as a non-numeric second word, is logged, and the last value
            // assigned to time, possibly null, is returned.
            Log.e(this.getClass().getSimpleName(), e.getMessage());
        }

        return time;
    }

    /**
     * Shows strPopupText in a popup near view v. The popup is 40% of the display width on phones
     * and 25% on tablets, chosen by R.bool.isTablet; for example, a 1080-pixel-wide phone gets a
     * 432-pixel popup.
     */
    private void showPopup(View v, int txtlength, TextView textViewPencilView, String strPopupText, int offset) {

        int[] location = new int[2]; // Get the x, y location and store it in the location[] array
        v.getLocationOnScreen(location);
        Point p = new Point(); // Point at the view's location on screen
        p.x = location[0];
        p.y = location[1];

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(R.layout.rar_popup_layout, null);
        RelativeLayout popupBackGround = (RelativeLayout) popupView.findViewById(R.id.popup);
        TextView txtCorporate = (TextView) popupView.findViewById(R.id.txtCorporate);

        boolean isVerifyImage = false;

        // Both callers in this adapter pass an ImageView badge, so the text-view branches below
        // run only for other kinds of view.
        if (v instanceof ImageView)
            isVerifyImage = true;

        if (isVerifyImage) {
            // A text length under 14 gets the inverted background and a popup anchored on the
            // left. Longer text gets the normal background and a popup anchored on the right.
            if (txtlength < 14) {
                popupBackGround.setBackgroundResource(R.drawable.rar_popup_bg_inverted);
            } else {
                popupBackGround.setBackgroundResource(R.drawable.rar_popup_bg);
            }
        } else {
            if (textViewPencilView != null && textViewPencilView.getVisibility() == View.VISIBLE)
                popupBackGround.setBackgroundResource(R.drawable.rar_popup_bg);
            else {
                popupBackGround.setBackgroundResource(R.drawable.rar_popup_bg_inverted);
            }
        }

        txtCorporate.setText(strPopupText);

        WindowManager mWindowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        int width = point.x;
        int height = point.y;
        final PopupWindow popup = new PopupWindow(context);
        popup.setContentView(popupView);
        if (context.getResources().getBoolean(R.bool.isTablet))
            popup.setWidth((int) (width * 0.25));
        else {
            popup.setWidth((int) (width * 0.4));
        }
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setAnimationStyle(R.style.DialogSlideAnim);
        popup.setBackgroundDrawable(new BitmapDrawable());

        // Vertically, the popup sits two badge heights plus offset above the badge's top. A
        // right-anchored x is measured from the device's right edge: with a width of 1080, a badge
        // at x 900 that is 40 wide gives 140, lining the popup's right edge up with the badge's
        // right edge at 940.
        if (isVerifyImage) {
            if (txtlength < 14) {
                popup.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT, p.x, p.y - v.getHeight() - v.getHeight()
                        - offset);
            } else {
                popup.showAtLocation(popupView, Gravity.TOP | Gravity.RIGHT, CommonUtilities.getDeviceWidth(context) - p.x - v
                        .getWidth(), p.y - v.getHeight() - v.getHeight() - offset);
            }
        } else {
            // For views that are not images, the popup sits one and a half view heights above the
            // view. It is anchored on the right when textViewPencilView is visible, and otherwise
            // on the left, 20% of the view's width in from its left edge.
            if (textViewPencilView != null && textViewPencilView.getVisibility() == View.VISIBLE)
                popup.showAtLocation(popupView, Gravity.TOP | Gravity.RIGHT, CommonUtilities.getDeviceWidth(context) - p.x - v
                        .getWidth(), p.y - v.getHeight() - (v.getHeight() / 2));
            else {
                popup.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT, p.x + (int) (v.getWidth() * 0.2), (p.y -
                        v.getHeight() - (v.getHeight() / 2)));
            }
        }

    }
}
