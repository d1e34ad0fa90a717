/*
 * View model of the funding calculator screen, built by Koin with the repositories the calculator
 * reads. It loads the calculator's state (the user's accounts and dependents), carries the screen's
 * request to make a contribution, and marks the participant record, through
 * participantRepository, the first time the calculator is used.
 */
package jalletec

import androidx.lifecycle.viewModelScope
import app.jalletec.MarkJalleTecUsedContinuation
import app.login.FeatureChecker
import app.repository.ConditionsProvider
import app.repository.DependentRepository
import app.repository.EmployeeRepository
import app.repository.ParticipantProvider
import app.util2.LoadableRequest
import app.util2.RequestIdGenerator
import app.util2.SingleLiveEvent
import app.viewmodel.user.KoinBaseViewModel
import app.viewmodel.user.UserAwareLoadableRequest
import repository.FundingRepository
import repository.continuations.AccountsRepository

class FundingCalculatorViewModel(
    val accountsRepository: AccountsRepository,
    val fundingRepository: FundingRepository,
    val employeeRepository: EmployeeRepository,
    val dependentRepository: DependentRepository,
    val conditionsProvider: ConditionsProvider,
    val featureChecker: FeatureChecker,
    val participantRepository: ParticipantProvider
) : KoinBaseViewModel() {

    /** The calculator's state; its value is null until the first load ends. */
    val stateRequest: UserAwareLoadableRequest<JalleTecState> = createTargetStore()

    val state: JalleTecState?
        get() = stateRequest.value

    /** The user asked to make a contribution; the screen checks the accounts and moves on. */
    val contributionRequests = SingleLiveEvent<Unit>()

    private val markUsedRequest = LoadableRequest<Unit>()

    private var usedMarked = false

    fun load() {
        stateRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            val accounts = accountsRepository.getAccounts(RequestIdGenerator.getLanguageCode(), userInfo)
            val dependents = dependentRepository.getDependents(
                RequestIdGenerator.generate(),
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
            )
            JalleTecState(accounts, dependents.orEmpty())
        }
        markUsed()
    }

    fun requestContribution() {
        contributionRequests.value = Unit
    }

    /**
     * Once per view model, and only for a user whose record does not say so yet. A failure is
     * left in markUsedRequest's error and does not stop the calculator.
     */
    private fun markUsed() {
        if (usedMarked) return
        usedMarked = true
        val userInfo = getService().userInfo ?: return
        if (userInfo.isFundingCalculatorUsed) return
        markUsedRequest.loadInScope(viewModelScope) { MarkJalleTecUsedContinuation(this).run() }
    }
}
