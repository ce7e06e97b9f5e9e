/*
 * Callback through which a finished employer search returns its SearchModel.
 */
package com.bridanix.employer.view

import com.bridanix.employer.model.SearchModel

interface EmployerView {

    fun onSearchResult(searchModel: SearchModel)
}
