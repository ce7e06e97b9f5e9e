/*
 * Backs a list of suggested people to trust, one TrustSuggestionModel per row, with name,
 * username, review count, verified and corporate marks, badge and profile picture. The caller must
 * set the list through setArryListTrustSuggestion before use, and the context must be both an
 * Activity and a BridaNixAppActivity. A tap on the follow icon flips the model's flag and icon and
 * broadcasts the change with a "Trust" or "Untrust" action extra. addToTrust or untrustUser then
 * sends the request as a background task. Message and avatar taps build a fresh Bundle and open
 * the chat or profile screen.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.ChatWindowActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.async.AsyncTask;
import com.bridanix.async.DownloadPeopleTrust;
import com.bridanix.async.UntrustTask;
import com.bridanix.intefaces.PeopleTrustInterface;
import com.bridanix.intefaces.UnTrustedInterface;
import com.bridanix.models.TrustSuggestionModel;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.utility.CircularImageView;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class PeopleTrustSuggestionAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Rows to show, owned by the caller and null until setArryListTrustSuggestion is called. Every
	 * index is displayed.
	 */
	private ArrayList<TrustSuggestionModel> arryListTrustSuggestion;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	/**
	 * Passed to each DownloadPeopleTrust task that addToTrust starts.
	 */
	private PeopleTrustInterface peopleTrustInterface;
	private UnTrustedInterface unTrustedInterface;

	/**
	 * The context is cast to Activity and BridaNixAppActivity, so it must be both. Profile
	 * pictures use a stub image for loading, empty URIs and failures. They are cached on disk
	 * only.
	 */
	public PeopleTrustSuggestionAdapter(Context context,
			PeopleTrustInterface peopleTrustInterface ) {
		this.context = context;
		this.peopleTrustInterface = peopleTrustInterface;
		imageLoader = ImageLoader.getInstance();
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_profile_picture)
				.showImageForEmptyUri(R.drawable.ic_profile_picture)
				.showImageOnFail(R.drawable.ic_profile_picture)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
				.cacheOnDisc(true).build();

	}

	@Override
	public int getCount() {
		// One row per suggestion, with no extra leading row as PeopleKnowAdapter has.
		return arryListTrustSuggestion.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Views of one row, created anew in every getView call and stored as the row's tag.
	 */
	class ViewHolderItem {
		private CircularImageView imgKnowUser;
		private ImageView imgKnowAddToCircle,imgUserBadge;
		private TextView txtKnowUsername, txtKnowRating, txtKnowMsId;
		private ImageView txtFollow, txtMessage, imgVerified;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolderItem viewHolder;
		View view = null;
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();

		// A new row is inflated on every call and convertView is not reused, so the visibility and
		// drawable changes below start from the layout defaults.
		view = inflater.inflate(R.layout.people_know_row_item, parent,
				false);
		viewHolder = new ViewHolderItem();

		viewHolder.imgKnowUser = (CircularImageView) view
				.findViewById(R.id.imgKnowUser);
		viewHolder.imgKnowUser = (CircularImageView) view
				.findViewById(R.id.imgKnowUser);
		viewHolder.txtKnowUsername = (TextView) view
				.findViewById(R.id.txtKnowUsername);
		viewHolder.txtKnowRating = (TextView) view
				.findViewById(R.id.txtKnowRating);
		viewHolder.imgKnowAddToCircle = (ImageView) view
				.findViewById(R.id.imgKnowAddToCircle);
		viewHolder.txtKnowMsId = (TextView) view
				.findViewById(R.id.txtKnowMsId);
		viewHolder.txtMessage = (ImageView) view
				.findViewById(R.id.txtMessage);
		viewHolder.txtFollow = (ImageView) view.findViewById(R.id.txtFollow);
		viewHolder.imgVerified = (ImageView) view
				.findViewById(R.id.imageVerified);

		viewHolder.imgUserBadge = (ImageView) view.findViewById(R.id.imgUserBadge);
		viewHolder.txtKnowUsername
				.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
		viewHolder.txtKnowRating
				.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
		viewHolder.txtKnowMsId
				.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
		context.getResources().getBoolean(R.bool.isTablet);
		view.setTag(viewHolder);

		// A non-blank full name is the main line with the username under it. A null or blank name
		// puts the username on both lines.
		if (arryListTrustSuggestion.get(position).getFullName() != null
				&& arryListTrustSuggestion.get(position).getFullName().trim()
						.length() > 0) {
			viewHolder.txtKnowUsername.setText(arryListTrustSuggestion.get(
					position).getFullName());
			viewHolder.txtKnowMsId.setText(arryListTrustSuggestion.get(
					position).getUsername());
		} else {
			viewHolder.txtKnowMsId.setText(arryListTrustSuggestion.get(
					position).getUsername());
			viewHolder.txtKnowUsername.setText(arryListTrustSuggestion.get(
					position).getUsername());
		}
		// The singular is used only for exactly "1": "1" gives "1 Review", and "12" gives "12
		// Reviews".
		if (arryListTrustSuggestion.get(position).getReviewCount() != null
				&& arryListTrustSuggestion.get(position).getReviewCount()
						.equalsIgnoreCase("1"))
			viewHolder.txtKnowRating.setText(arryListTrustSuggestion.get(
					position).getReviewCount()
					+ " Review");
		else
			viewHolder.txtKnowRating.setText(arryListTrustSuggestion.get(
					position).getReviewCount()
					+ " Reviews");

		// The icon reflects the model flag, which the tap handler flips, so a redrawn row shows
		// the latest tapped state.
		if (arryListTrustSuggestion.get(position).isAddToTrust()) {
			viewHolder.txtFollow.setImageResource(R.drawable.ic_feed_followed);
		} else {
			viewHolder.txtFollow.setImageResource(R.drawable.ic_feed_follow);
		}

		// Shown only when the verified value is "1"; otherwise the layout default stays.
		if (arryListTrustSuggestion.get(position).getVerifiedMember() != null
				&& arryListTrustSuggestion.get(position).getVerifiedMember()
						.equalsIgnoreCase("1"))
			viewHolder.imgVerified.setVisibility(View.VISIBLE);
		//load corp image for corp accounts
		if (arryListTrustSuggestion.get(position).getIsCorp() != null && arryListTrustSuggestion.get(position).getIsCorp().equalsIgnoreCase("1")) {
			// The corp icon sits to the right of the name. INVISIBLE keeps the rating's space so
			// the row does not reflow.
			viewHolder.txtKnowUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_corp_verified, 0);
			viewHolder.txtKnowRating.setVisibility(View.INVISIBLE);
		}

		// The badge URL is the imageserver string plus the badge path. It is loaded without the
		// profile options, so no stub image is used. A blank badge leaves the view as laid out.
		if(arryListTrustSuggestion.get(position).getUserBadge() != null && arryListTrustSuggestion.get(position).getUserBadge().trim().length()>0){
			  String image_url = context.getResources().getString(R.string.imageserver) + arryListTrustSuggestion.get(position).getUserBadge();
				imageLoader.displayImage(image_url,viewHolder.imgUserBadge);
				viewHolder.imgUserBadge.setVisibility(View.VISIBLE);
		  }
		
		setUserProfileImage(viewHolder.imgKnowUser, position);

		// The handler checks the connection first and, when offline, returns after only a message,
		// so the flag, the icon and the broadcast all stay unchanged.
		viewHolder.txtFollow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (!CommonUtilities.isNetworkConnection(context)) {
					CommonUtilities.customMessage(context, context.getResources()
							.getString(R.string.network_connection));
					return;
				}
				if (!arryListTrustSuggestion.get(position).isAddToTrust()) {
					arryListTrustSuggestion.get(position).setAddToTrust(true);
					viewHolder.txtFollow
							.setImageResource(R.drawable.ic_feed_followed);
					// The trust broadcast carries the user id, username, full name, image, badge,
					// verified and corp values, plus action "Trust".
					Intent trustIntent = new Intent();
					trustIntent.setAction("com.bridanix.Fragments.PeopleKnowFragment");
					trustIntent.putExtra("userId",arryListTrustSuggestion.get(position).getUserId());
					trustIntent.putExtra("username",arryListTrustSuggestion.get(position).getUsername());
					trustIntent.putExtra("fullname",arryListTrustSuggestion.get(position).getFullName());
					trustIntent.putExtra("image",arryListTrustSuggestion.get(position).getImageExtension());
					trustIntent.putExtra("userbadge",arryListTrustSuggestion.get(position).getUserBadge());
					trustIntent.putExtra("isVerified",arryListTrustSuggestion.get(position).getVerifiedMember());
					trustIntent.putExtra("isCorp",arryListTrustSuggestion.get(position).getIsCorp());
					trustIntent.putExtra("action","Trust");
					// The broadcast goes out before addToTrust sends the request. The model flag
					// and icon have already flipped by this point.
					context.sendBroadcast(trustIntent);
					addToTrust(CommonUtilities.getStringFromPref(context,"mUserId"), arryListTrustSuggestion.get(position)
									.getUserId(), position);
				} else {
					arryListTrustSuggestion.get(position).setAddToTrust(false);
					viewHolder.txtFollow
							.setImageResource(R.drawable.ic_feed_follow);
					// The untrust broadcast carries only the user id and action "Untrust".
					Intent untrustIntent = new Intent();
					untrustIntent.setAction("com.bridanix.Fragments.PeopleKnowFragment");
					untrustIntent.putExtra("userId",arryListTrustSuggestion.get(position).getUserId());
					untrustIntent.putExtra("action","Untrust");
					context.sendBroadcast(untrustIntent);
					// untrustUser checks the connection again. If that check fails only the
					// message shows, while the flipped flag, the icon and the broadcast already
					// sent remain.
					untrustUser(CommonUtilities.getStringFromPref(context,"mUserId"), arryListTrustSuggestion.get(position)
							.getUserId(), position);
				}
			}
		});

		viewHolder.txtMessage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				// A fresh Bundle is built for each tap, so no keys from earlier taps travel with
				// it. chatType "0" is always set.
				Bundle bundle = new Bundle();
				bundle.putString("senderID", arryListTrustSuggestion.get(position).getUserId());
				bundle.putString("senderName", arryListTrustSuggestion.get(position).getFullName());
				bundle.putString("senderUserName", arryListTrustSuggestion.get(position).getUsername());
				bundle.putString("senderImg", arryListTrustSuggestion.get(position).getImageExtension());
				bundle.putString("chatType", "0");
				
				context.startActivity(new Intent(context, ChatWindowActivity.class).putExtras(bundle));

			}
		});
		
		viewHolder.imgKnowUser.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				// Also a fresh Bundle, holding only the user id and username for ProfileActivity.
				Bundle bundle = new Bundle();
				bundle.putString("userId", arryListTrustSuggestion.get(position).getUserId());
				bundle.putString("userName", arryListTrustSuggestion.get(position).getUsername());
				
				context.startActivity(new Intent(context, ProfileActivity.class).putExtras(bundle));
			}
		});

		return view;
	}
	
	/**
	 * Sends the unfollow request. The URL holds the API key, both user ids and the app version,
	 * with "usertimelineuntrust" as the second task argument, and the task is started with
	 * execute.
	 */
	private void untrustUser(String userId,String trustUserId,int position){
		if (CommonUtilities.isNetworkConnection(context)) {
			UntrustTask task=new UntrustTask((Activity) context,
					"unTrust");
			task.execute(
					new String[] {
							context.getString(R.string.mshost)
									+ "/android/appnew.asmx/unfollow_member?apikey="
									+ WelcomeActivity.apiKey + "&user_id="
									+ userId 
									+ "&untrust_user_id="
									+ trustUserId
									+ "&current_version="+ CommonUtilities.getAppVersionNumber(context), "usertimelineuntrust" });
			
		}else {
			CommonUtilities.customMessage(context, context.getResources()
                    .getString(R.string.network_connection));
		}
	}

	/**
	 * Appends the entry's image extension to the userimagepath string and loads the result with
	 * the disk-cached profile options.
	 */
	private void setUserProfileImage(CircularImageView imageView, int position) {
		String image_url;
		image_url =  context.getResources().getString(
				R.string.userimagepath)
				+ arryListTrustSuggestion.get(position)
				.getImageExtension();
		imageLoader.displayImage(image_url, imageView, options);
	}

	/**
	 * Sends the trust request without a current_version parameter. The DownloadPeopleTrust task
	 * gets peopleTrustInterface, the "userTrust" tag and the row position.
	 */
	private void addToTrust(String userId, String timelineUserId,int position) {
		if (CommonUtilities.isNetworkConnection(context)) {
			DownloadPeopleTrust task=new DownloadPeopleTrust((Activity) context,
					peopleTrustInterface, "userTrust",position);
			// Started explicitly on AsyncTask.THREAD_POOL_EXECUTOR, whereas untrustUser uses
			// execute.
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					new String[] {
							context.getString(R.string.mshost)
									+ "/android/app.asmx/timelinetrustuser?apikey="
									+ WelcomeActivity.apiKey + "&user_id="
									+ userId + "&timelineuser_id="
									+ timelineUserId, "userTrust" });
		} else {
			CommonUtilities.customMessage(context, context.getResources()
                    .getString(R.string.network_connection));
		}
	}

	/**
	 * Returns the stored list itself, so changes made through it change what getView reads.
	 */
	public ArrayList<TrustSuggestionModel> getArryListTrustSuggestion() {
		return arryListTrustSuggestion;
	}

	/**
	 * Keeps the caller's list by reference and does not refresh the view, so the caller must
	 * refresh it after replacing the list.
	 */
	public void setArryListTrustSuggestion(
			ArrayList<TrustSuggestionModel> arryListTrustSuggestion) {
		this.arryListTrustSuggestion = arryListTrustSuggestion;
	}
}
