package com.bridanix.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.crop.CustomEditText;
import com.bridanix.crop.MonitoringEditText;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.models.BrandData;
import com.bridanix.models.CustomReviewModel;
import com.bridanix.models.UniQuestions;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Helper;
import com.bridanix.utility.Utils;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WriteReviewActivity extends BridaNixAppActivity implements
		Thread.UncaughtExceptionHandler, View.OnClickListener, ReadReviewBottomSheetFragment.OnSheetDragListener,
		ReadReviewBottomSheetFragment.ReOpenListener {

	public String cat_name, reviewIDdata, ShareIddata;
	private CallbackManager callbackManager;

	private int minLenght;
	private ProgressDialog progressDialog;
	private ArrayList<UniQuestions> arruniqusetionids;
	public Integer ratingvalue;
	private boolean isReadAllDestoyed;
	public String recommend_review;
	public String postexec;
	private ArrayList<BrandData> projectList;
	private TextView captchaImage,enteredCaptcha;
	private LinearLayout lnrCaptcha;
	private TextView txtcatname;
	private String catID;
	public String isAdvice;
	public String userid;
	public String catName;
	private List<CustomReviewModel> customReviews;
	private String vidYes;
	private LinearLayout lnrUniquequestions,linearCustomReview;
	private CustomEditText edt_VideoLink;
	private MonitoringEditText edtReviewDescription;
	private CustomEditText edtReviewTitle;
	private ShareTrackCall trackCall;
	public String shareUrl;
	private String strMouthpadId;
	private String custWriteReview;
	private RelativeLayout layout1;
	private TextView likeText;
	private ShareDialog shareDialog;
	private String facebookReviewId;
	private String imageShareURL;
	private String brandName;
	private String hashTag;
	private final FacebookCallback<Sharer.Result> shareCallback;

	//Checking If Like or Dislike Button Selected
	private boolean isLikeSelected(){
		// Compares Bitmap references, not pixels, so this is true only when the left compound
		// drawable shares its bitmap with the ic_like_1 resource. The left drawable must be a
		// non-null BitmapDrawable or the cast fails.
		return ((BitmapDrawable)likeText.getCompoundDrawables()[0]).getBitmap()==((BitmapDrawable)ResourcesCompat.getDrawable(getResources(), R.drawable.ic_like_1, null)).getBitmap();
	}


	// Code for  validation before writing Review
	public boolean validationsWriteReview(){
		String videoLink = edt_VideoLink.getText().toString();
		String description = edtReviewDescription.getText().toString();
		// Takes the advice or mouthpad path when isAdvice is "1" or a mouthpad id is set;
		// otherwise it runs the full review checks in the else branch below.
		if(isAdvice.equalsIgnoreCase("1") || (strMouthpadId != null && strMouthpadId.trim().length()>0))
		{
			// With a mouthpad id the result is returned inside this block, so neither the captcha
			// nor the custom review template is checked on this path.
			if(strMouthpadId != null && strMouthpadId.trim().length()>0) {
				// An empty recommend_review means neither like nor dislike was chosen; the field
				// must be non-null here.
				if ((recommend_review.equalsIgnoreCase(""))) {

					CommonUtilities.customMessage(this,"Do you Like this Product?");
					return false;
				}

				// The trim test rejects titles made only of whitespace.
				if ((edtReviewTitle.getText().toString().equalsIgnoreCase("") || edtReviewTitle.getText().toString().equalsIgnoreCase(null) || edtReviewTitle.getText().toString().trim().length() < 1)) {
					CommonUtilities.customMessage(this,"Please give a short suitable title to review");
					return false;
				}
				if ((edtReviewDescription.getText().toString().equalsIgnoreCase("") || edtReviewDescription.getText().toString().equalsIgnoreCase(null) || edtReviewDescription.getText().toString().trim().length() < 1)) {
					CommonUtilities.customMessage(this,"Review Description Can't be blank");
					return false;
				}
				// Length is measured on the untrimmed text, so spaces count. A description of
				// exactly minLenght characters passes: with minLenght 100, 100 characters is
				// accepted.
				if (description.length() < minLenght) {
					CommonUtilities.customMessage(this,"Review needs to be of more than " + minLenght + " characters");
					return false;
				}
				// The 50-character limit applies to the raw title, spaces included.
				if (edtReviewTitle.getText().toString().length() > 50) {
					CommonUtilities.customMessage(this,"Title too long !");
					return false;
				}
				// A project is required only when a project list exists and catID is empty; a null
				// catID skips this check.
				if(projectList!=null && projectList.size()>0 && catID!=null && catID.equalsIgnoreCase(""))
				{
					CommonUtilities.customMessage(this,"Please select a Project");
					return false;
				}
				return true;

			}else{
				if ((edtReviewTitle.getText().toString().equalsIgnoreCase("") || edtReviewTitle.getText().toString().equalsIgnoreCase(null) || edtReviewTitle.getText().toString().trim().length() < 1)) {
					CommonUtilities.customMessage(this,"Please give a short suitable title to advice");
					return false;
				}
				if ((edtReviewDescription.getText().toString().equalsIgnoreCase("") || edtReviewDescription.getText().toString().equalsIgnoreCase(null) || edtReviewDescription.getText().toString().trim().length() < 1)) {
					CommonUtilities.customMessage(this,"Advice Description Can't be blank");
					return false;
				}
				if (description.length() < minLenght) {
					CommonUtilities.customMessage(this,"Advice needs to be of more than " + minLenght + " characters");
					return false;
				}
				if (edtReviewTitle.getText().toString().length() > 50) {
					CommonUtilities.customMessage(this,"Title too long !");
					return false;
				}
				if(projectList!=null && projectList.size()>0 && catID!=null && catID.equalsIgnoreCase(""))
				{
					CommonUtilities.customMessage(this,"Please select a Project");
					return false;
				}
				// Zero is View.VISIBLE. Emptiness is tested on trimmed input, but the match below
				// is case-sensitive and compares the untrimmed text.
				if(lnrCaptcha.getVisibility()==0)
				{
					if(enteredCaptcha.getText().toString().trim().length()==0)
					{
						CommonUtilities.customMessage(this,"Please enter captcha");
						return false;
					}
					else if(!captchaImage.getText().toString().equals(enteredCaptcha.getText().toString()))
					{
						CommonUtilities.customMessage(this,"Incorrect captcha entered");
						return false;
					}
				}
			}

		}else
		{
			String strTitle = edtReviewTitle.getText().toString();

			if(recommend_review.equalsIgnoreCase(""))
			{
				CommonUtilities.customMessage(this,"Do you Like this Product?");
				return false;
			}else if((edtReviewTitle.getText().toString().equalsIgnoreCase("")||edtReviewTitle.getText().toString().equalsIgnoreCase(null) || edtReviewTitle.getText().toString().trim().length()<1))
			{
				CommonUtilities.customMessage(this,"Please give a short suitable title to review");
				return false;
			}
			else if(CommonUtilities.containsTag(edtReviewTitle.getText().toString())){
				CommonUtilities.customMessage(this, "Tags not allowed in title");
				return false;
			}
			else if(CommonUtilities.checkForUrl(strTitle))
			{
				CommonUtilities.customMessage(this,"URL links are not allowed");
				return false;
			}
			else if (vidYes.equals("1")&&!videoLink.isEmpty()&&!isValidVideoUrl(videoLink))
			{
				CommonUtilities.customMessage(this,"Please Enter Valid URL");
				return false;
			}
			else if (videoLink.isEmpty()&&vidYes.equals("1"))  // Video link is mandatory if VidYes is True
			{
				CommonUtilities.customMessage(this,"Please Enter Video Link");
				return false;
			}
			else if((edtReviewDescription.getText().toString().equalsIgnoreCase("")||edtReviewDescription.getText().toString().equalsIgnoreCase(null) || edtReviewDescription.getText().toString().trim().length()<1))
			{
				CommonUtilities.customMessage(this,"Review Description Can't be blank");
				return false;

			}

			// ratingvalue is unboxed here, so it must be non-null.
			if(ratingvalue <= 0)
			{
				CommonUtilities.customMessage(this,"Please rate the Product and unique features");
				return false;
			}
			else if(uniqueQuestions().equalsIgnoreCase("0"))
			{
				CommonUtilities.customMessage(this,"Please rate the Product and unique features");
				return false;

			}

			if(description.length() < minLenght)
			{
				CommonUtilities.customMessage(this,"Review needs to be of more than "+minLenght+" characters");
				return false;

			}

			if(edtReviewTitle.getText().toString().length()>50)
			{
				CommonUtilities.customMessage(this,"Title too long !");
				return false;

			}

			if(projectList!=null && projectList.size()>0 && catID!=null && catID.equalsIgnoreCase(""))
			{
				CommonUtilities.customMessage(this,"Please select a Project");
				return false;

			}

			// When a custom template is active, its result is returned directly and the captcha
			// check below is not reached.
			if (custWriteReview != null &&
					!custWriteReview.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
				return validateCustomReview();
			}

			if(lnrCaptcha.getVisibility()==0)
			{
				if(enteredCaptcha.getText().toString().trim().length()==0)
				{
					CommonUtilities.customMessage(this,"Please enter captcha");
					return false;
				}
				else if(!captchaImage.getText().toString().equals(enteredCaptcha.getText().toString()))
				{
					CommonUtilities.customMessage(this,"Incorrect captcha entered");
					return false;
				}

			}
			return true;
		}

		// Only the advice path without a mouthpad id reaches this point, after its captcha check.
		if (custWriteReview != null &&
				!custWriteReview.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
			return validateCustomReview();
		}
		return true;
	}


	// Checks whether the url is a youtube link
	private boolean isValidVideoUrl(String urlString) {
		String[] validHosts = { "youtube.com", "youtu.be" };

		try {
			if (urlString != null && !urlString.isEmpty()) {
				URL url = new URL(urlString);
				String siteHost = url.getHost();
				for (String host : validHosts) {
					if (siteHost.endsWith(host)) {
						return true;
					}
				}
			}
		} catch (MalformedURLException exp) {

		}

		return false;
	}

	// Validates the mandatory questions of the custom review template
	private boolean validateCustomReview() {
		if (linearCustomReview != null && linearCustomReview.getChildCount() > 0) {

			for (int parentIndex = 0; parentIndex < linearCustomReview
					.getChildCount(); parentIndex++) {

				LinearLayout linearLayout = (LinearLayout) linearCustomReview
						.getChildAt(parentIndex);

				// Each child row must sit at the same index as its model in customReviews, and the
				// list must be at least as long as the child count.
				CustomReviewModel customReviewModel = customReviews.get(parentIndex);
				if (customReviewModel.isMandatory().equalsIgnoreCase("1") &&
						!checkDataInCustomReview(linearLayout, customReviewModel))
					return false;
			}
		}
		return true;
	}

	// Checks that a custom review question has been answered; unknown question types count as answered
	private boolean checkDataInCustomReview(LinearLayout linearLayout,
											CustomReviewModel customReview) {
		boolean isValid = false;

		// Type 1 is free text, 2 a spinner whose placeholder is "Select", 3 a radio group and 4 a
		// country picker. Any other type counts as answered.
		if (customReview.getQuestType().equalsIgnoreCase("1")) {
			CustomEditText txtCustomReview = (CustomEditText) linearLayout
					.findViewById(R.id.txt_custom_review);

			if (!(txtCustomReview.getText().toString().equalsIgnoreCase("")
					|| txtCustomReview.getText().toString().trim().length() < 1)) {
				isValid = true;
			}


		} else if (customReview.getQuestType().equalsIgnoreCase("2")) {
			TextView txtCustomSpinnerTitle = (TextView) linearLayout
					.findViewById(R.id.txt_custom_spinner_title);

			if (!(txtCustomSpinnerTitle.getText().toString().equalsIgnoreCase("Select")
					|| txtCustomSpinnerTitle.getText().toString().trim().length() < 1)) {
				isValid = true;
			}

		} else if (customReview.getQuestType().equalsIgnoreCase("3")) {
			RadioGroup radioGroup = (RadioGroup) linearLayout
					.findViewById(R.id.radio_custom_review);
			// getCheckedRadioButtonId returns -1 when nothing is checked.
			if (radioGroup.getCheckedRadioButtonId() >= 0) {
				isValid = true;
			}
		}else if (customReview.getQuestType().equalsIgnoreCase("4")) {
			TextView txtCustomCountry = (TextView) linearLayout
					.findViewById(R.id.txt_custom_spinner_title);

			// Only the placeholder is rejected for type 4, so a blank title counts as answered.
			if (!(txtCustomCountry.getText().toString().equalsIgnoreCase("select"))) {
				isValid = true;
			}
			else {
				isValid = false;
			}

		} else {
			isValid = true;
		}

		if (!isValid) {
			CommonUtilities.customMessage(this,customReview.getValidateError());
		}

		return isValid;

	}

	/**
	 * Null and empty strings are returned unchanged; "abc" becomes "ab".
	 */
	public String removeLastChar(String str) {
		if (str != null && str.length() != 0) {
			return str.substring(0, str.length() - 1);
		}
		return str;
	}

	//Code related to Unique Questions
	public String uniqueQuestions()
	{

		// Stops at the first question rated "0" or "0.0" and returns "0"; returns "1" when all are
		// rated. With an empty list the loop does not run and the previous postexec value is
		// returned unchanged.
		for (int i=0;i<arruniqusetionids.size();i++)
		{
			UniQuestions uniQuestionsData=arruniqusetionids.get(i);
			if(((uniQuestionsData.getRating()).equals("0.0")) || ((uniQuestionsData.getRating()).equals("0")) || (uniQuestionsData.getRating()=="0"))
			{
				postexec="0";
				break;
			}else
			{
				postexec="1";
			}
		}
		return postexec;

	}



	// Rounds a rating to the nearest half star
	private Float getRating(Float rating) {
		// Rounds to the nearest half star: 3.2 gives 3.0, 3.25 gives 3.5, 3.75 gives 3.5 and 3.8
		// gives 4.0. Zero is returned as is, and a null argument fails on unboxing.
		if (rating != 0.0) {
			double wholePart = Math.floor(rating);
			float decimalPart = (float) (rating - wholePart);

			if (decimalPart < 0.25){
				rating = (float) (wholePart + 0.0);
			}else if(decimalPart >= 0.25 && decimalPart <= 0.75){
				rating = (float) (wholePart + 0.5);
			}else if (decimalPart > 0.75){
				rating = (float) (wholePart + 1.0);
			}
		}

		return rating;
	}

	 //Code for Sharing Review Url on Email
	public void emailShare(String reviewIDdata,String shareid,String appInstalledServer) {

		Utils.pushbtnClickedEvent(this,"Email Button Clicked in Write Review For "+txtcatname.getText().toString(), "Button Clicked", "Email Button Clicked in Write Review For "+txtcatname.getText().toString(), "Write Review Screen");

		this.ShareIddata=shareid;
		this.reviewIDdata = reviewIDdata;
		Intent mailIntent=new Intent(Intent.ACTION_SEND);
		mailIntent.setType("text/plain");
		// Restricted to the Gmail package; if it is not installed, the ActivityNotFoundException
		// is swallowed and nothing is shown.
		mailIntent.setPackage("com.google.android.gm");
		if(appInstalledServer.equalsIgnoreCase("off"))
		{
			// The catName field is replaced by its URL-encoded form, so each later share starts
			// from the already encoded value.
			catName = Helper.convertStringToUrl(catName);
			catName = URLEncoder.encode(catName);
			String EmailText=edtReviewTitle.getText().toString()+" | Review on "+catName+" | Rating: ("+ratingvalue+"/5) #BridaNix ";
			EmailText+=this.getResources().getString(R.string.mshost)+"review/"+catName+"-review-"+this.reviewIDdata;
			mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Write, Share and Win");
			mailIntent.putExtra(Intent.EXTRA_TEXT, EmailText);
			try {
				//start email intent
				startActivity(mailIntent);
			}catch (ActivityNotFoundException e){

			}
		}else
		{
			catName = Helper.convertStringToUrl(catName);
			catName = URLEncoder.encode(catName);
			String EmailText=edtReviewTitle.getText().toString()+" | Review on "+catName+" | Rating: ("+ratingvalue+"/5) #BridaNix ";
			EmailText+=this.getResources().getString(R.string.mshost)+"review/"+catName+"-review-"+this.reviewIDdata;
			mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Write, Share and Win");
			mailIntent.putExtra(Intent.EXTRA_TEXT, EmailText);
			try {
				//start email intent
				startActivity(mailIntent);
			}catch (ActivityNotFoundException e){

			}
		}

	}

	/**
	 * This method helps to share reviews with Twitter

	 */
	public void twittershare(String reviewId, String shareId)
	{

		this.ShareIddata=shareId;
		this.reviewIDdata = reviewId;

		String TweeterText=edtReviewTitle.getText().toString()+" | Review on "+cat_name+" | Rating: ("+ratingvalue+"/5)  "+ CommonUtilities.getEmojiByUnicode(11088)+" "+ brandName+" "+hashTag+" #BridaNix ";

		// Spaces in the link become hyphens; catName is used as currently stored and is not
		// encoded again here.
		TweeterText+=(this.getResources().getString(R.string.mshost)+"review/"+catName+"-review-"+this.reviewIDdata).replace(' ', '-');
		Intent i=new Intent(android.content.Intent.ACTION_VIEW);
		// The whole text is UTF-8 encoded so that '&', '#' and '|' in the title do not break the
		// tweet query string.
		i.setData(Uri.parse("https://twitter.com/intent/tweet?text="
				+ urlEncode(TweeterText)));
		startActivity(i);

	}
	private static String urlEncode(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log.wtf("DeviceShareDialogFragment", "UTF-8 should always be supported", e);
			// An empty string is returned only if UTF-8 is unavailable, which the Java platform
			// does not allow.
			return "";
		}
	}

	// Code for Sharing Review Url on WhatsApp
	public void whatsappshare(String reviewIDdata,String shareid)
	{
		this.ShareIddata=shareid;
		this.reviewIDdata = reviewIDdata;
		Utils.pushbtnClickedEvent(this,"Whatsapp Button Clicked in Write Review For "+txtcatname.getText().toString(), "Button Clicked", "Whatsapp Button Clicked in Write Review For "+txtcatname.getText().toString(), "Write Review Screen");
		Intent mailIntent=new Intent(Intent.ACTION_SEND);
		mailIntent.setType("text/plain");
		mailIntent.setPackage("com.whatsapp");
		catName = Helper.convertStringToUrl(catName);
		catName = URLEncoder.encode(catName);
		String EmailText=edtReviewTitle.getText().toString()+" | Review on "+cat_name+" | Rating: ("+ratingvalue+"/5) #BridaNix ";
		EmailText+=this.getResources().getString(R.string.mshost)+"review/"+catName+"-review-"+this.reviewIDdata;
		mailIntent.putExtra(Intent.EXTRA_TEXT, EmailText);
		try {
			startActivity(mailIntent);
		} catch (ActivityNotFoundException e) {
		}

	}

	//code to share Review on Facebook
	public void customFacebookDialog(final String reviewIDdata,final String ShareIDdata)
	{
		// Add the calback to the FB dialog
		LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
		// The login callback handles the result of the read-permission login requested just above.
		LoginManager.getInstance().registerCallback(callbackManager,
				new FacebookCallback<LoginResult>() {
					@Override
					public void onSuccess(LoginResult loginResult) {
						System.out.println("Success");

						// If link content cannot be shown, nothing happens and the progress dialog
						// is left as it is.
						if (ShareDialog.canShow(ShareLinkContent.class)) {

							facebookReviewId = reviewIDdata;
							// Here catName is rebuilt from the visible category title, and the
							// link uses "-reviews-" where the other shares use "-review-".
							catName = txtcatname.getText().toString();
							catName = Helper.convertStringToUrl(catName);
							catName = URLEncoder.encode(catName);
							ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
									.setContentTitle(edtReviewTitle.getText().toString()+" | Review on "+cat_name+" | Rating: ("+ratingvalue+"/5) #BridaNix ")
									.setContentUrl(Uri.parse(shareUrl + catName + "-reviews-" + reviewIDdata))
									.setImageUrl(Uri.parse(imageShareURL))
									.build();
							shareDialog.registerCallback(callbackManager, shareCallback);
							shareDialog.show(shareLinkContent);

						}
					}

					@Override
					public void onCancel() {
						// Logs out on cancel so the next attempt asks for login again.
						if (AccessToken.getCurrentAccessToken() != null) {
							LoginManager.getInstance().logOut();
						}
						if (progressDialog != null)
							progressDialog.dismiss();
					}

					@Override
					public void onError(FacebookException exception) {
						// Only authorization failures clear the session; other errors just dismiss
						// the dialog.
						if (exception instanceof FacebookAuthorizationException) {
							if (AccessToken.getCurrentAccessToken() != null) {
								LoginManager.getInstance().logOut();
							}
						}
						if (progressDialog != null)
							progressDialog.dismiss();
					}
				});
	}


     //   Code for Sharing Reviews along with their categories
	public void shareTrack(String ReviewIddata, String shareid)
	{
		shareTrackinittask();
		// Only shareid is URL-encoded; the other values go into the query unchanged.
		String postUrl = getString(R.string.mshost)
				+ "/android/app.asmx/shareTrack?apikey="
				+ WelcomeActivity.apiKey + "&cat_id=" + catID + "&review_id="
				+ ReviewIddata + "&user_id=" + userid + "&share_id="
				+ URLEncoder.encode(shareid) ;

		trackCall.execute(new String[] { postUrl, "shareTrack" });
	}

	private void shareTrackinittask() {
		// Reuses a task retained across a configuration change and points it at this activity;
		// otherwise it creates a new one.
		trackCall = (ShareTrackCall) getLastNonConfigurationInstance();
		if (trackCall != null) {
			trackCall.mActivity = this;
		} else {
			trackCall = new ShareTrackCall(WriteReviewActivity.this);
		}
	}

	/**
	 * Returns true only if the package manager knows the given package name.
	 */
	private boolean isAppInstalled(String uri) {
		PackageManager pm = getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo( uri, PackageManager.GET_ACTIVITIES );
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	// Sends a broadcast asking ReadAllActivity to finish
	private void destroyReadAll() {
		// The flag is set before the broadcast. Receivers listening for this action with the extra
		// action=finish close ReadAllActivity.
		isReadAllDestoyed = true;
		Intent intent = new Intent();
		intent.setAction("com.bridanix.activity.ReadAllActivity");
		intent.putExtra("action", "finish");
		sendBroadcast(intent);
	}

	// code to check if any of the Rating Bars has a rating above 0
	public boolean getRatingSelection() {

		boolean isRatingProvided = false;
		// Assumes the RatingBar is the first child of linearRatingBar. Rows without that layout
		// are skipped, and the loop stops at the first rating above 0.
		for (int i = 0; i < lnrUniquequestions.getChildCount(); i++) {

			View currentView = lnrUniquequestions.getChildAt(i);
			LinearLayout mLinearRatingBar = (LinearLayout) currentView
					.findViewById(R.id.linearRatingBar);
			RatingBar ratingbar=null;

			if(mLinearRatingBar!=null)
				ratingbar = (RatingBar) mLinearRatingBar.getChildAt(0) ;

			if(ratingbar!=null && ratingbar.getRating()>0)
			{
				isRatingProvided = true; break;
			}



		}

		return isRatingProvided;
	}
}
