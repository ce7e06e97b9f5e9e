/*
 * Collects a business-claim enquiry (name, designation, brand, email, country code, phone,
 * website) and sends it to the server only after an OTP step for the phone number. Tapping submit
 * runs validateData, then getVerificationCode asks the server for a code and, on success, opens
 * OtpVerificationDialog with this activity registered as its ContactVerificationListener. In the
 * shown code the showAnnoucementDialog override is the only caller of submitData, which posts the
 * form and closes the activity when the server answers success "1". Both requests share the
 * progressDialog field, which is shown before each call and dismissed in its callbacks. The
 * country code picked in CountryCodesDialog is stored with a leading "+" that each request strips
 * again.
 */
package com.bridanix.activity

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.gson.JsonElement
import com.bridanix.R
import com.bridanix.adapters.CountryCodeAdapter
import com.bridanix.async.BridanixService
import com.bridanix.async.RetrofitInstance
import com.bridanix.databinding.ClaimBusinessDialogBinding
import com.bridanix.dialog.ContactVerificationDialog
import com.bridanix.dialog.CountryCodesDialog
import com.bridanix.dialog.OtpVerificationDialog
import com.bridanix.utility.CommonUtilities
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

/**
 * Acts as its own click listener, country-code picker listener and contact-verification listener,
 * so every dialog reports back into the same binding and fields.
 */
class ClaimBusinessActivity : BridaNixAppActivity(), View.OnClickListener, CountryCodeAdapter.CountryCodeListener, ContactVerificationDialog.ContactVerificationListener {

    private lateinit var binding : ClaimBusinessDialogBinding
    /**
     * Kept as a field so onCountryCodeSelected can dismiss the dialog that showCountryCodeDialog
     * opened.
     */
    private var countryCodesDialog: CountryCodesDialog?=null
    /**
     * Shared by both network calls; each call replaces it before enqueueing, and its callbacks
     * dismiss whatever this field holds at that moment.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * The OTP dialog gets this activity as its listener, and this override is what sends the
     * completed form.
     */
    override fun showAnnoucementDialog() {
        submitData()
    }

    private fun submitData() {
        try {
            progressDialog = ProgressDialog.show(this, "", "Please wait...")
            // Values go out as a map, unlike the OTP request, which sends a JSON string; text
            // fields are sent untrimmed, exactly as typed.
            val params = HashMap<String, Any>()
            params["apiKey"] = WelcomeActivity.apiKey
            params["userId"] = CommonUtilities.getStringFromPref(this, "mUserId")
            params["appVersion"] = CommonUtilities.getAppVersionNumber(this)
            params["platform"] = "Android"
            params["name"] = binding.personName.text.toString()
            params["designation"] = binding.designation.text.toString()
            params["brandName"] = binding.company.text.toString()
            params["email"] = binding.mail.text.toString()
            // The regex strips every "+", so "+44" shown in the field is sent as "44".
            params["ext"] = binding.countryCode.text.toString().replace("\\+".toRegex(),"")
            params["contact"] = binding.phone.text.toString()
            params["website"] = binding.website.text.toString()
            params["corpPackage"] = "3"

            // Any exception thrown while building or enqueueing the call is caught by the outer
            // catch and only printed.
            val api = RetrofitInstance.getRetrofitInstance(this)!!.create(BridanixService::class.java)
            //Defining the Call object:
            val call = api.submitEnquiryForm(params)
            // Retrofit on Android delivers these callbacks on the main thread, so dialogs and
            // toasts are touched directly here.
            call.enqueue(object: Callback<JsonElement?> {
                override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                    // Dismissed before parsing, so the spinner goes away when an error status
                    // leaves the body null, and the form stays open to send again.
                    progressDialog!!.dismiss()
                    if (response.body() == null) {
                        CommonUtilities.customMessage(this@ClaimBusinessActivity, "Something went wrong, Please try again.")
                        return
                    }
                    // The Gson element is written back to JSON text and re-parsed with org.json to
                    // read the success and message fields.
                    val mainObjects = JSONObject(response.body().toString())
                    // Only success "1" finishes the activity, and its toast is raised with the
                    // finishing activity as its context. A rejection keeps the form filled in and
                    // shows the server's message.
                    if (mainObjects.getString("success") != null && mainObjects.getString("success")
                            .equals("1")
                    ) {
                        finish()
                        CommonUtilities.customMessageLong(
                            this@ClaimBusinessActivity,
                            mainObjects.getString("message")
                        )
                    } else {
                        // optString falls back to the generic text when the server sends no
                        // message field.
                        CommonUtilities.customMessageLong(this@ClaimBusinessActivity, mainObjects.optString("message", "Something went wrong, Please try again."))
                    }
                }

                override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                    Log.e("Error on fail", t.toString())
                    try {
                        progressDialog!!.dismiss()
                        CommonUtilities.customMessage(
                            this@ClaimBusinessActivity,
                            "Something went wrong, Please try again."
                        )
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Puts the picked code back into the field with a "+" prefix; both requests remove it again
     * before sending.
     */
    override fun onCountryCodeSelected(countryCode: String?, flagText: String?, maxMobileLength: Int) {
        countryCodesDialog!!.dismiss()
        binding.countryCode.setText("+"+countryCode)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = findViewById<View>(android.R.id.content)
        // Pads the content root by the status and navigation bar insets so the form is not drawn
        // under them; returning the insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.statusBars())
            view.setPadding( systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)

            insets
        }

        // Inflated after the insets listener is attached to the content frame, which this new root
        // is placed inside.
        binding = ClaimBusinessDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setlistener()
    }


    private fun setlistener() {
        binding.submit.setOnClickListener(this)
        binding.countryCode.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Dispatches on view id; only the three views wired in setlistener reach here.
        when (v!!.id) {
            R.id.submit -> {
                if(validateData()) {
                   getVerificationCode()
                }
            }
            R.id.countryCode -> {
                showCountryCodeDialog()
            }
            R.id.imgBack -> {
                onBackPressed()
            }
        }
    }

    private fun showCountryCodeDialog() {
        // A new dialog is built on every tap, replacing the reference held in countryCodesDialog.
        countryCodesDialog = CountryCodesDialog(this, this)
        countryCodesDialog!!.window!!.attributes.windowAnimations = R.style.dialog_animation
        countryCodesDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        countryCodesDialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        if (!countryCodesDialog!!.isShowing) countryCodesDialog!!.show()
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast appears per tap. Name,
     * designation and company must be non-blank after trimming.
     */
    private fun validateData(): Boolean {
        var isEverythingOKAY = true
        if (binding.personName.text.toString().trim().length==0){
            isEverythingOKAY = false
            CommonUtilities.customMessageLong(this, "Please enter Name")
        }
        else if (binding.designation.text.toString().trim().length==0){
            isEverythingOKAY = false
            CommonUtilities.customMessageLong(this, "Please enter your Title / Designation")
        }
        else if (binding.company.text.toString().trim().length==0){
            isEverythingOKAY = false
            CommonUtilities.customMessageLong(this, "Please enter Company / Brand Name")
        }
        else if (!Patterns.EMAIL_ADDRESS.matcher(binding.mail.text.toString()).matches()) {
            isEverythingOKAY = false
            CommonUtilities.customMessageLong(this, " Please enter a valid Email Address")
        }
        else if (binding.phone.text.toString().trim().length==0){
            isEverythingOKAY = false
            CommonUtilities.customMessageLong(this, "Please enter Mobile Number")
        }
        else if (binding.phone.text.toString().trim().length<=5|| binding.phone.text.toString().trim().length>=13) {
            isEverythingOKAY = false
            CommonUtilities.customMessageLong(this, "Please enter a valid Mobile Number")
        }
        return isEverythingOKAY
    }

    /**
     * Requests an OTP for the entered phone and country code, with email sent empty; the body is a
     * JSON string, not a map as in submitData.
     */
    private fun getVerificationCode() {
        try {
            progressDialog = ProgressDialog.show(this, "", "Please wait...")
            val jsonObject = JSONObject()
            jsonObject.put("apiKey", WelcomeActivity.apiKey)
            jsonObject.put("userId", CommonUtilities.getStringFromPref(this, "mUserId"))
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(this))
            jsonObject.put("phoneNumber", binding.phone.text.toString())
            jsonObject.put("email", "")
            jsonObject.put("ext", binding.countryCode.text.toString().replace("\\+".toRegex(),""))
            jsonObject.put("type", "4")
            jsonObject.put("platform","A")
            val api = RetrofitInstance.getRetrofitInstance(this)!!.create(BridanixService::class.java)
            //Defining the Call object:
            val call = api.generateOtp(jsonObject.toString())
            call.enqueue(object: Callback<JsonElement?> {
                override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                    // Dismissed before parsing so the spinner closes whatever the body holds; a
                    // null body or a success other than "1" leads to no further dialog or message.
                    progressDialog!!.dismiss()

                    try {
                        if (response.body() != null) {
                            val reObj = JSONObject(response.body().toString())
                            val success = reObj.getString("success")
                            if (success != null && success.equals("1", ignoreCase = true)) {
                                var message1 = ""
                                // A non-blank message2 means no OTP dialog is shown
                                if (reObj.has("message2") && reObj.getString("message2") != null) {
                                    if (reObj.getString("message2").trim { it <= ' ' }.length > 0) return
                                }
                                // A non-blank message1 becomes the OTP dialog's header text;
                                // otherwise the header stays an empty string.
                                if (reObj.has("message1") && reObj.getString("message1") != null) {
                                    if (reObj.getString("message1").trim { it <= ' ' }.length > 0) message1 =
                                        reObj.getString("message1")
                                }
                                // The extension without "+" travels as ext, while the countryCode
                                // argument is passed as an empty string.
                                sendToOtpVerification(this@ClaimBusinessActivity,binding.phone.text.toString(),message1,binding.countryCode.text.toString().replace("\\+".toRegex(),""),"")
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                    Log.e("Error on fail", t.toString())
                    try {
                        progressDialog!!.dismiss()
                        CommonUtilities.customMessage(this@ClaimBusinessActivity, "Something went wrong, Please try again.")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the OTP dialog tagged "claimBusiness" and registers this activity as its
     * ContactVerificationListener before showing it, which is how verification leads back to
     * showAnnoucementDialog.
     */
    private fun sendToOtpVerification(activity: Activity, mobileNo: String, otpHeader: String, ext: String, countryCode: String) {
        val otpVerificationDialog =
            OtpVerificationDialog(activity, mobileNo, "claimBusiness", otpHeader, ext, countryCode)
        otpVerificationDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        otpVerificationDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        otpVerificationDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        otpVerificationDialog.setContactVerificationListener(this)
        if (!otpVerificationDialog.isShowing) otpVerificationDialog.show()
    }
}
