/*
 * Shows a help screen of questions grouped into categories, both read as JSON from URLs built on
 * the imageserver string resource. onCreate starts two downloads, and onWebServiceLoad tells each
 * response apart by whether the first "results" element is a string. String results build the
 * category picker dialog; anything else builds the question list adapter. Picking a category sets
 * the adapter's bodyPosition and clears the useful/not-useful choice. A "not useful" choice opens
 * a FeedbackDialog, and onActivityResult later fills its image from a camera or gallery result;
 * the dialog, adapter and feedbackDialog fields carry this state between callbacks.
 */
package com.bridanix.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridanix.R
import com.bridanix.adapters.QuestionListAdapter
import com.bridanix.async.CustomDownLoadData
import com.bridanix.databinding.ActivityHelpBinding
import com.bridanix.dialog.FeedbackDialog
import com.bridanix.intefaces.CustomInterface
import com.bridanix.models.QuestionModel
import com.bridanix.utility.CommonUtilities

import java.io.File

import org.json.JSONObject

class HelpActivity : BridaNixAppActivity(), RadioGroup.OnCheckedChangeListener, CustomInterface, View.OnClickListener, FeedbackDialog.PhotoUrlListener, QuestionListAdapter.QuestionListener {

    /**
     * Category picker, built only when the category response arrives and null until then.
     */
    private var dialog: Dialog? = null
    lateinit var binding: ActivityHelpBinding
    /**
     * Newest feedback dialog, replaced on each "not useful" choice; onActivityResult sends picked
     * images to it.
     */
    var feedbackDialog: FeedbackDialog? = null

    /**
     * Filename URI of captured image photo.
     */
    lateinit var fileUri: Uri

    /**
     * Request codes for camera and gallery results.
     */
    val CAMERA_PIC_REQUEST = 1003
    val GALERY_PIC_REQUEST = 1004


    /**
     * Image source form camera and Gallery
     */
    var photoUrlFile: File? = null
    var photoUrlFile1: File? = null

    /**
     * Position 0 is never scrolled to; any other tapped position is brought into view with a
     * smooth scroll.
     */
    override fun onItemClicked(position: Int) {
        if (position!=0) {
            binding.questionList.smoothScrollToPosition(position)
        }
    }

    /**
     * Stores the file reported by FeedbackDialog; a later camera result in onActivityResult
     * overwrites it.
     */
    override fun onSetUrl(url: File?) {
        photoUrlFile = url
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The isShowing check keeps a second tap from showing a dialog that is already on
            // screen.
            R.id.category_selected -> {
                // Show dialog for category selection
                if (!dialog!!.isShowing) {
                    dialog?.show()
                }
            }
            R.id.img_back -> {
                onBackPressed()
            }
        }
    }

    /**
     * Null or whitespace-only responses are ignored. The two downloads are not told apart by
     * arrival order: a String as the first "results" element marks the category list, and anything
     * else is parsed as a list of lists of QuestionModel.
     */
    override fun onWebServiceLoad(response: String?) {

        if (response != null) {
            // Trimming every char up to a space also drops control characters, so a response made
            // only of newlines counts as empty.
            if (response.trim { it <= ' ' }.isNotEmpty()) {
                val jObject = JSONObject(response)

                if (jObject.getJSONArray("results")[0] is String)
                {
                    // Swaps the loader for the category button once the category names are known.
                    binding.addProductSkypeLoader.visibility = View.GONE
                    binding.categorySelected.visibility = View.VISIBLE

                    //load category list
                    val gson = Gson()
                    val type = object : TypeToken<ArrayList<String>>() {
                    }.type

                    // Gson re-parses the JSON array text into a typed list; the TypeToken keeps
                    // the generic element type available at runtime.
                    val dropDownData: ArrayList<String> = gson.fromJson<ArrayList<String>>(jObject.getJSONArray("results").toString(), type)!!

                    loadCategoryDialog(dropDownData)
                } else
                {
                    val gson = Gson()
                    val type = object : TypeToken<ArrayList<ArrayList<QuestionModel>>>() {
                    }.type
                    val questionBody: ArrayList<ArrayList<QuestionModel>> = gson.fromJson(jObject.getJSONArray("results").toString(), type)

                    loadList(questionBody)
                }
            }
        }

    }

    /**
     * Builds a fresh adapter each time a question response arrives and passes the "email" extra as
     * text, so a missing extra becomes "null" through toString. Setting bodyPosition to 0 matches
     * the first category name that loadCategoryDialog puts on the button.
     */
    private fun loadList(categoryData: ArrayList<ArrayList<QuestionModel>>) {

        val adapter = QuestionListAdapter(intent.getStringExtra("email").toString(), this)

        adapter.questionListener = this
        adapter.questionBody = categoryData

        adapter.bodyPosition = 0

        binding.questionList.adapter = adapter
        binding.questionList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        adapter.notifyDataSetChanged()
    }

    /**
     * Reads the group's checked id rather than checkedId. After clearCheck the id is -1, which
     * matches neither branch, so nothing happens.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (group != null) {
            if (group.checkedRadioButtonId == R.id.useful)
            {
                CommonUtilities.customMessageLong(this, "Thanks for your valuable time, we really appreciate your hard work & love towards ReviewHub.example!")
            }
            else if (group.checkedRadioButtonId == R.id.not_useful){

                // A new dialog is created for each "not useful" choice and kept in feedbackDialog
                // so camera and gallery results can reach it.
                feedbackDialog = FeedbackDialog(this, this)
                feedbackDialog!!.window!!.attributes.windowAnimations = R.style.dialog_animation
                feedbackDialog!!.window!!.setBackgroundDrawableResource(
                    android.R.color.transparent
                )
                // ADJUST_PAN pans the window so the focused field stays visible above the soft
                // keyboard instead of resizing the dialog.
                feedbackDialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

                feedbackDialog!!.show()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = findViewById<View>(android.R.id.content)
        // Pads the content frame by the combined status and navigation bar insets. For example, a
        // 63 px status bar and a 126 px navigation bar give top padding 63 and bottom padding 126;
        // the insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(content) { v: View?, insets: WindowInsetsCompat ->
            val systemInsets = insets.getInsets(
                WindowInsetsCompat.Type.navigationBars() or
                        WindowInsetsCompat.Type.statusBars()
            )
            content.setPadding(
                systemInsets.left, systemInsets.top,
                systemInsets.right, systemInsets.bottom
            )
            insets
        }
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgBack.setOnClickListener(this)

        //draw category dialog
        binding.categorySelected.setOnClickListener(this)

        binding.radioGroup.setOnCheckedChangeListener(this)


        binding.useful.typeface = customFontRegularOpen
        binding.notUseful.typeface = customFontRegularOpen

        //get help category json
        val categoryData = CustomDownLoadData(this, this)
        // Both URLs share the imageserver prefix, and each download gets its own
        // CustomDownLoadData instance.
        val url = resources.getString(R.string.imageserver) + "Offline/Common/helpDropdown.json"
        categoryData.execute(url)


        //get help json
         val questionData = CustomDownLoadData(this,this)
         val bodyUrl = resources.getString(R.string.imageserver) + "Offline/Common/helpBody.json"
         questionData.execute(bodyUrl)


    }

    //Loading category dialog
    fun loadCategoryDialog(dropdownData: ArrayList<String>) {

        // A new Dialog is built on each category response, replacing any earlier one.
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Setting dialogview
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.real_estate_common_dialog, null)

        // Sizes the panel to 85% of device width and 80% of device height. On a 1080 x 2400 screen
        // that is 918 x 1920 px after toInt truncates.
        view.findViewById<LinearLayout>(R.id.lnrRealEstateDialog).layoutParams.width = (CommonUtilities.getDeviceWidth(this) * 0.85f).toInt()
        view.findViewById<LinearLayout>(R.id.lnrRealEstateDialog).layoutParams.height = (CommonUtilities.getDeviceHeight(this) * 0.8f).toInt()

        view.findViewById<TextView>(R.id.sortHeader).text = "Modules"
        val sort_header = view.findViewById<TextView>(R.id.sortHeader)
        val createList = view.findViewById<LinearLayout>(R.id.createList)
        val close_dialog = view.findViewById<ImageView>(R.id.imgCloseDialog)

        val len: Int = dropdownData.size
        // One inflated row per category name, in list order.
        for (i in 0..<len) {
            val view1 = layoutInflater.inflate(R.layout.realestate_dialog_list_item, null)
            view1.findViewById<TextView>(R.id.txtSort).text = dropdownData[i]

            createList.addView(view1)

            // finalI fixes this row's index for its click handler, which uses it both to pick the
            // button text and as the adapter's bodyPosition.
            val finalI = i
            view1.setOnClickListener {
               val adapter =  binding.questionList.adapter

                // If the question list has not loaded yet, there is no adapter. The tap then
                // leaves the button text unchanged and the dialog open, and only the radio reset
                // below runs.
                if (adapter != null) {
                    binding.categorySelected.text = dropdownData[finalI]
                    adapter as QuestionListAdapter
                    adapter.bodyPosition = finalI
                    adapter.notifyDataSetChanged()
                    dialog?.dismiss()

                }
                // clearCheck would call onCheckedChanged, so the listener is removed around it and
                // then put back. This resets the useful/not-useful choice for each category
                // without firing a callback.
                binding.radioGroup.setOnCheckedChangeListener(null)
                binding.radioGroup.clearCheck()
                binding.radioGroup.setOnCheckedChangeListener(this)
            }
        }
        dialog?.setContentView(view)
        dialog?.window?.attributes?.windowAnimations = R.style.dialog_animation
        // The button starts on the first name, matching the bodyPosition 0 set in loadList.
        binding.categorySelected.text = dropdownData[0]

        close_dialog.setOnClickListener { dialog?.dismiss() }
    }


    /**
     * Only RESULT_OK results with data are used. A camera result carries a file path in the
     * "photoPath" extra, which is stored in photoUrlFile and sent as a file Uri. A gallery result
     * sends its content Uri as is and leaves photoUrlFile unchanged. If no feedback dialog exists,
     * the image is dropped, though a camera path is still stored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_PIC_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val photoPath = data.getStringExtra("photoPath")
                    if (photoPath != null) {
                        photoUrlFile = File(photoPath)
                        feedbackDialog?.setImagePath(Uri.fromFile(photoUrlFile))
                    }
                }
            }
        } else if (requestCode == GALERY_PIC_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val selectedImageUri: Uri? = data.data
                    if (selectedImageUri != null) {
                        feedbackDialog?.setImagePath(selectedImageUri)
                    }
                }
            }
        }
    }
}
