/*
 * Fetches text from the URL passed as the first execute argument on a background thread, then
 * hands it to a ReadReviewInterface on the UI thread. doInBackground sends a GET only when
 * CommonUtilities reports a network connection, reads the body line by line, and turns any
 * exception into an empty string. onPostExecute calls loadData only for a non-blank result, so
 * offline, failed and empty responses all end without any callback.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.bridanix.intefaces.ReadReviewInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class ReadReviewAsync extends AsyncTask<String, Void, String> {

    private Activity activity;
    private ReadReviewInterface readReviewInterface;
    private URLConnection ucon = null;

    public ReadReviewAsync(Activity activity, ReadReviewInterface readReviewInterface) {
        this.activity = activity;
        this.readReviewInterface = readReviewInterface;
    }

    @Override
    protected String doInBackground(String... url) {
        String jsonResult = "";

        try {

            // Without a connection no request is made, and the initial empty string is returned,
            // which onPostExecute treats the same as a failure.
            if (CommonUtilities.isNetworkConnection(activity)) {
                URL url1 = new URL(url[0]);
                ucon = url1.openConnection();
                ucon.setRequestProperty("Content-Language", "en-US");
                ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                ucon.setRequestProperty("Connection", "Keep-Alive");

                InputStream in = ucon.getInputStream();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();

                    String line = null;
                    // readLine strips line endings, so each line gets a newline back; a body of {}
                    // comes out as {} followed by a newline.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    jsonResult = sb.toString();
                } finally {
                    in.close();
                }
            }

        } catch (Exception e) {
            // Partial text is never kept, because jsonResult is assigned only after the whole body
            // has been read.
            jsonResult = "";
        }

        return jsonResult;
    }

    @Override
    public void onPostExecute(String jsonResult) {

        if (jsonResult != null && jsonResult.trim().length() > 0) {
            readReviewInterface.loadData(jsonResult);
        }
    }
}
