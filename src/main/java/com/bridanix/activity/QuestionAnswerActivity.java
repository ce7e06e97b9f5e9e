/*
 * Shows the questions and answers for one product category in a list, and lets the user ask a
 * question or answer an existing one. onCreate reads productName and catId from the intent and
 * makes the submit button depend on the question text. It then requests the first page, and the
 * scroll listener requests another page while the server's loadMore flag is "1". askQuestion and
 * submitAnswer set isAskOrSubmitCalled before posting, so the reload after a "success" reply asks
 * from row 0. Each non-null list response clears that flag, stores loadMore, remainingRecord and
 * rowNum for the next request, and hands its results to setData, which replaces what the list
 * shows.
 */
package com.bridanix.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.adapters.QuestionAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.databinding.ActivityQuestionAnswerBinding;
import com.bridanix.models.QuestionAnswerModel;
import com.bridanix.models.QuestionMainModel;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements TextWatcher so typing in the question box can enable or disable submit, and
 * QuestionAnswerListener so adapter rows can pass an answer back through onSubmitAnsClick.
 */
public class QuestionAnswerActivity extends AppCompatActivity implements TextWatcher, QuestionAdapter.QuestionAnswerListener {

    public ActivityQuestionAnswerBinding binding;
    private Intent intent;
    /**
     * Paging state is kept as strings exactly as the server returns it; with the starting values
     * "0", the first list request asks from row 0. quesId is the question last answered and is
     * handed to the adapter on each refresh.
     */
    private String productString = "", catId = "", loadMore = "", remainingRecord = "0", rowNum = "0" ,quesId = "";
    private QuestionAdapter questionAdapter;
    /**
     * Holds only the latest non-empty page of results; the scroll check compares the last fully
     * visible position against its size minus one.
     */
    private ArrayList<QuestionMainModel> questionMainModels = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Set by asking or answering and cleared only by a non-null list response; while true, list
     * requests send rowNum and remainingRecord as "0". A failed ask or answer leaves it set, so
     * the next scroll load also starts from row 0.
     */
    private boolean isAskOrSubmitCalled = false;
    // written by QuestionAnswerActivity_ViewBinding
    TextView productName, submit;
    EditText edtQuestion;
    RecyclerView recyclerViewQuestions;
    View bottomDivider, divider;
    ImageView imgClose;
    LinearLayout linearProgressBar;

    void onSubmitClick() { askQuestion(); }

    void onImageClose() { finish(); }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = findViewById(android.R.id.content);
        // Pads the content root by the status and navigation bar insets so the list and buttons
        // are not drawn under the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(v, (v1, insets1) -> {
            Insets bars = insets1.getInsets(
                    WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars()
            );
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets1;
        });
        binding = ActivityQuestionAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().getAttributes().windowAnimations = R.style.bottom_dialog_animation;
        intent = getIntent();
        productString = intent.getStringExtra("productName");
        catId = intent.getStringExtra("catId");

        // The title is replaced only when a product name was passed; an empty name keeps the
        // layout's own text.
        if (!productString.equalsIgnoreCase("")) {
            binding.productName.setText("Recent Q & A on " + productString);
        }
        binding.edtQuestion.addTextChangedListener(this);
        // Submit starts disabled and is enabled only by afterTextChanged once the trimmed text
        // reaches five characters.
        binding.btnSubmit.setEnabled(false);
        // The request is asynchronous, so initObjects, which creates the adapter that setData
        // needs, runs before the reply is handled.
        getAllQuestionData();
        initObjects();

        binding.imgClose.setOnClickListener(view -> {
            finish();
        });

        binding.btnSubmit.setOnClickListener(view -> {
            askQuestion();
        });

        binding.recyclerQuestions.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load more questions once the last item is fully visible and the server reports more
                if (layoutManager.findLastCompletelyVisibleItemPosition() == questionMainModels.size() - 1 && loadMore.equalsIgnoreCase("1")) {
                    // With ten items loaded, this fires once position 9 is fully visible; the
                    // progress bar is shown and the next page is requested after a 200 ms delay.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.linearProgressBar.setVisibility(View.VISIBLE);
                            getAllQuestionData();
                        }
                    },200);
                }
            }
        });
    }

    private void initObjects() {
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerQuestions.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The manager created two lines up is discarded. The field now points at the manager
        // actually attached to the RecyclerView, which is the one the scroll check must query.
        layoutManager = (LinearLayoutManager) binding.recyclerQuestions.getLayoutManager();
        questionAdapter = new QuestionAdapter(this, this);
    }

    /**
     * The parameter shadows the field of the same name. The adapter is attached to the
     * RecyclerView only when it has no adapter or an empty one; later calls with data just notify
     * it of the change.
     */
    private void setData(ArrayList<QuestionMainModel> questionMainModels) {
        questionAdapter.setModelList(questionMainModels);
        questionAdapter.setVisibleQuestId(quesId);
        if (binding.recyclerQuestions.getAdapter() != null && binding.recyclerQuestions.getAdapter().getItemCount() > 0) {
            questionAdapter.notifyDataSetChanged();
        } else {
            binding.recyclerQuestions.setAdapter(questionAdapter);
        }

        if (questionMainModels.size() > 0) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            binding.bottomDivider.setVisibility(View.GONE);
        }

        binding.linearProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming means "  abcd  " counts as 4 and keeps submit disabled, while "abcde" enables
        // it.
        if (editable.toString().trim().length() >= 5) {
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setTextColor(getResources().getColor(R.color.red_rar));
            binding.btnSubmit.setBackgroundResource(R.drawable.red_rounded_border);
            // The cast assumes red_rounded_border inflates to a GradientDrawable; its fill is then
            // set to white behind the red text.
            GradientDrawable gradientDrawable = (GradientDrawable) binding.btnSubmit.getBackground();
            gradientDrawable.setColor(getResources().getColor(R.color.whitecolor));

        } else {
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setTextColor(getResources().getColor(R.color.grimmey_grey));
            binding.btnSubmit.setBackgroundResource(R.drawable.grey_color_bg);
        }
    }

    /**
     * Builds the JSON body from the API key, app version, platform "A", catId and the paging
     * fields, then posts it through Retrofit and handles the reply on the callback.
     */
    private void getAllQuestionData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(this));
            jsonObject.put("platform", "A");
            jsonObject.put("catId", catId);
            // after asking or answering, reload the list from the first row
            if(isAskOrSubmitCalled){
                jsonObject.put("rowNum","0");
                jsonObject.put("remainingRecord","0");
            }else {
                jsonObject.put("rowNum",rowNum);
                jsonObject.put("remainingRecord",remainingRecord);
            }

            Call<QuestionAnswerModel> questionAnswerModelCall = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).getAllQuesAns(jsonObject.toString());
            questionAnswerModelCall.enqueue(new Callback<QuestionAnswerModel>() {
                @Override
                public void onResponse(Call<QuestionAnswerModel> call, Response<QuestionAnswerModel> response) {
                    // A null body, for example from an error response, only hides the progress bar
                    // and leaves the paging state and isAskOrSubmitCalled unchanged.
                    QuestionAnswerModel questionAnswerModel = response.body();
                    Log.d("onSuccess", String.valueOf(questionAnswerModel));
                    binding.linearProgressBar.setVisibility(View.GONE);
                    if (questionAnswerModel != null) {
                        isAskOrSubmitCalled = false;
                        loadMore = questionAnswerModel.getLoadMore();
                        remainingRecord = questionAnswerModel.getRemainingRecord();
                        // rowNum becomes the number of results in this reply, so a reply with 10
                        // results makes the next request send "10".
                        rowNum = String.valueOf(questionAnswerModel.getResults().size());
                        if (questionAnswerModel.getResults().size() > 0) {
                            // The stored list is replaced rather than extended, so the screen
                            // shows only this reply's results.
                            questionMainModels = questionAnswerModel.getResults();
                            setData(questionAnswerModel.getResults());
                            binding.bottomDivider.setVisibility(View.VISIBLE);
                            binding.divider.setVisibility(View.VISIBLE);
                        } else {
                            binding.bottomDivider.setVisibility(View.GONE);
                            binding.divider.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<QuestionAnswerModel> call, Throwable t) {
                    binding.linearProgressBar.setVisibility(View.GONE);
                    Log.d("onFailure", t.toString());
                }
            });

        } catch (Exception ex) {
            // Errors while building the body or creating the service are only printed, and no
            // request is sent.
            ex.printStackTrace();
        }

    }

    private void askQuestion() {
        // The flag is set before the request so that, if the server reports success, the reload
        // starts from row 0 and shows the new question.
        isAskOrSubmitCalled = true;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(this));
            jsonObject.put("platform", "A");
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("catId", catId);
            jsonObject.put("ques", binding.edtQuestion.getText());

            Call<JsonElement> questionAnswerModelCall = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).askQuestion(jsonObject.toString());
            questionAnswerModelCall.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    JSONObject jsonObject = null;
                    if (response.body() != null) {
                        try {
                            jsonObject = new JSONObject(response.body().toString());
                            // Only a "message" of "success", ignoring case, clears the box,
                            // reloads and hides the keyboard. Any other message leaves the
                            // question in place, and a missing key throws JSONException, which is
                            // caught below.
                            if (jsonObject.getString("message").equalsIgnoreCase("success")) {
                                binding.edtQuestion.setText("");
                                getAllQuestionData();
                                CommonUtilities.hideKeyboard(QuestionAnswerActivity.this);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("onFailure", t.toString());
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSubmitAnsClick(String quesId, String answer) {
        submitAnswer(quesId, answer);
    }

    private void submitAnswer(String quesId, String answer) {
        isAskOrSubmitCalled = true;
        // Remembered so that setData passes this question to the adapter as the visible one after
        // the reload.
        this.quesId = quesId;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(this));
            jsonObject.put("platform", "A");
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("quesId", quesId);
            jsonObject.put("answer", answer);

            Call<JsonElement> questionAnswerModelCall = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).submitAnswer(jsonObject.toString());
            questionAnswerModelCall.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    JSONObject jsonObject = null;
                    if (response.body() != null) {
                        try {
                            jsonObject = new JSONObject(response.body().toString());
                            // On success the list is reloaded from row 0 and the keyboard hidden;
                            // the answer text is not cleared here.
                            if (jsonObject.getString("message").equalsIgnoreCase("success")) {
                                getAllQuestionData();
                                CommonUtilities.hideKeyboard(QuestionAnswerActivity.this);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("onFailure", t.toString());
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public interface onActivityClosedListener {
        void qaOpened();

        void qaClosed();
    }
}
