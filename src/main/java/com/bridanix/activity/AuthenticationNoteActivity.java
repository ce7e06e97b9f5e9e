/*
 * Shows an explanatory note before two-factor setup. The get-started button opens
 * RequestOtp2FaActivity. The back arrow simply pops this screen, unlike the two status screens,
 * which redirect to home.
 */
package com.bridanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bridanix.R;

public class AuthenticationNoteActivity extends AppCompatActivity {

    private Button btn_getstart;
    private ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_note);

        View view = findViewById(android.R.id.content);
        // Pads the root by the system bar insets so the content sits below the status bar and
        // above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        btn_getstart = findViewById(R.id.btn_getstart);
        img_back = findViewById(R.id.img_back);

        btn_getstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves this note on the back stack, so backing out of the OTP request returns
                // here.
                Intent i = new Intent(AuthenticationNoteActivity.this, RequestOtp2FaActivity.class);
                startActivity(i);
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default behaviour, so back finishes this activity and shows
        // whatever screen launched it.
        super.onBackPressed();
    }
}
