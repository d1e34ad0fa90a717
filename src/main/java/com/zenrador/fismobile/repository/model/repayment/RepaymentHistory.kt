/*
 * One past repayment in the repayment history list.
 */
package com.zenrador.fismobile.repository.model.repayment

class RepaymentHistory
