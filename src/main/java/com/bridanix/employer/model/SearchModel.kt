/*
 * A search response that pairs a success string with a replaceable list of SearchData results.
 */
package com.bridanix.employer.model

data class SearchModel(val success:String, var results: List<SearchData>)
