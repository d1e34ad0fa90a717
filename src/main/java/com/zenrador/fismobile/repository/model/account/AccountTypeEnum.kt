/*
 * The kind of benefit account, as the server names it.
 */
package com.zenrador.fismobile.repository.model.account

enum class AccountTypeEnum {
    FSA,
    HSA,
    VEBA,
    Transit,
    Parking,
    Deductible,
}
