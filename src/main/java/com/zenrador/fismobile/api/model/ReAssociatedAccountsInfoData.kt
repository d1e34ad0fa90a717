/*
 * Holds the shape of one re-associated (earlier) account: its ids and plan-year dates as text.
 */
package com.zenrador.fismobile.api.model

class ReAssociatedAccountsInfoData {
    data class ReAssociatedAccountsInfo(
        val tpaId: String?,
        val emprId: String?,
        val participantId: String?,
        val flexAcctId: String?,
        val planYrStartDte: String?,
        val planYrEndDte: String?
    )
}
