/*
 * Shows a swipeable set of announcement pages, each with an HTML header and body, a banner image,
 * an action button and a row of dots marking the current page. instantiateItem inflates a page,
 * fills it from the AnnouncementModel at that position and wires the button to navigation.
 * navigation picks a destination screen or bottom sheet from the model's redirection string and
 * then dismisses the host's dialog. The host Activity must be a HomeActivity, because touch
 * forwarding, bottom sheets and dialog dismissal all cast the context to it. Many extras come from
 * HomeActivity's static user fields, and the Contest route also sends a tracking request through
 * Retrofit without waiting for it.
 */
package com.bridanix.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.AutoSearchActivity;
import com.bridanix.activity.BadgeStatisticsActivity;
import com.bridanix.activity.CompareProductActivity;
import com.bridanix.activity.ContestActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.InviteFriendActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.ProductListActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.activity.WriteContestActivity;
import com.bridanix.activity.WriteReviewActivity;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.customview.CircleStrokeView;
import com.bridanix.employer.view.EmployerHomeActivity;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.models.AnnouncementModel;
import com.bridanix.realestate.activities.RealEstateHome;
import com.bridanix.realestate.activities.RealEstateListingActivity;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.toprecommended.view.TopRecommendedActivity;
import com.bridanix.toprecommended.view.TopRecommendedFragment;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each element of arryContent becomes one page, so the page count and indicator dot count both
 * follow the list size.
 */
public class AnnouncmentPager extends PagerAdapter {
	private LayoutInflater inflater;
	private Activity context;
	private ArrayList<AnnouncementModel> arryContent;
	/**
	 * Display options shared by every banner: a fixed colour resource is shown while loading, for
	 * an empty URI and on failure, and images are cached in memory and on disk.
	 */
	private DisplayImageOptions option4;
	private ImageLoader imageLoader;
	private Typeface customFontSemiboldOpen;

	/**
	 * The typeface and inflater are fetched once here and reused for every page that
	 * instantiateItem builds.
	 */
	public AnnouncmentPager(Activity context2,
			ArrayList<AnnouncementModel> arryContent) {
		this.context = context2;
		this.arryContent = arryContent;
		customFontSemiboldOpen = FontCache.getFont(context,
				AppConstants.CONSTANT_SEMI_BOLD_OPENSANS);

		imageLoader = ImageLoader.getInstance();
		inflater = context.getLayoutInflater();

		option4 = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.card_border)
				.showImageForEmptyUri(R.color.card_border)
				.showImageOnFail(R.color.card_border)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true)
				.cacheOnDisc(true).build();

	}

	@Override
	public int getCount() {
		return arryContent.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are keyed by their root View, since instantiateItem returns the inflated view
		// itself as the page object.
		return view == ((View) object);
	}

	@SuppressLint("NewApi")
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// The page is inflated without a parent and then added to the ViewPager by hand below;
		// destroyItem removes the same view.
		View viewGroup = inflater.inflate(
				R.layout.announcement_fragment, null);

		TextView txtHeaderText = (TextView) viewGroup
				.findViewById(R.id.hederText);
		TextView txtContent = (TextView) viewGroup
				.findViewById(R.id.reviewContent);
		ImageView img = (ImageView) viewGroup
				.findViewById(R.id.ic_image_banner);
		LinearLayout ln = (LinearLayout) viewGroup
				.findViewById(R.id.layoutFirst);
		Button btnName = (Button) viewGroup
				.findViewById(R.id.buttonParticipate);
		btnName.setTypeface(customFontSemiboldOpen);

		LinearLayout linearIndicator = (LinearLayout) viewGroup
				.findViewById(R.id.linearIndicator);
		LinearLayout linearScroll = (LinearLayout) viewGroup
				.findViewById(R.id.linearScroll);

		ScrollView sv = (ScrollView) viewGroup
				.findViewById(R.id.announcementScroll);
		// Scroll touches on the page are handed to HomeActivity.ontouch, whose return value
		// decides whether the event is consumed, so the host must be a HomeActivity or this cast
		// throws on the first touch.
		sv.setOnTouchListener(new View.OnTouchListener() {
			 @SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return ((HomeActivity) AnnouncmentPager.this.context).ontouch(v, event);
			}
		});

		// Each page draws its own full set of dots with only its own position filled, so the row
		// of dots moves with the page when swiping.
		setPageIndicator(position, linearIndicator);
		// The position is stored as the view's tag so the page can be matched to its index later.
		viewGroup.setTag(position);
		((ViewPager) container).addView(viewGroup);

		final AnnouncementModel model = arryContent.get(position);

		txtHeaderText.setText(Html.fromHtml(model.getStrHeader()));
		txtContent.setText(Html.fromHtml(model.getStrContent()));
		btnName.setText((model.getButtonName()));

		// The banner URL is a server path string resource with the model's image name appended.
		String imageUrl = context.getResources().getString(R.string.layerimagpath)
				+ model.getStrImg();
		loadImage(imageUrl, img);

		// The list is read again when the button is tapped rather than using the model captured
		// above, so the click acts on whatever item sits at this position at that time.
		btnName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				navigation(arryContent.get(position));
			}
		});

		return viewGroup;

	}

	/**
	 * Adds one CircleStrokeView per announcement to the given layout; with zero or one item
	 * nothing is added, so a single announcement shows no dots.
	 */
	private void setPageIndicator(int pos, LinearLayout ln) {

		int SIZE = arryContent.size();
		if (SIZE > 1) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			for (int i = 0; i < SIZE; i++) {
				View mView = mInflater.inflate(R.layout.circle_stroke_view,
						null);
				CircleStrokeView img = (CircleStrokeView) mView
						.findViewById(R.id.circleStrokeView);
				// Tablets get a fixed radius of 8; other devices keep the view's own default
				// radius.
				if (context.getResources().getBoolean(R.bool.isTablet)) {
					img.setCircleRadius(8);
				}
				// Only the dot whose index equals the current page is filled green; for example,
				// with 4 items on page 2 the third dot is filled and the other three keep their
				// default look.
				if (i == pos)
					img.setCircleFillColor(Color.parseColor("#44a512"));

				img.invalidate();
				ln.addView(mView);

			}
		}

	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	private void loadImage(String imagePath, ImageView imgView) {
		imageLoader.displayImage(imagePath, imgView, option4);
	}

	/**
	 * Nothing happens, not even closing the dialog, when the redirection is null. A value that
	 * matches no case still reaches the dialog dismissal after the switch.
	 */
	private void navigation(AnnouncementModel model) {
		if (model.getRedirection() != null) {
			switch (model.getRedirection()) {
			case "Contest":

				// The Contest route is the only one that also records a tracking call, sent after
				// the activity is started.
				Intent intentCont = new Intent(context, ContestActivity.class);
				context.startActivity(intentCont);
				RodTrack();
				break;

			case "RAR":

				// The RAR bundle is built before the branch, but the second branch below sends its
				// own travel bundle instead.
				Bundle bundle1 = new Bundle();
				bundle1.putString("catId", model.getRedirectKey());
				bundle1.putString("userid", HomeActivity.user_id);
				bundle1.putString("user_name", HomeActivity.username);

				if (model.getIsRealEstate() != null) {
					// This branch and the one below compare isRealEstate with fixed codes; any
					// other non-null value, or null, leads to NewReadAllActivity with
					// HomeActivity.level cleared first.
					if (model.getIsRealEstate().equalsIgnoreCase("925923732")) {
						Intent intent = new Intent(context,
								RealEstateProjects.class);
						intent.putExtras(bundle1);
						context.startActivity(intent);
					} else if (model.getIsRealEstate().equalsIgnoreCase("142")) {
						Bundle bundleTravel = new Bundle();
						bundleTravel.putString("destinationid",
								model.getRedirectKey());
						bundleTravel.putString("location_based", "yes");
						bundleTravel.putString("isFromSubCat", "1");
						Intent trhoughActivity = new Intent(context,
								TravelMainActivity.class);
						trhoughActivity.putExtras(bundleTravel);
						context.startActivity(trhoughActivity);
					} else {
						com.bridanix.activity.HomeActivity.level = "";
						Intent intent = new Intent(context,
								NewReadAllActivity.class);
						intent.putExtras(bundle1);
						context.startActivity(intent);
					}
				} else {
					com.bridanix.activity.HomeActivity.level = "";
					Intent intent = new Intent(context,
							NewReadAllActivity.class);
					intent.putExtras(bundle1);
					context.startActivity(intent);
				}

				break;

			case "Listing":

				Bundle bundle2 = new Bundle();
				// The real estate listing is chosen by the same fixed code used in the RAR case;
				// any other value, including null, opens the product list.
				if (model.getIsRealEstate() != null
						&& model.getIsRealEstate().equalsIgnoreCase(
								"925923732")) {
					// A blank or missing city falls back to a fixed default city, so the listing
					// screen always receives a city extra.
					if (model.getRealEstateCity() != null     &&  model.getRealEstateCity().trim().length() > 0) {
						bundle2.putString("city", model.getRealEstateCity());
					} else {
						bundle2.putString("city", "Mumbai");
					}
					// isProject is sent only when it has text, so the listing screen may get no
					// isProject extra at all.
					if (model.getIsProject() != null    &&     model.getIsProject().trim().length() > 0) {
						bundle2.putString("isProject", model.getIsProject());
					}
					Intent productsListingIntent = new Intent(context,	RealEstateListingActivity.class);
					productsListingIntent.putExtras(bundle2);
					context.startActivity(productsListingIntent);
				} else {
					// For product lists the category id goes in as level1 and the redirect key is
					// used as the title.
					bundle2.putString("level1", model.getCategoryId());
					bundle2.putString("title", model.getRedirectKey());
					bundle2.putString("isDestination",
							model.getIsDestination());
					Intent productListingIntent = new Intent(context,
							ProductListActivity.class);
					productListingIntent.putExtras(bundle2);
					context.startActivity(productListingIntent);
				}

				break;

			case "Compare":

				Intent compareActivty = new Intent(context,
						CompareProductActivity.class);
				context.startActivity(compareActivty);

				break;
			case "RR":

				// The bottom sheet is shown before its review id, category and listener are set,
				// so those values reach it after show has been called.
				final ReadReviewBottomSheetFragment mBottomSheetFragment = ReadReviewBottomSheetFragment
						.Companion.newInstance();
				mBottomSheetFragment.show(
						((HomeActivity) context).getSupportFragmentManager(),
						"add_photo_dialog_fragment");

				mBottomSheetFragment.setReviewId(model.getRedirectKey());
				mBottomSheetFragment.setCatId(model.getCategoryId());
				mBottomSheetFragment.setListener((HomeActivity) context);
				((HomeActivity) context).rrOpened();
				((HomeActivity) context).setReadReview(mBottomSheetFragment);

				break;
			case "Write a Review":

				Bundle bundle = new Bundle();
				bundle.putString("userid", HomeActivity.user_id);
				bundle.putString("redirectionpage", "announcementlayer");
				bundle.putString("catId", model.getRedirectKey());
				// The catName extra carries the model's category id, while catId carries the
				// redirect key.
				bundle.putString("catName", model.getCategoryId());
				bundle.putString("isAdvice", "0");

				Intent intent = new Intent(context, WriteReviewActivity.class);
				intent.putExtras(bundle);
				context.startActivity(intent);

				break;
			case "Real Estate HomePage":
				Intent intentRealEstateHome = new Intent(context,
						RealEstateHome.class);
				context.startActivity(intentRealEstateHome);
				break;
			case "Prewrite":

				loadSearch();

				break;

			case "Top 10 RAR": {
				// The Top 10 sheet gets the redirect key as category and a share text made of the
				// header, a blank line and the share URL.
				final TopRecommendedFragment topRecommended = TopRecommendedFragment
						.newInstance();
				topRecommended.show(((HomeActivity) context)
						.getSupportFragmentManager(), "top recommended");
				topRecommended
						.setListener(((HomeActivity) context));
				topRecommended.setCatId(model.getRedirectKey());
				topRecommended.setShareUrl(model.getStrHeader() + "\n\n"
						+ model.getShareURL());
				((HomeActivity) context).topRecommendedOpened();
			}
				break;

			// The Top 10 Listing route opens a full activity instead of the bottom sheet used by
			// the Top 10 RAR case.
			case "Top 10 Listing":

				Intent topRecommendedIntent = new Intent(context,
						TopRecommendedActivity.class);
				topRecommendedIntent.putExtra("catId", model.getRedirectKey());
				topRecommendedIntent.putExtra("catName",
						model.getFilterName());
				context.startActivity(topRecommendedIntent);

				break;
			case "Badge":

				Bundle badgeBundle = new Bundle();
				badgeBundle.putString("toOpen", "1");
				badgeBundle.putString("userId", HomeActivity.user_id);

				Intent badgeIntent = new Intent(context,
						BadgeStatisticsActivity.class);
				badgeIntent.putExtras(badgeBundle);
				context.startActivity(badgeIntent);

				break;
			// The employer screen gets the user id from HomeActivity but the user name from stored
			// preferences under the mUserName key.
			case "Employer HomePage":
				Intent intentEmpClick = new Intent(context, EmployerHomeActivity.class);
				Bundle bundlEmpClick= new Bundle();
				bundlEmpClick.putString("userid", HomeActivity.user_id);
				bundlEmpClick.putString("uname", CommonUtilities.getStringFromPref(context, "mUserName"));
				bundlEmpClick.putString("parent", "20");
				context.startActivity(intentEmpClick.putExtras(bundlEmpClick));
				break;
			case "RealEstateHomepage":
				Intent intentRealEstateHomepage = new Intent(context, RealEstateHome.class);
				context.startActivity(intentRealEstateHomepage);
				break;
			case "Invite Friends":
				Intent inviteFriend = new Intent(context, InviteFriendActivity.class);
				context.startActivity(inviteFriend);
				break;

			}
			((HomeActivity) context).dialog.dismiss();
		}
	}

	/**
	 * Builds a JSON body with the API key, user id, app version, platform, page type and a page
	 * count of 1, and posts it asynchronously. Errors while building or sending are only printed.
	 */
	private void RodTrack() {
		try {

			JSONObject jsonparams = new JSONObject();
			jsonparams.put("apiKey", WelcomeActivity.apiKey);
			jsonparams.put("userId", HomeActivity.user_id);
			jsonparams.put("appVersion",
					CommonUtilities.getAppVersionNumber(context));
			jsonparams.put("platform", "Android");
			jsonparams.put(AppConstants.PAGE_TYPE,
					"Anouncement");
			jsonparams.put("Page_Count", "1");

			BridanixService service = RetrofitInstance.getRetrofitInstance(
					AnnouncmentPager.this.context).create(
					BridanixService.class);
			Call<JsonElement> call5 = service.RodTrack(jsonparams.toString());
			// The callback runs after navigation has already returned. A null body throws inside
			// the try block and is only printed, and a transport failure is logged at debug level.
			call5.enqueue(new Callback<JsonElement>() {

				@Override
				public void onResponse(Call<JsonElement> call,
						Response<JsonElement> response) {
					try {
						JSONObject jsonObject = new JSONObject(response.body()
								.toString());
						if (jsonObject.getString("success") != null) {
							boolean success = jsonObject.getString("success")
									.equals("1") ? true : false;
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(Call<JsonElement> call, Throwable t) {
					Log.d(getClass().getSimpleName(), t.toString());
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Makes an ARGB_8888 copy of the bitmap, masked by a rounded rectangle with the given corner
	 * radius. The source bitmap is recycled, so the caller must not use it afterwards.
	 */
	public Bitmap getRoundCornerBitmap(Bitmap bitmap, int pixels) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		final RectF rectF = new RectF(0, 0, bitmap.getWidth(),
				bitmap.getHeight());
		final float roundPx = pixels;

		paint.setAntiAlias(true);
		// The rounded rectangle is drawn first as an opaque mask, then SRC_IN keeps only the
		// bitmap pixels that fall inside it.
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, null, rectF, paint);

		// This rectangle starts `pixels` below the top and is filled opaque with SRC, squaring off
		// the bottom corners. Redrawing the bitmap with SRC_IN then leaves only the two top
		// corners rounded; for example, with a radius of 10 every row from y = 10 down keeps
		// square edges.
		Rect rects = new Rect(0, pixels, bitmap.getWidth() + pixels,
				bitmap.getHeight() + pixels);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		canvas.drawRect(rects, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, null, rectF, paint);

		bitmap.recycle();

		return output;
	}

	/**
	 * Opens the contest writing screen with the current user's id and name, passes a null page
	 * value, and then dismisses HomeActivity's dialog.
	 */
	private void loadWriteShareWin() {
		Bundle intentBundle = new Bundle();
		intentBundle.putString("userId", HomeActivity.user_id);
		intentBundle.putString("userName", HomeActivity.username);
		intentBundle.putString("page", null);

		Intent intentWriteShareWin = new Intent(context,
				WriteContestActivity.class);
		intentWriteShareWin.putExtras(intentBundle);
		context.startActivity(intentWriteShareWin);

		((HomeActivity) context).dialog.dismiss();
	}

	/**
	 * Opens the search screen in its pre-write mode; an empty user id skips both the navigation
	 * and the dialog dismissal here.
	 */
	private void loadSearch() {
		if (!"".equals(HomeActivity.user_id)) {
			String rurl = "HomeScreen";
			Intent intentAutoSearch = new Intent(context, AutoSearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("redirectionpage", rurl);
			bundle.putString("typeScreen", "1");

			bundle.putString("defaultSearch", "2");
			bundle.putString("preSearchPage", "pre write");

			intentAutoSearch.putExtras(bundle);
			context.startActivity(intentAutoSearch);
			((HomeActivity) context).dialog.dismiss();
		} 
	}
}
