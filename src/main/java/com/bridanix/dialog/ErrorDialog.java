/*
 * Shows one message with an OK button and, when asked, closes the calling activity after OK is
 * tapped. onCreate finds the views, applies fonts from BridaNixAppActivity, fills the text and
 * pads the layout on tablets, then wires the click listener. Those steps run in that order so
 * views are found before the later steps use them.
 */
package com.bridanix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.utility.CommonUtilities;

public class ErrorDialog extends Dialog implements View.OnClickListener {

    /**
     * strFinish set to "1", compared without regard to case, makes OK also finish the activity;
     * null or any other value only dismisses.
     */
    private String errorMessage, strFinish;
    private TextView txtHaveALook, txtAlreadyExist;
    private Activity activity;

    /**
     * The activity must be a BridaNixAppActivity, because setCustomTypeface casts it to read
     * fonts.
     */
    public ErrorDialog(Activity activity, String errorMessage, String finish) {
        super(activity);
        this.errorMessage = errorMessage;
        this.activity = activity;
        this.strFinish = finish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.product_exist_dialog);
        initializeViews();
        setCustomTypeface();
        initValues();
        setListener();
    }

    /**
     * Method to set custom typeface to the each view
     */
    private void setCustomTypeface() {
        txtHaveALook.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        txtAlreadyExist.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
    }

    /**
     * Method to initilize values
     */
    private void initValues() {
        txtAlreadyExist.setText(errorMessage);
        txtHaveALook.setText("OK");
        // The message is always drawn in black, whatever colour the layout gives it.
        txtAlreadyExist.setTextColor(Color.parseColor("#000000"));
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            LinearLayout rootLayout = findViewById(R.id.linearExistDialog);
            // On tablets 100 dp of side padding narrows the content, and the top and bottom
            // padding is set to zero.
            int padding = CommonUtilities.dpToPx(100, activity);
            rootLayout.setPadding(padding, 0, padding, 0);
        }
    }

    /**
     * Method to set onclick listener to views
     */

    private void setListener() {
        txtHaveALook.setOnClickListener(this);
    }

    /**
     * Method to initialize views
     */

    private void initializeViews() {
        txtHaveALook = findViewById(R.id.txtHaveALook);
        txtAlreadyExist = findViewById(R.id.txtAlreadyExist);

    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (strFinish != null && strFinish.equalsIgnoreCase("1")) {
            // The activity is finished 200 ms later through a Handler bound to the main thread,
            // where this click runs. The dialog has already been dismissed by then.
            new Handler()
                    .postDelayed(
                            () -> activity.finish(),
                            200);
        }
        dismiss();
    }

}
