/*
 * Fetches one URL with a GET on a background thread and reports to an optional listener on the
 * main thread. doInBackground returns the body only for HTTP 200 and null for any other code or
 * any exception. onPostExecute then turns null into onResultFail carrying the last response code.
 * A listener set after the task finishes hears nothing.
 */
package com.bridanix.utility;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/** GETs a page and hands its body to the listener on the UI thread. */
public class DownloadWebpageTask extends AsyncTask<Void, Void, String> {

    public interface OnAsyncResult {
        void onResultSuccess(int requestCode, String result);

        void onResultFail(int requestCode, String errorCode);
    }

    private static final int REQUEST_CODE = 1;
    private final String url;
    private OnAsyncResult listener;
    /**
     * Written on the background thread and read in onPostExecute. It stays 0 when the connection
     * fails before a response code arrives, so the failure code is then "0".
     */
    private int status;

    public DownloadWebpageTask(String url) {
        this.url = url;
    }

    public void setOnResultListener(OnAsyncResult listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... params) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            // The body is always decoded as UTF-8, whatever charset the reply names.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
                String line;
                // readLine drops each line ending and a "\n" is appended instead, so "a\r\nb"
                // comes back as "a\nb\n".
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append("\n");
                }
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (listener == null) {
            return;
        }
        if (result != null) {
            listener.onResultSuccess(REQUEST_CODE, result);
        } else {
            listener.onResultFail(REQUEST_CODE, String.valueOf(status));
        }
    }
}
