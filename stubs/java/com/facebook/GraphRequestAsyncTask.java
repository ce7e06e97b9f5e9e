// Stand-in for the Facebook SDK's GraphRequestAsyncTask (the Graph API can't be reached here): a batch sent with
// executeAsync is answered locally, "me" with the local test account that the stand-in LoginManager signs in.
package com.facebook;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GraphRequestAsyncTask extends AsyncTask<Void, Void, List<GraphResponse>> {
    private static final String[][] ME = {{"name", "Test Member"}, {"first_name", "Test"}, {"last_name", "Member"},
            {"email", "test.member@example.com"}, {"gender", "male"}, {"birthday", "01/01/1990"}};
    private final GraphRequestBatch requests;

    public GraphRequestAsyncTask(GraphRequestBatch requests) {
        this.requests = requests;
    }

    public GraphRequestAsyncTask(HttpURLConnection connection, GraphRequestBatch requests) {
        this(requests);
    }

    @Override
    protected void onPreExecute() {
        if (requests.getCallbackHandler() == null) requests.setCallbackHandler(new Handler(Looper.getMainLooper()));
    }

    @Override
    protected List<GraphResponse> doInBackground(Void... params) {
        List<GraphResponse> out = new ArrayList<>();
        for (GraphRequest r : requests) {
            if (r.getAccessToken() != null && "me".equals(r.getGraphPath())) {
                JSONObject me = me(r.getAccessToken().getUserId(), r.getParameters().getString(GraphRequest.FIELDS_PARAM, "id,name"));
                out.add(new GraphResponse(r, null, me.toString(), me));
            } else {
                out.addAll(GraphResponse.constructErrorResponses(Collections.singletonList(r), null, new FacebookException("No Graph API here")));
            }
        }
        GraphRequest.runCallbacks(requests, out);
        return out;
    }

    /** The fields asked for ("picture.type(large)" names picture), of those the local account has. */
    private static JSONObject me(String id, String fields) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : fields.split(",")) {
            String k = f.split("\\.")[0].trim();
            if (k.equals("id")) m.put(k, id);
            for (String[] kv : ME) if (kv[0].equals(k)) m.put(k, kv[1]);
        }
        return new JSONObject(m);
    }
}
