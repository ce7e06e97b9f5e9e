/*
 * Loads and shows the products of a corporate account in a vertical list, or a "no products"
 * message when the server returns none. onCreate pads the content root for the status and
 * navigation bars, inflates the layout and binds the views. It then sets fonts and only after that
 * sends the request, because both steps use the view fields that initializeView fills. The request
 * is sent with Retrofit, and its callback hides the loader through setLoaderVisibility, then
 * either shows the empty-state text or installs a CorporateProductsAdapter on the RecyclerView.
 */
package com.bridanix.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.adapters.CorporateProductsAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.models.CorporateProductsModel;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CorporateProductsActivity extends BridaNixAppActivity {
    private RecyclerView corporateProductList;
    private ImageView imgClose;
    private TextView noProducts;
    private ArrayList<String> arryListTags;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = findViewById(android.R.id.content);
        // The listener is attached to the android.R.id.content frame before setContentView, so the
        // bar insets become padding around whatever layout is placed inside it later.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            rootView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        setContentView(R.layout.activity_corporate_products);
        initObjects();
        initializeView();
        setCustomTypeface();
        getCorporateProductsData();
    }

    private void setCustomTypeface() {
        ((TextView) findViewById(R.id.txtHead)).setTypeface(customFontSemiboldOpen);
        noProducts.setTypeface(customFontRegularOpen);
    }


    private void initObjects() {
        arryListTags = new ArrayList<String>();
        // arryListTags is filled only here and is not read again in this class.
        CommonUtilities.createTag(arryListTags, 1, getClass().getSimpleName());
    }

    private void getCorporateProductsData() {
        try {
            setLoaderVisibility(1);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            // A sub-corporate id stored under "subUCorpId" wins over "mUserId". A value that is
            // empty or only spaces has a trimmed length of 0, so "mUserId" is sent instead.
            if (CommonUtilities.getStringFromPref(CorporateProductsActivity.this,
                    "subUCorpId")
                    .trim()
                    .length() > 0) {
                jsonObject.put("userId",
                        CommonUtilities.getStringFromPref(getBaseContext(), "subUCorpId"));
            } else {
                jsonObject.put("userId",
                        CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
            }
            jsonObject.put("appVersion",
                    CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("platform", "A");
            Retrofit retrofit = RetrofitInstance.getRetrofitInstance(CorporateProductsActivity.this);
            BridanixService service = retrofit.create(BridanixService.class);
            Call<CorporateProductsModel> call = service.getCorporateProducts(jsonObject.toString());
            call.enqueue(new Callback<CorporateProductsModel>() {
                @Override
                public void onResponse(Call<CorporateProductsModel> call, Response<CorporateProductsModel> response) {
                    CorporateProductsModel corporateProductsModel = response.body();
                    // The loader is hidden before the body is checked, so it clears on every HTTP
                    // response, including non-2xx ones where body() is null.
                    setLoaderVisibility(0);
                    // Anything other than success "1", or a null body, leaves the screen as laid
                    // out with no list and no message change.
                    if (corporateProductsModel != null && corporateProductsModel.getSuccess() != null
                            && corporateProductsModel.getSuccess().equalsIgnoreCase("1")) {
                        // Only a non-null, empty result shows the empty-state text; every other
                        // result, including a null list, goes to the adapter branch.
                        if (corporateProductsModel.getResult() != null && corporateProductsModel.getResult().size() == 0) {
                            noProducts.setVisibility(View.VISIBLE);
                            corporateProductList.setVisibility(View.GONE);

                        } else {
                            CorporateProductsAdapter corporateProductsAdapter = new CorporateProductsAdapter(CorporateProductsActivity.this);
                            corporateProductsAdapter.setProductList(corporateProductsModel.getResult());
                            corporateProductList.setAdapter(corporateProductsAdapter);
                            // A fresh adapter and layout manager are installed on each successful
                            // response, replacing any earlier ones.
                            corporateProductList.setLayoutManager(new LinearLayoutManager(CorporateProductsActivity.this, RecyclerView.VERTICAL, false));
                        }
                    }
                }

                @Override
                public void onFailure(Call<CorporateProductsModel> call, Throwable t) {
                    // A network or parsing failure only logs the message; neither the list nor the
                    // empty-state text is changed.
                    setLoaderVisibility(0);
                    Log.d("Exception", String.valueOf(t.getMessage()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initializeView() {
        corporateProductList = findViewById(R.id.corporateProductList);
        imgClose = findViewById(R.id.imgClose);
        noProducts = findViewById(R.id.noProducts);
        imgClose.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * A value of 0 hides both loaders. A value of 1 shows the linear progress view on tablets
     * (R.bool.isTablet) and the other loader on phones. Any other value changes nothing.
     */
    private void setLoaderVisibility(int visibilityType) {
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        switch (visibilityType) {
            case 0:
                findViewById(R.id.linearProgressAddProduct).setVisibility(View.GONE);
                findViewById(R.id.addProductSkypeLoader).setVisibility(View.GONE);
                break;
            case 1:
                if (isTablet) {
                    findViewById(R.id.linearProgressAddProduct).setVisibility(View.VISIBLE);
                    findViewById(R.id.addProductSkypeLoader).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.linearProgressAddProduct).setVisibility(View.GONE);
                    findViewById(R.id.addProductSkypeLoader).setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
