/*
 * Shows a bottom sheet of questions and answers for one category, lets the user ask a new
 * question, and sends answers typed in the list's adapter to the server. newInstance puts the
 * product name and category id into the arguments, onCreate reads them, and onCreateView builds
 * the views, fetches the first page and wires up scrolling and text input. getAllQuestionData
 * keeps the paging state (loadMore, rowNum, remainingRecord) in fields and replaces the shown list
 * with each non-empty response. askQuestion and submitAnswer set a flag so that the refetch after
 * a successful post starts again from row zero. setListener must be called before the sheet can
 * close or slide, because the listener is called on close, dismiss and slide without a null check.
 */
package com.bridanix.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.adapters.QuestionAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.databinding.FragmentQuesAnsBottomSheetBinding;
import com.bridanix.models.QuestionAnswerModel;
import com.bridanix.models.QuestionMainModel;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuesAnsBottomSheetFragment extends BottomSheetDialogFragment implements TextWatcher, QuestionAdapter.QuestionAnswerListener {

    private View view;
    private String productString = "";
    private String catId = "";
    private FragmentQuesAnsBottomSheetBinding binding;
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
    private QuestionAdapter questionAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Copied from each response that has a body. The scroll listener only asks for another page
     * while this equals "1", ignoring case, so the empty starting value blocks paging until the
     * first response arrives.
     */
    private String loadMore = "";
    /**
     * Copied from the last response and sent back unchanged on the next page request, unless a
     * post has just reset the request to "0".
     */
    private String remainingRecord = "0";
    /**
     * Set to the number of results in the last response; for example, 10 results make the next
     * request send rowNum "10".
     */
    private String rowNum = "0";
    /**
     * Id of the question most recently answered here, passed to the adapter through
     * setVisibleQuestId on every setData call.
     */
    private String quesId = "";
    /**
     * Replaced by each non-empty response list, not appended to; its size is what the scroll
     * listener compares against the last fully visible position.
     */
    private ArrayList<QuestionMainModel> questionMainModels = new ArrayList<>();
    /**
     * Set by askQuestion and submitAnswer before their requests, and cleared only when a fetch
     * returns a body. While it is true, every fetch sends rowNum and remainingRecord as "0",
     * including a scroll-triggered one after a failed post.
     */
    private boolean isAskOrSubmitCalled = false;
    // written by QuesAnsBottomSheetFragment_ViewBinding
    TextView productName, submit;
    EditText edtQuestion;
    RecyclerView recyclerViewQuestions;
    View bottomDivider, divider;
    ImageView imgClose;
    LinearLayout linearProgressBar;

    /**
     * Takes the same path as the submit button's click listener set in onCreateView.
     */
    void onSubmitClick() { askQuestion(); }

    /**
     * Notifies the listener and then dismisses; onDismiss below calls qaClosed as well.
     */
    void onImageClose() {
        onSheetDragListener.qaClosed();
        dismiss();
    }

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String PRODUCT_NAME = "productName";
    private static final String CAT_ID = "catId";

    private OnSheetDragListener onSheetDragListener;

    /**
     * Tells the listener before the framework finishes the dismissal. This runs for every
     * dismissal path, including a swipe to the hidden state.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        onSheetDragListener.qaClosed();
        super.onDismiss(dialog);
    }

    /**
     * Of these methods, qaOpened and qaClosed are called from the slide callback and the close
     * paths in this class.
     */
    public interface OnSheetDragListener {
        void onDrag(Float slideOffset);

        void qaOpened();

        void qaClosed();
    }

    public void setListener(OnSheetDragListener onSheetDragListener) {
        this.onSheetDragListener = onSheetDragListener;
    }

    /**
     * The values travel in the fragment arguments, which the framework keeps, so onCreate can read
     * them again after the fragment is recreated.
     */
    public static QuesAnsBottomSheetFragment newInstance(String productString, String catId) {
        QuesAnsBottomSheetFragment fragment = new QuesAnsBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString(PRODUCT_NAME, productString);
        args.putString(CAT_ID, catId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set here, before onCreateDialog builds the dialog, for the dialog to
        // use it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Without arguments, both fields keep their empty starting values.
        if (getArguments() != null) {
            productString = getArguments().getString(PRODUCT_NAME);
            catId = getArguments().getString(CAT_ID);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the Material bottom sheet container inside the dialog.
            // Setting its height to MATCH_PARENT lets it take the full height of the window.
            final View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = WindowManager.LayoutParams.MATCH_PARENT;
            final View view = getView();
            // Posted so that it runs after layout, when the content's measured height is known.
            // The peek height is then set to that full height, so the sheet first shows all of its
            // content, and the container's parent is made transparent.
            view.post(new Runnable() {
                @Override
                public void run() {
                    final View parent = (View) view.getParent();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) params.getBehavior();
                    bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
                    ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = FragmentQuesAnsBottomSheetBinding.inflate(inflater, container, false);
        // With an empty product string, the layout's own title text is left in place.
        if (!productString.equalsIgnoreCase("")) {
            binding.productName.setText("Recent Q & A on " + productString);
        }
        // The host activity must be a BridaNixAppActivity, since this cast is not checked.
        binding.edtQuestion.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
        binding.edtQuestion.addTextChangedListener(this);
        // Stays disabled until afterTextChanged sees at least five non-blank characters.
        binding.btnSubmit.setEnabled(false);
        binding.btnSubmit.setOnClickListener(view -> {
            askQuestion();
        });
        // The request is asynchronous and its callback runs on the main thread after this method
        // returns, so initObjects below has already created the adapter by the time setData needs
        // it.
        getAllQuestionData();
        initObjects();

        binding.imgClose.setOnClickListener(view -> {
            onSheetDragListener.qaClosed();
            dismiss();
        });

        binding.recyclerQuestions.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the last item is fully visible and the server reports more
                if (layoutManager.findLastCompletelyVisibleItemPosition() == questionMainModels.size() - 1 &&
                        loadMore.equalsIgnoreCase("1")) {
                    // After a 200 ms delay, the next page is requested. The progress bar shown
                    // here is hidden again when the response or failure arrives.
                    final android.os.Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.linearProgressBar.setVisibility(View.VISIBLE);
                            getAllQuestionData();
                        }
                    }, 200);
                }
            }
        });

        // Created here but attached in the show listener set up in onCreateDialog. The dialog is
        // shown after onCreateView has returned, so this field is set by the time it is read.
        bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Material reports offsets from -1 (hidden) through 0 (collapsed) to 1 (expanded).
                // Any offset below -0.01 counts as closing, so -0.005 still reports opened and
                // -0.2 reports closed.
                if (slideOffset < -0.01) {
                    onSheetDragListener.qaClosed();
                } else {
                    onSheetDragListener.qaOpened();
                }
            }
        };
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.setOnShowListener(dialog -> {
            final View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setBottomSheetCallback(bottomSheetCallback);
            }
        });
        // Sets the enter and exit animations of this dialog's window.
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.bottom_dialog_animation;
        setWhiteNavigationBar(bottomSheetDialog);
        return bottomSheetDialog;
    }

    /**
     * Gives the navigation bar area of the dialog window a white background.
     *
     * @param dialog Dialog to make navigation bar white in
     */
    private void setWhiteNavigationBar(@NonNull Dialog dialog) {
        // The window can be null, and then the background is left as it is.
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Has no color set, so the top layer draws nothing and the dim behind the sheet stays
            // visible.
            GradientDrawable dimDrawable = new GradientDrawable();

            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.WHITE);

            Drawable[] layers = {dimDrawable, navigationBarDrawable};

            LayerDrawable windowBackground = new LayerDrawable(layers);
            // Pushes the white layer's top down by the full display height. With heightPixels of
            // 2000, white is drawn only in the part of the window below y = 2000.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);

            window.setBackgroundDrawable(windowBackground);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The first manager assigned here is replaced by the one attached to the RecyclerView, so the
     * scroll listener reads positions from the manager that actually lays out the list. The
     * adapter is only attached later, in setData.
     */
    private void initObjects() {
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerQuestions.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        layoutManager = (LinearLayoutManager) binding.recyclerQuestions.getLayoutManager();
        questionAdapter = new QuestionAdapter(getActivity(), this);
    }

    /**
     * The parameter shadows the field. The adapter is attached on the first call; after that,
     * later calls only notify it of the change.
     */
    private void setData(ArrayList<QuestionMainModel> questionMainModels) {
        questionAdapter.setModelList(questionMainModels);
        questionAdapter.setVisibleQuestId(quesId);
        if (binding.recyclerQuestions.getAdapter() != null
                && binding.recyclerQuestions.getAdapter().getItemCount() > 0) {
            questionAdapter.notifyDataSetChanged();
        } else {
            binding.recyclerQuestions.setAdapter(questionAdapter);
        }
        // The callers in this class only pass non-empty lists, so the divider shows here and the
        // else branch is reached only for an empty list.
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
        // Length is counted after trimming, so "  abcd " (four characters) keeps the button
        // disabled and "abcde" enables it. The white fill is applied through a GradientDrawable
        // cast, so red_rounded_border must be a shape drawable.
        if (editable.toString().trim().length() >= 5) {
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setTextColor(getResources().getColor(R.color.red_rar));
            binding.btnSubmit.setBackgroundResource(R.drawable.red_rounded_border);
            ((GradientDrawable) binding.btnSubmit.getBackground()).setColor(getResources().getColor(R.color.whitecolor));
        } else {
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setTextColor(getResources().getColor(R.color.grimmey_grey));
            binding.btnSubmit.setBackgroundResource(R.drawable.grey_color_bg);
        }
    }

    /**
     * Builds the request body and enqueues it. The paging values come from the fields, or are both
     * "0" right after a post. A JSONException from put, or any other synchronous error, is caught
     * and only printed, and no request is sent.
     */
    private void getAllQuestionData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getActivity()));
            jsonObject.put("platform", "A");
            jsonObject.put("catId", catId);
            if (isAskOrSubmitCalled) {
                jsonObject.put("rowNum", "0");
                jsonObject.put("remainingRecord", "0");
            } else {
                jsonObject.put("rowNum", rowNum);
                jsonObject.put("remainingRecord", remainingRecord);
            }

            RetrofitInstance.getRetrofitInstance(getActivity()).create(BridanixService.class).getAllQuesAns(jsonObject.toString())
                    .enqueue(new Callback<QuestionAnswerModel>() {
                        @SuppressLint("Range")
                        @Override
                        public void onResponse(Call<QuestionAnswerModel> call, Response<QuestionAnswerModel> response) {
                            // A null body, for example from an error status, clears the progress
                            // bar but changes no paging state and leaves the flag set.
                            QuestionAnswerModel questionAnswerModel = response.body();
                            Log.d("onSuccess", String.valueOf(questionAnswerModel));
                            binding.linearProgressBar.setVisibility(View.GONE);
                            if (questionAnswerModel != null) {
                                isAskOrSubmitCalled = false;
                                loadMore = questionAnswerModel.getLoadMore();
                                remainingRecord = questionAnswerModel.getRemainingRecord();
                                // Clearing the flag first means later scroll fetches go back to
                                // the stored paging fields.
                                rowNum = String.valueOf(questionAnswerModel.getResults().size());
                                // An empty page leaves the previous list on screen and only hides
                                // both dividers.
                                if (questionAnswerModel.getResults().size() > 0) {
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
                            Log.d("onFailure", t.toString());
                            binding.linearProgressBar.setVisibility(View.GONE);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is set before anything else, so it stays set even if building or sending the
     * request fails.
     */
    private void askQuestion() {
        isAskOrSubmitCalled = true;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getActivity()));
            jsonObject.put("platform", "A");
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("catId", catId);
            jsonObject.put("ques", binding.edtQuestion.getText());

            RetrofitInstance.getRetrofitInstance(getActivity()).create(BridanixService.class).askQuestion(jsonObject.toString())
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            Log.d("onSuccess", String.valueOf(response.body()));
                            if (response.body() != null) {
                                try {
                                    JSONObject askQuestionResponse = new JSONObject(response.body().toString());
                                    // getString throws JSONException when "message" is missing,
                                    // and that is caught below. On "success", clearing the text
                                    // disables the submit button again through afterTextChanged,
                                    // and the refetch starts from row zero.
                                    if (askQuestionResponse.getString("message").equalsIgnoreCase("success")) {
                                        binding.edtQuestion.setText("");
                                        getAllQuestionData();
                                        CommonUtilities.hideKeyboard(getActivity());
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by QuestionAdapter through the listener interface this fragment passes to it in
     * initObjects.
     */
    @Override
    public void onSubmitAnsClick(String questionId, String answer) {
        submitAnswer(questionId, answer);
    }

    private void submitAnswer(String questionId, String answer) {
        isAskOrSubmitCalled = true;
        // Stored before the request so that the setData call after the refetch passes this id to
        // the adapter.
        quesId = questionId;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getActivity()));
            jsonObject.put("platform", "A");
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("quesId", questionId);
            jsonObject.put("answer", answer);

            RetrofitInstance.getRetrofitInstance(getActivity()).create(BridanixService.class).submitAnswer(jsonObject.toString())
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            Log.d("onSuccess", String.valueOf(response.body()));
                            if (response.body() != null) {
                                try {
                                    JSONObject submitAnswerResponse = new JSONObject(response.body().toString());
                                    // Only a "success" message, ignoring case, triggers the
                                    // refetch from row zero and hides the keyboard. Any other
                                    // message leaves the list unchanged.
                                    if (submitAnswerResponse.getString("message").equalsIgnoreCase("success")) {
                                        getAllQuestionData();
                                        CommonUtilities.hideKeyboard(getActivity());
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
