/*
 * Feeds a profile screen's RecyclerView with one of several row lists (reviews, photos, followers
 * or activities), chosen by a list-type string, plus a load-more footer and single no-result or
 * loader rows. setListType picks which data source getItemCount and getItemViewType read. Reviews
 * and activities come from a ReviewModelData, while photos and followers share one PhotoModelData
 * field, so the type and the matching data must both be set before the list is laid out.
 * onCreateViewHolder inflates a layout per view type, and onBindViewHolder dispatches on the
 * holder class to a set*Data method that fills the views and wires their taps. Taps open other
 * activities or a read-review bottom sheet on the host ProfileActivity, or call back through
 * AdapterListener; unfollow, follow and photo deletion also edit the in-memory lists and refresh
 * the adapter.
 */
package com.bridanix.profile.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.ImageActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.activity.WriteReviewActivity;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.async.UntrustTask;
import com.bridanix.constants.AppConstants;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.floatingactionbutton.FloatingActionButton;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.loader.LoaderView;
import com.bridanix.models.ReviewModel;
import com.bridanix.models.TrustedCircleModel;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.profile.model.PhotoModelData;
import com.bridanix.profile.model.ReviewModelData;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.toprecommended.view.TopRecommendedActivity;
import com.bridanix.utility.CircularImageView;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter is typed on the plain RecyclerView.ViewHolder so one instance can hold the several
 * holder classes below; creation branches on the view-type constants and binding on the holder's
 * runtime class.
 */
public class ProfileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * View-type ids returned by getItemViewType and matched in onCreateViewHolder. FOOTER_ITEM is
	 * the extra last row added when a source's load-more flag is "1", and any id not matched
	 * there, NO_RESULT_ITEM included, gets the no-result layout.
	 */
	public static final int PHOTO_ITEM = 1;
	private final int FIX_ITEM = 0;
	private final int REVIEW_ITEM = 2;
	public static final int FOLLOWER_ITEM = 4;
	public static final int ACTIVITIES_ITEM = 5;
	public static final int NO_RESULT_ITEM = 6;
	public static final int LOADER_ITEM = 7;
	public static final int TOP_RECOMMENDED = 8;
	public static final int FOOTER_ITEM = 3;
	/**
	 * Source for the reviews and activities types; the review, activity and top-recommended
	 * binders index its getReviewModels list by adapter position, so it must be set before either
	 * type is shown.
	 */
	private ReviewModelData reviewModels;
	Context context;
	Bundle bundle = new Bundle();
	private boolean isTablet;
	/**
	 * listType is compared case-insensitively with "reviews", "photos", "follower" and
	 * "activities"; an empty string gives the single no-result row and any other value the single
	 * loader row, while null makes getItemCount throw NullPointerException.
	 */
	private String listType, noResultText, buttonText, userId;
	private Activity activity;
	public static final int nodata = 9;
	/**
	 * Shared by the photos and follower types: setPhotoModelData and setFollowerData write this
	 * same field, so whichever ran last supplies both.
	 */
	private PhotoModelData photoModelData;
	private ImageLoader imageLoader;
	/**
	 * Used only for photo tiles; set once in the constructor.
	 */
	private DisplayImageOptions options;
	private List<String> itemss;
	/**
	 * Stays null until setListener, so the no-result button, the Been Here upload button and
	 * follow taps all need it registered first.
	 */
	private AdapterListener adapterListener;
	private List<PhotoModelData> items;

	public ProfileListAdapter(Activity activity) {
		this.activity = activity;
		// getInstance returns the process-wide Universal Image Loader, which has to be initialised
		// with a configuration before displayImage is called.
		imageLoader = ImageLoader.getInstance();
		// The card_border colour stands in while loading, for an empty URI and on failure; RGB_565
		// takes 2 bytes per pixel instead of the 4 of ARGB_8888, halving bitmap memory per tile,
		// and results are cached in memory and on disk.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.color.card_border).showImageForEmptyUri(R.color.card_border)
				.showImageOnFail(R.color.card_border).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
				.cacheInMemory(true).cacheOnDisk(true).build();
	}


	/**
	 * Does not notify the RecyclerView; the change shows on the next setReviewList,
	 * setPhotoModelData or setFollowerData, which all refresh, or on an explicit notify call.
	 */
	public void setListType(String type) {
		this.listType = type;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder vh;

		// Inflating with a null parent drops the root layout params from the XML, so most branches
		// set MATCH_PARENT width and WRAP_CONTENT height themselves; the photo and footer rows
		// keep the defaults the layout manager generates.
		if (viewType == REVIEW_ITEM) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_review_item, null);
			v.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			vh = new ReviewViewHolder(v);
		} else if (viewType == PHOTO_ITEM) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_photo_image, null);
			vh = new PhotoViewHolder(v);
		} else if (viewType == FOLLOWER_ITEM) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profiletrustedlist_items, null);
			v.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			vh = new TrustViewHolder(v);
		} else if (viewType == ACTIVITIES_ITEM) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profileactivities, null);
			v.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			vh = new ActivitiesViewHolder(v);
		} else if (viewType == FOOTER_ITEM) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.realestate_progressbar_item, null);
			vh = new ProgressBarViewHolder(v);
		} else if (viewType == LOADER_ITEM) {

			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_item, null);
			v.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			vh = new LoaderViewHolder(v);
		} else if (viewType == TOP_RECOMMENDED) {

			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.latest_review_item, null);
			v.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			vh = new TopArticlesViewHolder(v);
		} else {

			// Any view type not matched above ends here, including NO_RESULT_ITEM.
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_no_result, null);
			v.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			vh = new NoResultViewHolder(v);
		}
		return vh;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

		// Each branch reads the source that matches the current listType at this position; the
		// footer, loader and no-result rows read no list entry.
		if (holder instanceof ReviewViewHolder) {
			setReviewData((ReviewViewHolder) holder, position);
		} else if (holder instanceof PhotoViewHolder) {
			setPhotoData((PhotoViewHolder) holder, position);
		} else if (holder instanceof TrustViewHolder) {
			setTrustData((TrustViewHolder) holder, position);
		} else if (holder instanceof ActivitiesViewHolder) {
			setActivitiesData((ActivitiesViewHolder) holder, position);
		} else if (holder instanceof ProgressBarViewHolder) {
			((ProgressBarViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
		} else if (holder instanceof LoaderViewHolder) {
			LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
			// Read from the R.bool.isTablet resource on every bind: tablets get the plain progress
			// layout and phones get the LoaderView, with the other one hidden.
			isTablet = activity.getResources().getBoolean(R.bool.isTablet);
			if (isTablet) {
				loaderViewHolder.linearReadAllProgressBar.setVisibility(View.VISIBLE);
				loaderViewHolder.readAllSkypeLoader.setVisibility(View.GONE);
			} else {
				loaderViewHolder.linearReadAllProgressBar.setVisibility(View.GONE);
				loaderViewHolder.readAllSkypeLoader.setVisibility(View.VISIBLE);
			}

		} else if (holder instanceof TopArticlesViewHolder) {
			TopArticlesViewHolder topArticlesViewHolder = (TopArticlesViewHolder) holder;
			// Top-recommended rows show only the category name; their tap is handled inside
			// TopArticlesViewHolder.
			topArticlesViewHolder.latestReviewTitle.setText(reviewModels.getReviewModels().get(position).gettcatname());
		} else if(holder instanceof  NoResultViewHolder){
			NoResultViewHolder noResultViewHolder = (NoResultViewHolder) holder;
			noResultViewHolder.txtNoResults.setText(noResultText);
			// A null or blank button text hides the button. Otherwise the button is shown with
			// that text.
			if (buttonText != null && buttonText.trim().length() > 0) {
				noResultViewHolder.btnProfileUploadPhoto.setText(buttonText);
				noResultViewHolder.btnProfileUploadPhoto.setVisibility(View.VISIBLE);
			} else {
				noResultViewHolder.btnProfileUploadPhoto.setVisibility(View.GONE);
			}

			// Registered again on each bind and forwarded to adapterListener, which must already
			// be set or the tap throws NullPointerException.
			noResultViewHolder.btnProfileUploadPhoto.setOnClickListener((v) -> {
				adapterListener.noResultButtonClicked();
			});
		}
	}

	/**
	 * Fills one activity row from the review model at the same position; the row's layout-type
	 * string picks the icon, the title, which sub-blocks are shown and where taps lead.
	 */
	private void setActivitiesData(ProfileListAdapter.ActivitiesViewHolder holder, final int position) {
		final ReviewModel reviewModel = reviewModels.getReviewModels().get(position);
		if (reviewModel != null) {
			holder.productname.setText(reviewModel.gettcatname());
			holder.dateTime.setText(reviewModel.getrevdate());
			holder.level.setText(reviewModel.getLevel());
			holder.catId.setText(String.valueOf(reviewModel.getcat_id()));
			// Optional blocks are hidden first and switched back on per type because holders are
			// recycled: without this reset, a comment separator or Been Here block from an earlier
			// row would stay on screen.
			holder.seperatorView.setVisibility(View.GONE);
			holder.commentText.setVisibility(View.GONE);
			holder.lnrreviewdesc.setVisibility(View.GONE);
			holder.lnrBeenHere.setVisibility(View.GONE);
			// Switching on a null String throws NullPointerException, so getLayouttype must be
			// non-null for every activity row.
			switch (reviewModel.getLayouttype()) {
				// Follow entries get a fixed title, and tapping the name opens the profile whose
				// id is carried in cat_id; the summary and icon get empty listeners so handlers
				// left from recycled rows of other types do nothing.
				case "3":// "Followed"
					holder.lnrreviewdesc.setVisibility(View.VISIBLE);
					holder.imageView.setImageResource(R.drawable.personthree);
					holder.title.setText("Followed");
					holder.product.setVisibility(View.GONE);
					holder.lnrreviewdesc.setOnClickListener((v) -> {

					});
					holder.productname.setOnClickListener((v) -> {
						gotoUserProfile(reviewModel.getcat_id() + "", reviewModel.gettcatname());
					});
					holder.imageView.setOnClickListener((v) -> {

					});
					break;
				// Comment entries show the review text plus the comment body, and tapping the
				// summary opens the read-review sheet for this row's category and review id.
				case "5":// Comment
					holder.lnrreviewdesc.setVisibility(View.VISIBLE);
					holder.imageView.setImageResource(R.drawable.msgthree);
					holder.title.setText(reviewModel.getTitle());
					holder.product.setVisibility(View.VISIBLE);
					getSpannableString(holder, reviewModel.gettcatname());
					holder.productname.setText(reviewModel.getrev());
					holder.seperatorView.setVisibility(View.VISIBLE);
					holder.commentText.setVisibility(View.VISIBLE);
					holder.seperatorView.setVisibility(View.VISIBLE);
					// Every literal "dquotes" becomes a double quote before HTML parsing, so
					// dquotesGreatdquotes shows as "Great" in quotes.
					holder.commentText.setText(Html
							.fromHtml(reviewModel.getcomentcount().replace("dquotes", "\"")));
					setRedirections(holder, position);
					holder.lnrreviewdesc.setOnClickListener((v) -> {
						navigateToReadReview(reviewModels.getReviewModels().get(position).getcat_id() + "",
								reviewModels.getReviewModels().get(position).getReviewID() + "");
					});
					break;
				case "1":
					holder.lnrreviewdesc.setVisibility(View.VISIBLE);
					// Cleared because this holder may earlier have bound a comment or photo row
					// whose summary handler would otherwise still fire.
					holder.lnrreviewdesc.setOnClickListener(null);
					holder.imageView.setImageResource(R.drawable.filethree);
					holder.title.setText(reviewModel.getTitle());
					holder.product.setVisibility(View.VISIBLE);
					getSpannableString(holder, reviewModel.gettcatname());
					holder.productname.setText(reviewModel.getrev());
					setRedirections(holder, position);
					break;
				// Photo-upload entries open the category screen through redirectToRAR when the
				// summary is tapped.
				case "4": //Upload Photo

					holder.lnrreviewdesc.setVisibility(View.VISIBLE);
					holder.imageView.setImageResource(R.drawable.gallerythree);
					holder.title.setText(reviewModel.getTitle());
					holder.product.setVisibility(View.GONE);
					holder.lnrreviewdesc.setOnClickListener((v) -> {
						redirectToRAR(reviewModels.getReviewModels().get(position).getLevel(), reviewModels.getReviewModels().get(position).getcat_id() + "");
					});
					break;
				case "6": //Been Here

					holder.lnrBeenHere.setVisibility(View.VISIBLE);
					// tcatname holds a name and an optional location joined by the literal three
					// characters |&*: Cafe|&*Downtown shows Cafe with location Downtown, while
					// plain Cafe hides the location line.
					String[] catName = reviewModel.gettcatname().split("\\|&\\*");

					if (catName != null) {
						if (catName.length > 0) {
							holder.txtBeenProductName.setText(catName[0]);
						}
						if (catName.length > 1) {
							holder.txtBeenProductLocation.setText(catName[1]);
							holder.txtBeenProductLocation.setVisibility(View.VISIBLE);
						} else {
							holder.txtBeenProductLocation.setVisibility(View.GONE);
						}
					}

					// A level exactly equal to 925923732, compared case-insensitively but
					// untrimmed, opens RealEstateProjects; anything else, null included, opens
					// NewReadAllActivity; both get catId and level extras.
					holder.lnrBeenHere.findViewById(R.id.relativeBeenHere).setOnClickListener((v) -> {
						Bundle bundle = new Bundle();
						bundle.putString("catId", reviewModel.getcat_id() + "");
						bundle.putString("level", reviewModel.getLevel());
						if (reviewModel.getLevel() != null && reviewModel.getLevel().equalsIgnoreCase("925923732")) {
							Intent intent = new Intent(activity, RealEstateProjects.class);
							intent.putExtras(bundle);
							activity.startActivity(intent);
						} else {
							Intent intent = new Intent(activity, NewReadAllActivity.class);
							intent.putExtras(bundle);
							activity.startActivity(intent);
						}
					});

					// Whether the review and photo buttons appear at all depends on whose profile
					// is on screen; checkForUserBeenHere decides.
					checkForUserBeenHere(reviewModel, holder.lnrBeenHere, position, holder.btnAddReview, holder.btnAddPhoto);

					break;
				// Any other layout type gets the rating icon, a cleared summary listener, and the
				// same name, icon and product taps as type 1.
				default:
					holder.lnrreviewdesc.setVisibility(View.VISIBLE);
					holder.imageView.setImageResource(R.drawable.threerate);
					holder.lnrreviewdesc.setOnClickListener(null);
					holder.title.setText(reviewModel.getTitle());
					holder.product.setVisibility(View.VISIBLE);
					getSpannableString(holder, reviewModel.gettcatname());
					holder.productname.setText(reviewModel.getrev());
					setRedirections(holder, position);
			}

		}

	}

	/**
	 * Shows the Been Here action bar only when the profile on screen (ProfileActivity.userId)
	 * equals HomeActivity.user_id, compared case-insensitively; the host must be a ProfileActivity
	 * or the cast throws ClassCastException.
	 */
	private void checkForUserBeenHere(ReviewModel reviewModel, View view, final int position, TextView button, TextView uploadButton) {
		if (!HomeActivity.user_id.equalsIgnoreCase(((ProfileActivity) activity).userId)) {
			view.findViewById(R.id.linearBeenHere).setVisibility(View.GONE);
		} else {
			view.findViewById(R.id.linearBeenHere).setVisibility(View.VISIBLE);
			// A getrevdate of "1" gives the first button the edit-review label; any other value,
			// null included, gives the write-review label.
			if (reviewModel.getrevdate() != null && reviewModel.getrevdate().equalsIgnoreCase("1")) {
				button.setText(activity.getString(R.string.editReview));
			} else {
				button.setText(activity.getString(R.string.txtwrtreview));
			}

			uploadButton.setOnClickListener((v) -> {
				// Opens the host's photo dialog with the name part before the |&* separator unless
				// getrev parses to 2, when the max-photos message appears instead; a null getrev
				// also shows the message, and a non-numeric one makes parseInt throw
				// NumberFormatException.
				if (reviewModel.getrev() != null && Integer.parseInt(reviewModel.getrev()) != 2) {
					adapterListener.photoDialog(reviewModel.getcat_id() + "", reviewModel.gettcatname().split("\\|&\\*")[0]);
				} else {
					CommonUtilities.customMessage(activity, activity.getString(R.string.max_photos));
				}

			});

			// Starts WriteReviewActivity for this category with the signed-in user id and a fixed
			// redirectionpage value; cat_name and catName carry the same text.
			button.setOnClickListener((v) -> {

				Bundle bundle = new Bundle();
				bundle.putString("userid", HomeActivity.user_id);
				bundle.putString("redirectionpage", "msapprreadallpage");
				bundle.putString("catId", reviewModel.getcat_id() + "");
				bundle.putString("cat_name", reviewModel.gettcatname().split("\\|&*")[0]);
				bundle.putString("catName", reviewModel.gettcatname().split("\\|&*")[0]);
				Intent intent = new Intent(activity, WriteReviewActivity.class);
				intent.putExtras(bundle);
				activity.startActivity(intent);
			});
		}

	}

	/**
	 * Name and icon taps open the read-review sheet with the row's category and review id, and the
	 * product line opens the category screen; each lambda rereads the list at the position
	 * captured during bind.
	 */
	private void setRedirections(ActivitiesViewHolder holder, final int position) {
		holder.productname.setOnClickListener((v) -> {
			navigateToReadReview(reviewModels.getReviewModels().get(position).getcat_id() + "",
					reviewModels.getReviewModels().get(position).getReviewID());
		});
		holder.imageView.setOnClickListener((v) -> {
			navigateToReadReview(reviewModels.getReviewModels().get(position).getcat_id() + "",
					reviewModels.getReviewModels().get(position).getReviewID());
		});

		holder.product.setOnClickListener((v) -> {
			redirectToRAR(reviewModels.getReviewModels().get(position).getLevel(), reviewModels.getReviewModels().get(position).getcat_id() + "");
		});
	}

	/**
	 * Routes on the trimmed level, compared case-insensitively: 925923732 opens RealEstateProjects
	 * with catId, 142 opens TravelMainActivity with the id as destinationid plus location_based
	 * yes and isFromSubCat 1, and anything else, null included, opens NewReadAllActivity with
	 * catId.
	 */
	private void redirectToRAR(String level, String catId) {
		Bundle bundle = new Bundle();
		if (level != null && level.trim().equalsIgnoreCase("925923732")) {
			bundle = new Bundle();
			bundle.putString("catId", catId);
			Intent creal_page = new Intent(activity, RealEstateProjects.class);

			creal_page.putExtras(bundle);
			activity.startActivity(creal_page);
		} else if (level != null && level.trim().equalsIgnoreCase("142")) {
			Intent travelIntent = new Intent(activity,
					TravelMainActivity.class);
			bundle = new Bundle();
			bundle.putString("destinationid", catId);
			bundle.putString("location_based", "yes");
			bundle.putString("isFromSubCat", "1");
			travelIntent.putExtras(bundle);
			activity.startActivity(travelIntent);
		} else {
			bundle.putString("catId", catId);
			Intent intent = new Intent(activity, NewReadAllActivity.class);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}

	/**
	 * Prefixes "On " to the name and colours only the name with ontextcolour.
	 */
	private void getSpannableString(ProfileListAdapter.ActivitiesViewHolder holder, String text) {
		String onText = "On " + text;
		Spannable WordtoSpan = new SpannableString(onText);
		int greenColor = activity.getResources().getColor(R.color.ontextcolour);

		// The span starts at index 3, just past the prefix, and ends at the full length: for Cafe
		// the text is "On Cafe" and indices 3 to 7 are coloured.
		WordtoSpan.setSpan(new ForegroundColorSpan(greenColor), 3, onText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		holder.product.setText(WordtoSpan);
	}


	/**
	 * Fills one follower row from the shared follower list at this position, then wires the
	 * avatar, row and follow-icon taps.
	 */
	private void setTrustData(ProfileListAdapter.TrustViewHolder holder, final int position) {
		// A non-blank full name longer than 12 characters is cut to 12 plus "..", so
		// abcdefghijklmnop shows as abcdefghijkl..; with a blank full name the username is used,
		// cut to 12 characters with no suffix.
		if (photoModelData.getMytrustedCircle().get(position).getFullName().trim().length() > 0) {
			if (photoModelData.getMytrustedCircle().get(position).getFullName().trim().length() > 12)
				holder.title.setText(photoModelData.getMytrustedCircle().get(position).getFullName().trim().substring(0, 12) + "..");
			else
				holder.title.setText(photoModelData.getMytrustedCircle().get(position).getFullName().trim());
		} else {
			holder.title.setText(photoModelData.getMytrustedCircle().get(position).getusername().trim().length() > 12
					? photoModelData.getMytrustedCircle().get(position).getusername().trim().substring(0, 12)
					: photoModelData.getMytrustedCircle().get(position).getusername().trim());
		}
		// Both handle views show the username with an @ prefix, trustid trimmed and productname as
		// stored; msid gets the trimmed user id.
		holder.productname.setText("@" + photoModelData.getMytrustedCircle().get(position).getusername());
		holder.msid.setText(photoModelData.getMytrustedCircle().get(position).getuserid().trim());
		holder.trustid.setText("@" + photoModelData.getMytrustedCircle().get(position).getusername().trim());

		// The avatar URL is the userimagepath resource, then "l/", then the image name; every
		// outcome except success falls back to profile_img.
		imageLoader.displayImage(activity.getResources().getString(R.string.userimagepath)
				+ "l/" + photoModelData.getMytrustedCircle().get(position).getuserimg(), holder.imageView, new ImageLoadingListener() {

			@Override
			public void onLoadingStarted(String arg0, View arg1) {
				// Clearing on start keeps a recycled row from showing the previous user's picture
				// while the new one loads.
				holder.imageView.setImageBitmap(null);
				holder.imageView.setImageResource(R.drawable.profile_img);

			}

			@Override
			public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
				holder.imageView.setImageBitmap(null);
				holder.imageView.setImageResource(R.drawable.profile_img);
			}

			@Override
			public void onLoadingComplete(String arg0, View arg1, Bitmap loadedImage) {
				// Posting queues the bitmap onto the view's UI-thread message queue before it is
				// set.
				holder.imageView.post(() -> holder.imageView.setImageBitmap(loadedImage));

			}

			@Override
			public void onLoadingCancelled(String arg0, View arg1) {
				holder.imageView.setImageBitmap(null);
				holder.imageView.setImageResource(R.drawable.profile_img);
			}
		});

		// A row counts as the viewer's own when its user id matches the subUCorpId preference if
		// that is non-blank, or HomeActivity.user_id otherwise; the follow icon is hidden on that
		// row, and the same test steers the avatar and row taps below.
		if (photoModelData.getMytrustedCircle().get(position).getuserid().equalsIgnoreCase(CommonUtilities.getStringFromPref(activity, "subUCorpId")
				.trim().length() > 0 ? CommonUtilities.getStringFromPref(activity, "subUCorpId") : HomeActivity.user_id)) {
			holder.txtFollow.setVisibility(View.GONE);
		} else {
			holder.txtFollow.setVisibility(View.VISIBLE);
		}

		// Corporate accounts show the corporate badge and no review count; others show the
		// verified badge only when getIsVerified is "1", with a count that is singular only for
		// exactly "1", e.g. "1 Review" but "5 Reviews".
		if (photoModelData.getMytrustedCircle().get(position).getIsCorp()) {
			holder.reviewcnt.setVisibility(View.GONE);
			holder.profileVerified.setVisibility(View.VISIBLE);
			holder.profileVerified.setImageResource(R.drawable.ic_corp_verified);
		} else {
			if (photoModelData.getMytrustedCircle().get(position).getIsVerified().equalsIgnoreCase("1")) {
				holder.profileVerified.setVisibility(View.VISIBLE);
				holder.profileVerified.setImageResource(R.drawable.verficationthrees);
			} else {
				holder.profileVerified.setVisibility(View.GONE);
			}
			holder.reviewcnt.setVisibility(View.VISIBLE);
			if (photoModelData.getMytrustedCircle().get(position).getrevcount() != null
					&& photoModelData.getMytrustedCircle().get(position).getrevcount().equalsIgnoreCase("1")) {
				holder.reviewcnt.setText(photoModelData.getMytrustedCircle().get(position).getrevcount() + " Review");
			} else {
				holder.reviewcnt.setText(photoModelData.getMytrustedCircle().get(position).getrevcount() + " Reviews");
			}
		}

		// getIsFollow "1" marks the row Followed and anything else Follow; the txtFollow handler
		// reads the tag set here, not the model, so this has to run before a tap.
		if (HomeActivity.user_id.equalsIgnoreCase(((ProfileActivity) activity).userId)) {
			if (photoModelData.getMytrustedCircle().get(position).getIsFollow().equalsIgnoreCase("1")) {
				setFollowed(holder);
			} else {
				setFollow(holder);
			}
		} else {
			if (photoModelData.getMytrustedCircle().get(position).getIsFollow().equalsIgnoreCase("1")) {
				setFollowed(holder);
			} else {
				setFollow(holder);
			}
		}

		// For the viewer's own row the profile opens with HomeActivity.user_id, otherwise with the
		// row's user id.
		holder.imageView.setOnClickListener((v) -> {
			if (photoModelData.getMytrustedCircle().get(position).getuserid().equalsIgnoreCase(CommonUtilities.getStringFromPref(activity, "subUCorpId")
					.trim().length() > 0 ? CommonUtilities.getStringFromPref(activity, "subUCorpId") : HomeActivity.user_id)) {
				gotoUserProfile(HomeActivity.user_id, photoModelData.getMytrustedCircle().get(position).getusername());
				notifyDataSetChanged();
			} else {
				gotoUserProfile(photoModelData.getMytrustedCircle().get(position).getuserid(), photoModelData.getMytrustedCircle().get(position).getusername());
			}
			notifyDataSetChanged();
		});

		// Same routing as the avatar tap, except that for other users the name passed on carries
		// an @ prefix.
		holder.followMainLayout.setOnClickListener((v) -> {
			if (photoModelData.getMytrustedCircle().get(position).getuserid().equalsIgnoreCase(CommonUtilities.getStringFromPref(activity, "subUCorpId")
					.trim().length() > 0 ? CommonUtilities.getStringFromPref(activity, "subUCorpId") : HomeActivity.user_id)) {
				gotoUserProfile(HomeActivity.user_id, photoModelData.getMytrustedCircle().get(position).getusername());
				notifyDataSetChanged();
			} else {
				gotoUserProfile(photoModelData.getMytrustedCircle().get(position).getuserid(), "@" + photoModelData.getMytrustedCircle().get(position).getusername());
			}
			notifyDataSetChanged();
		});

		// The tag decides the action: Followed sends an unfollow request, anything else asks the
		// host to follow through adapterListener. The list entry becomes "1" immediately, without
		// waiting for the host's result.
		holder.txtFollow.setOnClickListener((v) -> {

			if (holder.txtFollow.getTag().toString().equalsIgnoreCase("Followed")) {

				untrustUser(HomeActivity.user_id, photoModelData.getMytrustedCircle().get(position).getuserid(), position);

				// This change is made only when a network connection is available, since
				// untrustUser skips the request otherwise.
				if (CommonUtilities.isNetworkConnection(activity)) {
					photoModelData.getMytrustedCircle().get(position).setIsFollow(AppConstants.CONSTANT_ZERO);
					notifyDataSetChanged();
				}
			} else {
				addToTrust(photoModelData.getMytrustedCircle().get(position).getuserid(), position);

				photoModelData.getMytrustedCircle().get(position).setIsFollow("1");
				notifyDataSetChanged();
			}

		});

		// The badge loads from the imageserver resource plus the badge path only when that path is
		// non-blank; otherwise the view is hidden, so a recycled row drops an earlier badge.
		if (photoModelData.getMytrustedCircle().get(position).getUserBadge() != null && photoModelData.getMytrustedCircle().get(position).getUserBadge().trim().length() > 0) {
			imageLoader.displayImage(activity.getResources().getString(R.string.imageserver)
					+ photoModelData.getMytrustedCircle().get(position).getUserBadge(), holder.imgUserBadge);
			holder.imgUserBadge.setVisibility(View.VISIBLE);
		} else {
			holder.imgUserBadge.setVisibility(View.GONE);
		}
	}

	/**
	 * Starts a fresh ProfileActivity with userId and userName extras; for follow activities the id
	 * passed is that entry's cat_id.
	 */
	private void gotoUserProfile(String userId, String userName) {
		Bundle bundle = new Bundle();
		Intent intent = new Intent(activity, ProfileActivity.class);
		bundle.putString("userId", userId);
		bundle.putString("userName", userName);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}


	/**
	 * The tag string is the follow state the click handler reads, and the icon mirrors it.
	 */
	private void setFollowed(ProfileListAdapter.TrustViewHolder holder) {
		holder.txtFollow.setTag("Followed");
		holder.txtFollow.setImageResource(R.drawable.personbule);
	}

	private void setFollow(ProfileListAdapter.TrustViewHolder holder) {
		holder.txtFollow.setTag("Follow");
		holder.txtFollow.setImageResource(R.drawable.personwhite);
	}

	/**
	 * Shows one photo tile with the shared display options; the container's transition name and
	 * tag are both the image id.
	 */
	private void setPhotoData(ProfileListAdapter.PhotoViewHolder holder, int position) {
		imageLoader.displayImage(photoModelData.getUserImageList().get(position).getImageUrl(), holder.imageView, options);
		// The transition name must be set during bind so the shared-element animation into
		// ImageActivity can pair this tile with its target.
		ViewCompat.setTransitionName(holder.lnrPhotoItem, photoModelData.getUserImageList().get(position).getImageId());
		holder.lnrPhotoItem.setTag(photoModelData.getUserImageList().get(position).getImageId());
		// Passes the whole image list as a serialized extra, together with the tapped position,
		// item id and the owner's username, so ImageActivity can page through every photo from the
		// tapped one.
		holder.lnrPhotoItem.setOnClickListener((v) -> {
			Bundle bundle = new Bundle();
			bundle.putString("page", "profile");
			bundle.putString("msuserimgpage", photoModelData.getUserImageList().get(position).getUsername());
			bundle.putString("itemId", photoModelData.getUserImageList().get(position).getImageId());
			bundle.putInt("position", position);

			Intent i = new Intent(activity, ImageActivity.class);
			bundle.putSerializable("imageList", photoModelData.getUserImageList());
			i.putExtras(bundle);
			// v is the lnrPhotoItem container itself, and findViewById on a view whose own id
			// matches returns that view, so the pair uses the name set during bind.
			Pair<View, String> p1 = Pair.create(v, ViewCompat.getTransitionName(v.findViewById(R.id.lnrPhotoItem)));
			ActivityOptionsCompat options = ActivityOptionsCompat
					.makeSceneTransitionAnimation(activity, p1);

			Bundle optionsBundle = options.toBundle();
			activity.startActivity(i, optionsBundle);
		});

		// Asks for confirmation first; OK builds a JSON body with the api key, signed-in user id,
		// app version, platform "A" and the image's file name as pid, then enqueues an
		// asynchronous DeleteImage call.
		holder.deltedicon.setOnClickListener((view) -> {
				AlertDialog.Builder builder;
				builder = new AlertDialog.Builder(activity);
				builder.setTitle("ReviewSite");
				builder.setMessage("Are you sure you want to delete the photo");
				builder.setPositiveButton("OK", (dialog, which) -> {
					JSONObject deleteImageRequest = new JSONObject();
					try {
						deleteImageRequest.put("apiKey", WelcomeActivity.apiKey);
						deleteImageRequest.put("UserId", HomeActivity.user_id);
						deleteImageRequest.put("appVersion", CommonUtilities.getAppVersionNumber(activity));
						deleteImageRequest.put("platform", "A");
						deleteImageRequest.put("pid", photoModelData.getUserImageList().get(position).getFile_name());
						BridanixService bridanixService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService.class);
						Call<JsonElement> call = bridanixService.DeleteImage(deleteImageRequest.toString());
						call.enqueue(new Callback<JsonElement>() {
							@Override
							public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
								// Any non-null body is taken as success: the image at the bound
								// position leaves the shared list and the adapter is told about
								// the removal and the shift of later rows; onFailure only logs,
								// leaving the list as it was.
								Log.d("onSuccess", String.valueOf(response.body()));
								try {
									if (response.body() != null) {
										photoModelData.getUserImageList().remove(position);
										notifyItemRemoved(position);
										notifyItemRangeChanged(position, photoModelData.getUserImageList().size());
										notifyDataSetChanged();
									}
								} catch (Exception ex) {
									ex.printStackTrace();
									CommonUtilities.customMessage(activity, "Something went wrong");
								}
							}

							@Override
							public void onFailure(Call<JsonElement> call, Throwable t) {
								Log.d("onFailure", t.toString());
							}
						});


					} catch (Exception ex) {
						ex.printStackTrace();
					}

				});
				builder.setNegativeButton("Cancle", (dialog, which) -> dialog.cancel());
				builder.create().show();
			});

		// The delete icon appears only when the image's getUserId equals HomeActivity.username,
		// compared case-insensitively.
		if (photoModelData.getUserImageList().get(position).getUserId().equalsIgnoreCase(HomeActivity.username)) {
			holder.deltedicon.setVisibility(View.VISIBLE);
		} else {
			holder.deltedicon.setVisibility(View.GONE);
		}

	}

	/**
	 * Fills one review card from the review at this position, rereading the list for every value
	 * so the card reflects the list as it stands at bind time.
	 */
	private void setReviewData(ProfileListAdapter.ReviewViewHolder holder, final int position) {
		holder.txtUsername.setText(reviewModels.getReviewModels().get(position).gettcatname());

		// Corporate reviews (getIsCorp "1") show a corporate icon whose tap opens the explanation
		// popup, placed by the trimmed name length.
		if (reviewModels.getReviewModels().get(position).getIsCorp().equalsIgnoreCase("1")) {
			holder.imageUserVerified.setVisibility(View.VISIBLE);
			holder.imageUserVerified.setImageResource(R.drawable.ic_corp);
			holder.imageUserVerified.setOnClickListener((v) -> {
				showPopup(v, holder.txtUsername.getText().toString().trim().length(), holder.txt_stamp_rod);
			});
		} else {
			holder.imageUserVerified.setVisibility(View.GONE);
		}

		// The text is cut to its first 200 characters and a blue "Read More..." suffix is always
		// appended before HTML parsing: a 350-character review shows characters 0 to 199 plus the
		// suffix, and a 120-character one shows whole plus the suffix.
		if (reviewModels.getReviewModels().get(position).getrev().length() > 200)
			holder.txtrev.setText(Html.fromHtml(reviewModels.getReviewModels().get(position).getrev().substring(0, 200) + "<font color=#395fa4> Read More</font><font color=#395fa4>...</font>"));
		else
			holder.txtrev.setText(Html.fromHtml(reviewModels.getReviewModels().get(position).getrev() + "<font color=#395fa4> Read More</font><font color=#395fa4>...</font>"));
		holder.reviewTitle.setText(reviewModels.getReviewModels().get(position).getTitle());
		// Written only when getrevdate is non-null, as "date | N View" for a read count of exactly
		// "1" and "Views" otherwise.
		if (reviewModels.getReviewModels().get(position).getrevdate() != null) {

			if (reviewModels.getReviewModels().get(position).getreadcount() != null
					&& reviewModels.getReviewModels().get(position).getreadcount().toString().trim()
					.equalsIgnoreCase("1")) {
				holder.dateViews.setText(reviewModels.getReviewModels().get(position).getrevdate().replace(",", ",").trim() + " | "
						+ reviewModels.getReviewModels().get(position).getreadcount() + " View");
			} else {
				holder.dateViews.setText(reviewModels.getReviewModels().get(position).getrevdate().replace(",", ",").trim() + " | "
						+ reviewModels.getReviewModels().get(position).getreadcount() + " Views");
			}
		}
		// "0" hides the video icon and "1" shows it; any other value or null leaves the view as it
		// was.
		if (reviewModels.getReviewModels().get(position).getVideoIcon() != null) {
			if (reviewModels.getReviewModels().get(position).getVideoIcon().equalsIgnoreCase("0")) {
				holder.video_review.setVisibility(View.GONE);
			} else if (reviewModels.getReviewModels().get(position).getVideoIcon().equalsIgnoreCase("1")) {
				holder.video_review.setVisibility(View.VISIBLE);

			}
		}


		// Zero, blank or null counts are omitted and "1" takes the singular: 3 likes with 1
		// comment gives "3 likes, 1 comment", 0 likes with 2 comments gives "2 comments", and both
		// zero leave the line empty, which is why it is cleared first on a recycled holder.
		String likes = "";
		holder.likeComments.setText("");
		if (reviewModels.getReviewModels().get(position).getRatingcount() != null && reviewModels.getReviewModels().get(position).getRatingcount().trim().length() > 0
				&& !reviewModels.getReviewModels().get(position).getRatingcount().trim().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
			if (reviewModels.getReviewModels().get(position).getRatingcount().equalsIgnoreCase("1")) {
				likes = reviewModels.getReviewModels().get(position).getRatingcount() + " like";
			} else {
				likes = reviewModels.getReviewModels().get(position).getRatingcount() + " likes";
			}

		}


		if (likes.length() > 0) {
			if (reviewModels.getReviewModels().get(position).getcomentcount() != null && reviewModels.getReviewModels().get(position).getcomentcount().trim().length() > 0
					&& !reviewModels.getReviewModels().get(position).getcomentcount().trim().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
				if (reviewModels.getReviewModels().get(position).getcomentcount().equalsIgnoreCase("1"))
					holder.likeComments.setText(likes + ", " + reviewModels.getReviewModels().get(position).getcomentcount() + " comment");
				else {
					holder.likeComments.setText(likes + ", " + reviewModels.getReviewModels().get(position).getcomentcount() + " comments");
				}
			} else {
				holder.likeComments.setText(likes);
			}
		} else {
			if (reviewModels.getReviewModels().get(position).getcomentcount() != null && reviewModels.getReviewModels().get(position).getcomentcount().trim().length() > 0
					&& !reviewModels.getReviewModels().get(position).getcomentcount().trim().equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
				if (reviewModels.getReviewModels().get(position).getcomentcount().equalsIgnoreCase("1"))
					holder.likeComments.setText(reviewModels.getReviewModels().get(position).getcomentcount() + " comment");
				else {
					holder.likeComments.setText(reviewModels.getReviewModels().get(position).getcomentcount() + " comments");
				}
			}
		}


		// Loads the product image into the circular view; see loadImage for the cache lookup.
		loadImage(holder.userimage, position);
		holder.reviewDivider.setVisibility(View.VISIBLE);

		// Advice posts (getIsAdvice "True" in any case) hide the rating bar; other reviews show it
		// read-only with the rating's integer part, so 4.7 appears as 4 stars.
		if (reviewModels.getReviewModels().get(position).getIsAdvice() != null && reviewModels.getReviewModels().get(position).getIsAdvice().equalsIgnoreCase("True")) {
			holder.res_rating1.setVisibility(View.GONE);
		} else {
			holder.res_rating1.setIsIndicator(true);
			holder.res_rating1.setRating(reviewModels.getReviewModels().get(position).getrating().intValue());
			holder.res_rating1.setVisibility(View.VISIBLE);
		}


		setStamps(reviewModels.getReviewModels().get(position).getStampData(), holder, position);


		// The card body opens the read-review sheet with getreview_id, while the name and image
		// open the category screen through redirectToRAR.
		holder.linearReadAllContainer.setOnClickListener((v) -> {
			navigateToReadReview(reviewModels.getReviewModels().get(position).getcat_id() + "",
					reviewModels.getReviewModels().get(position).getreview_id() + "");
		});

		holder.txtUsername.setOnClickListener((v) -> {
			redirectToRAR(reviewModels.getReviewModels().get(position).getLevel(), reviewModels.getReviewModels().get(position).getcat_id() + "");
		});

		holder.userimage.setOnClickListener((v) -> {
			redirectToRAR(reviewModels.getReviewModels().get(position).getLevel(), reviewModels.getReviewModels().get(position).getcat_id() + "");
		});

	}

	/**
	 * Shows an explanation bubble next to a tapped badge. An ImageView anchor means the corporate
	 * icon and anything else means the ROD stamp, and the anchor's screen position sets where the
	 * bubble goes.
	 */
	private void showPopup(View anchorView, int length, TextView stampRod) {

		int[] location = new int[2];
		anchorView.getLocationOnScreen(location);
		Point point = new Point();
		point.x = location[0];
		point.y = location[1];


		LayoutInflater layoutInflater
				= (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupView = layoutInflater.inflate(R.layout.rar_popup_layout, null);


		RelativeLayout layout = popupView.findViewById(R.id.popup);

		TextView textView = popupView.findViewById(R.id.txtCorporate);

		// For the corporate icon, names shorter than 14 characters get the inverted background
		// with a left-anchored bubble, and longer names the normal background anchored from the
		// right; for the stamp the choice follows whether the stamp is visible.
		if (anchorView instanceof ImageView) {
			if (length < 14) {
				layout.setBackgroundResource(R.drawable.rar_popup_bg_inverted);
			} else {
				layout.setBackgroundResource(R.drawable.rar_popup_bg);
			}
			textView.setText(activity.getResources().getString(R.string.txtVerBrand));
		} else {
			if (stampRod != null && stampRod.getVisibility() == View.VISIBLE) {
				layout.setBackgroundResource(R.drawable.rar_popup_bg);
			} else {
				layout.setBackgroundResource(R.drawable.rar_popup_bg_inverted);
			}
			textView.setText(activity.getResources().getString(R.string.txtRod));
		}

		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		Display display = activity.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		int height = size.y;
		PopupWindow pw = new PopupWindow(activity);
		pw.setContentView(popupView);
		// Width is 25% of the display width on tablets and 40% on phones, so a 1080-pixel-wide
		// phone gets a 432-pixel bubble; height wraps the content.
		boolean isTablet = activity.getResources().getBoolean(R.bool.isTablet);
		if (isTablet) {
			pw.setWidth((int) (width * .25));
		} else {
			pw.setWidth((int) (width * .4));
		}
		pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		pw.setFocusable(true);
		pw.setAnimationStyle(R.style.DialogSlideAnim);
		pw.setBackgroundDrawable(new BitmapDrawable());

		if (anchorView instanceof ImageView) {
			if (length < 14) {
				// Left-anchored: x is the anchor's left edge, and y is raised by twice the anchor
				// height so the bubble sits above the icon.
				pw.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT, point.x, point.y - anchorView.getHeight() - anchorView.getHeight());
			} else {
				// With Gravity.RIGHT the x offset counts from the screen's right edge, so device
				// width minus anchor x minus anchor width lines the bubble's right edge up with
				// the anchor's: width 1080, x 900 and anchor width 60 give 120.
				pw.showAtLocation(popupView, Gravity.TOP | Gravity.RIGHT, CommonUtilities.getDeviceWidth(activity) - point.x - anchorView.getWidth(), point.y - anchorView.getHeight() - anchorView.getHeight());
			}
		} else {
			if (stampRod != null && stampRod.getVisibility() == View.VISIBLE) {
				// For the stamp the lift is one and a half anchor heights, and the left-anchored
				// form also moves right by 20% of the anchor width.
				pw.showAtLocation(popupView, Gravity.TOP | Gravity.RIGHT, CommonUtilities.getDeviceWidth(activity) - point.x - anchorView.getWidth(), point.y - anchorView.getHeight() - (anchorView.getHeight() / 2));
			} else {
				pw.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT, point.x + (int) (anchorView.getWidth() * .2), point.y - anchorView.getHeight() - (anchorView.getHeight() / 2));
			}
		}
	}

	/**
	 * The stamp and thank-you views start hidden, and the stamp view starts with its ROD label and
	 * background; each code then turns on its own views. Codes 12 to 17 and 11 make the stamp view
	 * visible and clickable. Code 10 relabels that same view "Fake" and makes it unclickable.
	 */
	private void setStamps(String stampType, ReviewViewHolder holder, final int position) {
		// Background and label are restored on every bind because code 10 swaps them for the Fake
		// look; without the reset, a recycled card could keep Fake under a different code.
		holder.txt_stamp_rod.setVisibility(View.GONE);
		holder.txt_stamp_rod.setBackground(ContextCompat.getDrawable(activity, R.drawable.rar_green_rounded));
		holder.txt_stamp_rod.setText(R.string.profile_rod);
		holder.txtThankYou.setVisibility(View.GONE);
		holder.txt_stamp.setVisibility(View.GONE);

		// A null or blank code hides all three views and makes the stamp unclickable, as code 18
		// does; a code with no case keeps the reset state with every view hidden.
		if (stampType != null && stampType.trim().length() > 0) {
			switch (stampType) {
				case "1":
					holder.txtThankYou.setVisibility(View.GONE);
					holder.txt_stamp_rod.setVisibility(View.VISIBLE);
					break;
				case "2": {
					holder.txtThankYou.setVisibility(View.GONE);
					holder.txt_stamp.setVisibility(View.VISIBLE);
					holder.txt_stamp.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_fake));
					holder.txt_stamp.setText("Fake");
					holder.txt_stamp_rod.setVisibility(View.GONE);
					break;
				}
				// Codes 3, 5 and 7 show only a thank-you line, reading "Thank You", "Response
				// Received" and "Issue Resolved" respectively.
				case "3":
					holder.txtThankYou.setVisibility(View.VISIBLE);
					holder.txt_stamp.setVisibility(View.GONE);
					holder.txtThankYou.setText("Thank You");
					holder.txt_stamp_rod.setVisibility(View.GONE);
					break;
				case "4": {
					holder.txtThankYou.setVisibility(View.VISIBLE);
					holder.txt_stamp.setVisibility(View.VISIBLE);
					holder.txt_stamp.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_verified));
					holder.txt_stamp.setText("Verified Review");
					holder.txt_stamp_rod.setVisibility(View.GONE);
					break;
				}
				case "5":
					holder.txtThankYou.setVisibility(View.VISIBLE);
					holder.txt_stamp.setVisibility(View.GONE);
					holder.txtThankYou.setText("Response Received");
					holder.txt_stamp_rod.setVisibility(View.GONE);
					break;
				case "6": {
					holder.txtThankYou.setVisibility(View.VISIBLE);
					holder.txt_stamp.setVisibility(View.VISIBLE);
					holder.txt_stamp.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_verified));
					holder.txt_stamp.setText("Verified Review");
					holder.txtThankYou.setText("Response Received");
					holder.txt_stamp_rod.setVisibility(View.GONE);
					break;
				}
				case "7":
					holder.txtThankYou.setVisibility(View.VISIBLE);
					holder.txt_stamp.setVisibility(View.GONE);
					holder.txtThankYou.setText("Issue Resolved");
					holder.txt_stamp_rod.setVisibility(View.GONE);
					break;
				case "8":
					holder.txtThankYou.setVisibility(View.VISIBLE);
					holder.txt_stamp.setVisibility(View.VISIBLE);
					holder.txt_stamp.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_verified));
					holder.txtThankYou.setText("Issue Resolved");
					holder.txt_stamp.setText("Verified Review");
					holder.txt_stamp_rod.setVisibility(View.GONE);
					break;
				// Codes 12 to 14 show the stamp, the Verified Review badge and a thank-you line;
				// 13 and 14 set their own thank-you text, and 12 sets none.
				case "12": {
					holder.txtThankYou.setVisibility(View.VISIBLE);
					holder.txt_stamp_rod.setVisibility(View.VISIBLE);
					holder.txt_stamp_rod.setClickable(true);
					holder.txt_stamp.setVisibility(View.VISIBLE);
					holder.txt_stamp.setText("Verified Review");
					holder.txt_stamp.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_verified));
					break;
				}
				case "13": {
					holder.txtThankYou.setVisibility(View.VISIBLE);
					holder.txtThankYou.setText("Issue Resolved");
					holder.txt_stamp_rod.setVisibility(View.VISIBLE);
					holder.txt_stamp_rod.setClickable(true);
					holder.txt_stamp.setVisibility(View.VISIBLE);
					holder.txt_stamp.setText("Verified Review");
					holder.txt_stamp.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_verified));
					break;
				}
				case "14": {
					holder.txtThankYou.setVisibility(View.VISIBLE);
					holder.txtThankYou.setText("Response Received");
					holder.txt_stamp_rod.setVisibility(View.VISIBLE);
					holder.txt_stamp_rod.setClickable(true);
					holder.txt_stamp.setVisibility(View.VISIBLE);
					holder.txt_stamp.setText("Verified Review");
					holder.txt_stamp.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_verified));
					break;
				}
				// Codes 15 to 17 pair the stamp with a thank-you line only, with no Verified
				// Review badge.
				case "15":
					holder.txtThankYou.setVisibility(View.VISIBLE);
					holder.txtThankYou.setText("Thank You");
					holder.txt_stamp_rod.setVisibility(View.VISIBLE);
					holder.txt_stamp_rod.setClickable(true);
					break;
				case "16":
					holder.txtThankYou.setVisibility(View.VISIBLE);
					holder.txtThankYou.setText("Issue Resolved");
					holder.txt_stamp_rod.setVisibility(View.VISIBLE);
					holder.txt_stamp_rod.setClickable(true);
					break;
				case "17":
					holder.txtThankYou.setVisibility(View.VISIBLE);
					holder.txtThankYou.setText("Response Received");
					holder.txt_stamp_rod.setVisibility(View.VISIBLE);
					holder.txt_stamp_rod.setClickable(true);
					break;
				case "18":
					holder.txtThankYou.setVisibility(View.GONE);
					holder.txt_stamp.setVisibility(View.GONE);
					holder.txt_stamp_rod.setVisibility(View.GONE);
					holder.txt_stamp_rod.setClickable(false);
					break;
				case "9":
					holder.txtThankYou.setVisibility(View.GONE);
					holder.txt_stamp.setVisibility(View.VISIBLE);
					holder.txt_stamp.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_verified));
					holder.txt_stamp.setText("Verified Review");
					holder.txt_stamp_rod.setVisibility(View.GONE);
					break;
				case "10":
					holder.txtThankYou.setVisibility(View.GONE);
					holder.txt_stamp.setVisibility(View.VISIBLE);
					holder.txt_stamp.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_verified));
					holder.txt_stamp.setText("Verified Review");
					holder.txt_stamp_rod.setVisibility(View.VISIBLE);
					holder.txt_stamp_rod.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_fake));
					holder.txt_stamp_rod.setText("Fake");
					holder.txt_stamp_rod.setClickable(false);
					break;
				case "11":
					holder.txtThankYou.setVisibility(View.GONE);
					holder.txt_stamp.setVisibility(View.VISIBLE);
					holder.txt_stamp_rod.setVisibility(View.VISIBLE);
					holder.txt_stamp_rod.setClickable(true);
					holder.txt_stamp.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_verified));
					holder.txt_stamp.setText("Verified Review");
					break;
			}
		} else {
			holder.txtThankYou.setVisibility(View.GONE);
			holder.txt_stamp.setVisibility(View.GONE);
			holder.txt_stamp_rod.setVisibility(View.GONE);
			holder.txt_stamp_rod.setClickable(false);
		}

		// Runs after the switch so it sees the final label: the popup listener is attached only
		// while the label reads ROD, so the Fake label of code 10 never opens it.
		if (holder.txt_stamp_rod.getText().toString().equalsIgnoreCase("ROD")) {
			holder.txt_stamp_rod.setOnClickListener((v) -> {
				showPopup(v, holder.txtUsername.getText().toString().length(), holder.txt_stamp_rod);
			});
		}

		// Restaurant reviews (getIsMsRestaurants "1") force the main stamp visible whatever the
		// code did; placed before the reset or the switch, this would be undone.
		if (reviewModels.getReviewModels().get(position).getIsMsRestaurants() != null && reviewModels.getReviewModels().get(position).getIsMsRestaurants().equalsIgnoreCase("1")) {
			holder.txt_stamp.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Opens the read-review bottom sheet on the host ProfileActivity under the tag
	 * add_photo_dialog_fragment, hands it the review and category ids, and registers the host as
	 * both its listener and its re-open listener. The host is then told the sheet opened and keeps
	 * the fragment; any other host type makes the cast throw ClassCastException.
	 */
	private void navigateToReadReview(String catId, String reviewId) {
		ReadReviewBottomSheetFragment fragment = ReadReviewBottomSheetFragment.Companion.newInstance();
		fragment.show(((ProfileActivity) activity).getSupportFragmentManager(), "add_photo_dialog_fragment");
		fragment.setReviewId(reviewId);
		fragment.setCatId(catId);
		fragment.setListener(((ProfileActivity) activity));
		fragment.setRRreOpenListener(((ProfileActivity) activity));
		((ProfileActivity) activity).rrOpened();
		((ProfileActivity) activity).setReadReview(fragment);
	}

	/**
	 * Shows the product image for a review, choosing between a cached copy and the remote URL.
	 */
	private void loadImage(ImageView prodImage, final int position) {

		if (reviewModels.getReviewModels().get(position).getprodimg() != null
				&& reviewModels.getReviewModels().get(position).getprodimg().trim().length() > 0) {
			File imageFile = null;

			imageFile = DiskCacheUtils.findInCache(reviewModels.getReviewModels().get(position).getprodimg(), imageLoader.getDiskCache());

			if (imageFile != null) {

				String path = "file://" + imageFile.getPath();
				imageLoader.displayImage(path, prodImage, new SimpleImageLoadingListener() {

					@Override
					public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
						// The finished bitmap is posted to the view's queue and set there, after
						// which the base listener is still called.
						prodImage.post(new Runnable() {
							@Override
							public void run() {
								prodImage.setImageBitmap(loadedImage);
							}
						});
						super.onLoadingComplete(imageUri, view, loadedImage);
					}
				});
			} else {
				imageLoader.displayImage(reviewModels.getReviewModels().get(position).getprodimg(), prodImage, new SimpleImageLoadingListener() {

					@Override
					public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
						prodImage.post(new Runnable() {
							@Override
							public void run() {
								prodImage.setImageBitmap(loadedImage);
							}
						});
						super.onLoadingComplete(imageUri, view, loadedImage);
					}
				});
			}
		} else {
			// A null or blank image URL shows the card_border colour instead of any image.
			prodImage.setImageResource(R.color.card_border);
		}
	}

	@Override
	public int getItemCount() {

		// One extra footer row is added when the matching source's load-more flag is "1": 10
		// reviews with load-more "1" give 11 rows, and getItemViewType maps position 10 to
		// FOOTER_ITEM. Unrecognised types always give exactly one row.
		if (listType.equalsIgnoreCase("reviews")) {

			if (reviewModels.getLoadMore() != null && reviewModels.getLoadMore().equalsIgnoreCase("1")) {
				return (reviewModels.getReviewModels().size() + 1);
			}
			return reviewModels.getReviewModels().size();

		} else if (listType.equalsIgnoreCase("photos")) {
			if (photoModelData.getLoadMore() != null && photoModelData.getLoadMore().equalsIgnoreCase("1")) {
				return (photoModelData.getUserImageList().size() + 1);
			}
			return photoModelData.getUserImageList().size();
		} else if (listType.equalsIgnoreCase("follower")) {
			if (photoModelData.getLoadMore() != null && photoModelData.getLoadMore().equalsIgnoreCase("1")) {
				return (photoModelData.getMytrustedCircle().size() + 1);
			}
			return photoModelData.getMytrustedCircle().size();
		} else if (listType.equalsIgnoreCase("activities")) {
			if (reviewModels.getLoadMore() != null && reviewModels.getLoadMore().equalsIgnoreCase("1")) {
				return (reviewModels.getReviewModels().size() + 1);
			}
			return reviewModels.getReviewModels().size();
		} else {
			return 1;
		}
	}

	@Override
	public int getItemViewType(int position) {
		// A position equal to the list size is the footer slot, reached only when getItemCount
		// added it; a review whose rating's string form is "11" becomes a top-recommended row
		// instead of a normal card.
		if (listType.equalsIgnoreCase("reviews")) {
			if (position == reviewModels.getReviewModels().size()) {
				return FOOTER_ITEM;
			} else if (reviewModels.getReviewModels().get(position).getrating() != null &&
					String.valueOf(reviewModels.getReviewModels().get(position).getrating()).equalsIgnoreCase("11")) {
				return TOP_RECOMMENDED;
			} else {
				return REVIEW_ITEM;
			}
		} else if (listType.equalsIgnoreCase("photos")) {
			if (position == photoModelData.getUserImageList().size()) {
				return FOOTER_ITEM;
			} else
				return PHOTO_ITEM;
		} else if (listType.equalsIgnoreCase("follower")) {
			if (position == photoModelData.getMytrustedCircle().size()) {
				return FOOTER_ITEM;
			} else
				return FOLLOWER_ITEM;
		} else if (listType.equalsIgnoreCase("activities")) {
			if (position == reviewModels.getReviewModels().size()) {
				return FOOTER_ITEM;
			} else
				return ACTIVITIES_ITEM;
		} else {
			// In the single-row case an empty listType shows the no-result row, and any other
			// unrecognised value the loader row.
			if (listType.equalsIgnoreCase("")) {
				return NO_RESULT_ITEM;
			} else {
				return LOADER_ITEM;
			}
		}

	}


	/**
	 * Stores the list object itself and refreshes every row, so later edits to that object show on
	 * the next bind.
	 */
	public void setReviewList(ReviewModelData reviewModels) {
		this.reviewModels = reviewModels;
		notifyDataSetChanged();
	}

	/**
	 * Writes the field shared with followers; the item-changed call targets the slot at the list's
	 * size, the footer position, before the full refresh redraws everything. A null argument
	 * throws NullPointerException because the size is read first.
	 */
	public void setPhotoModelData(PhotoModelData photoModelData) {
		this.photoModelData = photoModelData;
		notifyItemChanged(photoModelData.getUserImageList().size());
		notifyDataSetChanged();
	}

	public PhotoModelData getPhotoModelData() {
		return this.photoModelData;
	}

	/**
	 * Same as setPhotoModelData but sized by the follower list; both setters overwrite the same
	 * field.
	 */
	public void setFollowerData(PhotoModelData photoModelData) {
		this.photoModelData = photoModelData;
		notifyItemChanged(photoModelData.getMytrustedCircle().size());
		notifyDataSetChanged();
	}

	/**
	 * The id is simply the position, so it changes whenever rows shift.
	 */
	@Override
	public long getItemId(int positions) {
		return positions;

	}

	/**
	 * Must be called before any tap that reaches AdapterListener.
	 */
	public void setListener(AdapterListener adapterListener) {
		this.adapterListener = adapterListener;
	}

	/**
	 * Follower-row views, looked up once per holder; txtFollow is an image acting as the follow
	 * toggle, with its state kept in the view tag.
	 */
	class TrustViewHolder extends RecyclerView.ViewHolder {

		public TextView productname, title, msid, trustid, reviewcnt;
		public ImageView  txtFollow,imgUserBadge;
		public View followerSeperator;
		public CircularImageView imageView;
		public TextView catId;
		public ImageView profileVerified;
		public LinearLayout followMainLayout;


		public TrustViewHolder(View v) {
			super(v);

			title = (TextView) v.findViewById(R.id.reviewtitle);
			msid = (TextView) v.findViewById(R.id.msid);
			trustid = (TextView) v.findViewById(R.id.trustid);
			productname = (TextView) v.findViewById(R.id.productname);
			reviewcnt = (TextView) v.findViewById(R.id.userreview_count);
			profileVerified = v.findViewById(R.id.profileVerified);
			imageView = v.findViewById(R.id.userimage);
			txtFollow = v.findViewById(R.id.txtFollow);
			followMainLayout = v.findViewById(R.id.followMainLayout);
			followerSeperator = v.findViewById(R.id.followerSeperator);
			imgUserBadge = v.findViewById(R.id.imgUserBadge);
		}
	}


	/**
	 * One layout serves every activity type; setActivitiesData shows or hides its blocks per row.
	 */
	public class ActivitiesViewHolder extends RecyclerView.ViewHolder {

		public TextView productname, title, level, dateTime;
		public TextView catId, product;
		public TextView catid;
		public ImageView imageView;
		public TextView commentText;
		public View seperatorView, activitySeperator;
		public LinearLayout lnrreviewdesc;
		public TextView txtBeenHere;
		public TextView txtBeenProductName;
		public TextView txtBeenProductLocation;
		public TextView btnAddReview;
		public TextView btnAddPhoto;
		public LinearLayout lnrBeenHere;

		public ActivitiesViewHolder(View v) {
			super(v);


			lnrreviewdesc = (LinearLayout) v.findViewById(R.id.lnrreviewdesc);
			title = (TextView) v.findViewById(R.id.typeofactivity);
			productname = (TextView) v.findViewById(R.id.productname);
			dateTime = (TextView) v.findViewById(R.id.dateTime);
			level = (TextView) v.findViewById(R.id.level);
			catId = (TextView) v.findViewById(R.id.catid);
			imageView = v.findViewById(R.id.userimage);
			product = v.findViewById(R.id.product);
			commentText = v.findViewById(R.id.commentText);
			seperatorView = v.findViewById(R.id.seperatorView);
			activitySeperator = v.findViewById(R.id.activitySeperator);
			// itemView is the v passed to super, so these lookups search the same row.
			txtBeenHere = itemView.findViewById(R.id.txtBeenHere);
			txtBeenProductName = itemView.findViewById(R.id.txtBeenProductName);
			txtBeenProductLocation = itemView.findViewById(R.id.txtBeenProductLocation);
			btnAddReview = itemView.findViewById(R.id.btnAddReview);
			btnAddPhoto = itemView.findViewById(R.id.btnAddPhoto);
			lnrBeenHere = itemView.findViewById(R.id.lnrBeenHere);

		}
	}

	/**
	 * Footer row showing the load-more spinner.
	 */
	class ProgressBarViewHolder extends RecyclerView.ViewHolder {
		public ProgressBar progressBar;

		public ProgressBarViewHolder(View v) {
			super(v);
			// The footer background is forced to white, independent of the layout.
			v.setBackgroundColor(Color.parseColor("#ffffff"));
			progressBar = v.findViewById(R.id.progressBar);
		}
	}

	/**
	 * Photo-tile views; deltedicon is the imageView3 delete button.
	 */
	class PhotoViewHolder extends RecyclerView.ViewHolder {

		public RelativeLayout lnrPhotoItem;
		public TypefaceTextView txtmsg;
		public ImageView imageView;

		public ImageView deltedicon;
		public PhotoViewHolder(View v) {
			super(v);


			imageView = (ImageView) v.findViewById(R.id.imggrid);
			lnrPhotoItem = v.findViewById(R.id.lnrPhotoItem);
			deltedicon = v.findViewById(R.id.imageView3);

		}
	}

	class ReviewViewHolder extends RecyclerView.ViewHolder {


		public TextView txtUsername;
		public TextView reviewTitle;
		public TextView dateViews;
		public CircularImageView userimage;
		public ImageView video_review;
		public RatingBar res_rating1;
		public TextView txtrev;
		public TextView txt_stamp, txt_stamp_rod, txtThankYou;
		public TextView likeComments;
		public View reviewDivider;
		public ImageView imageUserVerified;
		public LinearLayout linearReadAllContainer;

		public ReviewViewHolder(View v) {
			super(v);
			txtUsername = (TextView) v.findViewById(R.id.txtUsername);
			txtrev = (TextView) v.findViewById(R.id.txtrev);
			reviewTitle = v.findViewById(R.id.reviewTitle);
			userimage = v.findViewById(R.id.userimage);
			video_review = (ImageView) v.findViewById(R.id.video_review);
			dateViews = (TextView) v.findViewById(R.id.dateViews);
			res_rating1 = (RatingBar) v.findViewById(R.id.res_rating1);
			txt_stamp_rod = v.findViewById(R.id.txt_stamp_rod);
			txt_stamp = v.findViewById(R.id.txt_stamp);
			likeComments = v.findViewById(R.id.likeComments);
			reviewDivider = v.findViewById(R.id.reviewDivider);
			txtThankYou = v.findViewById(R.id.txtThankYou);
			imageUserVerified = v.findViewById(R.id.imageUserVerified);
			linearReadAllContainer = v.findViewById(R.id.linearReadAllContainer);

		}
	}

	class floatingViewHolder extends RecyclerView.ViewHolder {

		public final FloatingActionButton imageViewFLOAT;

		public floatingViewHolder(View v) {
			super(v);
			imageViewFLOAT = v.findViewById(R.id.photoadd);
		}
	}

	/**
	 * Top-recommended row that handles its own tap instead of getting a listener during bind.
	 */
	class TopArticlesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public TextView latestReviewTitle;
		public LinearLayout lnrMain;


		public TopArticlesViewHolder(View v) {
			super(v);
			lnrMain = (LinearLayout) v.findViewById(R.id.lnrMain);
			latestReviewTitle = (TextView) v.findViewById(R.id.latestReviewTitle);

			// The cast requires the title's parent in latest_review_item to be a RelativeLayout;
			// the title then gets a 10 dp top margin.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) latestReviewTitle.getLayoutParams();
			params.topMargin = CommonUtilities.dpToPx(10, activity);
			latestReviewTitle.setLayoutParams(params);

			lnrMain.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Reads the holder's position at tap time, and fills the catName extra from getprodimg
			// and catId from getcat_id.
			if (v.getId() == R.id.lnrMain) {
				Intent intent = new Intent(activity, TopRecommendedActivity.class);
				intent.putExtra("catName", reviewModels.getReviewModels().get(getPosition()).getprodimg());
				intent.putExtra("catId", reviewModels.getReviewModels().get(getPosition()).getcat_id());
				activity.startActivity(intent);
			}
		}
	}

	public class NoResultViewHolder extends RecyclerView.ViewHolder {
		public TextView txtNoResults;
		public TextView btnProfileUploadPhoto;

		public NoResultViewHolder(View v) {
			super(v);
			txtNoResults = (TextView) v.findViewById(R.id.txtNoResults);
			btnProfileUploadPhoto = (TextView) v.findViewById(R.id.btnProfileUploadPhoto);

		}
	}


	/**
	 * Does not notify the RecyclerView, so call it before the no-result row binds or refresh
	 * afterwards.
	 */
	public void setNoData(String noResultText, String btnText) {
		this.noResultText = noResultText;
		this.buttonText = btnText;
	}

	/**
	 * Holds two alternative loaders; the bind step shows one per device class.
	 */
	private class LoaderViewHolder extends RecyclerView.ViewHolder {

		public LinearLayout linearReadAllProgressBar;
		public LoaderView readAllSkypeLoader;

		public LoaderViewHolder(View v) {
			super(v);
			linearReadAllProgressBar = v.findViewById(R.id.linearReadAllProgressBar);
			readAllSkypeLoader = v.findViewById(R.id.readAllSkypeLoader);
		}
	}

	/**
	 * Implemented by the host: noResultButtonClicked comes from the no-result row, photoDialog
	 * gets a category id and the name before the separator, and addToTrust gets the followed
	 * user's id and row position.
	 */
	interface AdapterListener {
		void noResultButtonClicked();

		void photoDialog(String catId, String catName);

		void addToTrust(String userId, int position);
	}


	/**
	 * With no connection only a message is shown and nothing is sent. Otherwise an UntrustTask
	 * gets a URL built from the mshost resource with the api key, both user ids and the app
	 * version as query parameters, plus the tag usertimelineuntrust.
	 */
	private void untrustUser(String userid, String untrustuserid,
	                         final int unFollowPosition) {
		if (CommonUtilities.isNetworkConnection(activity)) {
			new UntrustTask(activity, "unTrust").execute(new String[]{
					activity.getString(R.string.mshost)
							+ "/android/appnew.asmx/unfollow_member?apikey="
							+ WelcomeActivity.apiKey + "&user_id=" + userid
							+ "&untrust_user_id=" + untrustuserid
							+ "&current_version="
							+ CommonUtilities.getAppVersionNumber(activity),
					"usertimelineuntrust"});
		} else {
			CommonUtilities.customMessage(activity,
					activity.getResources().getString(R.string.network_connection));
		}
	}

	/**
	 * Follow requests go entirely through the host; the position is passed on so the host can
	 * update that row.
	 */
	private void addToTrust(String trustUserId, final int followPosition) {
		adapterListener.addToTrust(trustUserId, followPosition);
	}
}
