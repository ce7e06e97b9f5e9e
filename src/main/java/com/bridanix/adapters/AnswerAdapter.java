/*
 * Lists answers in a RecyclerView, each showing its text, date and a green "By:" author link. The
 * divider is hidden under the last row only. Tapping the author opens ProfileActivity with that
 * answer's user id and user name.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.models.AnswerModel;
import com.bridanix.profile.view.ProfileActivity;

import java.util.ArrayList;

/**
 * The adapter reads the list it was given directly, so changes made to that list outside show up
 * after the next notify call.
 */
public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder> {

    private Activity activity;
    private ArrayList<AnswerModel> answerModels;

    public AnswerAdapter(Activity activity, ArrayList<AnswerModel> list) {
        this.activity = activity;
        answerModels = list;
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.answer_item, null);
        return new AnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder holder, int i) {
        // Only the last row hides its divider; for example, with 3 answers the row at i = 2
        // matches size 3 and is hidden, while rows 0 and 1 keep theirs.
        if (answerModels.size() == i + 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.answerTxt.setText(answerModels.get(i).getAnswer());
        holder.timeTxt.setText(answerModels.get(i).getAnswer_date());
        // The displayed author label comes from getAns_usermsid, but the profile screen is opened
        // with getAns_userid and getAns_username.
        holder.username.setText(Html.fromHtml("By: <font color=#44a512>" + answerModels.get(i).getAns_usermsid() + "</font>"));
        // The listener captures the bound position i, so a rebound holder gets a new listener
        // pointing at its new row.
        holder.username.setOnClickListener(view -> {
            Intent profile = new Intent(activity, ProfileActivity.class);
            profile.putExtra("userId", answerModels.get(i).getAns_userid());
            profile.putExtra("userName", answerModels.get(i).getAns_username());
            activity.startActivity(profile);
        });
    }

    @Override
    public int getItemCount() {
        return answerModels.size();
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {

        TextView answerTxt, timeTxt, username;
        View divider;

        public AnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            answerTxt = itemView.findViewById(R.id.answerTxt);
            timeTxt = itemView.findViewById(R.id.timeTxt);
            username = itemView.findViewById(R.id.username);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
