/*
 * Binds chat messages to list rows and opens an image gallery when a row's image is tapped.
 * getView uses the right-hand layout when a message's sender id equals the user id read from
 * preferences, and the left-hand layout otherwise. It stores that row's views in fields and passes
 * them to setImgAndText. setImgAndText fills the image or text part, sets a relative time from
 * getTimeAgo and, for the user's own messages, adds a status icon. Each getView call overwrites
 * those fields and senderID, so setImgAndText and setImageStatus act only on the row being built.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.bridanix.R;
import com.bridanix.activity.ChatWindowActivity;
import com.bridanix.activity.ImageActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.models.ChatDataModel;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Renders ChatDataModel rows. Type "1" is an image URL, type "2" is a local file path, and
 * anything else is HTML text. The context is cast to both BridaNixAppActivity and
 * ChatWindowActivity, so it must be both.
 */
public class ChatDataAdapter extends BaseAdapter {

    private String userid = "";
    private String senderID = "";
    private Activity context;
    private ImageView imgContent;
    private ArrayList<ChatDataModel> arryMessageList;
    private ArrayList<UserImageModel> userImageModels;
    private int screenWidth;
    private LinearLayout chatLinear;
    private TextView chatText;
    private TextView timeStamp;
    private TextView txtImgTimeStamp;
    private int screenHeight;
    private LinearLayout layoutImg;
    private LinearLayout singleMessageContainer;
    private ImageLoader imageLoader;
    /**
     * SECOND_MILLIS is the minimum resolution passed to getRelativeTimeSpanString, so relative
     * times are given no finer than whole seconds.
     */
    private final int SECOND_MILLIS = 1000;
    private final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private final int DAY_MILLIS = 24 * HOUR_MILLIS;

    private DisplayImageOptions options = null;

    public ChatDataAdapter(Activity context, int screenWidthSize) {
        this.context = context;
        this.screenWidth = screenWidthSize;
        // getArryMessageList returns this same field, which is still null here, so rows appear
        // only after setArryMessageList supplies a list.
        arryMessageList = getArryMessageList();
        imageLoader = ImageLoader.getInstance();
        // Caching in memory and on disk avoids fetching remote images again when rows are rebuilt.
        // The default image shows while loading, for an empty URI and on failure.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_default_image)
                .showImageForEmptyUri(R.drawable.ic_default_image)
                .showImageOnFail(R.drawable.ic_default_image)
                .cacheInMemory(true)
                .cacheOnDisk(true).build();
        userid = CommonUtilities.getStringFromPref(this.context, "mUserId");
        Display display = context.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenHeight = size.y;
    }

    @Override
    public int getCount() {
        return arryMessageList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public ArrayList<UserImageModel> getUserImageModels() {
        return userImageModels;
    }

    public void setUserImageModels(ArrayList<UserImageModel> userImageModels) {
        this.userImageModels = userImageModels;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // v starts null so the catch block can tell whether inflation happened. Any exception
        // while binding is logged, for example a non-numeric msDate, a null status or a context of
        // another activity type. The partly bound row is then returned, or an empty View if
        // inflation never happened. Each call inflates a new row and ignores convertView.
        View v = null;
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            senderID = arryMessageList.get(position).getSenderID();
            String content = arryMessageList.get(position).getContent();
            String type = arryMessageList.get(position).getType();

            if (senderID.equals(userid)) {
                v = inflater.inflate(R.layout.chat_right_row, parent, false);
                chatLinear = (LinearLayout) v;
                layoutImg = v.findViewById(R.id.layoutImgRight);
                txtImgTimeStamp = v.findViewById(R.id.txtImgRightTime);
                chatText = v.findViewById(R.id.txtRightText);
                timeStamp = v.findViewById(R.id.txtRightTimeStamp);
                singleMessageContainer = v.findViewById(R.id.singleMessageRight);
                imgContent = v.findViewById(R.id.imgRight);
            } else {
                v = inflater.inflate(R.layout.chat_row, parent, false);
                chatLinear = (LinearLayout) v;
                layoutImg = v.findViewById(R.id.layoutImgRight);
                txtImgTimeStamp = v.findViewById(R.id.txtImgLeftTime);
                chatText = v.findViewById(R.id.txtMessageText);
                timeStamp = v.findViewById(R.id.txtTimeStamp);
                singleMessageContainer = v.findViewById(R.id.singleMessageContainer);
                imgContent = v.findViewById(R.id.imgLeft);
            }

            // Only the last row gets 10 dp of bottom padding, converted to pixels for the screen
            // density.
            if (position == arryMessageList.size() - 1) {
                chatLinear.setPadding(0, 0, 0, CommonUtilities.dpToPx(10, context));
            }

            txtImgTimeStamp.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
            chatText.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
            timeStamp.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);

            setImgAndText(type, content, imgContent, chatText, singleMessageContainer, layoutImg, position);
            // The msDate string is the image's transition name and its tag. It later becomes the
            // gallery entry's imageId and the bundle's itemId.
            ViewCompat.setTransitionName(imgContent, arryMessageList.get(position).getMsDate());
            imgContent.setTag(arryMessageList.get(position).getMsDate());

            imgContent.setOnClickListener(clickedView -> {
                String content1 = arryMessageList.get(position).getContent();

                if ((arryMessageList.get(position).getType().equalsIgnoreCase("1")) && content1.contains("\\")) {
                    Log.e("content :", "http:" + content1.replace("\\", "/"));
                }
                int indexPosition = 0;
                ArrayList<UserImageModel> arryUserImageList = new ArrayList<>();
                // Collects every message of type "1" or "2" in list order, skips null types and
                // notes where the tapped message lands. For example, with types text, "1", text,
                // "2", tapping position 3 gives two entries and indexPosition 1.
                for (int i = 0; i < arryMessageList.size(); i++) {
                    String currentType = arryMessageList.get(i).getType();
                    if (currentType != null && (currentType.equalsIgnoreCase("1") || currentType.equalsIgnoreCase("2"))) {
                        UserImageModel imageModel = new UserImageModel();
                        imageModel.setImageUrl(arryMessageList.get(i).getContent());
                        imageModel.setIsPhoto("1");
                        imageModel.setProductName("");
                        imageModel.setImageId(arryMessageList.get(i).getMsDate());
                        imageModel.setType(arryMessageList.get(i).getType());
                        arryUserImageList.add(imageModel);

                        if (position == i) {
                            indexPosition = arryUserImageList.size() - 1;
                        }
                    }
                }

                setUserImageModels(arryUserImageList);
                ((ChatWindowActivity) context).isMediaAdded = true;
                Bundle imgBundle = new Bundle();
                // The image list goes into the bundle only while the activity's isDestroyed flag
                // is false. position and itemId are added either way.
                if (!((ChatWindowActivity) context).isDestroyed)
                    imgBundle.putSerializable("imageList", arryUserImageList);
                imgBundle.putInt("position", indexPosition);
                imgBundle.putString("itemId", arryMessageList.get(position).getMsDate());
                Intent galIntent = new Intent(context, ImageActivity.class);
                galIntent.putExtras(imgBundle);

                // The tapped view, named by its msDate transition name, is the shared element
                // animated into ImageActivity.
                Pair<View, String> pair1 = Pair.create(clickedView, ViewCompat.getTransitionName(clickedView));
                ActivityOptionsCompat options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(context, pair1);

                context.startActivity(galIntent, options.toBundle());
            });
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Could not build row", e);
            if (v == null) {
                v = new View(context);
            }
        }

        return v;
    }

    /**
     * type is compared with equals, so a null type throws and lands in getView's catch. Image
     * types hide the text container and show the image layout with its own timestamp. The text
     * case leaves visibility as inflated and fills chatText and timeStamp.
     */
    private void setImgAndText(String type, String content, ImageView imgContent, TextView chatText, LinearLayout singleMessageContainer, LinearLayout layoutImgRight, int position) {
        if (type.equals("1")) {
            singleMessageContainer.setVisibility(View.GONE);
            imgContent.setVisibility(View.VISIBLE);

            // Content with backslashes becomes a URL: each backslash is replaced with a slash and
            // "http:" is put in front. Content without backslashes goes to the loader unchanged.
            if (content.contains("\\")) {
                content = "http:" + content.replace("\\", "/");
                Log.e("content :", content);
            }
            layoutImgRight.setVisibility(View.VISIBLE);


            loadImage(content, imgContent);
            // msDate holds seconds, so it is multiplied by 1000 to give the milliseconds
            // getTimeAgo expects; for example, "90" becomes 90000.
            txtImgTimeStamp.setText(getTimeAgo(Long.parseLong(arryMessageList.get(position).getMsDate()) * 1000));
            if (senderID.equals(userid)) {
                setImageStatus(position);
            }
        } else if (type.equals("2")) {
            singleMessageContainer.setVisibility(View.GONE);
            imgContent.setVisibility(View.VISIBLE);
            layoutImgRight.setVisibility(View.VISIBLE);
            setImage(content, imgContent);
            txtImgTimeStamp.setText(getTimeAgo(Long.parseLong(arryMessageList.get(position).getMsDate()) * 1000));
            if (senderID.equals(userid))
                setImageStatus(position);
        } else {
            // Integer division happens first, so a 1080 px screen caps the bubble at 360 * 2 = 720
            // px.
            chatText.setMaxWidth((screenWidth / 3) * 2);
            chatText.setText(Html.fromHtml(content));

            // Content with an anchor tag already has link spans from Html.fromHtml and only needs
            // LinkMovementMethod to make them tappable. Other text is scanned by Linkify for web
            // URLs instead.
            if (content.contains("</a>")) {
                chatText.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                Linkify.addLinks(chatText, Linkify.WEB_URLS);
                chatText.setLinksClickable(true);
            }

            timeStamp.setText(getTimeAgo(Long.parseLong(arryMessageList.get(position).getMsDate()) * 1000));

            // The user's own text messages get a status icon to the right of the time: "0" gives a
            // clock, "1" gives delivered and any other value gives read. A null status throws into
            // getView's catch.
            if (senderID.equals(userid)) {
                if (arryMessageList.get(position).getStatus().equalsIgnoreCase("0")) {
                    timeStamp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clock, 0);
                    timeStamp.setCompoundDrawablePadding(8);
                } else if (arryMessageList.get(position).getStatus().equalsIgnoreCase("1")) {
                    timeStamp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_delivered, 0);
                    timeStamp.setCompoundDrawablePadding(8);
                } else {
                    timeStamp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_read, 0);
                    timeStamp.setCompoundDrawablePadding(8);
                }
            }

        }
    }

    /**
     * Sets the icon on the shared image-timestamp field for the current row. Both "0" and "1" give
     * the delivered icon; any other value gives the read icon.
     */
    private void setImageStatus(int position) {
        if (arryMessageList.get(position).getStatus().equalsIgnoreCase("0")) {
            txtImgTimeStamp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_delivered, 0);
        } else if (arryMessageList.get(position).getStatus().equalsIgnoreCase("1")) {
            txtImgTimeStamp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_delivered, 0);
        } else {
            txtImgTimeStamp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_read, 0);
        }
        txtImgTimeStamp.setCompoundDrawablePadding(8);
    }

    private void loadImage(String content1, ImageView imgContent) {
        imageLoader.displayImage(content1, imgContent, options);
    }

    /**
     * The bitmap is set only when the file exists, decoded toward 150 dp square in pixels.
     * Otherwise the view keeps its inflated image, and any exception is dropped without logging.
     */
    private void setImage(String content, ImageView imgContent) {
        try {
            File file = new File(content);
            if (file.exists()) {
                imgContent.setImageBitmap(decodeSampledBitmapFromResource(file.getAbsolutePath(), CommonUtilities.dpToPx(150, context), CommonUtilities.dpToPx(150, context)));
            }
        } catch (Exception e) {
        }
    }

    /**
     * The first decode, with inJustDecodeBounds set, only fills outWidth and outHeight without
     * allocating pixels. calculateInSampleSize uses those values, then the second decode returns
     * the scaled bitmap.
     */
    private Bitmap decodeSampledBitmapFromResource(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options1 = new BitmapFactory.Options();
        options1.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options1);
        options1.inSampleSize = calculateInSampleSize(options1, reqWidth, reqHeight);
        options1.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options1);
    }

    /**
     * Doubles the factor only while both halved dimensions, divided by it, still exceed the
     * request. For example, 1200 x 800 into 300 x 300 gives halves of 600 and 400. Factor 2 is
     * taken because both exceed 300, then 400 / 2 = 200 stops the loop. The result is 2, giving a
     * 600 x 400 bitmap.
     */
    private int calculateInSampleSize(BitmapFactory.Options options1, int reqWidth, int reqHeight) {
        final int height = options1.outHeight;
        final int width = options1.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public Bitmap decodeToBitmap(byte[] decodedByte) {
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
    }

    public ArrayList<ChatDataModel> getArryMessageList() {
        return arryMessageList;
    }

    public void setArryMessageList(ArrayList<ChatDataModel> arryMessageList) {
        this.arryMessageList = arryMessageList;
    }

    /**
     * Formats now in the device's default zone, including daylight saving, then re-parses it in
     * the default zone to get the reference time. Seconds resolution drops the milliseconds.
     */
    public String getTimeAgo(long time) {
        Date date = null;
        // Calendar.getTime gives the same instant whatever the calendar's zone, and the
        // GMT-formatted string is only printed to standard output.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        date = calendar.getTime();
        DateFormat format = new SimpleDateFormat("dd-MM-yyy HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String gmt = format.format(date);

        System.out.println(gmt);
        TimeZone tz = TimeZone.getDefault();
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("dd-MM-yyy HH:mm:ss");
        serverDateFormat.setTimeZone(tz);
        String currentTimeZone = serverDateFormat.format(date);
        SimpleDateFormat current = new SimpleDateFormat("dd-MM-yyy HH:mm:ss");
        String currentTime = null;


        try {
            Date date1 = current.parse(currentTimeZone);

            // Both arguments are epoch milliseconds. In an English locale, a time before date1
            // gives a past phrase such as "5 seconds ago", and a later time gives a phrase that
            // starts with "in".
            currentTime = String.valueOf(DateUtils.getRelativeTimeSpanString(time, date1.getTime(), SECOND_MILLIS));
            final String[] split = currentTime.trim().split("\\s+");
            // A time in the future ("in N seconds") is shifted back so it reads as past
            if (split[0].equalsIgnoreCase("in")) {
                // For example, "in 5 seconds" gives split[1] = "5", so time moves by 3000 − 5000 =
                // −2000 ms before the span is formatted again. A non-numeric second word throws
                // NumberFormatException, which the catch takes, and the first phrase is kept.
                currentTime = String.valueOf(DateUtils.getRelativeTimeSpanString(time + 3000 - Long.parseLong(split[1]) * 1000, date1.getTime(), SECOND_MILLIS));
            }
        } catch (Exception e) {
            // If parsing currentTimeZone fails, currentTime is still null and null is returned.
            Log.e(getClass().getSimpleName(), e.getMessage());
        }

        return currentTime;
    }

    /**
     * Replaces a URLSpan with a ClickableSpan over the same start, end and flags. Its onClick does
     * nothing, so tapping that range no longer opens the URL.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);

        ClickableSpan clickable = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
            }
        };

        strBuilder.setSpan(clickable, start, end, flags);

        strBuilder.removeSpan(span);
    }
}
