package com.bridanix.activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.crop.MonitoringEditText;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.models.BrandData;
import com.bridanix.models.CustomReviewModel;
import com.bridanix.utility.CommonUtilities;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class WriteReviewActivity extends BridaNixAppActivity implements Thread.UncaughtExceptionHandler, View.OnClickListener, ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener {
    // ArrayList
    private ArrayList<BrandData> projectList;
    // String
    private String custWriteReview;
    public String userid, username,isAdvice;
    private Integer review_id;
    private Boolean isOnCreateCalled;
    private LinearLayout lnrUniquequestions;
    //Scrollview
    private ScrollView scrollview;
    // LinearLayout
    private LinearLayout lnrProjectSpinner,linearCustomReview;
    private MonitoringEditText edtReviewDescription;
    private String catID, isReviewAvail, isProject, tempCatID;
    // JSONArray
    JSONArray customReviewData1, customWriteReview;
    public String fixedInput;
    private String strMessage;
    private List<CustomReviewModel> customReviews;
    List<String> optionsList;
    public CustomReviewModel customReviewModel;
    private RadioButton radioOne,radioTwo;
    private TextView dislikeText;
    private ArrayList<String> arryListTags;

    /**
     * The collapsed view is one ellipsized line, while drop-down rows keep their normal wrapping.
     * Both use the regular app font.
     */
    private class CustomReviewSpinnerAdapter extends ArrayAdapter<String> {
        private CustomReviewSpinnerAdapter(Context context, int resource,  List<String> objects) {
            super(context, resource, objects);
        }
        @Override
        public View getView(int position,View convertView, ViewGroup parent) {
            TextView v = (TextView) super.getView(position,convertView, parent);
            v.setEllipsize(TextUtils.TruncateAt.END);
            v.setMaxLines(1);
            v.setTypeface(customFontRegularOpen);
            return v;
        }
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView v = (TextView) super.getDropDownView(position, convertView, parent);
            v.setTypeface(customFontRegularOpen);
            return v;
        }
    }

    /**
     * Each row is a [catId, name] array. A malformed row is skipped and hides the panel, but the
     * size check below sets the final visibility.
     */
    private void getProjectSpinnerData(JSONArray results) {
        for (int i = 0; i < results.length(); i++) {
            BrandData brandData = new BrandData();
            try {
                brandData.setCatID(results.getJSONArray(i).getString(0));
                brandData.setBrandName(results.getJSONArray(i).getString(1));
                projectList.add(brandData);
            } catch (JSONException e) {
                e.printStackTrace();
                lnrProjectSpinner.setVisibility(View.GONE);
            }
        }
        if(projectList!=null){
            if (projectList.size() <= 0) {
                lnrProjectSpinner.setVisibility(View.GONE);
            } else {
                lnrProjectSpinner.setVisibility(View.VISIBLE);
                View rowView = LayoutInflater.from(WriteReviewActivity.this).inflate(R.layout.custom_review_text, null);
                Spinner spinner = (Spinner) rowView.findViewById(R.id.spin_custom_review_text);
                spinner.setVisibility(View.VISIBLE);
                // The spinner is fully transparent but still takes taps. The title TextView beside
                // it shows the chosen text, which onItemSelected writes.
                spinner.setAlpha(0);
                rowView.findViewById(R.id.txt_custom_review).setVisibility(View.GONE);
                rowView.findViewById(R.id.txt_custom_spinner_title).setVisibility(View.VISIBLE);
                ((TextView) rowView.findViewById(R.id.txt_custom_spinner_title)).setText("Select");
                ((TextView) rowView.findViewById(R.id.txt_custom_review_title)).setTypeface(customFontRegularOpen);
                ((TextView) rowView.findViewById(R.id.txt_custom_review_title)).setText(getAstrickString("Select a Project"));
                ((TextView) rowView.findViewById(R.id.txt_custom_spinner_title)).setTypeface(customFontRegularOpen);
                List<String> projectNameList = new ArrayList<>();
                // The "select" placeholder is only added when no review is available. isProject
                // "1" clears it again, so the list always begins with a real project in that case.
                if(isReviewAvail.equalsIgnoreCase("0")){
                    projectNameList.add("select");
                }
                if(isProject.equalsIgnoreCase("1")){
                    projectNameList.clear();
                }

                for (int j = 0; j < projectList.size(); j++) {
                    projectNameList.add(projectList.get(j).getBrandName());
                }
                setupProjectSpinner(spinner, projectNameList);
                lnrProjectSpinner.addView(rowView);
            }
        }else{
            lnrProjectSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the category's custom questions for this review. The request body is the JSON object
     * sent as a single string.
     */
    private void getCustomWriteReview() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("userId", HomeActivity.user_id);
            jsonObject.put("reviewId", review_id);
            jsonObject.put("catId", catID);
            jsonObject.put("platform", "A");

            BridanixService getCustomReviewData = RetrofitInstance.getRetrofitInstance(WriteReviewActivity.this).create(BridanixService.class);
            Call<JsonElement> jsonCall = getCustomReviewData.getCustomWriteReviewData((jsonObject.toString()));
            jsonCall.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d(getClass().getSimpleName(), "onSuccess: " + response.body().toString());
                    try {
                        JSONObject jObject = new JSONObject(response.body().toString());
                        // Only a "success" value of "1" builds the custom questions. Any other
                        // value or a parse error leaves the form unchanged.
                        if (jObject.getString("success").equalsIgnoreCase("1")) {
                            customWriteReview = jObject.getJSONArray("results");
                            getCustomReviewData(customWriteReview);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d(getClass().getSimpleName(), "onFailure: " + t);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getCustomReviewData(JSONArray results) {
     // Enlarges the description box only for advice entries that have a non-zero custom-review
     // flag.
     if(isAdvice!=null&& isAdvice.equalsIgnoreCase("1")) {
            if (custWriteReview != null && !custWriteReview.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                if ((getResources().getBoolean(R.bool.isTablet))||(isAdvice.equalsIgnoreCase("1"))){
                    edtReviewDescription.getLayoutParams().height = CommonUtilities.dpToPx(150, getBaseContext());
                } else {
                    edtReviewDescription.getLayoutParams().height = CommonUtilities.dpToPx(110, getBaseContext());
                }
            }
     }
        if(results!=null&&results.length()>0){
            for (int i = 0; i < results.length(); i++) {
                try {
                    customReviewData1 = results.getJSONArray(i);
                    customReviewModel = new CustomReviewModel();
                    customReviewModel.setPreSelected(customReviewData1.getString(0));
                    customReviewModel.setCatId(customReviewData1.getString(1));
                    customReviewModel.setQuestText(customReviewData1.getString(2));
                    customReviewModel.setMandatory(customReviewData1.getString(3));
                    customReviewModel.setNumeric(customReviewData1.getString(4));
                    customReviewModel.setValidateError(customReviewData1.getString(5));
                    customReviewModel.setQuestType(customReviewData1.getString(6));
                    customReviewModel.setDisable(customReviewData1.getString(7));
                    // Columns 0 to 7 and 9 are scalar fields, column 8 is not read, and column 10
                    // holds the options array. Any missing column throws and skips that whole
                    // question.
                    customReviewModel.setCharLimit(customReviewData1.getString(9));
// List to hold the variant cat ids of the options
                    List<String> variantsCatIdsList = new ArrayList<>();
                    // optionsList is one shared field and is not cleared here. Options from every
                    // question append to the same list, and each model gets that same instance.
                    if(customReviewModel.getQuestType().equalsIgnoreCase("2")){
                        // For type "2", index 0 is the "Select" placeholder. Each option is a
                        // [catId, name] pair, so name j sits at optionsList j+1 and its cat id at
                        // variantsCatIdsList j.
                        optionsList.add("Select");
                        JSONArray options = customReviewData1.getJSONArray(10);
                        for (int j = 0; j < options.length(); j++) {
                            optionsList.add(options.getJSONArray(j).getString(1));
                            variantsCatIdsList.add(options.getJSONArray(j).getString(0));
                        }
                    }else{
                        JSONArray options = customReviewData1.getJSONArray(10);
                        for (int j = 0; j < options.length(); j++) {
                            optionsList.add(options.getString(j));
                        }
                    }
                    customReviewModel.setOption(optionsList);
                    customReviewModel.setVarientsCatIdList(variantsCatIdsList);
                    customReviews.add(customReviewModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Rows are only built when at least one question parsed without error.
            if (customReviews != null && customReviews.size() > 0) {
                addDataToView();
            }
        }
    }

    private void addDataToView() {
        for (CustomReviewModel model:customReviews){
            linearCustomReview.setVisibility(View.VISIBLE);
            View rowView = LayoutInflater.from(WriteReviewActivity.this).inflate(R.layout.custom_review_text,null);
            Spinner spinner = (Spinner) rowView.findViewById(R.id.spin_custom_review_text);
            // Mandatory questions get their title passed through getAstrickString.
            if(model.isMandatory().equalsIgnoreCase("1")) {
                ((TextView)rowView.findViewById(R.id.txt_custom_review_title)).setText(getAstrickString(model.getQuestText()));
            }else{
                ((TextView)rowView.findViewById(R.id.txt_custom_review_title)).setText(model.getQuestText());
            }
            ((TextView)rowView.findViewById(R.id.txt_custom_review_title)).setTypeface(customFontRegularOpen);
            ((EditText)rowView.findViewById(R.id.txt_custom_review)).setTypeface(customFontRegularOpen);
            // Type "1" is a text field, "2" a variant spinner, "3" a two-option radio group and
            // "4" a plain spinner. Any other type leaves only the title row.
            switch (model.getQuestType()) {
                case "2":
                    rowView.findViewById(R.id.txt_custom_review).setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                    spinner.setAlpha(0);
                    rowView.findViewById(R.id.txt_custom_review).setVisibility(View.GONE);
                    rowView.findViewById(R.id.txt_custom_spinner_title).setVisibility(View.VISIBLE);
                    if (model.isDisable().equalsIgnoreCase("1")) {
                        // A disabled type "2" question drops the placeholder, so the first real
                        // option is shown greyed as a fixed value with no spinner.
                        optionsList.remove(0);
                        ((TextView)rowView.findViewById(R.id.txt_custom_spinner_title)).setText(optionsList.get(0));
                        ((TextView)rowView.findViewById(R.id.txt_custom_spinner_title)).setTextColor(getResources().getColor(R.color.warm_grey));
                        spinner.setVisibility(View.GONE);
                        rowView.findViewById(R.id.txt_custom_spinner_title).setVisibility(View.VISIBLE);
                    } else if (model.isDisable().equalsIgnoreCase("0")) {
                        spinner.setVisibility(View.VISIBLE);
                        ((TextView)rowView.findViewById(R.id.txt_custom_spinner_title)).setTypeface(customFontRegularOpen);
                        setUpSpinner(spinner, model);
                    }
                    break;
                case "1":
                    ((EditText)rowView.findViewById(R.id.txt_custom_review)).setHint(model.getQuestText());
                    // A numeric question switches the field to the number keyboard.
                    if(model.isNumeric().equalsIgnoreCase("1"))
                        ((EditText)rowView.findViewById(R.id.txt_custom_review)).setInputType(InputType.TYPE_CLASS_NUMBER);


                    // A non-empty preselected value is placed into the field as its starting text.
                    if(model.getPreSelected()!=null&&!model.getPreSelected().equalsIgnoreCase("")){
                        ((EditText)rowView.findViewById(R.id.txt_custom_review)).setText(model.getPreSelected());
                    }

                    InputFilter[] FilterArray = new InputFilter[1];
                    if(model.getCharLimit()!=null&&model.getCharLimit().trim().length()>0){
                        // The char limit must be an integer string. A blank limit leaves the field
                        // with no length filter.
                        FilterArray[0] = new InputFilter.LengthFilter(Integer.parseInt(model.getCharLimit()));
                        ((EditText)rowView.findViewById(R.id.txt_custom_review)).setFilters(FilterArray);
                    }
                    break;
                case "3":
                    ((TextView)rowView.findViewById(R.id.txt_custom_review_title)).setTextColor(getResources().getColor(R.color.rar_black));
                    rowView.findViewById(R.id.radio_custom_review).setVisibility(View.VISIBLE);
                    rowView.findViewById(R.id.txt_custom_review).setVisibility(View.GONE);
                    setUpRadioOptions(rowView.findViewById(R.id.radio_custom_review),model);
                    break;
                case "4":
                    spinner = (Spinner) rowView.findViewById(R.id.spin_custom_review_text);
                    spinner.setVisibility(View.VISIBLE);
                    spinner.setAlpha(0);
                    rowView.findViewById(R.id.txt_custom_review).setVisibility(View.GONE);
                    rowView.findViewById(R.id.txt_custom_spinner_title).setVisibility(View.VISIBLE);
                    ((TextView)rowView.findViewById(R.id.txt_custom_spinner_title)).setText("Select");
                    ((TextView)rowView.findViewById(R.id.txt_custom_spinner_title)).setTypeface(customFontRegularOpen);
                    // The adapter is backed by the shared optionsList, not by this model's own
                    // list.
                    setUpSpinner(spinner, model);
                    break;
            }
            linearCustomReview.addView(rowView);
        }
    }


    private void setUpRadioOptions(View viewById, CustomReviewModel model) {
        if(model.getOption()!=null&&model.getOption().size()>0){
            radioOne = (RadioButton) viewById.findViewById(R.id.custom_radio_one);
            // Only indices 1 and 2 become the two radio labels, so the option list needs at least
            // three entries even though the check only requires one.
            radioOne.setText(model.getOption().get(1));
            radioOne.setTypeface(customFontRegularOpen);
            radioTwo = (RadioButton) viewById.findViewById(R.id.custom_radio_two);
            radioTwo.setText(model.getOption().get(2));
            radioTwo.setTypeface(customFontRegularOpen);
            // getPreSelected() must be non-null here. An empty string means nothing is
            // preselected.
            if(!model.getPreSelected().equalsIgnoreCase("")){
                // A preselected value at index 1 or 2 checks the matching button. Any other
                // position, including -1 for not found, leaves both unchecked.
                int pos = model.getOption().indexOf(model.getPreSelected());
                switch (pos){
                    case 1:
                        radioOne.setChecked(true);
                        break;
                    case 2:
                        radioTwo.setChecked(true);
                        break;
                }
            }
        }
    }

    private void setUpSpinner(Spinner spinner, CustomReviewModel model) {
        // This spinner has no initial setSelection call, unlike the project spinner.
        spinner.setAdapter(new WriteReviewActivity.CustomReviewSpinnerAdapter(this, R.layout.custom_review_spinner_item, optionsList));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner must stay a direct child of the RelativeLayout row, because the
                // title TextView is looked up from the spinner's parent.
                RelativeLayout rlReviewList = (RelativeLayout) parent.getParent();
                ((TextView) rlReviewList.findViewById(R.id.txt_custom_spinner_title)).setText(optionsList.get(position));
                // Position 0 is the "Select" placeholder and is shown in grey. Any real choice is
                // shown in white.
                if (position != 0) {
                    ((TextView) rlReviewList.findViewById(R.id.txt_custom_spinner_title)).setTextColor((getResources().getColor(R.color.white)));
                } else {
                    ((TextView) rlReviewList.findViewById(R.id.txt_custom_spinner_title)).setTextColor(getResources().getColor(R.color.warm_grey));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    private void setupProjectSpinner(Spinner customReviewSpinner, List<String> options) {
        customReviewSpinner.setAdapter(new WriteReviewActivity.CustomReviewSpinnerAdapter(this, R.layout.custom_review_spinner_item, options));
        // Selecting position 0 up front fires onItemSelected, which sets the initial catID or
        // locks the spinner.
        customReviewSpinner.setSelection(0);
        customReviewSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RelativeLayout rlReviewList = (RelativeLayout) parent.getParent();
                ((TextView) rlReviewList.findViewById(R.id.txt_custom_spinner_title)).setText(options.get(position));
                if (position != 0) {
                    ((TextView) rlReviewList.findViewById(R.id.txt_custom_spinner_title)).setTextColor((getResources().getColor(R.color.white)));
                    // The project list starts with a "select" placeholder when isReviewAvail is
                    // "0" and isProject is not "1", so spinner position 1 maps to projectList
                    // index 0.
                    catID = projectList.get(position - 1).getCatID(); // Subtract by "1", adding "select" at first index
                } else {
                    // Without the placeholder, position 0 is a real project. The spinner is locked
                    // to it and its catID is used as is.
                    if (isReviewAvail.equalsIgnoreCase("1") || isProject.equalsIgnoreCase("1")) {
                        customReviewSpinner.setEnabled(false);
                        catID = projectList.get(position).getCatID();
                    } else {
                        // The first catID seen is saved into tempCatID, but only while tempCatID
                        // is still "0". Choosing the placeholder then clears catID to an empty
                        // string.
                        if (tempCatID.equalsIgnoreCase("0")) {
                            if (catID != null)
                                tempCatID = catID;
                        }
                        catID = "";
                    }
                    ((TextView) rlReviewList.findViewById(R.id.txt_custom_spinner_title)).setTextColor(getResources().getColor(R.color.warm_grey));
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    private void scrollToBottom() {
        // Does nothing until isOnCreateCalled is set, which keeps the scroll and keyboard handling
        // out of the initial setup.
        if (isOnCreateCalled) {
            setKeyBoardCloseContent();
            // Posted so the layout pass has finished before getY() is read, since the position is
            // unset until layout.
            scrollview.post(() -> {
                View lastChild = null;
                LinearLayout mLinView = (LinearLayout) scrollview.getChildAt(0);
                if (mLinView != null) {
                    // The index lookup gives null when lnrUniquequestions is not a direct child of
                    // the scroll content, and then no scroll happens.
                    lastChild = mLinView.getChildAt(mLinView.indexOfChild(lnrUniquequestions));
                }
                if (lastChild != null) {
                    scrollview.smoothScrollTo(0, (int) lastChild.getY());
                }
            });
        }
    }
    // Collapse repeated punctuation and long whitespace runs, and strip double quotes
    public String writereviewContent(String strcontent) {
        // Whitespace runs of five or more become one space, and shorter runs are kept. For
        // example, "a      b" with six spaces becomes "a b", while "a  b" stays as it is.
        fixedInput = strcontent.replaceAll("\\s{5,}", " ");

        fixedInput = fixedInput.replaceAll("~{2,}", "~");
        fixedInput = fixedInput.replaceAll("\\.{2,}", ".");
        fixedInput = fixedInput.replaceAll("!{2,}", "!");
        fixedInput = fixedInput.replaceAll("@{2,}", "@");
        // '#' collapses only from three repeats up, so "##" is kept and "###" becomes "#".
        fixedInput = fixedInput.replaceAll("#{3,}", "#");
        // '$' must be escaped in the replacement, because a bare '$' there is read as a group
        // reference.
        fixedInput = fixedInput.replaceAll("\\${2,}", "\\$");
        fixedInput = fixedInput.replaceAll("%{2,}", "%");
        fixedInput = fixedInput.replaceAll("\\^{2,}", "^");
        fixedInput = fixedInput.replaceAll("&{2,}", "&");
        fixedInput = fixedInput.replaceAll("\\*{2,}", "*");
        fixedInput = fixedInput.replaceAll("\\({2,}", "(");
        fixedInput = fixedInput.replaceAll("\\){2,}", ")");
        fixedInput = fixedInput.replaceAll("_{2,}", "_");
        fixedInput = fixedInput.replaceAll("={2,}", "=");
        fixedInput = fixedInput.replaceAll("\\+{2,}", "+");
        fixedInput = fixedInput.replaceAll("\\{{2,}", "{");
        fixedInput = fixedInput.replaceAll("\\}{2,}", "}");
        fixedInput = fixedInput.replaceAll("\\?{2,}", "?");
        fixedInput = fixedInput.replaceAll(";{2,}", ";");
        fixedInput = fixedInput.replaceAll(",{2,}", ",");
        fixedInput = fixedInput.replaceAll("\\|{2,}", "|");
        fixedInput = fixedInput.replaceAll("\\<{2,}", "<");
        fixedInput = fixedInput.replaceAll("\\>{2,}", ">");
        // Every double quote is removed, not collapsed. For example, "Wow!!!... \"ok\"" becomes
        // "Wow!. ok".
        fixedInput = fixedInput.replaceAll("\"", "");
        fixedInput = fixedInput.replaceAll("'{2,}", "'");
        fixedInput = fixedInput.replaceAll("-{2,}", "-");
        fixedInput = fixedInput.replaceAll("\\[{2,}", "[");
        fixedInput = fixedInput.replaceAll(":{2,}", ":");
        fixedInput = fixedInput.replaceAll("`{2,}", "`");
        Log.e("fixedInput", fixedInput);
        return fixedInput;
    }

    private void getLoginDetails() {
        // Getting the user_id and user_name from shared preference
        SharedPreferences sharedPrefs = getSharedPreferences("com.bridanix", 0);
        userid = sharedPrefs.getString("mUserId", "");
        username = sharedPrefs.getString("mUserName", "");
        // The stored user id is only a fallback. A non-empty HomeActivity.user_id is never
        // overwritten.
        if (HomeActivity.user_id == null || HomeActivity.user_id.isEmpty()) {
            HomeActivity.user_id = userid;
        }
    }

    /**
     * Sends the current catID for review-time tracking. The result is only logged and never
     * changes the screen.
     */
    private void sendReviewTime() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("platform", "A");
            jsonObject.put("userId", CommonUtilities.getStringFromPref(getApplicationContext(), "mUserId"));
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("catId", catID);

            BridanixService reviewTimeTracking = RetrofitInstance.getRetrofitInstance(WriteReviewActivity.this).create(BridanixService.class);
            Call<JsonElement> jsonCall = reviewTimeTracking.reviewTimeTracking((jsonObject.toString()));
            jsonCall.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d(getClass().getSimpleName(), "success");
                }
                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d(getClass().getSimpleName(), "success");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending message is still shown as a long toast after the activity is destroyed.
        // In-flight requests tracked by tag are then cancelled.
        if (strMessage != null && strMessage.trim().length() > 0) {
            CommonUtilities.customMessageLong(WriteReviewActivity.this, strMessage);
        }
        CommonUtilities.cancelRequest(arryListTags);
    }

    private boolean isDislikeSelected() {
        // This compares Bitmap references, not pixels. It is true only when the left compound
        // drawable shares the cached bitmap of the ic_dislike resource.
        return ((BitmapDrawable) dislikeText.getCompoundDrawables()[0]).getBitmap() == ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_dislike, null)).getBitmap();
    }

}
