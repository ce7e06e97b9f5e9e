/*
 * Dialog that fetches and lists detail rows for one review id and category id: overall review data
 * when type is 1, turn-around time otherwise. onCreate asks the presenter for the data and passes
 * this dialog as the DetailDialogInterface. loadDetailData fills the list through a
 * DetailRowAdapter. gotoProfile opens ProfileActivity from the owning activity.
 */
package com.bridanix.corporate.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.corporate.interfacelistener.DetailDialogInterface;
import com.bridanix.corporate.model.CorporateDetailModel;
import com.bridanix.corporate.presenter.IntegratedCrmSystemPresenter;
import com.bridanix.profile.view.ProfileActivity;

public class DetailDialog extends Dialog implements DetailDialogInterface, View.OnClickListener {
    private RecyclerView productList;
    private ImageView imgBack;
    private String reviewId;
    private String catId;
    private Activity activity;
    /**
     * 1 picks the review-data title and request; any other value picks turn-around time.
     */
    private int type;

    private IntegratedCrmSystemPresenter integratedCrmSystemPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window features once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Reuses the search dialog layout; only its list, back image and title are used here.
        setContentView(R.layout.corporate_search_dialog);

        productList = (RecyclerView) findViewById(R.id.productList);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        imgBack.setOnClickListener(this);
        if (type == 1) {
            TextView title = (TextView) findViewById(R.id.title);
            title.setText("Overall Review Data");
            // The request starts only after productList is found, because loadDetailData sets that
            // view's adapter.
            integratedCrmSystemPresenter.getCorpReviewData(this,reviewId, catId);
        } else {
            TextView title = (TextView) findViewById(R.id.title);
            title.setText("Turn Around Time");
            integratedCrmSystemPresenter.getTurnAroundData(this,reviewId, catId);
        }
    }

    /**
     * Only stores the arguments. No request is made until the dialog is first shown and onCreate
     * runs.
     */
    public DetailDialog(@NonNull Activity activity, String reviewId, String catId, IntegratedCrmSystemPresenter integratedCrmSystemPresenter, int type) {
        super(activity, R.style.DialogTheme);
        this.reviewId = reviewId;
        this.catId = catId;
        this.activity = activity;
        this.type = type;
        this.integratedCrmSystemPresenter = integratedCrmSystemPresenter;
    }

    @Override
    public void loadDetailData(CorporateDetailModel corporateDetailModel) {

        // Each call builds a new adapter, replacing any earlier rows. This dialog is passed as the
        // handler for row taps.
        productList.setAdapter(new DetailRowAdapter(this, corporateDetailModel.getTableData()));
        productList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        Log.d(getClass().getSimpleName(), "loadDetailData: ");

    }

    /**
     * body is the tapped row's body text; it is sent as the userName extra next to userId.
     */
    @Override
    public void gotoProfile(String userId, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("userName", body);
        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtras(bundle);
        // Started from the owning activity, not from the dialog's own context.
        activity.startActivity(intent);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack) {
            dismiss();
        }
    }
}
