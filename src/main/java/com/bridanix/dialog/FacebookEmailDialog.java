/*
 * Offers two choices, sign up or cancel. Sign up calls onSignIn on the FacebookDialoginterface
 * given at construction, and either choice dismisses the dialog. onCreate finds the views, sets
 * fonts from BridaNixAppActivity and wires the listeners in that order.
 */
package com.bridanix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.intefaces.FacebookDialoginterface;

public class FacebookEmailDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private TextView txtSignUp, txtCancel;
    private FacebookDialoginterface facebookInterface;


    /**
     * The activity must be a BridaNixAppActivity, because setCustomTypeface casts it to read
     * fonts.
     */
    public FacebookEmailDialog(Activity activty, FacebookDialoginterface facebookDialogInterface) {
        super(activty);
        this.activity = activty;
        facebookInterface = facebookDialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.facbook_email_dialog);
        initializeViews();
        setCustomTypeface();
        setListener();

    }

    /**
     * Method to set custom typeface to the each view
     */
    private void setCustomTypeface() {
        txtCancel.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
        txtSignUp.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);

        ((TextView) findViewById(R.id.txtUnableToRetrive)).setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
    }

    /**
     * Method to set onclick listener to views
     */

    private void setListener() {
        txtCancel.setOnClickListener(this);
        txtSignUp.setOnClickListener(this);
    }

    /**
     * Method to initialize views
     */

    private void initializeViews() {
        txtCancel = findViewById(R.id.txtCancel);
        txtSignUp = findViewById(R.id.txtSignUp);
    }


    @Override
    public void onClick(View v) {
        // onSignIn runs before the dialog is dismissed, and facebookInterface must be non-null for
        // this to work. Cancel skips the callback and only dismisses.
        if (v.getId() == R.id.txtSignUp) {
            facebookInterface.onSignIn();
        }
        dismiss();
    }

}
