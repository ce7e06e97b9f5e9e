/*
 * Builds JSON request bodies from the shared API key and other values, sends them through Retrofit
 * asynchronously, and hands results back to view callbacks. Search results go to employerView,
 * while home data and the outcome of hiding the corporate strip go to employerHomeView, so the
 * caller must assign the matching view before a response arrives. Failures are only logged, and no
 * view is told about them.
 */
package com.bridanix.employer.presenter

import android.app.Activity
import android.util.Log

import com.google.gson.JsonElement
import com.bridanix.activity.HomeActivity
import com.bridanix.activity.WelcomeActivity
import com.bridanix.async.BridanixService
import com.bridanix.async.RetrofitInstance
import com.bridanix.employer.model.EmployerHomeModel
import com.bridanix.employer.model.SearchModel
import com.bridanix.employer.view.EmployerHomeView
import com.bridanix.employer.view.EmployerView
import com.bridanix.utility.CommonUtilities

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployerPresenter(var activity: Activity) {
    /**
     * Must be assigned before a response to getEmployersHomeData or HideCorpStrip arrives, or
     * reading this lateinit property throws.
     */
    lateinit var employerHomeView: EmployerHomeView
    var employerView: EmployerView? = null

    /**
     * Sends the search word with iswrite set to no and the app version; a null body, which
     * Retrofit gives for non-success responses, reaches no view.
     */
    fun searchEmployer(search: String) {
        val json = JSONObject()
        json.put("apiKey", WelcomeActivity.apiKey)
        json.put("srchword", search)
        json.put("iswrite", "no")
        json.put("appVersion", CommonUtilities.getAppVersionNumber(activity))
        val jsonString = json.toString()
        val retrofit = RetrofitInstance.getRetrofitInstance(activity)
        val apiService = retrofit.create(BridanixService::class.java!!)
        val call = apiService.searchEmployer(jsonString)
        call.enqueue(object : Callback<SearchModel> {
            override fun onResponse(call: Call<SearchModel>, response: Response<SearchModel>) {
                // employerView must be set by now, since the not-null assertion throws on null.
                response.body()?.let { employerView!!.onSearchResult(it) }

            }

            override fun onFailure(call: Call<SearchModel>, t: Throwable) {
                Log.d(javaClass.simpleName, "onerror:")
            }
        })
    }

    /**
     * Requests home data with only the API key and passes a non-null parsed model to
     * employerHomeView.
     */
    fun getEmployersHomeData() {
        val json = JSONObject()
        json.put("apiKey", WelcomeActivity.apiKey)
        val jsonString = json.toString()
        val apiService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService::class.java!!)
        val call = apiService.getEmployersHomeData(jsonString)
        call.enqueue(object : Callback<EmployerHomeModel> {
            override fun onResponse(call: Call<EmployerHomeModel>, response: Response<EmployerHomeModel>) {
                response.body()?.let { employerHomeView.onHomeResult(it) }
            }

            override fun onFailure(call: Call<EmployerHomeModel>, t: Throwable) {

                Log.d(javaClass.simpleName, "onerror:")
            }
        })
    }

    /**
     * Asks the server to hide the corporate strip for the current user id, with the platform set
     * to A.
     */
    fun HideCorpStrip() {
        val json = JSONObject()
        try {
            json.put("apiKey", WelcomeActivity.apiKey)
            json.put("userId", HomeActivity.user_id)
            json.put("appVersion", CommonUtilities.getAppVersionNumber(activity))
            json.put("platform", "A")
            val jsonString = json.toString()
            val apiService = RetrofitInstance.getRetrofitInstance(activity).create(BridanixService::class.java!!)
            val call = apiService.HideCorpStrip(jsonString)
            call.enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    Log.d("onSuccess", response.body().toString())
                    try {
                        if (response.body() != null) {
                            // The body is reparsed as JSON text to read its message; a missing
                            // message throws JSONException, which shows a generic error through
                            // CommonUtilities.
                            val responseJson = JSONObject(response.body().toString())
                            val message = responseJson.getString("message")
                            // Only a message equal to success, ignoring case, triggers
                            // onCorpStripCancel; any other message does nothing.
                            if (message.equals("success", ignoreCase = true)) {
                                employerHomeView.onCorpStripCancel()

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        CommonUtilities.customMessage(activity, "Something went wrong")
                    }

                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    Log.d("onFailure", t.toString())
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
