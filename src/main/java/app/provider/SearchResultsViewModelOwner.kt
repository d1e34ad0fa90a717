/*
 * Returns the search results fragment's hosting activity cast to ViewModelStoreOwner, resolved
 * each time it's invoked.
 */
package app.provider

import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment

class SearchResultsViewModelOwner(
    private val fragment: ProviderSearchResultsFragment
) : () -> ViewModelStoreOwner {
    override fun invoke() = fragment.activity as ViewModelStoreOwner
}
