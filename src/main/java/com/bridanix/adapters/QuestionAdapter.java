/*
 * Binds a list of question models into rows that show the question text, date, asker and answer
 * count, plus a nested answer list and an answer box. One question id, set through
 * setVisibleQuestId, decides which row is bound with its answers and input open; other rows are
 * bound collapsed and can be toggled by tapping. setModelList must supply the list before the
 * RecyclerView asks for the item count. Submitting hands the question id and the trimmed text to
 * the listener given to the constructor.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.models.QuestionMainModel;
import com.bridanix.profile.view.ProfileActivity;

import java.util.ArrayList;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

    private Activity activity;
    /**
     * Id of the question whose row is bound expanded; onBindViewHolder compares it, ignoring case,
     * with each row's question id.
     */
    private String Id="";
    private QuestionAnswerListener questionAnswerListener;
    private ArrayList<QuestionMainModel> questionMainModels;
    /**
     * This field is replaced on every bind, so it only ever refers to the adapter of the row bound
     * last.
     */
    private AnswerAdapter answerAdapter;

    public QuestionAdapter(Activity activity, QuestionAnswerListener questionAnswerListener) {
        this.activity = activity;
        this.questionAnswerListener = questionAnswerListener;
    }


    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes in question_item are
        // not turned into layout params.
        View v = LayoutInflater.from(activity).inflate(R.layout.question_item, null);
        return new QuestionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final QuestionViewHolder holder, final int position) {
        // Only the top row hides its upper divider. Both branches set visibility because a
        // recycled holder keeps whatever the previous row left.
        if (position==0){
            holder.mainDivider.setVisibility(View.GONE);
        }else {
            holder.mainDivider.setVisibility(View.VISIBLE);
        }
        // Expansion is recomputed from Id on every bind rather than kept per row, so a row opened
        // by tapping is drawn collapsed again when it is rebound.
        if (Id.equalsIgnoreCase(questionMainModels.get(position).getQues_id())){
            holder.recyclerAnswers.setVisibility(View.VISIBLE);
            holder.edtAnswer.setVisibility(View.VISIBLE);
            holder.submit.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
        }else {
            holder.recyclerAnswers.setVisibility(View.GONE);
            holder.edtAnswer.setVisibility(View.GONE);
            holder.submit.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }
        // The host activity must be a BridaNixAppActivity, or this cast throws
        // ClassCastException.
        if (activity instanceof BridaNixAppActivity) holder.edtAnswer.setTypeface(((BridaNixAppActivity)activity).customFontRegularOpen);
        // A recycled holder may still hold the previous row's draft. It is cleared here and submit
        // is disabled until the new watcher sees enough text.
        holder.edtAnswer.setText("");
        holder.submit.setEnabled(false);
        holder.questionTxt.setText(questionMainModels.get(position).getQuestion());
        holder.timeTxt.setText(questionMainModels.get(position).getQuestion_date());
        // The name is wrapped in an HTML font tag and rendered green through Html.fromHtml. It
        // shows getQues_usermsid, while the profile click below sends the user id and name fields.
        holder.username.setText(Html.fromHtml("By: "+"<font color=#44a512>"+questionMainModels.get(position).getQues_usermsid()+"</font>"));
        holder.numAnswers.setText(questionMainModels.get(position).getTotal_answer_count());

        // A new AnswerAdapter and layout manager are built on each bind, over this row's own
        // answer list.
        answerAdapter = new AnswerAdapter(activity, questionMainModels.get(position).getAnswer());
        holder.recyclerAnswers.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        holder.recyclerAnswers.setAdapter(answerAdapter);

        holder.username.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ProfileActivity.class);
            // The lambda reads the model at the position captured when the row was bound.
            intent.putExtra("userId",questionMainModels.get(position).getQues_userid());
            intent.putExtra("userName", questionMainModels.get(position).getQues_user_name());
            activity.startActivity(intent);
        });

        // This toggles only the input, the submit button and the divider. The answer list is
        // toggled separately by tapping the count.
        holder.answerTxt.setOnClickListener(v -> {
            if (holder.edtAnswer.getVisibility()==View.GONE){
                holder.edtAnswer.setVisibility(View.VISIBLE);
                holder.submit.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);
            }else {
                holder.edtAnswer.setVisibility(View.GONE);
                holder.submit.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }
        });

        holder.numAnswers.setOnClickListener(v -> {
            if (holder.recyclerAnswers.getVisibility()==View.GONE){
                holder.recyclerAnswers.setVisibility(View.VISIBLE);
            }else {
                holder.recyclerAnswers.setVisibility(View.GONE);
            }
        });

        // The old watcher is detached before a new one is attached, so each EditText has one
        // watcher. Without this, every rebind of a recycled holder would stack another listener
        // that still points at its old row.
        if (holder.answerWatcher != null) holder.edtAnswer.removeTextChangedListener(holder.answerWatcher);
        holder.answerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The check uses trimmed text. For example, "  abcd " trims to 4 characters and
                // keeps submit disabled and grey, while "hello" enables it and turns it green.
                if (editable.toString().trim().length() >= 5) {
                    holder.submit.setEnabled(true);
                    holder.submit.setTextColor(activity.getResources().getColor(R.color.green_new));
                } else {
                    holder.submit.setEnabled(false);
                    holder.submit.setTextColor(activity.getResources().getColor(R.color.grey_new));
                }
            }
        };
        holder.edtAnswer.addTextChangedListener(holder.answerWatcher);

        holder.submit.setOnClickListener(v -> {
            // After the listener is called, clearing the box fires the watcher, which disables
            // submit again.
            questionAnswerListener.onSubmitAnsClick(questionMainModels.get(position).getQues_id(), holder.edtAnswer.getText().toString().trim());
            holder.edtAnswer.setText("");
        });

        // While the box has focus, the parent is told not to intercept touches, so dragging
        // scrolls the text rather than the list. ACTION_SCROLL hands interception back to the
        // parent and is consumed. Returning false lets the EditText handle every other event
        // normally.
        holder.edtAnswer.setOnTouchListener((v, event) -> {
            if (holder.edtAnswer.hasFocus()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        v.getParent()
                                .requestDisallowInterceptTouchEvent(false);
                        return true;
                }
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return questionMainModels.size();
    }

    /**
     * The caller's list is stored as the same object and no notify call is made here, so the
     * RecyclerView only sees changes after the caller notifies it.
     */
    public void setModelList(ArrayList<QuestionMainModel> questionMainModels) {
        this.questionMainModels = questionMainModels;
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {

        TextView questionTxt, timeTxt, username, numAnswers, answerTxt,submit;
        EditText edtAnswer;
        /**
         * Kept on the holder so the next bind can detach it before attaching a new one.
         */
        TextWatcher answerWatcher;
        RecyclerView recyclerAnswers;
        View mainDivider, divider;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            questionTxt = itemView.findViewById(R.id.questionTxt);
            timeTxt = itemView.findViewById(R.id.timeTxt);
            username = itemView.findViewById(R.id.username);
            numAnswers = itemView.findViewById(R.id.numAnswers);
            recyclerAnswers = itemView.findViewById(R.id.recyclerAnswers);
            mainDivider = itemView.findViewById(R.id.mainDivider);
            divider = itemView.findViewById(R.id.divider);
            answerTxt = itemView.findViewById(R.id.answerTxt);
            edtAnswer = itemView.findViewById(R.id.edtAnswer);
            submit = itemView.findViewById(R.id.submit);
        }
    }
    /**
     * Changes which question is drawn expanded. It takes effect as each row is next bound.
     */
    public void setVisibleQuestId(String Id){
        this.Id = Id;
    }
    public interface QuestionAnswerListener {
        void onSubmitAnsClick(String quesId,String answer);
    }
}
