/*
 * Asks the user to rate the app with a star bar, labels the chosen rating, and reports the outcome
 * to a web service. The rate button records a status flag in preferences, sends the rating, opens
 * the store listing and dismisses. The later button records the current time instead and sends a
 * zero status. Both paths clear the static isDialogShown flag and report through callRateService,
 * which runs CustomDownLoadData on a thread pool and discards the response.
 */
package com.bridanix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.constants.AppConstants;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class RateDialog extends Dialog implements View.OnClickListener {
	private TextView txtRate,txtRateHeading, txtLater,txtRateChange;
	private RatingBar starRating;
	private Button bttnRate;
	/**
	 * Static, so the cleared value is shared by every RateDialog in the process; it starts true
	 * and is set false by either button.
	 */
	public static boolean isDialogShown=true;
	private Activity activity;
	/**
	 * Labels are indexed by rating minus one; for example, 3.5 stars gives index 2, "Good".
	 * Ratings from 1 up to below 6 stay in range.
	 */
	private String[] arrRateChange={"Bad","Average","Good","Very Good","Excellent"};
	private String apikey="";
	private String currentVersion ="";
	
	public RateDialog(Activity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.rate_us_dialog);
		initializeViews();
		setCustomTypeface();
		initValues();
		setListener();
		starRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
			// Ratings below one are raised to one so the label index never goes negative.
			if(rating<1) {
				ratingBar.setRating(1);
			}
			txtRateChange.setText(arrRateChange[(int) (ratingBar.getRating() -1)]);
		});
	}

	private void setCustomTypeface() {
		txtRate.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
		txtRateHeading.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
		bttnRate.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
		txtLater.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);
		txtRateChange.setTypeface(((BridaNixAppActivity) activity).customFontRegularOpen);

	}

	private void initValues() {
		apikey=WelcomeActivity.apiKey;
		currentVersion = CommonUtilities.getAppVersionNumber(activity);
		
		if(activity.getResources().getBoolean(R.bool.isTablet)){
			View rlRateDialog = findViewById(R.id.lnrRateDialog);
			ViewGroup.LayoutParams params1=rlRateDialog.getLayoutParams();
			// Tablets use 90% of the device width and phones 80%; for example, 1080 px gives 972
			// or 864.
			params1.width = (int) (CommonUtilities.getDeviceWidth(activity) * 0.90f);
		}else{
			View rlRateDialog = findViewById(R.id.lnrRateDialog);
			ViewGroup.LayoutParams params1=rlRateDialog.getLayoutParams();
			params1.width = (int) (CommonUtilities.getDeviceWidth(activity) * 0.80f);
		}
	}

	private void initializeViews() {
		txtRate = (TextView) findViewById(R.id.txtRate);
		txtRateHeading = (TextView) findViewById(R.id.txtRateHeading);
		txtLater = (TextView) findViewById(R.id.txtLater);
		bttnRate = (Button) findViewById(R.id.bttnRate);
		starRating = (RatingBar) findViewById(R.id.starRateUs);
		txtRateChange = (TextView) findViewById(R.id.txtRateChange);

	}

	private void setListener() {
		bttnRate.setOnClickListener(this);
		txtLater.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// The first click installs these handlers for each button, and performClick replays it
		// through them, so later clicks go straight to the anonymous handlers.
		findViewById(R.id.bttnRate).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Stores "1" under the key statusCheck, then reports status "1" with the star
				// value as text, for example "4.0".
				CommonUtilities.storeStringInPref(activity, "1", "statusCheck");
				callRateService("1",String.valueOf(starRating.getRating()));
				launchMarket();
				isDialogShown=false;
				dismiss();
			}
		});
		findViewById(R.id.txtLater).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Stores the current time in milliseconds under startDate and reports status zero
				// with a rating of "0".
				CommonUtilities.storeStringInPref(activity, String.valueOf(System.currentTimeMillis()),"startDate");
				callRateService(AppConstants.CONSTANT_ZERO,"0");
				isDialogShown=false;
				dismiss();
			}
		});
		v.performClick();

	}

	  private void launchMarket() {
		    // Uses the market scheme with this app's package name. When no installed app handles
		    // it, the catch shows a message instead of crashing.
		    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
		    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		    try {
		    	activity.startActivity(myAppLinkToMarket);
		    } catch (ActivityNotFoundException e) {
		      CommonUtilities.customMessage(activity,
		          "unable to find market app");
		    }
		  }
	  
	  
	  public class CustomDownLoadData extends AsyncTask<String, Void,String> {

		    private Activity activity;
		    private URLConnection ucon = null;

		    public CustomDownLoadData(Activity activity) {
		    	this.activity = activity;
		    }

		    @Override
		    protected String doInBackground(String... url) {

		      // Stays empty when there is no network or any step throws, so the caller gets either
		      // the full body or an empty string.
		      String resultFrmServer = "";
		      try {
		        if (CommonUtilities.isNetworkConnection(activity)) {
		          URL urlToConnect = new URL(url[0]);
		          ucon = urlToConnect.openConnection();
		          ucon.setRequestProperty("Content-Language", "en-US");
		          ucon.setRequestProperty("Content-Type",
		              "application/x-www-form-urlencoded");
		          ucon.setRequestProperty("Connection", "Keep-Alive");

		          // try-with-resources closes the stream. Each line is appended with a newline, so
		          // the body ends in one even if the server sent none.
		          try (InputStream is = ucon.getInputStream()) {
		          BufferedReader reader = new BufferedReader(
		              new InputStreamReader(is, "UTF-8"), 8);

		          StringBuilder builder = new StringBuilder();

		          String line = null;
		          while ((line = reader.readLine()) != null) {
		            builder.append(line + "\n");
		          }

		          resultFrmServer = builder.toString();

				  }

		        }
		      } catch (Exception exc) {
		        // failures are ignored
		      }
		      return resultFrmServer;
		    }

		    @Override
		    protected void onPreExecute() {
		      super.onPreExecute();
		    }

		    @Override
		    protected void onPostExecute(String result) {
		      super.onPostExecute(result);
		    }
		  }
	  
	  public void callRateService(String rateStatus,String ratingStar)
	  {
		  // The URL is the mshost string plus the InsertRateUs path, with userId from the mUserId
		  // preference, the given status and star values, platform Android and the encoded app
		  // version. THREAD_POOL_EXECUTOR lets reports run in parallel instead of queuing behind
		  // other AsyncTasks.
		  new CustomDownLoadData(this.activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new String[] {
				  this.activity.getString(R.string.mshost)+"/android/app.asmx/InsertRateUs?"+
				  "userId="+CommonUtilities.getStringFromPref(activity,"mUserId")+"&rateStatus="+rateStatus+ "&platform="
						  + "Android"+ "&appVersion="+ URLEncoder.encode(currentVersion)+"&ratingStar="+ratingStar

			});
	  }

}
