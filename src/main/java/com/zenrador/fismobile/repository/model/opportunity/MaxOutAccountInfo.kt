/*
 * The account an opportunity to contribute up to the limit is about, and whether it is for this
 * year.
 */
package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaxOutAccountInfo(
    val flexAccountId: String?,
    val isCurrentYear: Boolean,
) : Parcelable
