/*
 * Status of a bill payment as the bill pay list shows it.
 */
package com.zenrador.fismobile.repository.model.payment

enum class ViewBillPayItemStatus {
    SCHEDULED,
    FAILED,
}
