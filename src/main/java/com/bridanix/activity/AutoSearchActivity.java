/*
 * Hosts a search screen that swaps a product search fragment and a member search fragment into
 * autoSearchFrame. Intent extras pick the starting tab, or forward a shared text to HomeActivity.
 * The header toggle highlights the active tab. It hides while a TopRecommendedFragment sheet is
 * open, through the sheet callbacks. getIntentData needs both the views and the fragment
 * instances, so onCreate creates them before calling it, and onNewIntent reruns it for new extras.
 */
package com.bridanix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.fragment.CustomAutoSearchFragment;
import com.bridanix.fragment.MemberSearchFragment;
import com.bridanix.toprecommended.view.TopRecommendedFragment;
import com.bridanix.utility.CommonUtilities;

import java.io.PrintWriter;
import java.io.StringWriter;

public class AutoSearchActivity extends BridaNixAppActivity implements View.OnClickListener,Thread.UncaughtExceptionHandler, TopRecommendedFragment.OnSheetDragListener {
	/**
	 * Set from the shared text extra, or overridden by the youtu.be/ extra when that one is
	 * non-blank.
	 */
	public String strVideoLink;
	public boolean isTrendingLayoutVisible;
	public Bundle bundle;
	private TextView txtProductSearch, txtMemberSearch;
	private ImageView imgSearchBack;
	private String defaultSearch = "";
	private LinearLayout linearSearch;
	private MemberSearchFragment memberSearchFragment;
	private CustomAutoSearchFragment customAutoSearchFragment;
	/**
	 * Set to true as soon as the user taps either tab.
	 */
	public Boolean isLoaded =false;
	private String type = "",catNameFromRar = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("Lifecyclessssssss","onCreate triggered");
		// Any exception thrown during setup is only logged, so the activity can stay on screen
		// with part of its views or listeners missing.
		try {
			setContentView(R.layout.activity_auto_search);
			View mainView = findViewById(android.R.id.content);
			ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
				Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
				v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
				return insets;
			});
			initObjects();
			initializeViews();
			setListener();
			initFragments();
			getIntentData();
			txtProductSearch.setOnClickListener(view -> {
				isLoaded = true;
				productTextColor();
				// The same fragment instance is reused on every tap, and each swap adds a back
				// stack entry.
				replaceFragment(customAutoSearchFragment);
			});
			txtMemberSearch.setOnClickListener(view -> {
				isLoaded = true;
				memberTextColor();
				isTrendingLayoutVisible = false;
				replaceFragment(memberSearchFragment);
			});
			imgSearchBack.setOnClickListener(view -> {
				CommonUtilities.hideKeyboard(AutoSearchActivity.this);
				// A launch from a push notification opens HomeActivity instead of finishing, so
				// the user does not land outside the app; the extra is compared
				// case-insensitively.
				if(getIntent().hasExtra("from")){
					if(getIntent().getStringExtra("from").equalsIgnoreCase("pushNotification")){
						startActivity(new Intent(AutoSearchActivity.this,HomeActivity.class));
					}else{
						finish();
					}
				}else{
					finish();
				}
			});
		} catch (Exception e) {
			Log.e("Exception is :", "" + e);
		}

	}
	
	private void initObjects() {
		CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);
	}

	private void initFragments() {
		memberSearchFragment = new MemberSearchFragment();
		customAutoSearchFragment = new CustomAutoSearchFragment();
	}

	private void initializeViews() {
		linearSearch = (LinearLayout)findViewById(R.id.linearSearch);
		txtProductSearch = (TextView) findViewById(R.id.txtProductSearch);
		txtMemberSearch = (TextView) findViewById(R.id.txtMemberSearch);
		imgSearchBack = (ImageView) findViewById(R.id.imgSearchBack);
		txtMemberSearch.setTypeface(customFontSemiboldOpen);
		txtProductSearch.setTypeface(customFontSemiboldOpen);
	}

	private void setListener() {
		txtMemberSearch.setOnClickListener(this);
		txtProductSearch.setOnClickListener(this);
		imgSearchBack.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {

	}

	// Restarts at the home screen after a crash; users without a valid stored profile are flagged as blocked.
	@Override
	public void uncaughtException(Thread thread, Throwable exception) {
		// Prints the full stack trace to standard error before restarting.
		StringWriter stackTrace = new StringWriter();
		exception.printStackTrace(new PrintWriter(stackTrace));
		System.err.println(stackTrace);

		String mUserId = CommonUtilities.getStringFromPref(getBaseContext(), "mUserId");
		String mUserName = CommonUtilities.getStringFromPref(getBaseContext(), "mUserFullName");

		// An id or name of one character or less counts as invalid; for example an id of "7" has
		// length 1 and takes the blocked-user branch.
		if (mUserId == "" || mUserName == "" || mUserId.length() <= 1 || mUserName.length() <= 1) {
			Intent i = new Intent(AutoSearchActivity.this, HomeActivity.class);
			Bundle b = new Bundle();
			b.putString("blockedUser", "1");
			i.putExtras(b);
			startActivity(i);
			// Both branches kill the process right after starting HomeActivity, so home comes up
			// in a new process, not in the crashed one.
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(10);
		} else {
			Intent i = new Intent(getBaseContext(), HomeActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(10);

		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent is needed because getIntentData reads getIntent(); without it a reused
		// instance would act on its old extras.
		setIntent(intent);
		getIntentData();
	}


	private void getIntentData() {
		bundle = getIntent().getExtras();
		if (bundle != null) {
			// Bundle.getString returns null for a missing key, so these fields may become null;
			// the checks below test for null before comparing.
			defaultSearch = bundle.getString("defaultSearch");
			type = bundle.getString("type");
			catNameFromRar = bundle.getString("catName");
			strVideoLink = bundle.getString(Intent.EXTRA_TEXT);
		}
		if (bundle != null && (bundle.getString("youtu.be/") != null) && (bundle.getString("youtu.be/").trim().length() > 0)) {
			strVideoLink = bundle.getString("youtu.be/");
		}
		String mUserId = CommonUtilities.getStringFromPref(getBaseContext(), "mUserId");
		String mUserName = CommonUtilities.getStringFromPref(getBaseContext(), "mUserName");

		// With no stored user id, no fragment is placed in the frame and the screen stays empty
		// below the header.
		if (mUserId != null && (mUserId.trim().length() > 0)) {
			// A non-blank shared text that does not contain youtu.be is passed on to HomeActivity
			// with the user id and name, and this screen closes.
			if (strVideoLink != null && (strVideoLink.trim().length() > 0) && (!strVideoLink.contains("youtu.be"))) {
				Intent i = new Intent(AutoSearchActivity.this, HomeActivity.class);
				i.putExtra("uid", mUserId);
				i.putExtra("uname", mUserName);
				startActivity(i);
				finish();
			} else if (defaultSearch != null && defaultSearch.equalsIgnoreCase("1")) {
				memberTextColor();
				replaceFragment(memberSearchFragment);
			} else if (defaultSearch != null && defaultSearch.equalsIgnoreCase("2")) {
				hideHeaderOptions();
				replaceFragment(customAutoSearchFragment);
			} else if (defaultSearch != null && defaultSearch.equalsIgnoreCase("3")) {
				hideHeaderOptions();
				replaceFragment(memberSearchFragment);
			} else if (defaultSearch != null && defaultSearch.equalsIgnoreCase("4")) {
				hideHeaderOptions();
				replaceFragment(customAutoSearchFragment);
			} else {
				productTextColor();
				replaceFragment(customAutoSearchFragment);
			}
		}
	}

	/**
	 * Swaps the tab toggle for the imgSearchLogo view, which is cast to TextView to apply the
	 * regular font.
	 */
	private void hideHeaderOptions() {
		linearSearch.setVisibility(View.GONE);
		findViewById(R.id.imgSearchLogo).setVisibility(View.VISIBLE);
		((TextView)findViewById(R.id.imgSearchLogo)).setTypeface(customFontRegularOpen);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Each call packs the current type and catName into new arguments for the fragment, replaces
	 * the frame content and pushes a back stack entry. Back therefore steps through earlier tab
	 * switches before the activity closes.
	 */
	public void replaceFragment(Fragment newFragment){
		Bundle bundle = new Bundle();
		bundle.putString("type", type);
		bundle.putString("catName", catNameFromRar);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		newFragment.setArguments(bundle);
		ft.replace(R.id.autoSearchFrame,newFragment);
		ft.addToBackStack(null);
		ft.commit();
	}

	/**
	 * Marks member search as selected: white text on the highlight drawable, with the product tab
	 * plain in #242c42.
	 */
	private void memberTextColor(){
		txtProductSearch.setBackground(null);
		txtMemberSearch.setBackground(getResources().getDrawable(R.drawable.search_product_bg));
		txtMemberSearch.setTextColor(Color.parseColor("#ffffff"));
		txtProductSearch.setTextColor(Color.parseColor("#242c42"));
	}

	/**
	 * Mirror of memberTextColor with the product tab highlighted.
	 */
	private void productTextColor(){
		txtMemberSearch.setBackground(null);
		txtMemberSearch.setTextColor(Color.parseColor("#242c42"));
		txtProductSearch.setBackground(getResources().getDrawable(R.drawable.search_product_bg));
		txtProductSearch.setTextColor(Color.parseColor("#ffffff"));
	}

	@Override
	public void onBackPressed() {
		// super pops one fragment entry first, so the count checked below is the count after that
		// pop. After the first fragment and one tab switch, for example, the count is 2. One back
		// press leaves 1, which only hides the keyboard. A second press leaves 0, which finishes
		// the activity.
		super.onBackPressed();
		if(getIntent().hasExtra("from")){
			if(getIntent().getStringExtra("from").equalsIgnoreCase("pushNotification")){
				startActivity(new Intent(AutoSearchActivity.this,HomeActivity.class));
			}else{
				if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
					CommonUtilities.hideKeyboard(AutoSearchActivity.this);
					finish();
				} else {
					CommonUtilities.hideKeyboard(AutoSearchActivity.this);
				}
			}
		}else{
			if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
				CommonUtilities.hideKeyboard(AutoSearchActivity.this);
				finish();
			} else {
				CommonUtilities.hideKeyboard(AutoSearchActivity.this);
			}
		}
	}

	@Override
	public void topRecommendedclosed() {
		// Restores the tab toggle and back arrow that topRecommendedOpened hid.
		linearSearch.setVisibility(View.VISIBLE);
		imgSearchBack.setVisibility(View.VISIBLE);
	}

	@Override
	public void topRecommendedOpened() {
		linearSearch.setVisibility(View.GONE);
		imgSearchBack.setVisibility(View.GONE);
	}

	@Override
	public void reOpenDialog(String catId, String shareUrl) {
		// Waits 500 ms and then runs on the UI thread before building the sheet.
		new Handler().postDelayed(() ->runOnUiThread(() ->
		{
            // When deferSheet returns true, it has been handed a callback that calls reOpenDialog
            // again with the same arguments, and nothing is shown now.
            if (deferSheet(() -> reOpenDialog(catId, shareUrl))) return;
            TopRecommendedFragment _dialog;
            _dialog = TopRecommendedFragment.newInstance();
            _dialog.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
            // Registers this activity as listener so the sheet's open and close events reach
            // topRecommendedOpened and topRecommendedclosed.
            _dialog.setListener(AutoSearchActivity.this);
            _dialog.setCatId(catId);
            _dialog.setShareUrl(shareUrl);
            topRecommendedOpened();
        }), 500);
	}
}
