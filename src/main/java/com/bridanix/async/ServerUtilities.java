/*
 * Sends push registration ids to the server and, once the server answers, records the new id
 * locally and with CleverTap. register keeps the ids, context, URL and preferences in instance
 * fields, then starts DownloadWebPageTask. The task's background GET and its UI-thread completion
 * read those same fields. A second register on the same instance before the task finishes
 * overwrites the fields that the running task still uses.
 */
package com.bridanix.async;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.clevertap.android.sdk.CleverTapAPI;
import com.bridanix.R;
import com.bridanix.activity.WelcomeActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

/**
 * Registers push notification ids with the server.
 */
public final class ServerUtilities {

    private Context context;
    private String arruniqusetionids = "";
    private String registrationid = "";
    private String regnew = "";
    private SharedPreferences preference = null;
    private String serverUrl = "";


    public void register(Context context, String generatedRegId, String regnew) {

        // The new id comes first, then the generated id: regnew "a1" and generatedRegId "b2" give
        // "a1,b2"; a null regnew appears as the text "null".
        registrationid = regnew + "," + generatedRegId;
        this.regnew = regnew;
        this.context = context;

        // The api key is read from WelcomeActivity's static field when register is called, so that
        // field must already be set.
        serverUrl = this.context.getString(R.string.mshost) + "/android/app.asmx/saveotificationregids?apikey=" + WelcomeActivity.apiKey;
        preference = context.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE);

        // execute receives no parameters; the task reads everything from the outer instance's
        // fields.
        new DownloadWebPageTask().execute();
    }

    /*
      Sends the new and the generated registration ids to the server
     */
    public class DownloadWebPageTask extends AsyncTask<Map<String, String>, Void, String> {
        private URLConnection conn;

        @Override
        protected String doInBackground(Map<String, String>... params) {
            String response = "";
            InputStream in = null;


            try {

                // No connectivity check is made here; when offline, the failed read is caught and
                // the result becomes an empty string.
                URL url = new URL(serverUrl);
                conn = url.openConnection();
                conn.setRequestProperty("Content-Language", "en-US");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                conn.setRequestProperty("Connection", "Keep-Alive");
                arruniqusetionids = registrationid;

                if (arruniqusetionids != "") {
                    // The combined ids are sent as a custom request header, not in the query
                    // string or a body.
                    conn.setRequestProperty("arruniqusetionids", arruniqusetionids);
                }

                in = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();

                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                response = sb.toString();
                in.close();

            } catch (Exception e) {
                response = "";
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception ignored) {
                    }
                }
            }

            return response;

        }

        @Override
        public void onPostExecute(String result) {

            // Any non-empty body counts as accepted, whatever it contains; a failed request
            // returns an empty string and leaves the stored regId unchanged.
            if (result != null && !result.equalsIgnoreCase("") && regnew != null) {

                CleverTapAPI.getDefaultInstance(context.getApplicationContext()).pushFcmRegistrationId(regnew, true);
                SharedPreferences.Editor e = preference.edit();
                // regId stores only the new id, not the combined string that was sent.
                e.putString("regId", regnew);
                e.commit();
            }
        }
    }
}
