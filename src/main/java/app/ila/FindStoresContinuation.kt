/*
 * Runs a store search for the text and radius fixed at construction, using the view model's store
 * provider.
 */
package app.ila

import app.util2.RequestIdGenerator
import app.util2.getCdhEnvironment
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Looks up stores through the product search service.
 * @param radius search radius
 */
class FindStoresContinuation(
    private val viewModel: FindStoreViewModel,
    private val searchText: String,
    private val radius: Int,
){
    /**
     * Each call draws a new correlation id and reads the environment at the moment it runs.
     */
    suspend fun invoke(userInfo: UserInfo) =
        viewModel.storeProvider.productSearchService
            .findStores(
                correlationId = RequestIdGenerator.generate(),
                cdhApiEnvironment = getCdhEnvironment(),
                searchText = searchText,
                radius = radius
            )
}
