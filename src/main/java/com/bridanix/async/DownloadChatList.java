/*
 * Loads a chat list from a URL on a background thread and gives any non-empty body to
 * ChatInterface.onResult on the UI thread. Connectivity is checked through CommonUtilities before
 * connecting, and the body is rebuilt line by line into one string. Offline, a failed connection
 * or a read error all end as an empty string, which onPostExecute does not pass on, so the
 * listener hears only about successful loads.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.bridanix.intefaces.ChatInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

@SuppressWarnings("unused")
public class DownloadChatList extends AsyncTask<String, Void, String> {
	private Activity activity;
	private URLConnection ucon = null;
	private ChatInterface chatInterface;

	public DownloadChatList(Activity activity, ChatInterface chatInterface,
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
					// readLine drops the line terminator, so "\n" is appended back; two lines "x"
					// and "y" give "x\ny\n".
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
					// Only IOException from close is caught here, unlike the broader Exception
					// catch above.
					inputStream.close();
				} catch (IOException ignored) {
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
