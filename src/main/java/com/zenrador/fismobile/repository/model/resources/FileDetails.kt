/*
 * The file behind a form or document: its format code.
 */
package com.zenrador.fismobile.repository.model.resources

data class FileDetails(
    val fileFormat: Int?,
)
