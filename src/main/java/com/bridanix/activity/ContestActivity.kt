/*
 * Hosts the contest web page in a WebView and answers the page's JavaScript calls through the
 * nested Contest bridge, which forwards each call to the ContestInterface methods this activity
 * implements. Those methods open a review bottom sheet or a profile screen, share or copy a link
 * built from the mshost string, or show the feedback dialog. While a review sheet is open, the
 * back button and title are hidden. The sheet's callbacks restore them or ask for the sheet to be
 * reopened. onActivityResult passes login results to the Facebook CallbackManager and camera or
 * gallery picks to the feedback dialog.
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

import androidx.appcompat.app.AppCompatActivity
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
import com.bridanix.databinding.ActivityContestBinding
import com.bridanix.dialog.FeedbackDialog
import com.bridanix.fragment.ReadReviewBottomSheetFragment
import com.bridanix.intefaces.ContestInterface
import com.bridanix.profile.view.ProfileActivity
import com.bridanix.utility.CommonUtilities

import dagger.android.AndroidInjection

import java.io.File

import javax.inject.Inject

class ContestActivity : AppCompatActivity(), ReadReviewBottomSheetFragment.ReOpenListener, ReadReviewBottomSheetFragment.OnSheetDragListener, ContestInterface, FeedbackDialog.PhotoUrlListener {
    // *****************facebook******************//
    private var shareDialog: ShareDialog? = null
    /**
     * Created in setView and used by loginToFacebook and onActivityResult, so those paths depend
     * on setView having run first.
     */
    var callbackManager: CallbackManager? = null
    private var shareUrl: String? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * FacebookShare branches on this flag: true shares directly, false goes through a login first.
     */
    private var isFacebookInstalled = false
    /**
     * Used as the message text for each share and as the link title in the login share path.
     */
    private var content =
        "Share Review of the Day Contest and Win ₹500 Cash Voucher!.#ReviewHubContests #Reviews #Contest #EarnCash via @ReviewHub"
    /**
     * Appended to mshost to form the page the WebView loads.
     */
    private val appendedUrl = "/android/rodcontestapp.aspx"
    // *************** feedBack *********************************************
    @Inject
    lateinit var helpActivity: HelpActivity

    /**
     * Created each time helpPopForm shows a dialog; onActivityResult checks isInitialized before
     * handing it an image.
     */
    private lateinit var feedbackDialog: FeedbackDialog
    /**
     * Guards helpPopForm so a second call from the page can't stack a second dialog; the dismiss
     * listener clears it.
     */
    private var isFeedBackCalled = false
    /**
     * Results with this code are treated as a camera shot saved to photoUrlFile.
     */
    private val CAMERA_PIC_REQUEST = 1003
    /**
     * Results with this code carry the picked image's Uri in the returned Intent.
     */
    private val GALERY_PIC_REQUEST = 1004
    /**
     * Set by the feedback dialog through onSetUrl, and read when a camera result comes back.
     */
    private var photoUrlFile: File? = null

    lateinit var binding: ActivityContestBinding
    private var readReviewBottomSheetFragment: ReadReviewBottomSheetFragment? = null

    companion object {
        /**
         * Held in the companion, so there is one value per process, shared by every instance.
         */
        var sumTotal = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the content view by the status and navigation bar insets so the layout is not drawn
        // under system bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content))
        { view, insets ->
            val systemBars =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.statusBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding = ActivityContestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Maps each of four known hosts to its contest page; any other host leaves shareUrl null.
        if (resources.getString(R.string.mshost).equals("https://m.reviewhub.example/")) {
            shareUrl = "https://m.reviewhub.example/Review-Of-The-Day-Contest"
        } else if (resources.getString(R.string.mshost).equals("https://mobile.stagingone.example/")) {
            shareUrl = "https://mobile.stagingone.example/Review-Of-The-Day-Contest"
        } else if (resources.getString(R.string.mshost).equals("https://qa.stagingone.example/")) {
            shareUrl = "https://qa.stagingone.example/Review-Of-The-Day-Contest"
        } else if (resources.getString(R.string.mshost).equals("https://beta.reviewhub.example/")) {
            shareUrl = "https://beta.reviewhub.example/Review-Of-The-Day-Contest"
        }
        try {

            // Injection must come before helpActivity is read. Because it sits inside the try, a
            // failure here skips the WebView, listeners and Facebook setup, and the exception is
            // only printed.
            AndroidInjection.inject(this)
            helpActivity.photoUrlFile
            setWebView()
            setListeners()
            MessagingServices()
            setView()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Wires the back image to the normal back handling.
     */
    fun setListeners() {

        //***************** Close/Back button ******************************************//
        binding.imgBack.setOnClickListener { onBackPressed() }

    }


    class Contest(var contestInterface: ContestInterface) {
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
    }


    /**
     * The bridge calls this off the main thread, so the sheet is shown and the header hidden on
     * the UI thread. show() commits the fragment asynchronously, so the ids and listeners set just
     * after it are in place before the sheet builds its view.
     */
    override fun gotoReadReview(catId: String, reviewId: String) {
        runOnUiThread {
            val readReviewBottomSheetFragment = ReadReviewBottomSheetFragment.newInstance()
            readReviewBottomSheetFragment.show(
                supportFragmentManager,
                "add_photo_dialog_fragment"
            )
            readReviewBottomSheetFragment.reviewId = reviewId
            readReviewBottomSheetFragment.catId = catId
            readReviewBottomSheetFragment.setListener(this)
            readReviewBottomSheetFragment.setRRreOpenListener(this)
            rrOpened()
        }
    }

    /**
     * Passes the page's userId and userName to the profile screen as extras, both possibly null.
     * Unlike gotoReadReview and helpPopForm, it doesn't switch to the UI thread.
     */
    override fun openProfile(userId: String?, userName: String?) {
        val intent = Intent(this, ProfileActivity::class.java)
        intent.putExtra("userId", userId)
        intent.putExtra("userName", userName)
        startActivity(intent)
    }

    override fun TwitterShare() {
        // Sends the contest text, a newline and the contest page under mshost. For example, a host
        // of "H/" gives "H/Review-Of-The-Day-Contest".
        CommonUtilities.twitterShare(
            content + "\n" + resources.getString(
                R.string.mshost
            ) + "Review-Of-The-Day-Contest", this
        )
    }

    override fun FacebookShare() {
        // With the flag set, shares the text and link directly. Otherwise it logs in first,
        // passing only the link, which the login callback shares.
        if (isFacebookInstalled) {
            CommonUtilities.shareViaFacebook(
                content + "\n" + resources.getString(R.string.mshost) +
                        "Review-Of-The-Day-Contest", this
            )
        } else {
            loginToFacebook(resources.getString(R.string.mshost) + "Review-Of-The-Day-Contest")
        }
    }

    override fun EmailShare() {
        CommonUtilities.EmailShare(
            content + "\n" + resources.getString(R.string.mshost) +
                    "Review-Of-The-Day-Contest", this
        )
    }

    override fun copyClipboard() {
        CommonUtilities.copyToClipboard(
            resources.getString(R.string.mshost) + "Review-Of-The-Day-Contest",
            this
        )
    }

    override fun helpPopForm() {
        // The dialog is a window, so it must be built on the UI thread, not the bridge thread that
        // called this.
        runOnUiThread {
            if (isFeedBackCalled) return@runOnUiThread
            feedbackDialog = FeedbackDialog(this@ContestActivity, this@ContestActivity)
            // The window is configured before show(). ADJUST_PAN keeps the focused field visible
            // when the keyboard opens.
            feedbackDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
            feedbackDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            feedbackDialog.window!!
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            if (!isFeedBackCalled) {
                isFeedBackCalled = true
                feedbackDialog.show()
            }
            // Set after show(). Closing the dialog clears the flag so the page can open the form
            // again.
            feedbackDialog.setOnDismissListener { isFeedBackCalled = false }
        }
    }

    /**
     * The bridge is registered before loadUrl so the page's scripts can find AndroidFunction when
     * they run. DOM storage is turned on for the page's own use.
     */
    fun setWebView() {
        val bridge = Contest(this)
        val thisweb = binding.contestView
        thisweb.settings.javaScriptEnabled = true
        thisweb.settings.loadWithOverviewMode = true
        thisweb.addJavascriptInterface(bridge, "AndroidFunction")
        thisweb.isHorizontalScrollBarEnabled = false
        thisweb.isVerticalScrollBarEnabled = true
        thisweb.settings.domStorageEnabled = true
        thisweb.loadUrl(this.getString(R.string.mshost) + appendedUrl)
    }

    /**
     * Called when the review sheet closes; it brings back the header that rrOpened hid.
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

    /**
     * Only stores the sheet reference; nothing else in this class reads it.
     */
    override fun setReadReview(readReviewBottomSheetFragment: ReadReviewBottomSheetFragment?) {
        this.readReviewBottomSheetFragment = readReviewBottomSheetFragment
    }

    /**
     * Drag offsets are only logged; the layout does not follow the sheet.
     */
    override fun onDrag(offset: Float) {
        Log.d("UploadActivity", "onDrag: ")
    }

    // A sheet that came due after the state was saved can't be shown then; onResume asks for it again.
    private var pendingReopen: (() -> Unit)? = null

    /**
     * Runs a reopen that was deferred while state was saved. The field is cleared before the call,
     * so the same request never runs twice.
     */
    override fun onResume() {
        super.onResume()
        pendingReopen?.let { pendingReopen = null; it() }
    }

    /**
     * Waits 500 ms before showing a fresh sheet. If the activity has saved its state by then,
     * show() would fail, so the request is stored for onResume, which calls this method again and
     * starts a new 500 ms wait.
     */
    override fun reOpenRR(reviewId: String, catId: String) {
        Handler().postDelayed({
            if (supportFragmentManager.isStateSaved) { pendingReopen = { reOpenRR(reviewId, catId) }; return@postDelayed }
            val readReviewBottomSheetFragment = ReadReviewBottomSheetFragment.newInstance()
            readReviewBottomSheetFragment.show(
                supportFragmentManager,
                "add_photo_dialog_fragment"
            )
            // Set right after show(), which commits asynchronously, so the ids and listeners are
            // in place before the sheet builds its view.
            readReviewBottomSheetFragment.reviewId = reviewId
            readReviewBottomSheetFragment.catId = catId
            readReviewBottomSheetFragment.setListener(this)
            readReviewBottomSheetFragment.setRRreOpenListener(this)
            rrOpened()
        }, 500)

    }

    /**
     * Receives the file the feedback dialog chose for a camera shot.
     */
    override fun onSetUrl(url: File?) {
        photoUrlFile = url
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result goes to the Facebook callback manager first, so a login started in
        // loginToFacebook can finish.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)

        var selectedImageUri: Uri? = null
        if (requestCode == CAMERA_PIC_REQUEST) {
            // A camera result carries no data; the image is the file the dialog reported through
            // onSetUrl earlier.
            if (resultCode == RESULT_OK && ::feedbackDialog.isInitialized) {
                feedbackDialog.setImagePath(Uri.fromFile(photoUrlFile!!))
            }
        } else if (requestCode == GALERY_PIC_REQUEST) {
            if (resultCode == RESULT_OK && ::feedbackDialog.isInitialized) {
                // Gallery results give the image as the Intent's data Uri; with no Intent, the Uri
                // stays null before the non-null assertion.
                if (data != null) {
                    selectedImageUri = data.data
                }
                feedbackDialog.setImagePath(selectedImageUri!!)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun MessagingServices() {
        // Fetches the Firebase installation ID asynchronously and logs it once the task succeeds;
        // a failed task is ignored.
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            val token: String?
            if(task.isSuccessful) { // Get new FID
                token = task.result!!
                Log.i("token ---->>", token!!)
            }
        }
    }

    private fun loginToFacebook(url: String) {
        // Starts a login that asks only for public_profile, then registers the callback. The
        // result arrives through onActivityResult, which passes it to callbackManager.
        LoginManager.getInstance()
            .logInWithReadPermissions(this, listOf("public_profile"))
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult?> {
                override fun onSuccess(loginResult: LoginResult?) {
                    println("Success")
                    // After a successful login, shares the link only if the dialog can show link
                    // content; if shareDialog is null, the safe call does nothing.
                    if (ShareDialog.canShow(
                            ShareLinkContent::class.java
                        )
                    ) {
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

    private fun setView() {
        // Initializes the Facebook SDK before the share dialog and callback manager are created.
        FacebookSdk.sdkInitialize(applicationContext)
        shareDialog = ShareDialog(this)
        callbackManager = CallbackManager.Factory.create()
        callbackManager?.let {
            // Share results are received but ignored in every case.
            shareDialog!!.registerCallback(
                it, object : FacebookCallback<Sharer.Result?> {
                    override fun onSuccess(result: Sharer.Result?) {}
                    override fun onCancel() {}
                    override fun onError(error: FacebookException) {}
                })
        }
        // Reads the display size into a Point.
        val display = this.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
    }


}
