/*
 * The forms and documents library: the TPA's categories with their documents, and the bytes of
 * one document for the viewer.
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiFormsDocumentsService
import com.zenrador.fismobile.repository.model.resources.FormsCatagory

class FormsDocumentsProvider(val service: ApiFormsDocumentsService) {

    suspend fun documents(requestId: String, tpaId: String): List<FormsCatagory> =
        service.getDocuments(requestId, tpaId)

    suspend fun fetchDocument(documentId: String): ByteArray =
        service.getDocument(documentId).use { it.bytes() }
}
