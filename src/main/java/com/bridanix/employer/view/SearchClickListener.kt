/*
 * Receives the search result a user tapped in the list.
 */
package com.bridanix.employer.view

import com.bridanix.employer.model.SearchData

interface SearchClickListener {

    fun onSearchItemClicked(searchData: SearchData)

}
