/*
 * Loads documents for the user's tpa id with a fresh request id. The page number and page size may
 * both be null.
 */
package app.devenir.viewmodel

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun DevenirSSOViewModel.loadDocumentContinuation(
    userInfo: UserInfo,
    pageNumber: Int?,
    pageSize: Int?
) = provider.service.loadDocument(
   RequestIdGenerator.generate(),
    userInfo.tpaId,
    pageNumber,
    pageSize
)
