/*
 * Shows a searchable list of country calling codes, downloaded as JSON, and passes the user's pick
 * to the listener given at construction. onCreate sizes the window and starts CustomDownLoadData;
 * the result arrives in onWebServiceLoad, which parses it and installs a CountryCodeAdapter wired
 * to that listener. Text typed in the search box goes to the adapter's filter once the adapter
 * exists. The close icon dismisses the dialog, and ContactVerificationDialog also dismisses it
 * when a code is picked.
 */
package com.bridanix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.async.CustomDownLoadData;
import com.bridanix.intefaces.CustomInterface;
import com.bridanix.models.CountryCodeModel;
import com.bridanix.utility.CommonUtilities;

import java.util.List;

public class CountryCodesDialog extends Dialog implements CustomInterface, View.OnClickListener, TextWatcher {
    private final Activity activity;
    private RecyclerView countryList;
    private ImageView imgCloseDialog;
    private EditText inputCountry;
    private CountryCodeAdapter.CountryCodeListener countryCodeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_country_codes);
        initViews();
        // The list comes from a fixed path appended to the imageserver string resource and is
        // loaded asynchronously, so the list stays empty until onWebServiceLoad runs.
        new CustomDownLoadData(activity, this).execute(activity.getResources().getString(R.string.imageserver) + "Offline/Common/CountryCodes.txt");
    }

    private void initViews() {
        // The panel takes 60% of the device height, and its width follows the same tablet rule as
        // the number dialog: 90% on a tablet, 85% otherwise.
        findViewById(R.id.lnrMain).getLayoutParams().height = (int) (CommonUtilities.getDeviceHeight(activity) * 0.60f);
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            findViewById(R.id.lnrMain).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(activity) * 0.90f);
        } else {
            findViewById(R.id.lnrMain).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(activity) * 0.85f);
        }
        countryList = findViewById(R.id.countryList);
        imgCloseDialog = findViewById(R.id.imgCloseDialog);
        inputCountry = findViewById(R.id.inputCountry);
        imgCloseDialog.setOnClickListener(this);
        inputCountry.addTextChangedListener(this);
    }

    public CountryCodesDialog(Activity a, CountryCodeAdapter.CountryCodeListener countryCodeListener) {
        super(a);
        activity = a;
        this.countryCodeListener = countryCodeListener;
    }

    @Override
    public void onWebServiceLoad(String webServiceResponse) {
        // A null or blank response leaves the list without an adapter, and search typing then has
        // no effect.
        if (webServiceResponse != null && webServiceResponse.trim().length() > 0) {
            // The anonymous TypeToken subclass keeps the List<CountryCodeModel> element type at
            // runtime so Gson can build the models.
            List<CountryCodeModel> countryCodeModels = new Gson().fromJson(webServiceResponse, new TypeToken<List<CountryCodeModel>>() {
            }.getType());
            countryList.setAdapter(new CountryCodeAdapter(countryCodeModels, countryCodeListener));
            countryList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgCloseDialog) {
            dismiss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The filter is applied only after the download has installed an adapter, so text typed
        // earlier is not applied to the list when it arrives.
        if (countryList.getAdapter() != null) {
            ((CountryCodeAdapter) countryList.getAdapter()).getFilter().filter(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
