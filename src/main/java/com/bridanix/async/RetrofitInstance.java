/*
 * Keeps a single Retrofit in static fields and rebuilds it only when the host string changes;
 * synchronized so that concurrent first calls build it once. Retrofit asks converter factories in
 * the order they were added, so the JSONObject factory claims only JSONObject, the scalars factory
 * takes strings and primitives, and Gson takes the rest.
 */
package com.bridanix.async;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bridanix.R;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit client of the app, rooted at R.string.mshost. Replies are read as
 * org.json.JSONObject, as plain strings, or through Gson (JsonElement and the model classes);
 * callbacks run on the main thread.
 */
public class RetrofitInstance {
    private static Retrofit retrofit;
    private static String baseUrl;

    public static synchronized Retrofit getRetrofitInstance(Context context) {
        String host = context.getString(R.string.mshost);
        // Retrofit's baseUrl must end in "/", and adding it here also gives the cache comparison
        // one form of the host.
        if (!host.endsWith("/"))
            host += "/";
        // Rebuilt when mshost resolves to a different value, such as after a resource change.
        if (retrofit == null || !host.equals(baseUrl)) {
            baseUrl = host;
            // Callbacks are posted to a main-looper Handler, so they run on the UI thread.
            retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(new JsonObjectConverterFactory())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private static class JsonObjectConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try the next factory.
            if (type != JSONObject.class)
                return null;
            return body -> {
                try {
                    return new JSONObject(body.string());
                } catch (Exception e) {
                    // Parse errors become IOException, which Retrofit reports to the call's
                    // onFailure.
                    throw new IOException(e);
                }
            };
        }
    }
}
