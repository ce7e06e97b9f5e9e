/*
 * Shows an update prompt whose title, text and force flag come from intent extras, then either
 * opens the store page or moves on to the next screen. onCreate must call getIntentData before
 * initValues, because initValues reads the fields that getIntentData fills. When the force flag is
 * "1", the skip button is hidden. Otherwise skipping calls navigation, which picks the next screen
 * from the stored user id and name and a walkthrough marker file.
 */
package com.bridanix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.utility.CommonUtilities;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class UpdateAppActivity extends BridaNixAppActivity implements View.OnClickListener
{
	// Variables to get and set intent data received from other activity
	private String strForceUpdate 							= AppConstants.CONSTANT_ZERO;
	private String strUpdateTitle, strUpdateContent;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

			// Pads the content root by the combined status and navigation bar insets so the layout
			// sits inside the system bars; the insets are returned unconsumed.
			View rootView = findViewById(android.R.id.content); // or root view of your layout
			ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insets) -> {
				Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());

				view.setPadding(
						statusBarInsets.left,
						statusBarInsets.top,
						statusBarInsets.right,
						statusBarInsets.bottom
				);


				return insets;
			});


		setContentView(R.layout.app_update_layout);
		getIntentData();																	// get Intent Data from other activity
		setCustomTypeface();
		initValues();
		setListener();

		// These lambdas are set after setListener, and a view keeps only one click listener, so
		// they replace the listeners installed there.
		findViewById(R.id.btnSkip).setOnClickListener(view ->{
			navigation();
		});

		findViewById(R.id.btnUpdate).setOnClickListener(view -> {
			// The profile hint preference is cleared to an empty string before the store is
			// opened.
			CommonUtilities.storeStringInPref(getBaseContext(), "", AppConstants.CONSTANT_USERPROFILE_HINT);
			// The market: scheme opens the store page for package com.bridanix.
			Intent send = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.bridanix"));
			startActivity(send);
		});

	}

	// Set Custom Fonts for App
	private void setCustomTypeface() {
		((TextView)findViewById(R.id.txtBrowse)).setTypeface(customFontRegularOpen);
		((TextView)findViewById(R.id.txtUpdateText)).setTypeface(customFontRegularOpen);
		((Button)findViewById(R.id.btnSkip)).setTypeface(customFontRegularOpen);
		((Button)findViewById(R.id.btnUpdate)).setTypeface(customFontRegularOpen);

	}

	// To get intent data from other activity
	private void getIntentData()
	{
		Bundle bundle				= getIntent().getExtras();
		if(bundle != null) {
			if(bundle.getString("isForceUpdate")	!= null)
				strForceUpdate 		= bundle.getString("isForceUpdate");

			if(bundle.getString("updateTitle")	!= null)
				strUpdateTitle 		= bundle.getString("updateTitle");

			if(bundle.getString("updateContent")	!= null)
				strUpdateContent 	= bundle.getString("updateContent");
		}
	}

	// set default or received values from another activity
	private void initValues()
	{
		((TextView)findViewById(R.id.txtBrowse)).setText(strUpdateTitle);
		((TextView)findViewById(R.id.txtUpdateText)).setText(strUpdateContent);
		// On a forced update only the update button remains, and 60 dp, converted to pixels by
		// dpToPx, is set as its left and right margin so it sits inset on both sides.
		if(strForceUpdate.equalsIgnoreCase("1")) {
			Button btnUpdate         = (Button) findViewById(R.id.btnUpdate);
			findViewById(R.id.btnSkip).setVisibility(View.GONE);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btnUpdate.getLayoutParams();
			int leftDp = CommonUtilities.dpToPx(60.0F, getBaseContext());
			int rightDp = leftDp;

			// Set the margins
			params.setMargins(leftDp, 0, rightDp, 0);
			btnUpdate.setLayoutParams(params);
		}
	}

	// Set listeners to buttons
	private void setListener() {
		
		// Set Listener to close button
		findViewById(R.id.btnSkip).setOnClickListener(this);
		
		// Set lisener to update now button
		findViewById(R.id.btnUpdate).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {

				finish();
	}

	public void navigation() {
		// Reads the stored user id, name and city, plus the walkthrough marker file, to choose
		// between Home and the walkthrough.
		String mCityName = null, mUserId = null, mUserName = null;
		String walkthroughValue = "";

		mUserId 					= CommonUtilities.getStringFromPref(getBaseContext(), "mUserId");
		mUserName 					= CommonUtilities.getStringFromPref(getBaseContext(), "mUserName");
		mCityName 					= CommonUtilities.getStringFromPref(getBaseContext(), "mCityName");
		FileInputStream fs;
		try {
			// Each byte read is cast to one char, so the text compares as written only when it
			// uses single-byte characters. A missing file leaves walkthroughValue empty, which
			// sends the user to the walkthrough below.
			fs = openFileInput("walkthough");
			int c;
			String temp = "";
			try {
				while ((c = fs.read()) != -1) {
					temp = temp + (char) c;
					walkthroughValue=temp;
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					fs.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		// A user with a non-blank stored name and id goes to Home with CLEAR_TASK and NEW_TASK, so
		// no earlier screen stays beneath it.
		if (mUserName!=null && mUserName.trim().length()>0 && mUserId != null && mUserId.trim().length()>0) {
			finish();
			Intent intent = new Intent(UpdateAppActivity.this, HomeActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("cityname", mCityName);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		} else {
			// Otherwise the walkthrough opens unless the file held exactly "walkthrough", ignoring
			// case; in that case Home opens with no city extra and no flags.
			if (!walkthroughValue.equalsIgnoreCase("walkthrough")) {
				Intent intent = new Intent(UpdateAppActivity.this, WalkthroughActivity.class);
				intent.putExtra("cityname", mCityName);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			} else {
				startActivity(new Intent(UpdateAppActivity.this, HomeActivity.class));
				finish();
			}
		}
	}
}
