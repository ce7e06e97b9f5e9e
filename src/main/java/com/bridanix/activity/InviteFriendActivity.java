/*
 * Shows an invite screen where most buttons send a referral link through one channel each: SMS,
 * email, chat apps, a Facebook share dialog, or a grid of every app that accepts plain-text sends.
 * The link is always the invite_host string followed by "write-share-win". onCreate inflates the
 * layout, looks up views, sets up the toolbar, fonts and message texts in that order, then
 * attaches the per-button click listeners. The share methods build their text from strings
 * prepared in initValues and from the user name kept in preferences, and several open the store
 * page when the target app is absent. The callbackManager created in setView is fed by
 * onActivityResult, and the intent field set by yahooShare is what onRequestPermissionsResult
 * starts again once every requested permission is granted.
 */
package com.bridanix.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.bridanix.R;
import com.bridanix.adapters.ShareAdapter;
import com.bridanix.constants.AppConstants;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.utility.CommonUtilities;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InviteFriendActivity extends BridaNixAppActivity implements OnClickListener {



	private TextView txtInviteMessaging;
	private TextView txtInviteFacebook;
	private TextView txtInviteGmail;
	private TextView txtInviteWhatsApp;
	private TextView txtInviteTwitter;
	private TextView txtInviteYahoo;
	private TextView txtInviteText;
	private TextView txtInviteMsId;
	private TextView txtShareYourCode;
	private String shareContent;
	private String shareContentTwitter;
	private String shareContentFacebook;
	private String emailShareContent;
	private String smsContent;
	private String whatsAppShareURL;
	private Toolbar toolbar_invite_friends;
	private TextView txtInviteToolbarTitle;
	private TextView txtInviteOverlayText;

	/**
	 * Intent kept across a permission request: yahooShare stores its detail-screen intent here,
	 * and onRequestPermissionsResult starts it only when every permission in the answer is
	 * granted.
	 */
	private Intent intent;
	private Bundle bundle;

	/**
	 * Read from the "mUserName" preference in initValues and again on every onResume, so it
	 * follows changes made while the screen was paused.
	 */
	private String ms_id = null;
	/**
	 * Request code for twittershare's startActivityForResult; the result returns through
	 * onActivityResult, which passes it to callbackManager like every other result.
	 */
	private final int TWITTER_RESULT_CODE = 10;
	/**
	 * Created in setView before any share or login; onActivityResult dereferences it, so it must
	 * exist before any activity result arrives.
	 */
	public CallbackManager callbackManager;

	private TextView txtSeeMore;

	/**
	 * Request code matched in onRequestPermissionsResult; any other code falls through to the
	 * default branch and does nothing.
	 */
	private final int READ_WRITE_CONTACTS = 1;
	private ShareDialog shareDialog;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View rootView = findViewById(android.R.id.content);

		// Apply the status and navigation bar insets as padding
		ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
			// OR-ing the two type masks yields one Insets covering both bars; returning the insets
			// unconsumed lets child views still read them.
			Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars() |
					WindowInsetsCompat.Type.statusBars());
			rootView.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
			return insets;
		});
		// Order matters: setView calls setContentView, so the lookups in initializeViews would
		// return null before it, and the toolbar, listener, font and initValues steps all use the
		// fields initializeViews fills.
		setView();
		initializeViews();
		initToolBar();
		setListener();
		setCustomTypeface();
		initValues();

		// A view holds one click listener, so these anonymous listeners replace the ones
		// setListener attached just before; the activity's own onClick never handles these
		// buttons.
		txtInviteMessaging.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				messageShare();
			}
		});

		txtInviteFacebook.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View view) {


				// The Facebook button starts no share: it shows a notice built from the
				// dialog_location layout, with the title and close icon hidden.
				AlertDialog.Builder ad = new AlertDialog.Builder(InviteFriendActivity.this);
				LayoutInflater li = LayoutInflater.from(InviteFriendActivity.this);
				View promptsView = li.inflate(R.layout.dialog_location, null);


				TextView txtButton1 = (TextView) promptsView.findViewById(R.id.txtButton1);
				TextView txtTitle = (TextView) promptsView.findViewById(R.id.txtTitle);
				TextView txtDesc = (TextView) promptsView.findViewById(R.id.txtDesc);
				ImageView imgCloseDialog = (ImageView) promptsView.findViewById(R.id.imgCloseDialog);

				imgCloseDialog.setVisibility(View.GONE);
				txtTitle.setVisibility(View.GONE);
				txtDesc.setPadding(0,50,0,50);
				txtDesc.setText("This Login option is temporarily disabled.");

				ad.setView(promptsView);
				final AlertDialog dialog = ad.create();
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


				// Copying the current window attributes first means only width and height change;
				// both wrap content so the window fits the notice.
				WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
				wlp.copyFrom(dialog.getWindow().getAttributes());
				wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
				wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
				dialog.getWindow().setAttributes(wlp);

				dialog.show();

				// The listener captures the final dialog, so the button dismisses exactly this
				// instance.
				txtButton1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
			}

		});

		txtInviteGmail.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// gmailShare uses this link as both the href and the visible text of the anchor in
				// its HTML body.
				gmailShare(getResources().getString(R.string.invite_host) + "write-share-win");
			}
		});

		txtInviteWhatsApp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonUtilities.shareViaWhatsapp(whatsAppShareURL + getResources().getString(R.string.invite_host) + "write-share-win", InviteFriendActivity.this);
			}
		});

		txtInviteTwitter.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// shareContentTwitter ends in a newline, so the link appended here starts on its
				// own line.
				String tweetUrl = shareContentTwitter + getResources().getString(R.string.invite_host) + "write-share-win";

				Intent intent = new Intent(Intent.ACTION_SEND);
				// The whole text is form-encoded before sending, so "Join my" arrives as "Join+my"
				// and "#" as "%23" in the receiving app.
				intent.putExtra(Intent.EXTRA_TEXT, urlEncode(tweetUrl));
				intent.setType("text/plain");

				try {
					// sets the targeted application to twitter
					intent.setPackage("com.twitter.android");
					// With the package set, startActivity throws ActivityNotFoundException when
					// that app has no matching activity, which sends control to the store fallback
					// below.
					startActivity(intent);
				} catch (ActivityNotFoundException e1) {
					// if Twitter is not installed, open its store page
					try {

						// A market: link needs a store app; when none handles it, the https store
						// page is opened in a browser instead.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.twitter.android")));

					} catch (ActivityNotFoundException e2) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.twitter.android")));
					}
				}
			}
		});

		txtInviteYahoo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				yahooShare();
			}
		});

		txtSeeMore.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				shareMore();
			}
		});

	}

	/**
	 * Resumes the stored intent after a contacts permission request; an empty or null result array
	 * starts nothing.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case READ_WRITE_CONTACTS:

				if (grantResults != null && grantResults.length > 0) {

					// One denied entry returns at once, e.g. results {GRANTED, DENIED} stop at the
					// second entry; only an all-granted answer reaches the startActivity below.
					for (int i = 0; i < grantResults.length; i++) {
						if (grantResults.length <= 0 || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
							// a permission was denied
							return;
						}
					}
					if (intent != null)
						startActivity(intent);
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		this.setVisible(true);
		// Report the activity start to Analytics
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stop the analytics tracking
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
	/**
	 * Needs toolbar_invite_friends from initializeViews. The default title is hidden and a back
	 * arrow with a custom icon is shown; taps on that arrow arrive as android.R.id.home in
	 * onOptionsItemSelected.
	 */
	private void initToolBar() {
		setSupportActionBar(toolbar_invite_friends);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeAsUpIndicator(R.drawable.rar_back_icon);

		CommonUtilities.setStatusBarColor(InviteFriendActivity.this, AppConstants.CONSTANT_STATUS_COLOR);
	}

	/**
	 * Every result, including the Twitter request code and Facebook login and share results, goes
	 * to callbackManager so the SDK callbacks registered in setView and loginToFacebook can fire.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The Facebook SDK is initialized before ShareDialog and CallbackManager are built, and the
	 * layout is set last. The share callbacks have empty bodies, so the outcome of a share is not
	 * acted on.
	 */
	private void setView() {

		FacebookSdk.sdkInitialize(getApplicationContext());

		shareDialog = new ShareDialog(this);
		callbackManager = CallbackManager.Factory.create();

		shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
			@Override
			public void onSuccess(Sharer.Result result) {
			}


			@Override
			public void onCancel() {
			}

			@Override
			public void onError(FacebookException error) {
			}
		});

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);



			setContentView(R.layout.activity_invite_friends);
	}


	/**
	 * Builds the per-channel texts that click handlers later append the link to; shareContent,
	 * shareContentTwitter, shareContentFacebook and whatsAppShareURL end in "\n" or ": \n" so the
	 * link lands on its own line, while smsContent already contains the link.
	 */
	private void initValues() {

		bundle = new Bundle();

		ms_id = CommonUtilities.getStringFromPref(getBaseContext(), "mUserName");

		// When the preference is null the view keeps whatever text the layout gives it.
		if(CommonUtilities.getStringFromPref(getBaseContext(), "mUserName")!=null)
		{
			txtInviteMsId.setText(CommonUtilities.getStringFromPref(getBaseContext(), "mUserName"));
		}

		// This text uses the "mUserFullName" preference, whereas gmailShare, messageShare and
		// yahooShare's HTML insert "mUserName".
		emailShareContent = "Hello,\n\n" + "Your friend "+CommonUtilities.getStringFromPref(getBaseContext(), "mUserFullName")+" has invited you to join BridaNix.com"+"\n\n"+ "BridaNix is a first user generated review website on Internet where you can share your experiences on the products/services you use."+
		"\n\nFind out why your friend loves BridaNix.com"+"\n\n"+"Join and win prize money in Write Share Win Contest for various activities on BridaNix.com"+"\n\n"+"Click here to join";

		shareContent = "Join Me on BridaNix.com and get a chance to win cash prizes daily "+"\n";
		shareContentTwitter = "Join my gang on BridaNix.com and get a chance to win cash prizes daily "+"#WriteShareWin @BridaNix"+"\n";
		shareContentFacebook = "Join my gang on BridaNix.com and get a chance to win cash prizes daily "+"#WriteShareWin #BridaNix"+"\n";
		smsContent = "Join Me on BridaNix.com and get a chance to win cash prizes daily."+"\n"+getResources().getString(R.string.invite_host) + "write-share-win";
		whatsAppShareURL = "Writing a review is better than whatsapp. Win cash prizes daily on BridaNix.com"+"\n"+ "Join Now"+": \n";

		int density = CommonUtilities.getScreenDensity(InviteFriendActivity.this);

		// Only at exactly 240 dpi are the six channel buttons fixed at 90 dp wide; this runs in
		// onCreate before the first layout pass, so the changed params are used when the screen is
		// first measured.
		if(density == AppConstants.CONSTANT_DPI_240)
		{
			txtInviteMessaging.getLayoutParams().width = CommonUtilities.dpToPx(90,getBaseContext());
			txtInviteFacebook.getLayoutParams().width = CommonUtilities.dpToPx(90,getBaseContext());
			txtInviteGmail.getLayoutParams().width = CommonUtilities.dpToPx(90,getBaseContext());
			txtInviteWhatsApp.getLayoutParams().width = CommonUtilities.dpToPx(90,getBaseContext());
			txtInviteTwitter.getLayoutParams().width = CommonUtilities.dpToPx(90,getBaseContext());
			txtInviteYahoo.getLayoutParams().width = CommonUtilities.dpToPx(90,getBaseContext());
		}

	}

	/**
	 * super.onBackPressed finishes the activity by default; HomeActivity is then started
	 * explicitly, so back and the toolbar arrow both land on the home screen whatever opened this
	 * one.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(this, HomeActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

			case android.R.id.home:
				onBackPressed();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * set custom font to text view components
	 */
	private void setCustomTypeface() {
		txtInviteOverlayText.setTypeface(customFontRegularOpen);
		txtInviteToolbarTitle.setTypeface(customFontRegularOpen);

		txtInviteText.setTypeface(customFontRegularOpen);
		txtInviteMsId.setTypeface(customFontRegularOpen);
		txtShareYourCode.setTypeface(customFontRegularOpen);

		txtInviteMessaging.setTypeface(customFontRegularOpen);
		txtInviteFacebook.setTypeface(customFontRegularOpen);
		txtInviteGmail.setTypeface(customFontRegularOpen);
		txtInviteWhatsApp.setTypeface(customFontRegularOpen);
		txtInviteTwitter.setTypeface(customFontRegularOpen);
		txtInviteYahoo.setTypeface(customFontRegularOpen);
		txtSeeMore.setTypeface(customFontRegularOpen);
	}

	/**
	 * Routes seven views to the empty onClick below; onCreate replaces every one of these with its
	 * own listener straight afterwards.
	 */
	private void setListener() {

		txtInviteMessaging.setOnClickListener(this);
		txtInviteFacebook.setOnClickListener(this);
		txtInviteGmail.setOnClickListener(this);
		txtInviteWhatsApp.setOnClickListener(this);
		txtInviteTwitter.setOnClickListener(this);
		txtInviteYahoo.setOnClickListener(this);
		txtSeeMore.setOnClickListener(this);
	}

	/**
	 * Must run after setContentView in setView, since each id is looked up in
	 * activity_invite_friends.
	 */
	private void initializeViews() {

		txtInviteMessaging = (TextView) findViewById(R.id.txtInviteMessaging);
		txtInviteFacebook = (TextView) findViewById(R.id.txtInviteFacebook);
		txtInviteGmail = (TextView) findViewById(R.id.txtInviteGmail);
		txtInviteWhatsApp = (TextView) findViewById(R.id.txtInviteWhatsApp);
		txtInviteTwitter = (TextView) findViewById(R.id.txtInviteTwitter);
		txtInviteYahoo = (TextView) findViewById(R.id.txtInviteYahoo);

		txtInviteText = (TextView) findViewById(R.id.txtInviteText);
		txtInviteMsId = (TextView) findViewById(R.id.txtInviteMsId);
		txtShareYourCode = (TextView) findViewById(R.id.txtShareYourCode);
		toolbar_invite_friends = (Toolbar) findViewById(R.id.toolbar_invite_friends);
		txtInviteToolbarTitle = (TextView) findViewById(R.id.txtInviteToolbarTitle);
		txtInviteOverlayText = (TextView) findViewById(R.id.txtInviteOverlayText);
		txtSeeMore = (TextView) findViewById(R.id.txtSeeMore);
	}

	/**
	 * Empty; the buttons are served by the listeners attached in onCreate.
	 */
	@Override
	public void onClick(View v) {
	}

	/**
	 * Called from the shareMore grid. When WhatsApp is present the text goes straight to its
	 * package as text/plain; otherwise its store page opens, first through the market: scheme and
	 * then through the web page when no app handles that.
	 */
	public void whatsappshare(String shareContent) {

		if (isAppInstalled("com.whatsapp")) {
			Intent whatsapp_intent = new Intent(Intent.ACTION_SEND);
			whatsapp_intent.setType("text/plain");

			whatsapp_intent.setPackage("com.whatsapp");
			whatsapp_intent.putExtra(Intent.EXTRA_TEXT, shareContent);
			startActivity(whatsapp_intent);
		} else {
			// "WhatsApp not Installed"
			try {
				Uri uri = Uri.parse("market://details?id=com.whatsapp");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));
			}
		}

	}

	/**
	 * Same pattern as whatsappshare, but presence is checked with isTwitterInstalled and the send
	 * uses startActivityForResult with TWITTER_RESULT_CODE; unlike the Twitter button in onCreate,
	 * the text is sent without URL encoding.
	 */
	public void twittershare(String shareContent) {
		if (isTwitterInstalled()) {
			Intent twitter_intent = new Intent(Intent.ACTION_SEND);
			twitter_intent.setType("text/plain");

			twitter_intent.setPackage("com.twitter.android");
			twitter_intent.putExtra(Intent.EXTRA_TEXT, shareContent);
			startActivityForResult(twitter_intent, TWITTER_RESULT_CODE);

		} else {
			// "Twitter not Installed"
			try {
				Uri uri = Uri.parse("market://details?id=com.twitter.android");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.twitter.android")));
			}
		}

	}

	/**
	 * The HTML body puts the user name in bold and the link as both href and text; without Gmail
	 * the user gets a toast rather than a store page.
	 */
	public void gmailShare(String shareContent) {
		StringBuilder sb = new StringBuilder();
		sb.append("Hello,<br/><br/>Your friend <b>");
		sb.append(CommonUtilities.getStringFromPref(getBaseContext(), "mUserName"));
		sb.append("</b> has invited you to join BridaNix.com");
		sb.append("<br/><br/>");
		sb.append("BridaNix is a first user generated review website on Internet where you can share your experiences on the products/services you use.<br/>");
		sb.append("Find out why your friend loves BridaNix.com");
		sb.append("<br/><br/>");
		sb.append("Join and win prize money in Write Share Win Contest for various activities on BridaNix.com");
		sb.append("<br/><br/>");
		sb.append("Click here to join");
		sb.append("<br/><br/>");
		sb.append("<a href=\"").append(shareContent).append("\">").append(shareContent).append("</a>");
		sb.append("<br/><br/>");
		sb.append("Regards,<br/>The BridaNix Team");

		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("text/html");
		emailIntent.setPackage("com.google.android.gm");

		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Invitation from BridaNix");
		// Html.fromHtml returns a Spanned, so the extra carries styled text with the bold name and
		// the link span instead of raw tags.
		emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY));

		try {
			startActivity(emailIntent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(InviteFriendActivity.this, "Gmail is not installed.", Toast.LENGTH_SHORT).show();

		}
	}

	/**
	 * Plain-text variant of the email body; the bare "smsto:" address leaves the recipient for the
	 * user to pick, and the text travels in the "sms_body" extra.
	 */
	public void messageShare() {
		StringBuilder sb = new StringBuilder();
		sb.append("Hello,\n\n");
		sb.append("Your friend ");
		sb.append(CommonUtilities.getStringFromPref(getBaseContext(), "mUserName"));
		sb.append(" has invited you to join BridaNix.com.\n\n");
		sb.append("BridaNix is a user review website where you can share your experiences.\n\n");
		sb.append("Click here to join:\n");
		sb.append(getString(R.string.invite_host)).append("write-share-win");
		sb.append("\n\nRegards,\n");
		sb.append("BridaNix Team");

		Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
		sendIntent.setData(Uri.parse("smsto:"));
		sendIntent.putExtra("sms_body", sb.toString());
		// resolveActivity returns null when no installed activity handles smsto:, and a toast is
		// shown instead of calling startActivity.
		if (sendIntent.resolveActivity(getPackageManager()) != null) {
			startActivity(sendIntent);
		} else {
			Toast.makeText(this, "No messaging app found.", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Yahoo Mail is only checked for, not launched: InviteFriendDetailActivity is opened with
	 * tabPosition 1, emailVia "Y", smsUrl, a plain-text gmailContent with link, regards and team
	 * strings, and an HTML yahooContent. When the app is missing its store page opens with the
	 * same market-then-web fallback.
	 */
	public void yahooShare() {

		if (isAppInstalled("com.yahoo.mobile.client.android.mail")) {

			StringBuilder sb = new StringBuilder();
			sb.append("<br/>Hello,<br/><br/>");
			// Kept in the field so onRequestPermissionsResult can start this same intent later;
			// the bundle field is also replaced with a fresh one.
			this.intent = new Intent(this, InviteFriendDetailActivity.class);
			bundle = new Bundle();
			bundle.putInt("tabPosition", 1);
			bundle.putString("emailVia", "Y");
			bundle.putString("smsUrl", smsContent);
			bundle.putString("gmailContent",""+emailShareContent+"\n\n"+getResources().getString(R.string.invite_host)+"write-share-win"+ "\n\n"+ getResources().getString(R.string.invite_regards)+"\n"+getResources().getString(R.string.invite_moutshut_team));
			sb.append(""+"Your friend \t" ).append(CommonUtilities.getStringFromPref(getBaseContext(), "mUserName")).append(" has invited you to join BridaNix.com");
			sb.append("<br/>").append("BridaNix is a first user generated review website on Internet where you can share your experiences on the products/services you use.<br/>Find out why your friend loves BridaNix.com<br/>Join and win prize money in Write Share Win Contest for various activities on BridaNix.com<br/>Click here to join<br/><br/>");


			sb.append("<a href=\"" + getString(R.string.invite_host) + "write-share-win\">").append(getString(R.string.invite_host) + "write-share-win").append("</a>");
			sb.append("<br/><br/>Regards,<br/>BridaNix Team<br/>");
			bundle.putString("yahooContent", sb.toString());
			intent.putExtras(bundle);
			startActivity(intent);
		} else {
			try {
				Uri uri = Uri.parse("market://details?id=com.yahoo.mobile.client.android.mail");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.yahoo.mobile.client.android.mail")));
			}
		}
	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package that isn't installed, so the
	 * exception alone decides the answer.
	 */
	private boolean isAppInstalled(String pkName) {
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(pkName, PackageManager.GET_ACTIVITIES);
		} catch (NameNotFoundException e) {
			return false;
		}
		return true;
	}

	/**
	 * Same check for the fixed Twitter package, with flags 0, plus a comparison of the returned
	 * package name against the requested one; a missing package returns false from the catch.
	 */
	public boolean isTwitterInstalled() {

		String packageName = "com.twitter.android";

		boolean b = false;
		try {
			PackageInfo info = getPackageManager().getPackageInfo(
					packageName, 0);
			if (info.packageName.equals(packageName))
				b = true;
			else
				b = false;

		} catch (NameNotFoundException e) {
			return b;
		}

		return b;
	}

	@Override
	protected void onResume() {
		// Refreshed before super.onResume, so the value is current for the rest of the resume.
		ms_id = CommonUtilities.getStringFromPref(getBaseContext(), "mUserName");
		super.onResume();
	}

	/**
	 * Starts a login that asks only for "public_profile", then registers a callback on the shared
	 * callbackManager, which onActivityResult feeds. On success, a link share with
	 * shareContentFacebook as title opens if the device can show link content; cancel and error
	 * only print.
	 */
	public void loginToFacebook(final String url) {
		LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
		LoginManager.getInstance().registerCallback(callbackManager,
				new FacebookCallback<LoginResult>() {
					@Override
					public void onSuccess(LoginResult loginResult) {
						System.out.println("Success");


						if (ShareDialog.canShow(ShareLinkContent.class)) {


							ShareLinkContent linkContent = new ShareLinkContent.Builder()
									.setContentTitle(shareContentFacebook)
									.setContentUrl(Uri.parse(url))
									.build();

							shareDialog.show(linkContent);
						}
					}

					@Override
					public void onCancel() {
						System.out.println("Cancel");
					}

					@Override
					public void onError(FacebookException exception) {
						System.out.println("error");
					}
				});


	}
	/**
	 * Shows a dialog whose grid lists every activity that answers a text/plain ACTION_SEND, sorted
	 * by label with DisplayNameComparator. Any exception while the dialog is being built ends the
	 * method without showing it.
	 */
	private void shareMore() {
		try

		{
			final Dialog dialog = new Dialog(InviteFriendActivity.this);
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.customsharelayout, null);
			dialog.setCanceledOnTouchOutside(true);
			dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
			dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_box));
			GridView listItems = (GridView) layout.findViewById(R.id.listItems);
			listItems.setVisibility(View.VISIBLE);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(layout);

			final PackageManager pm = getPackageManager();
			// Final and shared with the item listener; the subject set here travels with the HIKE
			// and fallback sends.
			final Intent email = new Intent(Intent.ACTION_SEND);
			email.putExtra(Intent.EXTRA_SUBJECT, "BridaNix.com -  Write, Share and Win Contest");
			email.setType("text/plain");
			List<ResolveInfo> list = pm.queryIntentActivities(email, 0);
			Collections.sort(list, new ResolveInfo.DisplayNameComparator(pm));
			final ShareAdapter share_adapter = new ShareAdapter(pm, list, InviteFriendActivity.this);
			listItems.setAdapter(share_adapter);

			listItems.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View view,
										int i, long l) {
					dialog.dismiss();
					TextView label = (TextView) view.findViewById(R.id.label);
					ResolveInfo launchable = (ResolveInfo) share_adapter.getItem(i);
					ActivityInfo activity = launchable.activityInfo;
					// The tapped item's package and activity class pin the email intent to that
					// exact app, but only the last two branches start email; the others call
					// channel methods that build their own intents.
					ComponentName name = new ComponentName(
							activity.applicationInfo.packageName,
							activity.name);
					email.setComponent(name);

					// Labels are upper-cased and tested in this order, and the first match wins:
					// "Gmail" goes to gmailShare, and a label holding both "TWEET" and "FACEBOOK"
					// goes to twittershare.
					if (label.getText().toString().toUpperCase().contains("GMAIL")) {
						gmailShare(getResources().getString(R.string.invite_host) + "write-share-win");

					
					} else if (label.getText().toString().toUpperCase().contains("YAHOO")) {
						yahooShare();
						
					} else if (label.getText().toString().toUpperCase().contains("WHATSAPP")) {
						whatsappshare(whatsAppShareURL + getResources().getString(R.string.invite_host) + "write-share-win");
					} else if (label.getText().toString().toUpperCase().contains("TWEET") || label.getText().toString().toUpperCase().contains("DIRECT MESSAGE")) {

						twittershare(shareContentTwitter + getResources().getString(R.string.invite_host) + "write-share-win");

					} else if (label.getText().toString().toUpperCase().contains("FACEBOOK")) {
						loginToFacebook(getResources().getString(R.string.invite_host) + "write-share-win");


					} else if (label.getText().toString().toUpperCase().contains("MESSAGING")) {
						messageShare();
					} else if (label.getText().toString().toUpperCase().contains("HIKE")) {
						email.putExtra(Intent.EXTRA_TEXT, shareContent + getResources().getString(R.string.invite_host) + "write-share-win");
						startActivity(email);

					} else {

							email.putExtra(Intent.EXTRA_TEXT, shareContent + getResources().getString(R.string.invite_host) + "write-share-win");
							startActivity(email);

					}
				}
			});


			int widths = CommonUtilities.getDeviceWidth(InviteFriendActivity.this);
			int heights = CommonUtilities.getDeviceHeight(InviteFriendActivity.this);



			// Example: heights 1150 and widths 720 give 540 by 1025; heights 1920 and widths 1080
			// give 925 by 1235. Heights of 1100 or less, or exactly 1200, match no branch and keep
			// the default dialog size, and every branch above 1200 uses the same formula.
			if (heights > 1100 && heights < 1200) {
				dialog.getWindow().setLayout((6 * widths) / 8, (heights + 900) / 2);
			}else if(heights>1500){
				dialog.getWindow().setLayout((6 * widths) / 7, (heights + 550) / 2);

			}else if (heights > 1260) {
				dialog.getWindow().setLayout((6 * widths) / 7, (heights + 550) / 2);

			} else if (heights > 1200) {
				dialog.getWindow().setLayout((6 * widths) / 7, (heights + 550) / 2);

			}

			dialog.show();
		} catch (Exception e) {
			String error = e.toString();
		}
	}

	/**
	 * Shows a LocationDialog with an "Ok" button label and a "permission" argument; the
	 * transparent window background leaves only the dialog's own layout visible.
	 */
	private void showAlertDialog(String message, String title) {

		final LocationDialog locationDialog = new LocationDialog(InviteFriendActivity.this, title, message, "Ok", "permission");
		locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		locationDialog.show();
	}

	/**
	 * Uses the default SMS app's launch intent with the body in "sms_body"; without one, an
	 * ACTION_MAIN intent typed vnd.android-dir/mms-sms is used instead. A failed start is logged
	 * and shown as a long toast.
	 */
	private void shareSms(String message) {
		String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(InviteFriendActivity.this);
		Intent sendIntent = getPackageManager().getLaunchIntentForPackage(defaultSmsPackage);
		if (sendIntent == null) {
			sendIntent = new Intent(Intent.ACTION_MAIN);
			sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
			sendIntent.putExtra("sms_body", message);
			sendIntent.setType("vnd.android-dir/mms-sms");
		} else {
			sendIntent.setAction(Intent.CATEGORY_DEFAULT);
			sendIntent.putExtra("sms_body", message);
			sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
		}
		try {
			startActivity(sendIntent);
		} catch (Exception e) {
			Log.w("sms", "Could not open SMS app", e);
			Toast.makeText(InviteFriendActivity.this, "Your SMS app could not be opened. Please open it manually.", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Form-encodes in UTF-8, so spaces become '+' and '#' becomes "%23": "Join my #gang" turns
	 * into "Join+my+%23gang". The empty string is returned only if the charset name is rejected.
	 */
	public static String urlEncode(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
}
