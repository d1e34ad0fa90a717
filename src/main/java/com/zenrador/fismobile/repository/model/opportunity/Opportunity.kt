/*
 * A savings opportunity or suggestion shown to the user, with what it refers to: an activity item
 * without a receipt, a prescription saving, an account to contribute to or a flex account.
 */
package com.zenrador.fismobile.repository.model.opportunity

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

data class Opportunity(
    val id: String?,
    val type: OpportunityType,
    val description: String?,
    val flexAccountId: String?,
    val accountActivityItem: AccountActivityItem?,
    val prescriptionSaving: PrescriptionSaving?,
    val maxOutAccountInfo: MaxOutAccountInfo?,
    // Whether the user has marked it read; null until the server says.
    val hasRead: Boolean? = null,
)
