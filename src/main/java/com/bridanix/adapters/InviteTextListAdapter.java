package com.bridanix.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.models.InviteTextModel;
import com.bridanix.utility.CircularImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Adapter for InviteTextFragment.
 * This adapter show the name and mobile number(if name is not available, 
 * mobile number is shown in place name) of contacts from the contact list of the device 
 * which has mobile number.
 */
public class InviteTextListAdapter extends BaseAdapter {

	private ArrayList<InviteTextModel> arryListTextFriends;
	private Activity context;

	// Constructor
	public InviteTextListAdapter(Activity context) {
		this.context = context;

		// getArryListTextFriends returns this same field, so setArryListTextFriends must provide
		// the list before getCount is called.
		arryListTextFriends = getArryListTextFriends();
	}

	@Override
	public int getCount() {
		return arryListTextFriends.size();
	}

	/**
	 * Positions are not mapped to items or ids here. Rows are read through the list getter.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderItem viewHolder;

		// convertView = null.
		if (convertView == null) {

			// Passing parent with attach set to false applies the row's layout params without
			// adding the row. The ListView adds it.
			convertView = context.getLayoutInflater().inflate(
					R.layout.invite_detail_row_item, parent, false);

			viewHolder = new ViewHolderItem();
			viewHolder.imgInviteDetail = (CircularImageView) convertView
					.findViewById(R.id.imgInviteDetail);
			viewHolder.txtInviteTextEmail = (TextView) convertView
					.findViewById(R.id.txtInviteTextEmail);
			viewHolder.chkInviteFriend = (CheckBox) convertView
					.findViewById(R.id.chkInviteFriend);
			// The context must be a BridaNixAppActivity for its regular font, or this cast
			// throws.
			viewHolder.txtInviteTextEmail
					.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
			convertView.setTag(viewHolder);

		} else {

			viewHolder = (ViewHolderItem) convertView.getTag();
		}

		// For showing the list name and mobile number(if name is not available,
		// mobile number is shown in place name) on the screen.
		if ((arryListTextFriends.get(position).getName() != null)
				&& (arryListTextFriends.get(position).getName().trim().length() > 0)) {
			viewHolder.txtInviteTextEmail.setText(arryListTextFriends.get(
					position).getName());
		} else {
			viewHolder.txtInviteTextEmail.setText(arryListTextFriends.get(
					position).getMobileNumber());
		}

		// For setting the status (Checked or Unchecked).
		viewHolder.chkInviteFriend.setChecked(arryListTextFriends
				.get(position).getCheckStatus());

		// A null or blank photo URI shows the guest picture. A load error is printed, and the
		// guest picture is shown.
		try {

			// For showing the image set in the contact list of the device.
			if ((arryListTextFriends.get(position).getPhotoUri() != null)
					&& (arryListTextFriends.get(position).getPhotoUri().trim()
							.length() > 0)) {

				// The photo is decoded synchronously on every bind, with no caching between rows.
				Bitmap bitmap = MediaStore.Images.Media.getBitmap(context
						.getContentResolver(), Uri.parse(arryListTextFriends
						.get(position).getPhotoUri()));
				viewHolder.imgInviteDetail.setImageBitmap(bitmap);

			} else {
				viewHolder.imgInviteDetail
						.setImageResource(R.drawable.ic_guest_dp);
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			viewHolder.imgInviteDetail.setImageResource(R.drawable.ic_guest_dp);
		} catch (IOException e) {
			e.printStackTrace();
			viewHolder.imgInviteDetail.setImageResource(R.drawable.ic_guest_dp);
		}

		return convertView;
	}

	public ArrayList<InviteTextModel> getArryListTextFriends() {
		return arryListTextFriends;
	}

	/**
	 * This replaces the list reference only, so the caller must call notifyDataSetChanged.
	 */
	public void setArryListTextFriends(
			ArrayList<InviteTextModel> arryListTextFriends) {
		this.arryListTextFriends = arryListTextFriends;
	}

	class ViewHolderItem {
		private CircularImageView imgInviteDetail;
		private CheckBox chkInviteFriend;
		private TextView txtInviteTextEmail;
	}

}
