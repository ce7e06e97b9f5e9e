/*
 * Hosts the whole-contest web page in a WebView and lets page scripts drive native actions through
 * a JavaScript bridge. The page can trigger sharing, open a profile or other contest screens, and
 * show a feedback dialog. The nested Contest class receives each bridge call and forwards it
 * through WholeContestInterface, which the activity implements, so every action runs in this
 * activity's context. onCreate sets up layout and the share link, then injection, the WebView,
 * stored user data, listeners, Firebase logging and Facebook objects in that order. Camera and
 * gallery results are passed to the open feedback dialog, and read-review sheet callbacks show or
 * hide the header.
 */
package com.bridanix.activity

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.firebase.installations.FirebaseInstallations
import com.bridanix.R
import com.bridanix.constants.AppConstants
import com.bridanix.databinding.ActivityWholeContestBinding
import com.bridanix.dialog.FeedbackDialog
import com.bridanix.fragment.ReadReviewBottomSheetFragment
import com.bridanix.intefaces.WholeContestInterface
import com.bridanix.profile.view.ProfileActivity
import com.bridanix.utility.CommonUtilities

import dagger.android.AndroidInjection

import java.io.File

import javax.inject.Inject

/**
 * Besides the contest interface used by the bridge, implements the read-review sheet's drag and
 * reopen callbacks and the listener through which FeedbackDialog reports a chosen photo file.
 */
class WholeContestActivity : BridaNixAppActivity(), Thread.UncaughtExceptionHandler,
    ReadReviewBottomSheetFragment.OnSheetDragListener,
    ReadReviewBottomSheetFragment.ReOpenListener, WholeContestInterface, FeedbackDialog.PhotoUrlListener {
    /**
     * Holds the last sheet passed to setReadReview.
     */
    private var readReviewBottomSheetFragment: ReadReviewBottomSheetFragment? = null
    private val appendedUrl = "/android/WholeContest.aspx"
    /**
     * Request codes checked in onActivityResult. A camera result carries a file path in the
     * "photoPath" extra, while a gallery result carries a content Uri.
     */
    private val CAMERA_PIC_REQUEST = 1003
    private val GALERY_PIC_REQUEST = 1004
    private var mUserID = ""
    private var mUserName = ""
    /**
     * Set either by onSetUrl from the feedback dialog or by a camera result in onActivityResult.
     */
    private var photoUrlFile: File? = null
    private var isFacebookLogin = false
    private var progressDialog: ProgressDialog? = null
    /**
     * Chooses the Facebook path: true shares text plus shareUrl directly, false goes through
     * loginToFacebook first.
     */
    private var isFacebookInstalled = false
    private var shareDialog: ShareDialog? = null
    /**
     * Created in setView. It must exist before loginToFacebook registers its callback and before
     * gallery results are forwarded.
     */
    var callbackManager: CallbackManager? = null
    /**
     * Assigned on each helpPopForm call. onActivityResult checks isInitialized, so a photo result
     * that arrives before any dialog was built is dropped.
     */
    private lateinit var feedbackDialog: FeedbackDialog
    /**
     * Sent with the host plus "contest" appended, as in TwitterShare.
     */
    private var twitterContent =
        "Participate in our contest now! Share your reviews to win exciting cash and gift prizes." +
                "#ReviewHubContests #Reviews #Contest #EarnCash via @ReviewHub"
    private var content =
        "Participate in our contest  now! Share your reviews to win exciting cash and gift prizes."
    private var strBody =
        "You too can register on reviewhub.example which allows people to share their honest opinion on various products and services."
    private lateinit var shareUrl: String
    /**
     * Stops a second feedback dialog from stacking when the page calls helpPopForm repeatedly. It
     * is reset by the dialog's dismiss listener.
     */
    private var isFeedBackCalled = false

    lateinit var binding: ActivityWholeContestBinding

    companion object {
        var sumTotal = 0
    }

    /**
     * Filled by AndroidInjection.inject in onCreate. Being lateinit, any read before that throws.
     */
    @Inject
    lateinit var helpActivity: HelpActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the content root by the combined status and navigation bar insets so page content
        // is not drawn under the system bars. For example, a 24 px status bar and a 48 px
        // navigation bar give top 24 and bottom 48. Returning insets unconsumed lets child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content))
        { v, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.navigationBars()
                        or WindowInsetsCompat.Type.statusBars()
            )
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
        binding = ActivityWholeContestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Public contest link depends on the backend host the build points to
        if (resources.getString(R.string.mshost) == "https://m.reviewhub.example/") {
            shareUrl =
                "https://reviewhub.example/contest"
        } else if (resources.getString(R.string.mshost) == "https://mobile.staging-one.example/") {
            shareUrl =
                "https://mobile.staging-one.example/contest"
        } else if (resources.getString(R.string.mshost) == "https://qa.staging-one.example/") {
            shareUrl =
                "https://qa.staging-one.example/contest"
        } else if (resources.getString(R.string.mshost) == "https://mbeta1.reviewhub.example/") {
            shareUrl =
                "https://mbeta1.reviewhub.example/contest"
        }
        // If one of these steps throws, the exception is printed and the later steps are skipped.
        // For example, a failed injection means the page is never loaded and callbackManager stays
        // null.
        try {
            AndroidInjection.inject(this)
            helpActivity.photoUrlFile
            setWebView()
            getSharedPreferenceData()
            setListeners()
            MessagingServices()
            setView()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun setListeners() {
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * JavaScript is enabled and the bridge is registered as "AndroidFunction", so page scripts
     * call window.AndroidFunction.<method>(). A plain WebViewClient keeps link navigation inside
     * this WebView instead of handing it to a browser.
     */
    fun setWebView() {
        val myWebAppInterface = Contest(this)
        val mWebView = binding.WholeContestView
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.loadWithOverviewMode = true
        mWebView.isHorizontalScrollBarEnabled = false
        mWebView.isVerticalScrollBarEnabled = true


        mWebView.webViewClient = WebViewClient()


        mWebView.addJavascriptInterface(myWebAppInterface, "AndroidFunction")
        mWebView.settings.domStorageEnabled = true // Enable local storage
        val url = getString(R.string.mshost) + appendedUrl
        // The page address is mshost with appendedUrl concatenated verbatim, so the result depends
        // entirely on how the host string ends.
        mWebView.loadUrl(getString(R.string.mshost) + appendedUrl)
    }

    /**
     * The message is the contest text, a newline, then mshost followed by "contest".
     */
    override fun WhatsappShare() {
        CommonUtilities.shareViaWhatsapp("$content\n${resources.getString(R.string.mshost)}contest", this)
    }

    override fun openProfile(userId: String, userName: String) {
        val intent = Intent(this, ProfileActivity::class.java).also {
            it.putExtra("userId", userId)
            it.putExtra("userName", userName)
        }
        startActivity(intent)
    }

    override fun TwitterShare() {
        CommonUtilities.twitterShare("$twitterContent\n${resources.getString(R.string.mshost)}contest", this)

    }

    /**
     * Only the installed branch uses shareUrl. The login branch builds its link from mshost
     * instead.
     */
    override fun FacebookShare() {
        if (isFacebookInstalled) {
            CommonUtilities.shareViaFacebook(
                content + "\n" + shareUrl,
                this
            )
        } else {
            loginToFacebook(resources.getString(R.string.mshost) + "contest")
        }
    }

    /**
     * The body is a greeting, the contest text, the link and strBody, separated by blank lines.
     */
    override fun EmailShare() {
        CommonUtilities.EmailShareContest(
            "Hello !\n\n$content\n\n${resources.getString(R.string.mshost)}contest" + "\n\n$strBody",
            this
        )
    }

    /**
     * Copies the link built from mshost, not shareUrl.
     */
    override fun copyClipboard() {
        CommonUtilities.copyToClipboard(resources.getString(R.string.mshost) + "contest", this)
    }

    /**
     * Bridge calls arrive on the WebView's background thread, so the dialog is built and shown on
     * the UI thread. The activity is passed as the dialog's PhotoUrlListener, so a photo picked
     * there reaches onSetUrl.
     */
    override fun helpPopForm() {
        runOnUiThread {
            if (isFeedBackCalled) return@runOnUiThread
            feedbackDialog = FeedbackDialog(this@WholeContestActivity, this)
            feedbackDialog.window!!.attributes.windowAnimations = R.style.dialog_animation

            feedbackDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            feedbackDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            if (!isFeedBackCalled) {
                isFeedBackCalled = true
                feedbackDialog.show()
            }

            // The listener is attached after show(). It resets the flag only when this dialog
            // closes.
            feedbackDialog.setOnDismissListener { dialogInterface ->
                isFeedBackCalled = false
            }
        }
    }

    /**
     * Runs on the UI thread. With no connection, only a message is shown and no flag is set.
     */
    override fun redirectToWrite() {
        runOnUiThread {
            if (CommonUtilities.isNetworkConnection(this)
            ) {
                // The shared home map is marked before WriteContestActivity starts.
                AppConstants.getHomeMap()["Write Share Win"] = "Yes"
              var intent=  Intent(this, WriteContestActivity::class.java)
                // User id and name come from getSharedPreferenceData, and the KYC message is read
                // from HomeActivity's static field at call time.
                intent.putExtra("userId", mUserID)
                intent.putExtra("userName", mUserName)
                intent.putExtra("kycMessage", HomeActivity.kycMessage)
                startActivity(intent)
            } else {
                CommonUtilities.customMessage(
                    this,
                    getString(R.string.network_connection)
                )
            }
        }

    }

    override fun redirectToWeekly() {
        startActivity(Intent(this, WeeklyContestActivity::class.java))
    }

    override fun redirectToRod() {
        startActivity(Intent(this, ContestActivity::class.java))
    }

    /**
     * Each method is called by page JavaScript under the name the page uses. FacebookPostModal
     * maps to FacebookShare and MM_openBrWindow maps to EmailShare. Exceptions are caught and
     * printed so a failing action does not propagate back into the bridge call.
     */
    class Contest(var contestInterface: WholeContestInterface) {

        @JavascriptInterface
        fun WhatsappShare() {

            try {
                contestInterface.WhatsappShare()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        public fun redirectToProfile(userId: String, userName: String) {

            try {
                contestInterface.openProfile(userId, userName)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        @JavascriptInterface
        fun TwitterShare() {
            try {
                contestInterface.TwitterShare()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun FacebookPostModal() {
            try {
                contestInterface.FacebookShare()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun MM_openBrWindow() {
            try {
                contestInterface.EmailShare()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun copyClipboard() {
            try {
                contestInterface.copyClipboard()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun helpPopForm() {
            try {
                contestInterface.helpPopForm()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun redirectToWrite() {
            try {
                contestInterface.redirectToWrite()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun redirectToWeekly() {
            try {
                contestInterface.redirectToWeekly()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun redirectToRod() {
            try {
                contestInterface.redirectToRod()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the stored user id and name that redirectToWrite later forwards.
     */
    private fun getSharedPreferenceData() {
        mUserID = CommonUtilities.getStringFromPref(
            this,
            "mUserId",
        )
        mUserName = CommonUtilities.getStringFromPref(
            this,
            "mUserName",
        )
    }

    /**
     * Restores the back button and title that rrOpened hides while the sheet is up.
     */
    override fun rrclosed() {
        Log.d("UploadActivity", "rrclosed: ")
        binding.imgBack.visibility = View.VISIBLE
        binding.txtRodContest.visibility = View.VISIBLE
    }

    override fun rrOpened() {
        Log.d("UploadActivity", "rrOpened: ")
        binding.imgBack.visibility = View.GONE
        binding.txtRodContest.visibility = View.GONE
    }

    override fun setReadReview(readReviewBottomSheetFragment: ReadReviewBottomSheetFragment) {
        this.readReviewBottomSheetFragment = readReviewBottomSheetFragment
    }

    override fun onDrag(offset: Float) {
        Log.d("UploadActivity", "onDrag: ")
    }

    /**
     * Posts the work 500 ms later to the calling thread's looper. If deferSheet returns true, this
     * run stops, and the lambda given to it can call reOpenRR again with the same ids.
     */
    override fun reOpenRR(reviewId: String, catId: String) {
        Handler().postDelayed({
            if (deferSheet { reOpenRR(reviewId, catId) }) return@postDelayed
            val rrBottomSheet = ReadReviewBottomSheetFragment
                .newInstance()
            // The ids and listeners are set right after show() on the same sheet instance, and the
            // header is then hidden through rrOpened.
            rrBottomSheet.show(
                supportFragmentManager,
                "add_photo_dialog_fragment"
            )
            rrBottomSheet.setReviewId(reviewId)
            rrBottomSheet.setCatId(catId)
            rrBottomSheet.setListener(this)
            rrBottomSheet.setRRreOpenListener(this)
            rrOpened()
        }, 500)
    }

    override fun onSetUrl(url: File) {
        photoUrlFile = url

    }

    /**
     * Both branches require RESULT_OK, non-null data and an initialized dialog. The camera branch
     * also stores the file and passes a file Uri, while the gallery branch passes the returned
     * content Uri as is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_PIC_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                val photoPath = data.getStringExtra("photoPath")
                if (photoPath != null && ::feedbackDialog.isInitialized) {
                    photoUrlFile = File(photoPath)
                    feedbackDialog.setImagePath(Uri.fromFile(photoUrlFile))
                }
            }
        } else if (requestCode == GALERY_PIC_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                val selectedImageUri = data.data
                if (selectedImageUri != null && ::feedbackDialog.isInitialized) {
                    feedbackDialog.setImagePath(selectedImageUri)
                }
            }
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Fetches the Firebase installation id asynchronously and logs it on success. A failed task is
     * ignored.
     */
    fun MessagingServices() {

                    FirebaseInstallations.getInstance().id
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                val token: String = task.result
                                Log.i("token ---->>", token)
                            }
                        }
    }


    /**
     * Starts login with the public_profile permission, then registers the callback on
     * callbackManager. The login outcome returns later through the activity result, so the
     * callback is in place by then.
     */
    private fun loginToFacebook(url: String) {
        LoginManager.getInstance()
            .logInWithReadPermissions(this, listOf("public_profile"))
        LoginManager.getInstance()
            .registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        println("Success")

                        // On success, a link share is shown only if the SDK reports that
                        // ShareDialog can show link content. The safe call on shareDialog shows
                        // nothing if setView did not run.
                        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                            val linkContent = ShareLinkContent.Builder()
                                .setContentTitle(content)
                                .setContentUrl(Uri.parse(url))
                                .build()
                            shareDialog?.show(linkContent)
                        }
                    }

                    override fun onCancel() {
                        println("Cancel")
                    }

                    override fun onError(exception: FacebookException) {
                        println("error")
                    }
                })
    }


    /**
     * Initializes the Facebook SDK, then creates the share dialog and callback manager used by
     * loginToFacebook and onActivityResult. The share callbacks are empty, so share outcomes are
     * ignored.
     */
    private fun setView() {
        FacebookSdk.sdkInitialize(applicationContext)
        shareDialog = ShareDialog(this)
        callbackManager = CallbackManager.Factory.create()
        if (callbackManager != null) {
            shareDialog!!.registerCallback(
                callbackManager!!,
                object : FacebookCallback<Sharer.Result> {
                    override fun onSuccess(result: Sharer.Result) {}
                    override fun onCancel() {}
                    override fun onError(error: FacebookException) {}
                })
        }
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
    }
    override fun uncaughtException(t: Thread, e: Throwable) {
        TODO("Not yet implemented")
    }

}
