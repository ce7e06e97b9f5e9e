/*
 * Hosts the weekly contest web page in a WebView and turns calls from that page's JavaScript into
 * native actions. Contest is registered with the page as "AndroidFunction", and each of its
 * methods forwards to the WeeklyContest methods on this activity. Those methods open read-review
 * bottom sheets, profile and points screens, the feedback dialog or share actions. onCreate must
 * inflate the binding before setWebView and setListeners touch it, and setView creates the
 * callbackManager and shareDialog that onActivityResult and the Facebook login path rely on later.
 * The feedback dialog and photoUrlFile are shared state that onActivityResult reads when a camera
 * or gallery pick returns.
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
import com.bridanix.databinding.ActivityWeeklyContestBinding
import com.bridanix.dialog.FeedbackDialog
import com.bridanix.fragment.ReadReviewBottomSheetFragment
import com.bridanix.intefaces.WeeklyContest
import com.bridanix.profile.view.ProfileActivity
import com.bridanix.utility.CommonUtilities
import dagger.android.AndroidInjection
import java.io.File
import javax.inject.Inject

/**
 * Implements the bridge target, the bottom sheet's drag and reopen listeners and the feedback
 * dialog's photo listener, so one object serves all four roles.
 */
class WeeklyContestActivity : BridaNixAppActivity(),
    ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener,
    WeeklyContest, FeedbackDialog.PhotoUrlListener {
    @Inject
    lateinit var helpActivity: HelpActivity
    lateinit var binding: ActivityWeeklyContestBinding
    lateinit var bundle: Bundle
    /**
     * Set through onSetUrl; onActivityResult turns it into a file Uri when the camera request
     * returns RESULT_OK.
     */
    private var photoUrlFile: File? = null
    private var homeActivity: HomeActivity? = null
    /**
     * Keeps helpPopForm to at most one feedback dialog at a time; the dialog's dismiss listener
     * resets it.
     */
    private var isFeedBackCalled = false
    private lateinit var feedbackDialog: FeedbackDialog
    private var readReviewBottomSheetFragment: ReadReviewBottomSheetFragment? = null
    private var progressDialog: ProgressDialog? = null
    private var isFacebookInstalled = false
    private var shareDialog: ShareDialog? = null
    /**
     * Created in setView. onActivityResult passes every result through it so that Facebook login
     * and share callbacks can fire.
     */
    var callbackManager: CallbackManager? = null
    /**
     * Start of every share text; the share methods append a newline and the leaderboard link.
     */
    private var content =
        "Our Weekly Contest is here! Share your reviews to win exciting cash prizes.#BridaNix #WeeklyContest #Reviews #Contest"
    /**
     * Assigned in onCreate only for the four recognised hosts; only the installed-Facebook branch
     * of FacebookShare reads it.
     */
    private lateinit var shareUrl: String
    /**
     * Appended to mshost to form the URL that setWebView loads.
     */
    private val appendedUrl = "/android/weeklycontestapp.aspx"
    /**
     * Matched in onActivityResult: the camera result uses photoUrlFile, and the gallery result
     * uses the Uri returned in the result data.
     */
    private val CAMERA_PIC_REQUEST = 1003
    private val GALERY_PIC_REQUEST = 1004
    /**
     * Filled from preferences by getSharedPreferenceData; redirectMSPoint puts these into its
     * intent.
     */
    private var mUserID: String = ""
    private var mUserName: String = ""

    companion object {
        var sumTotal = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the root view by the combined status and navigation bar insets so content is not
        // drawn under the system bars; returning insets unchanged still passes them on to
        // children.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val statusBarInsets =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.statusBars())
            v.setPadding(
                statusBarInsets.left, statusBarInsets.top, statusBarInsets.right,
                statusBarInsets.bottom
            )
            insets
        }
        binding = ActivityWeeklyContestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Leaderboard link depends on which host the build points to; left unset for unknown hosts
        if (resources.getString(R.string.mshost) == "https://m.reviewsite.example/") {
            shareUrl = "https://m.reviewsite.example/weekly-leaderboard"
        } else if (resources.getString(R.string.mshost) == "https://devmobile.staging.example/") {
            shareUrl = "https://devmobile.staging.example/weekly-leaderboard"
        } else if (resources.getString(R.string.mshost) == "https://qa.staging.example/") {
            shareUrl = "https://qa.staging.example/weekly-leaderboard"
        } else if (resources.getString(R.string.mshost) == "https://beta1.reviewsite.example/") {
            shareUrl = "https://beta1.reviewsite.example/weekly-leaderboard"
        }

        // All setup steps share one try, so an exception in any step skips every later step and is
        // only printed; for example, if setView is skipped, callbackManager stays null.
        try {
            // Must run before the next line reads helpActivity, a lateinit field that Dagger fills
            // here.
            AndroidInjection.inject(this@WeeklyContestActivity)
            helpActivity.photoUrlFile
            getSharedPreferenceData()
            setWebView()
            setListeners()
            MessagingServices()
            setView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setListeners() {
        binding.imgBack.setOnClickListener { onBackPressed() }

    }

    /**
     * Bridge calls arrive on a WebView background thread, so the sheet is built on the UI thread.
     * show() only commits a fragment transaction, so the ids and listeners set just after it are
     * in place before the sheet is created; rrOpened then hides the back button and title.
     */
    override fun gotoReadReview(catId: String, reviewId: String) {
        runOnUiThread {
        val rrBottomSheet: ReadReviewBottomSheetFragment =
            ReadReviewBottomSheetFragment.newInstance()
        rrBottomSheet.show(
            supportFragmentManager,
            "add_photo_dialog_fragment"
        )
        rrBottomSheet.setReviewId(reviewId)
        rrBottomSheet.setCatId(catId)
        rrBottomSheet.setListener(this)
        rrBottomSheet.setRRreOpenListener(this)
        rrOpened()
        }
    }

    /**
     * Passes the ids from the page straight through; a null id becomes a null extra.
     */
    override fun openProfile(userId: String?, userName: String?) {
        val intent = Intent(this, ProfileActivity::class.java)
        intent.putExtra("userId", userId)
        intent.putExtra("userName", userName)
        startActivity(intent)
    }

    /**
     * Builds the same ProfileActivity intent as openProfile, for the page's separate redirectpro
     * call.
     */
    override fun redirectpro(userId: String?, userName: String?) {
        val intent = Intent(this, ProfileActivity::class.java)
        intent.putExtra("userId", userId)
        intent.putExtra("userName", userName)
        startActivity(intent)
    }

    override fun TwitterShare() {
        CommonUtilities.twitterShare(
            "$content\n${resources.getString(R.string.mshost) + "weekly-leaderboard"}",
            this
        )
    }

    /**
     * The installed branch shares plain text with shareUrl; the other branch logs in to Facebook
     * and then shows a link card built from mshost.
     */
    override fun FacebookShare() {
        if (isFacebookInstalled) {
            CommonUtilities.shareViaFacebook("$content\n$shareUrl", this)
        } else {
            loginToFacebook(resources.getString(R.string.mshost) + "weekly-leaderboard")
        }
    }

    override fun EmailShare() {
        CommonUtilities.EmailShareWeekly(
            "$content\n${resources.getString(R.string.mshost) + "weekly-leaderboard"}",
            this
        )
    }

    override fun copyClipboard() {
        CommonUtilities.copyToClipboard(
            resources.getString(R.string.mshost) + "weekly-leaderboard",
            this
        )
    }

    /**
     * Runs on the UI thread because it is reached from the JavaScript bridge. The early return
     * stops a second call from replacing feedbackDialog while one is already open.
     */
    override fun helpPopForm() {
        runOnUiThread {
            if (isFeedBackCalled) return@runOnUiThread
            feedbackDialog = FeedbackDialog(this, this)
            // The window is set up before show() so the animation, transparent background and pan
            // mode apply on the first display.
            feedbackDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
            feedbackDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            feedbackDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            if (!isFeedBackCalled) {
                isFeedBackCalled = true
                feedbackDialog.show()
            }
            // Clearing the flag on dismiss lets the page open the form again.
            feedbackDialog.setOnDismissListener { isFeedBackCalled = false }
        }
    }


    /**
     * When offline, shows the network message and does not navigate.
     */
    override fun redirectMSPoint(userId: String?, userName: String?) {
        runOnUiThread {
            if (!CommonUtilities.isNetworkConnection(this@WeeklyContestActivity)) {
                CommonUtilities.customMessage(
                    this@WeeklyContestActivity,
                    getString(R.string.network_connection)
                )
            } else {
                val hashMap = AppConstants.getHomeMap()
                hashMap["MS Points History"] = "Yes"
                val intent = Intent(
                    this@WeeklyContestActivity,
                    WriteContestActivity::class.java
                )
                // Sends the ids loaded from preferences, not the userId and userName passed in by
                // the page.
                intent.putExtra("userId", mUserID)
                intent.putExtra("userName", mUserName)
                intent.putExtra("page", "MS Points")
                // Reads HomeActivity's companion value at the moment of the tap.
                intent.putExtra("kycMessage", HomeActivity.kycMessage)
                startActivity(intent)
            }
        }
    }

    private fun getSharedPreferenceData() {
        // The preference keys are "mUserId" and "mUserName".
        mUserID = CommonUtilities.getStringFromPref(this@WeeklyContestActivity, "mUserId")
        mUserName =
            CommonUtilities.getStringFromPref(this@WeeklyContestActivity, "mUserName")
    }


    /**
     * JavaScript must be enabled for the page to reach the bridge. The plain WebViewClient keeps
     * link navigation inside this WebView instead of handing it to a browser.
     */
    fun setWebView() {
        val contest = Contest(this@WeeklyContestActivity)
        binding.WeeklyContestView.settings.javaScriptEnabled = true
        binding.WeeklyContestView.settings.loadWithOverviewMode = true
        binding.WeeklyContestView.isHorizontalScrollBarEnabled = false
        binding.WeeklyContestView.isVerticalScrollBarEnabled = true
        binding.WeeklyContestView.webViewClient = WebViewClient()
        // The page calls window.AndroidFunction.<method>; only methods marked @JavascriptInterface
        // are visible to it.
        binding.WeeklyContestView.addJavascriptInterface(contest, "AndroidFunction")
        // Lets the page use localStorage and sessionStorage.
        binding.WeeklyContestView.settings.domStorageEnabled = true

        binding.WeeklyContestView.loadUrl(getString(R.string.mshost) + appendedUrl)
    }

    // Bridge exposed to the contest page's JavaScript as "AndroidFunction"
    class Contest(var contestInterface: WeeklyContest) {
        /**
         * Each bridge method wraps its forward in try/catch, so an exception from the activity is
         * printed and does not propagate back to the WebView's JavaScript thread.
         */
        @JavascriptInterface
        fun redirectToRr(catId: String, reviewId: String) {
            try {
                contestInterface.gotoReadReview(catId, reviewId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun redirectToProfile(userId: String, userName: String) {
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

        /**
         * The page calls this name; it maps to FacebookShare.
         */
        @JavascriptInterface
        fun FacebookPostModal() {
            try {
                contestInterface.FacebookShare()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The page calls this name; it maps to EmailShare.
         */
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

        /**
         * Forwards the page's ids, although the handler itself uses the ids stored in preferences.
         */
        @JavascriptInterface
        fun redirectMsPoint(userId: String, userName: String) {
            try {
                contestInterface.redirectMSPoint(userId, userName)
            } catch (e: Exception) {
                e.printStackTrace()

            }

        }

        @JavascriptInterface
        fun redirectpro(userId: String, userName: String) {
            try {
                contestInterface.redirectpro(userId, userName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Counterpart of rrOpened: shows the back button and contest title again.
     */
    override fun rrclosed() {
        Log.d("UploadActivity", "rrclosed: ")
        binding.imgBack.setVisibility(View.VISIBLE)
        binding.txtRodContest.setVisibility(View.VISIBLE)
    }

    override fun rrOpened() {
        Log.d("UploadActivity", "rrOpened: ")
        binding.imgBack.setVisibility(View.GONE)
        binding.txtRodContest.setVisibility(View.GONE)
    }

    /**
     * Keeps the latest sheet reference handed over through this callback.
     */
    override fun setReadReview(readReviewBottomSheetFragment: ReadReviewBottomSheetFragment?) {
        this.readReviewBottomSheetFragment = readReviewBottomSheetFragment
    }


    /**
     * Only logs; the drag offset is not used.
     */
    override fun onDrag(offset: Float) {
        Log.d("UploadActivity", "onDrag: ")
    }

    /**
     * Shows a new sheet 500 ms after the request. The parameters come in reviewId, catId order,
     * the reverse of gotoReadReview. Handler() binds to the calling thread's looper, so callers
     * need a looper thread such as the main thread.
     */
    override fun reOpenRR(reviewId: String, catId: String) {
        Handler().postDelayed({
            // deferSheet receives a lambda that repeats this same call; when it returns true, this
            // attempt shows nothing.
            if (deferSheet { reOpenRR(reviewId, catId) }) return@postDelayed
            val rrBottomSheet: ReadReviewBottomSheetFragment =
                ReadReviewBottomSheetFragment.newInstance()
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


    /**
     * Stores the file that a later camera result is read from.
     */
    override fun onSetUrl(url: File?) {
        photoUrlFile = url
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Facebook login and share dialogs get their results through this call before the camera
        // and gallery codes are checked.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
        // feedbackDialog is set only when the feedback form runs in this activity instance, so a
        // result that returns to a recreated activity finds no dialog and is dropped.
        if (requestCode == CAMERA_PIC_REQUEST) {
            if (resultCode == RESULT_OK && ::feedbackDialog.isInitialized) {
                feedbackDialog.setImagePath(Uri.fromFile(photoUrlFile))
            }
        } else if (requestCode == GALERY_PIC_REQUEST && resultCode == RESULT_OK && ::feedbackDialog.isInitialized) {
            // A gallery pick uses the content Uri carried in the result intent.
            feedbackDialog.setImagePath(data?.data!!)
        }
    }

    /**
     * Fetches the Firebase installation ID asynchronously and only logs it on success; failures
     * are ignored.
     */
    fun MessagingServices() {
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                Log.i("token ---->>", token)
            }
        }
    }


    /**
     * Login starts before the callback is registered. This works because the result only arrives
     * later, through onActivityResult and the same callbackManager.
     */
    private fun loginToFacebook(url: String) {
        LoginManager.getInstance().logInWithReadPermissions(
            this,
            listOf("public_profile")
        )
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    println("Success")
                    // Shows the link card only when the platform reports it can display a
                    // ShareLinkContent dialog; otherwise a successful login ends without sharing.
                    if (ShareDialog.canShow(
                            ShareLinkContent::class.java
                        )
                    ) {
                        // The card's title is the contest text and its link is the url argument,
                        // for example mshost + "weekly-leaderboard".
                        val linkContent = ShareLinkContent.Builder()
                            .setContentTitle(content)
                            .setContentUrl(Uri.parse(url))
                            .build()
                        // shareDialog is null when setView was not reached, and then nothing is
                        // shown.
                        if (shareDialog != null) {
                            shareDialog!!.show(linkContent)

                        }
                    }
                }

                override fun onCancel() {
                    println("Cancel")

                }

                override fun onError(exception: FacebookException) {
                    println("error")
                }
            }
        )
    }


    /**
     * The SDK is initialised before ShareDialog is constructed. The new callbackManager is the one
     * that both share and login callbacks use.
     */
    private fun setView() {
        FacebookSdk.sdkInitialize(applicationContext)
        shareDialog = ShareDialog(this)

        callbackManager = CallbackManager.Factory.create()
        if (callbackManager != null) {
            // The registered share callbacks are empty, so share success, cancel and error all end
            // silently.
            shareDialog!!.registerCallback(
                callbackManager!!, object : FacebookCallback<Sharer.Result> {
                    override fun onSuccess(result: Sharer.Result) {}

                    override fun onCancel() {}
                    override fun onError(error: FacebookException) {}
                }
            )
        }
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
    }


    /**
     * imgBack also routes here, so both paths leave the same way.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

}
