/*
 * Shows a list of rated questions. Each row has the question text and a five-segment bar colored
 * by the rating. Data comes from setRatingData, and setLoadDataVertically must be given a non-null
 * value before binding, since onBindViewHolder calls equalsIgnoreCase on it. The host Activity
 * must be a NewReadAllActivity or a RealEstateProjects, whose semibold font is applied. Views are
 * looked up once in SummaryViewHolder and refilled on every onBindViewHolder.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.utility.CommonUtilities;

public class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.SummaryViewHolder> {
    Activity activity;
    /**
     * A value of "0" gives the top margin to positions 0 and 1. Any other value gives it to
     * position 0 only.
     */
    String loadDataVertically;


    /**
     * Row i uses [i][0] as the question text and [i][1] as an integer rating, so each inner array
     * needs at least two entries. It must be set before the RecyclerView asks for the count.
     */
    String[][] ratingData;
    public void setRatingData(String[][] ratingData){
        this.ratingData = ratingData;
    }

    public String getLoadDataVertically() {
        return loadDataVertically;
    }

    public void setLoadDataVertically(String loadDataVertically) {
        this.loadDataVertically = loadDataVertically;
    }


    public SummaryAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_que_rating_bar, null);
        return new SummaryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SummaryViewHolder holder, int position) {

        // The 12dp top margin is set only for the leading rows. Other positions get back the
        // params from the layout.
        if(getLoadDataVertically().equalsIgnoreCase("0")){
            if(position == 0 || position == 1){
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp1.setMargins(0, CommonUtilities.dpToPx(12,activity),0,0);
                holder.txtUniqueQue.setLayoutParams(lp1);
            } else {
                // A reused holder may still carry the 12dp params from a leading row, so other
                // positions put the saved layout params back.
                holder.txtUniqueQue.setLayoutParams(holder.defaultQueParams);
            }

        }else {
            if (position == 0) {
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp1.setMargins(0, CommonUtilities.dpToPx(12, activity), 0, 0);
                holder.txtUniqueQue.setLayoutParams(lp1);
            } else {
                holder.txtUniqueQue.setLayoutParams(holder.defaultQueParams);
            }
        }

        // Long questions are cut to one line with an ellipsis at the end.
        holder.txtUniqueQue.setMaxLines(1);
        holder.txtUniqueQue.setEllipsize(TextUtils.TruncateAt.END);

            holder.txtUniqueQue.setText(ratingData[position][0]);


        // Any Activity that isn't a NewReadAllActivity is cast to RealEstateProjects, so a third
        // type throws ClassCastException here.
        if(activity instanceof NewReadAllActivity){
            holder.txtUniqueQue.setTypeface(((NewReadAllActivity)activity).customFontSemiboldOpen);
        }else {
            holder.txtUniqueQue.setTypeface(((RealEstateProjects)activity).customFontSemiboldOpen);
        }

        // Integer.parseInt throws NumberFormatException on text that isn't a whole number, such as
        // "3.5" or an empty string.
        int rating =  Integer.parseInt(ratingData[position][1]);
        int color = 0;
        // Grey for segments past the rating.
        int nullColor=Color.parseColor("#d8d8d8"); //default color
        // A rating below 0 skips the loop, so the segment colors are left as they are. A rating
        // of 0 makes all five segments grey. A
        // rating above 5 matches no case, leaving color 0 (transparent) on all five segments. For
        // example, rating 3 makes segments 1 to 3 #50e3c2 and segments 4 and 5 grey.
        if (rating >= 0) {
            switch (rating) {
                case 1:
                    color = Color.parseColor("#d0021b");
                    break;
                case 2:
                    color = Color.parseColor("#ff7c00");
                    break;
                case 3:
                    color = Color.parseColor("#50e3c2");
                    break;
                case 4:
                    color = Color.parseColor("#4dbc16");
                    break;
                case 5:
                    color = Color.parseColor("#44a512");
                    break;
            }
            // Each of the five cases handles one segment, so segment j gets the rating color when
            // j is at most the rating and grey otherwise.
            for (int j = 1; j <= 5; j++) {
                switch (j) {
                    case 1:
                        TextView textView1 = holder.txtRating1;
                        // The background must be a GradientDrawable or the cast throws. mutate()
                        // gives this view its own drawable state, so coloring it does not change
                        // other views that share the same background resource.
                        GradientDrawable background = (GradientDrawable) textView1.getBackground().mutate();
                        if (j <= rating) {
                            background.setColor(color);
                        } else {
                            background.setColor(nullColor);
                        }
                        holder.txtRating1.setBackground(background);
                        break;
                    case 2:
                        TextView textView2 = holder.txtRating2;
                        GradientDrawable background2 = (GradientDrawable) textView2.getBackground().mutate();
                        if (j <= rating) {
                            background2.setColor(color);
                        } else {
                            background2.setColor(nullColor);
                        }
                        holder.txtRating2.setBackground(background2);

                        break;
                    case 3:
                        TextView textView3 = holder.txtRating3;
                        GradientDrawable background3 = (GradientDrawable) textView3.getBackground().mutate();
                        if (j <= rating) {
                            background3.setColor(color);
                        } else {
                            background3.setColor(nullColor);
                        }
                        holder.txtRating3.setBackground(background3);

                        break;
                    case 4:
                        TextView textView4 = holder.txtRating4;
                        GradientDrawable background4 = (GradientDrawable) textView4.getBackground().mutate();
                        if (j <= rating) {
                            background4.setColor(color);
                        } else {
                            background4.setColor(nullColor);
                        }
                        holder.txtRating4.setBackground(background4);

                        break;
                    case 5:
                        TextView textView5 = holder.txtRating5;
                        GradientDrawable background5 = (GradientDrawable) textView5.getBackground().mutate();
                        if (j <= rating) {
                            background5.setColor(color);
                        } else {
                            background5.setColor(nullColor);
                        }
                        holder.txtRating5.setBackground(background5);

                        break;
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // Throws if setRatingData hasn't been called yet.
        return ratingData.length;
    }

    /**
     * Looks up the question text and the five segment views in linearRatingView once per row view.
     * Segments are numbered 1 to 5 to match the loop in onBindViewHolder.
     */
    public class SummaryViewHolder extends RecyclerView.ViewHolder{
        public TextView txtUniqueQue;
        public TextView txtRating1;
        public TextView txtRating2;
        public TextView txtRating3;
        public TextView txtRating4;
        public TextView txtRating5;
        public ViewGroup.LayoutParams defaultQueParams;
        public SummaryViewHolder(View itemView) {
            super(itemView);
            txtUniqueQue = (TextView)itemView.findViewById(R.id.txtUniqueQue);
            // Saved before any bind replaces them, so this holds the params from the layout file.
            defaultQueParams = txtUniqueQue.getLayoutParams();
            LinearLayout linearLayout = (LinearLayout)itemView.findViewById(R.id.linearRatingView);
            txtRating1 = (TextView)linearLayout.findViewById(R.id.ratingText1);
            txtRating2 = (TextView)linearLayout.findViewById(R.id.ratingText2);
            txtRating3 = (TextView)linearLayout.findViewById(R.id.ratingText3);
            txtRating4 = (TextView)linearLayout.findViewById(R.id.ratingText4);
            txtRating5 = (TextView)linearLayout.findViewById(R.id.ratingText5);

            // The same Activity check as in onBindViewHolder. Both places set the same semibold
            // font.
            if(activity instanceof NewReadAllActivity){
                txtUniqueQue.setTypeface(((NewReadAllActivity)activity).customFontSemiboldOpen);
            }else {
                txtUniqueQue.setTypeface(((RealEstateProjects)activity).customFontSemiboldOpen);
            }

        }//======================================== End of view holder class ======================================================================
    }
}
