/*
 * Collects a user's personal details (name, address, town, pincode, state, mobile number with
 * dialing code) and one or two KYC document images, then sends them on after an OTP check. On
 * start it requests saved details from the server through CustomDownLoadData and prefills the
 * form. Images come from the gallery or camera and pass through CustomCameraActivity. Its static
 * contestImgPath and bitmapDrawable are read back in onResume into the first or second slot,
 * chosen by isAddMore. Next validates the form and asks the server whether to show an OTP. The OTP
 * dialog then calls back through KycInterface, either forwarding everything to
 * RedeemAccountDetailsActivity or uploading it as multipart in callKycSubmission.
 */
package com.bridanix.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonElement;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.dialog.CountryCodesDialog;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.dialog.OtpVerificationDialog;
import com.bridanix.dialog.PhotoSelectDialog;
import com.bridanix.intefaces.KycInterface;
import com.bridanix.intefaces.UploadPhotoInterface;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements KycInterface so the OTP dialog can call back into onNextResult or onSubmitResult, and
 * CountryCodeListener so the country dialog can report the chosen code.
 */
public class PersonalDetailsActivity extends BridaNixAppActivity implements View.OnClickListener, TextWatcher, KycInterface, CountryCodeAdapter.CountryCodeListener {

	/**
	 * Assigned in onCreate to this class's fully qualified name; static, so other code can read it
	 * without an instance.
	 */
	public static String PACKAGE_NAME_PERSONAL;
	/**
	 * apikey is copied from WelcomeActivity in initValues; the two amounts are filled from the
	 * details response and only forwarded in onNextResult.
	 */
	private String apikey = "", totalAmt = "", balanceAmt = "";
	private String userName = "", userId = "";
	private Button buttonNext = null;
	private TextView flagText, plus;
	private ScrollView scrollRedeemMoney;
	private Toolbar toolbar_redeemmoney = null;
	private EditText edit_mobile, edit_state, edit_pinCode, edit_town, edit_address, edit_name;
	private TextView buttonUpload = null;
	private TextView txt_idProof = null, txt_note = null, txt_RedeemMoney_ToolbarTitle = null, txt_UserImage = null, txt_UserImage1 = null;
	/**
	 * Non-empty only when the launching intent carried a non-blank isFromChat extra; it switches
	 * the button to submit mode, and after a successful upload its value "1" or "0" picks which
	 * broadcast is sent.
	 */
	private String isFromChat = "";
	private ImageView image1, image2;
	private String kycMessage = "";
	private TextView txtDynamicNote;
	private BroadcastReceiver redeemMoneyReceiver;
	private String currentVersion = "";
	private ArrayList<String> arryListTags;
	private ProgressDialog progressDialog;
	private String messageOtp;
	private String typeOfUser;
	/**
	 * Request codes passed to startActivityForResult and matched again in onActivityResult.
	 */
	private final int CAMERA_PIC_REQUEST = 1337;
	private final int GALERY_PIC_REQUEST = 1004;
	/**
	 * Extra key read from the finish broadcast this screen receives and written into the
	 * broadcasts it sends after a successful upload.
	 */
	private String CONSTANT_ACTION = "action";
	/**
	 * Set only from the countryCode field of the details response, then handed to the OTP dialog.
	 */
	private String countryCode = "";
	private PhotoSelectDialog photoDialog;

	/**
	 * Full bitmaps for the two image slots, kept so tapping a thumbnail can open a larger preview.
	 */
	private BitmapDrawable bitmapDrawable1;
	private BitmapDrawable bitmapDrawable2;
	private CountryCodesDialog countryCodesDialog;
	/**
	 * True when the next image should go into the second slot (imgFile2), false for the first;
	 * onResume and cameraIntent both read it.
	 */
	private boolean isAddMore = false;
	/**
	 * File the system camera writes into, chosen in cameraIntent and read back in
	 * onActivityResult; being static, it is still set if the activity is recreated in the same
	 * process while the camera is open.
	 */
	private static File photoUrlFile;
	/**
	 * Local paths of the two KYC images; an empty string marks an empty slot.
	 */
	private String imgFile1 = "";
	private String imgFile2 = "";
	/**
	 * Set when validation fails and cleared when it passes; the scroll listener does nothing
	 * unless it is true.
	 */
	private boolean isError = false;
	private UploadPhotoInterface photoInterfacelistener;

	/**
	 * Bank values from the details response, only forwarded to the next screen; the upload sends
	 * these keys as empty strings.
	 */
	private String acc_no = "", bankName = "", ifscCode = "", branchName = "";
	private boolean isPhotoDialogShowing = false;


	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Assigned before super.onCreate, so it is already set during the rest of creation.
		PACKAGE_NAME_PERSONAL = PersonalDetailsActivity.class.getName();

		super.onCreate(savedInstanceState);
		View rootView = findViewById(android.R.id.content);
		// Pads the content root by the combined status and navigation bar insets so the form is
		// not drawn under the system bars; the insets are returned unchanged so children still
		// receive them.
		ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
			Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
			rootView.setPadding(statusBarInsets.left, statusBarInsets.top, statusBarInsets.right, statusBarInsets.bottom);
			return insets;
		});
		setContentView(R.layout.redeemmoney_activity);
		// A fresh VmPolicy builder enables no checks, so installing it replaces any VM policy the
		// process had with one that detects nothing.
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		// Order matters: initializeViews must run first because every later step dereferences the
		// views, and initValues must set apikey and currentVersion before getData builds its URL
		// from them.
		initializeViews();
		onClickListeners();
		setCustomTypeFace();
		textWatcher();
		initValues();
		initBroadCastReceiver();
		initUploadPhotoListener();
		getData();

		// Clear a field's validation error once it scrolls out of view
		scrollRedeemMoney.getViewTreeObserver().addOnScrollChangedListener(
				new ViewTreeObserver.OnScrollChangedListener() {
					@Override
					public void onScrollChanged() {
						// Validation clears every error and then sets at most one, so this else-if
						// chain only needs to find the single field holding an error.
						if(isError) {
							Rect scrollBounds = new Rect();
							// getLocalVisibleRect returns false once no part of the field is on
							// screen, and only then is its error removed; a field still partly
							// visible keeps its error.
							scrollRedeemMoney.getHitRect(scrollBounds);
							if (edit_name.getError() != null) {
								if (!edit_name.getLocalVisibleRect(scrollBounds)) {
									edit_name.setError(null);
								}
							} else if (edit_address.getError() != null) {
								if (!edit_address.getLocalVisibleRect(scrollBounds)) {
									edit_address.setError(null);
								}
							} else if (edit_town.getError() != null) {
								if (!edit_town.getLocalVisibleRect(scrollBounds)) {
									edit_town.setError(null);
								}
							} else if (edit_pinCode.getError() != null) {
								if (!edit_pinCode.getLocalVisibleRect(scrollBounds)) {
									edit_pinCode.setError(null);
								}
							} else if (edit_state.getError() != null) {
								if (!edit_state.getLocalVisibleRect(scrollBounds)) {
									edit_state.setError(null);
								}
							} else if (edit_mobile.getError() != null) {
								if (!edit_mobile.getLocalVisibleRect(scrollBounds)) {
									edit_mobile.setError(null);
								}
							}

						}
					}
				});

		// A view holds one click listener, so this lambda replaces the activity listener set in
		// onClickListeners. Both slots filled shows the two-image limit; a filled first slot
		// targets the second; otherwise the first slot is targeted.
		buttonUpload.setOnClickListener(v -> {
			if (imgFile1.trim().length() > 0 && imgFile2.trim().length() > 0) {
				CommonUtilities.customMessage(PersonalDetailsActivity.this, "You can upload maximum two images.");
			} else if (imgFile1 != null && imgFile1.trim().length() > 0) {

				isAddMore = true;
				// onResume places an image only when this static path is non-empty, so clearing it
				// keeps a previous capture from being added again if the user backs out of the
				// picker.
				CustomCameraActivity.contestImgPath = "";
				showPhotoSelectionDialog();
			} else {
				isAddMore = false;
				CustomCameraActivity.contestImgPath = "";
				showPhotoSelectionDialog();
			}
		});

		// The second slot's label always targets slot two, and the first slot's label (below)
		// always targets slot one, replacing whatever image is there.
		txt_UserImage1.setOnClickListener(v -> {
			isAddMore = true;
			CustomCameraActivity.contestImgPath = "";
			showPhotoSelectionDialog();
		});

		txt_UserImage.setOnClickListener(v -> {
			isAddMore = false;
			CustomCameraActivity.contestImgPath = "";
			showPhotoSelectionDialog();
		});
		// Removes the first image. With two images the second shifts into the first slot: paths A
		// and B become A = B and an empty second slot, with its bitmap and label moving too. With
		// one image everything is cleared and hidden.
		findViewById(R.id.imgMore1).setOnClickListener(v -> {
			if (!imgFile2.equalsIgnoreCase("") && imgFile2.trim().length() > 0) {
				txt_UserImage.setText(txt_UserImage1.getText().toString());
				txt_UserImage1.setText(Html.fromHtml("<font color=#44a512><u>Add more</u></font>"));
				findViewById(R.id.imgMore2).setVisibility(View.GONE);
				imgFile1 = imgFile2;

				bitmapDrawable1 = bitmapDrawable2;
				image1.setImageDrawable(image2.getDrawable());
				image2.setVisibility(View.GONE);
				imgFile2 = "";
				bitmapDrawable2 = null;
			} else {
				imgFile1 = "";
				bitmapDrawable1 = null;
				bitmapDrawable2 = null;
				imgFile2 = "";
				isAddMore = true;
				image1.setVisibility(View.GONE);
				image2.setVisibility(View.GONE);
				txt_UserImage.setVisibility(View.GONE);
				txt_UserImage1.setVisibility(View.GONE);
				findViewById(R.id.imgMore1).setVisibility(View.GONE);
				findViewById(R.id.imgMore2).setVisibility(View.GONE);

			}
		});
		// Removes the second image. If the first label reads "Add more", all slot controls are
		// hidden; otherwise the second path is cleared and its label reset to the green "Add more"
		// link.
		findViewById(R.id.imgMore2).setOnClickListener(v -> {
			if (txt_UserImage.getText().toString().equalsIgnoreCase("Add more")) {
				txt_UserImage.setVisibility(View.GONE);
				txt_UserImage1.setVisibility(View.GONE);
				findViewById(R.id.imgMore1).setVisibility(View.GONE);
				findViewById(R.id.imgMore2).setVisibility(View.GONE);
			} else {
				image2.setVisibility(View.GONE);
				imgFile2 = "";
				txt_UserImage1.setText(Html.fromHtml("<font color=#44a512><u>Add more</u></font>"));
				findViewById(R.id.imgMore2).setVisibility(View.GONE);
			}
		});

		// On success the mode string "submit" (opened from chat) or "next" is passed through
		// isShowOtp to the OTP dialog; without a network connection only a message is shown and no
		// request is made.
		buttonNext.setOnClickListener(v -> {

			if (inputValidations()) {
				isError = false;
				if (isFromChat != null && isFromChat.trim().length() > 0) {
					if (CommonUtilities.isNetworkConnection(getBaseContext())) {
						isShowOtp("submit");
					} else {
						CommonUtilities.customMessage(getBaseContext(), getResources().getString(R.string.network_connection));
					}
				} else {
					if (CommonUtilities.isNetworkConnection(getBaseContext())) {
						isShowOtp("next");
					} else {
						CommonUtilities.customMessage(getBaseContext(), getResources().getString(R.string.network_connection));
					}
				}

			}else {
				// Arms the scroll listener so the error shown by validation is cleared once the
				// field scrolls off screen.
				isError = true;
			}
		});

		// Previews open only when a bitmap is held for that slot; after a removal that clears the
		// bitmap, taps do nothing.
		image1.setOnClickListener(v -> {
			if (bitmapDrawable1 != null)
				showImageDialog(PersonalDetailsActivity.this, bitmapDrawable1);
		});

		image2.setOnClickListener(v -> {
			if (bitmapDrawable2 != null)
				showImageDialog(PersonalDetailsActivity.this, bitmapDrawable2);
		});

		// The flag and the dialing code text both open the same country picker.
		flagText.setOnClickListener(v -> {
			showCountryCodeDialog();
		});

		plus.setOnClickListener(v -> {
			showCountryCodeDialog();
		});


		if (savedInstanceState != null) {
			// Restores the flag that onSaveInstanceState stores when the photo dialog was open.
			isPhotoDialogShowing = savedInstanceState.getBoolean("isPhotoDialogShowing", false);
		}
	}

	/**
	 * Sets up the toolbar with a back arrow (handled in onOptionsItemSelected) and reads the
	 * launch extras. The name, id and message extras are read as Serializable and cast to String.
	 * A missing kycMessage hides the note instead of leaving it empty.
	 */
	public void initValues() {
		setSupportActionBar(toolbar_redeemmoney);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeAsUpIndicator(R.drawable.rar_back_icon);
		CommonUtilities.setStatusBarColor(PersonalDetailsActivity.this, AppConstants.CONSTANT_STATUS_COLOR);

		if (getIntent().getSerializableExtra("userName") != null) {
			userName = (String) getIntent().getSerializableExtra("userName");
		}
		if (getIntent().getSerializableExtra("userId") != null) {
			userId = (String) getIntent().getSerializableExtra("userId");

		}

		if (getIntent().getSerializableExtra("kycMessage") != null) {
			kycMessage = (String) getIntent().getSerializableExtra("kycMessage");
			// The message is rendered as HTML, so markup in the extra is shown as styled text.
			txtDynamicNote.setText(Html.fromHtml(kycMessage));
		} else {
			txtDynamicNote.setVisibility(View.GONE);
		}

		TextView txt_note = (TextView) findViewById(R.id.txt_note);
		txt_note.setText(getString(R.string.txt_note_redeemMoney));
		// Only a non-blank value switches the screen into submit mode; a blank extra leaves
		// isFromChat empty and the button text unchanged.
		if (getIntent().getStringExtra("isFromChat") != null && getIntent().getStringExtra("isFromChat").trim().length() > 0) {
			isFromChat = getIntent().getStringExtra("isFromChat");
			buttonNext.setText("Submit");
		}
		apikey = WelcomeActivity.apiKey;
		currentVersion = CommonUtilities.getAppVersionNumber(getBaseContext());
		arryListTags = new ArrayList<String>();
		// Builds the tag list that onDestroy passes to CommonUtilities.cancelRequest to cancel
		// this screen's pending requests.
		CommonUtilities.createTag(arryListTags, 3, getClass().getSimpleName());

	}

	/**
	 * One watcher, this activity, serves all six fields; afterTextChanged works out which field
	 * fired.
	 */
	public void textWatcher() {
		edit_name.addTextChangedListener(this);
		edit_state.addTextChangedListener(this);
		edit_pinCode.addTextChangedListener(this);
		edit_town.addTextChangedListener(this);
		edit_address.addTextChangedListener(this);
		edit_mobile.addTextChangedListener(this);
	}

	/**
	 * Registers the activity as click listener, but onClick is empty and onCreate replaces every
	 * one of these with a lambda right after.
	 */
	public void onClickListeners() {
		buttonUpload.setOnClickListener(this);
		buttonNext.setOnClickListener(this);
		txt_UserImage1.setOnClickListener(this);
		txt_UserImage.setOnClickListener(this);
		findViewById(R.id.imgMore1).setOnClickListener(this);
		findViewById(R.id.imgMore2).setOnClickListener(this);
		image1.setOnClickListener(this);
		image2.setOnClickListener(this);
		flagText.setOnClickListener(this);
		plus.setOnClickListener(this);
	}

	/**
	 * Intentionally empty; the working click handlers are the lambdas set in onCreate.
	 */
	@Override
	public void onClick(View v) {
	}


	/**
	 * Binds every view used elsewhere, so it must run before any method that touches them. The
	 * flag starts as the "IN" flag until the server response or the user's choice replaces it.
	 */
	public void initializeViews() {
		toolbar_redeemmoney = (Toolbar) findViewById(R.id.toolbar_redeemmoney);
		txt_UserImage1 = (TextView) findViewById(R.id.txt_UserImage1);
		txt_idProof = (TextView) findViewById(R.id.txt_idProof);
		txt_note = (TextView) findViewById(R.id.txt_note);
		txt_RedeemMoney_ToolbarTitle = (TextView) findViewById(R.id.txt_RedeemMoney_ToolbarTitle);
		txt_UserImage = (TextView) findViewById(R.id.txt_UserImage);
		buttonUpload = (TextView) findViewById(R.id.buttonUpload);
		buttonNext = (Button) findViewById(R.id.buttonNext);
		edit_mobile = (EditText) findViewById(R.id.edit_mobile);
		edit_state = (EditText) findViewById(R.id.edit_state);
		edit_pinCode = (EditText) findViewById(R.id.edit_pintCode);
		edit_town = (EditText) findViewById(R.id.edit_town);
		edit_address = (EditText) findViewById(R.id.edit_address);
		edit_name = (EditText) findViewById(R.id.edit_name);
		scrollRedeemMoney = (ScrollView) findViewById(R.id.scrollRedeemMoney);
		txtDynamicNote = (TextView) findViewById(R.id.txtDynamicNote);
		image1 = (ImageView) findViewById(R.id.image1);
		image2 = (ImageView) findViewById(R.id.image2);

		flagText = findViewById(R.id.flagText);
		plus = findViewById(R.id.plus);

		flagText.setText(CommonUtilities.getCountryFlag("IN"));
		// Shows the label with a red asterisk built by getAstrickString.
		txt_idProof.setText(getAstrickString("ID Proof "));

	}

	/**
	 * Starts the prefill request on the thread pool. The URL carries the api key, the user id from
	 * preferences and the URL-encoded app version. "amountDetails" is given both as the
	 * constructor callback and as params[1], which doInBackground uses to overwrite it.
	 */
	public void getData() {
		new CustomDownLoadData(PersonalDetailsActivity.this, "amountDetails").executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.mshost) + "/android/app.asmx/populate_bankDetails?apikey=" + apikey + "&user_id=" + CommonUtilities.getStringFromPref(PersonalDetailsActivity.this, "mUserId") + "&currentVersion=" + URLEncoder.encode(currentVersion), "amountDetails");
	}

	/**
	 * customFontRegularOpen is not declared here, so it comes from BridaNixAppActivity.
	 */
	public void setCustomTypeFace() {
		txt_idProof.setTypeface(customFontRegularOpen);
		txt_note.setTypeface(customFontRegularOpen);
		txt_RedeemMoney_ToolbarTitle.setTypeface(customFontRegularOpen);
		txt_UserImage.setTypeface(customFontRegularOpen);
		txt_UserImage1.setTypeface(customFontRegularOpen);
		edit_mobile.setTypeface(customFontRegularOpen);
		edit_state.setTypeface(customFontRegularOpen);
		edit_pinCode.setTypeface(customFontRegularOpen);
		edit_town.setTypeface(customFontRegularOpen);
		edit_address.setTypeface(customFontRegularOpen);
		edit_name.setTypeface(customFontRegularOpen);
		buttonUpload.setTypeface(customFontRegularOpen);
		buttonNext.setTypeface(customFontRegularOpen);
		txtDynamicNote.setTypeface(customFontRegularOpen);
	}

	/**
	 * Checks fields top to bottom (name, address, town, pincode, state, mobile, then the first
	 * image) and stops at the first failure. It focuses that field, sets its error and returns
	 * false. All errors are cleared first, so at most one is shown.
	 */
	public boolean inputValidations() {
		edit_name.setError(null);
		edit_address.setError(null);
		edit_town.setError(null);
		edit_pinCode.setError(null);
		edit_state.setError(null);
		edit_mobile.setError(null);



		// A name passes when its trimmed text is not empty, its untrimmed length is at least 2,
		// and CommonUtilities finds neither tags nor a URL in it. For example " a" trims to "a"
		// but has length 2, so it passes this first test.
		if (edit_name.getText().toString().trim().equalsIgnoreCase("") || edit_name.getText().toString().trim().equalsIgnoreCase(null) || edit_name.getText().toString().length() < 2) {
			edit_name.requestFocus();
			edit_name.setError("Please enter name");
			return false;
		}else if(CommonUtilities.containsTag(edit_name.getText().toString())) {
			edit_name.requestFocus();
			edit_name.setError("Tags not allowed in name");
			return false;
		}else if(CommonUtilities.checkForUrl(edit_name.getText().toString())){

			edit_name.requestFocus();
			edit_name.setError("URL links are not allowed");
			return false;
		}
		else {
			if (edit_address.getText().toString().trim().equalsIgnoreCase("") || edit_address.getText().toString().trim().equalsIgnoreCase(null) || edit_address.getText().toString().length() < 2) {
				edit_address.requestFocus();
				edit_address.setError("Please enter address");
				return false;
			}
			else if(CommonUtilities.containsTag(edit_address.getText().toString())) {
				edit_address.requestFocus();
				edit_address.setError("Tags not allowed in address");
				return false;
			}else if(CommonUtilities.checkForUrl(edit_address.getText().toString())){

				edit_address.requestFocus();
				edit_address.setError("URL links are not allowed");
				return false;
			}
			else {
				if (edit_town.getText().toString().trim().equalsIgnoreCase("") || edit_town.getText().toString().trim().equalsIgnoreCase(null) || edit_town.getText().toString().length() < 2) {
					edit_town.requestFocus();
					edit_town.setError("Please enter town");
					return false;
				}
				else if(CommonUtilities.containsTag(edit_town.getText().toString())) {
					edit_town.requestFocus();
					edit_town.setError("Tags not allowed in town");
					return false;
				}else if(CommonUtilities.checkForUrl(edit_town.getText().toString())){

					edit_town.requestFocus();
					edit_town.setError("URL links are not allowed");
					return false;
				}
				else {
					// Pincode length is taken untrimmed and must exceed 5: "12345" is rejected as
					// invalid, "123456" goes on to the tag and URL checks.
					if (edit_pinCode.getText().toString().equalsIgnoreCase("") || edit_pinCode.getText().toString().trim().equalsIgnoreCase(null)) {
						edit_pinCode.requestFocus();
						edit_pinCode.setError("Please enter pincode");
						return false;
					} else if (edit_pinCode.getText().toString().length() <= 5) {
						edit_pinCode.requestFocus();
						edit_pinCode.setError("Please enter a valid pincode");
						return false;
					}
					else if(CommonUtilities.containsTag(edit_pinCode.getText().toString())) {
						edit_pinCode.requestFocus();
						edit_pinCode.setError("Tags not allowed in pincode");
						return false;
					}else if(CommonUtilities.checkForUrl(edit_pinCode.getText().toString())){

						edit_pinCode.requestFocus();
						edit_pinCode.setError("URL links are not allowed");
						return false;
					}
					else {
						// A state that is blank after trimming fails here with "Please enter
						// state".
						if (edit_state.getText().toString().trim().equalsIgnoreCase("") || edit_pinCode.getText().toString().trim().equalsIgnoreCase(null) || edit_pinCode.getText().toString().length() < 2) {
							edit_state.requestFocus();
							edit_state.setError("Please enter state");
							return false;
						}
						else if(CommonUtilities.containsTag(edit_state.getText().toString())) {
							edit_state.requestFocus();
							edit_state.setError("Tags not allowed in state");
							return false;
						}else if(CommonUtilities.checkForUrl(edit_state.getText().toString())){

							edit_state.requestFocus();
							edit_state.setError("URL links are not allowed");
							return false;
						}
						else {
							if (edit_mobile.getText().toString().trim().equalsIgnoreCase("") || edit_mobile.getText().toString().trim().equalsIgnoreCase(null)) {
								edit_mobile.requestFocus();
								edit_mobile.setError("Please enter mobile number");
								return false;
							} else if (edit_mobile.getText().toString().trim().length() < 6 || edit_mobile.getText().toString().trim().length() > 12) {
								edit_mobile.requestFocus();
								edit_mobile.setError("Please enter a valid mobile number");
								return false;
							}
							else if(CommonUtilities.containsTag(edit_mobile.getText().toString())) {
								edit_mobile.requestFocus();
								edit_mobile.setError("Tags not allowed in mobile");
								return false;
							}else if(CommonUtilities.checkForUrl(edit_mobile.getText().toString())){

								edit_mobile.requestFocus();
								edit_mobile.setError("URL links are not allowed");
								return false;
							}
							else {
								// Once every field passes, the result depends on the first image
								// path; without it a toast asks for the documents and false is
								// returned.
								if(imgFile1 != "" && imgFile1 != null){
									return true;
								}else{
									CommonUtilities.customMessage(getApplicationContext(),"Please upload KYC documents");
									return false;
								}
							}

						}
					}
				}
			}
		}
	}

	/**
	 * Each field has its own Editable, so matching s's hashCode against each field's text finds
	 * the one being edited, and its error is removed as soon as the user types.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		if (edit_name.getText().hashCode() == s.hashCode()) {
			edit_name.setError(null);
		} else if (edit_address.getText().hashCode() == s.hashCode()) {
			edit_address.setError(null);
		} else if (edit_town.getText().hashCode() == s.hashCode()) {
			edit_town.setError(null);
		} else if (edit_pinCode.getText().hashCode() == s.hashCode()) {
			edit_pinCode.setError(null);
		} else if (edit_state.getText().hashCode() == s.hashCode()) {
			edit_state.setError(null);
		} else if (edit_mobile.getText().hashCode() == s.hashCode()) {
			edit_mobile.setError(null);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * Clearing the static path keeps a later instance of this screen from picking up this image in
	 * onResume.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		CustomCameraActivity.contestImgPath = "";
		CommonUtilities.hideKeyboard(PersonalDetailsActivity.this);
		finish();
	}

	/**
	 * The toolbar back arrow sets the shared path to null rather than ""; onResume checks for null
	 * before using it.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				CommonUtilities.hideKeyboard(PersonalDetailsActivity.this);
				CustomCameraActivity.contestImgPath=null;
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}

	}

	/**
	 * Called through KycInterface by the OTP dialog. Forwards the form, amounts and bank values to
	 * RedeemAccountDetailsActivity. The dialing code loses its plus sign ("+91" becomes "91").
	 * kycDocInfo is the first slot's label text.
	 */
	@Override
	public void onNextResult() {
		Intent returnIntent = new Intent(PersonalDetailsActivity.this, RedeemAccountDetailsActivity.class);
		returnIntent.putExtra("nameInfo", edit_name.getText().toString());
		returnIntent.putExtra("addressInfo", edit_address.getText().toString());
		returnIntent.putExtra("townInfo", edit_town.getText().toString());
		returnIntent.putExtra("pincodeInfo", edit_pinCode.getText().toString());
		returnIntent.putExtra("stateInfo", edit_state.getText().toString());
		returnIntent.putExtra("mobileInfo", edit_mobile.getText().toString());
		returnIntent.putExtra("ext", plus.getText().toString().replaceAll("\\+", ""));
		returnIntent.putExtra("kycDocInfo", txt_UserImage.getText().toString());
		returnIntent.putExtra("userName", CommonUtilities.getStringFromPref(PersonalDetailsActivity.this, "mUserName"));
		returnIntent.putExtra("totalAmt", totalAmt);
		returnIntent.putExtra("balanceAmt", balanceAmt);
		returnIntent.putExtra("userId", CommonUtilities.getStringFromPref(PersonalDetailsActivity.this, "mUserId"));
		returnIntent.putExtra("acc_no", acc_no);
		returnIntent.putExtra("bankName", bankName);
		returnIntent.putExtra("ifscCode", ifscCode);
		returnIntent.putExtra("branchName", branchName);
		returnIntent.putExtra("imgFile1", imgFile1);

		// The second path is added only when a second image exists, so the next screen can test
		// for the extra's presence.
		if (imgFile2.trim().length() > 0) {
			returnIntent.putExtra("imgFile2", imgFile2);
		}
		returnIntent.putExtra("branchName", branchName);
		returnIntent.putExtra("isContestClicked", "1");
		// Cleared before leaving so returning here does not re-add the last image.
		CustomCameraActivity.contestImgPath = "";
		startActivity(returnIntent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	/**
	 * Called through KycInterface by the OTP dialog; starts the background multipart upload.
	 */
	@Override
	public void onSubmitResult() {
		callKycSubmission();
	}

	/**
	 * Closes the picker if it is still open. The value passed as country becomes the "+" dialing
	 * text and the one passed as code picks the flag.
	 */
	@Override
	public void onCountryCodeSelected(String country, String code, int position) {
		if(countryCodesDialog != null && countryCodesDialog.isShowing()) {
			countryCodesDialog.dismiss();
		}
		flagText.setText(CommonUtilities.getCountryFlag(code));
		plus.setText("+"+country);
		Log.d(getClass().getSimpleName(), "onCountryCodeSelected: ");
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Listens for the in-app action that tells this screen to close.
	 */
	private void initBroadCastReceiver() {
		IntentFilter intentfilter = new IntentFilter();
		intentfilter.addAction("com.bridanix.activity.PersonalDetailsActivity");
		// Finishes this screen when it receives action
		// "com.bridanix.activity.PersonalDetailsActivity" with the extra "action" set to
		// "finish".
		redeemMoneyReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, android.content.Intent intent) {

				if (intent.getAction().equalsIgnoreCase("com.bridanix.activity.PersonalDetailsActivity") && intent.getStringExtra(CONSTANT_ACTION).equalsIgnoreCase("finish")) {
					finish();
				}
			}

		};

		// Registered as not exported, so only broadcasts from this app reach it. It is
		// unregistered in onDestroy.
		this.registerReceiver(redeemMoneyReceiver, intentfilter, Context.RECEIVER_NOT_EXPORTED);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initBroadCastReceiver.
		unregisterReceiver(redeemMoneyReceiver);
		// Cancels requests tagged with the list built in initValues.
		CommonUtilities.cancelRequest(arryListTags);
		if (photoDialog != null && (!photoDialog.isShowing())) {
			photoDialog.show();
		} else if (photoDialog != null) {
			photoDialog.dismiss();
		}
	}

	/**
	 * Inner, non-static AsyncTask, so onPostExecute writes straight into the activity's fields and
	 * views on the main thread. Used here only for the "amountDetails" prefill.
	 */
	public class CustomDownLoadData extends AsyncTask<String, Void, String> {

		private URLConnection ucon = null;
		private Activity activity;
		private String callbackfn;

		public CustomDownLoadData(Activity activity, String callback) {
			this.activity = activity;
			this.callbackfn = callback;
		}

		/**
		 * Downloads the URL in params[0] as UTF-8 text, adding "\n" after each line. Returns ""
		 * when offline or on any exception, which makes onPostExecute skip processing.
		 */
		@Override
		protected String doInBackground(String... params) {


			String result = "";

			try {
				if (CommonUtilities.isNetworkConnection(activity)) {
					URL url = new URL(params[0]);
					// Overwrites the constructor's callback name with params[1], so the execute
					// arguments decide how the result is handled.
					callbackfn = params[1];
					ucon = url.openConnection();
					ucon.setRequestProperty("Content-Language", "en-US");
					ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					ucon.setRequestProperty("Connection", "Keep-Alive");
					// try-with-resources closes the stream even if reading fails midway.
					try (InputStream is = ucon.getInputStream()) {
					BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
					StringBuilder sb = new StringBuilder();
					String line = null;
					while ((line = reader.readLine()) != null) {

						sb.append(line + "\n");
					}

					result = sb.toString();
					}
				}
			} catch (Exception e) {
			}

			return result;

		}

		@Override
		public void onPostExecute(String result) {
			// Blank results from offline or failed requests are ignored, leaving the form empty
			// for manual entry.
			if (result != null && result.trim().length() > 0) {

				if (callbackfn.equalsIgnoreCase("amountDetails")) {


					try {
						JSONObject jsonResult = new JSONObject(result);
						// Every element of "results" is applied in turn, so with several entries
						// the last one's values win. getString throws when a key is missing, which
						// ends the loop and keeps only the values set before that key.
						JSONArray objectArray = jsonResult.getJSONArray("results");
						for (int i = 0; i < objectArray.length(); i++) {
							JSONObject obj = objectArray.getJSONObject(i);
							totalAmt = obj.getString("totalAmt");
							balanceAmt = obj.getString("balanceAmt");
							if (obj.getString("name") != null && obj.getString("name") != "") {
								edit_name.setText(obj.getString("name"));
							}

							if (obj.getString("mobileNo") != null && obj.getString("mobileNo") != "") {
								edit_mobile.setText(obj.getString("mobileNo"));
							}

							// ext and countryCode must be non-blank after trimming; an ext of "91"
							// shows as "+91".
							if (obj.getString("ext") != null && obj.getString("ext").trim().length() > 0) {
								plus.setText("+" + obj.getString("ext"));
							}
							if (obj.getString("countryCode") != null && obj.getString("countryCode").trim().length() > 0) {
								flagText.setText(CommonUtilities.getCountryFlag(obj.getString("countryCode")));
								countryCode = obj.getString("countryCode");
							}

							if (obj.getString("acc_no") != null && obj.getString("acc_no") != "") {
								acc_no = obj.getString("acc_no");
							}

							if (obj.getString("bankName") != null && obj.getString("bankName") != "") {
								bankName = obj.getString("bankName");
							}

							if (obj.getString("ifscCode") != null && obj.getString("ifscCode") != "") {
								ifscCode = obj.getString("ifscCode");
							}
							if (obj.getString("address") != null && obj.getString("address") != "") {
								edit_address.setText(obj.getString("address"));
							}
							if (obj.getString("town") != null && obj.getString("town") != "") {
								edit_town.setText(obj.getString("town"));
							}
							if (obj.getString("pincode") != null && obj.getString("pincode") != "") {
								edit_pinCode.setText(obj.getString("pincode"));
							}
							if (obj.getString("state") != null && obj.getString("state") != "") {
								edit_state.setText(obj.getString("state"));
							}

							// Taken without any emptiness check, unlike the other fields.
							branchName = obj.getString("branchName");

						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}

		}
	}

	/**
	 * Shows the given bitmap full size in a title-less dialog with a transparent background and
	 * the shared dialog animation.
	 */
	public void showImageDialog(Activity activity, BitmapDrawable bitmapDrawable) {

		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_image, null));
		ImageView image = dialog.findViewById(R.id.image);
		image.setImageBitmap(bitmapDrawable.getBitmap());
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.windowAnimations = R.style.dialog_animation;
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	/**
	 * The return path from CustomCameraActivity: a non-empty static contestImgPath means an image
	 * was just prepared. isAddMore decides which slot receives it and its bitmap. With nothing
	 * new, an empty first slot blanks its label.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if (CustomCameraActivity.contestImgPath != null && CustomCameraActivity.contestImgPath.trim().length() > 0) {

			if (HomeActivity.username != "") {
				txt_UserImage.setVisibility(View.GONE);
				txt_UserImage1.setVisibility(View.GONE);
				findViewById(R.id.imgMore1).setVisibility(View.VISIBLE);
				// Second slot: if the first label contains "_2.jpg", this image is labelled
				// "_1.jpg", otherwise "_2.jpg". With a saved user name "user" and a first label
				// "user_1.jpg", the new image is shown as "user_2.jpg".
				if (isAddMore) {
					imgFile2 = CustomCameraActivity.contestImgPath;
					bitmapDrawable2 = CustomCameraActivity.bitmapDrawable;
					image2.setImageBitmap(bitmapDrawable2.getBitmap());
					image2.setVisibility(View.VISIBLE);
					if (txt_UserImage.getText().toString().trim().length() > 0 && txt_UserImage.getText().toString().contains("_2.jpg")) {
						findViewById(R.id.imgMore2).setVisibility(View.VISIBLE);
						txt_UserImage1.setText(CommonUtilities.getStringFromPref(PersonalDetailsActivity.this, "mUserName") + "_1.jpg");
					} else {
						findViewById(R.id.imgMore2).setVisibility(View.VISIBLE);
						txt_UserImage1.setText(CommonUtilities.getStringFromPref(PersonalDetailsActivity.this, "mUserName") + "_2.jpg");
					}

				} else {

					// First slot: shows the image container, and if the second slot is empty turns
					// its label into the green "Add more" link; the new image's label uses the
					// "_1.jpg" suffix.
					findViewById(R.id.linearImgText).setVisibility(View.VISIBLE);
					txt_UserImage.setVisibility(View.GONE);
					txt_UserImage1.setVisibility(View.GONE);
					findViewById(R.id.imgMore1).setVisibility(View.VISIBLE);
					if (imgFile2.equalsIgnoreCase("") && imgFile2.trim().length() <= 0) {
						txt_UserImage1.setText(Html.fromHtml("<font color=#44a512><u>Add more</u></font>"));
					}
					imgFile1 = CustomCameraActivity.contestImgPath;
					bitmapDrawable1 = CustomCameraActivity.bitmapDrawable;
					image1.setImageBitmap(bitmapDrawable1.getBitmap());
					image1.setVisibility(View.VISIBLE);
					txt_UserImage.setText(CommonUtilities.getStringFromPref(PersonalDetailsActivity.this, "mUserName") + "_1.jpg");
				}

			}
		} else {
			if (imgFile1.trim().length() <= 0) {
				txt_UserImage.setText("");
			}
		}
	}

	/**
	 * Any open photo dialog is dismissed and dropped first. Gallery results are resolved to a file
	 * path and camera results use photoUrlFile. Either way the path goes to CustomCameraActivity
	 * with page "reedem", whose result onResume later picks up.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (photoDialog != null && photoDialog.isShowing()) {
			photoDialog.dismiss();
			photoDialog = null;
		}
		if ((requestCode == GALERY_PIC_REQUEST)) {
			if (resultCode == Activity.RESULT_OK) {
				Intent intent = new Intent(PersonalDetailsActivity.this,
						CustomCameraActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("screen", "category");
				String imgDecodableString = "";
				Uri selectedImageUri = data.getData();

				// URIs from the Google Photos content provider are turned into a local path by
				// CommonUtilities; other URIs are handled below.
				if (selectedImageUri != null && selectedImageUri.toString().contains("content://com.google.android.apps.photos.contentprovider")) {

					imgDecodableString = CommonUtilities.getImagePathFromInputStreamUri(getBaseContext(), selectedImageUri);
					bundle.putString("uploadVia", "KG");
					bundle.putString("url", imgDecodableString);
					bundle.putString("retakewrong", "rw");

				} else if (selectedImageUri != null && (!selectedImageUri.getPath().toLowerCase().contains("picasa"))) {
					// Queries the MediaStore DATA column. A non-string value gives a null path,
					// and a null cursor falls back to the URI's own path.
					String[] filePathColumn = {MediaStore.Images.Media.DATA};

					// Get the cursor
					Cursor cursor = getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);

					if (cursor != null) {
						cursor.moveToFirst();
						int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
						int type = cursor.getType(columnIndex);
						if (type == Cursor.FIELD_TYPE_STRING) {
							imgDecodableString = cursor.getString(columnIndex);
						} else {
							imgDecodableString = null;
						}
						cursor.close();
					} else {
						imgDecodableString = selectedImageUri.getPath();
					}

					bundle.putString("uploadVia", "KG");
					bundle.putString("url", imgDecodableString);
					bundle.putString("retakewrong", "rw");
				}
				bundle.putString("page", "reedem");
				// A null URI or one whose path contains "picasa" only shows a toast, so
				// CustomCameraActivity is not started.
				if ((selectedImageUri == null) || (selectedImageUri.getPath().toLowerCase().contains("picasa"))) {
					Toast.makeText(getBaseContext(), "Unable to Load Image", Toast.LENGTH_LONG).show();
				} else {
					intent.putExtras(bundle);
					startActivity(intent);
				}
			}
		} else if (requestCode == CAMERA_PIC_REQUEST) {
			if (resultCode == Activity.RESULT_OK) {

				try {

					Intent intent = new Intent(this, CustomCameraActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("screen", "category");
					bundle.putString("uploadVia", "C");
					bundle.putString("page", "reedem");
					// The capture was written into photoUrlFile by the camera app, so its path is
					// sent with uploadVia "C" to mark a camera source.
					Uri theImageUri = Uri.fromFile(photoUrlFile);
					bundle.putString("url", theImageUri.getPath());
					intent.putExtras(bundle);

					startActivity(intent);
				} catch (Exception e) {
					Log.e(getClass().getSimpleName(), e.getMessage());
				}
			}
		}
	}

	/**
	 * Returns the DATA column of the first row for the URI; getColumnIndexOrThrow throws
	 * IllegalArgumentException when that column is absent.
	 */
	public String getRealPathFromURI(Uri contentUri) {
		String[] proj = {MediaStore.Images.Media.DATA};
		Cursor cursor = managedQuery(contentUri, proj, null, null, null);
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}


	/**
	 * Builds a new dialog on each call and keeps it in photoDialog so onActivityResult,
	 * onSaveInstanceState and onDestroy can reach it.
	 */
	private void showPhotoSelectionDialog() {
		photoDialog = new PhotoSelectDialog(PersonalDetailsActivity.this, photoInterfacelistener, "UPLOAD KYC");
		photoDialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		WindowManager.LayoutParams lp = photoDialog.getWindow().getAttributes();
		lp.windowAnimations = R.style.dialog_animation;
		if (!photoDialog.isShowing()) {
			photoDialog.show();
		}
	}

	/**
	 * Handles the photo dialog's two choices. Gallery needs READ_MEDIA_IMAGES and otherwise goes
	 * through requestStoragePermission. The camera choice opens CameraActivity only when CAMERA
	 * and READ_MEDIA_IMAGES are both granted. Otherwise requestCameraPermission runs, and on
	 * success it uses the system camera through cameraIntent.
	 */
	private void initUploadPhotoListener() {

		photoInterfacelistener = new UploadPhotoInterface() {

			@Override
			public void openPhotosGallery() {

				if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES)!= PackageManager.PERMISSION_GRANTED){
					requestStoragePermission();
				}else{
					galleryOpen();
				}
			}

			@Override
			public void openCamera() {

				if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED  || ContextCompat.checkSelfPermission(getBaseContext(),Manifest.permission.READ_MEDIA_IMAGES ) != PackageManager.PERMISSION_GRANTED){
					requestCameraPermission();
				}else{

					Intent intent = new Intent(PersonalDetailsActivity.this, CameraActivity.class);
					intent.putExtra("PersonalDetails", "1111");
					intent.putExtra("page", "reedem");
					intent.putExtra("PersonalDetailsretake", "pdr");
					intent.putExtra("screen", "category");
					intent.putExtra("uploadVia", "C");
					startActivity(intent);
				}
			}
		};

	}

	/**
	 * Runs on the background thread of callKycSubmission. Sends the form as JSON in the "data"
	 * header, with the images as multipart parts fileUpload1 and fileUpload2 (the second only when
	 * present). Returns the response body, or null on any exception.
	 */
	private String uploadKycDetails() {

		File imageFile1 = null;

		File imageFile2 = null;

		imageFile1 = new File(imgFile1);

		if (!imgFile2.equalsIgnoreCase("") && imgFile2.trim().length() > 0) {
			imageFile2 = new File(imgFile2);

		}

		String postUrl = getString(R.string.mshost) + "/android/userphotos.aspx";

		try {

			JSONObject kycData = new JSONObject();

			kycData.put("apikey", apikey);

			kycData.put("user_id", CommonUtilities.getStringFromPref(PersonalDetailsActivity.this, "mUserId"));

			kycData.put("user_name", CommonUtilities.getStringFromPref(PersonalDetailsActivity.this, "mUserName"));


			kycData.put("name", edit_name.getText().toString());

			kycData.put("address", edit_address.getText().toString());
			kycData.put("town", edit_town.getText().toString());
			kycData.put("pincode", edit_pinCode.getText().toString());
			kycData.put("state", edit_state.getText().toString());
			kycData.put("mobileNo", edit_mobile.getText().toString());
			kycData.put("ext", plus.getText().toString().replaceAll("\\+", ""));
			kycData.put("currentVersion", currentVersion);
			kycData.put("kycDoc", ".jpg");

			// typeOfUser was stored from the OTP response in isShowOtp, so that call must have
			// succeeded before an upload.
			kycData.put("type", typeOfUser);

			if (!imgFile2.equalsIgnoreCase("") && imgFile2.trim().length() > 0) {
				kycData.put("kycImage2", ".jpg");
			} else {
				kycData.put("kycImage2", "");
			}

			// Bank keys go out empty and amount as "0"; the bank values loaded by the prefill
			// request are not sent from here.
			kycData.put("acc_no", "");
			kycData.put("bankName", "");
			kycData.put("ifscCode", "");
			kycData.put("amount", "0");
			kycData.put("branchName", "");
			kycData.put("platform", "A");

			HttpClient httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(postUrl);

			httpPost.setHeader("data", kycData.toString());

			httpPost.setHeader("multiImageKyc", "1");

			// These FileBody locals shadow the path fields of the same names for the rest of the
			// try block.
			FileBody imgFile1 = null;

			FileBody imgFile2 = null;

			imgFile1 = new FileBody(imageFile1);

			if (imageFile2 != null)
				imgFile2 = new FileBody(imageFile2);

			MultipartEntity multipartEntity = new MultipartEntity();

			multipartEntity.addPart("fileUpload1", imgFile1);

			if (imageFile2 != null) {
				multipartEntity.addPart("fileUpload2", imgFile2);

			}

			httpPost.setEntity(multipartEntity);

			HttpResponse response = null;

			response = httpClient.execute(httpPost);

			return EntityUtils.toString(response.getEntity());

		} catch (Exception ex) {

			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}

			// Both branches show the same retry message, and the method then returns null, which
			// makes the JSON parse in callKycSubmission throw and show its own message.
			if (ex.getMessage() != null && ex
					.getMessage()
					.contains("issuing")) {

				CommonUtilities.customMessageLong(PersonalDetailsActivity.this,"Please try again");
			} else {
				CommonUtilities.customMessageLong(PersonalDetailsActivity.this,  "Please try again");

			}
		}

		return null;

	}

	/**
	 * Appends a red asterisk after the label; the span covers only the asterisk. For "ID Proof "
	 * (length 9) it spans [9, 10).
	 */
	public SpannableStringBuilder getAstrickString(String label) {
		SpannableStringBuilder currStr = new SpannableStringBuilder();
		currStr.append(label);
		int start = currStr.length();
		currStr.append("*");
		int end = currStr.length();
		currStr.setSpan(new ForegroundColorSpan(Color.RED), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return currStr;
	}

	/**
	 * Shows a progress dialog and posts the mobile number, the dialing code without "+" and the
	 * app details to kycOtpShow. On success "1" the message and type are stored. Type "2" only
	 * shows the message, any other type opens the OTP dialog with the given mode, and a missing
	 * type does nothing.
	 */
	private void isShowOtp(String signUp) {

		final JSONObject requestData = new JSONObject();
		progressDialog = ProgressDialog.show(PersonalDetailsActivity.this, "", "Please wait...");
		try {
			requestData.put("apiKey", apikey);
			requestData.put("userId", CommonUtilities.getStringFromPref(getBaseContext(), "mUserId"));
			requestData.put("mobileNo", edit_mobile.getText().toString());
			requestData.put("appVersion", CommonUtilities.getAppVersionNumber(PersonalDetailsActivity.this));
			requestData.put("ext", plus.getText().toString().replaceAll("\\+",""));

			Retrofit retrofit = RetrofitInstance.getRetrofitInstance(PersonalDetailsActivity.this);
			BridanixService service = retrofit.create(BridanixService.class);
			Call<JsonElement> responseCall = service.kycOtpShow(requestData.toString());
			responseCall.enqueue(new Callback<JsonElement>() {
				@Override
				public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

					// The progress dialog is closed before parsing, so a failed parse or an
					// unsuccessful code leaves no indicator and no message.
					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
					}

					try {

						if (response.body() != null) {

							JSONObject jsonResult = new JSONObject(response.body().toString());
							String code = jsonResult.getString("success");

							if (code.equalsIgnoreCase("1")) {
								if (jsonResult.has("message"))
									messageOtp = jsonResult.getString("message");

								if (jsonResult.has("type")) {
									typeOfUser = jsonResult.getString("type");
									if (typeOfUser.equalsIgnoreCase("2")) {
										CommonUtilities.customMessageLong(getBaseContext(), messageOtp);
									} else {
										// Unlike the request body, the dialing code handed to the
										// dialog keeps its leading "+".
										sendToOtpVerification(PersonalDetailsActivity.this, edit_mobile.getText().toString(), signUp, messageOtp, plus.getText().toString(),countryCode);
									}
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(Call<JsonElement> call, Throwable t) {

					Log.e("Error on fail", t.toString());
					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					CommonUtilities.customMessage(getBaseContext(), "Something went wrong, Please try again.");

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Links the dialog back to this activity through setKycInterface so it can call onNextResult
	 * or onSubmitResult, then shows it with pan-style keyboard handling.
	 */
	private void sendToOtpVerification(Activity activity, String mobileNo, String signUp, String message,String ext,String countryCode) {
		OtpVerificationDialog otpVerificationDialog = new OtpVerificationDialog(activity, mobileNo, signUp, message, ext,countryCode);
		otpVerificationDialog.setKycInterface(PersonalDetailsActivity.this);
		WindowManager.LayoutParams lp = otpVerificationDialog.getWindow().getAttributes();
		lp.windowAnimations = R.style.dialog_animation;
		otpVerificationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		otpVerificationDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		if (!otpVerificationDialog.isShowing()) {
			otpVerificationDialog.show();
		}
	}

	/**
	 * Wraps uploadKycDetails in an AsyncTask with a progress dialog. The result carries one or
	 * more entries. A "Success" clears the shared image path, shows the server message, broadcasts
	 * to the chat or profile screen depending on isFromChat, and finishes.
	 */
	private void callKycSubmission() {
		new AsyncTask<Void, Void, String>() {

			@Override
			protected void onPreExecute() {
				try {
					progressDialog = ProgressDialog.show(PersonalDetailsActivity.this, "", "Please wait...");
				} catch (Exception e) {
					Log.d(getClass().getSimpleName(), "Exception " + e.getMessage());
				}
			}

			@Override
			protected String doInBackground(Void... params) {
				return uploadKycDetails();

			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				try {

					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					// A null or non-JSON result throws here and lands in the catch, which shows
					// "Please try again.".
					JSONObject jObjResults = new JSONObject(result);

					JSONArray arr = jObjResults.getJSONArray("results");

					for (int i = 0; i < arr.length(); i++) {
						JSONObject jObj = arr.getJSONObject(i);
						String postResult = jObj.getString("post_result");

						// messageOtp is reused to hold the submission's message, replacing the one
						// from the OTP step.
						if (jObj.has("message"))
							messageOtp = jObj.getString("message");

						if (postResult.equalsIgnoreCase("Success")) {
							CustomCameraActivity.contestImgPath = "";
							CommonUtilities.customMessageLong(getApplicationContext(),messageOtp);
							if (isFromChat != null && isFromChat.equalsIgnoreCase("1")) {
								Intent intent = new Intent("com.bridanix.activity.ChatWindowActivity");
								intent.putExtra(CONSTANT_ACTION, "1");
								intent.putExtra("chatKyc", "1");
								sendBroadcast(intent);
							}
							if (isFromChat != null && isFromChat.equalsIgnoreCase("0")) {
								Intent intent1 = new Intent("com.bridanix.Fragments.ProfileFragment");
								intent1.putExtra(CONSTANT_ACTION, "2");
								sendBroadcast(intent1);
							}
							finish();

						} else {
							if (progressDialog != null && progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
							// Failures whose result text contains "Duplicate" get a specific
							// message; other failures only close the progress dialog.
							if (postResult.contains("Duplicate")) {
								CommonUtilities.customMessage(getBaseContext(), "Details already exists.");
							}
						}
					}
				} catch (Exception e) {
					CommonUtilities.customMessage(getBaseContext(), "Please try again.");
				}
			}
		}.execute();
	}

	/**
	 * Opens the system picker for external images; the choice comes back to onActivityResult under
	 * GALERY_PIC_REQUEST.
	 */
	private void galleryOpen() {
		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(photoPickerIntent, GALERY_PIC_REQUEST);
	}

	/**
	 * Picks the capture file so a second image does not overwrite the first. In second-slot mode
	 * with a first path containing "Kyc.jpg" it uses "Kyc2.jpg", and otherwise "Kyc.jpg". The file
	 * is shared through a FileProvider whose authority is the package name plus ".provider".
	 */
	public void cameraIntent() {
		if (isAddMore) {
			if (imgFile1.trim().length() > 0 && imgFile1.contains("Kyc.jpg")) {
				photoUrlFile = new File(getExternalFilesDir(null).getPath(), "Kyc2.jpg");
			} else {
				photoUrlFile = new File(getExternalFilesDir(null).getPath(), "Kyc.jpg");
			}

		} else {
			photoUrlFile = new File(getExternalFilesDir(null).getPath(), "Kyc.jpg");
		}
		Intent intent = new Intent(
				android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
		Uri photoURI = FileProvider.getUriForFile(getBaseContext(), getApplicationContext().getPackageName() + ".provider",
				photoUrlFile);
		intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoURI);
		startActivityForResult(intent, CAMERA_PIC_REQUEST);
	}

	/**
	 * Asks for CAMERA, plus WRITE_EXTERNAL_STORAGE below Android 13, and opens the system camera
	 * when all are granted. On permanent denial it shows one explanation dialog: the combined one
	 * only when the first two denials are both permanent, or the one for the single denied
	 * permission.
	 */
	private void requestCameraPermission() {
		Dexter.withActivity(PersonalDetailsActivity.this)
				.withPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.CAMERA} : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
				.withListener(new MultiplePermissionsListener() {
					@Override
					public void onPermissionsChecked(MultiplePermissionsReport report) {

						if (report.areAllPermissionsGranted()) {
							cameraIntent();
						}
						// check for permanent denial of any permission

						if (report.isAnyPermissionPermanentlyDenied()) {
							if (report.getDeniedPermissionResponses().size() > 1) {
								if (report.getDeniedPermissionResponses().get(0).isPermanentlyDenied() && report.getDeniedPermissionResponses().get(1).isPermanentlyDenied()) {
									showAlertDialog("PERMISSION DENIED", getResources().getString(R.string.bothPermission));

								}
							} else {
								for (int i = 0; i < report.getDeniedPermissionResponses().size(); i++) {
									if (report.getDeniedPermissionResponses().get(i).getPermissionName().equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
										if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
											showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));
											break;
										}
									} else {
										if (report.getDeniedPermissionResponses().get(i).isPermanentlyDenied()) {
											showAlertDialog("CAMERA PERMISSION DENIED", getResources().getString(R.string.cameraPermission));
											break;
										}
									}
								}
							}
						}
					}

					@Override
					public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
						// Continues the request without showing a rationale, so the system prompt
						// appears straight away.
						token.continuePermissionRequest();
					}

				}).withErrorListener(error -> Toast.makeText(getApplicationContext(), "Error occurred while getting permission. ", Toast.LENGTH_SHORT).show())
				.onSameThread()
				.check();
	}

	/**
	 * Asks for READ_MEDIA_IMAGES on Android 13 and later, READ_EXTERNAL_STORAGE before that. A
	 * grant opens the gallery, and a permanent denial shows an explanation dialog.
	 */
	private void requestStoragePermission() {

		Dexter.withActivity(this).withPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)
				.withListener(new PermissionListener() {
					@Override
					public void onPermissionGranted(PermissionGrantedResponse permissions) {
						galleryOpen();

					}

					@Override
					public void onPermissionDenied(PermissionDeniedResponse response) {
						if (response.isPermanentlyDenied()) {

							showAlertDialog("STORAGE PERMISSION DENIED", getResources().getString(R.string.storagePermission));
						}
					}

					@Override
					public void onPermissionRationaleShouldBeShown(PermissionRequest permissions, PermissionToken token) {
						token.continuePermissionRequest();

					}

				}).check();

	}

	/**
	 * Shows the explanation in a LocationDialog opened in "permission" mode with a single "Ok"
	 * button.
	 */
	private void showAlertDialog(String aletTitle, String defaultMessage) {

		LocationDialog customDialog = new LocationDialog(PersonalDetailsActivity.this, defaultMessage, aletTitle, "Ok", "permission");

		customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		customDialog.show();
	}

	/**
	 * This activity serves as both the context and the CountryCodeListener; the dialog is kept in
	 * a field so onCountryCodeSelected can dismiss it.
	 */
	private void showCountryCodeDialog() {
		countryCodesDialog = new CountryCodesDialog(PersonalDetailsActivity.this,PersonalDetailsActivity.this);
		WindowManager.LayoutParams lp = countryCodesDialog.getWindow().getAttributes();
		lp.windowAnimations = R.style.dialog_animation;
		countryCodesDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		countryCodesDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		if (!countryCodesDialog.isShowing()) {
			countryCodesDialog.show();
		}
	}

	/**
	 * Records in the saved state that the photo dialog was open and dismisses it while the
	 * activity's state is being saved.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (photoDialog != null && photoDialog.isShowing()) {
			isPhotoDialogShowing = true;
			outState.putBoolean("isPhotoDialogShowing", true);
			photoDialog.dismiss();
		}
	}

	/**
	 * Empty, as is onTextChanged; only afterTextChanged of TextWatcher is used.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}
}
