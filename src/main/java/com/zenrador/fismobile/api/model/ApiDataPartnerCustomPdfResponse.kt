/*
 * A data partner's PDF document: its file name and its content as Base64 text.
 */
package com.zenrador.fismobile.api.model

data class ApiDataPartnerCustomPdfResponse(
    val base64: String?,
    val fileName: String?
)
