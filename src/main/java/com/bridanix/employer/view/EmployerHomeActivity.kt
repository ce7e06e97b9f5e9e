/*
 * Shows an employer home screen that inflates a data-bound layout, shows a loader, registers
 * itself as the presenter's view and asks EmployerPresenter for the home data. onHomeResult then
 * hides the loader, loads the header image, binds the model and gives each non-null list its own
 * adapter. While the app bar collapses, the search box's margins and corner radius shrink in step
 * with the offset. A renewal strip is shown or removed based on the "corpRemDays" preference.
 * Bottom sheets reopen after a 500 ms delay; if the state is already saved, the reopen is parked
 * in pendingReopen and replayed by onResume.
 */
package com.bridanix.employer.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.bridanix.R
import com.bridanix.activity.AutoSearchActivity
import com.bridanix.activity.LatestReviewActivity
import com.bridanix.activity.ProductListActivity
import com.bridanix.databinding.ActivityEmployerHomeBinding
import com.bridanix.employer.model.EmployerHomeModel
import com.bridanix.employer.model.LatestReview
import com.bridanix.employer.model.RecommendedArticles
import com.bridanix.employer.model.TrendingEmployer
import com.bridanix.employer.presenter.EmployerPresenter
import com.bridanix.fragment.ReadReviewBottomSheetFragment
import com.bridanix.toprecommended.view.TopRecommendedActivity
import com.bridanix.toprecommended.view.TopRecommendedFragment
import com.bridanix.utility.CommonUtilities
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import kotlin.jvm.JvmStatic

class EmployerHomeActivity : AppCompatActivity(), AppBarLayout.OnOffsetChangedListener, EmployerHomeView, ReadReviewBottomSheetFragment.OnSheetDragListener, TopRecommendedFragment.OnSheetDragListener, EmployerHomeListener, ReadReviewBottomSheetFragment.ReOpenListener, View.OnClickListener {

    lateinit var binding: ActivityEmployerHomeBinding
    /**
     * Reloaded from the "corpRemDays" preference at the start of both setCorpStrip and
     * removeCorpStrip, so it is always assigned before it is read there.
     */
    lateinit var corpRenewalMessage: String
    lateinit var employerPresenter: EmployerPresenter

    override fun onDrag(offset: Float) {}

    override fun setReadReview(readReviewBottomSheetFragment: ReadReviewBottomSheetFragment?) {}


    /**
     * Order matters: binding must exist before setLoaderVisibility touches it, and the presenter's
     * view is set before getEmployersHomeData so a result has somewhere to go.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmployerHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setLoaderVisibility(1)
        employerPresenter = EmployerPresenter(this)
        employerPresenter.employerHomeView = this

        binding.appbar.addOnOffsetChangedListener(this)
        employerPresenter.getEmployersHomeData()
        binding.relSnackbar.setOnClickListener(this)
        binding.imgCancel.setOnClickListener(this)
    }

    /**
     * 0 hides both loaders; 1 shows the plain progress layout on tablets (R.bool.isTablet) and the
     * skeleton loader elsewhere; any other value leaves both as they are.
     */
    private fun setLoaderVisibility(loaderVisibility: Int) {
        val isTablet = resources.getBoolean(R.bool.isTablet)
        when (loaderVisibility) {
            0 -> {
                binding.progresslayout.visibility = View.GONE
                binding.employerSkypeLoader.visibility = View.GONE
            }
            1 -> if (isTablet) {
                binding.progresslayout.visibility = View.VISIBLE
                binding.employerSkypeLoader.visibility = View.GONE
            } else {
                binding.progresslayout.visibility = View.GONE
                binding.employerSkypeLoader.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Trimming every char up to ' ' treats a whitespace-only message as empty; the slide-in runs
     * only when the strip was GONE, so repeated calls update the text without replaying the
     * animation.
     */
    private fun setCorpStrip() {
        corpRenewalMessage = CommonUtilities.getStringFromPref(this@EmployerHomeActivity, "corpRemDays")
        if (corpRenewalMessage.trim { it <= ' ' }.isNotEmpty()) {
            binding.snackbarView!!.text = corpRenewalMessage
            if (binding.relSnackbar!!.visibility == View.GONE) {
                val anim = AnimationUtils.loadAnimation(this@EmployerHomeActivity, R.anim.slide_in_from_top)
                binding.relSnackbar!!.startAnimation(anim)
                binding.relSnackbar!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the strip without animation, only when the stored message is blank and the strip is
     * still showing.
     */
    private fun removeCorpStrip() {
        corpRenewalMessage = CommonUtilities.getStringFromPref(this@EmployerHomeActivity, "corpRemDays")
        if (corpRenewalMessage.trim { it <= ' ' }.isEmpty() && binding.relSnackbar!!.visibility == View.VISIBLE) {
            binding.relSnackbar!!.visibility = View.GONE
        }
    }

    // A sheet that came due after the state was saved can't be shown then; onResume asks for it again.
    private var pendingReopen: (() -> Unit)? = null

    override fun onResume() {
        super.onResume()
        // The field is cleared before the call so that a reopen which finds the state still saved
        // can park itself again without being wiped.
        pendingReopen?.let { pendingReopen = null; it() }
        // gotoEmployerSearch makes the search box INVISIBLE before leaving; it is brought back
        // here on return.
        binding.txtSearch.visibility = View.VISIBLE
        removeCorpStrip()
    }

    /**
     * Each list is built only when its part of the model is non-null; the renewal strip is checked
     * last, once the content is visible.
     */
    override fun onHomeResult(employerHomeModel: EmployerHomeModel) {
        setLoaderVisibility(0)
        binding.coordinatorLayout.visibility = View.VISIBLE

        val imageLoader = ImageLoader.getInstance()
        // The card_border colour stands in while loading, for an empty URI and on failure; RGB_565
        // uses 2 bytes per pixel instead of 4 and drops alpha.
        val options = DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.card_border)
                .showImageForEmptyUri(R.color.card_border)
                .showImageOnFail(R.color.card_border)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build()
        imageLoader.displayImage(employerHomeModel.headerImage, binding.imgSubCatHead, options)
        binding.employerHomeModel = employerHomeModel
        binding.employerHomeListener = this
        if (employerHomeModel.trendingEmployers != null) {
            setTrendingEmployers(employerHomeModel.trendingEmployers)
        }
        if (employerHomeModel.recommendedArticles != null) {
            setRecommendedArticles(employerHomeModel.recommendedArticles)
        }
        if (employerHomeModel.latestReviews != null) {
            setLatestReviews(employerHomeModel.latestReviews)
        }
        setCorpStrip()
        Log.d(this.javaClass.simpleName, "hi")
    }

    /**
     * Each list gets a separate EmployerHomeAdapter with only one of its lists set. The decoration
     * adds a 20 dp margin. Nested scrolling is off so the list moves with the enclosing scroll
     * parent.
     */
    fun setTrendingEmployers(trendingEmployers: List<TrendingEmployer>) {
        val employerHomeAdapter = EmployerHomeAdapter(this)
        employerHomeAdapter.trendingEmployer = trendingEmployers
        binding.employerAdapter = employerHomeAdapter
        val itemDecoration = MarginItemDecoration(CommonUtilities.dpToPx(20f, this))
        binding.employerVerticalList.addItemDecoration(itemDecoration)
        binding.employerVerticalList.isNestedScrollingEnabled = false
    }

    fun setRecommendedArticles(recommendedArticles: List<RecommendedArticles>) {
        val employerHomeAdapter = EmployerHomeAdapter(this)
        employerHomeAdapter.recommendedArticles = recommendedArticles
        binding.recommendedAdapter = employerHomeAdapter
        val itemHorizontalDecoration = MarginItemDecoration(CommonUtilities.dpToPx(20f, this))
        binding.employerRecommendedList.addItemDecoration(itemHorizontalDecoration)
        binding.employerRecommendedList.isNestedScrollingEnabled = false
    }

    fun setLatestReviews(latestReviews: List<LatestReview>) {
        val employerHomeAdapter = EmployerHomeAdapter(this)
        employerHomeAdapter.latestReviews = latestReviews
        binding.reviewAdapter = employerHomeAdapter
        val itemHorizontalDecoration = MarginItemDecoration(CommonUtilities.dpToPx(20f, this))
        binding.employerLatestReviewsList.addItemDecoration(itemHorizontalDecoration)
        binding.employerLatestReviewsList.isNestedScrollingEnabled = false
    }

    /**
     * alpha runs from 1 when the bar is fully expanded to 0 when it is fully collapsed. For
     * example, with a totalScrollRange of 300 and an offset of -150, alpha is 0.5, giving a 10 dp
     * margin and a 2.5 dp corner radius.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val alpha = 1 - Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
        var marginHorizontal: Int
        val layoutParams = binding.txtSearch.layoutParams as LinearLayout.LayoutParams
        // Set margins
        marginHorizontal = (CommonUtilities.dpToPx(20f, this@EmployerHomeActivity) * alpha).toInt()
        // The app bar reports its offset while it lays out, so new params are set only when the
        // margin moves; setting them on every call asks for another layout pass without end.
        if (layoutParams.leftMargin != marginHorizontal) {
            layoutParams.leftMargin = marginHorizontal
            layoutParams.rightMargin = marginHorizontal
            binding.txtSearch.layoutParams = layoutParams
        }


        // Get the GradientDrawable and update its parameters
        val drawable = binding.txtSearch.background as GradientDrawable
        // The search box background must be a GradientDrawable or the cast above throws; the
        // radius shrinks with the same alpha as the margins.
        drawable.cornerRadius = CommonUtilities.dpToPx(5f, this@EmployerHomeActivity) * alpha

        binding.txtSearch.background = drawable
        // The headings disappear only at full collapse; any partial offset shows them again.
        if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
            binding.employerHead.visibility = View.GONE
            binding.employerSubHead.visibility = View.GONE
        } else {
            binding.employerHead.visibility = View.VISIBLE
            binding.employerSubHead.visibility = View.VISIBLE
        }
    }

    /**
     * Opens AutoSearchActivity with an empty default search, "noWrite" as the screen type and the
     * employer page as the previous page.
     */
    override fun gotoSearch() {
        val option = Bundle()
        val intSearch = Intent(baseContext, AutoSearchActivity::class.java)
        option.putString("defaultSearch", "")
        option.putString("typeScreen", "noWrite")
        option.putString("preSearchPage", "employer sub category")

        intSearch.putExtras(option)
        startActivity(intSearch)
    }

    /**
     * The search box is hidden while the employer search runs; onResume makes it visible again.
     */
    override fun gotoEmployerSearch() {
        binding.txtSearch.visibility = View.INVISIBLE
        startActivity(Intent(this@EmployerHomeActivity, EmployerSearchActivity::class.java))
    }

    /**
     * Same target activity as gotoSearch, but with the write-review preset values.
     */
    override fun gotoWriteReview() {
        val option = Bundle()
        option.putString("defaultSearch", "2")
        option.putString("typeScreen", "1")
        option.putString("preSearchPage", "pre write")
        startActivity(Intent(this, AutoSearchActivity::class.java).putExtras(option))
    }

    /**
     * isAdvice is passed as the string "0", not as a boolean.
     */
    override fun gotoLatestReview(level: String) {
        val intent = Intent(this@EmployerHomeActivity, LatestReviewActivity::class.java)
        intent.putExtra("level", level)
        intent.putExtra("isAdvice", "0")
        startActivity(intent)
    }

    override fun gotoTrendingEmployerListing(level: String, title: String) {
        val intent = Intent(this@EmployerHomeActivity, ProductListActivity::class.java)
        val bundle = Bundle()
        bundle.putString("level1", level)
        bundle.putString("title", title)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun gotoTopRecommended(catId: String, catName: String) {
        val topReccomended = Intent(this, TopRecommendedActivity::class.java)
        topReccomended.putExtra("catId", catId)
        topReccomended.putExtra("catName", catName)
        startActivity(topReccomended)
    }

    /**
     * Clicks on the strip body are accepted and do nothing; only the cancel icon acts, by asking
     * the presenter to hide the strip.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.relSnackbar -> {
            }

            R.id.imgCancel -> {
                employerPresenter.HideCorpStrip()
            }
        }
    }

    /**
     * Slides the strip out only if it is visible, then overwrites the "corpRemDays" preference.
     */
    override fun onCorpStripCancel() {
        if (binding.relSnackbar!!.visibility == View.VISIBLE) {
            val anim = AnimationUtils.loadAnimation(this@EmployerHomeActivity, R.anim.slide_out_to_top)
            binding.relSnackbar!!.startAnimation(anim)
            binding.relSnackbar!!.visibility = View.GONE
        }
        CommonUtilities.storeStringInPref(this@EmployerHomeActivity, "" + "", "corpRemDays")
    }

    /**
     * Goes through onBackPressed, so the normal back handling applies rather than a bare finish().
     */
    override fun finishActivity() {
        onBackPressed()
    }


    /**
     * Restores the toolbar items that topRecommendedOpened hid.
     */
    override fun topRecommendedclosed() {
        binding.imgBack.visibility = View.VISIBLE
        binding.imgactionBarsrch.visibility = View.VISIBLE
        binding.txtHeading.visibility = View.VISIBLE
    }

    /**
     * Hides back, search and heading while the top-recommended sheet covers the screen.
     */
    override fun topRecommendedOpened() {
        binding.imgactionBarsrch.visibility = View.GONE
        binding.imgBack.visibility = View.GONE
        binding.txtHeading.visibility = View.GONE
    }

    /**
     * After 500 ms, shows a new TopRecommendedFragment on the UI thread. If the fragment manager
     * has already saved state, show() cannot run, so the whole call is stored and is repeated from
     * onResume, delay included.
     */
    override fun reOpenDialog(catId: String?, catUrlStr: String?) {
        Handler().postDelayed({
            runOnUiThread {
                // Returning early leaves the toolbar items as they are until the replay opens the
                // sheet.
                if (supportFragmentManager.isStateSaved) { pendingReopen = { reOpenDialog(catId, catUrlStr) }; return@runOnUiThread }
                val topDialogFragment = TopRecommendedFragment.newInstance()
                topDialogFragment.show(supportFragmentManager, "add_photo_dialog_fragment")
                topDialogFragment.setListener(this@EmployerHomeActivity)
                topDialogFragment.setCatId(catId)
                topDialogFragment.setShareUrl(catUrlStr)
                topRecommendedOpened()
            }
        }, 500)
    }

    /**
     * Restores the toolbar items that rrOpened hid.
     */
    override fun rrclosed() {
        binding.imgBack.visibility = View.VISIBLE
        binding.imgactionBarsrch.visibility = View.VISIBLE
        binding.txtHeading.visibility = View.VISIBLE
    }

    /**
     * Same hiding as topRecommendedOpened, for the read-review sheet.
     */
    override fun rrOpened() {
        binding.imgactionBarsrch.visibility = View.GONE
        binding.imgBack.visibility = View.GONE
        binding.txtHeading.visibility = View.GONE
    }

    /**
     * Same deferred pattern as reOpenDialog, but without runOnUiThread, so the block runs on the
     * Handler's looper. It passes the review and category ids and registers this activity as both
     * the drag listener and the reopen listener.
     */
    override fun reOpenRR(reviewId: String, catId: String) {
        Handler().postDelayed({
            if (supportFragmentManager.isStateSaved) { pendingReopen = { reOpenRR(reviewId, catId) }; return@postDelayed }
            val readReviewBottomSheetFragment = ReadReviewBottomSheetFragment.newInstance()
            readReviewBottomSheetFragment.show(supportFragmentManager, "add_photo_dialog_fragment")
            readReviewBottomSheetFragment.setReviewId(reviewId)
            readReviewBottomSheetFragment.setCatId(catId)
            readReviewBottomSheetFragment.setListener(this@EmployerHomeActivity)
            readReviewBottomSheetFragment.setRRreOpenListener(this@EmployerHomeActivity)
            rrOpened()
        }, 500)
    }

    /**
     * Binding adapter for the isCorp attribute: the image is shown only for the exact string "1"
     * and hidden for every other value.
     */
    companion object {
        @JvmStatic
        @BindingAdapter(value = ["isCorp"], requireAll = true)
        fun setCorpImage(imageCorp: ImageView, isCorp: String) {
            if (isCorp == "1") {
                imageCorp.visibility = View.VISIBLE
            } else {
                imageCorp.visibility = View.GONE
            }
            Log.d(this.javaClass.simpleName, "")
        }
    }
}
