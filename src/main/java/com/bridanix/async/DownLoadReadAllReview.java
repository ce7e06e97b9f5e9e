/*
 * Runs a review-related request in the background and updates a loader and a no-result label when
 * it finishes. The execute call passes the URL and a callback name, which overrides the
 * constructor's name and selects a ten-second connect timeout for "readMore". onPostExecute uses
 * the name to decide what to do: "shareTrack" forwards the reply to onReviewShare, the loader is
 * hidden after every reply except "readCount", and an empty reply hides the loader and, for
 * "info", shows txtNoResult. Nothing happens when the listener is null.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.bridanix.intefaces.ReadAllReviewsInterface;
import com.bridanix.loader.LoaderView;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class DownLoadReadAllReview extends AsyncTask<String, Void, String> {
	private Activity activity;
	private ReadAllReviewsInterface readAllReviewInterface;
	private LoaderView readAllSkypeLoader;
	private String callbackfn;
	private URLConnection ucon = null;
	private TextView txtNoResult;

	public DownLoadReadAllReview(Activity activity,
			ReadAllReviewsInterface readAllReviewInterface,
			LoaderView readAllSkypeLoader, TextView txtNoResult, String callbackfn) {
		this.activity = activity;
		this.readAllReviewInterface = readAllReviewInterface;
		this.callbackfn = callbackfn;
		this.txtNoResult = txtNoResult;
		this.readAllSkypeLoader = readAllSkypeLoader;
	}

	@Override
	protected String doInBackground(String... uri) {
		InputStream inputStream = null;
		String strResponse = "";
 
		try {
			if (CommonUtilities.isNetworkConnection(activity)) {
				URL url = new URL(uri[0]);
				// The second parameter replaces the callback name given to the constructor
				callbackfn = uri[1];
				ucon = url.openConnection();
				ucon.setRequestProperty("Content-Language", "en-US");
				ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				ucon.setRequestProperty("Connection", "Keep-Alive");
				// setConnectTimeout takes milliseconds, so 10000 limits opening the connection to
				// ten seconds; other names leave the timeout unset here.
				if (callbackfn.equalsIgnoreCase("readMore")) {
					ucon.setConnectTimeout(10000);
				}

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
		if(readAllReviewInterface!=null){
			if (strResponse != null && strResponse.trim().length() > 0) {
				if (callbackfn.equalsIgnoreCase("shareTrack")) {
					readAllReviewInterface.onReviewShare(strResponse);
				}
				if (callbackfn != null && !callbackfn.equalsIgnoreCase("readCount")) {
					if(readAllSkypeLoader!=null){
						readAllSkypeLoader.setVisibility(View.GONE);
					}
				}
			} else {
				if(readAllSkypeLoader!=null){
					readAllSkypeLoader.setVisibility(View.GONE);
				}
				if (callbackfn.equalsIgnoreCase("info")) {
					if(txtNoResult!=null){
						txtNoResult.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}
}
