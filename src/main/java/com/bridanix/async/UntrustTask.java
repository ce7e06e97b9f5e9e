/*
 * Opens a URL and reads its text body off the main thread, in the same way as TrustedAsyncTask.
 * onPostExecute is empty, so the string read is thrown away and the request itself is the task's
 * only effect. No callback is made on success or on failure.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.bridanix.intefaces.UnTrustedInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class UntrustTask extends AsyncTask<String, Void, String> {
    private URLConnection ucon = null;
    private UnTrustedInterface unTrustedInterface;
    String callbackfn;
    Activity mActivity;

    public UntrustTask(Activity mActivity,String callbackfn) {
        this.mActivity = mActivity;
        this.callbackfn=callbackfn;
        unTrustedInterface = unTrustedInterface;
    }

    @Override
    protected String doInBackground(String... params) {
        String response = "";
        // The network check sits outside the try here, so an exception thrown by it is not caught
        // in this method. In TrustedAsyncTask the same check is inside the try.
        if (CommonUtilities.isNetworkConnection(mActivity)) {
        try {
            URL url = new URL(params[0]);
                ucon = url.openConnection();
                ucon.setRequestProperty("Content-Language", "en-US");
                ucon.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
                ucon.setRequestProperty("Connection", "Keep-Alive");

                // Any failure from here on, including a missing first argument, is caught below
                // and leaves response as "".
                InputStream is = ucon.getInputStream();
                try {

                BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    // Each line is stored with a trailing "\n", so the body "a" becomes "a\n".
                    sb.append(line + "\n");
                }

                response = sb.toString();

                } finally {
                    is.close();
                }

            } catch (Exception e) {
            }
        }

        return response;
    }

    @Override
    public void onPostExecute(String s) {
    }
}
