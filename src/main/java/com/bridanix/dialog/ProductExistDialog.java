/*
 * Tells the user that a named product already exists and offers a link to it. Tapping the link
 * closes the dialog and opens a listing screen chosen from the category, level and destination
 * values given to the constructor. onCreate inflates the layout, binds the two text views, sets
 * their font, registers the link and fills in the message.
 */
package com.bridanix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.fragment.CustomAutoSearchFragment;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.utility.CommonUtilities;

public class ProductExistDialog extends Dialog implements View.OnClickListener {

	// User Interface
	private TextView txtHaveALook, txtAlreadyExist;

	private Activity activity;

	private String strCatId;
	private String productName;
	private String strLevel;
	private String strAdvice;
	private String strDestimation;

	/**
	 * Argument order is product name, category id, level, advice flag, destination flag. Only the
	 * name feeds the message; the rest feed the launch bundle.
	 */
	public ProductExistDialog(Activity activity, String productName,
			String strCatId, String strLevel, String strAdvice,
			String strDestimation) {
		super(activity);
		this.strCatId = strCatId;
		this.strLevel = strLevel;
		this.strAdvice = strAdvice;
		this.strDestimation = strDestimation;
		this.activity = activity;
		this.productName = productName;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.product_exist_dialog);
		initializeViews();
		setCustomTypeface();
		setListener();
		initValues();
	}

	private void setCustomTypeface() {

		// The host activity is cast to BridaNixAppActivity, so any other activity throws
		// ClassCastException here.
		txtAlreadyExist
				.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
		txtHaveALook
				.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);

	}

	private void initValues() {

		txtAlreadyExist.setText(productName + " "
				+ activity.getResources().getString(R.string.txt_already_exist));
		
		// isTablet comes from a bool resource, so the 100 dp side padding applies only on
		// configurations that set it true.
		if(activity.getResources().getBoolean(R.bool.isTablet)){
			LinearLayout linearProductExistDialog = (LinearLayout) findViewById(R.id.linearExistDialog);
			int paddingLeftRight = CommonUtilities.dpToPx(100, activity);
			linearProductExistDialog.setPadding(paddingLeftRight, 0, paddingLeftRight, 0);
		}
		
	}

	private void setListener() {
		txtHaveALook.setOnClickListener(this);

	}

	private void initializeViews() {
		txtHaveALook = (TextView) findViewById(R.id.txtHaveALook);
		txtAlreadyExist = (TextView) findViewById(R.id.txtAlreadyExist);

	}

	@Override
	public void onClick(View v) {
				// The anonymous listener is created and invoked at once with v, so its body runs
				// as the click handler; this dialog is registered as listener on txtHaveALook
				// only.
				new View.OnClickListener() {
					public void onClick(View v) {
						dismiss();

						// The bundle carries the category, advice flag, level, a yes/no location
						// flag from islocationSearch on the level, and the user id and name held
						// statically in HomeActivity.
						Bundle ext = new Bundle();
						ext.putString("catId", strCatId);
						ext.putString("isAdvice", strAdvice);
						ext.putString("level", strLevel);
						ext.putString("location_based",
								CustomAutoSearchFragment
										.islocationSearch(strLevel) ? "yes"
										: "no");
						ext.putString("userid", HomeActivity.user_id);
						ext.putString("uname", HomeActivity.username);

						// A destination flag of "1" wins over the level check and opens
						// TravelMainActivity with destinationid set to the category id. Otherwise
						// a level of "925923732" opens RealEstateProjects, and any other level
						// opens NewReadAllActivity.
						if ("1".equalsIgnoreCase(strDestimation)) {
							ext.putString("destinationid", strCatId);

							activity.startActivity(new Intent(activity,
									TravelMainActivity.class).putExtras(ext));

						} else if ("925923732"
								.equalsIgnoreCase(strLevel)) {
							activity.startActivity(new Intent(activity,
									RealEstateProjects.class).putExtras(ext));

						} else {
							activity.startActivity(new Intent(activity,
									NewReadAllActivity.class).putExtras(ext));

						}

					}
				}.onClick(v);
		this.dismiss();

	}
}
