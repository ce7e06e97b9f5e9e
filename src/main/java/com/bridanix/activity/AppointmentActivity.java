/*
 * Renders a booking or on-road-price form whose fields are defined by the server, then submits
 * what the user typed. On create it reads the category id from the intent and fetches a field
 * list, using the on-road endpoints when the intent's onRoadFlag is "1" or "2" and the lead
 * endpoints otherwise. Each returned entry becomes an inflated text field or a tap-to-pick field
 * inside dynamicLead, and the entries are kept in dynamicData. On submit, getDataFromDynamicLead
 * walks dynamicData and the child views by the same index, validates mandatory entries and builds
 * a JSON body. That body is posted to the endpoint matching the same flag, and a success message
 * closes the screen.
 */
package com.bridanix.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.loader.LoaderView;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointmentActivity extends BridaNixAppActivity implements View.OnClickListener {

	/**
	 * Category id taken from the launch extras; it is sent with every fetch and submit request and
	 * stays null if no extras were passed.
	 */
	private String strCatId;
	private LoaderView bookAppointmentSkypeLoader;
	private ScrollView scrollBookAppointment;
	private Button btnSubmit;
	private LinearLayout dynamicLead;
	/**
	 * Filled by CommonUtilities.createTag in initValues; nothing else in this class reads it.
	 */
	private ArrayList<String> arryListAppointTags;
	/**
	 * Shared by both submit paths; each replaces it with a new dialog and dismisses it in the
	 * matching callback.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Field definitions from the last successful fetch; submit reads it back to know each child
	 * view's type, id and mandatory flag.
	 */
	private JSONArray dynamicData;

	/**
	 * The helper calls run in order: extras first so strCatId is ready for the fetch, views before
	 * listeners and typefaces so the fields are not null.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View view = findViewById(android.R.id.content);
		// Pads the content root by the status and navigation bar insets so the form is not drawn
		// under the system bars.
		ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
			Insets insets = windowInsets.getInsets(
					WindowInsetsCompat.Type.navigationBars() |
							WindowInsetsCompat.Type.statusBars()
			);
			view.setPadding(
					insets.left,
					insets.top,
					insets.right,
					insets.bottom
			);
			return windowInsets;
		});

		setContentView(R.layout.book_appointment_dialog);

		getIntentData();

		initObjects();

		initializeViews();

		setCustomTypeface();

		setListener();

		initValues();

		// Flag values "1" and "2", in any case, select the on-road fetch; a missing or other value
		// selects the lead fetch.
		if (getIntent().getStringExtra("onRoadFlag") != null && (getIntent().getStringExtra("onRoadFlag").equalsIgnoreCase("1") || getIntent().getStringExtra("onRoadFlag").equalsIgnoreCase("2"))) {

			getOnRoadData();

		} else {

			getAnnouncementData();

		}

		findViewById(R.id.imgCloseDialog).setOnClickListener(v -> {
			finish();
		});

		// This listener replaces the one that setListener attached, so submit is handled here and
		// not in onClick.
		btnSubmit.setOnClickListener(v -> {
			if (CommonUtilities.isNetworkConnection(getBaseContext())) {

				// A null result means a mandatory field failed validation and its message was
				// already shown, so nothing is sent.
				JSONObject jsonObject = getDataFromDynamicLead();
				if (jsonObject != null) {

					// Uses the same flag test as the fetch, so the form is always submitted to the
					// endpoint family it was loaded from.
					if (getIntent().getStringExtra("onRoadFlag") != null && (
							getIntent().getStringExtra("onRoadFlag").equalsIgnoreCase("1") || getIntent().getStringExtra("onRoadFlag").equalsIgnoreCase("2"))) {

						sendOnRoadData(jsonObject);

					} else {

						sendAppointmentRequest(jsonObject);

					}

				}
			} else {
				CommonUtilities.customMessage(getBaseContext(), getString(R.string.noInternetMsg));
			}
		});
	}

	/**
	 * Fetches field definitions for the on-road form; the request body carries the key, app
	 * version, user, category and platform "A".
	 */
	private void getOnRoadData() {
		try {
			if (CommonUtilities.isNetworkConnection(getBaseContext())) {
				// The loader stays visible until either callback hides it.
				bookAppointmentSkypeLoader.setVisibility(View.VISIBLE);

				JSONObject jdata = new JSONObject();
				jdata.put("apiKey", WelcomeActivity.apiKey);
				jdata.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
				jdata.put("userId", HomeActivity.user_id);
				jdata.put("catId", strCatId);
				jdata.put("platform", "A");


				BridanixService apiService = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
				Call<JsonElement> call = apiService.getOnRoadData(jdata.toString());

				call.enqueue(new Callback<JsonElement>() {
					@Override
					public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

						try {
							// Form and submit button are shown before the body is parsed, so they
							// appear even when the response reports an error.
							bookAppointmentSkypeLoader.setVisibility(View.GONE);
							scrollBookAppointment.setVisibility(View.VISIBLE);
							btnSubmit.setVisibility(View.VISIBLE);

							JSONObject jsonObject1 = new JSONObject(response.body().toString());

							// Anything but "1" in success falls to the else branch, which shows
							// the server's errorMessage or a generic no-result text.
							if (jsonObject1.has("success") && jsonObject1.getString("success").equalsIgnoreCase("1")) {

								if (jsonObject1.has("success") && jsonObject1.getString("success").equalsIgnoreCase("1")) {

									if (jsonObject1.getString("headerText") != null && !jsonObject1.getString("headerText").equalsIgnoreCase("")) {
										// Titles over 25 characters are cut: a 30-character header
										// shows its first 25 characters followed by "...".
										if (jsonObject1.getString("headerText").length() > 25) {
											((TextView) findViewById(R.id.txtBookTitle)).setText(jsonObject1.getString("headerText").substring(0, 25) + "...");
										} else {
											((TextView) findViewById(R.id.txtBookTitle)).setText(jsonObject1.getString("headerText"));
										}

									}

									// Stored before building views because submit later reads the
									// same array to match each child view by index.
									dynamicData = jsonObject1.getJSONArray("dynamicData");

									addDynymicaData(dynamicData);

								}

							} else {
								if (jsonObject1.has("errorMessage") && jsonObject1.getString("errorMessage") != null) {
									CommonUtilities.customMessage(getBaseContext(), jsonObject1.getString("errorMessage"));
								} else {
									CommonUtilities.customMessage(getBaseContext(), getString(R.string.no_result_found));
								}
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					// On failure only the loader is hidden; the form stays hidden and the error is
					// just logged.
					@Override
					public void onFailure(Call<JsonElement> call, Throwable t) {
						Log.d(getClass().getSimpleName(), t.toString());
						bookAppointmentSkypeLoader.setVisibility(View.GONE);
					}
				});


			} else {
				CommonUtilities.customMessage(getBaseContext(), getString(R.string.noInternetMsg));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void getIntentData() {
		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			strCatId = mBundle.getString("catId");
		}
	}

	/**
	 * Same flow as getOnRoadData, but calls the getLead endpoint for the ordinary booking form.
	 */
	private void getAnnouncementData() {
		try {
			if (CommonUtilities.isNetworkConnection(getBaseContext())) {
				bookAppointmentSkypeLoader.setVisibility(View.VISIBLE);

				JSONObject jdata = new JSONObject();
				jdata.put("apiKey", WelcomeActivity.apiKey);
				jdata.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
				jdata.put("userId", HomeActivity.user_id);
				jdata.put("catId", strCatId);
				jdata.put("platform", "A");


				BridanixService apiService = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
				Call<JsonElement> call = apiService.getLead(jdata.toString());

				call.enqueue(new Callback<JsonElement>() {
					@Override
					public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

						try {
							bookAppointmentSkypeLoader.setVisibility(View.GONE);
							scrollBookAppointment.setVisibility(View.VISIBLE);
							btnSubmit.setVisibility(View.VISIBLE);

							JSONObject jsonObject1 = new JSONObject(response.body().toString());

							if (jsonObject1.has("success") && jsonObject1.getString("success").equalsIgnoreCase("1")) {

								if (jsonObject1.has("success") && jsonObject1.getString("success").equalsIgnoreCase("1")) {

									if (jsonObject1.getString("headerText") != null && !jsonObject1.getString("headerText").equalsIgnoreCase("")) {
										if (jsonObject1.getString("headerText").length() > 25) {
											((TextView) findViewById(R.id.txtBookTitle)).setText(jsonObject1.getString("headerText").substring(0, 25) + "...");
										} else {
											((TextView) findViewById(R.id.txtBookTitle)).setText(jsonObject1.getString("headerText"));
										}
									}

									dynamicData = jsonObject1.getJSONArray("dynamicData");

									addDynymicaData(dynamicData);


								}

							} else {
								if (jsonObject1.has("errorMessage") && jsonObject1.getString("errorMessage") != null) {
									CommonUtilities.customMessage(getBaseContext(), jsonObject1.getString("errorMessage"));
								} else {
									CommonUtilities.customMessage(getBaseContext(), getString(R.string.no_result_found));
								}
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(Call<JsonElement> call, Throwable t) {
						Log.d(getClass().getSimpleName(), t.toString());
						bookAppointmentSkypeLoader.setVisibility(View.GONE);
					}
				});


			} else {
				CommonUtilities.customMessage(getBaseContext(), getString(R.string.noInternetMsg));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds one child view per entry, in array order; viewType "1" gives a text field and "2" a
	 * pick-from-list field.
	 */
	private void addDynymicaData(JSONArray dynamicData) throws JSONException {
		if (dynamicData != null && dynamicData.length() > 0) {

			for (int i = 0; i < dynamicData.length(); i++) {
				JSONObject jsonObject = dynamicData.getJSONObject(i);


				if (jsonObject != null) {

					if (jsonObject.getString("viewType").equalsIgnoreCase("1")) {

						addEditTextToDynamicLead(jsonObject);

					} else if (jsonObject.getString("viewType").equalsIgnoreCase("2")) {

						addSpinnerToDynamicLead(jsonObject);
					}


				}
			}
		}
	}

	/**
	 * Builds a field that cannot be typed into; tapping it opens a list of the entry's value array
	 * and writes the chosen item back.
	 */
	private void addSpinnerToDynamicLead(JSONObject jsonObject) throws JSONException {
		View view = LayoutInflater.from(this).inflate(R.layout.spin_dynamic_lead, null);

		// Mandatory entries get " *" after the watermark in the hint, so "City" becomes "City *".
		if (jsonObject.getString("isMandatory") != null && jsonObject.getString("isMandatory").equalsIgnoreCase("1")) {
			((EditText) view.findViewById(R.id.spinDynamicLead)).setHint(jsonObject.getString("watermark") + " *");
		} else {
			((EditText) view.findViewById(R.id.spinDynamicLead)).setHint(jsonObject.getString("watermark"));
		}

		// Without focus the keyboard never opens, so text can only come from the picker dialog.
		view.findViewById(R.id.spinDynamicLead).setFocusable(false);

		view.findViewById(R.id.spinDynamicLead).setOnClickListener(v -> {
			try {
				// An empty value array makes the tap do nothing.
				if (jsonObject.getJSONArray("value") != null && jsonObject.getJSONArray("value").length() > 0) {

					ArrayList<String> arrayList = new ArrayList<String>();

					for (int j = 0; j < jsonObject.getJSONArray("value").length(); j++) {
						arrayList.add(jsonObject.getJSONArray("value").getString(j));
					}

					// The watermark becomes the dialog title, shown as "Select " plus that text.
					showValuesDialog(arrayList, (EditText) view.findViewById(R.id.spinDynamicLead), jsonObject.getString("watermark"));
					CommonUtilities.hideKeyboard(AppointmentActivity.this);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		});

		dynamicLead.addView(view);

	}

	/**
	 * Builds a free-text field and tunes it by the entry's id and isNumeric flag, prefilling the
	 * first value when it is not empty.
	 */
	private void addEditTextToDynamicLead(JSONObject jsonObject) throws JSONException {

		View view = LayoutInflater.from(this).inflate(R.layout.et_dynamic_lead, null);

		if (jsonObject.getString("isMandatory") != null && jsonObject.getString("isMandatory").equalsIgnoreCase("1")) {
			((EditText) view.findViewById(R.id.etDynamicLead)).setHint(jsonObject.getString("watermark") + " *");
		} else {
			((EditText) view.findViewById(R.id.etDynamicLead)).setHint(jsonObject.getString("watermark"));
		}

		((EditText) view.findViewById(R.id.etDynamicLead)).setTypeface(customFontRegularOpen);

		// A productName field cannot take focus, so its prefilled text stays as the server sent
		// it.
		if (jsonObject.getString("id").equalsIgnoreCase("productName")) {
			view.findViewById(R.id.etDynamicLead).setFocusable(false);
		}

		if (jsonObject.getString("id").equalsIgnoreCase("mobileNo")) {
			((EditText) view.findViewById(R.id.etDynamicLead)).setInputType(InputType.TYPE_CLASS_NUMBER);
		}

		// Caps pincode input at 6 characters; validate separately rejects fewer than 5.
		if (jsonObject.getString("id").equalsIgnoreCase("pincode")) {
			InputFilter[] filterArray = new InputFilter[1];
			filterArray[0] = new InputFilter.LengthFilter(6);
			((EditText) view.findViewById(R.id.etDynamicLead)).setFilters(filterArray);
		}

		// This runs after the mobileNo check, so isNumeric decides the final input type for every
		// field, mobileNo included.
		if (jsonObject.getString("isNumeric").equalsIgnoreCase("1")) {
			((EditText) view.findViewById(R.id.etDynamicLead)).setInputType(InputType.TYPE_CLASS_NUMBER);
		} else {
			((EditText) view.findViewById(R.id.etDynamicLead)).setInputType(InputType.TYPE_CLASS_TEXT);
		}

		if (jsonObject.getJSONArray("value") != null && jsonObject.getJSONArray("value").length() > 0 && !jsonObject.getJSONArray("value").getString(0).equalsIgnoreCase("")) {
			((EditText) view.findViewById(R.id.etDynamicLead)).setText(jsonObject.getJSONArray("value").getString(0));
		}

		dynamicLead.addView(view);
	}

	/**
	 * dynamicData starts empty, so a submit before any fetch produces a body holding only an empty
	 * leadQuest.
	 */
	private void initObjects() {
		arryListAppointTags = new ArrayList<String>();

		dynamicData = new JSONArray();

	}

	private void initValues() {
		CommonUtilities.createTag(arryListAppointTags, 4, getClass().getSimpleName());

	}

	/**
	 * Both listeners set here are replaced by the lambdas registered later in onCreate.
	 */
	private void setListener() {
		findViewById(R.id.imgCloseDialog).setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
	}

	private void setCustomTypeface() {

		((TextView) findViewById(R.id.txtBookTitle)).setTypeface(customFontRegularOpen);
	}

	private void initializeViews() {
		btnSubmit = findViewById(R.id.btnSubmit);
		bookAppointmentSkypeLoader = findViewById(R.id.bookAppointmentSkypeLoader);
		scrollBookAppointment = findViewById(R.id.scrollBookAppointment);
		dynamicLead = findViewById(R.id.dynamicLead);
	}

	@Override
	public void onClick(View view) {
	}

	/**
	 * Only ids name, email, city, mobileNo, pincode and leadQuest are checked; any other id
	 * passes. Each failure shows its own message and returns false.
	 */
	private boolean validate(String id, String data) {

		if (id != null && id.equalsIgnoreCase("name") && data.trim().length() == 0) {
			CommonUtilities.customMessage(getBaseContext(), "Please enter Name");
			return false;
		}

		if (id != null && id.equalsIgnoreCase("email")) {
			if (data.trim().length() == 0) {
				CommonUtilities.customMessage(getBaseContext(), "Please enter Email Id");
				return false;
			} else if (!isValidEmail(data)) {
				CommonUtilities.customMessage(getBaseContext(), "Invalid Email ID");
				return false;
			}
		}

		if (id != null && id.equalsIgnoreCase("city") && data.trim().length() == 0) {
			CommonUtilities.customMessage(getBaseContext(), "Please Enter City");
			return false;
		}

		//mobile validation
		if (id != null && id.equalsIgnoreCase("mobileNo")) {
			// Mobile numbers need at least 10 non-blank characters after trimming: "98765" fails,
			// "9876543210" passes.
			if (data.trim().length() == 0) {
				CommonUtilities.customMessage(getBaseContext(), "Please enter Mobile Number");
				return false;
			} else if (data.trim().length() < 10) {
				CommonUtilities.customMessage(getBaseContext(), "Enter a valid Mobile Number");
				return false;
			}
		}
		//pincode validation
		if (id != null && id.equalsIgnoreCase("pincode")) {
			// Pincodes need at least 5 characters after trimming: "1234" fails, "12345" passes.
			if (data.trim().length() == 0) {
				CommonUtilities.customMessage(getBaseContext(), "Please enter pincode");
				return false;
			} else if (data.trim().length() < 5) {
				CommonUtilities.customMessage(getBaseContext(), "Enter valid pincode");
				return false;
			}
		}

		if (id != null && id.equalsIgnoreCase("leadQuest") && data.trim().length() == 0) {
			CommonUtilities.customMessage(getBaseContext(), "Fields marked with * are mandatory");
			return false;
		}

		return true;
	}

	/**
	 * Empty or null text is rejected before the platform's email pattern must match the whole
	 * string.
	 */
	public static boolean isValidEmail(CharSequence target) {
		return !TextUtils.isEmpty(target)
				&& Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}

	/**
	 * Reads child view i against dynamicData entry i, relying on addDynymicaData having added
	 * views in the same order. Returns null at the first mandatory field that fails validation.
	 */
	private JSONObject getDataFromDynamicLead() {

		JSONObject jsonObject = new JSONObject();
		try {

			// Every leadQuest answer is gathered into this single string instead of being its own
			// key.
			String leadQuest = "";

			if (dynamicData != null && dynamicData.length() > 0) {
				for (int i = 0; i < dynamicData.length(); i++) {


					String data = "";

					// The view id looked up depends on viewType, matching the layout each builder
					// inflated.
					if (dynamicData.getJSONObject(i).getString("viewType").equalsIgnoreCase("1")) {
						data = ((EditText) dynamicLead.getChildAt(i).findViewById(R.id.etDynamicLead)).getText().toString();
					} else if (dynamicData.getJSONObject(i).getString("viewType").equalsIgnoreCase("2")) {
						data = ((EditText) dynamicLead.getChildAt(i).findViewById(R.id.spinDynamicLead)).getText().toString();
					}

					// Optional fields are added without validation, even when empty.
					if (dynamicData.getJSONObject(i) != null && dynamicData.getJSONObject(i).getString("isMandatory").equalsIgnoreCase("1")) {

						boolean result = validate(dynamicData.getJSONObject(i).getString("id"), data);

						if (result) {
							if (dynamicData.getJSONObject(i).getString("id").equalsIgnoreCase("leadQuest")) {
								// Commas inside an answer become the literal "&$1234" and each
								// answer ends with a comma, so answers "a,b" and "c" give
								// "a&$1234b,c,".
								leadQuest = leadQuest + data.replace(",", "&$1234") + ",";
							} else {
								// A repeated id overwrites the earlier value in the body.
								jsonObject.put(dynamicData.getJSONObject(i).getString("id"), data);
							}
						} else {
							// Discarding the partial body signals failure to the caller; the break
							// skips the remaining fields.
							jsonObject = null;
							break;
						}

					} else {
						if (dynamicData.getJSONObject(i).getString("id").equalsIgnoreCase("leadQuest")) {
							leadQuest = leadQuest + data.replace(",", "&$1234") + ",";
						} else {
							jsonObject.put(dynamicData.getJSONObject(i).getString("id"), data);
						}
					}
				}
			}

			// Sets leadQuest even when no field has that id, giving an empty string.
			if (jsonObject != null) {
				jsonObject.put("leadQuest", leadQuest);
			}


		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Adds key, version, user, category and platform "Android" to the form body and posts it to
	 * generateLead.
	 */
	private void sendAppointmentRequest(JSONObject jsonObject) {
		try {

			// Modal progress dialog blocks further taps until a callback dismisses it.
			progressDialog = ProgressDialog.show(AppointmentActivity.this, "", "Please wait...");

			jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
			jsonObject.put("apiKey", WelcomeActivity.apiKey);
			jsonObject.put("userId", HomeActivity.user_id);
			jsonObject.put("catId", strCatId);
			jsonObject.put("platform", "Android");

			BridanixService apiService = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
			Call<JsonElement> call = apiService.generateLead(jsonObject.toString());

			call.enqueue(new Callback<JsonElement>() {
				@Override
				public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

					try {
						progressDialog.dismiss();

						JSONObject jsonObject1 = new JSONObject(response.body().toString());

						// On success with a message the text is shown and the screen closes;
						// without one a generic text shows and the form stays open.
						if (jsonObject1.has("success") && jsonObject1.getString("success").equalsIgnoreCase("1")) {

							if (jsonObject1.has("success") && jsonObject1.getString("success").equalsIgnoreCase("1")) {

								if (jsonObject1.has("message") && jsonObject1.getString("message") != null) {

									CommonUtilities.customMessageLong(getBaseContext(), jsonObject1.getString("message"));
									finish();

								} else {

									CommonUtilities.customMessageLong(getBaseContext(), getString(R.string.no_result_found));

								}

							}

						} else {
							// Server errors keep the form open so the user can correct and
							// resubmit.
							if (jsonObject1.has("errorMessage") && jsonObject1.getString("errorMessage") != null) {
								CommonUtilities.customMessageLong(getBaseContext(), jsonObject1.getString("errorMessage"));
							} else {
								CommonUtilities.customMessageLong(getBaseContext(), getString(R.string.no_result_found));
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(Call<JsonElement> call, Throwable t) {
					progressDialog.dismiss();
					Log.d(getClass().getSimpleName(), t.toString());
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as sendAppointmentRequest but posts to SaveOnRoadPrice and also copies parent2 and
	 * onRoadFlag from the intent.
	 */
	private void sendOnRoadData(JSONObject jsonObject) {

		try {

			progressDialog = ProgressDialog.show(AppointmentActivity.this, "", "Please wait...");

			jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
			jsonObject.put("apiKey", WelcomeActivity.apiKey);
			jsonObject.put("userId", HomeActivity.user_id);
			jsonObject.put("catId", strCatId);
			jsonObject.put("platform", "Android");

			jsonObject.put("parent2", getIntent().getStringExtra("parent2"));
			jsonObject.put("onRoadFlag", getIntent().getStringExtra("onRoadFlag"));

			BridanixService apiService = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
			Call<JsonElement> call = apiService.SaveOnRoadPrice(jsonObject.toString());

			call.enqueue(new Callback<JsonElement>() {
				@Override
				public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

					try {
						progressDialog.dismiss();

						JSONObject jsonObject1 = new JSONObject(response.body().toString());

						// A response without success makes getString throw, which the catch below
						// logs, leaving the form open.
						if (jsonObject1.getString("success") != null) {

							// Success "1" with a message closes the screen; any other value shows
							// the errorMessage or a generic text.
							if (jsonObject1.has("success") && jsonObject1.getString("success").equalsIgnoreCase("1")) {

								if (jsonObject1.has("message") && jsonObject1.getString("message") != null) {

									CommonUtilities.customMessageLong(getBaseContext(), jsonObject1.getString("message"));
									finish();

								} else {

									CommonUtilities.customMessageLong(getBaseContext(), getString(R.string.no_result_found));

								}

							} else {

								if (jsonObject1.has("errorMessage") && jsonObject1.getString("errorMessage") != null) {

									CommonUtilities.customMessageLong(getBaseContext(), jsonObject1.getString("errorMessage"));

								} else {

									CommonUtilities.customMessageLong(getBaseContext(), getString(R.string.no_result_found));

								}

							}

						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(Call<JsonElement> call, Throwable t) {
					progressDialog.dismiss();
					Log.d(getClass().getSimpleName(), t.toString());
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows valuesList in a titled list dialog; picking an item writes it into editTextValue and
	 * closes the dialog.
	 */
	public void showValuesDialog(List<String> valuesList, EditText editTextValue, String title) {

		final Dialog dialog = new Dialog(AppointmentActivity.this);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		View view = LayoutInflater.from(AppointmentActivity.this).inflate(R.layout.real_estate_city_search, null);
		// Sizes the dialog to 85% of device width and 60% of height, so a 1080-pixel-wide screen
		// gives 918 pixels.
		view.findViewById(R.id.linearCitySearch).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(AppointmentActivity.this) * 0.85f);
		view.findViewById(R.id.linearCitySearch).getLayoutParams().height = (int) (CommonUtilities.getDeviceHeight(AppointmentActivity.this) * 0.60f);

		dialog.setContentView(view);

		ListView listViewCities = dialog.findViewById(R.id.listCities);

		// The layout's search box is hidden because the list here is fixed.
		dialog.findViewById(R.id.editCitySearch).setVisibility(View.GONE);

		TextView txtDialogHeader = dialog.findViewById(R.id.priceDialogHeader);
		ImageView imgCloseDialog = dialog.findViewById(R.id.imgCloseDialog);

		txtDialogHeader.setVisibility(View.VISIBLE);


		txtDialogHeader.setTypeface(FontCache.getFont(this, AppConstants.CONSTANT_REGULAR_OPENSANS));
		txtDialogHeader.setText("Select " + title);

		// Rows use the chat_que_row layout, with the regular font set on each row as it is drawn.
		listViewCities.setAdapter(new ArrayAdapter<String>(AppointmentActivity.this, R.layout.chat_que_row, R.id.txtCityRow, valuesList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);

				TextView txtCityRow = (TextView) v.findViewById(R.id.txtCityRow);
				txtCityRow.setTypeface(FontCache.getFont(AppointmentActivity.this, AppConstants.CONSTANT_REGULAR_OPENSANS));
				return v;
			}
		});
		// position indexes valuesList directly, since the adapter shows that list unfiltered.
		listViewCities.setOnItemClickListener((arg0, view1, position, arg3) -> {

			editTextValue.setText(valuesList.get(position));

			dialog.dismiss();
		});

		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

		if (!dialog.isShowing()) {
			dialog.show();
		}

		// The close icon dismisses the dialog without changing the field.
		imgCloseDialog.setOnClickListener((v) -> dialog.dismiss());

	}
}
