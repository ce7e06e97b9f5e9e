/*
 * Reads the user-details reply on a background thread, then on the main thread parses the first
 * entry of "results" and spreads it out. Values go to preferences through store, to HomeActivity
 * statics, and onto the HomeActivity instance when the given activity is one. Broadcasts then go
 * to the profile and category fragments, and the HomeListener is called last. setHomeListener must
 * be called before the task finishes for that callback to fire. Network and parse failures end
 * without any message.
 */
package com.bridanix.async;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.utility.CommonUtilities;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

/**
 * Fetches the signed-in user's details (getadminimages_version, params[0]) and spreads them over
 * preferences, HomeActivity's fields, the profile and category broadcasts and the HomeListener.
 */
public class DownloadUserDetails extends AsyncTask<String, Void, String> {
	/**
	 * Checked for finishing in onPostExecute before any UI is touched.
	 */
	private final Activity activity;
	/**
	 * Optional; when null, the mobile-verification callback is skipped.
	 */
	private HomeListener homeListener;

	public interface HomeListener {
		void isM2mEnabled(String isMobileVerified, String mobileNo, String ext, String countryCode);
	}

	public DownloadUserDetails(Activity activity) {
		this.activity = activity;
	}

	public void setHomeListener(HomeListener homeListener) {
		this.homeListener = homeListener;
	}

	@Override
	protected String doInBackground(String... params) {
		try {
			// params[0] is the whole URL. No body is written, so an HTTP connection performs a
			// plain GET.
			URLConnection ucon = new URL(params[0]).openConnection();
			ucon.setRequestProperty("Content-Language", "en-US");
			ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			ucon.setRequestProperty("Connection", "Keep-Alive");
			InputStream inputStream = ucon.getInputStream();
			try {
				// Reads line by line and appends "\n" after each line, including the last.
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
				StringBuilder strBuilder = new StringBuilder();
				String line;
				while ((line = reader.readLine()) != null)
					strBuilder.append(line).append("\n");
				return strBuilder.toString();
			} finally {
				// Closes the stream even when reading throws.
				inputStream.close();
			}
		} catch (Exception e) {
			// Every failure becomes "", which onPostExecute treats as nothing to do.
			return "";
		}
	}

	@Override
	public void onPostExecute(String strResponse) {
		// Also returns when the activity is finishing, so a closed screen is never updated.
		if (strResponse == null || strResponse.trim().length() == 0 || activity == null || activity.isFinishing())
			return;
		try {
			// A missing or empty "results" array throws here, so nothing is applied.
			JSONObject user = new JSONObject(strResponse).getJSONArray("results").getJSONObject(0);
			store(user, "fullname", "mUserFullName");
			store(user, "username", "mUserName");
			store(user, "corpRemDays", "corpRemDays");
			// Read back from preferences rather than the reply, so a reply without "username"
			// leaves the value stored earlier in use.
			String userName = CommonUtilities.getStringFromPref(activity, "mUserName");
			HomeActivity.username = userName;
			HomeActivity.userfullname = CommonUtilities.getStringFromPref(activity, "mUserFullName");
			HomeActivity.kycMessage = user.optString("kycMessage");
			// isMobileVerified defaults to "1" when the reply lacks it.
			String isMobileVerified = user.optString("isMobileVerified", "1"), mobileNo = user.optString("mobileNo"),
					ext = user.optString("ext"), countryCode = user.optString("countryCode");

			if (activity instanceof HomeActivity) {
				HomeActivity home = (HomeActivity) activity;
				home.corporateName = user.optString("corpName");
				home.contestAmount = user.optString("points", "0");
				home.revCount = user.optString("reviewCount");
				home.messageVerified = user.optString("messageVerified", null);
				home.mobileNo = mobileNo;
				home.ext = ext;
				home.countryCode = countryCode;
				// The image path is R.string.userimagepath, then "l/", the user name and ".jpg".
				home.userImgUrl = activity.getString(R.string.userimagepath) + "l/" + userName + ".jpg";
				home.strBatchArray = user.optJSONArray("badgeText");
				home.strCurrentBadgeUrl = user.optString("badgeUrl");
				home.currentBadge = user.optInt("currentBadge", 1);
				home.totalCount = user.optInt("notificationCount");
				if (home.customNotificationTabCount != null) {
					// Counts above 9 show "10+"; for example, 12 shows "10+" and 4 shows "4". A
					// count of 0 hides the badge.
					home.customNotificationTabCount.setText(home.totalCount > 9 ? "10+" : "" + home.totalCount);
					home.customNotificationTabCount.setVisibility(home.totalCount > 0 ? View.VISIBLE : View.GONE);
				}
				JSONArray unread = user.optJSONArray("unreadChats");
				// Cleared and refilled so that each reply replaces the unread list.
				home.msgCountList.clear();
				for (int i = 0; unread != null && i < unread.length(); i++)
					home.msgCountList.add(unread.getString(i));
				if (home.customMessageTabCount != null)
					home.setMessageTabCount();
			}

			// ProfileFragment: action "0" redraws the menu; it hides the verified badge unless
			// isVerified is "1", so the state is always sent.
			activity.sendBroadcast(new Intent("com.bridanix.Fragments.ProfileFragment").putExtra("action", "0")
					.putExtra("isVerified", user.optString("isVerified")).putExtra("email", user.optString("email")));
			// The category broadcast goes out only when "aroundYou" has entries.
			JSONArray aroundYou = user.optJSONArray("aroundYou");
			if (aroundYou != null && aroundYou.length() > 0)
				activity.sendBroadcast(new Intent("com.bridanix.Fragments.CategoryFragment").putExtra("action", "0")
						.putExtra("subCatData", aroundYou.toString()));

			// Called last, after all other state is stored.
			if (homeListener != null)
				homeListener.isM2mEnabled(isMobileVerified, mobileNo, ext, countryCode);
		} catch (Exception e) {
			// A failure partway through keeps the values stored before it and skips the rest.
			e.printStackTrace();
		}
	}

	private void store(JSONObject user, String key, String prefKey) {
		// A missing key leaves the earlier preference untouched.
		if (user.has(key))
			CommonUtilities.storeStringInPref(activity, user.optString(key), prefKey);
	}
}
