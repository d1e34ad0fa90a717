/*
 * An expense a plan covers, by id and name.
 */
package com.zenrador.fismobile.repository.model.expense

data class EligibleExpense(
    val expenseId: Long,
    val expenseName: String?,
)
