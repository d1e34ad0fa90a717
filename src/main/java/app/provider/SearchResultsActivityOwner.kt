/*
 * Gives the search results fragment lazy access to its hosting activity as the
 * ViewModelStoreOwner.
 */
package app.provider

import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment

class SearchResultsActivityOwner(
    private val fragment: ProviderSearchResultsFragment
) : () -> ViewModelStoreOwner {
    override fun invoke() = fragment.activity as ViewModelStoreOwner
}
