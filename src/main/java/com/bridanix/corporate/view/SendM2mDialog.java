/*
 * Shows a message box and sends its text through the IntegratedCrmListener's sendM2M, together
 * with the user ids and names fixed at construction. onCreate binds the views and registers the
 * dialog as their click and text-change listener, so the view fields are only usable after it
 * runs. Sending requires non-empty text; otherwise an error label appears until the text next
 * changes.
 */
package com.bridanix.corporate.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.corporate.interfacelistener.IntegratedCrmListener;
import com.bridanix.utility.FontCache;

public class SendM2mDialog extends Dialog implements
        View.OnClickListener, TextWatcher {
    private EditText txtMessage;
    private TextView sendMessage;
    private ImageView imgCloseDialog;
    private Activity activity;
    private IntegratedCrmListener integratedCrmListener;

    /**
     * Passed unchanged to sendM2M; the dialog never reads or checks them.
     */
    private String userIds;
    private String userNames;

    public SendM2mDialog(@NonNull Activity activity, IntegratedCrmListener integratedCrmListener, String userIds, String userNames) {
        super(activity);
        this.activity = activity;
        this.integratedCrmListener = integratedCrmListener;
        this.userIds = userIds;
        this.userNames = userNames;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.corporate_send_m2m);

        txtMessage = findViewById(R.id.txtMessage);
        sendMessage = findViewById(R.id.sendMessage);
        imgCloseDialog = findViewById(R.id.imgCloseDialog);

        sendMessage.setOnClickListener(this);
        imgCloseDialog.setOnClickListener(this);
        txtMessage.addTextChangedListener(this);

        txtMessage.setTypeface(FontCache.getFont(activity, AppConstants.CONSTANT_MEDIUM_FONT));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCloseDialog:
                dismiss();
                break;
            case R.id.sendMessage:
                // Only empty text is rejected; the length is not trimmed, so "  " (length 2) is
                // sent.
                if (txtMessage.getText().toString().length() > 0) {
                    // The dialog is dismissed first; the text is read again afterwards from the
                    // EditText for the callback.
                    dismiss();
                    integratedCrmListener.sendM2M(userIds, userNames, txtMessage.getText().toString());
                } else {
                    findViewById(R.id.errorMsg).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Any edit hides the error, including deleting characters back to empty.
        findViewById(R.id.errorMsg).setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
