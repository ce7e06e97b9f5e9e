/*
 * Row-level actions fired from home list layouts. EmployerHomeAdapter implements each one by
 * starting an activity or opening a bottom sheet.
 */
package com.bridanix.employer.view

interface HomeClickListener {

    fun gotoTopRecommendedListing(catName: String, catId: String)

    fun gotoRar(catId: String)

    fun gotoProfile(userid: String, username: String)

    fun gotoTopRecommendedRar(shareurl: String, catId: String)

    fun gotoRR(reviewId: String, catId: String)
}
