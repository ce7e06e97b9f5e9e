/*
 * Holds one latest-review row. bind sets the latestReview layout variable and runs pending
 * bindings at once, so a recycled row shows its new review before it is drawn.
 */
package com.bridanix.employer.view

import androidx.recyclerview.widget.RecyclerView
import com.bridanix.BR
import com.bridanix.databinding.EmployerLatestReviewItemBinding
import com.bridanix.employer.model.LatestReview

class EmployerLatestReviewViewHolder(var latestReviewItemBinding: EmployerLatestReviewItemBinding) :
    RecyclerView.ViewHolder(latestReviewItemBinding.root) {
    fun bind(latestReview: LatestReview) {
        latestReviewItemBinding.setVariable(BR.latestReview,latestReview)
        latestReviewItemBinding.executePendingBindings()
    }
}
