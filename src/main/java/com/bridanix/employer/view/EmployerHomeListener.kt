/*
 * Navigation callbacks for the employer home screen, covering searching, writing reviews, filtered
 * listings and closing.
 */
package com.bridanix.employer.view

interface EmployerHomeListener {

    fun gotoEmployerSearch()

    fun gotoSearch()

    fun gotoWriteReview()

    fun gotoTopRecommended(filterId: String, filterName: String)

    fun gotoLatestReview(level: String)

    fun gotoTrendingEmployerListing(level: String, title: String)

    fun finishActivity()
}
