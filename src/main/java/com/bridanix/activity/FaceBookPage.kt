/*
 * Runs a two-step email sign-in with a one-time code: the user enters an email, the activity asks
 * the server to send a code, then it collects four digits and asks the server to check them. A
 * valid email on submit calls facebokkverfication. On success that call reveals the code panel,
 * disables submit and starts a 59-second countdown through startTimer and initializeTimerTask. The
 * four digit fields share this activity as their TextWatcher and key listener, so typing moves
 * focus forward and deleting moves it back. The verify button builds enteredOtpfacebook and calls
 * verifyOtp, which on success opens HomeActivity in a new task.
 */
package com.bridanix.activity

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.clevertap.android.sdk.CleverTapAPI
import com.google.gson.JsonElement
import com.bridanix.R
import com.bridanix.async.BridanixService
import com.bridanix.async.RetrofitInstance
import com.bridanix.utility.CommonUtilities
import com.bridanix.utility.Utils
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements TextWatcher and View.OnKeyListener itself, so one set of callbacks serves all four
 * digit fields and each callback must work out which field fired.
 */
class FaceBookPage : AppCompatActivity(), TextWatcher,View.OnKeyListener{
    lateinit var editTextemailfacbook: EditText
    lateinit var progressDialog: ProgressDialog
    /**
     * Created by the thread that constructs the activity, the main thread, so timer ticks posted
     * through it update views on the UI thread.
     */
    private val handler = Handler()
    /**
     * Seconds left in the countdown. Each tick shows it and then decrements it, so it reaches -1
     * one tick after the display reads 00:00. Resend resets it to 59.
     */
    private var countDown = 59
    lateinit var txtTimer: TextView
    lateinit var resend: TextView
    lateinit var submitbuttom: TextView
    lateinit var otpscreen: ConstraintLayout
    /**
     * Four-digit code built when verify is tapped and sent as actKey; it is also copied into the
     * HomeActivity extras.
     */
    var enteredOtpfacebook: String =""
    lateinit var otpDigit1: EditText
    lateinit var otpDigit2: EditText
    lateinit var otpDigit3: EditText
    lateinit var otpDigit4: EditText
    var customFontRegularOpen: Typeface? = null
    private val loginType = "0"
    private var isOtpVerifiedCalled = false
    lateinit var otpverificationbtn : TextView
    private lateinit var timerTask: TimerTask
    /**
     * Current countdown timer, kept so that a restart or onDestroy can cancel it.
     */
    private var otpTimer: Timer? = null
    /**
     * isCorp value from the send-code response, read later by sendCleverTapEvent.
     */
    var iscorpvalue: String? = null
    lateinit var backoffacebook : ImageView



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mLayout = findViewById<View>(android.R.id.content)
        // Pads the content view by the status and navigation bar insets so the layout is not drawn
        // under the system bars. Returning the insets unchanged lets child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(mLayout) { v2, insets ->
            val innerPadding = insets.getInsets(
                WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.statusBars()
            )
            v2.setPadding(
                innerPadding.left,
                innerPadding.top,
                innerPadding.right,
                innerPadding.bottom
            )
            insets
        }
        setContentView(R.layout.activity_face_book_page)
        progressDialog = ProgressDialog(this)
        editTextemailfacbook = findViewById(R.id.facebookemailid)
        txtTimer= findViewById(R.id.timer)
        resend = findViewById(R.id.textView5)
        submitbuttom = findViewById(R.id.facebooksubmit)
        otpscreen = findViewById(R.id.showandhide)
        otpverificationbtn = findViewById(R.id.button3)
        otpDigit1 = findViewById(R.id.otpDigit11)
        otpDigit2 = findViewById(R.id.otpDigit22)
        otpDigit3 = findViewById(R.id.otpDigit33)
        otpDigit4 = findViewById(R.id.otpDigit44)
        backoffacebook = findViewById(R.id.imageView4)
        // Attaches the focus-moving listeners before any digit can be typed.
        setListener()
        setCustomTypeface()

        // Opens RegisterUserActivity without finishing this activity, so this one stays on the
        // back stack.
        backoffacebook.setOnClickListener {
            val intent = Intent(this, RegisterUserActivity::class.java)
            startActivity(intent)


        }

        // The trim predicate strips every character up to a space, so a field holding only
        // whitespace counts as empty. The empty branches mean nothing happens until all four
        // fields have content.
        otpverificationbtn.setOnClickListener{
            var digit1 : String = otpDigit1.text.toString().trim { it <= ' '}
            var digit2 : String = otpDigit2.text.toString().trim { it <= ' '}
            var digit3 : String = otpDigit3.text.toString().trim { it <= ' '}
            var digit4 : String = otpDigit4.text.toString().trim { it <= ' '}
            // Only verify once all four digits are filled in
            if (digit1.length ==0){
            }
            else if (digit2.length == 0) {
            }
            else if (digit3.length == 0) {
            }
            else if (digit4.length == 0){
            }

            else if (!isOtpVerifiedCalled) {
                // Joins the untrimmed field texts, so entries 1, 2, 3 and 4 give 1234.
                enteredOtpfacebook = ""+ otpDigit1.text.toString() + otpDigit2.text.toString() + otpDigit3.text.toString() +otpDigit4.text.toString()
                verifyOtp()


            }

        }

        resend.setOnClickListener {
            // Resend acts only once the countdown shows 00:00; before that the click is ignored
            // even though the text is visible.
            if(txtTimer.text.equals("00:00") ) {
                // Disables and greys out resend again until the next countdown ends. countDown is
                // reset before the request so that the restarted timer begins at 59.
                resend.setClickable(false)
                resend.setTextColor(Color.parseColor("#797979"))
                countDown = 59
                facebokkverfication()
                // Clearing a field that holds text fires afterTextChanged, which moves focus one
                // field back per clear; the fourth field's handler also hides the keyboard.
                otpDigit1.text.clear()
                otpDigit2.text.clear()
                otpDigit3.text.clear()
                otpDigit4.text.clear()
            }
        }


        submitbuttom.setOnClickListener {
            val emailCheck: String = editTextemailfacbook.getText().toString()
            if (emailCheck.length == 0) {
                Toast.makeText(
                    applicationContext, "Enter your Email Id",
                    Toast.LENGTH_LONG
                ).show()
            }

            else if (!(editTextemailfacbook.getText().toString()).matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)+".toRegex())) {
                Toast.makeText(applicationContext, "Enter Valid Email Id", Toast.LENGTH_LONG).show()
            }
            else
            {
                // For a valid email, requests a code; the code panel appears only after the server
                // answers with success 1.
                facebokkverfication()
            }
        }



    }

    /**
     * Posts the apiKey, platform, code, app version and email as a JSON string to
     * fbgenerateOtpVerfication and handles the reply in Retrofit's callback. The progress dialog
     * cannot be cancelled, so the user cannot act while the request is pending.
     */
    private fun verifyOtp() {
        progressDialog.setMessage("Please wait...")
        progressDialog.setCancelable(false)
        progressDialog.show()
        try {
            val jsonObject = JSONObject()
            jsonObject.put("apiKey", WelcomeActivity.apiKey)
            jsonObject.put("platform", "Android")
            jsonObject.put("actKey", enteredOtpfacebook)
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(baseContext))
            jsonObject.put("email",editTextemailfacbook.text.toString())
            val bridanixService = RetrofitInstance.getRetrofitInstance(this).create<BridanixService>(
                BridanixService::class.java
            )
            val call = bridanixService.fbgenerateOtpVerfication(jsonObject.toString())
            call.enqueue(object : retrofit2.Callback<JsonElement> {
                override fun onResponse(call: retrofit2.Call<JsonElement>, response: retrofit2.Response<JsonElement>) {
                    try {
                        // A null body, as Retrofit gives for a reply that is not 2xx, only
                        // dismisses the progress dialog and shows no message.
                        if (response.body() != null) {
                            val jsonObject = JSONObject(response.body().toString())
                            // success is compared as a string: 1 completes sign-in and 0 shows the
                            // server's errorMessage in a dialog.
                            if (jsonObject.getString("success").equals("1")) {
                                // Passes the returned userId and the name mUserId to
                                // CommonUtilities.storeStringInPref before leaving the screen.
                                CommonUtilities.storeStringInPref(
                                    applicationContext,
                                    jsonObject.getString("userId"),
                                    "mUserId"
                                )
                                // Records the login through CommonUtilities and Utils using fixed
                                // event names and values.
                                val args = HashMap<String, Any>()
                                args["FaceBookPage Via"] = "Facebook"
                                CommonUtilities.sendWizRocketEvent(this@FaceBookPage, "FaceBookPage", args)
                                Utils.pushbtnClickedEvent(
                                    this@FaceBookPage,"FB login","Button Clicked","FB login","FaceBookPage Screen"
                                )
                                val bundle = Bundle()
                                bundle.putString("fromLogin", "1")
                                bundle.putString("platform", "Android")
                                bundle.putString("actKey", enteredOtpfacebook)
                                bundle.putString("email",editTextemailfacbook.text.toString())
                                bundle.putString("isOtpLogin",editTextemailfacbook.text.toString())
                                bundle.putString("userName", "mUserName")

                                val homeIntent = Intent(this@FaceBookPage, HomeActivity::class.java)
                                homeIntent.putExtras(bundle)
                                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                // Assigning flags replaces any flags set before. HomeActivity
                                // therefore starts as the root of a new, cleared task, and back
                                // does not return here.
                                homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(homeIntent)
                            } else if (jsonObject.getString("success").equals("0")) {
                                val androidBuilder: AlertDialog.Builder
                                val alert: AlertDialog
                                val warning: TextView
                                val text: TextView
                                val cross : ImageView

                                // Builds an error dialog from dialog_location with its title
                                // hidden and errorMessage as the body; both the button and the
                                // close icon only dismiss it.
                                androidBuilder = AlertDialog.Builder(this@FaceBookPage)
                                val convertView = LayoutInflater.from(this@FaceBookPage).inflate(R.layout.dialog_location, null)
                                warning = convertView.findViewById<View>(R.id.txtButton1) as TextView
                                text = convertView.findViewById<View>(R.id.txtTitle) as TextView
                                text.visibility = View.GONE
                                val desc = convertView.findViewById<TextView>(R.id.txtDesc)
                                cross = convertView.findViewById<View>(R.id.imgCloseDialog) as ImageView
                                desc.setPadding(5, 20, 5, 20)
                                desc.height = 200
                                desc.text = jsonObject.getString("errorMessage")
                                androidBuilder.setView(convertView)
                                alert = androidBuilder.create()
                                alert.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                                alert.show()
                                val lp = WindowManager.LayoutParams()
                                val window: Window = alert.getWindow()!!
                                lp.copyFrom(window.getAttributes())
                                // The width is fixed at 800 pixels, not dp, so the dialog's
                                // on-screen size depends on screen density.
                                lp.width = 800
                                window.setAttributes(lp)
                                warning.setOnClickListener { alert.dismiss() }
                                cross.setOnClickListener {alert.dismiss() }
                                progressDialog.dismiss()

                            }
                        } else {
                            progressDialog.dismiss()
                        }
                    } catch (e: Exception) {
                        // Parsing errors, such as a missing success key, are logged and shown raw
                        // in a toast.
                        progressDialog.dismiss()
                        e.printStackTrace()
                        e.printStackTrace()
                        Log.d("facebook", "onResponse: " + e)
                        Toast.makeText(this@FaceBookPage, e.message.toString(), Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailure(call: retrofit2.Call<JsonElement>, t: Throwable) {
                    // On a network or conversion failure the throwable's message is toasted; a
                    // null message shows as the text null.
                    progressDialog.dismiss()
                    Toast.makeText(this@FaceBookPage, t.message.toString(), Toast.LENGTH_LONG).show()
                }
            })
        } catch (e: Exception) {
            // Catches errors raised while building the request, such as a JSONException from put.
            progressDialog.dismiss()
            e.printStackTrace()
        }

    }

    /**
     * All four fields report text changes. Only fields 2 to 4 get the key listener, because going
     * back on delete has nowhere to go from the first field.
     */
    private fun setListener() {
        otpDigit1.addTextChangedListener(this)
        otpDigit2.addTextChangedListener(this)
        otpDigit3.addTextChangedListener(this)
        otpDigit4.addTextChangedListener(this)
        otpDigit2.setOnKeyListener(this)
        otpDigit3.setOnKeyListener(this)
        otpDigit4.setOnKeyListener(this)
    }

    private fun setCustomTypeface() {
        txtTimer.setTypeface(customFontRegularOpen)
        otpDigit1.setTypeface(customFontRegularOpen)
        otpDigit2.setTypeface(customFontRegularOpen)
        otpDigit3.setTypeface(customFontRegularOpen)
        otpDigit4.setTypeface(customFontRegularOpen)
    }

    /**
     * Asks fbgenerateOtp to send a code to the typed email. Submit and resend both call it, and it
     * reads the field each time, so an email edited before resend is the one sent.
     */
    private fun facebokkverfication(){
        progressDialog.setMessage("Please wait...")
        progressDialog.setCancelable(false)
        progressDialog.show()
        try{
            val nObj = JSONObject()
            nObj.put("apiKey", WelcomeActivity.apiKey)
            nObj.put("email", editTextemailfacbook.getText().toString())
            nObj.put("platform", "Android")

            val service = RetrofitInstance.getRetrofitInstance(this).create<BridanixService>(BridanixService::class.java)
            val call = service.fbgenerateOtp(nObj.toString())
            call.enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    try {


                        val jsonObject = JSONObject(response.body().toString())
                        if (jsonObject.getString("success").equals("1")) {
                            progressDialog.dismiss()
                            // Reveals the code panel and dims and disables submit, so the email
                            // cannot be submitted again while the countdown runs.
                            otpscreen.visibility = View.VISIBLE
                            submitbuttom.isClickable = false
                            submitbuttom.alpha = 0.2f
                            startTimer()

                            // When isCorp is present it is stored under misCorp; otherwise 0 is
                            // stored. Only a value that trims to 1 fires the Corporate Login
                            // event, and iscorpvalue is set first because sendCleverTapEvent reads
                            // it.
                            if (jsonObject.has("isCorp")) {
                                iscorpvalue = jsonObject.getString("isCorp")
                                CommonUtilities.storeStringInPref(this@FaceBookPage, iscorpvalue, "misCorp")
                                if (jsonObject.getString("isCorp") != null) {
                                    if (jsonObject.getString("isCorp").trim().equals("1", ignoreCase = true)) {
                                        sendCleverTapEvent()
                                    }
                                }
                            }else{
                                CommonUtilities.storeStringInPref(this@FaceBookPage, "0", "misCorp")


                            }

                        }

                        else if (jsonObject.getString("success").equals("0")) {
                            val androidBuilder: AlertDialog.Builder
                            val alert: AlertDialog
                            val warning: TextView
                            val text: TextView
                            val cross: ImageView


                            androidBuilder = AlertDialog.Builder(this@FaceBookPage)
                            val convertView = LayoutInflater.from(this@FaceBookPage).inflate(R.layout.dialog_location, null)
                            warning = convertView.findViewById<View>(R.id.txtButton1) as TextView
                            text = convertView.findViewById<View>(R.id.txtTitle) as TextView
                            text.visibility = View.GONE
                            val desc = convertView.findViewById<TextView>(R.id.txtDesc)
                            cross = convertView.findViewById<View>(R.id.imgCloseDialog) as ImageView

                            // Same error dialog as in verifyOtp, but with more padding and an
                            // 850-pixel width.
                            desc.setPadding(5, 40, 5, 40)
                            desc.height = 200

                            desc.text = jsonObject.getString("errorMessage")
                            androidBuilder.setView(convertView)
                            alert = androidBuilder.create()
                            alert.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                            alert.show()
                            val lp = WindowManager.LayoutParams()
                            val window: Window = alert.getWindow()!!
                            lp.copyFrom(window.getAttributes())
                            lp.width = 850
                            window.setAttributes(lp)
                            warning.setOnClickListener { alert.dismiss() }
                            cross.setOnClickListener {alert.dismiss() }
                            progressDialog.dismiss()
                        }
                    } catch (e: Exception) {
                        // Any exception here is only printed; the progress dialog is dismissed so
                        // the screen stays usable.
                        progressDialog.dismiss()
                        e.printStackTrace()


                    }
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    progressDialog.dismiss()
                    Toast.makeText(this@FaceBookPage, t.message.toString(), Toast.LENGTH_LONG).show()

                }
            })
        }catch (e:Exception){
            progressDialog.dismiss()
            e.printStackTrace()
        }
    }


    /**
     * Cancels any earlier Timer and task before scheduling, so repeated resends never leave two
     * countdowns ticking. The first tick comes after one second, then one follows each second.
     */
    fun startTimer() {
        otpTimer?.cancel()
        val timer = Timer()
        otpTimer = timer
        if (::timerTask.isInitialized) timerTask.cancel()
        initializeTimerTask()
        timer.schedule(timerTask, 1000, 1000)

    }

    /**
     * The task runs on the Timer's background thread and posts each tick to handler, so views are
     * touched only on the main thread. countDown 59 to 0 shows 00:59 down to 00:00, with single
     * digits zero-padded (9 shows 00:09). Once countDown is -1, each later tick re-enables resend
     * and colours it green, and the timer keeps firing until it is cancelled.
     */
    private fun initializeTimerTask() {
        timerTask = object : TimerTask() {
            override fun run() {
                handler.post(Runnable {
                    if (countDown >= 0) {
                        if (countDown < 10) {
                            txtTimer.text = "00:0$countDown"
                        } else {
                            txtTimer.text = "00:$countDown"
                        }
                        countDown -= 1
                    } else {
                        resend.setClickable(true)
                        resend.setTextColor(Color.parseColor("#44a512"))
                    }
                })
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.d(this.javaClass.getSimpleName(), "onTextChanged: ")


    }

    /**
     * Each field passes its own neighbours to setFocus: field 1 has no previous field and field 4
     * has no next. Typing into field 2 therefore moves focus to 3, and emptying it moves focus to
     * 1. Filling the fourth field also hides the keyboard.
     */
    override fun afterTextChanged(s: Editable?) {
        // Work out which OTP field changed by comparing the editable's hash code
        if ((s?.hashCode() ?: 0) == otpDigit1.getText().hashCode()) {
            setFocus(otpDigit1.getText().toString(), null, otpDigit2)
        } else if ((s?.hashCode() ?: 0) == otpDigit2.getText().hashCode()) {
            setFocus(otpDigit2.getText().toString(), otpDigit1, otpDigit3)
        } else if ((s?.hashCode() ?: 0) == otpDigit3.getText().hashCode()) {
            setFocus(otpDigit3.getText().toString(), otpDigit2, otpDigit4)
        } else if ((s?.hashCode() ?: 0) == otpDigit4.getText().hashCode()) {
            setFocus(otpDigit4.getText().toString(), otpDigit3, null)
            hidekeyBoard()
        }
    }

    /**
     * Non-blank text moves focus forward and blank text moves it back; a null neighbour at either
     * end leaves focus where it is.
     */
    private fun setFocus(s: String, prev: EditText?, next: EditText?) {
        if (s.trim { it <= ' ' }.length > 0) {
            if (next != null) {
                next!!.requestFocus()

            }
        } else {
            if (prev != null) prev!!.requestFocus()

        }
    }

    /**
     * Handles delete on an already empty field, where no text change fires, by moving focus to the
     * previous field. Returning false on key-down lets the EditText still process the key, while
     * returning true for other actions, such as key-up, consumes them.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {

        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (v?.getId() == R.id.otpDigit44) {
                    if (otpDigit4.getText().toString().trim { it <= ' ' }.length == 0) {
                        otpDigit3.requestFocus()

                    }
                } else if (v?.getId() == R.id.otpDigit33) {
                    if (otpDigit3.getText().toString().trim { it <= ' ' }.length == 0) {
                        otpDigit2.requestFocus()

                    }
                } else if (v?.getId() == R.id.otpDigit22) {
                    if (otpDigit2.getText().toString().trim { it <= ' ' }.length == 0) {
                        otpDigit1.requestFocus()

                    }
                }
            }
            return false
        }
        return true
    }

    /**
     * Uses the fourth field's window token, which belongs to the activity window, so the keyboard
     * closes whichever field has focus.
     */
    private fun hidekeyBoard() {
        val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(otpDigit4.getWindowToken(), 0)
    }

    override fun onDestroy() {
        // Cancelling stops further ticks, so no task posts view updates after the activity is
        // gone.
        otpTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Reads versionName from the package manager and sends it, with network type, iscorpvalue and
     * platform A, as the Corporate Login event to CleverTap's default instance. Only
     * NameNotFoundException is caught here. Other exceptions, such as from the !! checks, reach
     * the caller; from facebokkverfication that is its onResponse catch block.
     */
    public fun sendCleverTapEvent() {
        val proFileUpdate = HashMap<String, Any>()
        var pInfo: PackageInfo? = null
        try {
            pInfo = this.getPackageManager().getPackageInfo(
                this.getPackageName(),
                0
            )
            val appVersion = pInfo.versionName
            proFileUpdate.put("App Version", appVersion!!)
            proFileUpdate.put("Network Type", CommonUtilities.getNetworkClass(this@FaceBookPage))
            proFileUpdate.put("Is Coroporate", iscorpvalue!!)
            proFileUpdate.put("Platform","A")
            val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(
                applicationContext
            )
            cleverTapDefaultInstance!!.pushEvent("Corporate Login", proFileUpdate)
            proFileUpdate.clear()
        } catch (e1: PackageManager.NameNotFoundException) {
            e1!!.printStackTrace()
        }
    }


}
