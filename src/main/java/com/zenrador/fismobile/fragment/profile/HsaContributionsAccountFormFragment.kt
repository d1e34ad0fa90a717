/*
 * Shows the form for creating or editing an HSA contribution account and routes user actions and
 * job results between the layout and its view models. The form view model is built from the
 * navigation arguments, and the layout binds to it and to the shared toggle view model. Load, save
 * and account-event jobs are observed for the view's lifetime: they toggle the activity spinner,
 * report errors, and navigate on success. Whether the screen was opened from the details screen
 * decides between edit and create flags. When no account id is passed, the custodian and number
 * fields stay enabled, and the number fields are masked while unfocused.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.Observable
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.util.AcknowledgeBinder
import bindings.FragmentHsaContributionsAccountFormBinding
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import com.igoe.fismobile.R
import app.dialog.AcknowledgeDialog
import app.util3.IntHashMixer
import hsa.HsaContributionDetailsArgs
import hsa.HsaContributionsAccountDetailsViewModel
import hsa.HsaContributionsAccountFormArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import da.selection as build
import selection.picker
import app.viewmodel.user.ToggleViewModel
import app.util2.ValidatedField as InputField
import app.util2.MaskAllButLastFourTransformation
import app.util2.navigateWithBuilder
import app.util2.observe
import app.util2.requireBaseActivity
import app.profile.HsaContributionsAccountFormViewModel
import app.profile.ProfileViewModel
import app.ui.click.FragmentClickListener

class HsaContributionsAccountFormFragment : Fragment(), HsaContributionsAccountDetailsViewModel {

    private val navArgs: HsaContributionsAccountFormArgs by navArgs()
    /**
     * Shared across the activity, so calling refreshHsaAccounts here updates the account list that
     * other screens read.
     */
    private val formViewModel: ProfileViewModel by sharedViewModel()
    private val acknowledgeViewModel: ToggleViewModel by sharedViewModel()
    /**
     * Built lazily from navArgs, so its first access needs the fragment's arguments to be set; the
     * id and account are passed unchanged to the view model.
     */
    private val hsaViewModel: HsaContributionsAccountFormViewModel by viewModel {
        parametersOf(navArgs.accountId, navArgs.account)
    }
    fun getViewModel() = hsaViewModel

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every later use goes
     * through a safe call.
     */
    @JvmField var binding: FragmentHsaContributionsAccountFormBinding? = null

    /**
     * Returns without showing anything when the picker is disabled. Options are id/header pairs,
     * and the selection maps back by flexAccountId; picking id 2 from custodians with ids 1 and 2
     * stores the second one, while a null selection stores null.
     */
    override fun showCustodianPicker() {
        if (!hsaViewModel.formState.custodianPickerEnabled.get()) {
            return
        }

        // A missing list becomes empty, so the picker opens with no options instead of failing.
        val custodians = hsaViewModel.formState.accounts.get().orEmpty()
        picker(
            titleRes = R.string.hsa_contribution_account_choose_hsa_custodian,
            options = custodians.map { it.flexAccountId to it.displayHeader },
            selectedOption = hsaViewModel.formState.selectedAccount.get()?.let { it.flexAccountId to it.displayHeader }
        ).build().observe(viewLifecycleOwner) { selection ->
            hsaViewModel.formState.selectedAccount.set(
                custodians.firstOrNull { it.flexAccountId == selection?.first }
            )
        }
    }

    // Lifecycles
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to the container here because the fragment manager attaches the
        // returned root itself.
        return FragmentHsaContributionsAccountFormBinding.inflate(
            inflater, container, false
        ).also {
            // Gives the binding a lifecycle so the layout's expressions follow changes in the view
            // models.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = hsaViewModel
            it.toggleViewModel = acknowledgeViewModel
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the destroyed view from being held while the fragment
        // lives on in the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hsaViewModel.loadJob.observe(
            viewLifecycleOwner,
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
        ) { error: ApiException ->
            val activity = requireBaseActivity()
            // Load failures are built into a message carrying the "Error loading accounts: "
            // prefix before being passed on.
            y_2.l(this, IntHashMixer.reportAndAppend(activity, error, null, "Error loading accounts: ", error))
        }

        hsaViewModel.saveJob.observe(
            viewLifecycleOwner,
            onSuccess = {
                navigateWithBuilder(R.id.profile_graph, null) {
                    // Popping the profile graph inclusively before navigating to it leaves a
                    // single fresh copy of the graph on the back stack.
                    it.setPopUpTo(R.id.profile_graph, true)
                }
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
        ) { error: ApiException ->
            val activity = requireBaseActivity()
            y_2.l(this, IntHashMixer.reportAndAppend(activity, error, null, "Error creating external bank account: ", error))
        }

        // Accounts are refreshed on every success, but navigation happens only for a non-null
        // account. The old details entry is popped inclusively, so there is never more than one
        // details screen.
        hsaViewModel.hsaAccountEvents.observe(
            viewLifecycleOwner,
            onSuccess = { account: HsaContributionAccount? ->
                formViewModel.refreshHsaAccounts()
                if (account != null) {
                    navigateWithBuilder(
                        R.id.hsa_contributions_account_details_fragment,
                        HsaContributionDetailsArgs(account).toBundle()
                    ) {
                        it.setPopUpTo(R.id.hsa_contributions_account_details_fragment, true)
                    }
                }
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner
        )

        // initialise acknowledgement checkbox
        acknowledgeViewModel.setEnabled(false)
        // The checkbox starts disabled. Its dialog is shown through the parent fragment manager,
        // and the dialog's result sets the box's checked state.
        AcknowledgeBinder.bind(
            binding?.acknowledgeBox,
            requireBaseActivity(),
            { message, title, cancelText, agreeText, onResult ->
                AcknowledgeDialog.newInstance(message, title, cancelText, agreeText, onResult)
                    .show(parentFragmentManager, "AcknowledgeDialog")
            },
            { checked: Boolean, buttonView: CompoundButton ->
                buttonView.isChecked = checked
            },
            acknowledgeViewModel,
            getString(R.string.acknowledge_contribution_message),
            getString(R.string.acknowledge),
            getString(R.string.acknowledge_cancel),
            getString(R.string.agree)
        )

        // initilise edit text fields
        val formState = hsaViewModel.formState
        // Each observable field is paired with its edit text; a null binding passes null views.
        InputField.bind(formState.accountType, binding?.accountTypeEdit)
        InputField.bind(formState.accountName, binding?.shortNameEdit)
        InputField.bind(formState.routingNumber, binding?.routingNumberEdit)
        InputField.bind(formState.accountNumber, binding?.accountNumberEdit)
        InputField.bind(formState.confirmAccountNumber, binding?.confirmAccountNumberEdit)
        // The custodian row names the chosen HSA and opens the picker of the participant's HSAs.
        val showCustodian = { (binding?.custodianText as TextView?)?.text = formState.selectedAccount.get()?.displayHeader }
        showCustodian()
        formState.selectedAccount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showCustodian()
        })
        binding?.custodianText?.setOnClickListener { showCustodianPicker() }

        // opened from the details screen means an existing account is being edited
        val openedFromDetails =
            y_2.a(this).previousBackStackEntry?.destination?.id == R.id.hsa_contributions_account_details_fragment
        // Opened from details means edit mode; otherwise the form stays in create mode and will
        // not return to details.
        if (openedFromDetails) {
            formState.creating.set(false)
            formState.editing.set(true)
        } else {
            formState.returnToDetails.set(false)
        }

        // custodian and account number can only be changed when no account id was passed
        val isForm = navArgs.accountId == null
        // Only a new account, one with a null accountId, allows choosing a custodian or entering a
        // number.
        binding?.custodianText?.isEnabled = isForm
        binding?.accountNumberEdit?.isEnabled = isForm
        binding?.confirmAccountNumberEdit?.isEnabled = isForm

        listOfNotNull(binding?.accountNumberEdit, binding?.confirmAccountNumberEdit).forEach { field ->
            field.hint = null
            // Both number fields start masked and show full text only while focused, so a value is
            // visible as it is typed.
            field.transformationMethod = MaskAllButLastFourTransformation.INSTANCE
            field.setOnFocusChangeListener { _, hasFocus ->
                field.transformationMethod = if (hasFocus) null else MaskAllButLastFourTransformation.INSTANCE
            }
        }

        binding?.submitButton?.setOnClickListener {
            // The same call is made in both create and edit modes.
            FragmentClickListener(this, 19).onClick(it)
        }
    }
}
