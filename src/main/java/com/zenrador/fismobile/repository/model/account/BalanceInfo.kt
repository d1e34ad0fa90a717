/*
 * One balance shown on an account: its amount, the title's string resource and an optional label
 * from the server's language table.
 */
package com.zenrador.fismobile.repository.model.account

data class BalanceInfo(
    val value: Number?,
    val titleRes: Int,
    val label: String? = null,
)
