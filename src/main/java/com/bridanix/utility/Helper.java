package com.bridanix.utility;

import android.content.Context;

import com.bridanix.R;

public class Helper {

    public static boolean CheckNetworkConnection(Context context) {
        return CommonUtilities.isNetworkConnection(context);
    }

    /** A name as a URL slug: "Samsung Galaxy S10 (Blue)" gives "Samsung-Galaxy-S10-Blue". */
    public static String convertStringToUrl(String name) {
        if (name == null) {
            return "";
        }
        return name.trim().replaceAll("[^A-Za-z0-9]+", "-").replaceAll("^-+|-+$", "");
    }

    /** A user image: a full URL as it is, a file name under the user image path. */
    public static String getImageSource(Context context, String image) {
        if (image == null || image.trim().length() == 0 || image.startsWith("http")) {
            return image == null ? "" : image;
        }
        return context.getString(R.string.userimagepath_m) + image;
    }

    public static boolean islocationSearch(String levelId) {
        return CommonUtilities.islocationSearch(levelId);
    }
}
