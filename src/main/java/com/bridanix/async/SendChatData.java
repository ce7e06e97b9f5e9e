/*
 * Calls a chat-send URL on a background thread and reports the outcome to a SendChatInterface on
 * the UI thread. doInBackground reads the body when a network connection is reported, and returns
 * an empty string when offline or on any error. onPostExecute parses the body as JSON: a results
 * field equal to "blocked" calls onBlock, and any other JSON object calls onResult with the raw
 * text and the timestamp from the constructor.
 */
package com.bridanix.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.bridanix.intefaces.SendChatInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

public class SendChatData extends AsyncTask<String, Void, String> {

    private Activity activity;
    private URLConnection ucon = null;
    private String timeStamp;
    private SendChatInterface sendInterface;

    /**
     * timeStamp is passed back unchanged with each onResult call.
     */
    public SendChatData(Activity activity, SendChatInterface sendInterface, String timeStamp, String messageId) {
        this.activity = activity;
        this.timeStamp = timeStamp;
        this.sendInterface = sendInterface;

    }

    @Override
    protected String doInBackground(String... url) {
        String jsonResult = "";
        InputStream in = null;

        try {

            // When offline, the empty initial result is returned without any request.
            if (CommonUtilities.isNetworkConnection(activity)) {
                URL url1;
                url1 = new URL(url[0]);
                ucon = url1.openConnection();
                ucon.setRequestProperty("Content-Language", "en-US");
                ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                ucon.setRequestProperty("Connection", "Keep-Alive");
                in = ucon.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();

                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                jsonResult = sb.toString();
                // The stream is also closed in finally; that second close is wrapped so it cannot
                // replace the result already built.
                in.close();
            }

        } catch (Exception e) {
            jsonResult = "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        return jsonResult;
    }

    @Override
    public void onPostExecute(String jsonResult) {

        try {
            // An empty or non-JSON body makes the constructor throw, and the empty catch drops it,
            // so neither callback runs for offline or failed sends.
            JSONObject jsonObject = new JSONObject(jsonResult);
            // Example: {"results":"Blocked"} matches case-insensitively and calls onBlock;
            // {"results":"ok"} or a body without results goes to onResult.
            if (jsonObject.has("results") && jsonObject.get("results") != null && jsonObject.get("results").toString().equalsIgnoreCase("blocked")) {
                sendInterface.onBlock();
            } else if (jsonResult != null && jsonResult.trim().length() > 0) {
                sendInterface.onResult(jsonResult, timeStamp);
            }
        } catch (Exception e) {
        }
    }
}
