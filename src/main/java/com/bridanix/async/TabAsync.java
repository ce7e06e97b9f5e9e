/*
 * Downloads tab data from the URL passed to execute, then gives the raw text to
 * ProductTabInterface.loadTabs on the UI thread. The request is made only when CommonUtilities
 * reports a network connection, and any exception becomes an empty string. A blank result triggers
 * no callback, so callers get no signal for offline or failed loads.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.bridanix.intefaces.ProductTabInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class TabAsync extends AsyncTask<String, Void, String> {

    private Activity activity;
    private ProductTabInterface productTabInterface;
    private URLConnection ucon = null;

    public TabAsync(Activity activity, ProductTabInterface productTabInterface) {
        this.activity = activity;
        this.productTabInterface = productTabInterface;
    }

    @Override
    protected String doInBackground(String... url) {
        String jsonResult = "";

        try {

            if (CommonUtilities.isNetworkConnection(activity)) {
                URL url1 = new URL(url[0]);
                ucon = url1.openConnection();
                ucon.setRequestProperty("Content-Language", "en-US");
                ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                ucon.setRequestProperty("Connection", "Keep-Alive");

                // The finally block below closes the stream even if reading fails midway; the
                // outer catch then returns an empty string instead of the partial text.
                InputStream in = ucon.getInputStream();
                try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();

                String line = null;
                while ((line = reader.readLine()) != null) {
                    // Each line is given back the newline that readLine removed.
                    sb.append(line + "\n");
                }
                jsonResult = sb.toString();
                } finally {
                    in.close();
                }
            }

        } catch (Exception e) {
            jsonResult = "";
        }

        return jsonResult;
    }

    @Override
    public void onPostExecute(String jsonResult) {

        // Because every line ends with a newline, trim is needed so that a whitespace-only body
        // counts as blank.
        if (jsonResult != null && jsonResult.trim().length() > 0) {
            productTabInterface.loadTabs(jsonResult);
        }
    }
}
