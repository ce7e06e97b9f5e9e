/*
 * Collects the bank account details for a redemption request and submits them, together with
 * identity details passed in by the caller, to the server. onCreate binds the views, fills fields
 * from intent extras and registers the listeners. When the caller passes isFromContest "yes", it
 * also starts a lookup whose response prefills the amounts and bank fields. The submit button runs
 * inputValidations, copies the field text into the *Info fields and uploads on a background task.
 * A "Success" reply broadcasts a profile refresh, opens HomeActivity and finishes this screen. The
 * isError flag links a failed validation to the scroll listener that hides the error bubble.
 */
package com.bridanix.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bridanix.R;
import com.bridanix.adapters.KitchenAdapter;
import com.bridanix.constants.AppConstants;
import com.bridanix.intefaces.CustomInterface;
import com.bridanix.models.KitchenModel;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RedeemAccountDetailsActivity extends BridaNixAppActivity implements TextWatcher {

    private CustomInterface bankDetaiListeners;
    /**
     * Set at the end of initialValues from the installed app version. It is URL-encoded into the
     * lookup URL in onCreate and sent as currentVersion in the upload JSON.
     */
    private String currentVersion;
    /**
     * Copied from WelcomeActivity.apiKey in initialValues. It is sent as the apikey query
     * parameter of the lookup and as the apikey field of the upload.
     */
    private String apikey = "";
    /**
     * acc_no, bankName, ifscCode and branchName hold prefill values from intent extras or the
     * lookup response; the upload sends the *Info copies taken from the fields at submit time
     * instead.
     */
    private String acc_no = "";
    private String bankName = "";
    private String ifscCode = "";
    private String branchName = "";
    private String isContestClicked;
    /**
     * Compared case-insensitively with "yes" in onCreate to decide whether the server lookup runs;
     * stays empty when the extra is absent.
     */
    private String isFromContest = "";
    private String userId = "";
    /**
     * Points at the latest instance created, assigned in initialValues.
     */
    static RedeemAccountDetailsActivity accountActivity;
    /**
     * Created in initialValues and shared with the KitchenAdapter of the bank-name dialog; it is
     * cleared and refilled each time that dialog opens.
     */
    ArrayList<KitchenModel> loadListItem = null;

    /**
     * KYCDoc and KYCDoc1 are set by the lookup only when the server returns non-empty values; a
     * non-empty KYCDoc1 makes the upload announce a second image even when no second file path was
     * passed in.
     */
    private String KYCDoc = "";
    private String KYCDoc1 = "";
    private String userName = "";
    private String nameInfo = "";
    private String mobileInfo = "";
    private String accountInfo = "";
    private String bankNameInfo = "";
    private String ifscCodeInfo = "";
    private String branchNameInfo = "";
    /**
     * Info fields other than the four bank ones come only from intent extras and default to ""
     * when an extra is missing, so the upload JSON always carries a string for each.
     */
    private String amountInfo = "";
    private String kycDocInfo = "";
    private String addressInfo = "";
    private String townInfo = "";
    private String pincodeInfo = "";
    private String stateInfo = "";
    /**
     * totalAmt and balanceAmt are shown as text in txt_msPoints_price and txt_balance_Price;
     * balanceAmt is also sent as the upload's "amount".
     */
    private String totalAmt = "";
    private String balanceAmt = "";
    private String ext = "";
    /**
     * Shown in onPreExecute of the submit task and dismissed in its onPostExecute.
     */
    private ProgressDialog progressDialog;
    /**
     * imgFile1 and imgFile2 are local file paths from the intent; an empty or whitespace-only path
     * means that file is not attached.
     */
    private String imgFile1 = "";
    private String imgFile2 = "";
    private ImageView imgQuestion = null;
    private TextView txt_RedeemMoney_account_ToolbarTitle = null;
    private TextView txt_msPoints_earned = null;
    private TextView txt_msPoints_price = null;
    private TextView txt_balance_mspoints = null;
    private TextView txt_balance_Price = null;
    private EditText edit_bankName = null;
    private EditText edit_branchName = null;
    private EditText edit_accountNumber = null;
    private EditText edit_confirmAccount = null;
    private EditText edit_ifsc = null;
    private Button buttonRequestTransfer = null;
    private Toolbar toolbar_redeemmoney = null;
    private ScrollView scrollRedeemAccount;
    /**
     * Set to true when submit validation fails and to false when it passes; the scroll listener
     * does nothing while it is false.
     */
    private boolean isError = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class sets up state such as the custom typefaces that setCustomTypeFace reads,
        // so it must run first.
        super.onCreate(savedInstanceState);

        View rootView = findViewById(android.R.id.content);
        // Pads the content view by the combined status and navigation bar insets so the layout is
        // not drawn under the system bars. Example: insets of 63 at the top and 126 at the bottom
        // become top and bottom padding of 63 and 126.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
            v.setPadding(statusBars.left, statusBars.top, statusBars.right, statusBars.bottom);
            // The insets are returned rather than consumed, so child views still receive them.
            return insets;
        });

        // The layout must be set before initialViews, because findViewById returns null until
        // then.
        setContentView(R.layout.activity_redeem_account);
        initialViews();
        // initialValues must follow initialViews because it writes extras into the EditTexts. It
        // must also precede the lookup below, which reads apikey, userId and currentVersion.
        initialValues();
        setCustomTypeFace();
        // The watcher is attached after the prefill, so setting the initial text does not go
        // through afterTextChanged.
        textWatcher();
        // After a failed validation, hide the first field's error once that field scrolls out of view
        scrollRedeemAccount.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // inputValidations clears every error and then sets at most one, so the first
                // field in this chain with an error is the only one to check.
                if (RedeemAccountDetailsActivity.this.isError) {
                    Rect scrollBounds = new Rect();
                    // getHitRect only fills the Rect. getLocalVisibleRect then overwrites it with
                    // the field's visible part and returns false when no part of the field is on
                    // screen.
                    RedeemAccountDetailsActivity.this.scrollRedeemAccount.getHitRect(scrollBounds);
                    if (RedeemAccountDetailsActivity.this.edit_bankName.getError() != null) {
                        if (!RedeemAccountDetailsActivity.this.edit_bankName.getLocalVisibleRect(scrollBounds)) {
                            RedeemAccountDetailsActivity.this.edit_bankName.setError(null);
                        }
                    } else if (RedeemAccountDetailsActivity.this.edit_branchName.getError() != null) {
                        if (!RedeemAccountDetailsActivity.this.edit_branchName.getLocalVisibleRect(scrollBounds)) {
                            RedeemAccountDetailsActivity.this.edit_branchName.setError(null);
                        }
                    } else if (RedeemAccountDetailsActivity.this.edit_accountNumber.getError() != null) {
                        if (!RedeemAccountDetailsActivity.this.edit_accountNumber.getLocalVisibleRect(scrollBounds)) {
                            RedeemAccountDetailsActivity.this.edit_accountNumber.setError(null);
                        }
                    } else if (RedeemAccountDetailsActivity.this.edit_confirmAccount.getError() != null) {
                        if (!RedeemAccountDetailsActivity.this.edit_confirmAccount.getLocalVisibleRect(scrollBounds)) {
                            RedeemAccountDetailsActivity.this.edit_confirmAccount.setError(null);
                        }
                    } else if (RedeemAccountDetailsActivity.this.edit_ifsc.getError() != null && !RedeemAccountDetailsActivity.this.edit_ifsc.getLocalVisibleRect(scrollBounds)) {
                        RedeemAccountDetailsActivity.this.edit_ifsc.setError(null);
                    }


                }

            }
        });
        if (this.isFromContest != null && this.isFromContest.equalsIgnoreCase("yes")) {
            // Runs on THREAD_POOL_EXECUTOR, so it does not wait behind other AsyncTasks on the
            // serial executor. The second array element becomes the callback name that
            // DownLoadData.onPostExecute switches on.
            new DownLoadData(this, "amountDetails").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{getString(R.string.mshost) + "/android/app.asmx/populate_bankDetails?apikey=" + this.apikey + "&user_id=" + this.userId + "&currentVersion=" + URLEncoder.encode(this.currentVersion), "amountDetails"});
        }

        this.buttonRequestTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Field text is copied into the *Info fields here on the main thread, because
                // doInBackground reads those fields and not the views.
                if (RedeemAccountDetailsActivity.this.inputValidations()) {
                    isError = false;
                    RedeemAccountDetailsActivity.this.bankNameInfo = RedeemAccountDetailsActivity.this.edit_bankName.getText().toString();
                    RedeemAccountDetailsActivity.this.branchNameInfo = RedeemAccountDetailsActivity.this.edit_branchName.getText().toString();
                    RedeemAccountDetailsActivity.this.accountInfo = RedeemAccountDetailsActivity.this.edit_accountNumber.getText().toString();
                    RedeemAccountDetailsActivity.this.ifscCodeInfo = RedeemAccountDetailsActivity.this.edit_ifsc.getText().toString();
                    if (CommonUtilities.isNetworkConnection(RedeemAccountDetailsActivity.this.getBaseContext())) {
                        // The progress dialog is shown before the upload and dismissed first thing
                        // when the result arrives, whatever it holds.
                        new AsyncTask<Void, Void, String>() {
                            @Override
                            public void onPreExecute() {

                                try {
                                    RedeemAccountDetailsActivity.this.progressDialog = ProgressDialog.show(RedeemAccountDetailsActivity.this, "", "Please wait...");
                                } catch (Exception e2) {
                                    Log.d(getClass().getSimpleName(), "Exception " + e2.getMessage());
                                }

                            }

                            @Override
                            public String doInBackground(Void... voids) {
                                // Returns the raw response body, or null when building or sending
                                // the request throws.
                                return RedeemAccountDetailsActivity.this.uploadKycDetails();
                            }

                            @Override
                            public void onPostExecute(String result) {
                                super.onPostExecute(result);
                                try {
                                    if (RedeemAccountDetailsActivity.this.progressDialog != null && RedeemAccountDetailsActivity.this.progressDialog.isShowing()) {
                                        RedeemAccountDetailsActivity.this.progressDialog.dismiss();
                                    }
                                    // A null or malformed result makes the JSON parsing throw, so
                                    // control goes to the catch below and shows "Please try
                                    // again.".
                                    JSONObject jsonObject = new JSONObject(result);
                                    // The reply is expected as an object whose "results" array
                                    // holds entries with a "post_result" string; each entry is
                                    // handled in turn.
                                    JSONArray mJsonArray = jsonObject.getJSONArray("results");
                                    for (int i = 0; i < mJsonArray.length(); i++) {
                                        JSONObject jsonObject1 = mJsonArray.getJSONObject(i);
                                        String strResult = jsonObject1.getString("post_result");

                                        // The comparison ignores case, so "success" and "SUCCESS"
                                        // also count.
                                        if (strResult.equalsIgnoreCase("Success")) {
                                            CommonUtilities.customMessageLong(RedeemAccountDetailsActivity.this.getApplicationContext(), RedeemAccountDetailsActivity.this.getBaseContext().getResources().getString(R.string.alret_Approved));
                                            // Action "2" in this broadcast asks the profile screen
                                            // to refresh; the receiver registers for the action
                                            // string "com.bridanix.Fragments.ProfileFragment".
                                            Intent i2RefreshProfle = new Intent("com.bridanix.Fragments.ProfileFragment");
                                            i2RefreshProfle.putExtra("action", "2");
                                            RedeemAccountDetailsActivity.this.sendBroadcast(i2RefreshProfle);
                                            // A static flag read by WriteContestActivity, which
                                            // learns about the submission this way.
                                            WriteContestActivity.isDetailSubmitted = true;
                                            Intent intent = new Intent(RedeemAccountDetailsActivity.this, HomeActivity.class);
                                            RedeemAccountDetailsActivity.this.startActivity(intent);

                                            RedeemAccountDetailsActivity.this.finish();
                                        } else {
                                            if (RedeemAccountDetailsActivity.this.progressDialog != null && RedeemAccountDetailsActivity.this.progressDialog.isShowing()) {
                                                RedeemAccountDetailsActivity.this.progressDialog.dismiss();
                                            }
                                            // This match is case-sensitive. A non-success reply
                                            // without "Duplicate" only dismisses the progress
                                            // dialog and shows no message.
                                            if (strResult.contains("Duplicate")) {
                                                CommonUtilities.customMessage(RedeemAccountDetailsActivity.this.getBaseContext(), "Details already exists.");
                                            }

                                        }
                                    }
                                } catch (Exception e) {
                                    CommonUtilities.customMessage(RedeemAccountDetailsActivity.this.getBaseContext(), "Please try again.");
                                }
                            }
                        }.execute((Void[]) null);
                        // Returning here skips the no-network message below, which is reached only
                        // when there is no connection.
                        return;
                    }
                    CommonUtilities.customMessage(RedeemAccountDetailsActivity.this.getBaseContext(), RedeemAccountDetailsActivity.this.getResources().getString(R.string.network_connection));
                } else {
                    // Enables the scroll listener, which can now hide the error bubble once its
                    // field scrolls out of view.
                    isError = true;
                }
            }
        });
        this.edit_bankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bank name field works as a picker: tapping it opens a list dialog, and
                // choosing a row writes that row's title into the field.
                final Dialog dialog = new Dialog(RedeemAccountDetailsActivity.this);
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_box);
                View dialogView = ((LayoutInflater) RedeemAccountDetailsActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.subcatcustomdialog, null);
                // Clearing before refilling keeps reopened dialogs from repeating the list
                // entries.
                if (RedeemAccountDetailsActivity.this.loadListItem.size() != 0) {
                    RedeemAccountDetailsActivity.this.loadListItem.clear();
                }
                // FEATURE_NO_TITLE must be requested before setContentView below,
                // or the platform throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                dialog.getWindow().setBackgroundDrawable(RedeemAccountDetailsActivity.this.getResources().getDrawable(R.drawable.dialog_box));
                dialog.setContentView(dialogView);
                ListView mainListView = (ListView) dialogView.findViewById(R.id.listItems);
                ((LinearLayout) dialogView.findViewById(R.id.linearlayout)).setVisibility(View.GONE);
                String[] bankTypes = RedeemAccountDetailsActivity.this.getResources().getStringArray(R.array.bank_type);
                String[] listofBanks = RedeemAccountDetailsActivity.this.getResources().getStringArray(R.array.Popular_banks);
                // Entries from Popular_banks come first, followed by those from bank_type, in
                // array order.
                for (String s : listofBanks) {
                    KitchenModel kitchenModel = new KitchenModel();
                    kitchenModel.setName(s);
                    RedeemAccountDetailsActivity.this.loadListItem.add(kitchenModel);
                }
                for (String s2 : bankTypes) {
                    KitchenModel kitchenModel2 = new KitchenModel();
                    kitchenModel2.setName(s2);
                    RedeemAccountDetailsActivity.this.loadListItem.add(kitchenModel2);
                }
                mainListView.setAdapter(new KitchenAdapter(RedeemAccountDetailsActivity.this, RedeemAccountDetailsActivity.this.loadListItem, "", "RedeemAccount"));
                mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        TextView titName = (TextView) view.findViewById(R.id.title);
                        TextView nameLevel = (TextView) view.findViewById(R.id.msnamelevel1);
                        // The name is read from the row's title TextView, not from the model.
                        // Setting the field text also fires afterTextChanged, which clears any
                        // bank name error.
                        RedeemAccountDetailsActivity.this.bankNameInfo = titName.getText().toString();
                        RedeemAccountDetailsActivity.this.edit_bankName.setText(RedeemAccountDetailsActivity.this.bankNameInfo);
                        dialog.dismiss();
                    }
                });
                Display display = ((WindowManager) RedeemAccountDetailsActivity.this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
                int width = CommonUtilities.getDeviceWidth(RedeemAccountDetailsActivity.this);
                int height = CommonUtilities.getDeviceHeight(RedeemAccountDetailsActivity.this);
                // The dialog size depends on the screen height in pixels. Example: 720 by 1150
                // gives 540 by (1150 + 900) / 2 - 150 = 875, and 1080 by 1920 gives 6480 / 7 = 925
                // by (1920 + 550) / 2 = 1235. A height of exactly 1100, exactly 1200, or from 801
                // to 1100 matches no branch, so the dialog keeps its default size.
                if (height > 1100 && height < 1200) {
                    dialog.getWindow().setLayout((width * 6) / 8, (height + 900) / 2 - 150);
                } else if (height > 1500) {
                    dialog.getWindow().setLayout((width * 6) / 7, (height + 550) / 2);
                } else if (height > 1260) {
                    dialog.getWindow().setLayout((width * 6) / 7, (height + 550) / 2);
                } else if (height > 1200) {
                    dialog.getWindow().setLayout((width * 6) / 7, (height + 550) / 2);
                } else if (height <= 800) {
                    // At 480 by 800 this gives 400 by 600.
                    dialog.getWindow().setLayout(width - 80, height - 200);
                }
                // Touching outside the dialog cancels it and leaves the field as it was.
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });
        this.imgQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RedeemAccountDetailsActivity.this.showPopup();
            }
        });
    }

    /**
     * Sets up the toolbar with a back arrow and no built-in title; the title is drawn by
     * txt_RedeemMoney_account_ToolbarTitle instead. Then reads the extras, writing only those that
     * are present over the "" defaults.
     */
    public void initialValues() {
        this.toolbar_redeemmoney = (Toolbar) findViewById(R.id.toolbar_redeem_accounts);
        setSupportActionBar(this.toolbar_redeemmoney);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.rar_back_icon);



        CommonUtilities.setStatusBarColor(RedeemAccountDetailsActivity.this, AppConstants.CONSTANT_STATUS_COLOR);
        // The static reference is updated each time an instance runs initialValues.
        accountActivity = this;
        this.apikey = WelcomeActivity.apiKey;
        this.loadListItem = new ArrayList<>();
        if (getIntent().getSerializableExtra("userId") != null) {
            this.userId = (String) getIntent().getSerializableExtra("userId");
        }
        if (getIntent().getSerializableExtra("userName") != null) {
            this.userName = (String) getIntent().getSerializableExtra("userName");
        }
        if (getIntent().getSerializableExtra("nameInfo") != null) {
            this.nameInfo = (String) getIntent().getSerializableExtra("nameInfo");
        }
        if (getIntent().getSerializableExtra("mobileInfo") != null) {
            this.mobileInfo = (String) getIntent().getSerializableExtra("mobileInfo");
        }
        if (getIntent().getSerializableExtra("ext") != null) {
            this.ext = (String) getIntent().getSerializableExtra("ext");
        }
        if (getIntent().getSerializableExtra("kycDocInfo") != null) {
            this.kycDocInfo = (String) getIntent().getSerializableExtra("kycDocInfo");
        }
        if (getIntent().getSerializableExtra("addressInfo") != null) {
            this.addressInfo = (String) getIntent().getSerializableExtra("addressInfo");
        }
        if (getIntent().getSerializableExtra("townInfo") != null) {
            this.townInfo = (String) getIntent().getSerializableExtra("townInfo");
        }
        if (getIntent().getSerializableExtra("pincodeInfo") != null) {
            this.pincodeInfo = (String) getIntent().getSerializableExtra("pincodeInfo");
        }
        if (getIntent().getSerializableExtra("stateInfo") != null) {
            this.stateInfo = (String) getIntent().getSerializableExtra("stateInfo");
        }
        if (getIntent().getSerializableExtra("totalAmt") != null) {
            this.totalAmt = (String) getIntent().getSerializableExtra("totalAmt");
        }
        if (getIntent().getSerializableExtra("balanceAmt") != null) {
            this.balanceAmt = (String) getIntent().getSerializableExtra("balanceAmt");
        }
        // One account number fills both the account and the confirmation fields, so a prefilled
        // form passes the match check in inputValidations.
        if (getIntent().getSerializableExtra("acc_no") != null) {
            this.acc_no = (String) getIntent().getSerializableExtra("acc_no");
            this.edit_accountNumber.setText(this.acc_no);
            this.edit_confirmAccount.setText(this.acc_no);
        }
        if (getIntent().getSerializableExtra("bankName") != null) {
            this.bankName = (String) getIntent().getSerializableExtra("bankName");
            this.edit_bankName.setText(this.bankName);
        }
        if (getIntent().getSerializableExtra("ifscCode") != null) {
            this.ifscCode = (String) getIntent().getSerializableExtra("ifscCode");
            this.edit_ifsc.setText(this.ifscCode);
        }
        if (getIntent().getSerializableExtra("branchName") != null) {
            this.branchName = (String) getIntent().getSerializableExtra("branchName");
            this.edit_branchName.setText(this.branchName);
        }
        if (getIntent().getSerializableExtra("isFromContest") != null) {
            this.isFromContest = (String) getIntent().getSerializableExtra("isFromContest");
        }
        // Unlike the other extras, this one is kept only when it is non-blank after trimming;
        // otherwise the field stays null.
        if (getIntent().getStringExtra("isContestClicked") != null && getIntent().getStringExtra("isContestClicked").trim().length() > 0) {
            this.isContestClicked = getIntent().getStringExtra("isContestClicked");
        }
        // The presence check uses getSerializableExtra, but the blank check reads getStringExtra;
        // both look up the same "imgFile1" extra.
        if (getIntent().getSerializableExtra("imgFile1") != null && getIntent().getStringExtra("imgFile1").trim().length() > 0) {
            this.imgFile1 = (String) getIntent().getSerializableExtra("imgFile1");
        }
        if (getIntent().getSerializableExtra("imgFile2") != null && getIntent().getStringExtra("imgFile2").trim().length() > 0) {
            this.imgFile2 = (String) getIntent().getSerializableExtra("imgFile2");
        }
        // Shows the amounts passed in the intent; the lookup may later overwrite them with server
        // values.
        this.txt_msPoints_price.setText(String.valueOf(this.totalAmt));
        this.txt_balance_Price.setText(String.valueOf(this.balanceAmt));
        this.currentVersion = CommonUtilities.getAppVersionNumber(getBaseContext());
    }

    /**
     * This activity is the single watcher shared by all five inputs; afterTextChanged works out
     * which field changed.
     */
    public void textWatcher() {
        this.edit_bankName.addTextChangedListener(this);
        this.edit_branchName.addTextChangedListener(this);
        this.edit_accountNumber.addTextChangedListener(this);
        this.edit_confirmAccount.addTextChangedListener(this);
        this.edit_ifsc.addTextChangedListener(this);
    }

    /**
     * Must run after setContentView. Each other setup method reads these view fields, so calling
     * one first would hit nulls.
     */
    public void initialViews() {
        this.txt_msPoints_earned = (TextView) findViewById(R.id.txt_msPoints_earned);
        this.txt_balance_Price = (TextView) findViewById(R.id.txt_balance_Price);
        this.txt_msPoints_price = (TextView) findViewById(R.id.txt_msPoints_price);
        this.txt_balance_mspoints = (TextView) findViewById(R.id.txt_balance_mspoints);
        this.txt_RedeemMoney_account_ToolbarTitle = (TextView) findViewById(R.id.txt_RedeemMoney_account_ToolbarTitle);
        this.buttonRequestTransfer = (Button) findViewById(R.id.buttonSubmit);
        this.edit_bankName = (EditText) findViewById(R.id.edit_bankName);
        this.edit_branchName = (EditText) findViewById(R.id.edit_branchName);
        this.edit_accountNumber = (EditText) findViewById(R.id.edit_accountNumber);
        this.edit_confirmAccount = (EditText) findViewById(R.id.edit_confirmAccount);
        this.edit_ifsc = (EditText) findViewById(R.id.edit_ifsc);
        this.imgQuestion = (ImageView) findViewById(R.id.imgQuestion);
        this.scrollRedeemAccount = (ScrollView) findViewById(R.id.scrollRedeemAccount);
    }

    /**
     * The regular and semibold typefaces are fields that the base class provides.
     */
    public void setCustomTypeFace() {
        this.txt_msPoints_earned.setTypeface(customFontRegularOpen);
        this.txt_balance_Price.setTypeface(customFontRegularOpen);
        this.txt_msPoints_price.setTypeface(customFontRegularOpen);
        this.txt_balance_mspoints.setTypeface(customFontRegularOpen);
        this.txt_RedeemMoney_account_ToolbarTitle.setTypeface(customFontRegularOpen);
        this.edit_bankName.setTypeface(customFontRegularOpen);
        this.edit_branchName.setTypeface(customFontRegularOpen);
        this.edit_accountNumber.setTypeface(customFontRegularOpen);
        this.edit_confirmAccount.setTypeface(customFontRegularOpen);
        this.edit_ifsc.setTypeface(customFontRegularOpen);
        this.buttonRequestTransfer.setTypeface(customFontSemiboldOpen);
    }

    /**
     * Checks the fields in screen order: bank name, branch, account number, confirmation, IFSC,
     * then whether the two account numbers match. It stops at the first failure, focusing that
     * field and setting its error, and returns false. Every error is cleared first, so at most one
     * is ever shown.
     */
    public boolean inputValidations() {
        this.edit_bankName.setError(null);
        this.edit_branchName.setError(null);
        this.edit_accountNumber.setError(null);
        this.edit_confirmAccount.setError(null);
        this.edit_ifsc.setError(null);
        this.edit_confirmAccount.setError(null);
        // The minimum length for bank name counts the untrimmed text, so " a" passes here, while
        // the branch, account and IFSC checks count trimmed text and would reject it.
        if (this.edit_bankName.getText().toString().trim().equalsIgnoreCase("") || this.edit_bankName.getText().toString().trim().equalsIgnoreCase(null) || this.edit_bankName.getText().toString().length() < 2) {
            this.edit_bankName.requestFocus();
            this.edit_bankName.setError(getString(R.string.stringBank));
            return false;
        } else if (CommonUtilities.containsTag(this.edit_bankName.getText().toString())) {
            this.edit_bankName.requestFocus();
            this.edit_bankName.setError("Tags not allowed in bank name");
            return false;
        } else if (CommonUtilities.checkForUrl(this.edit_bankName.getText().toString())) {
            this.edit_bankName.requestFocus();
            this.edit_bankName.setError("URL links are not allowed");
            return false;
        } else if (this.edit_branchName.getText().toString().trim().equalsIgnoreCase("") || this.edit_branchName.getText().toString().trim().equalsIgnoreCase(null) || this.edit_branchName.getText().toString().trim().length() < 2) {
            this.edit_branchName.requestFocus();
            this.edit_branchName.setError(getString(R.string.stringBrachName));
            return false;
        } else if (CommonUtilities.containsTag(this.edit_branchName.getText().toString())) {
            this.edit_branchName.requestFocus();
            this.edit_branchName.setError("Tags not allowed in branch name");
            return false;
        } else if (CommonUtilities.checkForUrl(this.edit_branchName.getText().toString())) {
            this.edit_branchName.requestFocus();
            this.edit_branchName.setError("URL links are not allowed");
            return false;
        } else if (this.edit_accountNumber.getText().toString().trim().equalsIgnoreCase("") || this.edit_accountNumber.getText().toString().trim().equalsIgnoreCase(null) || this.edit_accountNumber.getText().toString().trim().length() < 2) {
            this.edit_accountNumber.setError(getString(R.string.stringaccountNo));
            this.edit_accountNumber.requestFocus();
            return false;
        } else if (CommonUtilities.containsTag(this.edit_accountNumber.getText().toString())) {
            this.edit_accountNumber.requestFocus();
            this.edit_accountNumber.setError("Tags not allowed in account no");
            return false;
        } else if (CommonUtilities.checkForUrl(this.edit_accountNumber.getText().toString())) {
            this.edit_accountNumber.requestFocus();
            this.edit_accountNumber.setError("URL links are not allowed");
            return false;
        } else if (this.edit_confirmAccount.getText().toString().equalsIgnoreCase("") || this.edit_confirmAccount.getText().toString().trim().equalsIgnoreCase(null)) {
            this.edit_confirmAccount.requestFocus();
            this.edit_confirmAccount.setError(getString(R.string.stringConfirmaccountNo));
            return false;
        } else if (CommonUtilities.containsTag(this.edit_confirmAccount.getText().toString())) {
            this.edit_confirmAccount.requestFocus();
            this.edit_confirmAccount.setError("Tags not allowed in confirm account no");
            return false;
        } else if (CommonUtilities.checkForUrl(this.edit_confirmAccount.getText().toString())) {
            this.edit_confirmAccount.requestFocus();
            this.edit_confirmAccount.setError("URL links are not allowed");
            return false;
        } else if (this.edit_ifsc.getText().toString().trim().equalsIgnoreCase("") || this.edit_ifsc.getText().toString().trim().equalsIgnoreCase(null) || this.edit_ifsc.getText().toString().trim().length() < 2) {
            this.edit_ifsc.requestFocus();
            this.edit_ifsc.setError(getString(R.string.stringIfsc));
            return false;
        } else if (CommonUtilities.containsTag(this.edit_ifsc.getText().toString())) {
            this.edit_ifsc.requestFocus();
            this.edit_ifsc.setError("Tags not allowed in ifsc");
            return false;
        } else if (CommonUtilities.checkForUrl(this.edit_ifsc.getText().toString())) {
            this.edit_ifsc.requestFocus();
            this.edit_ifsc.setError("URL links are not allowed");
            return false;
        } else if (this.edit_accountNumber.getText().toString().equalsIgnoreCase(this.edit_confirmAccount.getText().toString())) {
            return true;
        } else {
            this.edit_confirmAccount.requestFocus();
            this.edit_confirmAccount.setError(getString(R.string.stringMatchAccount));
            return false;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.edit_bankName.getText().hashCode() == editable.hashCode()) {
            this.edit_bankName.setError(null);
        } else if (this.edit_branchName.getText().hashCode() == editable.hashCode()) {
            this.edit_branchName.setError(null);
        } else if (this.edit_accountNumber.getText().hashCode() == editable.hashCode()) {
            this.edit_accountNumber.setError(null);
        } else if (this.edit_confirmAccount.getText().hashCode() == editable.hashCode()) {
            this.edit_confirmAccount.setError(null);
        } else if (this.edit_ifsc.getText().hashCode() == editable.hashCode()) {
            this.edit_ifsc.setError(null);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Performs a GET and hands the response to onPostExecute, which handles only the
     * "amountDetails" callback by filling the amounts and bank fields. The activity passed in is
     * used only for the network check.
     */
    public class DownLoadData extends AsyncTask<String, Void, String> {
        private Activity activity;
        private String callbackfunction;
        private URLConnection ucon = null;

        public DownLoadData(Activity activity, String callbackfunction) {
            this.callbackfunction = callbackfunction;
            this.activity = activity;
        }

        @Override
        protected String doInBackground(String... urls) {
            // Stays "" when there is no network or anything throws. Exceptions are swallowed, and
            // onPostExecute ignores a blank response, so a failed lookup leaves the screen
            // unchanged.
            String response = "";
            try {
                if (CommonUtilities.isNetworkConnection(this.activity)) {
                    URL uri = new URL(urls[0]);
                    // The callback name from the execute arguments replaces the one given to the
                    // constructor.
                    this.callbackfunction = urls[1];
                    URLConnection openConnection = uri.openConnection();
                    this.ucon = openConnection;
                    openConnection.setRequestProperty("Content-Language", "en-US");
                    this.ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    this.ucon.setRequestProperty("Connection", "Keep-Alive");
                    // try-with-resources closes the stream whether or not reading finishes.
                    try (InputStream inputStream = this.ucon.getInputStream()) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        // readLine strips line breaks, so "\n" is added back after each line; the
                        // JSON parser ignores the trailing newline.
                        sb.append(String.valueOf(line) + "\n");
                    }
                    response = sb.toString();
                    }
                }
            } catch (Exception e) {
            }
            return response;
        }

        @Override
        public void onPostExecute(String response) {
            if (response != null && response.trim().length() > 0) {
                // Only the "amountDetails" callback is handled; a response for any other name is
                // dropped.
                if (this.callbackfunction.equalsIgnoreCase("amountDetails")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray mJsonArray = jsonObject.getJSONArray("results");
                        // Each entry overwrites the amounts, and the bank fields where the server
                        // sent a non-empty value, so with several entries the last one wins.
                        // getString throws when a key is missing, which ends the loop in the catch
                        // and keeps only the values set so far.
                        for (int i = 0; i < mJsonArray.length(); i++) {
                            JSONObject jsonObject2 = mJsonArray.getJSONObject(i);
                            RedeemAccountDetailsActivity.this.totalAmt = jsonObject2.getString("totalAmt");
                            RedeemAccountDetailsActivity.this.txt_msPoints_price.setText(RedeemAccountDetailsActivity.this.totalAmt);
                            RedeemAccountDetailsActivity.this.balanceAmt = jsonObject2.getString("balanceAmt");
                            RedeemAccountDetailsActivity.this.txt_balance_Price.setText(RedeemAccountDetailsActivity.this.balanceAmt);
                            if (!(jsonObject2.getString("acc_no") == null || jsonObject2.getString("acc_no").equals(""))) {
                                RedeemAccountDetailsActivity.this.acc_no = jsonObject2.getString("acc_no");
                                // Only the account number field is filled here, not the
                                // confirmation field. The user must re-enter the confirmation, or
                                // the match check fails on submit.
                                RedeemAccountDetailsActivity.this.edit_accountNumber.setText(RedeemAccountDetailsActivity.this.acc_no);
                            }
                            if (!(jsonObject2.getString("bankName") == null || jsonObject2.getString("bankName").equals(""))) {
                                RedeemAccountDetailsActivity.this.bankName = jsonObject2.getString("bankName");
                                RedeemAccountDetailsActivity.this.edit_bankName.setText(RedeemAccountDetailsActivity.this.bankName);
                            }
                            if (!(jsonObject2.getString("ifscCode") == null || jsonObject2.getString("ifscCode").equals(""))) {
                                RedeemAccountDetailsActivity.this.ifscCode = jsonObject2.getString("ifscCode");
                                RedeemAccountDetailsActivity.this.edit_ifsc.setText(RedeemAccountDetailsActivity.this.ifscCode);
                            }
                            if (!(jsonObject2.getString("branchName") == null || jsonObject2.getString("branchName").equals(""))) {
                                RedeemAccountDetailsActivity.this.branchName = jsonObject2.getString("branchName");
                                RedeemAccountDetailsActivity.this.edit_branchName.setText(RedeemAccountDetailsActivity.this.branchName);
                            }
                            if (!(jsonObject2.getString("KYCDoc") == null || jsonObject2.getString("KYCDoc").equals(""))) {
                                RedeemAccountDetailsActivity.this.KYCDoc = jsonObject2.getString("KYCDoc");
                            }
                            if (!(jsonObject2.getString("KYCDoc1") == null || jsonObject2.getString("KYCDoc1").equals(""))) {
                                RedeemAccountDetailsActivity.this.KYCDoc1 = jsonObject2.getString("KYCDoc1");
                            }
                        }
                    } catch (JSONException e) {
                        // A parse failure is only logged, and the form keeps whatever was set
                        // before it.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

		// The toolbar's back arrow arrives as android.R.id.home. The keyboard is hidden before
		// finish so it does not stay open over the previous screen.
		int id = item.getItemId();
		if (id == android.R.id.home) {
			CommonUtilities.hideKeyboard(this);
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

    /**
     * Shows the IFSC help text in a popup anchored at the question icon's screen position, sized
     * from the display size in pixels.
     */
    private void showPopup() {
        int[] location = new int[2];
        ImageView imgQuestion1 = (ImageView) findViewById(R.id.imgQuestion);
        imgQuestion1.getLocationOnScreen(location);
        Point p = new Point();
        p.x = location[0];
        p.y = location[1];
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupLayout = inflater.inflate(R.layout.ifsc_layout, null);
        TextView textMessage = (TextView) popupLayout.findViewById(R.id.txtCorporate);
        textMessage.setMovementMethod(new ScrollingMovementMethod());
        textMessage.setTypeface(customFontRegularOpen);
        textMessage.setText("Note: Indian Financial System Code (IFSC) is an identification code for your bank and branch. It should contain 11 letters and numbers. For more details, contact your bank.\n \n Your privacy is important to us and we protect your information from identity thefts by using Secure Sockets Layer (SSL)");
        WindowManager wm = (WindowManager) getBaseContext().getSystemService(WINDOW_SERVICE);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int popupWidth = size.x;
        int popupHeight = size.y;
        PopupWindow popup = new PopupWindow(this);
        popup.setContentView(popupLayout);
        // The width is 80% of the display width. Example: on 1080 by 1920, the popup is 864 wide
        // and 1920 * 0.25 = 480 high.
        popup.setWidth((int) (((double) popupWidth) * 0.8d));
        // Below 800 pixels of display height, the popup wraps its content instead of taking a
        // quarter of the screen.
        if (popupHeight < 800) {
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popup.setHeight((int) (((double) popupHeight) * 0.25d));
        }
        // Being focusable lets the popup take touch and key events, so the back key reaches it
        // first.
        popup.setFocusable(true);
        popup.setAnimationStyle(R.style.DialogSlideAnim);
        popup.setBackgroundDrawable(new BitmapDrawable());
        // With Gravity.TOP | Gravity.LEFT, x and y are the icon's screen coordinates shifted
        // down by its height.
        popup.showAtLocation(popupLayout, Gravity.TOP | Gravity.LEFT, p.x, p.y + imgQuestion1.getHeight());
    }

    /**
     * Runs on the submit task's worker thread and blocks until the server replies. It posts a
     * multipart request whose body holds only the image files, while every text field travels as
     * one JSON string in the "data" header. It returns the reply body, or null when anything
     * throws.
     */
    private String uploadKycDetails() {
        File firstFile;
        // An empty or whitespace-only path means no first file, so no fileUpload1 part is sent.
        if (!this.imgFile1.equalsIgnoreCase("") && this.imgFile1.trim().length() > 0) {
            firstFile = new File(this.imgFile1);
        } else {
            firstFile = null;
        }
        File secondFile;
        if (!this.imgFile2.equalsIgnoreCase("") && this.imgFile2.trim().length() > 0) {
            secondFile = new File(this.imgFile2);
        } else {
            secondFile = null;
        }
        String uploadUrl = getString(R.string.mshost) + "/android/userphotos.aspx";
        try {
            JSONObject data = new JSONObject();
            data.put("apikey", this.apikey);
            data.put("user_id", this.userId);
            data.put("user_name", this.userName);
            data.put("name", this.nameInfo);
            data.put("address", this.addressInfo);
            data.put("town", this.townInfo);
            data.put("pincode", this.pincodeInfo);
            data.put("state", this.stateInfo);
            data.put("mobileNo", this.mobileInfo);
            data.put("ext", this.ext);
            data.put("currentVersion", this.currentVersion);
            data.put("acc_no", this.accountInfo);
            data.put("bankName", this.bankNameInfo);
            data.put("ifscCode", this.ifscCodeInfo);
            // The balance passed in or loaded by the lookup is sent as the amount to redeem.
            data.put("amount", this.balanceAmt);
            data.put("branchName", this.branchNameInfo);
            // kycDoc is always ".jpg". kycImage2 is ".jpg" when the lookup returned a KYCDoc1 or a
            // second file path was given, and "" otherwise. Example: imgFile2 "" with no KYCDoc1
            // gives kycImage2 "".
            data.put("kycDoc", ".jpg");
            if (!this.KYCDoc1.equalsIgnoreCase("") && this.KYCDoc1.trim().length() > 0) {
                data.put("kycImage2", ".jpg");
            } else if (!this.imgFile2.equalsIgnoreCase("") && this.imgFile2.trim().length() > 0) {
                data.put("kycImage2", ".jpg");
            } else {
                data.put("kycImage2", "");
            }
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(uploadUrl);
            // The server reads the details from this header and not from the multipart body.
            httpPost.setHeader("data", data.toString());
            httpPost.setHeader("multiImageKyc", "1");
            FileBody firstBody = firstFile != null ? new FileBody(firstFile) : null;
            FileBody secondBody = secondFile != null ? new FileBody(secondFile) : null;
            MultipartEntity entity = new MultipartEntity();
            // Parts are added only for files that exist as paths. With no paths at all, the body
            // is an empty multipart entity.
            if (firstFile != null) {
                entity.addPart("fileUpload1", firstBody);
            }
            if (secondFile != null) {
                entity.addPart("fileUpload2", secondBody);
            }
            httpPost.setEntity(entity);
            // EntityUtils.toString reads the whole response body into a string for the caller to
            // parse.
            return EntityUtils.toString(httpClient.execute(httpPost).getEntity());
        } catch (Exception e) {
            Log.e("Debug", "error: " + e.getMessage(), e);
            CommonUtilities.customMessage(getApplicationContext(), "Please try again");
            // A null return makes the caller's JSON parsing fail, and its catch then shows its own
            // retry message.
            return null;
        }
    }

    /**
     * Appends a red asterisk to a label. For "Bank Name" the result is "Bank Name*", with only the
     * character at index 9 colored.
     */
    public SpannableStringBuilder getAsterickMarkOn(String titleText) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(titleText);
        int start = builder.length();
        builder.append("*");
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after the asterisk from taking on the red
        // color.
        builder.setSpan(new ForegroundColorSpan(Color.RED), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
