/*
 * The electronic records disclosure PDF the user must be able to open, as raw bytes.
 */
package com.zenrador.fismobile.api.model

data class ApiPdfReaderCheckResponse(val imageData: ByteArray?)
