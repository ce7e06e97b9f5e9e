/*
 * Shows a titled photo-source dialog whose camera and choose-photo views report the choice to an
 * UploadPhotoInterface and whose close image dismisses it. onCreate inflates the layout, looks up
 * the views, makes this dialog their click listener, then sets the header text and width. The
 * first click on any of the three views swaps in a listener for each view and replays the click,
 * so the caller's openCamera or openPhotosGallery runs from then on.
 */
package com.bridanix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.utility.CommonUtilities;

public class PhotoSelectDialog extends Dialog implements View.OnClickListener {
	// User Interface
	private ImageView imgCloseDialog;
	private TextView txtChoosePhoto,txtCamera,txtPhotoHeader;
	private Activity activity;
	private UploadPhotoInterface photoInterfacelistener;
	private String strHeader;
	public final static String PACKAGE_NAME_EDITE_USER_PRODILE ="com.bridanix.activity.EditUserProfileActivity";
	
	public PhotoSelectDialog(Activity activity,UploadPhotoInterface photoInterfacelistener,String strHeader) {
		super(activity);
		this.activity = activity;
		this.photoInterfacelistener=photoInterfacelistener;
		this.strHeader=strHeader;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, because requesting a window
		// feature after content has been added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.photo_dialog_layout);
		initializeViews();
		setCustomTypeface();
		setListener();
		initValues();
	}

	private void initValues() {
		txtPhotoHeader.setText(strHeader);
		View lnrUpload= findViewById(R.id.lnrUpload);
		ViewGroup.LayoutParams params = lnrUpload.getLayoutParams();
		// Edits the existing layout params object in place, setting it to 85% of the device width;
		// for example, 1080 px gives 918 px.
		params.width = (int) (CommonUtilities.getDeviceWidth(activity) * 0.85f);

	}

	private void setListener() {
		txtCamera.setOnClickListener(this);
		txtChoosePhoto.setOnClickListener(this);
		imgCloseDialog.setOnClickListener(this);

	}

	private void initializeViews() {
		txtCamera = (TextView) findViewById(R.id.txtCamera);
		txtChoosePhoto = (TextView) findViewById(R.id.txtChoosePhoto);
		txtPhotoHeader = (TextView) findViewById(R.id.txtPhotoHeader);

		imgCloseDialog = (ImageView) findViewById(R.id.imgCloseDialog);
	}

	@Override
	public void onClick(View v) {
		findViewById(R.id.txtCamera).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				photoInterfacelistener.openCamera();

			}
		});
		findViewById(R.id.txtChoosePhoto).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				photoInterfacelistener.openPhotosGallery();

			}
		});

		findViewById(R.id.imgCloseDialog).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		});
		// The replay comes after all three setOnClickListener calls, so the click reaches the new
		// handler instead of entering this method again.
		v.callOnClick();
	

	
}
	private void setCustomTypeface() {

	

	}
}
