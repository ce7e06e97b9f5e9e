/*
 * Shows one group of help questions as expandable question and answer rows, where an answer may
 * end in a green tappable link that opens another screen, returns a result to the caller, or shows
 * a dialog. The adapter picks the group from questionBody by bodyPosition. Each bound row toggles
 * isCollapsed on its own QuestionModel in place and then redraws the whole list. One upside-down
 * copy of the dropdown icon is built at construction and shared by every expanded row.
 * questionBody, bodyPosition and questionListener must be set before the list is laid out or
 * bound, because they are read without checks.
 */
package com.bridanix.adapters

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.bridanix.R
import com.bridanix.activity.AddProductActivity
import com.bridanix.activity.CompareProductActivity
import com.bridanix.activity.HomeActivity
import com.bridanix.activity.InviteFriendActivity
import com.bridanix.activity.NotificationActivity
import com.bridanix.activity.OtpVerifyActivity
import com.bridanix.activity.WriteContestActivity
import com.bridanix.constants.AppConstants
import com.bridanix.corporate.customview.TypefaceTextView
import com.bridanix.dialog.AccountDeleteRequestDialog
import com.bridanix.models.QuestionModel
import com.bridanix.utility.CommonUtilities
import java.io.File
import java.util.ArrayList

/**
 * The email given here is passed unchanged to each row and used only by the link of button type
 * "1".
 */
class QuestionListAdapter(email: String,activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the index of the group in questionBody that is shown. If it is null or out of range,
     * getItemCount and onBindViewHolder throw.
     */
    var bodyPosition: Int? = 0
    var activity: Activity = activity
    var email:String = email
    /**
     * This is read in onBindViewHolder, so it must be assigned before the first bind or the
     * lateinit access throws.
     */
    lateinit var questionListener: QuestionListener
    var rotateDrawable: BitmapDrawable?
    var questionBody: ArrayList<ArrayList<QuestionModel>>? = null

    /**
     * The activity property is declared above this block, so it is already set when rotate reads
     * its resources. The cast holds because rotate always returns a BitmapDrawable.
     */
    init {
        // Dropdown arrow flipped upside down, shown for expanded items
        rotateDrawable = rotate(180.0f) as BitmapDrawable
    }
    override
    /**
     * The view is inflated with a null parent, so the root's XML layout params are dropped.
     * Full-width, wrap-height params are set explicitly in their place.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.help_question_item, null)
        val lp = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        v.setLayoutParams(lp)
        return QuestionViewHolder(v)
    }

    /**
     * If questionBody is null, the safe call yields null and !! throws. An empty group gives a
     * count of 0.
     */
    override fun getItemCount(): Int {
        return questionBody?.get(bodyPosition!!)!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QuestionViewHolder) {
            // This indexes the same group as getItemCount, so position stays within its size.
            val questionModel = questionBody?.get(bodyPosition!!)!![position]
            holder.bind(questionModel, this, rotateDrawable, this.activity,
                  questionListener, email)
        }
    }


    /**
     * The ic_dropdown drawable must be a BitmapDrawable for the cast to succeed. For example,
     * rotating a 24x24 bitmap by 180 degrees keeps it at 24x24, flipped top to bottom.
     */
    private fun rotate(degree: Float): Drawable {
        val bitmapOrg = (activity.getResources().getDrawable(R.drawable.ic_dropdown) as BitmapDrawable).getBitmap()
        val matrix = Matrix()
        matrix.postRotate(degree)
        // Passing true filters the pixels when the matrix is applied. createBitmap returns a new
        // bitmap sized to the rotated bounds.
        val rotatedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, bitmapOrg.width, bitmapOrg.height, matrix, true)
        return BitmapDrawable(activity.resources, rotatedBitmap)
    }

    class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This holds the dialog opened by button type "1"0. It is replaced with a new dialog on
         * each such tap.
         */
        var accountDeleteRequestDialog: AccountDeleteRequestDialog? = null
         var photoUrlFile: File? = null

        /**
         * Holders are recycled, so both branches below set the answer text and visibility again on
         * every bind. Otherwise a row would keep the state of the row it last showed.
         */
        fun bind(questionModel: QuestionModel, adapter: QuestionListAdapter, rotateDrawable: BitmapDrawable?, activity: Activity,
                 questionListener: QuestionListener, email: String) {

            itemView.findViewById<TypefaceTextView>(R.id.question_text).text = questionModel.question
            // "0" means the answer is plain text. A null buttonType is not equal to "0", so it
            // takes the link branch, where navigationClick then matches no case.
            if (questionModel.buttonType.equals("0") ) {
                itemView.findViewById<TypefaceTextView>(R.id.answer_text).text = questionModel.answer
            } else {
                val spanString = SpannableString(questionModel.answer + questionModel.buttonText)
                val clickableSpan = object : ClickableSpan() {

                    override fun onClick(widget: View) {
                        navigationClick(questionModel.buttonType, activity,email)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.setColor(activity.resources.getColor(R.color.green_new))
                        ds.isUnderlineText = false
                    }
                }

                // The span starts at the end of answer and runs to the end of
                // buttonText. With answer "Tap " (4) and buttonText "here" (4), it covers 4..8, so
                // only buttonText is clickable. Both fields must be non-null.
                spanString.setSpan(clickableSpan, questionModel.answer!!.length, questionModel.answer!!.length + questionModel.buttonText!!.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                itemView.findViewById<TypefaceTextView>(R.id.answer_text).text = spanString
                // Without LinkMovementMethod, taps never reach the ClickableSpan. The highlight
                // uses the same green, so the pressed link looks the same as the unpressed one.
                itemView.findViewById<TypefaceTextView>(R.id.answer_text).movementMethod = LinkMovementMethod.getInstance()
                itemView.findViewById<TypefaceTextView>(R.id.answer_text).highlightColor =  activity.resources.getColor(R.color.green_new)
            }

            // A collapsed row shows the normal arrow resource and hides the answer. An expanded
            // row shows the shared rotated drawable.
            if (questionModel.isCollapsed) {
                itemView.findViewById<TypefaceTextView>(R.id.question_text).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown, 0)
                itemView.findViewById<TypefaceTextView>(R.id.answer_text).visibility = View.GONE
            } else {
                // The same rotateDrawable instance is set on every expanded row.
                itemView.findViewById<TypefaceTextView>(R.id.question_text).setCompoundDrawablesWithIntrinsicBounds(null, null, rotateDrawable, null)
                itemView.findViewById<TypefaceTextView>(R.id.answer_text).visibility = View.VISIBLE
            }

            // Only expanding reports to the listener; collapsing does not. The position reported
            // is the holder's position when the click happens. Nothing here collapses other rows,
            // so several rows can be open at once.
            itemView.findViewById<TypefaceTextView>(R.id.question_text).setOnClickListener {
                questionModel.isCollapsed = !questionModel.isCollapsed
                if (!questionModel.isCollapsed) {
                    questionListener.onItemClicked(position)
                }
                // The whole list is rebound, so every row reads isCollapsed again from its model.
                adapter.notifyDataSetChanged()
            }
        }

        /**
         * Each buttonType code maps to one action, and an unmatched or null code does nothing.
         * bundle is a val that each branch assigns at most once, which Kotlin allows.
         */
        private fun navigationClick(buttonType: String?, activity: Activity,email:String) {

            val bundle: Bundle
            when (buttonType) {
                "1" -> {
                    bundle = Bundle()
                    bundle.putString("email", email)
                    bundle.putString("fromPage", "2")
                    bundle.putString("verifyVia", AppConstants.CONSTANT_ZERO)
                    activity.startActivity(Intent(activity, OtpVerifyActivity::class.java).putExtras(bundle))
                }

                "2" -> {
                    // Types "2" and "8" start no screen. They finish this activity with RESULT_OK
                    // and a "type" extra, so the calling screen decides what happens next.
                    val intent = Intent()
                    intent.putExtra("type", "2")
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }

                "3" -> {
                    activity.startActivity(Intent(activity, AddProductActivity::class.java))
                }

                "4" -> {
                    // The user name and id for the notifications screen come from stored
                    // preferences.
                    bundle = Bundle()
                    bundle.putString("tabtimeline", "My Notifications")
                    bundle.putString("user_name", CommonUtilities.getStringFromPref(activity, "mUserName"))
                    bundle.putString("userid", CommonUtilities.getStringFromPref(activity, "mUserId"))
                    activity.startActivity(Intent(activity, NotificationActivity::class.java).putExtras(bundle))
                }

                "5" -> {
                    // Types "5" and "6" both open WriteContestActivity with fromPage "help". Type
                    // "5" takes the user from preferences and sets page "MS Points".
                    bundle = Bundle()
                    bundle.putString("userId", CommonUtilities.getStringFromPref(activity,"mUserId"))
                    bundle.putString("userName", CommonUtilities.getStringFromPref(activity,"mUserName"))
                    bundle.putString("page", "MS Points")
                    bundle.putString("kycMessage", HomeActivity.kycMessage)
                    bundle.putString("fromPage", "help")
                    activity.startActivity(Intent(activity, WriteContestActivity::class.java).putExtras(bundle))
                }

                "6" -> {

                        // Type "6" takes the user from HomeActivity's static fields and sets page
                        // to null.
                        bundle = Bundle()
                        bundle.putString("userId", HomeActivity.user_id)
                        bundle.putString("userName", HomeActivity.username)
                        bundle.putString("kycMessage", HomeActivity.kycMessage)
                        bundle.putString("page", null)
                        bundle.putString("fromPage", "help")
                        activity.startActivity(Intent(activity, WriteContestActivity::class.java).putExtras(bundle))
                    }

                "7" -> {
                    activity.startActivity(Intent(activity, InviteFriendActivity::class.java))
                }

                "8" -> {
                    val intent = Intent()
                    intent.putExtra("type", "8")
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }

                "9" -> {
                    activity.startActivity(Intent(activity, CompareProductActivity::class.java))
                }

                "10" -> {
                    // window!! requires the dialog to have a window. The animation, transparent
                    // background and adjust-pan mode are set before show so they apply to the
                    // first display.
                    accountDeleteRequestDialog = AccountDeleteRequestDialog(activity)
                    accountDeleteRequestDialog?.window!!.attributes.windowAnimations = R.style.dialog_animation
                    accountDeleteRequestDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    accountDeleteRequestDialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    accountDeleteRequestDialog?.show()
                }
            }
        }
    }

    /**
     * Implementations receive the position of a row just after it is expanded.
     */
    interface QuestionListener {

        public fun onItemClicked(position: kotlin.Int)
    }
}
