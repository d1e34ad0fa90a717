/*
 * The pre-tax and post-tax parts of an activity item and the tax year they count for.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountActivityTaxData(
    val preTaxAmt: Double,
    val postTaxAmt: Double,
    val taxYear: String?,
) : Parcelable
