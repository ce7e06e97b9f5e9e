/*
 * Holds app-wide string keys, display texts, regex patterns, request codes and numeric settings as
 * static members, along with three shared maps created lazily. Most members are final constants,
 * but some are plain public statics that any code can reassign at runtime. Each map getter creates
 * its map on the first call and returns that same instance afterwards, so all callers of one
 * getter share and change a single map.
 */
package com.bridanix.constants;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AppConstants {

    public static final String CONSTANT_API_KEY = "apiKey";
    public static final String CONSTANT_CAT_ID_KEY = "catId";
    /**
     * Several keys for the user differ only by prefix or case, such as "mUserName" and "userName"
     * or "mUserId" and "userId". Use the constant rather than retyping the string.
     */
    public static final String CONSTANT_USER_ID_KEY = "mUserId";
    public static final String CONSTANT_IS_CORP = "misCorp";
    public static final String CONSTANT_EMAIL_KEY = "email";
    public static final String CONSTANT_FULLNAME_KEY = "mUserFullName";
    public static final String CONSTANT_USERNAME_KEY = "mUserName";
    public static final String CONSTANT_USERNAME = "userName";
    public static final String CONSTANT_APP_VERSION = "appVersion";
    public static final String CONSTANT_NETWORK_TYPE = "networkType";
    public static final String CONSTANT_CITY = "city";
    public static final String CONSTANT_SUCCESS_MESSAGE = "message";
    public static final String CONSTANT_ERROR_MESSAGE = "errorMessage";
    public static final String CONSTANT_SUCCESS_KEY = "success";
    public static final String CONSTANT_CHECK_IN_KEY = "checkIn";
    public static final String CONSTANT_MALE = "Male";
    public static final String CONSTANT_FROM_PAGE = "fromPage";
    public static final String CONSTANT_VERIFY_VIA = "verifyVia";
    public static final String CONSTANT_SUPPORT_ID = "support@helpdesk.example";
    public static final String CONSTANT_EMAIL_SUBJECT = "Query regarding OTP";
    public static final String CONSTANT_M2M_ACCESS = "m2mOn";
    public static final String CONSTANT_BUILDER = "builders";
    public static final String CONSATNT_REVIEW_HINT = "Add a Product";
    /**
     * CONSTANT_CAMERAs holds "N" and CONSTANT_CAMERA holds "C". The two names differ only by a
     * trailing s, so choose by value.
     */
    public static final String CONSTANT_CAMERAs = "N";
    /**
     * Not final, unlike the members around it. This key and the three font paths below can be
     * reassigned at runtime, and every later reader sees the new value.
     */
    public static String CONSTANT_USERPROFILE_HINT = "showProfileReviewHint";
    public static final String CONSTANT_GALLERY = "G";
    public static final String CONSTANT_KITKAT_GALLERY = "KG";
    public static final String CONSTANT_FLOATBTN = "nodata";
    public static final String CONSTANT_CAMERA = "C";
    public static final String ACTIVITY_CAMERA = "CAMERA NEW";
    public static final String CONSTANT_JPG_EXT = ".jpg";
    public static final String CONSTANT_PNG_EXT = ".png";
    public static String CONSTANT_BOLD_OPENSANS = "fonts/OpenSansBold.ttf";
    public static String CONSTANT_REGULAR_OPENSANS = "fonts/OpenSansRegular.ttf";
    public static String CONSTANT_SEMI_BOLD_OPENSANS = "fonts/OpenSansSemiBold.ttf";
    public static final String CONSTANT_EMAIL_REGEX = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)+";
    public static final String CONSTANT_SORT_PARAM = "sortParam";
    public static final String CONSTANT_SHOW_TYPE = "showType";
    public static final String P_IDs = "";
    public static final String CONSTANT_TAB_SELECTED = "Tab Selected";
    public static final String CONSTANT_POST_RESPONSE_ACCESS = "editPostResponse";
    public static final String CONSTANT_POST_RESPONSE_COMMENT_ACCESS = "editPostCommentOnResponse";
    public static final String CONSTANT_POST_REVIEW_COMMENT_ACCESS = "editPostCommentOnReview";
    public static final String CONSTANT_ACTIVITIES = "activities";
    public static final String CONSTANT_BRAND = "brand";
    public static final String CONSTANT_PROJECT = "projects";
    public static final String CONSTANT_REVIEWS = "reviews";
    public static final String CONSTANT_PHOTOS = "photos";
    public static final String CONSTANT_PLATFORM = "A";
    public static final String CONSTANT_SOFTWARE_LEVEL = "926737";
    public static final String CONSTANT_LATITUDE_KEY = "latitude";
    public static final String CONSTANT_LONGITUDE_KEY = "longitude";
    public static final String CONSTANT_LEVEL = "level";
    public static final String CONSTANT_PRODUCT_NAME_KEY = "productName";
    public static final String CONSTANT_REVIEW_ID = "reviewId";
    public static final String CONSTANT_USER_ID = "userId";
    public static final String CONSTANT_PLATFORM_KEY = "platform";
    public static final String CONSTANT_SUBCATEGORY_NAME = "SubCategory Name";
    public static final String CONSTANT_CATEGORY_NAME = "Category Name";
    public static final String CONSTANT_PRODUCT_NAME = "Product Name";
    public static final String CONSTANT_FOLLOW = "Follow";
    public static final String CONSTANT_FOLLOWING = "Following";
    public static final String CONSTANT_FOLLOWING_TXT = "FOLLOWING";
    public static final String CONSTANT_FOLLOW_TXT = "FOLLOW";
    public static final String CONSTANT_FOLLOWER = "follower";
    /**
     * Holds capitalised "True" and "False", so String.equals with "true" fails and
     * equalsIgnoreCase matches.
     */
    public static final String FALSE = "False";
    public static final String TRUE = "True";
    /**
     * These request codes, 1111 and 1500, and PLAY_SERVICES_RESOLUTION_REQUEST (1000) below are
     * all distinct, so a result handler can tell them apart.
     */
    public static final int DIRECT_SHARE_REQUEST = 1111;
    public static final int HELP_REQUEST = 1500;
    public static final String FLOATING_WRITE_REVIEW = "Write Review";
    public static final String FLOATING_UPLOAD_PHOTO = "Upload Photo";
    public static final String HOMEANDYOUTABLE = "2txt";
    public static final String SENDER_ID_GOOGLE = "YOUR_SENDER_ID";
    public static final String YOUTUBE_URL_LINK = "(([A-Za-z]{3,9}:(?://)?)(?:[-;:&=+$,\\w]+@)?[A-Za-z0-9.-]+|(?:www\\.|[-;:&=+$,\\w]+@)[A-Za-z0-9.-]+)((?:/[+~%/.\\w-]*)?\\??(?:[-+=&;%@.\\w]*)#?(?:[.!/\\\\\\w]*))?";
    public static final String CONSTANT_VIDEO_KEY = "youtu.be/";
    /**
     * Joining this base, a video id such as abc and the suffix below gives a path ending in
     * /vi/abc/0.jpg.
     */
    public static final String YOUTUBE_THUMBNAIL_BASE_URL = "http://img.youtube.com/vi/";
    public static final String YOUTUBE_LARGE_THUMBNAIL = "/0.jpg";
    public static final String CONSTANT_FEED_PAGE = "FEEDS";
    /**
     * Numbers stored as strings, so comparisons are textual and "01" does not equal CONSTANT_ONE.
     * CONSTANT_FIFTHTEEN holds "15".
     */
    public static final String CONSTANT_TWO = "2";
    public static final String CONSTANT_ONE = "1";
    public static final String CONSTANT_THREE = "3";
    public static final String CONSTANT_FOUR = "4";
    public static final String CONSTANT_FIVE = "5";
    public static final String CONSTANT_SIX = "6";
    public static final String CONSTANT_SEVEN = "7";
    public static final String CONSTANT_EIGHT = "8";
    public static final String CONSTANT_NINE = "9";
    public static final String CONSTANT_TEN = "10";
    public static final String CONSTANT_ELEVEN = "11";
    public static final String CONSTANT_TWELVE = "12";
    public static final String CONSTANT_THIRTEEN = "13";
    public static final String CONSTANT_FOURTEEN = "14";
    public static final String CONSTANT_FIFTHTEEN = "15";
    public static final String CONSTANT_SIXTEEN = "16";
    public static final String CONSTANT_SEVENTEEN = "17";
    public static final String CONSTANT_EIGHTEEN = "18";
    public static final String CONSTANT_RESTAURANT_LEVEL = "169";
    public static final int CONSTANT_DPI_240=240;
    /**
     * Public and null until the matching getter runs, so code that reads a field directly before
     * then gets null.
     */
    public static HashMap<String, Object> cleverTapMap;
    public static HashMap<String, Object> cleverTapHomeMap;
    public static HashMap<String, Object> cleverTapTravelMap;
    /**
     * This member and the ones below it are not final and can be changed at runtime.
     */
    public static String CONSTANT_MORE_FILTER = "-2";
    public static String CONSTANT_ZERO = "0";
    public static String CROSS_IMAGE_HIDE = "1";
    public static String CONSTANT_NOT_APPLICABLE = "NA";
    public static int CONSTANT_STAR_WRITER_BATCH_ID = 5;
    /**
     * The two colours are in "#RRGGBB" form, the format that Color.parseColor accepts. Their names
     * differ only by a trailing S.
     */
    public static String CONSTANT_STATUS_COLORS = "#193e80";
    public static String CONSTANT_STATUS_COLOR = "#597e19";
    public static String CONSTANT_EMBED = "embed/";
    public static String PAGE_TYPE = "pagetype";

    public static int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    public static int UPDATE_INTERVAL = 10000;
    public static int FATEST_INTERVAL = 5000;
    public static int DISPLACEMENT = 10;


    /**
     * Uses a LinkedHashMap, so iteration follows insertion order. It can be returned as a HashMap
     * because it is a subclass of HashMap. If the field is later set to null, the next call
     * returns a new empty map.
     */
    public static HashMap<String, Object> getMap() {
        if (cleverTapMap == null) {
            cleverTapMap = new LinkedHashMap<>();
        }
        return cleverTapMap;
    }

    /**
     * A plain HashMap, so unlike getMap its iteration order is not guaranteed. Created once and
     * then shared.
     */
    public static HashMap<String, Object> getHomeMap() {
        if (cleverTapHomeMap == null) {
            cleverTapHomeMap = new HashMap<>();
        }
        return cleverTapHomeMap;
    }

    /**
     * Same lazy pattern as getHomeMap: a HashMap made on first use, after which every caller gets
     * that one instance.
     */
    public static HashMap<String, Object> getTravelMap() {
        if (cleverTapTravelMap == null) {
            cleverTapTravelMap = new HashMap<>();
        }
        return cleverTapTravelMap;
    }

}
