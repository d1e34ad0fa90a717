/*
 * Loads the signed-in employee's profile, dependents, HSA contribution accounts and a
 * partner-account check into separate loadable stores, and saves a chosen language. Each load goes
 * through loadInScopeWithUser on viewModelScope, which hands the block the current UserInfo.
 * Construction runs loadAll at once, and refreshHsaAccounts reruns the whole set. The profileUser
 * field keeps the last profile that was loaded or set. getReimbursementMethods and
 * hasParticipantAccess read that field, so they see an empty ProfileUser until loadProfile or
 * setProfileUser has run.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.accessibility.*
import app.coroutines.CardRequestType
import app.login.FeatureChecker
import app.repository.DependentRepository
import app.repository.EmployeeRepository
import app.repository.HsaRepository
import app.util2.RequestIdGenerator
import app.util2.SingleLiveEvent
import app.viewmodel.user.KoinBaseViewModel
import app.viewmodel.user.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.signup.TpaOptionExt
import com.zenrador.fismobile.repository.model.user.UserInfo
import repository.continuations.AccountsRepository

/**
 * View model for the user's profile, dependents and HSA contribution accounts.
 */
class ProfileViewModel(val employeeService: EmployeeRepository,
                       val dependentsProvider: DependentRepository,
                       private val participantHsaProvider: HsaRepository,
                       val accountsRepository: AccountsRepository,
                       val participant: FeatureChecker) : KoinBaseViewModel() {

    /**
     * Each lazy is computed once, on first access, so later changes to the session's user info are
     * not seen here.
     */
    val accountsLazy = lazy { getService().getUserInfo() }
    val refreshLazy = lazy { getService().restoreSession() }
    val participantLazy = lazy { getService().getUserInfo() }

    val profileState = createTargetStore<ProfileUser>()
    val dependentsState = createTargetStore<List<Dependent>>()
    val hsaAccountsState = createTargetStore<List<HsaContributionAccount>>()
    val partnerLoadingState = createTargetStore<Boolean>()
    /** The employee profile as it stands after the direct deposit account was updated. */
    val employeeProfileState = createTargetStore<ProfileUser>()

    val dependentSelection: SingleLiveEvent<Dependent> = SingleLiveEvent<Dependent>()

    val profileUserState: UserAwareLoadableRequest<ProfileUser> = createTargetStore()
    /**
     * Changed only by loadProfile and setProfileUser; it starts as an empty ProfileUser.
     */
    var profileUser: ProfileUser = ProfileUser()
        private set
    val mutableProfile = createSource<ProfileUser>()
    val mutableProfileSnapshot = createSource<ProfileUser>()

    val usernameLazy = lazy {
        getService().userInfo?.username
    }

    /** Saving the chosen language as the employee's preference. */
    val requestLauncher = createTargetStore<Any?>()

    /**
     * The coroutine gets the current user info and the code, and its result lands in
     * requestLauncher.
     */
    fun sendLanguage(languageCode: String) {
        requestLauncher.loadInScopeWithUser(viewModelScope) { userInfo, _ -> SendLanguageCoroutine(userInfo, languageCode) }
    }

    fun getReimbursementMethods(): ArrayList<ReimbursementMethod> {
        // Works on a copy, so the removals below leave the profile's own list unchanged.
        val methods: ArrayList<ReimbursementMethod> = ArrayList(profileUser.reimbursementMethodList)

        // For example, the list [DIRECT_DEPOSIT, NONE] with this feature off comes back empty.
        if (!participant.isEnabled(CardRequestType.ViewDirectDepositInfo)) {
            methods.remove(ReimbursementMethod.DIRECT_DEPOSIT)
        }

        // ArrayList.remove drops only the first match, so a duplicated entry would still be
        // returned once.
        methods.remove(ReimbursementMethod.NONE)
        methods.remove(ReimbursementMethod.UNSPECIFIED)

        return methods
    }

    suspend fun loadProfile(userInfo: UserInfo): ProfileUser {
        val requestId = RequestIdGenerator.generate()
        // The result is stored in the field before it is returned, so the synchronous getters see
        // it as well. The store is filled by the caller, loadEmployee.
        profileUser = employeeService.getEmployee(
                requestId,
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                true)
        return profileUser
    }

    fun setProfileUser(profileUser: ProfileUser) {
        this.profileUser = profileUser
        // Keeps the field and profileState in step, which loadProfile on its own does not do.
        profileState.data.setValue(profileUser)
    }

    fun loadEmployee() {
        profileState.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            loadProfile(userInfo)
        }
    }

    fun hasParticipantAccess(): Boolean {
        // Both checks must pass, and missing rights count as 0L, so no right is granted.
        return profileUser.allowsParticipantAccess() &&
                TpaOptionExt.AllowParticipantAccess.hasRight(getService().getUserInfo().participantAccessRights ?: 0L)
    }

    fun loadAll() {
        loadEmployee()

        dependentsState.loadInScopeWithUser(viewModelScope) { userInfo, _ -> LoadDependentsAction(this)(userInfo) as List<Dependent> }

        // Collects the contribution accounts of every data partner of the user
        hsaAccountsState.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            val accounts = mutableListOf<HsaContributionAccount>()

            // One request per data partner, each with its own request id, awaited in turn. With no
            // partners the store gets an empty list.
            participantHsaProvider.getDataPartners(
                    RequestIdGenerator.generate(),
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId)
                    .forEach { partner ->
                        accounts.addAll(participantHsaProvider.getContributionAccounts(
                                RequestIdGenerator.generate(),
                                userInfo.tpaId,
                                userInfo.employerId,
                                userInfo.employeeId,
                                partner.dataPartnerId))
                    }

            accounts
        }
        // Fills partnerLoadingState with the Boolean that ProfileHasHsaAccountCheck returns for
        // this user.
        partnerLoadingState.loadInScopeWithUser(viewModelScope) { userInfo, _ -> ProfileHasHsaAccountCheck(this)(userInfo) }
    }

    /**
     * Reloads the contribution accounts, together with the rest of the profile state.
     */
    fun refreshHsaAccounts() {
        loadAll()
    }

    init {
        // The loads start as soon as the view model is built, so every repository passed in must
        // already be usable.
        loadAll()
    }


}
