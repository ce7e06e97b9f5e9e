/*
 * Binds chat topics to rows of topic_row, each showing a display name, the user name, a message
 * preview or an "Image" marker, a delivery-status icon, a profile picture loaded through the
 * shared ImageLoader, and a relative time. The list must be supplied with setArryChatList before
 * the adapter is attached, because the constructor only copies the still-null field and getCount
 * reads its size. getView turns each row's stored seconds into milliseconds and hands them to
 * getTimeAgo, which phrases them against the current time.
 */
package com.bridanix.adapters;

import android.content.Context;
import android.text.Html;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.models.ChatListModel;
import com.bridanix.utility.CircularImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TopicListAdapter extends BaseAdapter {

	Context context;
	private ArrayList<ChatListModel> arryChatList = null;
	private LayoutInflater inflater = null;
	/**
	 * Stub, empty-URI and failure images are all the default profile picture, and loaded pictures
	 * are cached in memory and on disc.
	 */
	private DisplayImageOptions options = null;
	private String TAG = getClass().getSimpleName();

	private ImageLoader imageLoader;

	public class Holder {

		TextView head;
		TextView uTime, txtUserName;
		ImageView imgReadStatus, messageStatus;
		TextView subHead;
		CircularImageView userPic;
	}

	public TopicListAdapter(Context Context) {
		context = Context;
		arryChatList = getArryChatList();
		imageLoader = ImageLoader.getInstance();

		// -------------ImageLoader Configuration------------------//

		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_profile_picture)
				.showImageForEmptyUri(R.drawable.ic_profile_picture)
				.showImageOnFail(R.drawable.ic_profile_picture)
				.cacheInMemory(true).cacheOnDisc(true).build();

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return arryChatList.size();
	}

	/**
	 * No row object or id is exposed here, so code that needs a row's data reads it through
	 * getArryChatList.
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row and holder are built on every call and convertView is ignored, so nothing set
		// on one row carries over to another.
		final Holder holder = new Holder();
		View rowView;
		rowView = inflater.inflate(
				com.bridanix.R.layout.topic_row, null);

		holder.head = (TextView) rowView.findViewById(R.id.topicText);
		holder.subHead = (TextView) rowView.findViewById(R.id.topicSubText);
		holder.txtUserName = (TextView) rowView.findViewById(R.id.txtUserName);
		holder.userPic = (CircularImageView) rowView.findViewById(R.id.userPic);
		holder.imgReadStatus = (ImageView) rowView
				.findViewById(R.id.imgReadStatus);
		holder.messageStatus = (ImageView) rowView
				.findViewById(R.id.messageStatus);
		holder.uTime = (TextView) rowView.findViewById(R.id.txtUTime);

		// context must be a BridaNixAppActivity, or this cast throws ClassCastException.
		holder.head
				.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
		holder.txtUserName
				.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
		holder.subHead
				.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
		holder.uTime
				.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);

		// A null or blank full name falls back to the user name, which may itself be null.
		if (arryChatList.get(position).getFullName() != null
				&& arryChatList.get(position).getFullName().trim().length() > 0) {
			holder.head.setText(arryChatList.get(position).getFullName());
		} else {
			holder.head.setText(arryChatList.get(position).getUserName());
		}

		String userName = arryChatList.get(position).getUserName();
		if (userName != null && userName.trim().length() > 0) {
			holder.txtUserName.setVisibility(View.VISIBLE);
			holder.txtUserName.setText(userName);
		} else {
			holder.txtUserName.setVisibility(View.GONE);
		}

		// This visibility is kept even for image messages whose text is set below: type "1" with
		// empty content leaves subHead GONE.
		String content = arryChatList.get(position).getContent();
		if (content != null && content.trim().length() > 0) {
			holder.subHead.setVisibility(View.VISIBLE);
		} else {
			holder.subHead.setVisibility(View.GONE);
		}
		// Status "1" shows imgReadStatus alone, "2" and "3" swap in the read or delivered icon,
		// and any other non-null value leaves both views as inflated; null hides only
		// imgReadStatus.
		String status = arryChatList.get(position).getStatus();
		if (status != null) {
			if (status.equalsIgnoreCase("1")) {
				holder.imgReadStatus.setVisibility(View.VISIBLE);
				holder.messageStatus.setVisibility(View.GONE);
			} else if (status.equalsIgnoreCase("2")) {
				holder.imgReadStatus.setVisibility(View.INVISIBLE);
				holder.messageStatus.setImageResource(R.drawable.chat_read);
				holder.messageStatus.setVisibility(View.VISIBLE);
			} else if (status.equalsIgnoreCase("3")) {
				holder.imgReadStatus.setVisibility(View.INVISIBLE);
				holder.messageStatus.setImageResource(R.drawable.chat_delivered);
				holder.messageStatus.setVisibility(View.VISIBLE);
			}
		} else {
			holder.imgReadStatus.setVisibility(View.INVISIBLE);
		}

		String type = arryChatList.get(position).getType();

		if (type != null && type.equalsIgnoreCase("1")) {
			holder.subHead.setText("Image");
			holder.subHead.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.photo, 0, 0, 0);
		} else {
			holder.subHead.setText(Html.fromHtml(content != null ? content : ""));
		}

		String image = context.getResources().getString(
				R.string.userimagepath_m)
				+ arryChatList.get(position).getImage();
				imageLoader.displayImage(image,
				holder.userPic, options);
		// uTime holds seconds, so "90" becomes 90000 ms; a null or non-numeric value makes
		// Long.parseLong throw out of getView.
		String strUtime = arryChatList.get(position).getuTime();
		holder.uTime.setText(getTimeAgo((Long.parseLong(strUtime)) * 1000));

		return rowView;
	}

	/**
	 * Takes an epoch time in milliseconds and returns it phrased relative to now, or null when the
	 * current-time round trip fails to parse.
	 */
	public String getTimeAgo(long time) {
		String timegm1 = null;
		// Calendar.getTime yields the current instant whatever zone the calendar uses; the GMT
		// text built from it is only printed to standard output.
		Date date = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
				.getTime();

		DateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyy HH:mm:ss");
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		String currentTime = simpleDateFormat.format(date);
		System.out.println(currentTime);

		// Now is formatted as wall-clock text in the default zone, then parsed back in the default
		// zone. timegm is therefore that local reading taken as an instant.
		TimeZone tzLocal = TimeZone.getDefault();
		SimpleDateFormat daFormatLocal = new SimpleDateFormat(
				"dd-MM-yyy HH:mm:ss");
		daFormatLocal.setTimeZone(tzLocal);
		currentTime = daFormatLocal.format(date);
		DateFormat pst = new SimpleDateFormat("dd-MM-yyy HH:mm:ss");
		try {
			Date timegm = pst.parse(currentTime);
			// With one-second resolution this gives text such as "5 minutes ago", or "in 10
			// seconds" when time lies ahead of now.
			timegm1 = String.valueOf(DateUtils.getRelativeTimeSpanString(time,
					timegm.getTime(), DateUtils.SECOND_IN_MILLIS));
			String finalTime = timegm1.trim();
			String finalArr[] = finalTime.split("\\s+");
			// Only output whose first word is "in" is corrected, and its second word is read as
			// seconds whatever the unit: "in 10 seconds" is recomputed at time + 3000 - 10000,
			// three seconds after now.
			if (finalArr[0].equalsIgnoreCase("in")) {
				timegm1 = String.valueOf(DateUtils.getRelativeTimeSpanString(
						time + 3000 - (Long.parseLong(finalArr[1])) * 1000,
						timegm.getTime(), DateUtils.SECOND_IN_MILLIS));
			}
		} catch (Exception e) {
			// If the correction's parse fails, timegm1 keeps the first relative string; if the
			// earlier date parse fails, it stays null.
			Log.e(this.getClass().getSimpleName(), e.getMessage());
		}

		return timegm1;

	}

	public ArrayList<ChatListModel> getArryChatList() {
		return arryChatList;
	}

	public void setArryChatList(ArrayList<ChatListModel> arryChatList) {
		this.arryChatList = arryChatList;
	}

}
