/*
 * How a dependent or beneficiary is related to the employee, with the server's code. The
 * dependent editor offers every value but the last.
 */
package com.zenrador.fismobile.repository.model.profile

enum class EmployeeRelationEnum(val relationshipCode: Int) {
    SPOUSE_OR_COMMON_LAW_SPOUSE(1),
    CHILD(2),
    DOMESTIC_PARTNER(3),
    OTHER(4),
    ESTATE(5),
    EMPLOYEE(0);

    companion object {
        // An unknown code gives OTHER.
        fun fromInt(code: Int): EmployeeRelationEnum = values().firstOrNull { it.relationshipCode == code } ?: OTHER
    }
}
