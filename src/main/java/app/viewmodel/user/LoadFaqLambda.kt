/*
 * Fetches the FAQs for the user's tpa and employer through the FAQ provider with a fresh request
 * id; the employee id is not sent.
 */
package app.viewmodel.user

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo

internal class LoadFaqLambda(private val viewModel: FaqViewModel) {
    suspend operator fun invoke(userInfo: UserInfo) =
        viewModel.faqProvider.getFaqs(
                RequestIdGenerator.generate(),
                userInfo.tpaId,
                userInfo.employerId)
}
