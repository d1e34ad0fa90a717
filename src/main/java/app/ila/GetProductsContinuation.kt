/*
 * Runs a product search for the product names and query fixed at construction, scoped to the
 * caller's user identifiers.
 */
package app.ila

import app.util2.getCdhEnvironment
import com.zenrador.fismobile.api.model.ApiProductSearchRequest
import com.zenrador.fismobile.repository.model.user.UserInfo

class GetProductsContinuation(
    private val viewModel: ProductSearchViewModel,
    private val productNames: List<String>,
    private val query: String
){
    /**
     * The identifiers are read from the user info passed in at call time, so one instance can
     * serve different users.
     */
    suspend fun invoke(userInfo: UserInfo) =
        viewModel.productSearchProvider.productSearchService
            .productSearch(
                getCdhEnvironment(),
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                ApiProductSearchRequest(
                    productNames,
                    query
                )
            )
}
