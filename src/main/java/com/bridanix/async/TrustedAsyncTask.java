/*
 * Fetches the text body of a URL off the main thread and hands it to a TrustedInterface callback
 * on the UI thread. doInBackground reads the response line by line into one string. onPostExecute
 * then chooses onResult or addToTrust from the callbackfn given to the constructor.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.bridanix.intefaces.TrustedInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class TrustedAsyncTask extends AsyncTask<String, Void, String> {
    private Activity activity;
    private URLConnection ucon = null;
    private TrustedInterface trustedInterface;
    /**
     * Selects the callback path: "trustCheck", in any letter case, goes to onResult; any other
     * value, including null, goes to addToTrust.
     */
    private String callbackfn;

    public TrustedAsyncTask(Activity activity, TrustedInterface trustedInterface, String callbackfn) {
        this.activity = activity;
        this.trustedInterface = trustedInterface;
        this.callbackfn = callbackfn;
    }

    @Override
    protected String doInBackground(String... params) {
        // Starts empty, so having no network, a bad URL or any exception caught below all return
        // "", which onPostExecute ignores.
        String response = "";
        try {
        if (CommonUtilities.isNetworkConnection(activity)) {
                // Only the first execute argument is read; calling execute with no arguments
                // throws inside the try and yields "".
                URL url = new URL(params[0]);
                ucon = url.openConnection();
                ucon.setRequestProperty("Content-Language", "en-US");
                ucon.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
                ucon.setRequestProperty("Connection", "Keep-Alive");

                InputStream is = ucon.getInputStream();
                try {

                BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    // Every line gets "\n" appended, so a body of "ok" comes back as "ok\n".
                    sb.append(line + "\n");
                }

                response = sb.toString();
                } finally {
                    // Runs even when reading throws, so the stream is closed on both paths.
                    is.close();
                }

            }
        } catch (Exception e) {
        }

        return response;
    }

    @Override
    public void onPostExecute(String result) {
        // The trim check makes a whitespace-only body, such as "\n" from a blank response, skip
        // both callbacks.
        if (result != null && result.trim().length() > 0) {
            if (null != callbackfn && callbackfn.equalsIgnoreCase("trustCheck")) {
                trustedInterface.onResult(result);
            } else {
                trustedInterface.addToTrust(result);
            }
        }
    }
}
