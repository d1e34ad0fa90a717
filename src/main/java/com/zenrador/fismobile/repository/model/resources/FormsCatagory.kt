/*
 * A category of forms and documents with the documents in it.
 */
package com.zenrador.fismobile.repository.model.resources

data class FormsCatagory(
    val catagoryName: String?,
    val documents: List<FormsDocuments>?,
)
