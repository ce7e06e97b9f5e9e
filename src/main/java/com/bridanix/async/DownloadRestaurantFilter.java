/*
 * Fetches restaurant filter lists in the background and dispatches the reply to a
 * HotelFilterInterface loader chosen by name. The URL and the name come as the two execute
 * parameters, and the name overwrites the constructor's. A non-empty reply goes to loadCities,
 * loadLocalities, loadCuisines or loadPreferences. Every empty result, whether from no network, an
 * exception or a blank body, calls onTimeOut instead, so failures are reported rather than
 * dropped.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.bridanix.intefaces.HotelFilterInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class DownloadRestaurantFilter extends AsyncTask<String, Void, String> {
	private Activity activity;
	private HotelFilterInterface hotelInterface;
	private String callbackfn;
	private URLConnection ucon = null;

	public DownloadRestaurantFilter(Activity activity,
			HotelFilterInterface hotelInterface, String callbackfn) {
		this.activity = activity;
		this.hotelInterface = hotelInterface;
		this.callbackfn = callbackfn;
	}

	@Override
	protected String doInBackground(String... uri) {
		InputStream inputStream = null;
		String strResponse = "";
		try {
			if (CommonUtilities.isNetworkConnection(activity)) {
				// Both execute parameters are needed: with only the URL, reading uri[1] throws and
				// the task ends through onTimeOut.
				URL url = new URL(uri[0]);
				// The second parameter replaces the callback name given to the constructor
				callbackfn = uri[1];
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
			if (callbackfn.equalsIgnoreCase("cities")) {
				hotelInterface.loadCities(strResponse);
			} else if (callbackfn.equalsIgnoreCase("locality")) {
				hotelInterface.loadLocalities(strResponse);
			} else if (callbackfn.equalsIgnoreCase("cuisines")) {
				hotelInterface.loadCuisines(strResponse);
			} else if (callbackfn.equalsIgnoreCase("preferences")) {
				hotelInterface.loadPreferences(strResponse);
			}
		} else {
			// onTimeOut is called for any empty result, not only timeouts, since doInBackground
			// folds every failure into an empty string.
			hotelInterface.onTimeOut();
		}
	}
}
