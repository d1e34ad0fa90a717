/*
 * Body of the request that opens an investment account for the signed-in employee.
 */
package com.zenrador.fismobile.api.model

data class ApiCreateInvestmentAccount(
    val employeeId: String?,
    val employerId: String?,
    val investmentAccountType: String?,
    val tpaId: String?,
    val investmentAccountNumber: String?
)
