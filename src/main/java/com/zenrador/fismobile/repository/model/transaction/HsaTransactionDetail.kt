/*
 * The IRS reporting category and transaction type of an HSA transaction.
 */
package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsaTransactionDetail(
    val hsaTransactionType: String?,
    val transactionType: String?,
) : Parcelable
