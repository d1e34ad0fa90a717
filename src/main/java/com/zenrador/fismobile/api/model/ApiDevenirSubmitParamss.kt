/*
 * Carries four string identifiers and a Double transfer amount, with data-class equality and copy.
 */
package com.zenrador.fismobile.api.model

data class ApiDevenirSubmitParamss(
    val EmployeeId: String,
    val EmprId: String,
    val FlexAcctId: String,
    val TpaId: String,
    val TransferAmount: Double
)
