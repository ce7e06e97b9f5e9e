/*
 * Backs a list of people the user trusts. Position 0 shows an invite row that opens
 * InviteFriendActivity, and each later position shows one TrustFriendsModel with name, username,
 * review count, verified and corporate marks, badge and profile picture. The caller must supply
 * the list through setArryListTrustFriends before the adapter is used. The context must be an
 * Activity and a BridaNixAppActivity, and also a HomeActivity for message and profile taps. A tap
 * on the follow icon flips the model's trust flag and icon at once, then addToTrust or untrustUser
 * sends the matching request as a background task.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.ChatWindowActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.InviteFriendActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.async.AsyncTask;
import com.bridanix.async.DownloadFeed;
import com.bridanix.async.UntrustTask;
import com.bridanix.intefaces.FeedInterface;
import com.bridanix.models.TrustFriendsModel;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.utility.CircularImageView;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class PeopleKnowAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Rows to show, owned by the caller and read live, so it stays null until
	 * setArryListTrustFriends is called. getView never reads index 0, because that slot is always
	 * the invite row.
	 */
	private ArrayList<TrustFriendsModel> arryListTrustFriends;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	/**
	 * Passed to every DownloadFeed task that addToTrust starts, together with the row position.
	 */
	private FeedInterface feedInterface;

	/**
	 * The context is cast to Activity and BridaNixAppActivity, so it must be both. Profile
	 * pictures show the default image while loading, for an empty URI and on failure. They are
	 * cached on disk but not in memory.
	 */
	public PeopleKnowAdapter(Context context, FeedInterface feedInterface) {
		this.context = context;
		this.feedInterface = feedInterface;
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
		// The invite row counts as one slot, so a list of 5 entries gives 5 rows: the invite row
		// plus entries 1 to 4.
		return arryListTrustFriends.size();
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
	 * Holds the views of one row. txtPartAlone is filled only for the invite row, and the other
	 * fields only for person rows.
	 */
	class ViewHolderItem {
		private CircularImageView imgKnowUser;
		private ImageView imgKnowAddToCircle;
		private TextView txtKnowUsername, txtKnowRating, txtKnowMsId,
				txtPartAlone;
		private ImageView txtFollow, txtMessage,imageVerified,imgUserBadge;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderItem viewHolder;
		View view = null;
		// Every call inflates a fresh row and does not reuse convertView, so the visibility and
		// drawable changes below start from the layout's defaults.
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		if (position == 0) {
			view = inflater.inflate(R.layout.people_invite_row_item, parent,
					false);
			viewHolder = new ViewHolderItem();
			viewHolder.txtPartAlone = (TextView) view
					.findViewById(R.id.txtPartAlone);
			viewHolder.txtPartAlone
					.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);

			// The whole invite row is the click target, not only its text.
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent inviteFriend = new Intent(context,
							InviteFriendActivity.class);
					context.startActivity(inviteFriend);
				}
			});
			// When the stored misCorp preference equals "1" (case-insensitive), the invite text is
			// hidden with GONE so it takes no space, while the row itself stays clickable.
			if (CommonUtilities.getStringFromPref(context, "misCorp").equalsIgnoreCase("1"))
				viewHolder.txtPartAlone.setVisibility(View.GONE);
			
		} else {
			view = inflater
					.inflate(R.layout.people_know_row_item, parent, false);

		
		viewHolder = new ViewHolderItem();

		viewHolder.imgKnowUser = (CircularImageView) view
				.findViewById(R.id.imgKnowUser);
		viewHolder.imgKnowUser = (CircularImageView) view
				.findViewById(R.id.imgKnowUser);
		viewHolder.txtKnowUsername = (TextView) view
				.findViewById(R.id.txtKnowUsername);
		viewHolder.txtKnowRating = (TextView) view
				.findViewById(R.id.txtKnowRating);
		viewHolder.txtKnowMsId = (TextView) view.findViewById(R.id.txtKnowMsId);
		viewHolder.imageVerified = (ImageView) view.findViewById(R.id.imageVerified);
		viewHolder.imgKnowAddToCircle = (ImageView) view
				.findViewById(R.id.imgKnowAddToCircle);
		viewHolder.txtFollow = (ImageView) view.findViewById(R.id.txtFollow);
		viewHolder.txtMessage = (ImageView) view.findViewById(R.id.txtMessage);
		viewHolder.imgUserBadge = (ImageView) view.findViewById(R.id.imgUserBadge);
		
		viewHolder.txtKnowUsername
				.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
		viewHolder.txtKnowRating
				.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
		viewHolder.txtKnowMsId
				.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
		
		// The tag is set only on person rows; the invite row gets none.
		view.setTag(viewHolder);
		}
		
		if (position!=0) {
			// A non-blank full name becomes the main line with the username below it. A null or
			// whitespace-only name puts the username on both lines.
			if (arryListTrustFriends.get(position).getFullname() != null
					&& arryListTrustFriends.get(position).getFullname().trim()
							.length() > 0) {
				viewHolder.txtKnowUsername
						.setText(arryListTrustFriends.get(position)
								.getFullname());
				viewHolder.txtKnowMsId
				.setText(arryListTrustFriends.get(position).getUsername());
			} else {
				viewHolder.txtKnowMsId
						.setText(arryListTrustFriends.get(position)
								.getUsername());
				viewHolder.txtKnowUsername
				.setText(arryListTrustFriends.get(position).getUsername());
			}
			// Only the exact count "1" gets the singular: "1" shows "1 Review", and "3" shows "3
			// Reviews".
			if (arryListTrustFriends.get(position).getReviews() != null
					&& arryListTrustFriends.get(position).getReviews().equalsIgnoreCase("1"))
				viewHolder.txtKnowRating.setText(arryListTrustFriends.get(position)
						.getReviews() + " Review");
			else
				viewHolder.txtKnowRating.setText(arryListTrustFriends.get(position)
						.getReviews() + " Reviews");
			// The icon mirrors the model's trust flag, which the tap handler below also updates,
			// so a redrawn row shows the last tapped state.
			if (arryListTrustFriends.get(position).isBoolAddToTrust()) {
				viewHolder.txtFollow
						.setImageResource(R.drawable.ic_feed_followed);
			} else {
				viewHolder.txtFollow
						.setImageResource(R.drawable.ic_feed_follow);
			}
			// The verified mark is shown only for "1". Otherwise it keeps the visibility of the
			// freshly inflated layout.
			if (arryListTrustFriends.get(position).getIsVerified() != null
					&& arryListTrustFriends.get(position).getIsVerified()
							.equalsIgnoreCase("1"))
				viewHolder.imageVerified.setVisibility(View.VISIBLE);

			// Corporate accounts get a corp icon to the right of the name. The rating becomes
			// INVISIBLE, which keeps its space so the row does not reflow.
			if (arryListTrustFriends.get(position).getIsCorp() != null && arryListTrustFriends.get(position).getIsCorp().equalsIgnoreCase("1")){
				viewHolder.txtKnowUsername.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_corp_verified,0);
				viewHolder.txtKnowRating.setVisibility(View.INVISIBLE);
			}
			setUserProfileImage(viewHolder.imgKnowUser, position);
			// The listener captures position and viewHolder, so a tap acts on the entry this row
			// was built for.
			viewHolder.txtFollow.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The model flag and the icon flip immediately, before the request is sent.
					// With no connection nothing flips and only the network message appears.
					if (!CommonUtilities.isNetworkConnection(context)) {
						CommonUtilities.customMessage(context, context.getResources()
								.getString(R.string.network_connection));
						return;
					}
					// addToTrust and untrustUser check the connection a second time. If that check
					// fails they only show the message, and the flag and icon set here stay as
					// they are.
					if (!arryListTrustFriends.get(position).isBoolAddToTrust()) {
						arryListTrustFriends.get(position).setBoolAddToTrust(true);
						viewHolder.txtFollow
								.setImageResource(R.drawable.ic_feed_followed);
						// The signed-in user's id comes from the mUserId preference, and the row
						// position is handed on to the task.
						addToTrust(CommonUtilities.getStringFromPref(context, "mUserId"),
								arryListTrustFriends.get(position).getUserId(),position);
					} else {
						arryListTrustFriends.get(position).setBoolAddToTrust(false);
						viewHolder.txtFollow
								.setImageResource(R.drawable.ic_feed_follow);
						untrustUser(CommonUtilities.getStringFromPref(context, "mUserId"),
								arryListTrustFriends.get(position).getUserId(),position);
					}
				}
			});

			// HomeActivity's shared bundle is reused, so keys put there by earlier taps, such as
			// userId from an avatar tap, also reach the chat screen. chatType "0" is sent with
			// each chat start.
			viewHolder.txtMessage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					
					((HomeActivity)context).bundle.putString("senderID", arryListTrustFriends.get(position).getUserId());
					((HomeActivity)context).bundle.putString("senderName", arryListTrustFriends.get(position).getFullname());
					((HomeActivity)context).bundle.putString("senderUserName", arryListTrustFriends.get(position).getUsername());
					((HomeActivity)context).bundle.putString("senderImg", arryListTrustFriends.get(position).getImageExtension());
					((HomeActivity)context).bundle.putString("chatType", "0");
					context.startActivity(new Intent(context, ChatWindowActivity.class).putExtras(((HomeActivity)context).bundle));

				}
			});

			// Writes into the same shared bundle as the message tap, so sender keys left by
			// earlier taps also reach ProfileActivity.
			viewHolder.imgKnowUser.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					
					((HomeActivity)context).bundle.putString("userId", arryListTrustFriends.get(position).getUserId());
					((HomeActivity)context).bundle.putString("userName", arryListTrustFriends.get(position).getUsername());
					context.startActivity(new Intent(context, ProfileActivity.class).putExtras(((HomeActivity)context).bundle));
				}
			});
			
			// A non-blank badge path is appended to the imageserver string and loaded without the
			// profile options, so it gets no stub or fallback image. A blank badge leaves the view
			// at its layout visibility.
			if(arryListTrustFriends.get(position).getUserBadge() != null && arryListTrustFriends.get(position).getUserBadge().trim().length()>0){
				  String image_url = context.getResources().getString(R.string.imageserver) + arryListTrustFriends.get(position).getUserBadge();
					imageLoader.displayImage(image_url,viewHolder.imgUserBadge);
					viewHolder.imgUserBadge.setVisibility(View.VISIBLE);
			  }
		}
		return view;
	}
	
	/**
	 * Sends the unfollow request. The URL carries the API key, both user ids and the app version,
	 * and "usertimelineuntrust" is passed as the second task argument.
	 */
	private void untrustUser(String userId,String trustUserId,int position){
		if (CommonUtilities.isNetworkConnection(context)) {
			UntrustTask task=new UntrustTask((Activity) context,
					"unTrust");
			// Started with execute, while addToTrust names the thread-pool executor explicitly.
			task.execute(
					new String[] {
							context.getString(R.string.mshost)
									+ "/android/appnew.asmx/unfollow_member?apikey="
									+ WelcomeActivity.apiKey + "&user_id="
									+ userId + "&untrust_user_id="
									+ trustUserId + "&current_version="+ CommonUtilities.getAppVersionNumber(context), "usertimelineuntrust" });
			
		}else {
			CommonUtilities.customMessage(context, context.getResources()
                    .getString(R.string.network_connection));
		}
	}
	
	/**
	 * Builds the URL by appending the entry's image extension to the userimagepath string, then
	 * loads it with the disk-cached options from the constructor.
	 */
	private void setUserProfileImage(CircularImageView imageView, int position) {
		String image_url;
		image_url =  context.getResources().getString(
				R.string.userimagepath)
				+ arryListTrustFriends.get(position)
				.getImageExtension();
		imageLoader.displayImage(image_url, imageView, options);
	}

	/**
	 * Sends the trust request, and unlike untrustUser its URL has no current_version parameter.
	 * The DownloadFeed task gets feedInterface, the "userTrust" tag and the row position.
	 */
	private void addToTrust(String userId, String timelineUserId,int position) {
		if (CommonUtilities.isNetworkConnection(context)) {
			DownloadFeed task=new DownloadFeed((Activity) context, feedInterface,
					"userTrust",position);
			// Started explicitly on AsyncTask.THREAD_POOL_EXECUTOR.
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
	 * Returns the stored list itself, so changes made through it also change what getView reads.
	 */
	public ArrayList<TrustFriendsModel> getArryListTrustFriends() {
		return arryListTrustFriends;
	}

	/**
	 * Keeps the caller's list by reference and does not refresh the view, so the caller must
	 * trigger a refresh after replacing it.
	 */
	public void setArryListTrustFriends(
			ArrayList<TrustFriendsModel> arryListTrustFriends) {
		this.arryListTrustFriends = arryListTrustFriends;
	}
}
