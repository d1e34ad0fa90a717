/*
 * The forms-and-documents library's view model, as the library screen and its lists use it: the
 * TPA's categories of documents (categories), and one document's bytes for the viewer through
 * documentLoader, which the screen observes.
 */
package formsmodel

import androidx.lifecycle.viewModelScope
import app.repository.FormsDocumentsProvider
import app.util2.LoadableRequest
import app.util2.RequestIdGenerator
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.repository.model.resources.FormsCatagory

class FormsDocsModel(val provider: FormsDocumentsProvider) : KoinBaseViewModel() {

    val categories = createTargetStore<List<FormsCatagory>>()

    val documentLoader = LoadableRequest<ByteArray>(true)

    // The signed-in user's TPA's categories, each with its documents.
    fun loadCategories() {
        categories.loadInScopeWithUser(viewModelScope) { user, _ ->
            provider.documents(RequestIdGenerator.generate(), user.tpaId)
        }
    }

    suspend fun fetchDocument(documentId: String): ByteArray = provider.fetchDocument(documentId)
}
