/*
 * Fetches the text at a URL on a background thread and hands a non-empty result to a
 * CustomInterface on the UI thread. doInBackground checks connectivity through CommonUtilities,
 * reads the body line by line into one string, and returns an empty string when offline or on any
 * exception. onPostExecute then drops empty or whitespace-only results, so the listener is called
 * only on success. The connection is kept in ucon so the failure path can disconnect it.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.bridanix.intefaces.CustomInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

@SuppressWarnings("unused")
public class CustomDownLoadData extends AsyncTask<String, Void, String> {
	private Activity activity;
	private URLConnection ucon = null;
	private CustomInterface onWebServiceLoad;

	public CustomDownLoadData(Activity activity,
			CustomInterface onWebServiceLoad) {
		this.activity = activity;
		this.onWebServiceLoad = onWebServiceLoad;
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
						// readLine strips line endings, so each line gets a "\n" back; a body
						// "a\r\nb" becomes "a\nb\n".
						strBuilder.append(line + "\n");
					}
					strResponse = strBuilder.toString();
					inputStream.close();
					return strResponse;
			}
		} catch (Exception e) {
			strResponse = "";
			// Only HTTP connections have disconnect; connections for other URL schemes are left to
			// the stream close in the finally block.
			if (ucon instanceof HttpURLConnection) {
				((HttpURLConnection) ucon).disconnect();
			}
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
			onWebServiceLoad.onWebServiceLoad(strResponse);
		}
	}
}
