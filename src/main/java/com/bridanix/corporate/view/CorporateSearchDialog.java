/*
 * Full-screen search dialog that lists ProductListModel rows in a CorporateSearchAdapter and
 * filters them as the user types. Each text change goes to the adapter's filter. Row taps go
 * straight from the adapter to the IntegratedCrmListener, and the back image closes the dialog.
 * The type string sets the search hint here and the callback used by the adapter.
 */
package com.bridanix.corporate.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.corporate.interfacelistener.IntegratedCrmListener;
import com.bridanix.corporate.model.ProductListModel;

import java.util.List;

public class CorporateSearchDialog extends Dialog implements TextWatcher, View.OnClickListener {

    private RecyclerView productList;
    private ImageView imgBack;
    private TextView inputProduct;
    private List<ProductListModel> productListModels;
    private Activity activity;
    private IntegratedCrmListener integratedCrmListener;
    private String type;

    /**
     * Only stores the arguments. Views are looked up in onCreate, after the layout is set.
     */
    public CorporateSearchDialog(Activity activity, List<ProductListModel> productListModels, IntegratedCrmListener integratedCrmListener, String type) {
        super(activity, R.style.DialogTheme);
        this.productListModels = productListModels;
        this.activity = activity;
        this.integratedCrmListener = integratedCrmListener;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window features once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.corporate_search_dialog);

        productList = (RecyclerView) findViewById(R.id.productList);
        inputProduct = (TextView) findViewById(R.id.inputProduct);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        TextView title = (TextView) findViewById(R.id.title);


        // The title stays "Products" for both types; only the hint below changes.
        title.setText("Products");

        if (type.equalsIgnoreCase("1")) {
            inputProduct.setHint("Search Products");
        } else {
            inputProduct.setHint("Search Projects");
        }

        // The dialog is the click listener, so onClick handles the back image.
        imgBack.setOnClickListener(this);

        inputProduct.setVisibility(View.VISIBLE);
        // The dialog is the TextWatcher, so every edit reaches onTextChanged.
        inputProduct.addTextChangedListener(this);

        // The adapter gets the same list, listener and type that were passed to the dialog.
        productList.setAdapter(new CorporateSearchAdapter(productListModels, integratedCrmListener, type));
        productList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Filter.filter runs asynchronously and drops any query still waiting to run, so fast typing
     * shows the result for the latest text.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        ((CorporateSearchAdapter) productList.getAdapter()).getFilter().filter(charSequence);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onClick(View view) {
        // Closes the dialog without calling the listener, so no selection is reported.
        if (view.getId() == R.id.imgBack) {
            dismiss();
        }
    }
}
