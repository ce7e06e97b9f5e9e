/*
 * Returns one Typeface per asset path, creating it on the first request and reusing it afterwards.
 * The method is synchronized, so concurrent callers share one map.
 */
package com.bridanix.utility;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/** Typefaces from assets (e.g. "fonts/OpenSansRegular.ttf"), loaded once each. */
public class FontCache {

    private static final HashMap<String, Typeface> CACHE = new HashMap<>();

    public static synchronized Typeface getFont(Context context, String assetPath) {
        Typeface typeface = CACHE.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (RuntimeException e) {
                // A failed load falls back to the default typeface without caching it, so the next
                // call tries the asset again.
                return Typeface.DEFAULT;
            }
            CACHE.put(assetPath, typeface);
        }
        return typeface;
    }
}
