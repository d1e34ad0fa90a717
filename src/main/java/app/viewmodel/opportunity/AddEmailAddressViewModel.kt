/*
 * State of the add-email-address opportunity screen: the typed address, sent through the employee
 * repository.
 */
package app.viewmodel.opportunity

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.repository.EmployeeRepository

class AddEmailAddressViewModel(val employeeRepository: EmployeeRepository) : ViewModel() {

    val emailAddress = ObservableField<String>()
}
