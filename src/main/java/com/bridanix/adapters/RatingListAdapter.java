/*
 * Shows users from a two-dimensional string array whose row 0 is never displayed. In each later
 * row, column 0 is the user id, 1 the name sent to the profile, 2 the displayed name, 3 an image
 * file name and 4 a follow flag. Tapping the avatar or the row opens ProfileActivity for that
 * user. The follow button switches between the "Trust" and "Untrust" tags, writes column 4 in
 * place, and starts either a DownLoadData follow request or an UntrustTask unfollow request.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.async.AsyncTask;
import com.bridanix.async.DownLoadData;
import com.bridanix.async.UntrustTask;
import com.bridanix.constants.AppConstants;
import com.bridanix.intefaces.CommentRatingInterface;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class RatingListAdapter extends RecyclerView.Adapter<RatingListAdapter.MyViewHolder> {

    /**
     * Adapter position p maps to array row p + 1; row 0 is skipped.
     */
    private String[][] ratingArray;
    private CommentRatingInterface commentRatingInterface;
    private ImageLoader imageLoader;
    private Activity activity;
    private DisplayImageOptions options;
    /**
     * Read once, in the constructor, to hide the follow controls on the logged-in user's own row.
     */
    private String strLoginId = null;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgRatingComment, txtAddToCircle;
        public TextView txtExpressRatingUsername, txthiddenUserId, txtFollow;
        public View txtRatingSeperator;
        public LinearLayout lnrRating;

        public MyViewHolder(View view) {
            super(view);
            imgRatingComment = view.findViewById(R.id.imgRatingComment);
            txtExpressRatingUsername = view.findViewById(R.id.txtExpressRatingUsername);
            txthiddenUserId = view.findViewById(R.id.txthiddenUserId);
            txtAddToCircle = view.findViewById(R.id.txtAddToCircle);
            lnrRating = view.findViewById(R.id.lnrRating);
            txtRatingSeperator = view.findViewById(R.id.txtRatingSeperator);
            txtFollow = view.findViewById(R.id.txtFollow);
        }
    }

    public RatingListAdapter(String[][] ratingArray, Activity activity, CommentRatingInterface commentRatingInterface) {
        this.ratingArray = ratingArray;
        this.commentRatingInterface = commentRatingInterface;
        imageLoader = ImageLoader.getInstance();
        this.activity = activity;
        // The profile placeholder is used while loading, for an empty URI and on failure. With
        // memory and disk caching off, each bind fetches the image again.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_profile_picture)
                .showImageForEmptyUri(R.drawable.ic_profile_picture).showImageOnFail(R.drawable.ic_profile_picture).cacheInMemory(false)
                .cacheOnDisk(false).build();
        strLoginId = CommonUtilities.getStringFromPref(this.activity, "mUserId");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.express_rating_info, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Setting User ID value
        holder.txthiddenUserId.setText(ratingArray[position + 1][0]);
        // Setting User Name value
        holder.txtExpressRatingUsername.setText(ratingArray[position + 1][2]);

        // Setting User image path
        String strimagepath = activity.getResources().getString(R.string.userimagepath_m) + ratingArray[position + 1][3];
        // The URL is the userimagepath_m string resource followed by the file name from column 3.
        imageLoader.displayImage(strimagepath, holder.imgRatingComment, options);

        // Set User IS Following to My Profile or not
        if (ratingArray[position + 1][4].equalsIgnoreCase("1")) {
            // Column 4 equal to "1", ignoring case, means the user is already followed. The tag
            // set here is what the click handler reads to decide whether to follow or unfollow.
            holder.txtAddToCircle.setImageResource(R.drawable.rar_following);
            holder.txtAddToCircle.setTag("Trust");
            holder.txtFollow.setText("Following".toLowerCase());
        } else {
            holder.txtAddToCircle.setImageResource(R.drawable.rar_follow);
            holder.txtAddToCircle.setTag("Untrust");
            holder.txtFollow.setText("Follow".toLowerCase());
        }

        // The own-row check ignores case. Both branches set visibility because recycled holders
        // keep the previous row's state.
        if (strLoginId != null && strLoginId.equalsIgnoreCase(ratingArray[position + 1][0])) {
            holder.txtAddToCircle.setVisibility(View.GONE);
            holder.txtFollow.setVisibility(View.GONE);
        } else {
            holder.txtAddToCircle.setVisibility(View.VISIBLE);
            holder.txtFollow.setVisibility(View.VISIBLE);
        }

        // Click function for getting Profile page in case user wants to open User's profile
        holder.imgRatingComment.setOnClickListener(v -> {
            // userId comes from the hidden TextView, which holds column 0. userName comes from
            // column 1, not from the displayed column 2.
            Bundle bundlerating = new Bundle();
            bundlerating.putString("userId", holder.txthiddenUserId.getText().toString());
            bundlerating.putString("userName", ratingArray[position + 1][1]);
            Intent profileIntent = new Intent(activity, ProfileActivity.class);
            profileIntent.putExtras(bundlerating);
            activity.startActivity(profileIntent);
        });

        // Tapping the whole row opens the same profile as tapping the avatar.
        holder.lnrRating.setOnClickListener(v -> {
            Bundle bundlerating = new Bundle();
            bundlerating.putString("userId", holder.txthiddenUserId.getText().toString());
            bundlerating.putString("userName", ratingArray[position + 1][1]);
            Intent profileIntent = new Intent(activity, ProfileActivity.class);
            profileIntent.putExtras(bundlerating);
            activity.startActivity(profileIntent);
        });

        holder.txtAddToCircle.setOnClickListener(v -> {

            // Nothing happens unless a non-blank mUserId is stored in preferences.
            if (CommonUtilities.getStringFromPref(activity, "mUserId") != null && CommonUtilities.getStringFromPref(activity, "mUserId").trim().length() > 0) {
                if (holder.txtAddToCircle.getTag().toString().equals("Untrust")) {

                    // The tag, icon, text and column 4 change before the network check. Without a
                    // connection, the row still shows "following" and column 4 stays "1".
                    holder.txtAddToCircle.setTag("Trust");
                    holder.txtAddToCircle.setImageResource(R.drawable.rar_following);
                    holder.txtFollow.setText("Following".toLowerCase());
                    ratingArray[position + 1][4] = "1";
                    CommonUtilities.customMessage(activity, activity.getResources().getString(R.string.following) + " " + holder.txtExpressRatingUsername.getText().toString());

                    if (CommonUtilities.isNetworkConnection(activity)) {
                        // The follow URL is built from mshost, the API key, the stored mUserId and
                        // the row's user id. The second array element names the call, and results
                        // go to commentRatingInterface.
                        new DownLoadData(activity, commentRatingInterface, "usertimelinetrust", (holder.txtExpressRatingUsername.getText().toString())).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                new String[]{activity.getString(R.string.mshost) + "/android/app.asmx/timelinetrustuser?apikey="
                                        + WelcomeActivity.apiKey + "&user_id="
                                        + CommonUtilities.getStringFromPref(activity, "mUserId")
                                        + "&timelineuser_id="
                                        + holder.txthiddenUserId.getText().toString(),
                                        "usertimelinetrust"});
                    } else {
                        CommonUtilities.customMessage(activity, activity.getResources().getString(R.string.network_connection));
                    }
                } else {
                    // This branch makes no connection check. It sets column 4 to
                    // AppConstants.CONSTANT_ZERO, and its URL takes the caller id from
                    // HomeActivity.user_id and appends the app version number.
                    CommonUtilities.customMessage(activity, activity.getResources().getString(R.string.unfollowing) + " " + holder.txtExpressRatingUsername.getText().toString());
                    holder.txtAddToCircle.setImageResource(R.drawable.rar_follow);
                    holder.txtAddToCircle.setTag("Untrust");
                    holder.txtFollow.setText("Follow".toLowerCase());
                    holder.txtAddToCircle.setVisibility(View.VISIBLE);
                    ratingArray[position + 1][4] = AppConstants.CONSTANT_ZERO;
                    new UntrustTask(activity, "unTrust").execute(new String[]{activity.getString(R.string.mshost) + "/android/appnew.asmx/unfollow_member?apikey=" + WelcomeActivity.apiKey + "&user_id=" + HomeActivity.user_id + "&untrust_user_id=" + holder.txthiddenUserId.getText().toString() + "&current_version=" + CommonUtilities.getAppVersionNumber(activity), "usertimelineuntrust"});
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row 0 is excluded, so an array of length 1 shows no rows.
        return ratingArray.length - 1;
    }
}
