/*
 * Static helpers used across the app's screens. Session state lives in the shared preferences file
 * and goes through getStringFromPref and storeStringInPref, which blocklogout and the rating check
 * build on. Sign-out clears that state, the image caches, the feed tables and HomeActivity's
 * static user fields, then restarts HomeActivity in a fresh task. The remaining helpers are thin
 * wrappers over platform services: toasts are moved to the main thread, share helpers fire intents
 * and fall back to a toast when no app handles them, and analytics events go to CleverTap and a
 * Tracker.
 */
package com.bridanix.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import com.bridanix.activity.HomeActivity;
import com.bridanix.constants.AppConstants;
import com.bridanix.databinding.RarFabBinding;
import com.bridanix.fragment.CustomAutoSearchFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.intefaces.KeyboardVisibilityListener;
import com.bridanix.sqllite.DatabaseHandler;
import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the whole app. Preferences live in the private "com.bridanix" file,
 * the one the activities also open directly.
 */
public class CommonUtilities {

    public static final String PREF_NAME = "com.bridanix";
    /**
     * Matches any '<' followed later by a '>', e.g. "2 < 3 and 4 > 1" matches on "< 3 and 4 >",
     * but a lone "a < b" does not.
     */
    private static final Pattern TAG = Pattern.compile("<[^>]*>");
    private static final Pattern URL = Pattern.compile("(?i)(https?://|ftp://|www\\.)\\S+");
    /* keys cleared on logout besides the ones clearLoginCredentials drops */
    private static final String[] LOGOUT_KEYS = {"startDate", "statusCheck", "showChatKycView", "showKycView",
            "m2mOn", "editPostResponse", "editPostCommentOnReview", "editPostCommentOnResponse", "misCorp",
            "subUCorpId", "subUCorpName", "mainCorpName", "subUserProfile", "sessionId"};

    /* ---------------- preferences and session ---------------- */

    /** Never null: a missing or empty value gives the literal "" (callers compare it with !=). */
    public static String getStringFromPref(Context context, String key) {
        String value = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, "");
        return value == null || value.isEmpty() ? "" : value;
    }

    /** Note the order: value, then key. A null value removes the key. */
    public static void storeStringInPref(Context context, String value, String key) {
        // apply() updates the in-memory preferences at once and writes to disk later, so a read
        // right after this call already sees the new value.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static boolean isUserLoggedIn(Context context) {
        // An id made only of spaces counts as signed out.
        return getStringFromPref(context, "mUserId").trim().length() > 0;
    }

    /** Drops the signed-in user's identity (what a login stores). */
    public static void clearLoginCredentials(Context context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().remove("mUserId").remove("mUserName")
                .remove("mUserFullName").remove("email").remove("sessionId").apply();
        // These two separate preference files are emptied completely, not just of named keys.
        context.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().clear().apply();
        context.getSharedPreferences("primaryNo", Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Signs the user out (sign-out menu, blocked account, closed sessions): clears the session,
     * caches and feed tables, then restarts HomeActivity with a "logoutKey" of "regId|userId".
     */
    public static void blocklogout(Activity activity) {
        // Read before anything is cleared because the restart intent carries both values.
        String regId = getStringFromPref(activity, "regId");
        String userId = getStringFromPref(activity, "mUserId");
        storeStringInPref(activity, AppConstants.CONSTANT_ZERO, "isShareVisible");
        // Skipped when the image loader was never initialised in this process.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().clearDiskCache();
            ImageLoader.getInstance().clearMemoryCache();
        }
        clearLoginCredentials(activity);
        for (String key : LOGOUT_KEYS) {
            // Stored as "" rather than removed; getStringFromPref returns "" either way.
            storeStringInPref(activity, "", key);
        }
        storeStringInPref(activity, "", AppConstants.CONSTANT_USERPROFILE_HINT);
        // These static fields outlive the activity, so they are blanked for screens that read them
        // before the restart.
        HomeActivity.user_id = "";
        HomeActivity.username = "";
        HomeActivity.userfullname = "";
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut();
        }
        DatabaseHandler db = new DatabaseHandler(activity);
        db.removeAllFeeds("tbl_public_feeds");
        db.removeAllFeeds("tbl_private_feeds");
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).unRegisterAllReceiver("D");
        }
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("logoutKey", regId + "|" + userId);
        // CLEAR_TASK with NEW_TASK discards the whole back stack, so no screen from the signed-in
        // session stays reachable.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** True once a day has passed since "startDate" (set on first check and by "Later"). */
    public static boolean rateUsCheckNew(Context context) {
        String start = getStringFromPref(context, "startDate");
        long now = System.currentTimeMillis();
        try {
            if (start.trim().length() > 0) {
                // Example: startDate 1000 and now 1000 + 86,400,000 gives true; a true result does
                // not reset startDate, so later calls keep returning true until the key changes.
                return now - Long.parseLong(start.trim()) >= TimeUnit.DAYS.toMillis(1);
            }
        } catch (NumberFormatException ignored) {
        }
        // Reached when startDate is missing or not a number; starting the clock now means the
        // first call always returns false.
        storeStringInPref(context, String.valueOf(now), "startDate");
        return false;
    }

    /* ---------------- messages ---------------- */

    public static void customMessage(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public static void customMessageLong(Context context, String message) {
        toast(context, message, Toast.LENGTH_LONG);
    }

    private static void toast(Context context, String message, int length) {
        if (context == null || message == null) {
            return;
        }
        Runnable show = () -> Toast.makeText(context, message, length).show();
        // On the main thread the toast shows at once; from any other thread it is posted to the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void showSnackBar(String message, Activity activity, String bgColor, String textColor) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or colour names and throws
        // IllegalArgumentException on anything else, as does the text colour below.
        snackbar.getView().setBackgroundColor(Color.parseColor(bgColor));
        snackbar.setTextColor(Color.parseColor(textColor));
        snackbar.show();
    }

    /** Server errors: showType 1 short toast, 2 long toast, otherwise written into the page's text. */
    public static void showErrorMessage(int showType, String errorMessage, Activity activity, TextView textView) {
        // A type other than 1 or 2 with no TextView falls back to a short toast, e.g. showType 3
        // with a null view.
        if (showType == 1 || (showType != 2 && textView == null)) {
            customMessage(activity, errorMessage);
        } else if (showType == 2) {
            customMessageLong(activity, errorMessage);
        } else {
            textView.setText(errorMessage);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /* ---------------- screen and keyboard ---------------- */

    public static int dpToPx(float dp, Context context) {
        // Example: 148 dp at density 2.75 gives round(407.0) = 407 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceWidths(Context context) {
        return getDeviceWidth(context);
    }

    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static String getDeviceName() {
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        // Avoids repeating the maker: maker "Acme" with model "ACME X1" gives "ACME X1", while
        // model "X1" gives "Acme X1".
        return model.toLowerCase(Locale.ROOT).startsWith(maker.toLowerCase(Locale.ROOT)) ? model : maker + " " + model;
    }

    public static void setStatusBarColor(Activity activity, String color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The status bar colour is painted only when the window draws system bar backgrounds and
        // is not translucent, hence the flag changes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color));
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // With no focused view there is no view to target, so the soft input is toggled
            // instead.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /** Reports keyboard open/close changes, judged by how much of the window is covered. */
    public static void setKeyboardVisibilityListener(Activity activity, KeyboardVisibilityListener listener) {
        View root = activity.findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean wasOpen;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                // Example: a 2000 px root with a visible frame 1200 px high leaves 800 px covered,
                // above the 148 dp threshold (407 px at density 2.75), so the keyboard counts as
                // open.
                boolean open = root.getRootView().getHeight() - r.height() > dpToPx(148, activity);
                // Only transitions are reported; wasOpen starts false, so an initial closed layout
                // reports nothing. The layout listener is never removed.
                if (open != wasOpen) {
                    wasOpen = open;
                    listener.onVisibilityChanged(open);
                }
            }
        });
    }

    public static View getViewByPosition(int position, ListView listView) {
        int first = listView.getFirstVisiblePosition();
        int last = first + listView.getChildCount() - 1;
        if (position < first || position > last) {
            // Off-screen positions get a fresh view from the adapter that is not attached to the
            // list, so changes to it are not shown.
            return listView.getAdapter().getView(position, null, listView);
        }
        // Children are indexed from the first visible row, e.g. position 12 with row 10 first
        // visible is child 2.
        return listView.getChildAt(position - first);
    }

    /** Collapses a list cell and hides it. */
    public static void deleteCell(View view) {
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), 0);
        animator.addUpdateListener(a -> {
            // Writes the height into the layout params, so the view keeps height 0 and GONE
            // afterwards; a reused cell needs both reset.
            view.getLayoutParams().height = (int) a.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.setDuration(300).start();
    }

    /** The floating "more" menu shown above the fab; a tap outside or back calls onCancel. */
    public static void customFabDialog(Activity activity, View fab, FabInterface fabInterface) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        RarFabBinding binding = RarFabBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        android.graphics.Typeface font = FontCache.getFont(activity, AppConstants.CONSTANT_REGULAR_OPENSANS);
        for (TextView tv : new TextView[]{binding.writeReview, binding.uploadPhoto, binding.addProduct, binding.compareProduct}) {
            tv.setTypeface(font);
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        int[] p = new int[2];
        fab.getLocationOnScreen(p);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.END;
        // Offsets are from the bottom-right corner: x aligns the menu's right edge with the fab's,
        // e.g. width 1080, fab at x 900 and 150 wide gives 30.
        lp.x = Math.max(0, getDeviceWidth(activity) - p[0] - fab.getWidth());
        // Distance from the fab's top to the screen bottom, so the menu sits above the fab.
        lp.y = Math.max(0, getDeviceHeight(activity) - p[1]);
        window.setAttributes(lp);
        binding.lnrWriteReview.setOnClickListener(v -> {
            // Dismissing does not fire the cancel listener, so onCancel runs only for a tap
            // outside or back, never after a choice.
            dialog.dismiss();
            fabInterface.writeReview();
        });
        binding.lnrUploadPhoto.setOnClickListener(v -> {
            dialog.dismiss();
            fabInterface.uploadPhoto();
        });
        binding.lnrAddProduct.setOnClickListener(v -> {
            dialog.dismiss();
            fabInterface.addProduct();
        });
        binding.lnrCompareProduct.setOnClickListener(v -> {
            dialog.dismiss();
            fabInterface.compareProduct();
        });
        dialog.setOnCancelListener(d -> fabInterface.onCancel());
        dialog.show();
    }

    /* ---------------- device and network ---------------- */

    public static boolean isNetworkConnection(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** "WIFI", "2G", "3G", "4G", or "Unknown"; the server maps these to its network types. */
    public static String getNetworkClass(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "Unknown";
        }
        // Wi-Fi is checked first; the subtype below is read only for mobile connections.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            // LTE and NR both report "4G".
            case TelephonyManager.NETWORK_TYPE_NR:
                return "4G";
            default:
                return "Unknown";
        }
    }

    /** The installed versionName, "" when unknown. */
    public static String getAppVersionNumber(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean checkPlayServices(Activity activity) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int result;
        try {
            result = availability.isGooglePlayServicesAvailable(activity);
        } catch (RuntimeException e) {
            return false;
        }
        if (result == ConnectionResult.SUCCESS) {
            return true;
        }
        // A resolution dialog is shown only for user-fixable errors and when the activity is not
        // finishing; its result comes back to the activity under PLAY_SERVICES_RESOLUTION_REQUEST.
        Dialog dialog = availability.isUserResolvableError(result) && !activity.isFinishing()
                ? availability.getErrorDialog(activity, result, AppConstants.PLAY_SERVICES_RESOLUTION_REQUEST) : null;
        if (dialog != null) {
            dialog.show();
        }
        return false;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being on is enough.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** App details page in the system settings (to grant a denied permission). */
    public static void openSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static void openSettingss(Context context) {
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static long getCurrentTimeStamp() {
        return System.currentTimeMillis();
    }

    /* ---------------- request tags ---------------- */

    /** Adds count tags "name0".."name(count-1)" for the screen's requests. */
    public static void createTag(ArrayList<String> tags, int count, String name) {
        for (int i = 0; i < count; i++) {
            // Appends without clearing, e.g. count 3 and name "req" adds "req0", "req1", "req2".
            tags.add(name + i);
        }
    }

    /** Forgets the screen's request tags when it goes away. */
    public static void cancelRequest(ArrayList<String> tags) {
        if (tags != null) {
            // Only empties the list; null is ignored.
            tags.clear();
        }
    }

    /* ---------------- validation and text ---------------- */

    public static boolean containsTag(String text) {
        return text != null && TAG.matcher(text).find();
    }

    public static boolean checkForUrl(String text) {
        return text != null && URL.matcher(text).find();
    }

    public static boolean islocationSearch(String levelId) {
        return levelId != null && CustomAutoSearchFragment.islocationSearch(levelId);
    }

    /** Flag emoji of a two-letter country code, e.g. "IN". */
    public static String getCountryFlag(String countryCode) {
        if (countryCode == null || countryCode.trim().length() != 2) {
            return "";
        }
        String code = countryCode.trim().toUpperCase(Locale.ROOT);
        // Each letter maps to the regional indicator symbol at 0x1F1E6 plus its offset from 'A',
        // e.g. "IN" gives 0x1F1EE and 0x1F1F3, shown as a pair. Letters outside A-Z are not
        // checked.
        return getEmojiByUnicode(0x1F1E6 + code.charAt(0) - 'A') + getEmojiByUnicode(0x1F1E6 + code.charAt(1) - 'A');
    }

    public static String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    /** The video id after marker ("embed/" or "youtu.be/"), e.g. ".../embed/abc?x=1" gives "abc". */
    public static String getYouTubeEmbedCode(String url, String marker) {
        if (url == null) {
            return "";
        }
        int i = url.indexOf(marker);
        // Without the marker the whole url is scanned.
        String code = i >= 0 ? url.substring(i + marker.length()) : url;
        // Keeps the text before the first '?', '&', '/' or '#'; a marker at the very end gives "".
        return code.split("[?&/#]", -1)[0];
    }

    /* ---------------- images ---------------- */

    public static String getImageBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90 drops any alpha; NO_WRAP keeps the Base64 text on one line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Copies a content URI (e.g. Google Photos) into the cache and returns the file path, "" on failure. */
    public static String getImagePathFromInputStreamUri(Context context, Uri uri) {
        // Named by the current millisecond; the copies are not deleted here and stay in the cache
        // directory.
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + AppConstants.CONSTANT_JPG_EXT);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            // Any failure while opening, reading or writing ends in the catch and returns "".
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }

    public static void setImageFromCamera(String path, ImageView imageView) {
        setImageFromFile(path, imageView);
    }

    public static void setImageKitkatGallery(String path, ImageView imageView) {
        setImageFromFile(path, imageView);
    }

    /** Decodes a downscaled, upright bitmap of the file into the view. */
    private static void setImageFromFile(String path, ImageView imageView) {
        if (path == null || path.length() == 0) {
            return;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inSampleSize = 1;
        // Halves until the next step would go below 512 px on the longer side, e.g. 4000x3000
        // stops at sample 4, decoding about 1000x750. A failed bounds decode leaves a negative
        // size, so the sample stays 1.
        while (Math.max(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= 512) {
            o.inSampleSize *= 2;
        }
        o.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, o);
        if (bitmap == null) {
            return;
        }
        try {
            // Applies the EXIF orientation; an unreadable EXIF leaves the bitmap unrotated.
            int degrees = new ExifInterface(path).getRotationDegrees();
            if (degrees != 0) {
                Matrix m = new Matrix();
                m.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
        } catch (Exception ignored) {
        }
        imageView.setImageBitmap(bitmap);
    }

    public static void openVideo(Activity activity, String url) {
        try {
            // ACTION_VIEW opens any URL, not only videos; twitterShare also routes its web
            // fallback through here.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            customMessage(activity, "No app found to play this video");
        }
    }

    /* ---------------- sharing ---------------- */

    public static void directShare(Activity activity, String text) {
        activity.startActivity(Intent.createChooser(textIntent(text), "Share via"));
    }

    public static void shareViaWhatsapp(String text, Activity activity) {
        shareWithApp(activity, text, "com.whatsapp", "WhatsApp");
    }

    public static void shareViaFacebook(String text, Activity activity) {
        shareWithApp(activity, text, "com.facebook.katana", "Facebook");
    }

    public static void twitterShare(String text, Activity activity) {
        if (isAppInstalled(activity, "com.twitter.android")) {
            shareWithApp(activity, text, "com.twitter.android", "Twitter");
        } else {
            // Without the app the text is sent through a web intent URL; with no handler the user
            // sees the video toast from openVideo.
            openVideo(activity, "https://twitter.com/intent/tweet?text=" + URLEncoder.encode(text));
        }
    }

    public static void EmailShare(String text, Activity activity) {
        email(activity, "Review of the Day Contest", text);
    }

    public static void EmailShareContest(String text, Activity activity) {
        email(activity, "Write, Share and Win", text);
    }

    public static void EmailShareWeekly(String text, Activity activity) {
        email(activity, "Weekly Leaderboard", text);
    }

    public static void copyToClipboard(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is always "link", whatever the text.
        cm.setPrimaryClip(ClipData.newPlainText("link", text));
        customMessage(context, "Link copied");
    }

    private static Intent textIntent(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    private static void shareWithApp(Activity activity, String text, String packageName, String appName) {
        try {
            // setPackage limits the intent to that one package; if it is not installed, the start
            // throws and a toast names the app.
            activity.startActivity(textIntent(text).setPackage(packageName));
        } catch (ActivityNotFoundException e) {
            customMessage(activity, appName + " is not installed");
        }
    }

    private static void email(Activity activity, String subject, String text) {
        // SENDTO with a bare "mailto:" matches only email apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(Intent.createChooser(intent, "Send email"));
        } catch (ActivityNotFoundException e) {
            customMessage(activity, "No email app found");
        }
    }

    /* ---------------- analytics ---------------- */

    public static void sendWizRocketEvent(Context context, String event, HashMap<String, Object> properties) {
        // The event is dropped when no default CleverTap instance is available.
        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(context.getApplicationContext());
        if (cleverTap != null) {
            cleverTap.pushEvent(event, properties);
        }
    }

    /** Floating-menu choice: 1 write a review, 2 upload a photo, 3 add a product. */
    public static void fabCleverTap(int action, Context context) {
        HashMap<String, Object> map = new HashMap<>();
        // Any action other than 1 or 2 is logged as "Add Product", e.g. 4.
        map.put("Action Taken", action == 1 ? "WAR" : action == 2 ? AppConstants.FLOATING_UPLOAD_PHOTO : "Add Product");
        sendWizRocketEvent(context, "Floating Icon", map);
    }

    public static void setAnalyticsScreenName(Activity activity, String screenName) {
        Tracker tracker = Utils.getTracker(activity);
        // The Tracker keeps this screen name for hits sent after it, not just this screen view.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
