/*
 * Full-theme search dialog for the integrated CRM screen that lists products and narrows them as
 * the user types. onCreate builds a CorporateSearchAdapter from the product list, the CRM listener
 * and the type string, then attaches it to a vertical RecyclerView. Each edit in the search field
 * is forwarded to the adapter's filter. Selection handling lies with the adapter and listener.
 */
package com.bridanix.corporate.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.corporate.adapters.CorporateSearchAdapter;
import com.bridanix.corporate.interfacelistener.IntegratedCrmListener;
import com.bridanix.corporate.model.ProductListModel;

import java.util.List;

public class CorporateSearchDialog extends Dialog implements TextWatcher, View.OnClickListener {

    private Activity activity;
    private RecyclerView productList;
    private ImageView imgBack;
    private List<ProductListModel> productListModels;
    private IntegratedCrmListener integratedCrmListener;
    private String type;
    private TextView inputProduct;

    /**
     * Note the argument order: the activity comes first here, and the type comes last.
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
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.corporate_search_dialog);

        productList = findViewById(R.id.productList);
        inputProduct = findViewById(R.id.inputProduct);
        imgBack = findViewById(R.id.imgBack);
        TextView title = findViewById(R.id.title);
        // The title is fixed to "Products"; only the hint depends on type.
        title.setText("Products");

        // Type "1" shows the products hint; anything else shows the projects hint. A null type
        // throws here.
        if (type.equalsIgnoreCase("1"))
            inputProduct.setHint("Search Products");
        else
            inputProduct.setHint("Search Projects");

        imgBack.setOnClickListener(this);
        inputProduct.setVisibility(View.VISIBLE);
        inputProduct.addTextChangedListener(this);
        productList.setAdapter(new CorporateSearchAdapter(productListModels, integratedCrmListener, type));
        productList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Replaces the listener set above, so the back icon dismisses the dialog.
        imgBack.setOnClickListener(view -> dismiss());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs the filter on the full text after each change; the cast assumes the adapter from
     * onCreate is still attached.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((CorporateSearchAdapter) productList.getAdapter()).getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View view) {

    }
}
