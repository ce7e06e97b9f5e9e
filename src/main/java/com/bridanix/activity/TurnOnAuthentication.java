package com.bridanix.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.utility.CommonUtilities;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that asks the user to turn on two-factor authentication and sends the request to the
 * server. After a confirmed success it opens the "on" screen; the back paths lead to the "off"
 * screen.
 */
public class TurnOnAuthentication extends BridaNixAppActivity implements
		View.OnClickListener {

	private Button btn_turnOn;
	private TextView txt_content;
	private ImageView img_back;
	private Bundle bundle;
	public String strTwoFa = "1";
	private Dialog dialog1;
	public String newUser ="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

 		// Pads the content root by the status and navigation bar insets so the layout is not drawn
 		// under the system bars.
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

		setContentView(R.layout.activity_turn_on_authentication);

		initializeViews();
		setListener();
		getIntentData();

		// These lambdas replace the listeners that setListener() just set to this activity.
		// Because they come later, they win and onClick() is never reached for these views. Swap
		// the order and both buttons do nothing.
		btn_turnOn.setOnClickListener(v -> {
			turnOnAuthentication();
		});

		img_back.setOnClickListener(v -> {
			// Opens the "off" screen on top without finishing this one.
			Intent intent = new Intent(TurnOnAuthentication.this,Authentication2FaOffActivity.class);
			startActivity(intent);
		});
	}

	private void getIntentData() {
		bundle=getIntent().getExtras();
		if(bundle!=null){
			if(bundle.getString("mUserName")!=null) {
				newUser = bundle.getString("mUserName");
			}
		}
		 // The name shown always comes from the stored "mUserName" preference, wrapped as
		 // "(name)?". A stored "abc" gives "(abc)?", 6 characters, so the span below covers
		 // 87..93.
		 newUser = "("+CommonUtilities.getStringFromPref(getBaseContext(),
				"mUserName")+")"+"?";
		// The fixed text before newUser is 87 characters, counting both '\n'. The span starts
		// where newUser does, so rewording the text needs no other change.
		String str = "You are done! Do you want to turn ON\n2-Factor Authentication for your\nBridaNix account "+newUser;
		SpannableString spannable = new SpannableString(str);
		// Highlight the user name, which starts right after the fixed prefix
		spannable.setSpan(new ForegroundColorSpan(Color.BLACK), str.length() - newUser.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		txt_content.setText(spannable);
	}

	private void initializeViews() {
		btn_turnOn = findViewById(R.id.btn_turnOn);
		txt_content = findViewById(R.id.txt_content);
		img_back = findViewById(R.id.img_back);

	}

	@Override
	public void onClick(View view) {

	}

	private void setListener() {
		btn_turnOn.setOnClickListener(this);
		img_back.setOnClickListener(this);
	}

	/**
	 * Builds the same dialog as a successful turn-on, but its button leads to the "off" screen and
	 * stores nothing.
	 */
	public void showTurnOffMsg() {
		this.runOnUiThread(() -> {
			try {
				dialog1 = new Dialog(TurnOnAuthentication.this);
				// Getting metrics for the dialog
				DisplayMetrics metrics = new DisplayMetrics();
				getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);


				// Hide the default dialog title
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);

				// Disable Dialog Close by Outer touch

				dialog1.setCancelable(false);

				// Layout for Dialog
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View view = inflater.inflate(R.layout.dialog_location, null);

				// Ui components of that layout
				TextView mTxtTitle = (TextView) view.findViewById(R.id.txtTitle);
				TextView mTxtDesc = (TextView) view.findViewById(R.id.txtDesc);

				TextView mTxtButton1 = (TextView) view.findViewById(R.id.txtButton1);
				ImageView mImgCloseDialog = (ImageView) view.findViewById(R.id.imgCloseDialog);

				// to Change the Default title of the dialog
				mTxtTitle.setText("");
				mImgCloseDialog.setVisibility(View.GONE);
				// to Change the Default Msg of the dialog
				mTxtDesc.setText(getResources().getString(R.string.authentication_activated));

				// Layout params take pixels, so this is 40 px whatever the screen density.
				mTxtTitle.getLayoutParams().height = 40;

				// To set Dialog Background Transparent
				dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

				// layout width for tab and mobile
				if (getResources().getBoolean(R.bool.isTablet)) {
					// The dialog is half the device width on tablets and 80% elsewhere. On a 1080
					// px phone that is 864 px.
					view.findViewById(R.id.locationDialog).getLayoutParams().width 		= (int) (CommonUtilities.getDeviceWidth(this) * 0.50f);

				} else {
					view.findViewById(R.id.locationDialog).getLayoutParams().width		= (int) (CommonUtilities.getDeviceWidth(this) * 0.80f);
				}

				// Fonts for Dialog
				mTxtTitle.setTypeface(customFontRegularOpen);
				mTxtDesc.setTypeface(customFontRegularOpen);
				mTxtButton1.setTypeface(customFontRegularOpen);

				// Setting onClick on button for dialog
				mTxtButton1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent intent = new Intent(TurnOnAuthentication.this,Authentication2FaOffActivity.class);
						startActivity(intent);

					}
				});

				// This overrides the setCancelable(false) above, so back and an outside touch both
				// dismiss the dialog.
				dialog1.setCancelable(true);
				dialog1.setCanceledOnTouchOutside(true);
				dialog1.setContentView(view);

				// show the dialog
				dialog1.show();


			} catch (Exception e) {
				Log.d("Error", e.getMessage());
			}
		});


	}

	private void turnOnAuthentication() {
		try {

			// Request body. "twofa" is always "1" here, so this screen can only turn the feature
			// on.
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
			jsonObject.put("apiKey", WelcomeActivity.apiKey);
			jsonObject.put("userId", HomeActivity.user_id);
			jsonObject.put("platform", "A");
			jsonObject.put("twofa", "1");
			BridanixService post = RetrofitInstance
					.getRetrofitInstance(TurnOnAuthentication.this)
					.create(BridanixService.class);
			Call<JsonElement> call = post.GetTwoFactor(jsonObject.toString());

			// Runs asynchronously. Any exception thrown while building the request is swallowed by
			// the outer catch, and no call is made.
			call.enqueue(new Callback<JsonElement>() {
				@Override
				public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
					Log.d(getClass().getSimpleName(), "onSuccess: "
									+ response.body());
					try {
						// A null body, as with a non-2xx reply, shows the HTTP status message.
						if (response.body() != null) {
							JSONObject jsonObjectPost = new JSONObject(response.body().toString());
							// Only a "success" value of "1" counts as turned on. A missing key
							// throws and falls into the catch, which only prints the stack trace.
							if (jsonObjectPost.getString("success").equalsIgnoreCase("1")) {
								TurnOnAuthentication.this.runOnUiThread(() -> {
									try {
										dialog1 = new Dialog(TurnOnAuthentication.this);
										// Getting metrics for the dialog
										DisplayMetrics metrics = new DisplayMetrics();
										getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);


										// Hide the default dialog title
										dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);

										// Disable Dialog Close by Outer touch

										dialog1.setCancelable(false);

										// Layout for Dialog
										LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
										View view = inflater.inflate(R.layout.dialog_location, null);

										// Ui components of that layout
										TextView mTxtTitle = (TextView) view.findViewById(R.id.txtTitle);
										TextView mTxtDesc = (TextView) view.findViewById(R.id.txtDesc);

										TextView mTxtButton1 = (TextView) view.findViewById(R.id.txtButton1);
										ImageView mImgCloseDialog = (ImageView) view.findViewById(R.id.imgCloseDialog);

										// to Change the Default title of the dialog
										mTxtTitle.setText("");
										mImgCloseDialog.setVisibility(View.GONE);
										// to Change the Default Msg of the dialog
										mTxtDesc.setText(getResources().getString(R.string.authentication_activated));

										mTxtTitle.getLayoutParams().height = 40;

										// To set Dialog Background Transparent
										dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

										// layout width for tab and mobile
										if (getResources().getBoolean(R.bool.isTablet)) {
											view.findViewById(R.id.locationDialog).getLayoutParams().width 		= (int) (CommonUtilities.getDeviceWidth(TurnOnAuthentication.this) * 0.50f);

										} else {
											view.findViewById(R.id.locationDialog).getLayoutParams().width		= (int) (CommonUtilities.getDeviceWidth(TurnOnAuthentication.this) * 0.80f);
										}

										// Fonts for Dialog
										mTxtTitle.setTypeface(customFontRegularOpen);
										mTxtDesc.setTypeface(customFontRegularOpen);
										mTxtButton1.setTypeface(customFontRegularOpen);

										// Setting onClick on button for dialog
										mTxtButton1.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View view) {
												// Stores "1" under "otpVerifyStatus1" before the
												// "on" screen opens. This happens only when the user
												// taps the button, not when the dialog is dismissed.
												CommonUtilities.storeStringInPref(TurnOnAuthentication.this, "1", "otpVerifyStatus1");
												Intent intent = new Intent(TurnOnAuthentication.this, Authentication2FaOnActivity.class);
												startActivity(intent);

											}
										});

										dialog1.setCancelable(true);
										dialog1.setCanceledOnTouchOutside(true);
										dialog1.setContentView(view);

										// show the dialog
										dialog1.show();


									} catch (Exception e) {
										Log.d("Error", e.getMessage());
									}
								});
							} else {
								// The server's "errorMessage" is shown as given. If that key is
								// missing, the catch below swallows the error.
								Toast.makeText(TurnOnAuthentication.this, jsonObjectPost.getString("errorMessage"), Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(TurnOnAuthentication.this, response.message(), Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(Call<JsonElement> call, Throwable t) {
					// Transport failures, such as no network or a timeout, show the throwable's
					// message.
					Toast.makeText(TurnOnAuthentication.this, t.getMessage(), Toast.LENGTH_SHORT).show();
				}

			});
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		// Finishes this screen and then starts the "off" screen, the same target as the back
		// image.
		super.onBackPressed();
		Intent intent = new Intent(TurnOnAuthentication.this,Authentication2FaOffActivity.class);
		startActivity(intent);
	}
}
