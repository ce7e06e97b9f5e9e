/*
 * Turns incoming push messages into system notifications whose tap opens a screen chosen from the
 * payload. onMessageReceived acts only for a non-empty payload and a stored non-blank "mUserId",
 * then takes one of three paths: a "json" value is parsed and routed by its "type", a "message"
 * value is split into pieces by gcmNofication, and otherwise the campaign keys are copied into the
 * shared fields and generateNotification routes on "Type". Those fields are written before
 * generateNotification runs, and both it and the picture task's constructor read them, so each new
 * message overwrites them. Every post uses notification id 0, so each one replaces the last one
 * shown.
 */
package com.bridanix.gcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bridanix.R;
import com.bridanix.activity.AutoSearchActivity;
import com.bridanix.activity.ChatWindowActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.InviteFriendActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.NotificationActivity;
import com.bridanix.activity.ProductListActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.activity.WriteContestActivity;
import com.bridanix.activity.WriteReviewActivity;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.utility.CommonUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

public class MyGcmListenerService extends FirebaseMessagingService {

    /**
     * Title, body and deep-link address of the current campaign message; being static they are
     * shared by every instance in the process, and they are reset at the start of each campaign
     * message.
     */
    static String screenUrl = "";
    static String screenDescription = "";
    static String screenType = "";
    /**
     * Per-message routing state filled by onMessageReceived and consumed by generateNotification:
     * the chosen target intent, the "Type" value, its "Url" and the big-picture image address.
     */
    private Intent notificationIntent = null;
    private String strreDirectPage = null;
    private String strUrl;
    private String imageUrl = "";

    /**
     * Entry point for each push. Exceptions escaping the campaign path are caught at the end and
     * logged under a fixed tag; the JSON path has its own catch that drops the error silently, so
     * a malformed payload shows nothing.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {

        super.onMessageReceived(message);

        message.getFrom();
        Map<String, String> data = message.getData();

        try {

            // Gate: nothing is shown unless the payload has at least one entry and the stored
            // "mUserId" preference is non-blank after trimming; otherwise the message is dropped
            // without any log.
            if (data.size() > 0 && CommonUtilities.getStringFromPref(getBaseContext(), "mUserId") != "" && CommonUtilities.getStringFromPref(getBaseContext(), "mUserId").trim().length() > 0) {

                String wzrk_id = null;
                String wzrk_pn = null;

                String mshMessage = null;
                String mshMessageJson = null;


                // Both keys are optional; a "json" value takes priority, and "message" is then
                // used only as the body of the JSON notification.
                if (data.containsKey("message")) {
                    mshMessage = data.get("message").toString();
                }

                if (data.containsKey("json")) {
                    mshMessageJson = data.get("json").toString();
                }

                if (mshMessageJson == null) {

                    // A non-blank "message" is handed whole to gcmNofication, which splits it into
                    // pieces; a blank or absent one falls through to the campaign keys below.
                    if (mshMessage != null && mshMessage.trim().length() > 0) {

                        gcmNofication(getApplicationContext(), mshMessage);

                    } else if (data != null) {

                        // Reset first because every key read below is optional: without this a
                        // "wzrk_bp" or "Url" left over from an earlier message would be reused,
                        // and a stale image address would send this message down the picture path.
                        screenUrl = "";
                        screenDescription = "";
                        screenType = "";
                        imageUrl = "";
                        strreDirectPage = null;
                        strUrl = null;
                        notificationIntent = null;

                        // "wzrk_dl" feeds the URL route, "nm" the body, "nt" the title and
                        // "wzrk_bp" the image address; "Url" is read only when "Type" is present.
                        if (data.containsKey("wzrk_dl")) {
                            screenUrl = data.get("wzrk_dl").toString();
                        }
                        if (data.containsKey("nm")) {
                            screenDescription = data.get("nm").toString();
                        }
                        if (data.containsKey("nt")) {
                            screenType = data.get("nt").toString();
                        }
                        if (data.containsKey("wzrk_bp")) {
                            imageUrl = data.get("wzrk_bp").toString();
                        }
                        if (data.containsKey("Type")) {
                            strreDirectPage = data.get("Type").toString();
                            if (data.containsKey("Url")) {
                                strUrl = data.get("Url").toString();
                            }
                        }

                        // Posting needs both a title ("nt") and a body ("nm"). When they are
                        // present, "wzrk_id" and "wzrk_pn" must be too: a missing one makes
                        // toString throw, the outer catch logs it and nothing is shown.
                        if (screenType != null && screenType != "" && screenDescription != null && screenDescription != "") {
                            wzrk_id = data.get("wzrk_id").toString();
                            wzrk_pn = data.get("wzrk_pn").toString();
                            generateNotification(getApplicationContext(), strreDirectPage, wzrk_id, wzrk_pn, data);
                        }


                    }
                } else {

                    // JSON path. JSONObject.getString throws when a key is absent, so a payload
                    // without "type", or a type "1" payload without "isAccepted", ends in the
                    // empty catch with no notification.
                    try {

                        JSONObject msg = new JSONObject(mshMessageJson);


                        Bundle args = null;
                        // Local variable, separate from the field of the same name, so this path
                        // leaves the campaign routing state untouched.
                        Intent notificationIntent = null;


                        if (msg.getString("type") != null) {


                            // Type "1" is compared case-insensitively. With "isAccepted" equal to
                            // "1" the target depends on "level"; any other isAccepted value opens
                            // NotificationActivity.
                            if (msg.getString("type").equalsIgnoreCase("1")) {


                                if (msg.getString("isAccepted") != null) {

                                    if (msg.getString("isAccepted").equalsIgnoreCase("1")) {

                                        // The level is trimmed and compared with two literal
                                        // values: the first opens RealEstateProjects with catId
                                        // and level, the second TravelMainActivity with catId
                                        // passed as destinationid; any other or missing level
                                        // opens NewReadAllActivity, which then requires a "level1"
                                        // key.
                                        if (msg.has("level") && msg.getString("level") != null && msg.getString("level").trim().equalsIgnoreCase("925923732")) {
                                            notificationIntent = new Intent(getApplicationContext(), RealEstateProjects.class);
                                            args = new Bundle();
                                            args.putString("catId", msg.getString("catId"));
                                            args.putString("level", msg.getString("level"));
                                        } else if (msg.has("level") && msg.getString("level") != null && msg.getString("level").trim().equalsIgnoreCase("142")) {
                                            notificationIntent = new Intent(getApplicationContext(), TravelMainActivity.class);
                                            args = new Bundle();
                                            args.putString("location_based", "yes");
                                            args.putString("isFromSubCat", "1");
                                            args.putString("destinationid", msg.getString("catId"));
                                        } else {
                                            notificationIntent = new Intent(getApplicationContext(), NewReadAllActivity.class);
                                            args = new Bundle();
                                            args.putString("catId", msg.getString("catId"));
                                            args.putString("level", msg.getString("level1"));
                                            args.putString("redirectionpage", "HomeActivity");
                                        }


                                    } else {
                                        notificationIntent = new Intent(getApplicationContext(), NotificationActivity.class);
                                        args = new Bundle();
                                        args.putString("redirectionpage", "HomeActivity");
                                    }

                                }

                            } else if (msg.getString("type").equalsIgnoreCase("2")) {

                                // Type "2" opens WriteReviewActivity for catId; the user id comes
                                // from the stored preference rather than from the payload.
                                notificationIntent = new Intent(getApplicationContext(), WriteReviewActivity.class);
                                args = new Bundle();
                                args.putString("userid", CommonUtilities.getStringFromPref(getApplicationContext(), "mUserId"));
                                args.putString("redirectionpage", "msapprreadallpage");
                                args.putString("catId", msg.getString("catId"));
                                args.putString("cat_name", msg.getString("cat_name"));
                                args.putString("catName", msg.getString("cat_name"));
                            }

                            notificationIntent.putExtras(args);
                            // The title is a fixed string and the body is the payload's "message"
                            // value, read before the JSON was parsed.
                            createNotification(getApplicationContext(), "Bridanix", mshMessage, notificationIntent);
                        }

                    } catch (Exception ex) {

                    }


                }
            }

        } catch (Exception exception) {
            // Failures such as a missing "wzrk_id" end here; only the exception's text is logged
            // and no notification is shown.
            Log.e("dsfsda", "Exception e" + exception.toString());
        }
    }

    /**
     * Create and show a notification for the received push message.
     *
     * @param context         context for the notification
     * @param strreDirectPage type of the screen the notification opens
     * @param wzrk_id         value passed on to the opened screen
     * @param wzrk_pn         value passed on to the opened screen
     * @param dataMap         payload of the push message
     */
    private void generateNotification(Context context, String strreDirectPage, String wzrk_id, String wzrk_pn, Map<String, String> dataMap) {


        // The whole routing runs inside one try, so a missing payload key in any branch is logged
        // under PUSH_NOTIFICATION and the method returns without posting.
        try {

            // A Type shorter than two characters after trimming ends here with nothing shown.
            if (strreDirectPage == null || strreDirectPage == "" || strreDirectPage.trim().length() < 2) {
                return;
            }

            // Branches test substrings of the upper-cased Type in this order and the first match
            // wins, so "Invite_Write" goes to the invite screen. "CUSTOM URL" also contains "URL",
            // which is why the URL test excludes it; a plain "URL" type whose wzrk_dl is shorter
            // than two characters is skipped there and falls through to the later tests.
            if (strreDirectPage.toUpperCase().contains("INVITE")) {

                // Invite, contest and search targets re-check the stored user id; when it is blank
                // the tap opens HomeActivity instead, and only the invite fallback names a page.
                if (CommonUtilities.getStringFromPref(context, "mUserId") != null && CommonUtilities.getStringFromPref(context, "mUserId").trim().length() > 0) {
                    notificationIntent = new Intent(context, InviteFriendActivity.class);
                } else {
                    notificationIntent = new Intent(context, HomeActivity.class);
                    notificationIntent.putExtra("page", "InviteFriends_Notification");
                }

            } else if (strreDirectPage.toUpperCase().contains("CONTEST")) {

                if (CommonUtilities.getStringFromPref(context, "mUserId") != null && CommonUtilities.getStringFromPref(context, "mUserId").trim().length() > 0) {
                    // The contest screen receives both campaign ids, the stored user id and name,
                    // and an explicit null "page".
                    notificationIntent = new Intent(context, WriteContestActivity.class);
                    Bundle args = new Bundle();
                    args.putString("wzrk_id", wzrk_id);
                    args.putString("wzrk_pn", wzrk_pn);

                    args.putString("userId", CommonUtilities.getStringFromPref(context, "mUserId"));
                    args.putString("userName", CommonUtilities.getStringFromPref(context, "mUserName"));
                    args.putString("page", null);
                    notificationIntent.putExtras(args);
                } else {
                    notificationIntent = new Intent(context, HomeActivity.class);
                }

            } else if (strreDirectPage.toUpperCase().contains("SEARCH") || strreDirectPage.toUpperCase().contains("WRITE")) {

                if (CommonUtilities.getStringFromPref(context, "mUserId") != null && CommonUtilities.getStringFromPref(context, "mUserId").trim().length() > 0) {
                    // SEARCH and WRITE both open AutoSearchActivity, tagged as coming from a push,
                    // with "defaultSearch" set to "4".
                    notificationIntent = new Intent(context, AutoSearchActivity.class);
                    Bundle args = new Bundle();
                    args.putString("wzrk_id", wzrk_id);
                    args.putString("wzrk_pn", wzrk_pn);
                    args.putString("defaultSearch", "4");
                    args.putString("from", "pushNotification");
                    notificationIntent.putExtras(args);
                } else {
                    notificationIntent = new Intent(context, HomeActivity.class);
                }

            } else if (strreDirectPage.toUpperCase().contains("URL") && !strreDirectPage.toUpperCase().contains("CUSTOM URL") && screenUrl != null && screenUrl.trim().length() >= 2) {

                // The URL type hands the wzrk_dl address to WelcomeActivity under the "URL" extra.
                notificationIntent = new Intent(context.getApplicationContext(), WelcomeActivity.class);
                notificationIntent.putExtra("URL", screenUrl);
            } else if (strreDirectPage.toUpperCase().contains("UPDATE")) {

                // UPDATE opens the app's store listing through an ACTION_VIEW intent on a market
                // URI.
                notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.bridanix"));
            } else if (strreDirectPage.toUpperCase().contains("CUSTOM URL")) {

                // CUSTOM URL opens the "Url" value with ACTION_VIEW, leaving the choice of
                // handling app to the system.
                notificationIntent = new Intent(Intent.ACTION_VIEW);
                notificationIntent.setData(Uri.parse(strUrl));
            } else if (strreDirectPage.toUpperCase().contains("PRODUCT_LISTING")) {

                // PRODUCT_LISTING requires "Level1", "Title" and "Destination" in the payload; a
                // missing one throws, the catch below logs it, and nothing is posted.
                Bundle args = new Bundle();

                args.putString("wzrk_id", wzrk_id);
                args.putString("wzrk_pn", wzrk_pn);

                args.putString("level1", dataMap.get("Level1").toString());
                args.putString("title", dataMap.get("Title").toString());
                args.putString("From", "Notification");
                args.putString("isDestination", dataMap.get("Destination").toString());

                notificationIntent = new Intent(getBaseContext(), ProductListActivity.class);
                notificationIntent.putExtras(args);
            } else if (strreDirectPage.toUpperCase().contains("RAR")) {
                // RAR requires "Level1" and "CatId". A Level1 equal to the literal value opens
                // TravelMainActivity with CatId as destinationid; any other opens
                // NewReadAllActivity.
                Bundle args = new Bundle();

                String level1;
                level1 = dataMap.get("Level1").toString();

                args.putString("wzrk_id", wzrk_id);
                args.putString("wzrk_pn", wzrk_pn);
                args.putString("userId", CommonUtilities.getStringFromPref(context, "mUserId"));
                args.putString("userName", CommonUtilities.getStringFromPref(context, "mUserName"));
                args.putString("isAdvice", "False");
                args.putString("From", "Notification");

                if (level1 != null && level1.equalsIgnoreCase("925733")) {
                    args.putString("destinationLevel", dataMap.get("Level1").toString());
                    args.putString("destinationid", dataMap.get("CatId").toString());
                    args.putString("title", "Destinations");
                    notificationIntent = new Intent(getBaseContext(), TravelMainActivity.class);
                } else {
                    args.putString("catId", dataMap.get("CatId").toString());
                    args.putString("level1", dataMap.get("Level1").toString());
                    // Besides the extra, the level is written into HomeActivity's static field, so
                    // other code in the process can read it without the intent.
                    HomeActivity.level = dataMap.get("Level1").toString();
                    args.putString("redirectionpage", "HomeActivity");
                    notificationIntent = new Intent(getBaseContext(), NewReadAllActivity.class);
                }

                notificationIntent.putExtras(args);

            } else if (strreDirectPage.toUpperCase().contains("WAR")) {
                // WAR opens WriteReviewActivity; "CatId" and "CatName" are required, and the name
                // goes out under both "cat_name" and "catName".
                Bundle args = new Bundle();

                args.putString("wzrk_id", wzrk_id);
                args.putString("wzrk_pn", wzrk_pn);

                args.putString("userid", CommonUtilities.getStringFromPref(getApplicationContext(), "mUserId"));

                args.putString("redirectionpage", "HomeActivity");

                args.putString("catId", dataMap.get("CatId").toString());

                args.putString("cat_name", dataMap.get("CatName").toString());
                args.putString("catName", dataMap.get("CatName").toString());
                args.putString("From", "Notification");

                notificationIntent = new Intent(getApplicationContext(), WriteReviewActivity.class);
                notificationIntent.putExtras(args);
            }

            // With an image URL, the notification is posted by the async task after the download,
            // so this method returns before building the plain one. The task keeps the current
            // notificationIntent, screenType and screenDescription for when it finishes.
            if (imageUrl != null && imageUrl.trim().length() > 0) {
                new generatePictureStyleNotification(imageUrl).execute();
                return;
            }

            // Request code for the PendingIntent: masking with 0xfffffff keeps the low 28 bits, so
            // the value is non-negative and below 268435456, and two messages a millisecond apart
            // get different codes, so an earlier pending intent's extras are not overwritten.
            int notificationId = (int) (System.currentTimeMillis() & 0xfffffff);
            PendingIntent pendingIntent;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), notificationId, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            else
                pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            CharSequence name = getString(R.string.channel_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;

            // Channel "my_channel_01" is shared with the picture task; once a channel exists,
            // creating it again with the same id does not change its importance.
            NotificationChannel mChannel = new NotificationChannel("my_channel_01", name, importance);

            // The title comes from "nt" and the body from "nm"; auto-cancel dismisses the
            // notification when it is tapped.
            Notification notification = new NotificationCompat.Builder(context.getApplicationContext())
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(screenType)
                    .setContentText(screenDescription)
                    .setChannelId("my_channel_01")
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true).build();

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
            // Because the id is fixed at 0, this replaces whatever notification this service
            // showed last, including chat and picture ones.
            notificationManager.notify(0, notification);
        } catch (Exception ex) {
            Log.d("PUSH_NOTIFICATION", "generateNotification: " + ex.getLocalizedMessage());
        }
    }

    /**
     * Parses a message packed as pieces joined by the literal "seperatorgcm". Pieces 0–4 (text,
     * category id, user id, user name, title) are always read, and pieces 4 and 1 select the case;
     * the pieces each case reads set the required count: 5 for a follow, 9 for a chat or movie
     * message, 10 for a review. Too few pieces throw ArrayIndexOutOfBoundsException, which the
     * catch at the end prints, and no notification is shown.
     */
    public void gcmNofication(Context context, String gcmdata) {
        try {
            // Strings under three characters are ignored.
            if (gcmdata.length() >= 3) {

                // String.split drops trailing empty pieces, so a message ending in an empty field
                // yields fewer pieces. Example:
                // "hiseperatorgcm12seperatorgcm7seperatorgcmannseperatorgcmReview" gives hi, 12,
                // 7, ann, Review; "Review" is neither "Message" nor "movienotify" and "12" is not
                // "trusted", so the review branch reads piece 5 and throws.
                String arry[] = gcmdata.split("seperatorgcm");

                String message = arry[0];
                String catid = arry[1];
                String userid = arry[2];
                String username = arry[3];
                final String title = arry[4];

                // Placeholder words sent in place of special characters are replaced one after
                // another, so "Tomaphostrophes" becomes "Tom's". Only message6 and title6 are used
                // afterwards, in the follow and review texts; the chat and movie texts use the raw
                // pieces.
                String message1 = message.replace("aphostrophe", "'");
                String message2 = message1.replace("ampercent", "&");
                String message3 = message2.replace("persent", "%");
                String message4 = message3.replace("hash70", "#70");
                String message5 = message4.replace("exspace", " ");
                String message6 = message5.replace("dounlenqote", "\"n\"");

                String title1 = title.replace("aphostrophe", "'");
                String title2 = title1.replace("ampercent", "&");
                String title3 = title2.replace("persent", "%");
                String title4 = title3.replace("hash70", "#70");
                String title5 = title4.replace("exspace", " ");
                String title6 = title5.replace("dounlenqote", "\"n\"");

                String msgToshow = null;
                Intent intent = null;
                boolean isMessage = false;

                // Chat case, chosen when the title piece is "Message" in any case; pieces 5 to 8
                // are chat type, sender name, sender image and message type.
                if (arry[4].equalsIgnoreCase("Message")) {

                    intent = new Intent(context, ChatWindowActivity.class);
                    intent.putExtra("page", "4");
                    intent.putExtra("message", arry[0]);
                    intent.putExtra("senderID", userid);
                    intent.putExtra("senderName", arry[6]);
                    intent.putExtra("senderUserName", arry[3]);
                    intent.putExtra("senderImg", arry[7]);
                    intent.putExtra("chatType", arry[5]);
                    intent.putExtra("currentTimestamp", "" + getCurrentTimeStamp());
                    intent.putExtra("messageType", arry[8]);
                    Calendar calendar = Calendar.getInstance();
                    long curTime = calendar.getTimeInMillis();
                    // A content URI built from the current time makes each chat intent's data
                    // unique, so Intent.filterEquals treats the intents as different and their
                    // PendingIntents do not merge.
                    intent.setData(Uri.parse("content://" + curTime));
                    isMessage = true;

                } else if (catid.equalsIgnoreCase("trusted")) {
                    // Follow case: the text is the decoded piece 0 followed by " has followed
                    // you.", and ProfileActivity opens for the user id in piece 2.
                    Bundle args = new Bundle();
                    msgToshow = message6 + " has followed you.";
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("page", "1");
                    intent.putExtra(message6, "ghfhfhfg");
                    intent.putExtra("userId", userid);
                    intent.putExtra("user_name", message6);
                    intent.putExtra("imgpath", "");
                    args.putString("redirectionpage", "HomeActivity");

                    Calendar calendar = Calendar.getInstance();
                    long curTime = calendar.getTimeInMillis();
                    intent.setData(Uri.parse("content://" + curTime));
                    intent.putExtras(args);
                } else if (arry[4].equalsIgnoreCase("movienotify")) {

                    String movieName = arry[0];
                    String movieId = arry[1];

                    intent = new Intent(context, HomeActivity.class);

                    // Movie case: the text is built from piece 0 and from pieces 8, 7 and 6 as
                    // review count, recommendation percent and rating, and the tap opens
                    // HomeActivity.
                    msgToshow = arry[0] + " has released this week and it has " + arry[8] + " reviewcount, " + arry[7] + "% recommendation and " + arry[6] + " rating.";

                } else {

                    // Review case: pieces 5 to 9 are read, which is why this case needs ten
                    // pieces.
                    String notificationType = arry[5];
                    String comment = arry[6];
                    String rating = arry[7];
                    String messageType = arry[8];
                    String fromPage = arry[9];

                    Bundle args = new Bundle();

                    if (fromPage != null && fromPage.trim().equalsIgnoreCase("169"))
                        args.putString("fromPage", "newRar");
                    else if (fromPage != null && fromPage.trim().equalsIgnoreCase("925923732"))
                        args.putString("fromPage", "realestateRAR");
                    else
                        args.putString("fromPage", "RAR");

                    args.putString("redirectionpage", "HomeActivity");

                    // Example: for a type other than "Comment", with user "ann", title "Cafe" and
                    // rating "4", the text is "ann has rated your review on Cafe as 4."
                    if (notificationType.equalsIgnoreCase("Comment")) {
                        msgToshow = username + " has commented on  your review on " + title6 + ".";
                    } else {
                        msgToshow = username + " has rated your review on " + title6 + " as " + rating + ".";
                    }

                    // The tap opens HomeActivity with the category from piece 1 and piece 6 as the
                    // review id, marked with "fromgcm".
                    intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("catId", catid);
                    intent.putExtra("reviewId", comment);
                    intent.putExtra("fromgcm", "1");
                }

                if (isMessage == true) {

                    // The "senderID" preference is compared with the incoming sender, ignoring
                    // case; on a match the message goes out as a broadcast limited to this package
                    // by setPackage, and no notification is posted.
                    String chatUserId = CommonUtilities.getStringFromPref(context, "senderID");
                    if (chatUserId != null && chatUserId.equalsIgnoreCase(userid)) {
                        Intent intent1 = new Intent();
                        intent1.setAction("com.bridanix.activity.ChatWindowActivity");
                        intent1.setPackage(context.getPackageName());
                        intent1.putExtra("action", "message");
                        intent1.putExtra("message", arry[0]);
                        intent1.putExtra("senderID", userid);
                        intent1.putExtra("senderName", arry[6]);
                        intent1.putExtra("senderUserName", arry[3]);
                        intent1.putExtra("senderImg", arry[7]);
                        intent1.putExtra("chatType", arry[5]);
                        intent1.putExtra("currentTimestamp", "" + getCurrentTimeStamp());
                        intent1.putExtra("messageType", arry[8]);
                        context.sendBroadcast(intent1);
                    } else {
                        // Otherwise the sender is recorded in the "userMsgCount" preference, a
                        // list of user ids joined by "|".
                        String userIdsList = CommonUtilities.getStringFromPref(getBaseContext(), "userMsgCount");
                        String array[];
                        boolean userNotFound = true;

                        // split takes a regular expression, so the bar is escaped; an empty
                        // preference is seeded with this sender alone and the loop is skipped.
                        if (userIdsList != null && userIdsList.trim().length() > 0) {
                            array = userIdsList.split("\\|");
                        } else {
                            CommonUtilities.storeStringInPref(getBaseContext(), userid, "userMsgCount");
                            userNotFound = false;
                            array = new String[0];
                        }

                        for (int i = 0; i < array.length; i++) {
                            if (array[i].equalsIgnoreCase(userid)) {
                                userNotFound = false;
                                break;
                            }
                        }

                        // Example: stored "7|9" and sender "12" give "7|9|12"; for sender "9" the
                        // id is found and the list stays as it is. Matching ignores case.
                        if (userNotFound) {
                            String newList = userIdsList + "|" + userid;
                            CommonUtilities.storeStringInPref(getBaseContext(), newList, "userMsgCount");
                        }

                        // This broadcast carries only the "messageCount" action extra; the sender
                        // ids stay in the preference.
                        Intent intent1 = new Intent();
                        intent1.setAction("com.bridanix.activity.HomeActivity");
                        intent1.setPackage(context.getPackageName());
                        intent1.putExtra("action", "messageCount");
                        context.sendBroadcast(intent1);

                        // Piece 8 equal to "1" marks an image, and anything else a text message;
                        // the shown text names the sender by piece 3.
                        if (arry[8] != null && arry[8].equalsIgnoreCase("1")) {
                            createNotification(context, "Bridanix", arry[3] + " has sent you an image.", intent);
                        } else {
                            createNotification(context, "Bridanix", arry[3] + " has sent you a message.", intent);
                        }


                    }
                } else
                    createNotification(context, "Bridanix", msgToshow, intent);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Posts the given title and body on channel "my_channel_02" and opens the given intent on tap.
     * The request code and PendingIntent flags are chosen as in generateNotification, and id 0
     * again replaces the previous notification.
     */
    public void createNotification(Context context, String title, String body, Intent intent) {

        @SuppressWarnings("unused")
        long when = System.currentTimeMillis();

        int notificationId = (int) (System.currentTimeMillis() & 0xfffffff);
        PendingIntent pendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
        else
            pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence name = getString(R.string.channel_name);
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel mChannel = new NotificationChannel("my_channel_02", name, importance);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_launcher)
                .setChannelId("my_channel_02")
                .setAutoCancel(true);

        notificationManager.createNotificationChannel(mChannel);
        notificationManager.notify(0, builder.build());
    }

    /**
     * Returns epoch seconds two minutes ahead of now: 1,000,000 ms becomes (1,000,000 + 120,000) /
     * 1000 = 1120, and integer division drops any fraction.
     */
    public long getCurrentTimeStamp() {
        return (new Date().getTime() + 120000) / 1000;
    }

    /**
     * Downloads the image for a campaign message in doInBackground and posts the big-picture
     * notification from onPostExecute. The execute arguments are not used; the address comes from
     * the constructor.
     */
    public class generatePictureStyleNotification extends AsyncTask<String, Void, Bitmap> {

        private String imageUrl;
        private final Intent taskIntent;
        private final String taskTitle;
        private final String taskDescription;

        /**
         * Copies the intent, title and body at construction, so a message that resets the shared
         * fields before the download finishes cannot alter this notification.
         */
        public generatePictureStyleNotification(String imageUrl) {
            this.imageUrl = imageUrl;
            this.taskIntent = notificationIntent;
            this.taskTitle = screenType;
            this.taskDescription = screenDescription;
        }

        @Override
        protected Bitmap doInBackground(String... params) {


            HttpURLConnection connection = null;
            InputStream input = null;
            try {

                // A malformed address or a network failure is printed and null is returned;
                // decodeStream also returns null for data it cannot decode.
                URL url = new URL(imageUrl);
                connection = (HttpURLConnection) url
                        .openConnection();
                connection.setDoInput(true);
                connection.connect();
                input = connection.getInputStream();
                return BitmapFactory.decodeStream(input);

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The finally block also runs after the successful return, closing the stream and
                // the connection once decoding has read them.
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }

            return null;
        }


        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);

            // The request code and flags follow generateNotification, with the intent captured at
            // construction.
            int notificationId = (int) (System.currentTimeMillis() & 0xfffffff);
            PendingIntent pendingIntent;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), notificationId, taskIntent, PendingIntent.FLAG_IMMUTABLE);
            else
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), notificationId, taskIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            // A failed or undecodable download gives null here, and then the plain notification is
            // posted instead.
            if (result != null) {

                CharSequence name = getString(R.string.channel_name);
                int importance = NotificationManager.IMPORTANCE_HIGH;

                // This is the same channel that generateNotification's plain posts use.
                NotificationChannel mChannel = new NotificationChannel("my_channel_01", name, importance);

                NotificationCompat.Builder noBuilder = new NotificationCompat.Builder(getApplicationContext())
                        .setAutoCancel(true)
                        .setContentTitle(taskTitle)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setChannelId("my_channel_01")
                        .setAutoCancel(true)
                        .setContentText(taskDescription);

                notificationManager.createNotificationChannel(mChannel);

                NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
                textStyle.bigText(taskDescription);
                textStyle.setBigContentTitle(taskTitle);
                textStyle.setSummaryText(taskDescription);


                noBuilder.setStyle(textStyle);

                // The picture style is set last, so it is the one the notification uses; it shows
                // the downloaded bitmap with the captured title and body.
                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                style.setBigContentTitle(taskTitle);
                style.setSummaryText(taskDescription);
                style.bigPicture(result);

                noBuilder.setStyle(style);

                // Id 0, like every other post here, replaces the previous notification.
                notificationManager.notify(0, noBuilder.build());
            } else {
                // This post has the same content, channel and id as the plain notification
                // generateNotification builds.
                CharSequence name = getString(R.string.channel_name);
                NotificationChannel mChannel = new NotificationChannel("my_channel_01", name, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(mChannel);
                notificationManager.notify(0, new NotificationCompat.Builder(getApplicationContext())
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(taskTitle)
                        .setContentText(taskDescription)
                        .setChannelId("my_channel_01")
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true).build());
            }
        }

    }

}
