/*
 * Holds one recommended-article row. bind sets the recommendedArticles layout variable and
 * executes pending bindings immediately, so a recycled row never briefly shows the previous
 * article.
 */
package com.bridanix.employer.view

import androidx.recyclerview.widget.RecyclerView
import com.bridanix.BR
import com.bridanix.databinding.RecommendedArticlesBinding
import com.bridanix.employer.model.RecommendedArticles

class RecommendedArticlesViewHolder(var recommendedArticlesBinding: RecommendedArticlesBinding) : RecyclerView.ViewHolder(
        recommendedArticlesBinding.root) {
        fun bind(recommendedArticles: RecommendedArticles) {
            recommendedArticlesBinding.setVariable(BR.recommendedArticles,recommendedArticles)
            recommendedArticlesBinding.executePendingBindings()
        }
    }
