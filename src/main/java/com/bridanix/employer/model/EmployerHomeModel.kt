/*
 * A mutable holder for home screen content; its strings default to empty, while its three lateinit
 * lists throw if read before being assigned.
 */
package com.bridanix.employer.model

class EmployerHomeModel {
    var success: String = ""

    var header: String = ""

    var headerImage: String = ""

    var imageText1: String = ""

    var imageText2: String = ""

    var body: String = ""

    lateinit var trendingEmployers: List<TrendingEmployer>

    lateinit var latestReviews: List<LatestReview>

    lateinit var recommendedArticles: List<RecommendedArticles>

    var filterId: String = ""

    var filterName: String = ""

    var level1: String = ""

}
