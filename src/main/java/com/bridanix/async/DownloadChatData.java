/*
 * Fetches chat data from a URL on a background thread and passes any non-empty body to
 * ChatInterface.onResult on the UI thread. doInBackground checks connectivity through
 * CommonUtilities first. No network, a bad URL or any I/O exception all produce an empty string,
 * and onPostExecute calls the listener only when the trimmed response has text, so failures are
 * silent to the caller.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.bridanix.intefaces.ChatInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

@SuppressWarnings("unused")
public class DownloadChatData extends AsyncTask<String, Void, String> {
	private Activity activity;
	private URLConnection ucon = null;
	private ChatInterface chatInterface;

	public DownloadChatData(Activity activity, ChatInterface chatInterface,
			String userName) {
		this.activity = activity;
		this.chatInterface = chatInterface;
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
				// Closed here on success; the finally block also closes it, covering reads that
				// throw before this line.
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
			chatInterface.onResult(strResponse);
		}
	}
}
