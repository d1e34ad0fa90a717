/*
 * Fetches the ILA result for the given user, with a fresh request id on each call.
 */
package app.ila

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadIlaContinuation(private val viewModel: FindStoreViewModel){
    /**
     * The trailing !! throws a NullPointerException if showILA returns null.
     */
    suspend fun invoke(userInfo: UserInfo) =
        viewModel.productProvider.productService
            .showILA(
                RequestIdGenerator.generate(),
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
            )!!
}
