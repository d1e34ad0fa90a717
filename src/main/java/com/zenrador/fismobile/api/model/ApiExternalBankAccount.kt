/*
 * An outside bank account as the server takes it when one is added or changed.
 */
package com.zenrador.fismobile.api.model

data class ApiExternalBankAccount(
    val bankAccountStatusCdeEnumeration: Int?,
    val bankAcctTypeCdeEnumeration: Int?,
    val extBankAcctKey: Int?,
    val bankAccountNumber: String?,
    val bankRoutingNumber: String?,
    val bankAcctNickName: String?,
    val bankAccountName: String?,
    val dataPartnerId: String?,
    val confirmDte: String?,
    val tpaId: String?,
)
