/*
 * Search dialog listing products or projects, backed by CompetitionSearchAdapter. The constructor
 * stores the list, host and type. onCreate runs when the dialog is first shown: it builds the
 * views, attaches the adapter and registers the dialog as the input's TextWatcher, so each edit
 * re-filters the list. The adapter, not this dialog, reports selections through the
 * CompAnalysisListener.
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
import com.bridanix.corporate.interfacelistener.CompAnalysisListener;
import com.bridanix.corporate.model.ProductListModel;

import java.util.List;

public class CompetitionSearchDialog extends Dialog implements View.OnClickListener, TextWatcher {

    private List<ProductListModel> productListModels;
    private Activity activity;
    private RecyclerView productList;
    private ImageView imgBack;
    private TextView inputProduct;
    private String type;
    private CompAnalysisListener compAnalysisListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);


        setContentView(R.layout.corporate_search_dialog);

        productList = (RecyclerView) findViewById(R.id.productList);
        inputProduct = (TextView) findViewById(R.id.inputProduct);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        TextView textView = (TextView) findViewById(R.id.title);
        // The title is fixed text. Only the hint differs by type: "1" means products, any other
        // value means projects.
        textView.setText("Products");
        if (type.equalsIgnoreCase("1"))
            inputProduct.setHint("Search Products");
        else
            inputProduct.setHint("Search Projects");

        imgBack.setOnClickListener(this);
        inputProduct.setVisibility(View.VISIBLE);
        inputProduct.addTextChangedListener(this);
        // The same type string goes to the adapter, so taps are reported as products or projects
        // to match the hint.
        productList.setAdapter(new CompetitionSearchAdapter(productListModels, compAnalysisListener, type));
        productList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Uses the DialogTheme style. These fields must be set here because onCreate reads them when
     * the dialog is shown.
     */
    public CompetitionSearchDialog(List<ProductListModel> productListModels, Activity activity, String type, CompAnalysisListener compAnalysisListener) {
        super(activity, R.style.DialogTheme);
        this.productListModels = productListModels;
        this.activity = activity;
        this.type = type;
        this.compAnalysisListener = compAnalysisListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack)
            dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change filters on the field's whole current text. Clearing the field restores the
        // full list.
        CompetitionSearchAdapter competitionSearchAdapter = (CompetitionSearchAdapter) productList.getAdapter();
        competitionSearchAdapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
