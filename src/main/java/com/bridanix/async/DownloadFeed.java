/*
 * Loads feed data from a URL in the background and sends a non-empty reply to one FeedInterface
 * method picked by the callback name fixed in the constructor. "feed" goes to onWebServiceLoad,
 * "newfeed" to onWebServiceNewFeed, and "userTrust" to onAddToTrust together with the stored
 * position. Only one execute parameter, the URL, is read. A failed network check, any exception or
 * a blank body all end with no callback.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.bridanix.intefaces.FeedInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class DownloadFeed extends AsyncTask<String, Void, String> {
	private Activity activity;
	private FeedInterface feedInterface;
	private String callbackfn;
	/**
	 * List position supplied by the caller and handed back unchanged with the "userTrust" reply to
	 * onAddToTrust.
	 */
	private int position;
	private URLConnection ucon = null;

	public DownloadFeed(Activity activity, FeedInterface feedInterface,
			String callbackfn, int position) {
		this.activity = activity;
		this.feedInterface = feedInterface;
		this.callbackfn = callbackfn;
		this.position = position;
	}

	@Override
	protected String doInBackground(String... uri) {
		InputStream inputStream = null;
		String strResponse = "";

		try {
			if (CommonUtilities.isNetworkConnection(activity)) {
				URL url = new URL(uri[0]);
				ucon = url.openConnection();
				ucon.setRequestProperty("Content-Language", "en-US");
				ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				ucon.setRequestProperty("Connection", "Keep-Alive");

				inputStream = ucon.getInputStream();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(inputStream, "UTF-8"), 8);
					StringBuilder strBuilder = new StringBuilder();
					String line = null;
					while ((line = reader.readLine()) != null) {
						strBuilder.append(line + "\n");
					}
					strResponse = strBuilder.toString();

					inputStream.close();
					return strResponse;
			}
		} catch (Exception e) {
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
			// Matching ignores case; any other name drops the reply.
			if (callbackfn.equalsIgnoreCase("feed")) {
				feedInterface.onWebServiceLoad(strResponse);
			} else if (callbackfn.equalsIgnoreCase("userTrust")) {
				feedInterface.onAddToTrust(strResponse, position);
			} else if (callbackfn.equalsIgnoreCase("newfeed")) {
				feedInterface.onWebServiceNewFeed(strResponse);
			}
		}
	}
}
