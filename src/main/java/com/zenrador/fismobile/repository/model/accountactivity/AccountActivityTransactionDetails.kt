/*
 * The merchant and amounts of a card transaction.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountActivityTransactionDetails(
    val merchantName: String?,
    val merchantType: String?,
    val approvedAmount: Double,
    val ineligibleAmount: Double?,
    val postedAmount: Double?,
) : Parcelable
