/*
 * The forms-and-documents library's view model, as the category and document lists use it: it
 * fetches one document's bytes for the viewer through documentLoader, which the list observes.
 */
package formsmodel

import androidx.lifecycle.ViewModel
import app.repository.FormsDocumentsProvider
import app.util2.LoadableRequest

class FormsDocsModel(val provider: FormsDocumentsProvider) : ViewModel() {

    val documentLoader = LoadableRequest<ByteArray>()

    suspend fun fetchDocument(documentId: String): ByteArray = provider.fetchDocument(documentId)
}
