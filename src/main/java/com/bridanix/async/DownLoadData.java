/*
 * Downloads a URL in the background and routes the JSON reply to one CommentRatingInterface method
 * chosen by a callback name. The caller passes the URL and the callback name as the two execute
 * parameters, and that name replaces the one given to the constructor. Offline or failing requests
 * yield an empty string, which onPostExecute ignores. A reply whose "results" value is "blocked"
 * goes to onBlock whatever the name is; otherwise the name picks the handler, and username is
 * passed only to onAddedToTrusted.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.bridanix.intefaces.CommentRatingInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

public class DownLoadData extends AsyncTask<String, Void, String> {
	private Activity activity;
	private String username;
	private CommentRatingInterface commentslistener;
	private String callbackfn;
	private URLConnection ucon = null;

	public DownLoadData(Activity activity,
			CommentRatingInterface commnetslistener, String callbackfn,
			String username) {
		this.activity = activity;
		this.commentslistener = commnetslistener;
		this.callbackfn = callbackfn;
		this.username = username;
	}

	@Override
	protected String doInBackground(String... uri) {
		InputStream inputStream = null;
		String strResponse = "";

		try {
			if (CommonUtilities.isNetworkConnection(activity)) {
				// execute needs two parameters; with only the URL, reading uri[1] throws, and the
				// catch turns that into an empty response that reaches no listener.
				URL url = new URL(uri[0]);
				// The second parameter replaces the callback name given to the constructor
				callbackfn = uri[1];
				ucon = url.openConnection();

				ucon.setRequestProperty("Content-Language", "en-US");
				ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				ucon.setRequestProperty("Connection", "Keep-Alive");
					inputStream =  ucon.getInputStream();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(inputStream, "UTF-8"), 8);
					StringBuilder strBuilder = new StringBuilder();
					String line = null;
					while ((line = reader.readLine()) != null) {
						strBuilder.append(line + "\n");
					}
					strResponse = strBuilder.toString();
					// Closed here on the success path; the finally block closes it again, which
					// covers the case where reading throws before this line.
					inputStream.close();
					return strResponse;
			}
		} catch (Exception e)
		{
			strResponse = "";
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
				}
			}
		}

		return strResponse;
	}

	@Override
	public void onPostExecute(String strResponse) {
		if (strResponse != null && strResponse.trim().length() > 0) {
			try {
				// The reply must parse as a JSON object; plain text or a JSON array throws here,
				// is printed, and reaches no listener.
				JSONObject response = new JSONObject(strResponse);
				if (response.has("results")&& response.get("results") != null && response.get("results").toString()
						.equalsIgnoreCase("blocked")) {
					commentslistener.onBlock();
				} else {
					// Names are matched ignoring case and must equal these strings exactly as
					// spelled, such as "commnets"; a name matching none of the branches leaves the
					// response unhandled.
					if (callbackfn.equalsIgnoreCase("commnets")) {
						commentslistener.onCommentsLoad(strResponse);
					} else if (callbackfn.equalsIgnoreCase("ratingpercentage")) {
						commentslistener.onRatingPercentageLoad(strResponse);
					} else if (callbackfn.equalsIgnoreCase("rating_breakup")) {
						commentslistener.onRatingBreakUp(strResponse);
					} else if (callbackfn.equalsIgnoreCase("post_rating")) {
						commentslistener.onPostRating(strResponse);
					} else if (callbackfn.equalsIgnoreCase("usertimelinetrust")) {
						commentslistener.onAddedToTrusted(strResponse, username);
					}  else if (callbackfn.equalsIgnoreCase("postcomments")) {
						commentslistener.onloadMoreComments(strResponse);
					} 
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
