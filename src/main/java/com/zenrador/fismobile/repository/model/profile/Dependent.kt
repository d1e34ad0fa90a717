/*
 * A dependent of the employee as the dependents list shows it; screens hand it on in their
 * arguments (Serializable).
 */
package com.zenrador.fismobile.repository.model.profile

import java.util.Date

data class Dependent(
    val dependentId: String = "",
    val dependentStatus: Int = 0,
    val employeeId: String = "",
    val ssn: String? = null,
    val portrait: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val generation: String? = null,
    val relationship: EmployeeRelationEnum? = null,
    val employerId: String? = null,
    val birthDate: Date? = null,
) : java.io.Serializable
