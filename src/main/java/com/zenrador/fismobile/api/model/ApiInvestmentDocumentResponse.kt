/*
 * Carries one investment document's contents as an integer list, together with its file name, key,
 * type, format, owner id and upload date.
 */
package com.zenrador.fismobile.api.model

data class ApiInvestmentDocumentResponse(
    val DocumentData: List<Int>,
    val FileFormat: Int,
    val FileKey: Int,
    val FileName: String,
    val FileType: Int,
    val TpaId: String,
    val UploadedDate: String
)
