/*
 * How a deposit was split between the amount applied to the account and the amount forfeited.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositDetails(
    val appliedAmount: Double?,
    val forfeitedAmount: Double?,
) : Parcelable
