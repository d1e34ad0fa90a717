/*
 * A form or document the TPA offers, by id, with its name and its file.
 */
package com.zenrador.fismobile.repository.model.resources

data class FormsDocuments(
    val documentId: String?,
    val fileDetails: FileDetails?,
    val documentName: String? = null,
)
