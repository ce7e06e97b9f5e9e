/*
 * One search result, whose eight string fields are set only through the constructor.
 */
package com.bridanix.employer.model

class SearchData(val cat_id: String, val prodname: String, val parent2 : String, val parent2Name : String, val isCorp:String, val highlightName : String, val level1: String, val filters: String)
