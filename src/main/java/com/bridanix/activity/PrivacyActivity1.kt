/*
 * Shows the terms and privacy policy page in a WebView, built from a host string resource, the API
 * key copied from WelcomeActivity and the app version, with an extra logo flag for a signUp page
 * type. When there is no network it shows a retry panel whose tap repeats the same load. The page
 * can call back through a JavaScript bridge, which opens a FeedbackDialog on the UI thread, and
 * camera or gallery results are then passed to that dialog as an image Uri. The class also reports
 * start and stop to Google Analytics and, when used as an uncaught exception handler, restarts at
 * HomeActivity for a stored user.
 */
package com.bridanix.activity

import android.content.DialogInterface.OnDismissListener
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.facebook.CallbackManager
import com.google.android.gms.analytics.GoogleAnalytics
import com.bridanix.R
import com.bridanix.constants.AppConstants
import com.bridanix.databinding.ActivityPrivacy1Binding
import com.bridanix.dialog.FeedbackDialog
import com.bridanix.intefaces.PrivacyInterface
import com.bridanix.utility.CommonUtilities

import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

import javax.inject.Inject

import kotlin.system.exitProcess

class PrivacyActivity1 : BridaNixAppActivity(), Thread.UncaughtExceptionHandler,
    PrivacyInterface, FeedbackDialog.PhotoUrlListener {
    lateinit var binding: ActivityPrivacy1Binding
    private var callbackManager: CallbackManager? = null
    private var privacyInterface: PrivacyInterface? = null
    private lateinit var feedbackDialog: FeedbackDialog
    @Inject
    lateinit var helpActivity: HelpActivity
    private var isFeedBackCalled = false
    private var photoUrlFile: File? = null
    /**
     * Request codes matched in onActivityResult to tell a camera result from a gallery result.
     */
    private val CAMERA_PIC_REQUEST = 1003
    private val GALERY_PIC_REQUEST = 1004
    lateinit var relativeNoResult: RelativeLayout
    lateinit var txtTapToRetry: TextView
    /**
     * Holds the key read in onCreate and used in every page URL; stays empty until onCreate runs.
     */
    private var apikey = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(content) { v, insets ->
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.statusBars()
            )
            // Pad the content so it is not drawn under the status and navigation bars
            content.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
        binding = ActivityPrivacy1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        apikey = WelcomeActivity.apiKey
        setIntent(intent)
        relativeNoResult = findViewById(R.id.relativeNoResult)
        txtTapToRetry = findViewById(R.id.txtTapToRetry)
        CommonUtilities.setStatusBarColor(
            this@PrivacyActivity1,
            AppConstants.CONSTANT_STATUS_COLOR
        )
        binding.txtPrivacy.setTypeface(customFontRegularOpen)
        // The progress bar is shown before the network check; the offline branch and
        // onPageFinished are what hide it again.
        binding.progressBarSpec1.setVisibility(View.VISIBLE)
        // The network check decides between loading the page and showing the relativeNoResult
        // panel with its retry text.
        if (CommonUtilities.isNetworkConnection(baseContext)) {
            binding.webtermspolicies.setVisibility(View.VISIBLE)
            binding.progressBarSpec1.setVisibility(View.VISIBLE)
            relativeNoResult.setVisibility(View.GONE)
            // Only a case-insensitive "signUp" page type appends "&logo=true". With apikey K and
            // version V the URL ends
            // "termpolios.aspx?apikey=K&tab=policy&Platform=A&current_version=V&logo=true".
            if (getIntent().getStringExtra("pageType") != null && intent.getStringExtra("pageType")
                    .equals("signUp", ignoreCase = true)
            ) {
                // The bridge is registered as "AndroidFunction", so page script calling
                // AndroidFunction.feedbackform() reaches this activity's feedbackform.
                val back: FeedBack = FeedBack(privacyInterface = this@PrivacyActivity1)
                binding.webtermspolicies.addJavascriptInterface(back, "AndroidFunction")
                binding.webtermspolicies.getSettings().setJavaScriptEnabled(true)
                binding.webtermspolicies.getSettings().setLoadWithOverviewMode(true)
                binding.webtermspolicies.setHorizontalScrollBarEnabled(false)
                binding.webtermspolicies.setVerticalScrollBarEnabled(true)
                binding.webtermspolicies.setWebViewClient(WebViewClient())
                binding.webtermspolicies.getSettings().setDomStorageEnabled(true)
                binding.webtermspolicies.loadUrl(
                    getString(R.string.mshost) + "/android/termpolios.aspx?apikey=" + apikey + "&tab=policy&Platform=A&current_version=" + CommonUtilities.getAppVersionNumber(
                        baseContext
                    ) + "&logo=true"
                )
            } else {
                binding.webtermspolicies.loadUrl(
                    getString(R.string.mshost) + "/android/termpolios.aspx?apikey=" + apikey + "&tab=policy&Platform=A&current_version=" + CommonUtilities.getAppVersionNumber(
                        baseContext
                    )
                )
                val back: FeedBack = FeedBack(privacyInterface = this@PrivacyActivity1)
                binding.webtermspolicies.addJavascriptInterface(back, "AndroidFunction")
                binding.webtermspolicies.getSettings().setJavaScriptEnabled(true)
                binding.webtermspolicies.getSettings().setLoadWithOverviewMode(true)
                binding.webtermspolicies.setHorizontalScrollBarEnabled(false)
                binding.webtermspolicies.setVerticalScrollBarEnabled(true)
                binding.webtermspolicies.setWebViewClient(WebViewClient())
                binding.webtermspolicies.getSettings().setDomStorageEnabled(true)
            }
        } else {
            relativeNoResult.setVisibility(View.VISIBLE)
            binding.webtermspolicies.setVisibility(View.GONE)
            binding.progressBarSpec1.setVisibility(View.GONE)
        }
        // The last client set wins, so this one replaces the plain WebViewClient set in either
        // branch above and hides the progress bar when any page finishes loading.
        binding.webtermspolicies.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBarSpec1.setVisibility(View.GONE)
            }
        })

        // Retry repeats the online path of onCreate. There is no separate null check here, but
        // Kotlin's nullable String equals returns false for a missing extra, so with no pageType
        // the URL without "&logo=true" is loaded.
        txtTapToRetry.setOnClickListener(fun(_: View) {
            if (CommonUtilities.isNetworkConnection(baseContext)) {
                binding.webtermspolicies.setVisibility(View.VISIBLE)
                binding.progressBarSpec1.setVisibility(View.VISIBLE)
                relativeNoResult.setVisibility(View.GONE)
                if (getIntent().getStringExtra("pageType").equals(
                        "signUp",
                        ignoreCase = true
                    )
                ) {
                    binding.webtermspolicies.loadUrl(
                        getString(R.string.mshost)
                                + "/android/termpolios.aspx?apikey="
                                + apikey + "&tab=policy&Platform=A&current_version="
                                + CommonUtilities.getAppVersionNumber(baseContext) + "&logo=true"
                    )
                    val back: FeedBack = FeedBack(privacyInterface = this@PrivacyActivity1)
                    binding.webtermspolicies.addJavascriptInterface(back, "AndroidFunction")
                    binding.webtermspolicies.getSettings().setJavaScriptEnabled(true)
                    binding.webtermspolicies.getSettings().setLoadWithOverviewMode(true)
                    binding.webtermspolicies.setHorizontalScrollBarEnabled(false)
                    binding.webtermspolicies.setVerticalScrollBarEnabled(true)
                    binding.webtermspolicies.setWebViewClient(WebViewClient())
                    binding.webtermspolicies.getSettings().setDomStorageEnabled(true)
                } else {
                    binding.webtermspolicies.loadUrl(
                        getString(R.string.mshost) + "/android/termpolios.aspx?apikey=" + apikey + "&tab=policy&Platform=A&current_version=" + CommonUtilities.getAppVersionNumber(
                            baseContext
                        )
                    )
                    val back: FeedBack = FeedBack(privacyInterface = this@PrivacyActivity1)
                    binding.webtermspolicies.addJavascriptInterface(back, "AndroidFunction")
                    binding.webtermspolicies.getSettings().setJavaScriptEnabled(true)
                    binding.webtermspolicies.getSettings().setLoadWithOverviewMode(true)
                    binding.webtermspolicies.setHorizontalScrollBarEnabled(false)
                    binding.webtermspolicies.setVerticalScrollBarEnabled(true)
                    binding.webtermspolicies.setWebViewClient(WebViewClient())
                    binding.webtermspolicies.getSettings().setDomStorageEnabled(true)
                }
                // Installed after the branch so that it replaces the plain client set there, as in
                // onCreate.
                binding.webtermspolicies.setWebViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        binding.progressBarSpec1.setVisibility(View.GONE)
                    }
                })
            } else {
                relativeNoResult.setVisibility(View.VISIBLE)
                binding.webtermspolicies.setVisibility(View.GONE)
                binding.progressBarSpec1.setVisibility(View.GONE)
            }
        })

        binding.imgBack.setOnClickListener { finish() }
        CommonUtilities.setAnalyticsScreenName(
            this,
            "Terms & Privacy Screen"
        )
    }

    /**
     * Nested, not inner, so it holds only the PrivacyInterface it is given and no hidden reference
     * to the activity. Exceptions from the callback are caught and printed so they do not leave
     * the method called from page script.
     */
    private class FeedBack(var privacyInterface: PrivacyInterface) {
        /**
         * Without this annotation the method is not visible to page script on current Android
         * versions.
         */
        @JavascriptInterface
        fun feedbackform() {
            try {
                privacyInterface.feedbackform()
            } catch (ex: Exception) {
                ex.printStackTrace();
            }
        }
    }

    fun onClick(v: View) {
    }

    /**
     * Paired with reportActivityStop in onStop so analytics sees this screen's visible span.
     */
    public override fun onStart() {
        super.onStart()
        GoogleAnalytics.getInstance(this)
            .reportActivityStart(this)
    }

    public override fun onStop() {
        super.onStop()
        GoogleAnalytics.getInstance(this)
            .reportActivityStop(this)
    }

    /**
     * Prints the stack trace to standard error, then restarts only when both stored prefs are
     * longer than one character. With userId "42" and name "Al" HomeActivity is started; with
     * userId "7" or an empty name the method returns and does nothing more.
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        val stackTrace = StringWriter()
        ex.printStackTrace(PrintWriter(stackTrace))
        System.err.println(stackTrace)
        val userId: String =
            CommonUtilities.getStringFromPref(baseContext, "mUserId")
        val userName: String =
            CommonUtilities.getStringFromPref(baseContext, "mUserFullName")
        if (userId != "" && userName != "" && userId.length > 1 && userName.length > 1) {
            val intent = Intent(baseContext, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // This assignment replaces the whole flag set, so the intent carries only NEW_TASK and
            // CLEAR_TASK and starts HomeActivity on a freshly cleared task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // The process is ended after startActivity has handed the intent to the system.
            Process.killProcess(Process.myPid())
            exitProcess(10)
        }
    }

    /**
     * JavaScript bridge calls arrive on a WebView thread, not the UI thread, so the dialog work is
     * posted with runOnUiThread. isFeedBackCalled stops a second dialog opening while one is still
     * showing.
     */
    override fun feedbackform() {
        runOnUiThread {
            if (isFeedBackCalled) return@runOnUiThread
            // A new dialog is built on each call that gets past the guard, and it replaces the
            // field that onActivityResult later reads.
            feedbackDialog = FeedbackDialog(this, this)
            feedbackDialog.getWindow()!!.attributes.windowAnimations =
                R.style.dialog_animation
            feedbackDialog.getWindow()!!
                .setBackgroundDrawableResource(android.R.color.transparent)
            feedbackDialog.getWindow()!!
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            if (!isFeedBackCalled) {
                isFeedBackCalled = true
                feedbackDialog.show()
            }
            // Clearing the flag on dismiss lets the next feedbackform call open a new dialog.
            feedbackDialog.setOnDismissListener(OnDismissListener { dialog ->
                isFeedBackCalled = false
            })
        }
    }

    /**
     * Callback from FeedbackDialog that stores the file path used when the camera result comes
     * back.
     */
    override fun onSetUrl(path: File) {
        photoUrlFile = path
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // feedbackDialog is lateinit and set only when feedbackform runs in this activity instance,
        // so a result that returns to a recreated activity finds no dialog and is dropped.
        if (requestCode == CAMERA_PIC_REQUEST) {
            if (resultCode == RESULT_OK && ::feedbackDialog.isInitialized) {
                // Builds the Uri from the file stored earlier by onSetUrl, since the camera result
                // is read from that file and not from data.
                val uri = Uri.fromFile(photoUrlFile)
                feedbackDialog.setImagePath(uri)
            }
        } else if (requestCode == GALERY_PIC_REQUEST) {
            if (resultCode == RESULT_OK && ::feedbackDialog.isInitialized) {
                // A gallery result carries the chosen image Uri in the returned intent's data.
                val selectedImageUri = data?.data
                feedbackDialog.setImagePath(selectedImageUri!!)
            }
        }
        // Results are passed on to the Facebook callback manager only when one has been set.
        if (callbackManager != null) {
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }
}
