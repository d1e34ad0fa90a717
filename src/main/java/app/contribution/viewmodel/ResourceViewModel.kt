/*
 * State of an account's contributions and of the make-contribution flow, shared by its screens:
 * the account shown, its pending contributions and the current and previous year's totals, the
 * contribution being made with the partner's date bounds, and the request that submits it.
 */
package app.contribution.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.repository.ContributionsProvider
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.repository.model.MakeContribution
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.zenrador.fismobile.repository.model.contributions.ContributionDateBounds
import com.zenrador.fismobile.repository.model.contributions.PendingContribution
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class ResourceViewModel(val contributionsProvider: ContributionsProvider) : KoinBaseViewModel() {

    val accountState = ObservableField<Account>()

    val contributions = createTargetStore<List<PendingContribution>>()

    // The account's summary for this calendar year and the one before; null while no account is set.
    val contributionsCurrent: ObservableField<ContributionByYear> = object : ObservableField<ContributionByYear>(accountState) {
        override fun get() = accountState.get()?.contributionSummary?.get(LocalDate.now().year)
    }
    val contributionsPrevious: ObservableField<ContributionByYear> = object : ObservableField<ContributionByYear>(accountState) {
        override fun get() = accountState.get()?.contributionSummary?.get(LocalDate.now().year - 1)
    }

    // The contribution being made
    @JvmField
    val detailsViewModel = MakeContribution()

    // The same contribution, under the name the make-contribution screen's listeners use
    @JvmField
    val contribution = detailsViewModel

    // The accounts a contribution can be made to, offered by the make-contribution screen
    var accounts: List<Account> = emptyList()

    var accountDateBounds: ContributionDateBounds? = null

    val contributionDates = createTargetStore<Unit>()

    // Loads the date bounds of the account's product partner into accountDateBounds.
    fun loadContributionDates(account: Account) {
        contributionDates.loadInScopeWithUser(viewModelScope) { _, _ ->
            LoadContributionDatesCoroutine(account.productPartnerId, this).invoke()
        }
    }

    // A prior-year date must lie in the partner's prior-year range; with no range loaded any date passes.
    fun isValidDate(date: LocalDateTime): Boolean {
        val range = accountDateBounds?.prevYearRange ?: return true
        return date.toLocalDate() in range
    }

    var isHsaAccount = false

    val contributionRequest = createTargetStore<PendingContribution>()

    // Submits the contribution for the account chosen in detailsViewModel; with none, nothing is sent.
    fun makeContribution() {
        val account = detailsViewModel.account.get() ?: return
        submitContribution(account)
    }

    // Submits the contribution being made to the given account.
    fun submitContribution(account: Account) {
        contributionRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            SubmitContributionCoroutine(this, account).invoke(userInfo)
        }
    }
}
