/*
 * A receipt uploaded for a transaction: when it was uploaded and the key of its file.
 */
package com.zenrador.fismobile.repository.model.transaction

import java.util.Date

data class ReceiptInfo(
    val uploadDate: Date?,
    val fileKey: Long?,
)
