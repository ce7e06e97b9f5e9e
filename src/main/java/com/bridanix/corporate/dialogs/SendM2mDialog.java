/*
 * Shows a title-less dialog where the user types a message for the user ids and names given to the
 * constructor. When send is pressed with non-empty text, the dialog closes and hands the ids,
 * names and text to the IntegratedCrmListener. With empty text it shows the errorMsg view instead,
 * and the next edit of the text hides that view again. The close image only dismisses the dialog.
 */
package com.bridanix.corporate.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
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

public class SendM2mDialog extends Dialog implements View.OnClickListener, TextWatcher {
    private Activity activity;

    private EditText txtMessage;
    private TextView sendMessage;
    private ImageView imgCloseDialog;
    private IntegratedCrmListener integratedCrmListener;
    /**
     * Passed to sendM2M exactly as given, along with userNames; the dialog never reads or splits
     * either string.
     */
    private String userIds;
    private String userNames;

    public SendM2mDialog(Activity activity, IntegratedCrmListener integratedCrmListener, String userids, String userNames) {
        super(activity);
        this.activity = activity;
        this.integratedCrmListener = integratedCrmListener;
        this.userIds = userids;
        this.userNames = userNames;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because the platform rejects window
        // features once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.corporate_send_m2m);

        txtMessage = findViewById(R.id.txtMessage);
        sendMessage = findViewById(R.id.sendMessage);
        imgCloseDialog = findViewById(R.id.imgCloseDialog);

        sendMessage.setOnClickListener(this);
        imgCloseDialog.setOnClickListener(this);

        txtMessage.addTextChangedListener(this);
        txtMessage.setTypeface(FontCache.getFont(activity, AppConstants.CONSTANT_REGULAR_OPENSANS));
        // A view keeps one click listener, so this lambda replaces the one set to this above. The
        // length test counts spaces, so a message of only spaces (length 1 for " ") is still sent.
        sendMessage.setOnClickListener(view -> {
            if (txtMessage.getText().toString().length() > 0) {
                // The dialog is dismissed first, then the listener gets the text read from the
                // still-existing EditText.
                dismiss();
                integratedCrmListener.sendM2M(userIds, userNames, txtMessage.getText().toString());
            } else
                findViewById(R.id.errorMsg).setVisibility(View.VISIBLE);
        });
        imgCloseDialog.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Runs on every change, deletions included, so the error stays hidden until the next empty
        // send.
        findViewById(R.id.errorMsg).setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
