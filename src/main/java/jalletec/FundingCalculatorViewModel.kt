/*
 * View model of the funding calculator screen, built by Koin with the repositories the calculator
 * reads. The participant record, through participantRepository, is marked when the calculator is
 * used.
 */
package jalletec

import androidx.lifecycle.ViewModel
import app.login.FeatureChecker
import app.repository.ConditionsProvider
import app.repository.DependentRepository
import app.repository.EmployeeRepository
import app.repository.ParticipantProvider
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
) : ViewModel()
