/*
 * Shows exactly one of three lists in a RecyclerView, picked by which list field is non-null,
 * checked in the fixed order trendingEmployer, recommendedArticles, latestReviews.
 * onCreateViewHolder, getItemCount and onBindViewHolder each repeat that same check, so the holder
 * type, row count and holder cast always agree. The adapter also acts as the HomeClickListener
 * given to every row's binding, so taps in the row layouts come back here. From there they start
 * activities or open bottom sheets on the hosting activity. Set one list before attaching the
 * adapter; if several are set, the earlier one in the order wins.
 */
package com.bridanix.employer.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bridanix.BR
import com.bridanix.R
import com.bridanix.activity.NewReadAllActivity
import com.bridanix.databinding.EmployerLatestReviewItemBinding
import com.bridanix.databinding.EmployerProductItemBinding
import com.bridanix.databinding.RecommendedArticlesBinding
import com.bridanix.employer.model.LatestReview
import com.bridanix.employer.model.RecommendedArticles
import com.bridanix.employer.model.TrendingEmployer
import com.bridanix.fragment.ReadReviewBottomSheetFragment
import com.bridanix.profile.view.ProfileActivity
import com.bridanix.toprecommended.view.TopRecommendedActivity
import com.bridanix.toprecommended.view.TopRecommendedFragment

/**
 * The activity starts every intent. gotoTopRecommendedRar and gotoRR cast it to
 * EmployerHomeActivity and to the sheet listener interfaces, so those two taps work only under
 * that host.
 */
class EmployerHomeAdapter(val activity: AppCompatActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), HomeClickListener {
    /**
     * Only one of these three lists should be set, since a non-null earlier field hides the later
     * ones.
     */
    var trendingEmployer: List<TrendingEmployer>? =null
    var latestReviews: List<LatestReview>? =null
    var recommendedArticles: List<RecommendedArticles>? =null

   inner class EmployerProductViewHolder(var employerProductItemBinding: EmployerProductItemBinding) : RecyclerView.ViewHolder(
        employerProductItemBinding.root) {
      fun bind(trendingEmployer: TrendingEmployer) {
           employerProductItemBinding.setVariable(BR.trendingEmployer,trendingEmployer)
           employerProductItemBinding.executePendingBindings()
       }
    }

    /**
     * viewType is ignored. If trendingEmployer is set, every row inflates employer_product_item,
     * whatever else is set.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(trendingEmployer!=null) {
            val employerProductItemBinding: EmployerProductItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.employer_product_item, parent, false
                )
            return EmployerProductViewHolder(employerProductItemBinding)
        }
        else if(recommendedArticles!=null){
            val recommendedArticlesBinding: RecommendedArticlesBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.recommended_articles, parent, false
                )
            return RecommendedArticlesViewHolder(recommendedArticlesBinding)
        }
        else{
            val latestReviewItemBinding: EmployerLatestReviewItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.employer_latest_review_item, parent, false)
            return EmployerLatestReviewViewHolder(latestReviewItemBinding)
        }
    }

    /**
     * At least one list must be non-null here. With all three null, the else branch dereferences
     * latestReviews and throws.
     */
    override fun getItemCount(): Int {
       return when{
            trendingEmployer!=null ->{
                trendingEmployer!!.size
            }

            recommendedArticles!=null ->{
                recommendedArticles!!.size
            }

           else ->{
               latestReviews!!.size
           }

        }
    }

    /**
     * The casts hold because the same null-check order chose the holder type in
     * onCreateViewHolder. Switching which list is set needs fresh holders, or recycled ones will
     * not match.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(trendingEmployer!=null) {
            val data = trendingEmployer!![position]
            (holder as EmployerProductViewHolder).bind(data)
            // Passing the adapter as the binding's listener is what routes row taps into the goto
            // methods below.
            holder.employerProductItemBinding.setTrendingClickListener(this)
        }
        else if(recommendedArticles!=null){
            val data = recommendedArticles!![position]
            (holder as RecommendedArticlesViewHolder).bind(data)
            holder.recommendedArticlesBinding.setRecommendedListener(this)
        }
        else{
            val data = latestReviews!![position]
            (holder as EmployerLatestReviewViewHolder).bind(data)
            holder.latestReviewItemBinding.setHomeClickListener(this)
        }

    }


    override fun gotoTopRecommendedListing(catName: String, catId: String) {
        val intent = Intent(activity, TopRecommendedActivity::class.java)
        intent.putExtra("catId", catId)
        intent.putExtra("catName", catName)
        activity.startActivity(intent)
    }

    /**
     * Only catId is sent, wrapped in a Bundle rather than put as a direct extra.
     */
    override fun gotoRar(catId: String) {
        val bundle = Bundle()
        bundle.putString("catId", catId)
        val intent = Intent(activity, NewReadAllActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    override fun gotoProfile(userid: String, username: String) {
        val b = Bundle()
        b.putString("userId", userid)
        b.putString("userName", username)
        val intent = Intent(activity, ProfileActivity::class.java)
        intent.putExtras(b)
        activity.startActivity(intent)
    }

    /**
     * The activity is told the sheet is opening before it is shown. catId and shareUrl are set on
     * the fragment only after show() is called.
     */
    override fun gotoTopRecommendedRar(shareurl: String, catId: String) {
        (activity as EmployerHomeActivity).topRecommendedOpened()
        val topReco: TopRecommendedFragment = TopRecommendedFragment.newInstance()
        topReco.show(
            (activity as EmployerHomeActivity).getSupportFragmentManager(),
            "add_photo_dialog_fragment"
        )
        topReco.setListener(activity as TopRecommendedFragment.OnSheetDragListener)
        topReco.setCatId(catId)
        topReco.setShareUrl(shareurl)
    }

    /**
     * Same sequence as gotoTopRecommendedRar, and both sheets use one fragment tag. This one also
     * registers the activity as the sheet's reopen listener.
     */
    override fun gotoRR(reviewId: String, catId: String) {
        (activity as EmployerHomeActivity).rrOpened()
        val rrFrag: ReadReviewBottomSheetFragment = ReadReviewBottomSheetFragment.newInstance()
        rrFrag.show(
            (activity as EmployerHomeActivity).getSupportFragmentManager(),
            "add_photo_dialog_fragment"
        )
        rrFrag.setReviewId(reviewId)
        rrFrag.setCatId(catId)
        rrFrag.setListener(activity as ReadReviewBottomSheetFragment.OnSheetDragListener)
        rrFrag.setRRreOpenListener(activity as ReadReviewBottomSheetFragment.ReOpenListener)
    }


}
