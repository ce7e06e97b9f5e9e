/*
 * Binds a list of product beans to rows of a ListView, choosing one of several row layouts from a
 * layout-type code fixed at construction. getView inflates that layout once per new row and caches
 * its child views in a ViewHolder, then fills the holder from the bean at the requested position.
 * Depending on the code, it shows a rating snapped to half stars, the recommendation percentage,
 * price, distance, cast and genre, and phone numbers. Images load asynchronously through the
 * shared ImageLoader, and rows whose rating is "10" or "11" become banner rows that open another
 * activity. The adapter reads the bean list, the advice flag and the level from its fields, so
 * these must be set before the list first asks for views.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.LatestReviewActivity;
import com.bridanix.constants.AppConstants;
import com.bridanix.fragment.ProductListBean;
import com.bridanix.models.KitchenModel;
import com.bridanix.toprecommended.view.TopRecommendedActivity;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * setProductItems and setAdvice must both be called before the ListView first calls getCount or
 * getView; the constructor sets neither the list nor the advice flag.
 */
public class ProductListAdapter extends BaseAdapter {


	/**
	 * layoutType picks the row layout and binding branch, and is compared case-insensitively
	 * against codes "1" to "9". level is passed on to LatestReviewActivity and also switches image
	 * scaling in loadImage.
	 */
	private String layoutType, level;
	/**
	 * Holds the caller's own list, not a copy, so any change the caller makes to it shows on the
	 * next getView.
	 */
	private ArrayList<ProductListBean> productItems;
	/**
	 * When equal to "1", getView hides the rating bar, the numeric rating, the recommendation text
	 * and, where present, imgrec. getView dereferences it on every row, so it must not be null.
	 */
	public String isAdvice;

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}
    /**
     * The bean for the row being bound. getView sets it before any loadImage call, and loadImage
     * reads the image URL and default image from it, so the two must run in that order on the same
     * thread.
     */
    private ProductListBean pBean;
	private Activity activity;
	private ImageLoader imageLoader;
	private Typeface customFontRegularOpen = null;
	private Typeface customFontSemiBoldOpen = null;
	private Display display;
	/**
	 * A color resource used as the placeholder while an image loads, when its URI is empty and
	 * when loading fails.
	 */
	private int defaultimageonerror = R.color.card_border;

	/**
	 * The width a genre label may take before it is left out. It is recomputed for each row of
	 * types "5" to "7" as the screen width minus 40dp.
	 */
	private int genreWidth = 0;

	private Point size;
	/**
	 * Backing list for the phone-number picker dialog of type "8" rows. Every row shares it, and
	 * each tap on a call button clears and refills it.
	 */
	private ArrayList<KitchenModel> loadListItem = null;

	/**
	 * Loads the two fonts, builds the image options, reads the screen size and density, and stores
	 * the layout type. The layout type has no setter, so every row of one adapter uses the same
	 * layout.
	 */
	public ProductListAdapter(Activity activity, String layoutType) {
		this.activity = activity;
		// The getter returns the field itself, which is still null at this point, so the list
		// stays unset until setProductItems is called.
		productItems = getProductItems();
		this.layoutType = layoutType;
		this.imageLoader = ImageLoader.getInstance();

		customFontRegularOpen = FontCache.getFont(this.activity, AppConstants.CONSTANT_REGULAR_OPENSANS);
		customFontSemiBoldOpen = FontCache.getFont(this.activity, AppConstants.CONSTANT_SEMI_BOLD_OPENSANS);

		// The same placeholder resource is shown while loading, for an empty URI and on failure.
		// Bitmaps are decoded as RGB_565, which takes two bytes per pixel, and are cached on disk
		// only, not in memory.
		options = new DisplayImageOptions.Builder().showImageOnLoading(defaultimageonerror).showImageForEmptyUri(defaultimageonerror)
				.showImageOnFail(defaultimageonerror).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false).cacheOnDisk(true).build();

		// Differs from options only in showing nothing while the image loads (resource 0) instead
		// of the placeholder.
		loadedOptions = new DisplayImageOptions.Builder().showImageOnLoading(0)
				.showImageForEmptyUri(defaultimageonerror).showImageOnFail(defaultimageonerror)
				.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
				.cacheOnDisk(true).build();

		// size receives the display width and height in pixels, and size.x later sets the genre
		// width limit.
		display = this.activity.getWindowManager().getDefaultDisplay();
		size = new Point();
		display.getSize(size);
		// Compared in getView against DisplayMetrics.DENSITY_HIGH to hide the numeric rating on
		// such screens.
		screenDensity = CommonUtilities.getScreenDensity(activity);

	}

	private int screenDensity;

	@Override
	public int getCount() {
		return productItems.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		View vi = null;
		ViewHolder holder;
		try {

			// A null convertView means the ListView has no view to recycle, so the layout for this
			// type is inflated and its children looked up once and stored in a new ViewHolder as
			// the view's tag.
			if (convertView == null) {

				// Code "2" inflates shopping_list. Its holder gets no price, distance, cast or
				// phone views, and the binding branch for "2" reads none of them.
				if (this.layoutType != null && this.layoutType.equalsIgnoreCase("2")) {

					LayoutInflater inflater = (LayoutInflater) activity
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					vi = inflater.inflate(R.layout.shopping_list, null);
					holder = new ViewHolder();
					holder.viewSeperator = (View) vi.findViewById(R.id.viewSeperator);
					holder.title = (TextView) vi.findViewById(R.id.title);
					holder.lnrRating = (LinearLayout) vi.findViewById(R.id.lnrRating);
					holder.prodImage1 = (ImageView) vi.findViewById(R.id.prodimage);
					holder.msnamelevel1 = (TextView) vi.findViewById(R.id.msnamelevel1);
					holder.res_rating = (RatingBar) vi.findViewById(R.id.res_rating);
					holder.txtrevcount = (TextView) vi.findViewById(R.id.txtrevcount);
					holder.latestReview = (LinearLayout) vi.findViewById(R.id.latestReview);
					holder.readnowButton = (TextView) vi.findViewById(R.id.readnowButton);
					holder.latestReviewTitle = (TextView) vi.findViewById(R.id.latestReviewTitle);
					holder.txtrevcount.setTypeface(customFontRegularOpen);
					holder.recommandation = (TextView) vi.findViewById(R.id.txtprodrecd);
					holder.recommandation.setTypeface(customFontRegularOpen);
					holder.txtNumRate =(TextView) vi.findViewById(R.id.txtNumRate);
					holder.imageCorp= (ImageView) vi.findViewById(R.id.imageCorp);

					vi.setTag(holder);

				} else if (this.layoutType != null
						&& (this.layoutType.equalsIgnoreCase("3") || this.layoutType.equalsIgnoreCase("4"))) {

					// Codes "3" and "4" share the refridgerator layout, which adds a price text
					// and two model-number views.
					LayoutInflater inflater = (LayoutInflater) activity
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					vi = inflater.inflate(R.layout.refridgerator, null);
					holder = new ViewHolder();
					holder.title = (TextView) vi.findViewById(R.id.title);
					holder.modelnumber = (TextView) vi.findViewById(R.id.modelnumber);
					holder.modelnumber_text = (TextView) vi.findViewById(R.id.modelnumber_text);
					holder.lnrRating = (LinearLayout) vi.findViewById(R.id.lnrRating);
					holder.msnamelevel1 = (TextView) vi.findViewById(R.id.msnamelevel1);
					holder.prodImage1 = (ImageView) vi.findViewById(R.id.prodimage);
					holder.res_rating = (RatingBar) vi.findViewById(R.id.res_rating);
					holder.txtrevcount = (TextView) vi.findViewById(R.id.txtrevcount);
					holder.priceText = (TextView) vi.findViewById(R.id.txtPriceValue);
					holder.latestReview = (LinearLayout) vi.findViewById(R.id.latestReview);
					holder.readnowButton = (TextView) vi.findViewById(R.id.readnowButton);
					holder.latestReviewTitle = (TextView) vi.findViewById(R.id.latestReviewTitle);
					holder.txtrevcount.setTypeface(customFontRegularOpen);
					holder.recommandation = (TextView) vi.findViewById(R.id.txtprodrecd);
					holder.recommandation.setTypeface(customFontRegularOpen);
					holder.priceText.setTypeface(customFontRegularOpen);
					holder.modelnumber.setTypeface(customFontRegularOpen);
                    holder.txtNumRate=(TextView) vi.findViewById(R.id.txtNumRate);
					holder.viewSeperator= (View) vi.findViewById(R.id.viewSeperator);
					holder.modelnumber_text.setTypeface(customFontRegularOpen);
					holder.imageCorp= (ImageView) vi.findViewById(R.id.imageCorp);

					vi.setTag(holder);
				} else if (this.layoutType != null
						&& (this.layoutType.equalsIgnoreCase("5") || this.layoutType.equalsIgnoreCase("6") || this.layoutType
								.equalsIgnoreCase("7"))) {

					// Codes "5" to "7" use movie_list. Here res_rating, txtrevcount and
					// recommandation map to productRating, txtMovieReviews and txtPercentage
					// instead of the ids used by the other layouts.
					LayoutInflater inflater = (LayoutInflater) activity
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					vi = inflater.inflate(R.layout.movie_list, null);
					holder = new ViewHolder();
					holder.title = (TextView) vi.findViewById(R.id.title);
					holder.lnrRating = (LinearLayout) vi.findViewById(R.id.lnrRating);
					holder.msnamelevel1 = (TextView) vi.findViewById(R.id.msnamelevel1);
					holder.prodImage1 = (ImageView) vi.findViewById(R.id.prodimage);
					holder.res_rating = (RatingBar) vi.findViewById(R.id.productRating);
					holder.castTextValue = (TextView) vi.findViewById(R.id.castTextValue);
					holder.latestReview = (LinearLayout) vi.findViewById(R.id.latestReview);
					holder.readnowButton = (TextView) vi.findViewById(R.id.readnowButton);
					holder.latestReviewTitle = (TextView) vi.findViewById(R.id.latestReviewTitle);
					holder.castTextValue.setTypeface(customFontRegularOpen);
					holder.txtrevcount = (TextView) vi.findViewById(R.id.txtMovieReviews);
					holder.txtrevcount.setTypeface(customFontRegularOpen);
					holder.recommandation = (TextView) vi.findViewById(R.id.txtPercentage);
					holder.recommandation.setTypeface(customFontRegularOpen);
                    holder.txtNumRate=(TextView) vi.findViewById(R.id.txtNumRate);
                holder.viewSeperator= (View) vi.findViewById(R.id.viewSeperator);
					holder.linearMovieDes = (LinearLayout) vi.findViewById(R.id.linearMovieDes);
					holder.imageCorp= (ImageView) vi.findViewById(R.id.imageCorp);
					vi.setTag(holder);
			
				} else if (this.layoutType != null && this.layoutType.equalsIgnoreCase("8")) {
					// Code "8" uses productlist_items. Unlike the others it stores the image in
					// prodImage rather than prodImage1, and takes lnrRating from lnrRatingBanner.
					// It is the only layout with call, cuisine and distance views.
					LayoutInflater inflater = (LayoutInflater) activity
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					vi = inflater.inflate(R.layout.productlist_items, null);

					holder = new ViewHolder();
					holder.kmInfo = (TextView) vi.findViewById(R.id.txtmeters);
					holder.kmInfo.setTypeface(customFontRegularOpen);
					holder.call_option = (RelativeLayout) vi.findViewById(R.id.call_option);
					holder.callTextValue = (TextView) vi.findViewById(R.id.callTextValue);
					holder.callTextValue.setTypeface(customFontRegularOpen);
					holder.cusineText = (TextView) vi.findViewById(R.id.txtCusine);
					holder.cusineText.setTypeface(customFontRegularOpen);
					// Each new type "8" row replaces the shared picker list, so a dialog opened
					// later always fills the list most recently created.
					loadListItem = new ArrayList<KitchenModel>();
					holder.txtmeters = (TextView) vi.findViewById(R.id.txtmeters);
					holder.txtmeters.setTypeface(customFontRegularOpen);
					holder.msnamelevel1 = (TextView) vi.findViewById(R.id.msnamelevel1);
					holder.call_option = (RelativeLayout) vi.findViewById(R.id.call_option);
					holder.latestReview = (LinearLayout) vi.findViewById(R.id.latestReview);
					holder.readnowButton = (TextView) vi.findViewById(R.id.readnowButton);
					holder.latestReviewTitle = (TextView) vi.findViewById(R.id.latestReviewTitle);
					holder.prodImage = (ImageView) vi.findViewById(R.id.prodimage);
					holder.lnrRating = (LinearLayout) vi.findViewById(R.id.lnrRatingBanner);
					holder.title = (TextView) vi.findViewById(R.id.title);
					holder.txtPriceValue = (TextView) vi.findViewById(R.id.txtPriceValue);
					holder.txtPriceValue.setTypeface(customFontRegularOpen);
					holder.res_rating = (RatingBar) vi.findViewById(R.id.res_rating);
					holder.txtrevcount = (TextView) vi.findViewById(R.id.txtrevcount);
					holder.txtrevcount.setTypeface(customFontRegularOpen);
					holder.recommandation = (TextView) vi.findViewById(R.id.txtprodrecd);
					holder.txtNumRate = (TextView) vi.findViewById(R.id.txtNumRate);
					holder.viewSeperator= (View) vi.findViewById(R.id.viewSeperator);
					holder.imageCorp= (ImageView) vi.findViewById(R.id.imageCorp);
					holder.recommandation.setTypeface(customFontRegularOpen);
					holder.title.setSelected(true);

					vi.setTag(holder);
				}
				else if(this.layoutType != null && this.layoutType.equalsIgnoreCase("1"))
				{
					// Code "1" uses tour_layout, as the fallback branch does, but also looks up
					// linearLocation and mobSpec, which only the type "1" binding uses.
					LayoutInflater inflater = (LayoutInflater) activity
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					vi = inflater.inflate(R.layout.tour_layout, null);
					holder = new ViewHolder();
					holder.title = (TextView) vi.findViewById(R.id.title);
					holder.msnamelevel1 = (TextView) vi.findViewById(R.id.msnamelevel1);
					holder.lnrRating = (LinearLayout) vi.findViewById(R.id.lnrRating);
					holder.prodImage1 = (ImageView) vi.findViewById(R.id.prodimage);
					holder.res_rating = (RatingBar) vi.findViewById(R.id.res_rating);
					holder.pricelayout = (RelativeLayout) vi.findViewById(R.id.pricelayout);
					holder.txtrevcount = (TextView) vi.findViewById(R.id.txtrevcount);
					holder.txtrevcount.setTypeface(customFontRegularOpen);
					holder.recommandation = (TextView) vi.findViewById(R.id.txtprodrecd);
					holder.recommandation.setTypeface(customFontRegularOpen);
					holder.txtPriceValue = (TextView) vi.findViewById(R.id.txtPriceValue);
					holder.viewSeperator= (View) vi.findViewById(R.id.viewSeperator);
					holder.latestReview = (LinearLayout) vi.findViewById(R.id.latestReview);
					holder.readnowButton = (TextView) vi.findViewById(R.id.readnowButton);
					holder.latestReviewTitle = (TextView) vi.findViewById(R.id.latestReviewTitle);
					holder.priceText = (TextView) vi.findViewById(R.id.priceText);
					holder.priceText.setTypeface(customFontRegularOpen);
					holder.txtmeters = (TextView) vi.findViewById(R.id.txtmeters);
					holder.txtmeters.setTypeface(customFontRegularOpen);
                    holder.txtNumRate =(TextView) vi.findViewById(R.id.txtNumRate);
					holder.linearLocation = (LinearLayout) vi.findViewById(R.id.linearLocation);
					holder.mobSpec=(TextView) vi.findViewById(R.id.mobSpec);
					holder.mobSpec.setTypeface(customFontRegularOpen);
					holder.imageCorp= (ImageView) vi.findViewById(R.id.imageCorp);
					vi.setTag(holder);

				} else if (this.layoutType != null && this.layoutType.equalsIgnoreCase("9")) {
					// Code "9" uses employer_layout, the only layout whose holder gets imgrec.
					// Apart from the title, which getView styles later for every type, it sets no
					// fonts.
					vi = LayoutInflater.from(activity).inflate(R.layout.employer_layout,null);
					holder = new ViewHolder();
					holder.title = (TextView) vi.findViewById(R.id.title);
					holder.prodImage1 = (ImageView) vi.findViewById(R.id.prodimage);
					holder.res_rating = (RatingBar) vi.findViewById(R.id.res_rating);
					holder.txtrevcount = (TextView) vi.findViewById(R.id.txtrevcount);
					holder.recommandation = (TextView) vi.findViewById(R.id.txtprodrecd);
					holder.viewSeperator= (View) vi.findViewById(R.id.viewSeperator);
					holder.latestReview = (LinearLayout) vi.findViewById(R.id.latestReview);
					holder.readnowButton = (TextView) vi.findViewById(R.id.readnowButton);
					holder.latestReviewTitle = (TextView) vi.findViewById(R.id.latestReviewTitle);
					holder.txtNumRate =(TextView) vi.findViewById(R.id.txtNumRate);
					holder.msnamelevel1 = (TextView) vi.findViewById(R.id.msnamelevel1);
					holder.lnrRating = (LinearLayout) vi.findViewById(R.id.lnrRating);
					holder.imageCorp= (ImageView) vi.findViewById(R.id.imageCorp);
					holder.imgrec = (ImageView) vi.findViewById(R.id.imgrec);
					vi.setTag(holder);

				} else {
					// Any other code, including a null layoutType, falls back to tour_layout
					// without the mobSpec view.
					LayoutInflater inflater = (LayoutInflater) activity
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					vi = inflater.inflate(R.layout.tour_layout, null);
					holder = new ViewHolder();
					holder.title = (TextView) vi.findViewById(R.id.title);
					holder.msnamelevel1 = (TextView) vi.findViewById(R.id.msnamelevel1);
					holder.lnrRating = (LinearLayout) vi.findViewById(R.id.lnrRating);
					holder.prodImage1 = (ImageView) vi.findViewById(R.id.prodimage);
					holder.res_rating = (RatingBar) vi.findViewById(R.id.res_rating);
					holder.pricelayout = (RelativeLayout) vi.findViewById(R.id.pricelayout);
					holder.txtrevcount = (TextView) vi.findViewById(R.id.txtrevcount);
					holder.txtrevcount.setTypeface(customFontRegularOpen);
					holder.recommandation = (TextView) vi.findViewById(R.id.txtprodrecd);
					holder.recommandation.setTypeface(customFontRegularOpen);
					holder.txtPriceValue = (TextView) vi.findViewById(R.id.txtPriceValue);
					holder.latestReview = (LinearLayout) vi.findViewById(R.id.latestReview);
                    holder.readnowButton = (TextView) vi.findViewById(R.id.readnowButton);
                    holder.latestReviewTitle = (TextView) vi.findViewById(R.id.latestReviewTitle);
					holder.viewSeperator = (View) vi.findViewById(R.id.viewSeperator);
					holder.priceText = (TextView) vi.findViewById(R.id.priceText);
					holder.priceText.setTypeface(customFontRegularOpen);
					holder.txtmeters = (TextView) vi.findViewById(R.id.txtmeters);
					holder.txtmeters.setTypeface(customFontRegularOpen);
					holder.txtNumRate=(TextView) vi.findViewById(R.id.txtNumRate);
                    holder.txtNumRate.setTypeface(customFontRegularOpen);
					holder.imageCorp= (ImageView) vi.findViewById(R.id.imageCorp);
					vi.setTag(holder);
				}
			}

			else {
				// A recycled row keeps the visibility and text left from its previous position, so
				// every binding branch below sets both states of each toggle rather than only the
				// visible one.
				vi = convertView;
				holder = (ViewHolder) convertView.getTag();
			}

			// Hides the separator after chosen rows. With more than 5 items these are rows 1 and
			// 4; otherwise rows 1 and 3. For example, with 8 items row 3 shows its separator, but
			// with 4 items it does not.
			if(productItems.size() > 5) {
                if (position == 1 || position == 4) {
                    holder.viewSeperator.setVisibility(View.GONE);
                } else {
                    holder.viewSeperator.setVisibility(View.VISIBLE);
                }
            }
			else {
				if (position == 1 || position == 3) {
					holder.viewSeperator.setVisibility(View.GONE);
				} else {
					holder.viewSeperator.setVisibility(View.VISIBLE);
				}
			}
			// Density does not change while the adapter lives, so this row-by-row hide gives the
			// same result for every row.
			if (screenDensity == DisplayMetrics.DENSITY_HIGH) {
				holder.txtNumRate.setVisibility(View.GONE);
			}

			  // Stored in the field so that loadImage can read this row's image URL.
			  pBean = productItems.get(position);
			if (layoutType.equalsIgnoreCase("5") || layoutType.equalsIgnoreCase("6") || layoutType.equalsIgnoreCase("7")) {
			}

			 // With a null bean the view is returned as inflated or recycled, without any binding.
			 if (pBean != null ) {
			 if (this.layoutType != null &&  this.layoutType.equalsIgnoreCase("2")) {
			 holder.title.setText(pBean.getTitle());
			 // The rating string must parse as a float. If it does not, the exception is caught at
			 // the end of getView and the rest of the row stays unbound. The bar shows the
			 // half-star value, while txtNumRate shows the raw string.
			 holder.res_rating.setRating(getRating(Float.parseFloat(pBean.getRes_rating())));
			 holder.txtNumRate.setText(pBean.getRes_rating());
			 holder.res_rating.setClickable(false);
			 holder.res_rating.setIsIndicator(true);
			 if (pBean.getTxtrevcount() != null) {
			 holder.txtrevcount.setText(pBean.getTxtrevcount());
			 }
			 // The recommendation value is shown with a "%" appended, so "85" is displayed as
			 // "85%".
			 holder.recommandation.setText(pBean.getRecommandation() + "%");
			 loadImage(holder.prodImage1);
			 holder.msnamelevel1.setText(pBean.getCatID());
				 // Only the exact value "1", in any case, shows the corporate badge; any other
				 // value hides it.
				 if(pBean.getIsCorp().equalsIgnoreCase("1")){
					 holder.imageCorp.setVisibility(View.VISIBLE);
				 }else{
					 holder.imageCorp.setVisibility(View.GONE);
				 }
			 } else if (this.layoutType != null && (this.layoutType.equalsIgnoreCase("3") || this.layoutType.equalsIgnoreCase("4"))) {
			 holder.title.setText(pBean.getTitle());

			 holder.res_rating.setRating(getRating(Float.parseFloat(pBean.getRes_rating())));
				holder.txtNumRate.setText(pBean.getRes_rating());
			 holder.res_rating.setClickable(false);
			 holder.res_rating.setIsIndicator(true);
			 if (pBean.getTxtrevcount() != null) {
			 holder.txtrevcount.setText(pBean.getTxtrevcount());
			 }
			holder.recommandation.setText(pBean.getRecommandation() + "%");
			// The cost is rendered as HTML, and the text is hidden when the cost is "", "NA" or
			// "0".
			holder.priceText.setText(Html.fromHtml(pBean.getCostFor()));
			 holder.msnamelevel1.setText(pBean.getCatID());
				 	// set the price
					 if (!pBean.getCostFor().equalsIgnoreCase("")
							 && !pBean.getCostFor().equalsIgnoreCase("NA")
							 && !pBean.getCostFor().equalsIgnoreCase("0")){
						 holder.priceText.setVisibility(View.VISIBLE);
					 }else
						 holder.priceText.setVisibility(View.GONE);

					// Only modelnumber_text is toggled by the model number. modelnumber stays GONE
					// whether or not a model number is present.
					if(pBean.getModelNo().equalsIgnoreCase("NA") || pBean.getModelNo().equalsIgnoreCase("")){
						holder.modelnumber_text.setVisibility(View.GONE);
						holder.modelnumber.setVisibility(View.GONE);

					}
					else{
						holder.modelnumber_text.setVisibility(View.VISIBLE);
						holder.modelnumber.setVisibility(View.GONE);
					}

					holder.modelnumber_text.setText(Html.fromHtml(pBean.getModelNo()));
			 loadImage(holder.prodImage1);
				 if(pBean.getIsCorp().equalsIgnoreCase("1")){
					 holder.imageCorp.setVisibility(View.VISIBLE);
				 }else{
					 holder.imageCorp.setVisibility(View.GONE);
				 }
			 } else if (this.layoutType != null && (this.layoutType.equalsIgnoreCase("5")
			 || this.layoutType.equalsIgnoreCase("6") || this.layoutType.equalsIgnoreCase("7"))) {

			 // For example, if dpToPx(40) returns 120 on a screen 1080 pixels wide, genreWidth is
			 // 960.
			 genreWidth = size.x - CommonUtilities.dpToPx(40, activity);
			 holder.title.setText(pBean.getTitle());
			 holder.res_rating.setRating(getRating(Float.parseFloat(pBean.getRes_rating())));
			 holder.txtNumRate.setText(pBean.getRes_rating());
			 holder.res_rating.setClickable(false);
			 holder.res_rating.setIsIndicator(true);
			 if (pBean.getTxtrevcount() != null) {
			 holder.txtrevcount.setText(pBean.getTxtrevcount());
			 }
			 holder.recommandation.setText(pBean.getRecommandation() + "%");

			 // Codes "6" and "7" hide the whole description block, so cast and genre are filled
			 // only for "5".
			 if (this.layoutType.equalsIgnoreCase("6") || this.layoutType.equalsIgnoreCase("7")) {
			 holder.linearMovieDes.setVisibility(View.GONE);
			 } else {
			 // A non-empty cast gets the "Cast: " prefix. An empty cast is written as is and its
			 // view hidden, which clears text left from a recycled row.
			 if (pBean.getCast().length() >= 1) {
			 String castText = "Cast: " + pBean.getCast();
			 holder.castTextValue.setText(castText);
			 holder.castTextValue.setVisibility(View.VISIBLE);
			 } else {
			 holder.castTextValue.setText(pBean.getCast());
			 holder.castTextValue.setVisibility(View.GONE);
			 }

			 if (pBean.getGenre().length() >= 1) {
			 String genre = pBean.getGenre();

			 	 // The genre label is built at runtime, and removeAllViews runs first so that a
			 	 // recycled row does not collect one label per bind.
			 	 LinearLayout layoutParent = (LinearLayout) vi.findViewById(R.id.linearGenre);
				layoutParent.setVisibility(View.VISIBLE);
			 	layoutParent.removeAllViews();

			 TextView tvGenre = new TextView(activity);
			 tvGenre.setTypeface(customFontRegularOpen);

			 LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
			 ViewGroup.LayoutParams.WRAP_CONTENT,
			 ViewGroup.LayoutParams.WRAP_CONTENT));
			 params.setMargins(0, CommonUtilities.dpToPx(3, activity),
			 CommonUtilities.dpToPx(5, activity), 0);

			 tvGenre.setLayoutParams(params);
			 tvGenre.setTextColor(Color.parseColor("#777777"));
			 tvGenre.setText(genre);
			 tvGenre.setTextSize(15);
			 // Measuring with 0, 0 (unspecified) gives the label's width on one unbroken line.
			 // With the genreWidth of 960 above, a label measuring 900 plus a 15-pixel margin
			 // (915) is added.
			 tvGenre.measure(0, 0);
			 int requiredWidth = CommonUtilities.dpToPx(5, activity) + tvGenre.getMeasuredWidth();

			 // The genre is only shown when it fits on one line
			 if (requiredWidth < genreWidth)
			 layoutParent.addView(tvGenre);

			 }
			 else{
				 LinearLayout layoutParent = (LinearLayout) vi.findViewById(R.id.linearGenre);
				 layoutParent.setVisibility(View.GONE);
			 }
			 }

			 loadImage(holder.prodImage1);
			 holder.msnamelevel1.setText(pBean.getCatID());
			 if(pBean.getIsCorp().equalsIgnoreCase("1")){
				 holder.imageCorp.setVisibility(View.VISIBLE);
			 }else{
				 holder.imageCorp.setVisibility(View.GONE);
			 }

			 } else if (this.layoutType != null && this.layoutType.equalsIgnoreCase("8")) {

			 activity.getResources().getBoolean(R.bool.isTablet);
			 holder.title.setText(pBean.getTitle());
			holder.callTextValue.setText(pBean.getTelephone());

			 holder.res_rating.setRating(getRating(Float.parseFloat(pBean.getRes_rating())));
				 holder.txtNumRate.setText(pBean.getRes_rating());
			 holder.res_rating.setClickable(false);
			 holder.res_rating.setIsIndicator(true);
			 if (pBean.getTxtrevcount() != null) {
			 holder.txtrevcount.setText(pBean.getTxtrevcount());
			 }
			 holder.txtrevcount.setTypeface(customFontRegularOpen);
			 holder.recommandation.setText(pBean.getRecommandation() + "%");
			 holder.recommandation.setTypeface(customFontRegularOpen);
			 // INVISIBLE rather than GONE keeps the cuisine line's space, so rows without a
			 // cuisine line up with those that have one.
			 if (pBean.getCuisine() != null &&
			 pBean.getCuisine().trim().length() > 0){

			 holder.cusineText.setText(pBean.getCuisine());
			 holder.cusineText.setVisibility(View.VISIBLE);
			 }
			 else{
				 holder.cusineText.setVisibility(View.INVISIBLE);
			 }
							 // The call button appears only if the number is not "na" in any case
							 // and has more than one character.
							 if (!pBean.getTelephone().equalsIgnoreCase("na")
							 && pBean.getTelephone().length() > 1) {
							 holder.call_option.setVisibility(View.VISIBLE);
							 } else {
							 holder.call_option.setVisibility(View.GONE);
							}
							 // Distance is taken as kilometres. Values under 1 are shown in
							 // metres, values over 50 are capped at "50+km", and the rest are
							 // shown in km with one decimal. On tablets the text is only made
							 // larger; the wording is the same.
							 if(pBean.getKmInfo()!= null && pBean.getKmInfo().trim().length() > 0 && !pBean.getKmInfo().equalsIgnoreCase("NA"))
							 {
								 if ((activity.getResources().getBoolean(R.bool.isTablet))) {
									 holder.txtmeters.setTextSize((float) 15.0);
								 }
								 holder.txtmeters.setVisibility(View.VISIBLE);
									 // For example, 0.4567 km becomes 456.7 and is shown as
									 // "456.7m", since "#.#" keeps at most one decimal and drops a
									 // trailing zero.
									 if (Double.parseDouble(pBean.getKmInfo()) < 1) {

										 double kmToMet = Double.parseDouble(pBean.getKmInfo());
										 kmToMet = kmToMet * 1000;
										 String valueString = new DecimalFormat("#.#").format(kmToMet);
										 holder.txtmeters.setText(valueString + "m");

								 } else {
									 // Both device branches write the same capped text, so 72.5
									 // shows as "50+km".
									 if (Double.parseDouble(pBean.getKmInfo()) > 50) {
										 if ((activity.getResources().getBoolean(R.bool.isTablet))) {
											 holder.txtmeters.setText("50+km");
										 } else {
											 holder.txtmeters.setText("50+km");
										 }
									 } else {
										 // For example, 12.34 is formatted as "12.3" and shown as
										 // "12.3km", and 3.0 is shown as "3km". Both the length
										 // check and the tablet check lead to the same text.
										 DecimalFormat df = new DecimalFormat("#.#");
										 String strValues = df.format(Double.parseDouble(pBean.getKmInfo()));
										 if (strValues.length() >= 4) {
											 if ((activity.getResources().getBoolean(R.bool.isTablet))) {
												 holder.txtmeters.setText(strValues + "km");
											 } else {
												 holder.txtmeters.setText(strValues + "km");
											 }
										 } else {
											 if ((activity.getResources().getBoolean(R.bool.isTablet))) {
												 holder.txtmeters.setText(strValues + "km");
											 } else {
												 holder.txtmeters.setText(strValues + "km");
											 }
										 }
									 }
								}

							 }else{
								 holder.txtmeters.setVisibility(View.GONE);
							 }

					// Skips the same three empty markers as the other branches, and keeps the
					// price line's space with INVISIBLE when there is no cost.
					if (!pBean.getCostFor().equalsIgnoreCase("")
							&& !pBean.getCostFor().equalsIgnoreCase("NA")
							&& !pBean.getCostFor().equalsIgnoreCase("0")) {
						holder.txtPriceValue.setText("Cost for two: " + Html.fromHtml(pBean.getCostFor() + " (approx)"));
						holder.txtPriceValue.setTextColor(Color.parseColor("#797979"));
						holder.txtPriceValue.setVisibility(View.VISIBLE);
					}else
					{
						holder.txtPriceValue.setVisibility(View.INVISIBLE);
					}

						 // Captured when the row is bound, so the dialog lists the numbers this
						 // row had at bind time even if the view is recycled before the tap.
						 final String	 mobileNumber=holder.callTextValue.getText().toString();
							 holder.call_option.setOnClickListener(new View.OnClickListener() {
								 @Override
								 public void onClick(View v) {
									 // Records a "Call Button" event with the page type before any
									 // dialog opens, so it is sent even when the number is empty.
									 HashMap<String, Object> eventValue = new HashMap<String, Object>();
									 eventValue.put("Page Type", AppConstants.PAGE_TYPE );
									 CommonUtilities.sendWizRocketEvent(activity,"Call Button",eventValue);
									 // The list is shared with every other row, so it is emptied
									 // before this row's numbers are added. Without this, one
									 // tap's numbers would stay in the next dialog.
									 if(loadListItem != null)
										 loadListItem.clear();

									 // An empty number opens nothing, so the tap only produces the
									 // event.
									 if (mobileNumber.length() >= 1) {
										 final Dialog dialog = new Dialog(activity);
										 dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_box);
										 LayoutInflater mInflater = (LayoutInflater) activity
												 .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
										 View dialogView = mInflater.inflate(R.layout.subcatcustomdialog, null);
										 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

										 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
										 dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.dialog_box));
										 dialog.setContentView(dialogView);
										 // Several numbers come as one comma-separated string
										 String[] strArray = mobileNumber.split(",");

										 ListView listView = (ListView) dialogView.findViewById(R.id.listItems);
										 LinearLayout linearlocation = (LinearLayout) dialogView.findViewById(R.id.linearlayout);
										 linearlocation.setVisibility(View.GONE);
										 // Each comma-separated part becomes one picker entry. For
										 // example, "111,222" gives two entries named "111" and
										 // "222", kept as written, with no trimming.
										 for (int index = 0; index < strArray.length; index++) {
											 KitchenModel kitchenListItem = new KitchenModel();
											 kitchenListItem.setName(strArray[index]);
											 loadListItem.add(kitchenListItem);
										 }

										 // A new KitchenAdapter is built over the refilled shared
										 // list on each tap, passing this adapter's layout type
										 // and an empty string.
										 listView.setAdapter(
												 new KitchenAdapter(activity, loadListItem,
														 layoutType, ""));
										 listView.setOnItemClickListener(
												 new AdapterView.OnItemClickListener() {
													 @Override
													 public void onItemClick(AdapterView<?> parent, View view,
																			 int position, long id) {

														 // Reads the tapped entry's title text and opens the
														 // dialer with it as a tel: URI. ACTION_DIAL fills in
														 // the number without placing the call.
														 TextView textView = (TextView) view.findViewById(R.id.title);
														 Intent intent = new Intent(android.content.Intent.ACTION_DIAL);
														 intent.setData(Uri.parse("tel:" + textView.getText().toString()));

														 activity.startActivity(intent);
													 }
												 });

										 dialog.show();
									 }
								 }
							 });

			 loadImage(holder.prodImage);
			 holder.msnamelevel1.setText(pBean.getCatID());

			 // Set after loadImage, so type "8" images are always stretched to fill, whatever
			 // scale loadImage chose from the level.
			 holder.prodImage.setScaleType(ImageView.ScaleType.FIT_XY);
					 if(pBean.getIsCorp().equalsIgnoreCase("1")){
						 holder.imageCorp.setVisibility(View.VISIBLE);
					 }else{
						 holder.imageCorp.setVisibility(View.GONE);
					 }
			 } else if (this.layoutType != null && this.layoutType.equalsIgnoreCase("1")) {

			 holder.msnamelevel1.setText(pBean.getCatID());
			 holder.title.setText(pBean.getTitle());
				 holder.res_rating.setRating(getRating(Float.parseFloat(pBean.getRes_rating())));
				 holder.txtNumRate.setText(pBean.getRes_rating());
			 holder.res_rating.setClickable(false);
			 holder.res_rating.setIsIndicator(true);
			 if (pBean.getTxtrevcount() != null) {
			 holder.txtrevcount.setText(pBean.getTxtrevcount());
			 }

			 holder.txtrevcount.setTypeface(customFontRegularOpen);
			 holder.recommandation.setText(pBean.getRecommandation() + "%");
			 holder.recommandation.setTypeface(customFontRegularOpen);
			// Spec text is shown only when it holds more than whitespace; otherwise the view is
			// hidden, so recycled rows do not keep old specs.
			if(pBean.getMobSpec()!=null &&  pBean.getMobSpec().trim().length() > 0){

				 holder.mobSpec.setText(pBean.getMobSpec());
				holder.mobSpec.setVisibility(View.VISIBLE);
				}
			else{
				holder.mobSpec.setVisibility(View.GONE);
				}



			 // In type "1" rows the cost goes into txtmeters, and priceText carries the distance
			 // below.
			 if (!pBean.getCostFor().equalsIgnoreCase("")
			 && !pBean.getCostFor().equalsIgnoreCase("NA")
			 && !pBean.getCostFor().equalsIgnoreCase("0")){
					 String costText = "" + pBean.getCostFor();
						 holder.txtmeters.setTextColor(Color.parseColor("#777777"));
						 holder.txtmeters.setText(pBean.getCostFor());

					 Log.d("Testing", "getView: "+Html.fromHtml(pBean.getCostFor())+" "+pBean.getTitle());
					 holder.txtmeters.setVisibility(View.VISIBLE);
					 if (!pBean.getKmInfo().equalsIgnoreCase("") && pBean.getKmInfo() != null && !pBean.getKmInfo().equalsIgnoreCase("NA") && pBean.getKmInfo().trim().length()!= 0){
						holder.txtmeters.setText(pBean.getCostFor());
						 holder.txtmeters.setTextColor(Color.parseColor("#777777"));
					 }

					}
				else{
				 // Without a cost, priceText is hidden here, though a distance in the next block
				 // makes it visible again.
				 holder.priceText.setVisibility(View.GONE);
				 holder.txtmeters.setVisibility(View.INVISIBLE);
					}
			 // Formats the distance into priceText with the same metre, "50+km" and one-decimal km
			 // rules used for type "8". For example, 0.25 is shown as "250m".
			 if (!pBean.getKmInfo().equalsIgnoreCase("")
					 && pBean.getKmInfo() != null && !pBean.getKmInfo().equalsIgnoreCase("NA")&& pBean.getKmInfo().trim().length() != 0) {
				 if(!pBean.getKmInfo().equalsIgnoreCase("")
						&& pBean.getKmInfo() != null && pBean.getKmInfo().trim().length() > 0
						 && pBean.getKmInfo()!= "NA")
				 {
					 holder.priceText.setVisibility(View.VISIBLE);
					 // The meter container is looked up from the row view on each bind, because
					 // the holder has no field for it.
					 LinearLayout linearMeter = (LinearLayout) vi.findViewById(R.id.linearMeter);
					 linearMeter.setGravity(Gravity.CENTER);
					 if (Double.parseDouble(pBean.getKmInfo()) < 1) {
						 double kmToMet = Double.parseDouble(pBean.getKmInfo());
						 kmToMet = kmToMet * 1000;
						 String valueString = new DecimalFormat("#.#").format(kmToMet);
						 holder.priceText.setText(valueString + "m");
					 } else {
						 if (pBean.getKmInfo() != null && Double.parseDouble(pBean.getKmInfo()) > 50) {
							 holder.priceText.setText("50+km");
						 } else {
							 DecimalFormat df = new DecimalFormat("#.#");
							 String strValues = df.format(Double.parseDouble(pBean.getKmInfo()));
							 holder.priceText.setText(strValues + "km");
						 }
					 }
				 }
				}else if(pBean.getCostFor().equalsIgnoreCase("")
						 || pBean.getCostFor().equalsIgnoreCase("NA")
						 || pBean.getCostFor().equalsIgnoreCase("0"))
			 {
					 // Reached only when there is no distance, and hides the cost text when the
					 // cost is also missing.
					 holder.txtmeters.setVisibility(View.INVISIBLE);
			 }

			 loadImage(holder.prodImage1);
				 if(pBean.getIsCorp().equalsIgnoreCase("1")){
					 holder.imageCorp.setVisibility(View.VISIBLE);
				 }else{
					 holder.imageCorp.setVisibility(View.GONE);
				 }
			 } else {
			 holder.msnamelevel1.setText(pBean.getCatID());
			 holder.title.setText(pBean.getTitle());
			 holder.res_rating.setRating(getRating(Float.parseFloat(pBean.getRes_rating())));
				 holder.txtNumRate.setText(pBean.getRes_rating());
			 holder.res_rating.setClickable(false);
			 holder.res_rating.setIsIndicator(true);
			 if (pBean.getTxtrevcount() != null) {
			 holder.txtrevcount.setText(pBean.getTxtrevcount());
			 }

			 holder.txtrevcount.setTypeface(customFontRegularOpen);
			 holder.recommandation.setText(pBean.getRecommandation() + "%");
			 holder.recommandation.setTypeface(customFontRegularOpen);
				// Employer rows have no price or distance views, so the cost and distance handling
				// below is skipped for code "9".
				if(this.layoutType != null && this.layoutType.equalsIgnoreCase("9"))
				{	
					holder.txtrevcount.setTypeface(customFontRegularOpen);
					holder.txtrevcount.setText(holder.txtrevcount.getText().toString());
				}
				else
				{
			 // Other codes that reach this branch show the HTML cost at size 15 in priceText. When
			 // a distance is also present, it is written raw into txtmeters without km formatting.
			 if (!pBean.getCostFor().equalsIgnoreCase("")
			 && !pBean.getCostFor().equalsIgnoreCase("NA")
			 && !pBean.getCostFor().equalsIgnoreCase("0")){
					 String costText = "" + Html.fromHtml(pBean.getCostFor());
					 holder.priceText.setText(Html.fromHtml(pBean.getCostFor()));
					 holder.priceText.setTextSize(15);
					 holder.priceText.setVisibility(View.VISIBLE);
					 if (!pBean.getKmInfo().equalsIgnoreCase("") && pBean.getKmInfo() != null && !pBean.getKmInfo().equalsIgnoreCase("NA") && pBean.getKmInfo().trim().length()!= 0){
							holder.txtmeters.setText(pBean.getKmInfo());
						 }
					}
				else{
				 holder.priceText.setVisibility(View.GONE);
					}
				}

			 loadImage(holder.prodImage1);
				 if(pBean.getIsCorp().equalsIgnoreCase("1")){
					 holder.imageCorp.setVisibility(View.VISIBLE);
				 }else{
					 holder.imageCorp.setVisibility(View.GONE);
				 }
			 }

			 // Applied after all branches so that every layout's title uses the semi-bold font.
			 if (holder.title != null){
				 holder.title.setTypeface(customFontSemiBoldOpen);
			 }
			 // Ratings of 10 and 11 mark the "latest reviews" and "top recommended" banner rows
			 if(pBean.getRes_rating()!=null  &&  (pBean.getRes_rating().equalsIgnoreCase("10") || pBean.getRes_rating().equalsIgnoreCase("11"))){
				// A banner row hides the rating block and separator and shows only the bean's
				// title in the latest-review strip, which is clickable.
				holder.lnrRating.setVisibility(View.GONE);
				holder.viewSeperator.setVisibility(View.GONE);
				holder.latestReview.setVisibility(View.VISIBLE);
				 holder.latestReviewTitle.setTypeface(customFontRegularOpen);
				holder.latestReviewTitle.setText(pBean.getTitle());

				if(pBean.getRes_rating().equalsIgnoreCase("10")) {
					// Opens LatestReviewActivity, passing the adapter's current level and advice
					// flag as the "level" and "isAdvice" extras. Both are read when tapped, not
					// when bound.
					holder.latestReview.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent in = new Intent(activity, LatestReviewActivity.class);
							in.putExtra("level", getLevel());
							in.putExtra("isAdvice", isAdvice);
							activity.startActivity(in);
						}
					});
				}
				else if(pBean.getRes_rating().equalsIgnoreCase("11")) {
					holder.latestReview.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent in = new Intent(activity, TopRecommendedActivity.class);
							// The bean is read from the list at the position captured at bind
							// time. The "catName" extra carries the bean's prodImage value and
							// "catId" its catID.
							in.putExtra("catName",productItems.get(position).getProdImage());
							in.putExtra("catId",productItems.get(position).getCatID());
							activity.startActivity(in);
						}
					});
				}
			 }
			 else
			 {
				 // Normal rows restore the rating block and hide the banner, undoing a recycled
				 // banner row. Their separator was already set above.
				 holder.lnrRating.setVisibility(View.VISIBLE);
				 holder.latestReview.setVisibility(View.GONE);

			 }
			 // Advice mode hides every rating element. imgrec is null in all layouts except code
			 // "9", hence the null check.
			 if(!isAdvice.equalsIgnoreCase("") && isAdvice.equalsIgnoreCase("1")){
				 if (holder.imgrec != null) {
					 holder.imgrec.setVisibility(View.GONE);
				 }
				 holder.res_rating.setVisibility(View.GONE);
				 holder.recommandation.setVisibility(View.GONE);
                 holder.txtNumRate.setVisibility(View.GONE);
			 }
			 }

		} catch (Exception ex) {
			// Any exception during inflation or binding is printed and swallowed. The row keeps
			// whatever was set before the failure, and vi is null if inflation itself failed.
			ex.printStackTrace();
		}

		// Returns the inflated or recycled row, bound as far as the code above got.
		return vi;
	}
	/**
	 * Examples: 3.2 has fraction 0.2 and gives 3.0; 3.6 has fraction 0.6 and gives 3.5; 3.8 has
	 * fraction 0.8 and gives 4.0. A fraction of exactly 0.25 or 0.75 rounds to the half. Zero is
	 * returned unchanged.
	 */
	private Float getRating(Float r){
		// Rounds the rating to the nearest half star
		if(r!=0)
		{
			Float i = (float) Math.floor(r);
			r = r - i;
			if(r < 0.25){
				r = i + 0.0f;
			}else if(r >= 0.25 && r <= 0.75){
				r = i + 0.5f;
			}else if(r > 0.75){
				r = i + 1.0f;
			}
		}
		return r;
	}

	/**
	 * Shows the current bean's image in the given view. It must run after getView has set pBean
	 * for the row, because it reads the URL and default image from that field.
	 */
	private void loadImage(final ImageView prodImage) {
		if (level != null) {
			// For these two level values the image is stretched to fill the view. For other levels
			// the view keeps the scale type from its layout or from an earlier row.
			if (level.equalsIgnoreCase("169") || level.equalsIgnoreCase("145")) {
				prodImage.setScaleType(ImageView.ScaleType.FIT_XY);
			}
		}

		// Only a non-blank URL starts an asynchronous load. The load uses options, which show the
		// color placeholder until the image arrives.
		if(pBean.getProdImage()!=null && pBean.getProdImage().trim().length()>0){
			final String defaultImg = pBean.getDefaultImg();
			imageLoader.displayImage(pBean.getProdImage(), prodImage, options, new ImageLoadingListener() {
				@Override
				public void onLoadingStarted(String imageUri, View view) {

				}

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					// On a failed load, the bean's default image is tried with the same options.
					// The default image is read from the bean when the load is started.
					imageLoader.displayImage(defaultImg, prodImage, options);
				}

				@Override
				public void onLoadingComplete(String imageUri,View view, Bitmap loadedImage) {
					// Sets the decoded bitmap on the view directly once loading completes.
					prodImage.setImageBitmap(loadedImage);
				}

				@Override
				public void onLoadingCancelled(String imageUri, View view) {

				}
			});
		}else{
			// A blank or null URL shows the placeholder color resource at once, without a loader
			// call.
			prodImage.setImageResource(defaultimageonerror);
		}
	}
	/**
	 * Caches one row's child views so recycled rows skip the findViewById lookups. Each layout
	 * branch fills only the fields its layout has, and the rest stay null.
	 */
	public static class ViewHolder {
		public TextView msnamelevel1;
		public TextView title;
		public RatingBar res_rating;
		public TextView modelnumber;
		public TextView modelnumber_text;
		private ImageView prodImage;
		public LinearLayout lnruserdescription1;
		public TextView txtrevcount;
		public TextView recommandation;
		public RelativeLayout pricelayout;
		public TextView txtPriceValue;
		public LinearLayout linearLocation;
		public TextView priceText;
		public ImageView prodImage1;
		public RelativeLayout call_option;
		public TextView txtmeters;
		public TextView callTextValue;
		public TextView cusineText;
		public LinearLayout lnrRating;
		public LinearLayout latestReview;
        public TextView readnowButton;
		public TextView latestReviewTitle;
		public TextView castTextValue;
		public TextView rate;
		public LinearLayout linearMovieDes;
        public View viewSeperator;
        public TextView txtNumRate;
		private ImageView imgrec;
		public ImageView imageCorp;
		public TextView kmInfo;
		public TextView mobSpec;

	}

	/**
	 * Used for every product image load and for the default-image retry after a failure.
	 */
	private DisplayImageOptions options;
	private DisplayImageOptions loadedOptions;

	/**
	 * Returns the same list object the adapter binds from, so callers can read a row's bean by
	 * position.
	 */
	public ArrayList<ProductListBean> getProductItems() {
		return productItems;
	}

	/**
	 * Replaces the list reference. Callers must still call notifyDataSetChanged on the adapter for
	 * the ListView to pick up a new list.
	 */
	public void setProductItems(ArrayList<ProductListBean> productItems) {
		this.productItems = productItems;
	}

	/**
	 * Sets the flag checked on every row and passed to LatestReviewActivity. It must be called
	 * with a non-null value before binding.
	 */
	public void setAdvice(String isAdvice) {
		this.isAdvice=isAdvice;
	}
}
