/*
 * Builds the settings screen, showing the app version and a list of actions that are shared with
 * the hosting activity through its view models. onViewCreated decides whether the biometric row
 * appears and hands the adapter a reference back to this fragment, so row clicks are forwarded to
 * the shared LoginViewModel. The change-password flow is driven by two observers: the TwoFaAction
 * result either navigates directly or starts a user-info request, and the user-info observer then
 * picks the two-factor graph or an error screen. The client IP is also loaded here and stored in
 * AccountService.
 */
package com.zenrador.fismobile.fragment.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.y_2
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentSettingsBinding
import binding.ViewProfileAdapterItemBinding
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.igoe.fismobile.R
import app.util.UiHelpers
import kotlinx.coroutines.sync.e_2
import app.login.AccountService
import app.profile.ProfileViewModel
import app.profile.requestUserInfo
import app.profile.TwoFaViewModel
import app.register.ui.UnableToRegisterFragment2
import app.signin.LoginViewModel
import app.viewmodel.user.IpifyViewModel
import app.util2.RsaKeyHelper
import app.util2.RequestIdGenerator.appSettingsPrefs
import app.util2.getBaseActivity
import app.ui.list.ClickDispatcher
import app.util2.navigateUnlessCurrent
import app.util2.replaceText

/**
 * Fragment that shows the app version and the list of settings actions
 */
class SettingsFragment : Fragment(R.layout.fragment_settings) {
  companion object {
    const val INITIAL_INDEX = 0
  }

  /**
   * Adapter that lists the settings actions, biometric login only when it is available
   */
  class SettingsActionAdapter(
    val parentFragment: SettingsFragment,
    showBiometric: Boolean
  ) :
    RecyclerView.Adapter<SettingsActionViewHolder>() {

    /**
     * Both branches build the same kind of mutable list, and the predicate drops BIOMETRIC only
     * when showBiometric is false. For example, with showBiometric false the rows are
     * CLEAR_USERNAME, DELETE_ACC_CREDENTIALS and CHANGE_PASSWORD at positions 0 to 2.
     */
    val visibleActions = SettingsAction.values()
      .filterTo(if (showBiometric) mutableListOf() else ArrayList()) {
        if (!showBiometric) SettingsAction.BIOMETRIC != it else true
      }

    override fun getItemCount(): Int = visibleActions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsActionViewHolder {
      val layoutInflater = LayoutInflater.from(parentFragment.requireContext())
      val binding = ViewProfileAdapterItemBinding.inflate(
        layoutInflater,
        parent,
        false
      )

      return SettingsActionViewHolder(
        binding
      )
    }

    override fun onBindViewHolder(holder: SettingsActionViewHolder, position: Int) =
      with(holder) {
        // The position indexes the filtered list, not SettingsAction.values(), so with the
        // biometric row hidden, position 0 is CLEAR_USERNAME.
        val model = visibleActions[position]
        with(binding) {
          itemTitle.text = model.getVisibleName()
          // The layout is shared with profile rows, so the switch is always hidden here and the
          // whole row acts as the click target.
          settingsSwitch.standardProfileSettings.visibility = View.GONE
          // ClickDispatcher opens the row's screen; for CHANGE_PASSWORD it starts the two-factor
          // analysis whose outcome the actionEvent observer below handles.
          root.setOnClickListener(ClickDispatcher(4, holder, parentFragment, model))
        }
      }
  }

  /**
   *  Holds the binding of one settings action row
   */
  class SettingsActionViewHolder(val binding: ViewProfileAdapterItemBinding) :
    RecyclerView.ViewHolder(binding.root)

  enum class SettingsAction {
    BIOMETRIC,
    CLEAR_USERNAME,
    DELETE_ACC_CREDENTIALS,
    CHANGE_PASSWORD;

    /**
     * Labels come from UiHelpers language lookups by key rather than from Android string
     * resources. The exhaustive when makes a new enum constant fail to compile until it gets a
     * key.
     */
    fun getVisibleName(): String {
      return when (this) {
        BIOMETRIC -> UiHelpers.getLanguageStringValue(key = "biometric_login_settings")
        CLEAR_USERNAME -> UiHelpers.getLanguageStringValue(key = "clear_username")
        DELETE_ACC_CREDENTIALS -> UiHelpers.getLanguageStringValue(key = "delete_account_credentials")
        CHANGE_PASSWORD -> UiHelpers.getLanguageStringValue(key = "change_password")
      }
    }
  }

  // View models are shared with the hosting activity
  @get:JvmName("settingsViewModelDelegate")
  private val settingsViewModel: LoginViewModel by lazy {
    // The owner lambda casts the hosting activity, so this lazy value must first be read while the
    // fragment is attached. The same instance is then shared with other fragments of that
    // activity.
    e_2.l(this, LoginViewModel::class, { activity as ViewModelStoreOwner }, null)
  }
  /**
   * The first call to this getter creates the lazy view model, just as an internal read would.
   */
  fun getSettingsViewModel() = settingsViewModel

  @get:JvmName("accountViewModelDelegate")
  private val accountViewModel: TwoFaViewModel by lazy {
    e_2.l(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
  }
  fun getAccountViewModel() = accountViewModel

  private val passwordViewModel: ProfileViewModel by lazy {
    e_2.l(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
  }

  private val spinnerViewModel: IpifyViewModel by lazy {
    e_2.l(this, IpifyViewModel::class, { activity as ViewModelStoreOwner }, null)
  }

  private val settingsStore: AccountService by lazy {
    // Resolved lazily, so it is first created inside the IP observer below.
    e_2.k(this).get(AccountService::class, null, null)
  }
  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = FragmentSettingsBinding.bind(view)

    binding.appVersion.text = UiHelpers.getLanguageStringValue(key = "version__name")
      .replaceText(getString(R.string.label_first_dynamic_string), "25.05.00")

    // Biometric use needs hardware with enrolled credentials, and it also needs the stored RSA key
    // to still produce a decrypt cipher.
    val auth =
      BiometricManager.from(requireActivity())
        .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    val savedUserAndBiometricAvailable =
      if (auth) {
        try {
          // Any exception, such as an invalidated or missing key, is treated as unavailable rather
          // than failing the screen.
          RsaKeyHelper.createDecryptCipher()
          true
        } catch (_: Exception) {
          false
        }
      } else false
    // The SAVE_USER preference defaults to false, so a user who never saved a username never sees
    // the biometric row.
    val showBiometric = if (savedUserAndBiometricAvailable) {
      // Only if we have saved username we have biometric
      appSettingsPrefs.getBoolean("SAVE_USER", false)
    } else {
      false
    }

    binding.settingsActions.adapter =
      SettingsActionAdapter(
        this,
        showBiometric
      )

    // Change password
    accountViewModel.actionEvent.observe(viewLifecycleOwner, {
      // Set before the branch so every outcome below, including the error screens, sees the
      // password-recovery flow type.
      settingsViewModel.mfaFlowType =
        LoginViewModel.MfaFlowType.PASSWORD_RECOVERY
      when (it) {
        TwoFaAction.NONE -> {
          // Continue flow
          settingsViewModel.verificationMethod = LoginViewModel.VerificationMethod.CHALLENGE
          // The value of data chosen here tells later screens which step they resume at: CHALLENGE
          // when no 2FA is needed, TWO_FA when user info is requested.
          navigateUnlessCurrent(R.id.settings_challenge_fragment)
        }
        TwoFaAction.BLOCK -> {
          navigateUnlessCurrent(
            R.id.unable_proceed_change_password_fragment,
            bundleOf(
              "MESSAGE_KEY" to UiHelpers.getLanguageStringValue("user_account_is_locked_out"),
              "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
            )
          )
        }
        TwoFaAction.RESTRICT -> {
          navigateUnlessCurrent(R.id.contact_us_login_fragment)
        }
        else -> {
          // Perform change password
          settingsViewModel.verificationMethod = LoginViewModel.VerificationMethod.TWO_FA
          // When no username is stored, no request is launched and the flow stops here without
          // navigating.
          passwordViewModel.usernameLazy.value?.let { un ->
            accountViewModel.requestUserInfo(un, R.id.settings_change_password_fragment)
          }
        }
      }
    }, {
      // The second callback runs when loading starts: it resets errorMessage and shows the
      // spinner. The third callback hides the spinner, and the last one receives the failure.
      settingsViewModel.errorMessage.set("")
      getBaseActivity().showSpinner()
    }, getBaseActivity()::hideSpinner, {
      // The 401 check runs first and navigates without a message key. A lockout adds the
      // locked-out text, and any other error, including null, goes to the generic API error
      // display.
      if (it != null && UiHelpers.isUnauthorized401(it)) {
        navigateUnlessCurrent(
          R.id.unable_proceed_change_password_fragment,
          bundleOf(
            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
          )
        )
      } else if (it != null && UiHelpers.isAccountLockedOut(it)) {
        navigateUnlessCurrent(
          R.id.unable_proceed_change_password_fragment,
          bundleOf(
            "MESSAGE_KEY" to UiHelpers.getLanguageStringValue("user_account_is_locked_out"),
            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
          )
        )
      } else {
        getBaseActivity().showApiError(it, null)
      }
    })

    // Successful getting user info
    accountViewModel.userInfoEvent.observe(viewLifecycleOwner, {
      settingsViewModel.verificationMethod = LoginViewModel.VerificationMethod.CHALLENGE
      // A null result leaves lastOperation null.
      accountViewModel.lastOperation = it?.outTransition
      // When two-factor authentication is unavailable, the error screen uses FORCE_LOGOUT rather
      // than the CLOSE_FRAGMENT used elsewhere, so the user cannot simply return to settings.
      if (accountViewModel.twoFaObservable.canRequestCode()) {
        navigateUnlessCurrent(R.id.two_fa_login_graph)
      } else {
        navigateUnlessCurrent(
          R.id.unable_proceed_change_password_fragment,
          bundleOf(
            "MESSAGE_KEY" to UiHelpers.getLanguageStringValue("mfa_error_for_registration_and_non_registration_code"),
            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.FORCE_LOGOUT
          )
        )
      }
    }, {
      getBaseActivity().showSpinner()
    }, getBaseActivity()::hideSpinner, {
      getBaseActivity().showApiError(it, null)
    })

    with(spinnerViewModel){
      // The load is started before observing, and the observer reports loading, completion and
      // errors through the same spinner and error display as the other flows.
      loadIpify()
      ipAddress.observe(viewLifecycleOwner, {
      // A null address is stored as an empty string, so clientIp is never null.
      settingsStore.clientIp = it ?: ""
      }, {
        getBaseActivity().showSpinner()
      }, getBaseActivity()::hideSpinner, {
        getBaseActivity().showApiError(it, null)
      })
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
