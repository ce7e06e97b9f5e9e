/*
 * Dialog that asks the presenter for either review data or turn-around-time data for a review id
 * and category id, then shows the returned table rows in a list. onCreate sets the title and
 * starts the request, passing itself as the DetailDialogInterface callback. The presenter later
 * calls loadDetailData, and only then are the adapter and layout manager attached. Rows call back
 * into gotoProfile through the adapter to open a user's profile screen.
 */
package com.bridanix.corporate.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.corporate.adapters.DetailRowAdapter;
import com.bridanix.corporate.interfacelistener.DetailDialogInterface;
import com.bridanix.corporate.model.CorporateDetailModel;
import com.bridanix.corporate.presenter.IntegratedCrmSystemPresenter;
import com.bridanix.profile.view.ProfileActivity;

public class DetailDialog extends Dialog implements DetailDialogInterface, View.OnClickListener {

    private RecyclerView productList;
    private ImageView imgBack;
    private Activity activity;
    private String reviewId, catId;
    /**
     * Selects the request: 1 fetches review data, and every other value fetches turn-around-time
     * data.
     */
    private int type;
    private IntegratedCrmSystemPresenter integratedCrmSystemPresenter;

    public DetailDialog(Activity activity, String reviewId, String catId, IntegratedCrmSystemPresenter integratedCrmSystemPresenter, int type) {
        super(activity, R.style.DialogTheme);
        this.reviewId = reviewId;
        this.catId = catId;
        this.activity = activity;
        this.type = type;
        this.integratedCrmSystemPresenter = integratedCrmSystemPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.corporate_search_dialog);

        productList = findViewById(R.id.productList);
        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(this);

        // Both requests send the same review and category ids; only the presenter method and the
        // title differ.
        if (type == 1) {
            TextView title = findViewById(R.id.title);
            title.setText("Overall Review Data");
            integratedCrmSystemPresenter.getCorpReviewData(this, reviewId, catId);
        } else {
            TextView title = findViewById(R.id.title);
            title.setText("Turn Around Time");
            integratedCrmSystemPresenter.getTurnAroundData(this, reviewId, catId);
        }
        // Replaces the listener set above, so the back icon dismisses the dialog.
        imgBack.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void loadDetailData(CorporateDetailModel model) {
        // The adapter gets this dialog so that a row can call gotoProfile. Until this callback
        // runs, the list has no adapter and shows nothing.
        productList.setAdapter(new DetailRowAdapter(DetailDialog.this, model.getTableData()));
        productList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        Log.d(getClass().getSimpleName(), "loadDetailData: ");
    }

    @Override
    public void gotoProfile(String userId, String username) {
        // Passes the user under the extras "userId" and "userName". The dialog is not dismissed,
        // so it is still open when the user comes back.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("userName", username);
        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
