/*
 * Sends a people-trust request in the background and reports a non-empty reply to a
 * PeopleTrustInterface on the UI thread. The callback name from the constructor decides the
 * target: "suggest", compared ignoring case, goes to onTrustedLoad, and every other name goes to
 * onAddToTrust with the position given at construction. No network, an exception or a blank body
 * produce an empty string and no callback, and a null listener is skipped.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.bridanix.intefaces.PeopleTrustInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class DownloadPeopleTrust extends AsyncTask<String, Void, String> {
	private Activity activity;
	private PeopleTrustInterface peopleTrustInterface;
	private int position;
	private String callBackFn;
	private URLConnection ucon = null;

	public DownloadPeopleTrust(Activity activity,
			PeopleTrustInterface peopleTrustInterface, String callBackFn,
			int position) {
		this.activity = activity;
		this.peopleTrustInterface = peopleTrustInterface;
		this.callBackFn = callBackFn;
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
			if (peopleTrustInterface != null) {
				// This is an if/else rather than a list of names, so any name other than "suggest"
				// reaches onAddToTrust; for example "Suggest" matches here, but "suggested" goes
				// to the else branch.
				if (callBackFn.equalsIgnoreCase("suggest")) {
					peopleTrustInterface.onTrustedLoad(strResponse);
				} else
					peopleTrustInterface.onAddToTrust(strResponse, position);
			}
		}
	}
}
