/*
 * Builds the rows of a ListView of member search results, each with a round profile picture, a
 * display name, the username and a verified badge. The member list must be given through
 * setArryListMemberSearch before the list view asks for a count. getView reads the list by
 * position, and setUserProfileImage loads each picture from a base path resource plus the member's
 * image extension.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.models.MemberSearchModel;
import com.bridanix.utility.CircularImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

/**
 * Adapter class for binding data with listview
 */
public class MemberSearchListAdapter extends BaseAdapter {
	/**
	 * Must be an Activity that is also a BridaNixAppActivity, since getView casts it both ways.
	 */
	private Context context;
	private ArrayList<MemberSearchModel> arryListMemberSearch;
	private DisplayImageOptions options;
	private ImageLoader imageLoader;
	
	public MemberSearchListAdapter(Context context) {
		super();
		this.context = context;
		// The getter returns this same field, which is still null here, so the list only arrives
		// through setArryListMemberSearch.
		arryListMemberSearch = getArryListMemberSearch();
		
		imageLoader = ImageLoader.getInstance();
		// The default profile picture shows while loading, for an empty URL and on failure. Images
		// are cached on disk only.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_profile_picture)
				.showImageForEmptyUri(R.drawable.ic_profile_picture)
				.showImageOnFail(R.drawable.ic_profile_picture)				
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.cacheInMemory(false)
				.cacheOnDisk(true)
				.build();
	}

	@Override
	public int getCount() {
		
		return arryListMemberSearch.size();
	}

	@Override
	public Object getItem(int position) {

		// No model is exposed through getItem, and every row reports id 0.
		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		// The context must be an Activity, and a BridaNixAppActivity for the fonts below. A new
		// row is inflated on every call, and the recycled view argument is replaced.
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		view = inflater.inflate(R.layout.member_search_item, parent, false);
		ViewHolderItem holder = new ViewHolderItem();
		holder.imgSearchUser = (CircularImageView) view
				.findViewById(R.id.imgSearchUser);
		holder.txtSearchUsername = (TextView) view
				.findViewById(R.id.txtSearchUsername);
		holder.txtSearchMsId = (TextView) view.findViewById(R.id.txtSearchMsId);
		holder.imageUserVerified = (ImageView) view
				.findViewById(R.id.imageUserVerified);
		// A verified member shows the badge with the layout's own image. A corporate member then
		// has the corporate icon swapped in, so a member who is both shows only the corporate
		// icon. getVerifiedMember and getIsCorp must be non-null.
		if(arryListMemberSearch.get(position) != null && arryListMemberSearch.get(position).getVerifiedMember().equalsIgnoreCase("1")){
			holder.imageUserVerified.setVisibility(View.VISIBLE);
		}
		if(arryListMemberSearch.get(position) != null && arryListMemberSearch.get(position).getIsCorp().equalsIgnoreCase("1")){
			holder.imageUserVerified.setImageResource(R.drawable.ic_corp_verified);
			holder.imageUserVerified.setVisibility(View.VISIBLE);
		}
		holder.txtSearchUsername.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
		holder.txtSearchMsId.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
		view.setTag(holder);
		// A null or empty full name leaves the layout's own text, and a full name of a single
		// space falls back to the username. Any other full name is shown as it is.
		if (arryListMemberSearch.get(position).getFullName()!=null && arryListMemberSearch.get(position).getFullName().length() > 0) {
			if (arryListMemberSearch.get(position).getFullName().equalsIgnoreCase(" ")) {		
				holder.txtSearchUsername.setText(arryListMemberSearch.get(position).getUsername());	
			if(arryListMemberSearch.get(position) != null && arryListMemberSearch
					.get(position).getVerifiedMember().equalsIgnoreCase("1")){};
		} else {
			holder.txtSearchUsername.setText(arryListMemberSearch.get(position)
					.getFullName());
		}
		}
		// The second line always shows the username, so a row whose full name is a single space
		// shows the username twice.
		holder.txtSearchMsId.setText(arryListMemberSearch.get(position).getUsername());
		setUserProfileImage(holder.imgSearchUser, position);
		return view;
	}

	private void setUserProfileImage(CircularImageView imgSearchUser,
			int position) {

		// The URL is the userimagepath_m string with the member's image extension appended
		// directly, with no separator added.
		String imageUrl = context.getResources().getString(
				R.string.userimagepath_m)
				+ arryListMemberSearch.get(position).getImageExtension();
		imageLoader.displayImage(imageUrl, imgSearchUser, options);
	}

	public ArrayList<MemberSearchModel> getArryListMemberSearch() {
		return arryListMemberSearch;
	}

	public void setArryListMemberSearch(
			ArrayList<MemberSearchModel> arryListMemberSearch) {
		this.arryListMemberSearch = arryListMemberSearch;
	}

	/**
	 * Filled for each freshly inflated row and stored as the row view's tag.
	 */
	static class ViewHolderItem {
		private CircularImageView imgSearchUser;
		private TextView txtSearchUsername;
		private TextView txtSearchMsId;
		private ImageView imageUserVerified;
	}
}
