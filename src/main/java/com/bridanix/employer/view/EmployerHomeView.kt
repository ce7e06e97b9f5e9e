/*
 * Callbacks returning loaded home data or reporting the corp strip cancelled.
 */
package com.bridanix.employer.view

import com.bridanix.employer.model.EmployerHomeModel

interface EmployerHomeView {

    fun  onHomeResult(employerHomeModel: EmployerHomeModel)

    fun onCorpStripCancel()
}
