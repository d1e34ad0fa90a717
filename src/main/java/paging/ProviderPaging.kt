/*
 * Asks for the next page of the provider search when the list nears its end. The view model holds
 * the search text, distance and network it pages with, and its own page count; it ignores the
 * request while a page is loading or after the last one.
 */
package paging

import app.quanotix.list.ProviderListAdapter
import quanotix.QuanoTixViewModel

fun loadNextPage(
    viewModel: QuanoTixViewModel,
    query: String?,
    distance: String?,
    networkName: String?,
    categoryCode: String,
    adapter: ProviderListAdapter
) {
    viewModel.loadProviders()
}
