/*
 * Shows a message, given as HTML, with an OK button. The layout and the OK action depend on the
 * isFrom value passed in: "1" or "2" gives a compact layout without the success header, and only
 * "2" also finishes the calling activity after OK. onCreate finds the views, fills the values and
 * then wires the listener.
 */
package com.bridanix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.utility.CommonUtilities;

public class FollowDialog extends Dialog implements View.OnClickListener {

    private String strTextToDisplay, isFrom;
    private TextView txtFollow, txtOk, txtSuccess;
    private Activity activity;

    public FollowDialog(Activity activity, String textToDisplay, String fromWhere) {
        super(activity);
        this.activity = activity;
        strTextToDisplay = textToDisplay;
        isFrom = fromWhere;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.following_alert);
        initializeViews();
        setCustomTypeface();
        initValues();
        setListener();
    }

    private void setCustomTypeface() {

    }

    /**
     * Method to initilize values
     */
    private void initValues() {
        // The text is parsed as HTML, so markup such as bold tags is rendered rather than shown
        // literally.
        txtFollow.setText(Html
                .fromHtml(strTextToDisplay));
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            LinearLayout rootLayout = findViewById(R.id.followDialog);
            int padding = CommonUtilities.dpToPx(100, activity);
            rootLayout.setPadding(padding, 0, padding, 0);
        }
        // For "1" or "2" the success header is hidden and the message gets a white rounded
        // background. Its padding is 15 dp on the left and right and 25 dp on the top and bottom.
        if (isFrom != null && (isFrom.equalsIgnoreCase("1") || isFrom.equalsIgnoreCase("2"))) {
            txtSuccess.setVisibility(View.GONE);
            txtFollow.setBackgroundResource(R.drawable.follow_white_corner);

            txtFollow.setPadding((CommonUtilities.dpToPx(15, activity)), (CommonUtilities.dpToPx(25, activity)), (CommonUtilities.dpToPx(15, activity)), (CommonUtilities.dpToPx(25, activity)));
        } else {
            // A null isFrom, or any value other than "1" or "2", keeps the success header visible.
            txtSuccess.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Method to set onclick listener to views
     */

    private void setListener() {
        txtOk.setOnClickListener(this);
    }

    /**
     * Method to initialize views
     */

    private void initializeViews() {
        txtSuccess = findViewById(R.id.txtSuccess);
        txtFollow = findViewById(R.id.txtFollow);
        txtOk = findViewById(R.id.txtOk);

    }

    @Override
    public void onClick(View v) {
        // For "2" the calling activity is finished 200 ms later on the main thread. The dismiss
        // after this branch closes the dialog in every case.
        if (isFrom != null && isFrom.equalsIgnoreCase("2")) {
            new Handler()
                    .postDelayed(
                            () -> activity.finish(),
                            200);
        } else {
            dismiss();
        }
        dismiss();
    }

}
