package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Fetches this device's push token and registers it with the server (ServerUtilities), which
 * stores it as the "regId" preference.
 */
public class GetGcmTokenTask extends AsyncTask<Void, Void, String> {
	private final Activity activity;

	public GetGcmTokenTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			return Tasks.await(FirebaseMessaging.getInstance().getToken());
		} catch (Exception e) {
			// No Firebase app or no Play services: nothing to register.
			return "";
		}
	}

	@Override
	protected void onPostExecute(String token) {
		if (token != null && token.trim().length() > 0)
			new ServerUtilities().register(activity.getApplicationContext(), token, token);
	}
}
