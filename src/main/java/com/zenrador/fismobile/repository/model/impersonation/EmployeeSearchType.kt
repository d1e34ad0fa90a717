/*
 * What an administrator searches employees by, with the id the search form uses.
 */
package com.zenrador.fismobile.repository.model.impersonation

enum class EmployeeSearchType(val id: Int) {
    EMAIL_ADDRESS(1),
    PHONE_NUMBER(2),
    MOBILE_NUMBER(3),
    SOCIAL_SECURITY_NUMBER(4),
}
