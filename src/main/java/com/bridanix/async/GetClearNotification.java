/*
 * Sends a notification request to a URL on a background thread and forwards any non-empty reply to
 * NotificationInterface.onResult on the UI thread. Connectivity is checked through CommonUtilities
 * before connecting. Without a network, or when opening or reading throws, doInBackground returns
 * an empty string, and onPostExecute skips the listener for empty or whitespace-only text, so the
 * caller sees only successful replies.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.bridanix.intefaces.NotificationInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

@SuppressWarnings("unused")
public class GetClearNotification extends AsyncTask<String, Void, String> {
	private Activity activity;
	private NotificationInterface notifyInterface;
	private URLConnection ucon = null;

	public GetClearNotification(Activity activity,
			NotificationInterface notifyInterface, String userName) {
		this.activity = activity;
		this.notifyInterface = notifyInterface;
	}

	@Override
	protected String doInBackground(String... uri) {
		// Declared outside the try so the finally block can close it whether reading finished or
		// threw.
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
						// Line terminators removed by readLine are replaced with "\n", so the
						// result keeps one line per server line.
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
			notifyInterface.onResult(strResponse);
		}
	}
}
