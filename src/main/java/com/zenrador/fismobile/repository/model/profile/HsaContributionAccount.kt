/*
 * An outside bank account a participant contributes to an HSA from, as the HSA's data partner
 * holds it. status is the server's status code.
 */
package com.zenrador.fismobile.repository.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsaContributionAccount(
    val key: Int,
    val dataPartnerId: String?,
    val type: AccountType,
    val nickname: String?,
    val bankName: String?,
    val number: String?,
    val routingNumber: String?,
    val status: Int,
    val confirmDate: String?,
) : Parcelable
