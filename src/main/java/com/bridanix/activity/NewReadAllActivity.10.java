package com.bridanix.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.dialog.CountryCodesDialog;
import com.bridanix.fragment.QuesAnsBottomSheetFragment;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewReadAllActivity  extends BridaNixAppActivity implements  FabInterface,
        ReadReviewBottomSheetFragment.OnSheetDragListener,ReadReviewBottomSheetFragment.ReOpenListener,
        CountryCodeAdapter.CountryCodeListener, QuestionAnswerActivity.onActivityClosedListener, QuesAnsBottomSheetFragment.OnSheetDragListener {
	
    /**
     * Field definitions for the dynamic lead form. The order of entries matches the order of the
     * views in dynamicLead.
     */
    private JSONArray dynamicData;
    private LinearLayout dynamicLead;
    private TextView txtExtDynamicLead;
    private ProgressDialog progressDialog;
    public String catID     = "";
    private String parent2  = "";
    private String onRoadFlag;

    private CountryCodesDialog countryCodesDialog;
    private RelativeLayout relSnackbarCorp;
    public String redirectedId;

    private void addEditTextToDynamicLead(JSONObject data) throws JSONException{
        View view = LayoutInflater.from(this).inflate(R.layout.et_dynamic_lead, null);
        InputFilter[] FilterArray = new InputFilter[1];
        // getString throws JSONException when a key is missing, so the null checks never catch an
        // absent key. Each entry needs "isMandatory", "watermark", "id", "isNumeric" and "value".
        if (data.getString("isMandatory") != null && data.getString("isMandatory").equalsIgnoreCase("1")) {
            ((TextView)view.findViewById(R.id.txtDynamicLead)).setText(data.getString("watermark") + " *");
        } else {
            ((TextView)view.findViewById(R.id.txtDynamicLead)).setText(data.getString("watermark"));
        }
        if(data.getString("id").equalsIgnoreCase("productName")){
            ((EditText)view.findViewById(R.id.etDynamicLead)).setFocusable(false);
        }
        if(data.getString("id").equalsIgnoreCase("mobileNo")){
            // This keeps the label of the most recently added mobile field. onCountryCodeSelected
            // writes to it, so a country code can only be shown once a mobileNo entry has been
            // built.
            txtExtDynamicLead = ((TextView)view.findViewById(R.id.etExtDynamicLead));
            ((EditText)view.findViewById(R.id.etDynamicLead)).setInputType(InputType.TYPE_CLASS_NUMBER);
            // The length filters are applied in order. Mobile numbers get 12 characters and
            // everything else gets 45. A pincode then has its limit replaced with 6.
            FilterArray[0] = new InputFilter.LengthFilter(12);
            ((EditText)view.findViewById(R.id.etDynamicLead)).setFilters(FilterArray);
        } else {
            FilterArray[0] = new InputFilter.LengthFilter(45);
            ((EditText)view.findViewById(R.id.etDynamicLead)).setFilters(FilterArray);
        }
        if(data.getString("id").equalsIgnoreCase("pincode")){
            FilterArray[0] = new InputFilter.LengthFilter(6);
            ((EditText)view.findViewById(R.id.etDynamicLead)).setFilters(FilterArray);
        }
        // This runs after the mobile branch, so isNumeric decides the final input type. A mobileNo
        // entry whose isNumeric is not "1" ends up as a text field.
        if (data.getString("isNumeric").equalsIgnoreCase("1")) {
            ((EditText)view.findViewById(R.id.etDynamicLead)).setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            ((EditText)view.findViewById(R.id.etDynamicLead)).setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if (data.getJSONArray("value")!=null && data.getJSONArray("value").length()>0 && !data.getJSONArray("value").getString(0).equalsIgnoreCase("")) {
            ((EditText)view.findViewById(R.id.etDynamicLead)).setText(data.getJSONArray("value").getString(0));
        }if(data.getString("id").equalsIgnoreCase("mobileNo")){
            // The extension is filled from "ext" only when a mobile number is prefilled. The label
            // is shown in both cases.
            if (data.getJSONArray("value")!=null && data.getJSONArray("value").length()>0 && !data.getJSONArray("value").getString(0).equalsIgnoreCase("")){
                txtExtDynamicLead.setText("+"+data.getString("ext"));
            }
            txtExtDynamicLead.setVisibility(View.VISIBLE);
        } else {
            ((TextView)view.findViewById(R.id.etExtDynamicLead)).setVisibility(View.GONE);
        }
        dynamicLead.addView(view);
    }
    @Override
    public void onCountryCodeSelected(String code, String countryName, int position) {
        // The country list may already be closed, so it is dismissed only while showing. The
        // chosen code is then shown with a "+" prefix.
        if(countryCodesDialog != null && countryCodesDialog.isShowing())
            countryCodesDialog.dismiss();
        this.txtExtDynamicLead.setText("+"+code);
    }

    /**
     * Builds a read-only picker row. Tapping it opens the "value" options in a dialog instead of
     * the keyboard.
     */
    private void addSpinnerToDynamicLead(final JSONObject data) throws JSONException{
        final View view = LayoutInflater.from(this).inflate(R.layout.spin_dynamic_lead, null);
        if (data.getString("isMandatory") != null && data.getString("isMandatory").equalsIgnoreCase("1")) {
            ((TextView)view.findViewById(R.id.txtDynamicSpin)).setText(data.getString("watermark") + " *");
        } else {
            ((TextView)view.findViewById(R.id.txtDynamicSpin)).setText(data.getString("watermark"));
        }
        ((EditText)view.findViewById(R.id.spinDynamicLead)).setHint("Select");
        view.findViewById(R.id.spinDynamicLead).setFocusable(false);

        ((EditText)view.findViewById(R.id.spinDynamicLead)).setOnClickListener(view1 -> {
            try {
                // The option list is rebuilt from the JSON on every tap. When "value" is empty,
                // nothing opens.
                if (data.getJSONArray("value")!=null && data.getJSONArray("value").length()>0){
                    ArrayList<String> mArrayList = new ArrayList<>();
                    for (int i =0;i<data.getJSONArray("value").length(); i++){

                        mArrayList.add(data.getJSONArray("value").getString(i));
                    }
                    ((NewReadAllActivity)this).showValuesDialog(mArrayList,((EditText)view.findViewById(R.id.spinDynamicLead)),data.getString("watermark"));
                    CommonUtilities.hideKeyboard(NewReadAllActivity.this);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        dynamicLead.addView(view);
    }

    public void showValuesDialog(List<String> valuesArray, EditText editText, String name) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.real_estate_city_search, null);
        // The dialog takes 85% of the screen width and 60% of its height. For example, a 1080 px
        // wide screen gives a list 918 px wide.
        view.findViewById(R.id.linearCitySearch).getLayoutParams().width = (int) ((CommonUtilities.getDeviceWidth(this)) * 0.85f);
        view.findViewById(R.id.linearCitySearch).getLayoutParams().height = (int) ((CommonUtilities.getDeviceHeight(this)) * 0.60f);
        dialog.setContentView(view);
        ListView valuesListView = (ListView) dialog.findViewById(R.id.listCities);
        // The search box of the shared layout is hidden, because the list shown is never filtered.
        dialog.findViewById(R.id.editCitySearch).setVisibility(View.GONE);
        TextView header = (TextView) dialog
                .findViewById(R.id.priceDialogHeader);
        ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgCloseDialog);
        header.setVisibility(View.VISIBLE);
        header.setTypeface(FontCache.getFont(this, AppConstants.CONSTANT_REGULAR_OPENSANS));
        header.setText("Select "+name);

        valuesListView.setAdapter(new ArrayAdapter<String>(this, R.layout.chat_que_row, R.id.txtCityRow, valuesArray) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(R.id.txtCityRow);
                tv.setTypeface(FontCache.getFont(NewReadAllActivity.this, AppConstants.CONSTANT_REGULAR_OPENSANS));
                return view;
            }

        });
        valuesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped option becomes the field's text, and the dialog closes.
                editText.setText(valuesArray.get(position));
                dialog.dismiss();
            }
        });
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if(!dialog.isShowing())
            dialog.show();
        imgClose.setOnClickListener(view12 -> {
            dialog.dismiss();
        });

    }

    /**
     * Reads the dynamic lead form back into JSON. Child i of dynamicLead is read as the view for
     * entry i of dynamicData, so every entry must have added exactly one view, in the same order.
     * The first mandatory field that fails validation makes this return null, after its message is
     * shown. Otherwise it returns the collected fields plus a "leadQuest" string.
     */
    private JSONObject getDataFromDynamicLead(){
        JSONObject json = new JSONObject();
        String valueTxt = "";
        String leadQuest = "";
        try{
            if(dynamicData !=null && dynamicData.length()>0){
                for (int i = 0;i<dynamicData.length();i++){
                    // viewType "1" is read from a text field and "2" from a picker. Any other type
                    // is recorded as an empty string.
                    if (dynamicData.getJSONObject(i).getString("viewType").equalsIgnoreCase("1")){
                        valueTxt = ((EditText)(dynamicLead.getChildAt(i).findViewById(R.id.etDynamicLead))).getText().toString();
                    }
                    else if (dynamicData.getJSONObject(i).getString("viewType").equalsIgnoreCase("2")){
                        valueTxt = ((EditText)(dynamicLead.getChildAt(i).findViewById(R.id.spinDynamicLead))).getText().toString();
                    }
                    else {
                        valueTxt = "";
                    }
                    if(dynamicData.getJSONObject(i) != null && dynamicData.getJSONObject(i).getString("isMandatory").equalsIgnoreCase("1")){
                        if(validate(dynamicData.getJSONObject(i).getString("id"), valueTxt)) {
                            if(dynamicData.getJSONObject(i).getString("id").equalsIgnoreCase("leadQuest"))
                                leadQuest += valueTxt.replace(",","&$1234")+",";
                            else if(dynamicData.getJSONObject(i).getString("id").equalsIgnoreCase("mobileNo")){
                                // A mobile number is sent as the extension label's text, a dash,
                                // then the number. For example, "+44" and "7700900123" give
                                // "+44-7700900123".
                                String ext = ((TextView)(dynamicLead.getChildAt(i).findViewById(R.id.etExtDynamicLead))).getText().toString();
                                json.put(dynamicData.getJSONObject(i).getString("id"), ext+"-"+valueTxt);
                            } else
                                json.put(dynamicData.getJSONObject(i).getString("id"), valueTxt);
                        }
                        else {
                            return null;
                        }
                    } else {
                        if(dynamicData.getJSONObject(i).getString("id").equalsIgnoreCase("leadQuest"))
                            leadQuest += valueTxt.replace(",","&$1234")+",";
                        else
                            json.put(dynamicData.getJSONObject(i).getString("id"), valueTxt);
                    }
                }
            }
            if(json!=null)
                json.put("leadQuest", leadQuest.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }
        return  json;
    }

    /**
     * Shows a message and returns false on the first rule that fails. Ids are matched
     * case-insensitively. Ids with no rule, and null ids, always pass.
     */
    private boolean validate(String id, String value){
        if(id!=null && id.equalsIgnoreCase("name") && value.trim().length() == 0){
            CommonUtilities.customMessage(getBaseContext(),"Please enter Name");
            return false;
        }
        else if(id!=null && id.equalsIgnoreCase("email") ){
            if(value.trim().length() == 0){
                CommonUtilities.customMessage(getBaseContext(),"Please enter Email Id");
                return false;
            }else if(!isValidEmail(value)){
                CommonUtilities.customMessage(getBaseContext(),"Invalid Email ID");
                return false;
            }
        }
        else if(id!=null && id.equalsIgnoreCase("city") && value.trim().length() == 0){
            CommonUtilities.customMessage(getBaseContext(),"Please Enter City");
            return false;
        }
        else if(id!=null && id.equalsIgnoreCase("mobileNo")){
            if(value.trim().length() == 0){
                CommonUtilities.customMessage(getBaseContext(),"Please enter Mobile Number");
                return false;
            }else if(value.trim().length() < 6 || value.trim().length() > 12){
                CommonUtilities.customMessage(getBaseContext(),"Enter a valid Mobile Number");
                return false;
            }
        }
        else if(id!=null && id.equalsIgnoreCase("pincode")){
            if(value.trim().length() == 0){
                CommonUtilities.customMessage(getBaseContext(),"Please enter pincode");
                return false;
            }else if(value.trim().length() < 5){
                CommonUtilities.customMessage(getBaseContext(),"Enter valid pincode");
                return false;
            }
        }
        else if(id!=null && id.equalsIgnoreCase("leadQuest") && value.trim().length() == 0){
            CommonUtilities.customMessage(getBaseContext(),"Fields marked with * are mandatory");
            return false;
        }
        return true;
    }

    /**
     * Returns false for null or empty input. Otherwise the whole value, untrimmed, must match
     * Android's email pattern.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Adds the request fields to the caller's object before sending it, replacing any keys with
     * the same names. The progress dialog stays up until one of the two callbacks runs.
     */
    private void sendOnRoadData(JSONObject data){
    	try {
            progressDialog = ProgressDialog.show(this, "",
                    "Please wait...");
            data.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            data.put("apiKey", WelcomeActivity.apiKey);
            data.put("userId", HomeActivity.user_id);
            data.put("catId", catID);
            data.put("platform", "Android");
            data.put("parent2",parent2);
            data.put("onRoadFlag", onRoadFlag);
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).SaveOnRoadPrice(data.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        // The dialog is dismissed first, so a missing body or malformed JSON
                        // cannot leave it on screen. Those errors are caught below.
                        progressDialog.dismiss();
                        JSONObject responseJson = new JSONObject(response.body().toString());
                        Log.d("getroductDetails", response.body().toString());
                        // getString throws when "success" is absent, so such a response ends in
                        // the catch and shows no message.
                        if(responseJson.getString("success") != null){
                            // A "success" of "1" shows the server message. Any other value shows
                            // "errorMessage", or a generic text if that is missing.
                            if(responseJson.has("success") && responseJson.getString("success").equalsIgnoreCase("1")) {
                                if (responseJson.has("message") && responseJson.getString("message") != null) {
                                    CommonUtilities.customMessageLong(getBaseContext(), responseJson.getString("message"));
                                } else {
                                    CommonUtilities.customMessageLong(getBaseContext(), getString(R.string.no_result_found));
                                }
                            }else {
                                if (responseJson.has("errorMessage") && responseJson.getString("errorMessage") != null) {
                                    CommonUtilities.customMessageLong(getBaseContext(), responseJson.getString("errorMessage"));
                                } else {
                                    CommonUtilities.customMessageLong(getBaseContext(), getString(R.string.no_result_found));
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d(this.getClass().getSimpleName(), t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
    /**
     * Sends the lead with the same common fields as the on-road request, without "parent2" and
     * "onRoadFlag".
     */
    private void sendAppointmentRequest(JSONObject data) {
        try {
            progressDialog = ProgressDialog.show(this, "",
                    "Please wait...");
            data.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            data.put("apiKey", WelcomeActivity.apiKey);
            data.put("userId", HomeActivity.user_id);
            data.put("catId", catID);
            data.put("platform", "Android");
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).generateLead(data.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        progressDialog.dismiss();
                        JSONObject responseJson = new JSONObject(response.body().toString());
                        Log.d("getroductDetails", response.body().toString());
                        if(responseJson.getString("success") != null){
                            // Only a "success" of "1" shows the server message. Any other value
                            // shows nothing to the user.
                            if(responseJson.has("success") && responseJson.getString("success").equalsIgnoreCase("1")) {
                                if (responseJson.has("message") && responseJson.getString("message") != null) {
                                    CommonUtilities.customMessageLong(getBaseContext(), responseJson.getString("message"));
                                } else {
                                    CommonUtilities.customMessageLong(getBaseContext(), getString(R.string.no_result_found));
                                }
                            }
                        }else {
                            if (responseJson.has("errorMessage") && responseJson.getString("errorMessage") != null) {
                                CommonUtilities.customMessageLong(getBaseContext(), "errorMessage");
                            } else {
                                CommonUtilities.customMessageLong(getBaseContext(), getString(R.string.no_result_found));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d(this.getClass().getSimpleName(), t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            // Each column gets part of the gap on each side, so neighbouring cells together make
            // one full gap. With spacing 12 and 3 columns: column 0 gets left 0 and right 8,
            // column 1 gets 4 and 4, and column 2 gets 8 and 0.
            outRect.left = spacing * column / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Items in the first row get no top offset, so the spacing only appears between rows.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

    private void HideCorpStrip(){
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("apiKey", WelcomeActivity.apiKey);
            jsonData.put("userId", HomeActivity.user_id);
            jsonData.put("appVersion", CommonUtilities.getAppVersionNumber(this));
            // These corp-strip calls send the platform as "A", while the lead requests send
            // "Android".
            jsonData.put("platform", "A");
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).HideCorpStrip(jsonData.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    try{
                        if(response.body()!=null){
                            JSONObject json = new JSONObject(response.body().toString());
                            Log.d("getroductDetails", response.body().toString());
                            // Only a "message" of "success" hides the strip. The slide-out runs
                            // only if the strip is still visible. storeStringInPref is then called
                            // with an empty string and "corpRemDays".
                            if (json.getString("message").equalsIgnoreCase("success")) {
                                if(relSnackbarCorp.getVisibility() == View.VISIBLE) {
                                    Animation slideUpAnimation = AnimationUtils.loadAnimation(NewReadAllActivity.this,
                                            R.anim.slide_out_to_top);
                                    relSnackbarCorp.startAnimation(slideUpAnimation);
                                    relSnackbarCorp.setVisibility(View.GONE);
                                }
                                CommonUtilities.storeStringInPref(NewReadAllActivity.this, "", "corpRemDays");
                            }
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                        Log.d("errormouthshutapi",e.toString());
                        CommonUtilities.customMessage(NewReadAllActivity.this, "Something went wrong");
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

    private void removeCorpStrip(){

    }

    public void getCorpRedirectedId(String prodId){
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("apiKey", WelcomeActivity.apiKey);
            jsonData.put("userId", HomeActivity.user_id);
            jsonData.put("appVersion", CommonUtilities.getAppVersionNumber(this));
            jsonData.put("platform", "A");
            // The product id is sent under the "catId" key.
            jsonData.put("catId", prodId);
            RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class).getCorpRedirectedId(jsonData.toString()).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("onSuccess", String.valueOf(response.body()));
                    try{
                        if(response.body()!=null){
                            JSONObject json = new JSONObject(response.body().toString());
                            String exccess = json.getString("message");
                            if (exccess.equalsIgnoreCase("success")) {
                                // redirectedId is stored before the loads that follow, so any of
                                // them that reads it sees the new value.
                                redirectedId = json.getString("redirectedId");
                                getRarBanners();
                                setLoaderVisibility(1);
                                loadData();
                                getProductDetails();
                            } else {
                                Log.d("errormouthshutapi",exccess.toString());
                                CommonUtilities.customMessage(NewReadAllActivity.this, "Something went wrong");
                            }
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                        Log.d("errormouthshutapi",e.toString());
                        CommonUtilities.customMessage(NewReadAllActivity.this, "Something went wrong");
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
     * Two listener interfaces declare onDrag, one with float and one with Float, so both overloads
     * are needed. Dragging does nothing in this activity.
     */
    @Override
    public void onDrag(float value) {

    }

    @Override
    public void onDrag(Float value) {

    }
}
