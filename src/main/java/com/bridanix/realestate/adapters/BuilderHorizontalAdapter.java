/*
 * Shows one horizontal card row per item for whichever of four sections the sectionType string
 * picks: projects, builders, reviews or city names. The caller first hands over the list for that
 * section through its setter, plus setCatId for cities. getItemCount picks the list by the same
 * string and caches its size in listSize, which onBindViewHolder reads to spot the last row. The
 * section string also decides the inflated layout, which views the holder looks up, how rows are
 * bound, and what clicks open: a project page, a user profile, a city listing or a review bottom
 * sheet on RealEstateHome.
 */
package com.bridanix.realestate.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.dialog.BookAppoinmentDialog;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.realestate.activities.RealEstateHome;
import com.bridanix.realestate.activities.RealEstateListingActivity;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.realestate.model.Builders;
import com.bridanix.realestate.model.Projects;
import com.bridanix.realestate.model.Reviews;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

/**
 * Holds four list fields, but only the one matching sectionType is ever read, so the others may
 * stay null.
 */
public class BuilderHorizontalAdapter extends RecyclerView.Adapter<BuilderHorizontalAdapter.BuilderViewHolder> {

    private ArrayList<Projects> projectList;
    private ArrayList<Builders> builderList;
    private ArrayList<Reviews> reviewsList;
    private ArrayList<String> cityList;
    private Activity activity;
    /**
     * Drawable resource id, used by options2 as the loading, empty-URI and failure placeholder
     * alike.
     */
    private Integer defaultimageonerror = 0;
    /**
     * Compared ignoring case almost everywhere, but the row-click switch in onBindViewHolder
     * matches exact lowercase strings, so only "projects", "builders" and "reviews" reach its
     * cases.
     */
    private String sectionType;
    /**
     * Read only when the contact icon is clicked; it is trimmed there, so it must be non-null for
     * project rows.
     */
    private String isRar;
    /**
     * Last size computed by getItemCount, kept between calls and used by onBindViewHolder to give
     * the last row its end margin.
     */
    private int listSize=0;
    private ImageLoader imageLoader;
    public Typeface customFontRegularOpen = null;
    public Typeface customFontSemiboldOpen = null;
    /**
     * Placeholder for every state, exact scaling, RGB_565 bitmaps (no alpha, two bytes per pixel),
     * and caching on disk but not in memory.
     */
    private DisplayImageOptions options2;
    /**
     * cityName goes out as the "city" extra when a project or builder card is opened; catId goes
     * out as "cId" when a city is tapped.
     */
    private String cityName,catId;
    private int totalWidth;
    private Point size;


    /**
     * Sets no list, so the matching setter must be called before items are counted. Both typefaces
     * are fetched once here and reused by every holder.
     */
    public BuilderHorizontalAdapter(Activity activity, String sectionType, String isRar, String cityName) {
        this.activity = activity;
        this.sectionType = sectionType;
        this.isRar = isRar;
        this.cityName = cityName;
        imageLoader = ImageLoader.getInstance();
        defaultimageonerror = R.drawable.real_estate_default_corner;
        options2 = new DisplayImageOptions.Builder().showImageOnLoading(defaultimageonerror)
                .showImageForEmptyUri(defaultimageonerror).showImageOnFail(defaultimageonerror)
                .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
                .cacheOnDisk(true).build();
        size = new Point();
        customFontRegularOpen = FontCache.getFont(activity, AppConstants.CONSTANT_REGULAR_OPENSANS);
        customFontSemiboldOpen = FontCache.getFont(activity, AppConstants.CONSTANT_SEMI_BOLD_OPENSANS);
    }

    /**
     * Read only inside the city click listener at click time, so a later call changes where rows
     * that are already bound will navigate.
     */
    public void setCatId(String catId) {
        this.catId = catId;
    }

    /**
     * Projects and builders share one card layout. Only the four known section values produce a
     * view.
     */
    @Override
    public BuilderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        Context context = parent.getContext();
        View view = null;
        if (sectionType != null && sectionType.equalsIgnoreCase("projects")) {
            view = LayoutInflater.from(context).inflate(R.layout.real_estate_rar_list, parent, false);
        } else if (sectionType != null && sectionType.equalsIgnoreCase("builders")) {
            view = LayoutInflater.from(context).inflate(R.layout.real_estate_rar_list, parent, false);
        } else if (sectionType != null && sectionType.equalsIgnoreCase("reviews")) {
            view = LayoutInflater.from(context).inflate(R.layout.realestate_home_reviews, parent, false);
        } else if (sectionType != null && sectionType.equalsIgnoreCase("city")) {
            view = LayoutInflater.from(context).inflate(R.layout.city_layout, parent, false);
        }
        // Return a new holder instance
        return new BuilderViewHolder(view);
    }

    /**
     * Sets the row margins first, then fills the views for the section, then attaches the card
     * click for every section except city.
     */
    @Override
    public void onBindViewHolder(final BuilderViewHolder holder, final int position) {

        // City rows sit in a LinearLayout. With three cities, position 0 gets 20dp on the left,
        // position 1 gets 11.5dp on the left, and position 2 gets 11.5dp on the left plus 15.4dp
        // on the right. With a single city, the position-0 branch wins, so it gets no right
        // margin.
        if (sectionType != null && sectionType.equalsIgnoreCase("city")) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.lnrCity.getLayoutParams();
            if (position == 0) {
                layoutParams.setMargins(CommonUtilities.dpToPx(20, activity), 0, 0, 0);
            } else if (position == listSize - 1) {
                layoutParams.setMargins(CommonUtilities.dpToPx(11.5f, activity), 0, CommonUtilities.dpToPx(15.4f, activity), 0);
            } else {
                layoutParams.setMargins(CommonUtilities.dpToPx(11.5f, activity), 0, 0, 0);
            }
            holder.lnrCity.setLayoutParams(layoutParams);

        }else{
            // Every card gets 20dp on the left, and the last also gets 20dp on the right. The
            // first-row check comes first, so a one-item list has no right margin.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.relativeRealEstate.getLayoutParams();
            if (position == 0) {
                layoutParams.setMargins(CommonUtilities.dpToPx(20, activity), 0, 0, 0);
            } else if (position == listSize-1) {
                layoutParams.setMargins(CommonUtilities.dpToPx(20, activity), 0, CommonUtilities.dpToPx(20, activity), 0);
            } else {
                layoutParams.setMargins(CommonUtilities.dpToPx(20, activity), 0, 0, 0);
            }
            // Fixed card width in density-independent pixels, whatever the screen width.
            layoutParams.width = CommonUtilities.dpToPx(260, activity);
            holder.relativeRealEstate.setLayoutParams(layoutParams);
        }


        if (sectionType != null && sectionType.equalsIgnoreCase("projects")) {

            // A null price shows the fixed "Price On Request" text.
            if (projectList.get(position).getPrjprice() == null) {
                holder.price.setText("Price On Request");
            } else {
                holder.price.setText(projectList.get(position).getPrjprice());
            }
            // Project cards hide subText1, which builder cards use for a label.
            holder.subText1.setVisibility(View.GONE);
            holder.title.setTextColor(Color.parseColor("#333333"));
            holder.title.setText(projectList.get(position).getPrjname());
            holder.title.setTypeface(customFontSemiboldOpen);
            holder.subText2.setText(projectList.get(position).getPrjaddress());
            holder.subText3.setText(projectList.get(position).getPrjunits());
            // The rating arrives as a string; Float.parseFloat throws on null and on any
            // non-numeric text, so every project needs a parseable rating.
            holder.productRating.setRating((Float.parseFloat(projectList.get(position).getPrjrating())));
            holder.txtPercentage.setText(projectList.get(position).getPrjrecomm() + "%");

            if (projectList.get(position).getPrjreviewcnt() != null && projectList.get(position).getPrjreviewcnt().equalsIgnoreCase("1"))
                holder.txtEstateReviews.setText(projectList.get(position).getPrjreviewcnt());
            else
                holder.txtEstateReviews.setText(projectList.get(position).getPrjreviewcnt());

            // Only "1" shows the badge; null or any other value hides it. Both cases are set
            // because recycled rows may carry the last state.
            if (projectList.get(position).getIsCorp() != null && (projectList.get(position).getIsCorp().equalsIgnoreCase("1"))) {
                holder.imageCorpProjects.setVisibility(View.VISIBLE);
            }else{
                holder.imageCorpProjects.setVisibility(View.GONE);

            }

            // mutate() gives this view its own drawable, so recoloring one status chip doesn't
            // change others built from the same resource. The background must be a
            // GradientDrawable, and the status must be non-null for trim().
            GradientDrawable drawable = (GradientDrawable) holder.txtProjectStatus.getBackground().mutate();
            // "Ready To Move" and "Under Construction" each get their own color, after trimming
            // and ignoring case; every other status shares a third.
            if (projectList.get(position).getPrjstatus().trim().equalsIgnoreCase("Ready To Move")) {
                drawable.setColor(Color.parseColor("#f5a623"));
            }
            else if (projectList.get(position).getPrjstatus().trim().equalsIgnoreCase("Under Construction")) {
                drawable.setColor(Color.parseColor("#bd10e0"));
            }
            else {
                drawable.setColor(Color.parseColor("#ff595e"));
            }

            holder.txtProjectStatus.setBackground(drawable);
            holder.txtProjectStatus.setText(projectList.get(position).getPrjstatus());

            // With a null image URL the empty-URI placeholder from options2 is shown instead.
            if (projectList.get(position).getPrdimage() == null) {
                imageLoader.displayImage(null, holder.prodimage, options2);
            } else {
                // Only success is handled in the listener. On failure the view keeps options2's
                // failure image.
                imageLoader.displayImage(projectList.get(position).getPrdimage(), holder.prodimage, options2,
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                holder.prodimage.setImageBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                            }
                        });
            }

            // The lambda captures position and reads projectList at click time, so the list must
            // still hold that index when tapped.
            holder.contactBuilder.setOnClickListener(view -> {

                // A new dialog is built on every tap, with the project's category id and name.
                BookAppoinmentDialog dialog = new BookAppoinmentDialog(activity, projectList.get(position).getPrjcatid(), projectList.get(position).getPrjname());

                // "RAR", in any case, gives the read-all-review page type; every other value gives
                // the home-page type.
                if (isRar.trim().length() > 0 && isRar.equalsIgnoreCase("RAR")) {
                    dialog.setPageType("ReadAllReview");
                } else {
                    dialog.setPageType("HomePage");
                }
                // The window is set up before show(): the custom animation, a transparent
                // background, and pan rather than resize when the keyboard opens.
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            });


        } else if (sectionType != null && sectionType.equalsIgnoreCase("builders")) {
            // Builder cards hide the price and turn the three sub-text lines into fixed labels
            // next to the three status counts.
            holder.price.setVisibility(View.GONE);
            holder.title.setTextSize(17);
            holder.title.setText(builderList.get(position).getBuildername());
            holder.subText1.setTextColor(Color.parseColor("#99242c42"));
            holder.title.setTextColor(Color.parseColor("#242c42"));
            holder.subText1.setTextSize(15);
            holder.subText1.setText(R.string.readyToMove);
            holder.subText2.setText(R.string.unconPrj);
            holder.subText3.setText(R.string.upcmngPrj);
            // Same parse as for projects, so a null or non-numeric builder rating throws.
            holder.productRating.setRating((Float.parseFloat(builderList.get(position).getBuilderrating())));
            holder.txtPercentage.setText(builderList.get(position).getBuilderrecomm() + "%");
            // The count views are made visible here; only this branch sets them, so other sections
            // rely on the layout's own setting.
            holder.upcomingCount.setVisibility(View.VISIBLE);
            holder.underConCount.setVisibility(View.VISIBLE);
            holder.readyCount.setVisibility(View.VISIBLE);
            holder.upcomingCount.setText(builderList.get(position).getUpcount());
            holder.underConCount.setText(builderList.get(position).getUndercount());
            holder.readyCount.setText(builderList.get(position).getReadycount());

            if (builderList.get(position).getBuilderreviewcnt() != null && builderList.get(position).getBuilderreviewcnt().equalsIgnoreCase("1"))
                holder.txtEstateReviews.setText(builderList.get(position).getBuilderreviewcnt());
            else
                holder.txtEstateReviews.setText(builderList.get(position).getBuilderreviewcnt());


            if (builderList.get(position).getIsCorp() != null && (builderList.get(position).getIsCorp().equalsIgnoreCase("1"))) {
                holder.imageCorpProjects.setVisibility(View.VISIBLE);
            }else{
                holder.imageCorpProjects.setVisibility(View.GONE);

            }


            // FIT_CENTER shows the whole builder image inside the card.
            holder.prodimage.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // A null image URL shows the empty-URI placeholder directly.
            if (builderList.get(position).getPrdimage() != null) {

                imageLoader.displayImage(builderList.get(position).getPrdimage(), holder.prodimage, options2,
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                // On failure, the builder's default image is loaded into the same
                                // view. That second load has no listener, so if it also fails the
                                // failure placeholder stays and nothing retries.
                                imageLoader.displayImage(builderList.get(position).getPrddefaultImg(), holder.prodimage, options2);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                holder.prodimage.setImageBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });
            } else {
                imageLoader.displayImage(null, holder.prodimage, options2);
            }

            // Builder cards have no contact action and no status chip.
            holder.contactBuilder.setVisibility(View.GONE);
            holder.relStatus.setVisibility(View.GONE);

        } else if (sectionType != null && sectionType.equalsIgnoreCase("reviews")) {

            holder.title.setText(reviewsList.get(position).getReviewtitle());
            // The category name is wrapped in a colored font tag and rendered through
            // Html.fromHtml.
            holder.subText1.setText(Html.fromHtml("On: <font color=#44a512>" + reviewsList.get(position).getReviewcatname() + "</font>"));

            // "1" means anonymous. The empty listener replaces any profile listener a recycled row
            // carried, so tapping "Anonymous" does nothing.
            if (reviewsList.get(position).getIsAnonymous() != null && reviewsList.get(position).getIsAnonymous().equalsIgnoreCase("1")) {
                holder.subText2.setText(Html.fromHtml("By: <font color=#44a512>Anonymous"));
                holder.subText2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                // For named reviewers, the author line opens ProfileActivity with the review's
                // user id.
                holder.subText2.setText(Html.fromHtml("By: <font color=#44a512>" + reviewsList.get(position).getReviewuser() + "</font>"));
                holder.subText2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle arguments = new Bundle();
                        arguments.putString("userId", reviewsList.get(position).getUserId());
                        // The user name is taken from the review itself, without the "By: "
                        // prefix.
                        arguments.putString("userName", reviewsList.get(position).getReviewuser());
                        activity.startActivity(new Intent(activity, ProfileActivity.class).putExtras(arguments));
                    }
                });
            }

            // The review rating is parsed the same way and throws on null or non-numeric text.
            holder.productRating.setRating((Float.parseFloat(reviewsList.get(position).getReviewrating())));


            // The corporate badge for reviews is a separate view from the one for projects and
            // builders. It shows only for "1".
            if (reviewsList.get(position).getIsCorp()!=null && reviewsList.get(position).getIsCorp().equalsIgnoreCase("1")){
                holder.imgCorp.setVisibility(View.VISIBLE);
            }
            else{
                holder.imgCorp.setVisibility(View.GONE);
            }

            // The verified badge needs isAnonymous equal to AppConstants.CONSTANT_ZERO and
            // isUserVerified equal to "1". A null or any other isAnonymous hides it.
            if (reviewsList.get(position).getIsAnonymous()!=null && reviewsList.get(position).getIsAnonymous().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                if (reviewsList.get(position).getIsUserVerified()!=null && reviewsList.get(position).getIsUserVerified().equalsIgnoreCase("1")){
                    holder.imgUserVerified.setVisibility(View.VISIBLE);
                }else{
                    holder.imgUserVerified.setVisibility(View.GONE);
                }
            }else{
                holder.imgUserVerified.setVisibility(View.GONE);
            }

            // Tapping the "On:" line opens the reviewed item's project page with an empty city.
            // The whole card instead opens the review sheet.
            holder.subText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle arguments = new Bundle();
                    arguments.putString("catId", reviewsList.get(position).getCat_id());
                    arguments.putString("pageType", "projects");
                    arguments.putString("productName", reviewsList.get(position).getReviewcatname());
                    arguments.putString("city", "");
                    activity.startActivity(new Intent(activity, RealEstateProjects.class).putExtras(arguments));
                }
            });

        } else if (sectionType != null && sectionType.equalsIgnoreCase("city")){
            holder.txtCity.setText(cityList.get(position));

            // Opens the listing for the tapped city, with isProject "1", pageType "brand" and
            // catId as read at click time.
            holder.lnrCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, RealEstateListingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("isProject", "1");
                    bundle.putString("title", "");
                    bundle.putString("isFrom", "RAR");
                    bundle.putString("city", cityList.get(position));
                    bundle.putString("cId", catId);
                    bundle.putString("pageType", "brand");
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });

        }

        // City holders never look up relativeRealEstate, so city rows must skip this listener.
        if (sectionType != null && !sectionType.equalsIgnoreCase("city")) {
            holder.relativeRealEstate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle arguments = new Bundle();
                    switch (sectionType) {
                        case "projects":
                            // Projects send their project category id, while builders send
                            // getCat_id; both open RealEstateProjects with cityName and the
                            // display name.
                            arguments.putString("catId", projectList.get(position).getPrjcatid());
                            arguments.putString("pageType", sectionType);
                            arguments.putString("city", cityName);
                            arguments.putString("productName", projectList.get(position).getPrjname());
                            activity.startActivity(new Intent(activity, RealEstateProjects.class).putExtras(arguments));
                            break;
                        case "builders":
                            Bundle arguments1 = new Bundle();
                            arguments1.putString("catId", builderList.get(position).getCat_id());
                            arguments1.putString("pageType", sectionType);
                            arguments1.putString("city", cityName);
                            arguments1.putString("productName", builderList.get(position).getBuildername());
                            activity.startActivity(new Intent(activity, RealEstateProjects.class).putExtras(arguments1));
                            break;
                        case "reviews":
                            // Assumes the host activity is RealEstateHome; any other host throws
                            // ClassCastException on this cast.
                            ReadReviewBottomSheetFragment bottomSheetFragment = ReadReviewBottomSheetFragment.Companion.newInstance();
                            bottomSheetFragment.show(((RealEstateHome) activity).getSupportFragmentManager(), "add_photo_dialog_fragment");
                            // The sheet is shown before its review id, category id and listeners
                            // are set. Then the activity is told it opened and keeps a reference
                            // to the sheet.
                            bottomSheetFragment.setReviewId(reviewsList.get(position).getReviewId());
                            bottomSheetFragment.setCatId(reviewsList.get(position).getCat_id());
                            bottomSheetFragment.setListener(((RealEstateHome) activity));
                            bottomSheetFragment.setRRreOpenListener(((RealEstateHome) activity));
                            ((RealEstateHome) activity).rrOpened();
                            ((RealEstateHome) activity).setReadReview(bottomSheetFragment);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // listSize is only set here, and onBindViewHolder reads it to find the last row. If the
        // active list is null, the previous value is kept and returned. For example, 5
        // projects followed by a null list still reports 5.
        if (sectionType != null && sectionType.equalsIgnoreCase("projects")) {
            if (projectList != null) {
                listSize = projectList.size();
            }
        } else if (sectionType != null && sectionType.equalsIgnoreCase("builders")) {
            if (builderList != null) {
                listSize = builderList.size();
            }
        }
        else if (sectionType != null && sectionType.equalsIgnoreCase("reviews")) {
            if (reviewsList != null) {
                listSize = reviewsList.size();
            }
        } else if (sectionType != null && sectionType.equalsIgnoreCase("city")) {
            if (cityList != null) {
                listSize = cityList.size();
            }
        }
        // Starts at 0, so nothing is shown until a list for the current section is set.
        return listSize;
    }

    /**
     * Stores the caller's list reference without notifying; the caller must trigger a refresh
     * after replacing a list.
     */
    public void setProjectList(ArrayList<Projects> projectList) {
        this.projectList = projectList;
    }

    public void setBuilderList(ArrayList<Builders> builderList) {
        this.builderList = builderList;
    }

    public void setReviewsList(ArrayList<Reviews> reviewsList) {
        this.reviewsList = reviewsList;
    }

    public void setCityList(ArrayList<String> cityList) {
        this.cityList = cityList;
    }

    /**
     * Which fields are filled depends on sectionType when the holder is built; fields a section
     * doesn't use stay null.
     */
    public class BuilderViewHolder extends RecyclerView.ViewHolder {
        private TextView txtPercentage, title, price, subText1, subText2, subText3,
                upcomingCount, underConCount, readyCount, txtProjectStatus,txtEstateReviews,txtCity;
        private RoundedImageView prodimage;
        private RelativeLayout relativeRealEstate, relStatus;
        private RatingBar productRating;
        private ImageView contactBuilder, imgCorp, imgUserVerified, imageCorpProjects;
        private LinearLayout lnrCity;

        public BuilderViewHolder(View itemView) {
            super(itemView);
            // Card sections look up the full card views; city rows only look up the city name and
            // its container.
            if (sectionType != null && !sectionType.equalsIgnoreCase("city")) {
                prodimage = (RoundedImageView) itemView.findViewById(R.id.prodimage);
                txtPercentage = (TextView) itemView.findViewById(R.id.txtPercentage);
                txtEstateReviews = (TextView) itemView.findViewById(R.id.txtEstateReviews);
                title = (TextView) itemView.findViewById(R.id.title);
                // Price is looked up only for projects and builders, so in review rows it stays
                // null and the review binding never touches it.
                if (!sectionType.equalsIgnoreCase("city") && !sectionType.equalsIgnoreCase("reviews")) {
                    price = (TextView) itemView.findViewById(R.id.price);
                    price.setTypeface(customFontRegularOpen);
                }
                subText1 = (TextView) itemView.findViewById(R.id.subText1);
                subText2 = (TextView) itemView.findViewById(R.id.subText2);
                subText3 = (TextView) itemView.findViewById(R.id.subText3);

                upcomingCount = (TextView) itemView.findViewById(R.id.upcomingCount);
                underConCount = (TextView) itemView.findViewById(R.id.underConCount);
                readyCount = (TextView) itemView.findViewById(R.id.readyCount);
                productRating = (RatingBar) itemView.findViewById(R.id.productRating);
                relativeRealEstate = (RelativeLayout) itemView.findViewById(R.id.relativeRealEstate);
                contactBuilder = (ImageView) itemView.findViewById(R.id.contactBuilder);
                txtProjectStatus = (TextView) itemView.findViewById(R.id.txtProjectStatus);
                relStatus = (RelativeLayout) itemView.findViewById(R.id.relstatus);
                imgUserVerified = (ImageView) itemView.findViewById(R.id.imgUserVerified);
                imgCorp = (ImageView) itemView.findViewById(R.id.imgCorp);
                imageCorpProjects = (ImageView) itemView.findViewById(R.id.imageCorp);

                // These fonts are applied only outside reviews, since the review binding uses none
                // of these six views.
                if (sectionType != null && !sectionType.equalsIgnoreCase("reviews")) {
                    txtPercentage.setTypeface(customFontSemiboldOpen);
                    txtEstateReviews.setTypeface(customFontSemiboldOpen);
                    subText3.setTypeface(customFontRegularOpen);
                    upcomingCount.setTypeface(customFontRegularOpen);
                    underConCount.setTypeface(customFontRegularOpen);
                    readyCount.setTypeface(customFontRegularOpen);
                }

                title.setTypeface(customFontSemiboldOpen);
                subText1.setTypeface(customFontRegularOpen);
                subText2.setTypeface(customFontRegularOpen);

            } else {
                // City rows only need the name text and the container that carries the margins and
                // click.
                txtCity = itemView.findViewById(R.id.txtCity);
                lnrCity = itemView.findViewById(R.id.lnrCity);
                txtCity.setTypeface(customFontSemiboldOpen);
            }
        }
    }
}
