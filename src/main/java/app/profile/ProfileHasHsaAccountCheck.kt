package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo
import app.util2.RequestIdGenerator

/**
 * Checks whether the user has an HSA account.
 */
class ProfileHasHsaAccountCheck(private val viewModel: ProfileViewModel) {

    /**
     * Returns true if any valid HSA account exists
     */
    suspend operator fun invoke(userInfo: UserInfo): Boolean {
        val accountsRepository = viewModel.accountsRepository
        val id = RequestIdGenerator.generate()
        val allAccounts = accountsRepository.getAccounts(userInfo, id)
        // An empty account list gives false. An account counts only if it is both valid and HSA.
        return allAccounts.any { it.isValid && it.isHSA }
    }
}
