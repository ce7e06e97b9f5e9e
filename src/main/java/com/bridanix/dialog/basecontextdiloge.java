/*
 * Shows a general message dialog with a title, description, one action button and a close image,
 * styled by the isFrom tag passed in. onCreate binds the views, fills text and layout from isFrom,
 * wires the button and close image to this dialog, then adjusts for special cases. It finds those
 * cases by comparing static activity-name fields and the exact description text. Any click
 * dismisses the dialog, and the button of a "permission" dialog first opens the settings screen.
 */
package com.bridanix.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.RegisterUserActivity;
import com.bridanix.activity.WriteReviewActivity;
import com.bridanix.utility.CommonUtilities;

public class basecontextdiloge extends Dialog implements View.OnClickListener {
	private TextView txtButton1,  txtTitle,txtDesc;
	private ImageView imgCloseDialog;
	private Context context;
	private String strProductName;
	private String strCatId;
	private String txtDisplay,title,isFrom;

	/**
	 * txtDisplay becomes the description and title the heading. isFrom selects the styling branch
	 * in initValues and the button action in onClick.
	 */
	public basecontextdiloge(Context context,String txtDisplay,String title,String strExtra,String isFrom) {
		super(context);

		this.context = context;
		this.txtDisplay=txtDisplay;
		this.title=title;
		this.isFrom=isFrom;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.dialog_location);
		initializeViews();
		setCustomTypeface();
		initValues();
		setListener();
		applySpecialConditions();
	}


	@SuppressLint("CutPasteId")
	private void initializeViews() {
		txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtDesc = (TextView) findViewById(R.id.txtDesc);
		txtButton1 = (TextView) findViewById(R.id.txtButton1);
		imgCloseDialog = (ImageView) findViewById(R.id.imgCloseDialog);
	}

	private void setListener() {
		txtButton1.setOnClickListener(this);
		imgCloseDialog.setOnClickListener(this);
	}

	private void setCustomTypeface() {
		// Fonts are applied only when the context is a BridaNixAppActivity. Other contexts keep
		// the layout's default typeface.
		if(this.context instanceof BridaNixAppActivity ){
			txtButton1
					.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
			txtDesc
					.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
			txtTitle
					.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);
		}


	}


    @SuppressLint("SetTextI18n")
	private void initValues() {
		if(context.getResources().getBoolean(R.bool.isTablet)){
			LinearLayout linearLocationDialog = (LinearLayout) findViewById(R.id.locationDialog);
			int paddingLeftRight = CommonUtilities.dpToPx(100, context);
			linearLocationDialog.setPadding(paddingLeftRight, 0, paddingLeftRight, 0);
		}

		// With a null isFrom no text is set here, so the layout's own title, description and
		// button text stay.
		if(isFrom!=null) {
			switch (isFrom){
				// RAR and newRar hide the title and show only the description, on a padded
				// background, with a Yes button. newRar also swaps in the green button and a
				// semibold font.
				case "RAR":
					txtButton1.setText("Yes");
					txtTitle.setVisibility(View.GONE);
					txtDesc.setBackgroundResource(R.drawable.follow_white_corner);
					txtDesc.setText(txtDisplay);
					int padding=CommonUtilities.dpToPx(25, context);
					txtDesc.setPadding(0,padding,0,padding);
					break;
				case "newRar":
					txtButton1.setText("Yes");
					txtButton1.setBackgroundResource(R.drawable.rar_green_buttom_rounded);
					if(context instanceof BridaNixAppActivity ){
						txtButton1.setTypeface(((BridaNixAppActivity) context).customFontSemiboldOpen);

					}
					txtTitle.setVisibility(View.GONE);
					txtDesc.setBackgroundResource(R.drawable.rar_dialog_white_bg);
					txtDesc.setText(txtDisplay);
					if(context instanceof BridaNixAppActivity ){
						txtDesc.setTypeface(((BridaNixAppActivity) context).customFontRegularOpen);

					}
					int padding2 = CommonUtilities.dpToPx(25, context);
					txtDesc.setPadding(0,padding2,0,padding2);
					break;
				case "signOut":
					txtTitle.setText(title);
					txtDesc.setText(txtDisplay);
					break;
				case "permission":
					txtButton1.setText("Settings");
					txtTitle.setText(title);
					txtDesc.setText(txtDisplay);
					break;
				default:
					txtTitle.setText(title);
					txtDesc.setText(txtDisplay);
					break;


			}
		}
		if(context.getResources().getBoolean(R.bool.isTablet)){
			View rlLocDialog = findViewById(R.id.locationDialog);
			ViewGroup.LayoutParams params1=rlLocDialog.getLayoutParams();
			// Width is 90% of getDeviceWidths on tablets and 80% otherwise; for example, 1080 px
			// gives 972 or 864.
			params1.width = (int) (CommonUtilities.getDeviceWidths(context) * 0.90f);
		}else{
			View rlLocDialog = findViewById(R.id.locationDialog);
			ViewGroup.LayoutParams params1=rlLocDialog.getLayoutParams();
			params1.width = (int) (CommonUtilities.getDeviceWidths(context) * 0.80f);
		}
	}


    /**
     * Must run after initValues, because it matches txtDesc against fixed message strings that are
     * present only once the description text is set.
     */
    private void applySpecialConditions() {
	// The close image is hidden whenever RegisterUserActivity's static name field equals the login
	// activity name, whatever the message.
	if(("com.bridanix.activity.LoginActivity".equals(RegisterUserActivity.PACKAGE_NAME_RESIGTER)))
			imgCloseDialog.setVisibility(View.GONE);
		else
			imgCloseDialog.setVisibility(View.VISIBLE);
		// The message must match exactly, including its newlines and spaces, for this layout
		// change to apply.
		if (("com.bridanix.activity.LoginActivity".equals(RegisterUserActivity.PACKAGE_NAME_RESIGTER))&&
				("This Login option is \n temporarily disabled.").equals(txtDesc.getText())
				) {
		
			txtTitle.setVisibility(View.GONE);
			imgCloseDialog.setVisibility(View.GONE);
			// Padding here is 40 raw pixels, not dp, and
			// setTextSize(20) means 20 sp.
			txtDesc.setGravity(Gravity.CENTER);
			txtDesc.setPadding(0, 40, 0, 40);
			txtDesc.setTextSize(20);
		}else if(("com.bridanix.activity.WriteReviewActivity".equals(WriteReviewActivity.PACKAGE_NAME_WRITE_REVIEWS))&&
				( ("A Product worth your \n recommendation deserves a \n rating of 3 stars and above!").equals(txtDesc.getText())||
						("A Product NOT worth your \n recommendation does not deserve a \n rating beyond 2 stars!").equals(txtDesc.getText())
				)){
			// Either of the two rating-advice messages, under the write-review name field, turns
			// the dialog into a plain OK notice.
			imgCloseDialog.setVisibility(View.GONE);
			txtButton1.setText("OK");
		
			txtTitle.setVisibility(View.GONE);
			txtDesc.setGravity(Gravity.CENTER);
			txtDesc.setPadding(0, 40, 0, 40);
		
			// This replaces the dialog's own listener on the button, so a click here only
			// dismisses and skips onClick.
			txtButton1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dismiss();
					
				}

			});
		}
	
	}

	
	@Override
	public void onClick(View v) {
		// Only the button of a "permission" dialog opens settings; the close image and every other
		// isFrom value just fall through to dismiss.
		if (v == txtButton1) {
				if(isFrom!=null) {
					switch (isFrom){
						case "permission":
							CommonUtilities.openSettingss(context);
							break;
					}
				}
		}
		dismiss();

	}


	public void setStrCatId(String strCatId) {
		this.strCatId = strCatId;

	}

	public void setStrProductName(String strProductName) {
		this.strProductName = strProductName;

	}
	
}
