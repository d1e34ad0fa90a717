/*
 * The bill payment behind an HSA activity item: its reporting category, next payment date, error
 * and memo.
 */
package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsaBillPayInfo(
    val hsaBillPayTransactionType: String?,
    val nextPaymentDate: Date?,
    val errorDescription: String?,
    val memo: String?,
) : Parcelable
