/*
 * Runs a member search request in the background and, for the "search" callback name, passes a
 * non-empty reply and the search text to onMemberSearch. This task makes no connectivity check, so
 * when offline the connection attempt throws and the catch returns an empty string, which
 * onPostExecute ignores. The search text is carried through the task, so the listener receives the
 * query that produced each reply.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.bridanix.intefaces.MemberSearchInterface;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class DownloadMemberSearch extends AsyncTask<String, Void, String> {
	private Activity activity;
	private MemberSearchInterface memberSerchInterface;
	private int position;
	private String strSearched;
	private String callBackFn;
	private URLConnection ucon = null;

	public DownloadMemberSearch(Activity activity,
			MemberSearchInterface memberSerchInterface, String strSearched,
			String callBackFn) {
		this.activity = activity;
		this.memberSerchInterface = memberSerchInterface;
		this.callBackFn = callBackFn;
		this.strSearched = strSearched;
	}

	@Override
	protected String doInBackground(String... uri) {
		InputStream inputStream = null;
		String strResponse = "";

		try {
			// Any failure, including a malformed URL or an unreachable host, is caught below and
			// becomes an empty string.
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
			if (callBackFn.equalsIgnoreCase("search"))
				memberSerchInterface.onMemberSearch(strResponse, strSearched);
		}
	}
}
