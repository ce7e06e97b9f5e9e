/*
 * Fetches a URL's text on a background thread and passes any non-empty result to
 * FilterInterface.onResponseRecived on the UI thread. doInBackground returns an empty string when
 * CommonUtilities reports no network or when connecting or reading throws. onPostExecute treats
 * that the same as an empty or whitespace-only body by not calling the listener, so the caller
 * gets no signal on failure.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.bridanix.intefaces.FilterInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class DownLoadFilterData extends AsyncTask<String, Void, String> {
	private Activity activity;
	private URLConnection ucon = null;
	private FilterInterface filterListener;

	public DownLoadFilterData(Activity activity, FilterInterface filterListener) {
		this.activity = activity;
		this.filterListener = filterListener;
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
					// The reader gets a buffer of 8 characters; lines are rejoined with "\n", so a
					// body with at least one line always ends with a newline.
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
				} catch (Exception ignored) {
				}
			}
		}

		return strResponse;
	}

	@Override
	public void onPostExecute(String strResponse) {
		if (strResponse != null && strResponse.trim().length() > 0) {
			filterListener.onResponseRecived(strResponse);
		}
	}
}
