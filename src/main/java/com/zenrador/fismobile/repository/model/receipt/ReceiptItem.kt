/*
 * A receipt in a transaction's receipt list: when it was uploaded and the key of its file (data).
 */
package com.zenrador.fismobile.repository.model.receipt

import java.util.Date

data class ReceiptItem(
    val date: Date,
    val data: Long?,
) {
    val fileKey: Long?
        get() = data
}
