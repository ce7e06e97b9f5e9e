/*
 * Shows the screen for two-factor authentication in its off state. Tapping the status row opens
 * AuthenticationNoteActivity. The back arrow and the system back key both send the user to
 * HomeActivity in a fresh task. initializeViews must run before any listener is set, because the
 * listeners attach to the views it looks up.
 */
package com.bridanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bridanix.R;

public class Authentication2FaOffActivity extends BridaNixAppActivity implements View.OnClickListener{

    private RelativeLayout rl_status;
    private ImageView img_back;
    private TextView txt_off;
    private String strTwoFa="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_2fa_off);

        View view = findViewById(android.R.id.content);
        // Pads the content root by the status and navigation bar insets so the layout stays clear
        // of the system bars, and returns the insets so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        initializeViews();

        setListener();

        // A view keeps only one click listener, so this lambda, set after setListener, replaces
        // the activity; the empty onClick never runs for these views.
        rl_status.setOnClickListener(v -> {
            Intent i = new Intent(Authentication2FaOffActivity.this, AuthenticationNoteActivity.class);
            startActivity(i);
        });

        img_back.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void initializeViews() {
        txt_off = findViewById(R.id.txt_off);
        rl_status = findViewById(R.id.rl_status);
        img_back = findViewById(R.id.img_back);

    }

    private void setListener() {
        rl_status.setOnClickListener(this);
        img_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

    }

    private void sendToHome() {
        Bundle bundle = new Bundle();
        bundle.putString("fromLogin", "1");
        Intent i = new Intent(this, HomeActivity.class);
        i.putExtras(bundle);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setFlags replaces every flag set before it, leaving NEW_TASK with CLEAR_TASK, so the
        // existing task is cleared and HomeActivity becomes its root, receiving fromLogin set to
        // 1.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    @Override
    public void onBackPressed() {
        sendToHome();
        super.onBackPressed();
    }
}
