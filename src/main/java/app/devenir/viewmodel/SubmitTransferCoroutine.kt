/*
 * Submits a transfer for the current employee, packing the user info ids and the amount into one
 * request model; the userId argument fills the FlexAcctId field.
 */
package app.devenir.viewmodel

import com.zenrador.fismobile.api.model.ApiDevenirSubmitParamss
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun DevenirSSOViewModel.submitTransferCoroutine(userId: String, amount: String, userInfo: UserInfo): Any? {
    val tpa = userInfo.tpaId
    val employerId = userInfo.employerId
    val employeeId = userInfo.employeeId
    // Throws NumberFormatException for non-numeric text before any request is sent; for example
    // "12.50" becomes 12.5.
    val amountDouble = amount.toDouble()
    return provider.service.submitTransfer(
        model = ApiDevenirSubmitParamss(
            EmployeeId = employeeId,
            EmprId = employerId,
            FlexAcctId = userId,
            TpaId = tpa,
            TransferAmount = amountDouble
        )
    )
}
