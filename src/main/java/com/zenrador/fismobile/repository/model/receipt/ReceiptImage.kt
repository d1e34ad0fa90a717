/*
 * A receipt file as the server returns it: the file name and its content in Base64.
 */
package com.zenrador.fismobile.repository.model.receipt

data class ReceiptImage(
    val fileName: String?,
    val base64: String?,
)
