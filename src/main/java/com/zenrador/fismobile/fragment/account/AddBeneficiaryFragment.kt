/*
 * Shows a form for adding a primary or secondary beneficiary, or editing an existing one, and
 * keeps every entered value in the shared ViewBeneficiariesViewModel form state. onCreateView
 * inflates the binding and gives it the view model. onViewCreated picks add or edit mode from
 * detailsState, fills the fields in edit mode, wires row clicks to listener objects, and observes
 * the profile, errors, save result, dependents list and chosen dependent's profile. Because both
 * view models are activity-scoped and outlive this view, onDestroyView wipes the form fields so
 * the next visit starts empty.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.binding.AddBeneficiaryBinding
import app.coroutines.CardRequestType
import app.coroutines.DateFormats
import app.dialog.showAlert
import app.util.UiHelpers.getLanguageStringValue
import app.profile.ProfileViewModel
import app.util2.ValidatedField
import app.util2.MaskAllButLastFourTransformation
import app.util2.ViewUtils
import app.util2.requireBaseActivity
import app.viewmodel.account.ViewBeneficiariesViewModel
import app.viewmodel.account.saveBeneficiary
import accounts.AddBeneficiaryFragmentArgs
import accounts.ClickRouter
import accounts.DependentPicker
import accounts.FocusMaskListener
import accounts.FragmentActionListener
import accounts.BeneficiaryRowClickListener
import accounts.FragmentObserver
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.ArrayList
import java.util.Calendar

class AddBeneficiaryFragment : Fragment() {

    /**
     * Declared as an extension inside the class, so it can reach the private binding from the
     * observer at the end of onViewCreated.
     */
    companion object {
        // Copies the selected dependent's profile into the form; a null profile clears the name and relationship
        fun AddBeneficiaryFragment.bindDependentProfile(dependentProfile: ApiDependentProfileResponse?) {
            // The null branch also turns off the detail-row flags, and the shared block below then
            // blanks the remaining fields, because every orEmpty there yields "".
            if (dependentProfile == null) {
                formViewModel.formState.apply {
                    suffix = ""
                    firstName.value.set("")
                    lastName.value.set("")
                    relationship = null
                }

                // Each flag is written through value?, so nothing changes while detailsState holds
                // no value; the non-null branch never turns these flags back on.
                formViewModel.detailsState.value?.isRelationshipEnabled = false
                formViewModel.detailsState.value?.isFirstNameEnabled = false
                formViewModel.detailsState.value?.isBirthDateEnabled = false
                formViewModel.detailsState.value?.isSsnEnabled = false
                formViewModel.detailsState.value?.isAddressEnabled = false
                formViewModel.detailsState.value?.isZipEnabled = false
            } else {
                formViewModel.formState.apply {
                    // For example, first "Jane" and last "Doe" give suffix "Jane Doe".
                    suffix = "${dependentProfile.firstName} ${dependentProfile.lastName}"
                    firstName.value.set(dependentProfile.firstName)
                    lastName.value.set(dependentProfile.lastName)

                    // Numeric codes map as 1 to spouse, 2 to child and 3 to domestic partner; any
                    // other number, including 0, becomes OTHER.
                    relationship = when (dependentProfile.relationship) {
                        1 -> EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE
                        2 -> EmployeeRelationEnum.CHILD
                        3 -> EmployeeRelationEnum.DOMESTIC_PARTNER
                        else -> EmployeeRelationEnum.OTHER
                    }
                }
            }

            // Runs for both branches, so a null profile clears SSN, address, city, state, zip and
            // birth date.
            formViewModel.formState.apply {
                ssn.value.set(dependentProfile?.dependentSSN.orEmpty())
                address1.value.set(dependentProfile?.addressLine1.orEmpty())
                address2.value.set(dependentProfile?.addressLine2.orEmpty())
                city.value.set(dependentProfile?.city.orEmpty())
                alternateId = dependentProfile?.state.orEmpty()
                zip.value.set(dependentProfile?.zip.orEmpty())
                birthDate = DateFormats.parseDate(dependentProfile?.birthDate)
            }

            // The label stays empty when the birth date is null or fails to parse, and the write
            // is skipped once binding has been cleared in onDestroyView.
            binding?.birthDateText?.text =
                formViewModel.formState.birthDate?.let { DateFormats.format(it) }.orEmpty()
        }
    }

    // Read by ClickRouter, which opens the birth date picker on the date held here.
    @JvmField
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Set to 1 for primary and 2 for secondary in add mode; it stays 0 when editing.
     */
    private var beneficiaryMode: Int = 0

    /**
     * Read only in edit mode, where it supplies the beneficiary being changed.
     */
    private val argsLazy by navArgs<AddBeneficiaryFragmentArgs>()

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through ?.
     */
    var binding: AddBeneficiaryBinding? = null
    /**
     * Koin's sharedViewModel scopes these to the activity, so their state survives this fragment's
     * view.
     */
    val formViewModel: ViewBeneficiariesViewModel by sharedViewModel()

    private val profileViewModel: ProfileViewModel by sharedViewModel()

    private var beneficiary: ViewBeneficiaries? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = AddBeneficiaryBinding.inflate(inflater, container, false)
        // Handing the view model to the binding lets the layout's expressions read its state.
        b.setViewModel(formViewModel)
        binding = b

        return b.root
    }

    /**
     * Without this reset, the shared form state would show the previous entries the next time the
     * form opens; detailsState flags are not reset here.
     */
    override fun onDestroyView() {
        formViewModel.formState.apply {
            firstName.value.set("")
            lastName.value.set("")
            relationship = null
            birthDate = null
            ssn.value.set("")
            address1.value.set("")
            address2.value.set("")
            city.value.set("")
            alternateId = ""
            zip.value.set("")
            suffix = ""
            middleName = ""
        }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears a submitting flag that may be left over from an earlier visit.
        formViewModel.detailsState.value?.isSubmitting = false
        if (formViewModel.detailsState.value?.isAdding == true) {
            formViewModel.detailsState.value?.isEditable = false
            if (formViewModel.detailsState.value?.isPrimary == true) {
                binding?.dependentContainer?.setTitle(getLanguageStringValue("primary"))
                beneficiaryMode = 1
            } else {
                binding?.dependentContainer?.setTitle(getLanguageStringValue("secondary"))
                beneficiaryMode = 2
            }

        } else {
            formViewModel.detailsState.value?.isEditable = true
            // Only edit mode sets beneficiary, so in add mode it stays null and the Estate check
            // further down is false.
            beneficiary = argsLazy.viewBeneficiaries
            binding?.dependentContainer?.setTitle(getLanguageStringValue("str_edit_beneficiary"))

            // Names stored as "last,first" are split into the two fields
            if (beneficiary?.beneficiaryName?.contains(",") == true) {
                // "Doe,Jane" gives first name "Jane" and last name "Doe"; a name without a comma
                // goes whole into firstName, and lastName keeps its current value.
                formViewModel.formState.firstName.value.set(beneficiary?.beneficiaryName?.split(",")?.get(1) ?: "")
                formViewModel.formState.lastName.value.set(beneficiary?.beneficiaryName?.split(",")?.get(0) ?: "")
            } else
                formViewModel.formState.firstName.value.set(beneficiary?.beneficiaryName)

            formViewModel.formState.apply {
                // The match compares against localized strings from getLanguageStringValue, so it
                // depends on the active language table; two spouse keys lead to the same value.
                relationship = when (beneficiary?.applicantRelation) {
                    getLanguageStringValue("dependent_relation_spouse_or_common_law_spouse"),
                    getLanguageStringValue("relation_spouse_or_common_law_spouse")
                    -> EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE
                    getLanguageStringValue("dependent_relation_child") -> EmployeeRelationEnum.CHILD
                    getLanguageStringValue("dependent_relation_domestic_partner") -> EmployeeRelationEnum.DOMESTIC_PARTNER
                    getLanguageStringValue("dependent_relation_estate") -> EmployeeRelationEnum.ESTATE
                    else -> EmployeeRelationEnum.OTHER
                }
                birthDate = DateFormats.parseDate(beneficiary?.birthDte)
            }
            // The stored SSN is shown masked, and the input below is made non-focusable so the
            // masked text is not typed over.
            formViewModel.formState.ssn.value.set(ViewUtils.maskAllButLastFour(beneficiary?.beneficiarySsn))
            formViewModel.formState.address1.value.set(beneficiary?.addr1)
            formViewModel.formState.address2.value.set(beneficiary?.addr2)
            formViewModel.formState.city.value.set(beneficiary?.city)
            formViewModel.formState.alternateId = beneficiary?.state!!
            formViewModel.formState.zip.value.set(beneficiary?.zip)

            binding?.ssnField?.isFocusable = false
            binding?.ssnField?.isCursorVisible = false
            binding?.ssnField?.background = null
        }

        binding?.relationship?.setOnClickListener(BeneficiaryRowClickListener(this, 0))

        // loadEmployee starts the request, and observe takes a data handler, spinner show and hide
        // callbacks, and an error handler; only a non-null profile is copied onto formViewModel.
        profileViewModel.let { vm ->
            vm.loadEmployee()
            vm.profileState.observe(
                viewLifecycleOwner,
                { profile ->
                    profile?.let {
                        formViewModel.profile = it
                    }
                },
                requireBaseActivity()::showSpinner,
                requireBaseActivity()::hideSpinner,
                { requireBaseActivity().showApiError(it, null) }
            )
        }

        // One picker instance is passed to the dependent-select row's click router.
        val dependentPicker = DependentPicker(this, 0)

        // Each ValidatedField is tied to its input view; the bindings are made on every view creation.
        formViewModel.formState.run {
            ValidatedField.bind(firstName, binding?.firstNameField)
            ValidatedField.bind(lastName, binding?.lastNameField)
            ValidatedField.bind(ssn, binding?.ssnField)
            ValidatedField.bind(city, binding?.cityField)
            ValidatedField.bind(zip, binding?.zipField)
            ValidatedField.bind(address1, binding?.address1Field)
            ValidatedField.bind(address2, binding?.address2Field)
        }

        // String?.equals with ignoreCase false needs an exact "Estate" and gives false for a null
        // relation, so only an edited Estate beneficiary gets a locked state row.
        if (beneficiary?.applicantRelation.equals("Estate", false)) {
            binding?.state?.apply {
                isEnabled = false
                setArrowVisible(false)
            }
        }
        binding?.stateRow?.setOnClickListener(BeneficiaryRowClickListener(this, 1))

        binding?.birthDateText?.setOnClickListener(FragmentActionListener(this, 0))

        // Both rows show as required only when the participant has RequireDependentDOBSSN enabled.
        binding?.ssnRow?.setRequired(
            profileViewModel.participant.isEnabled(CardRequestType.RequireDependentDOBSSN)
        )
        binding?.birthDateInput?.setRequired(
            profileViewModel.participant.isEnabled(CardRequestType.RequireDependentDOBSSN)
        )

        binding?.birthDateInput?.setOnClickListener(ClickRouter(this, 1, dependentPicker))

        binding?.ssnRow?.setOnClickListener(FragmentActionListener(this, 1))

        // Save checks the form and adds the beneficiary, or updates the edited one.
        binding?.saveButton?.setOnClickListener {
            formViewModel.saveBeneficiary(argsLazy.account!!, beneficiary, beneficiaryMode.coerceAtLeast(1),
                profileViewModel.participant.isEnabled(CardRequestType.RequireDependentDOBSSN))
        }

        formViewModel.errors.observe(viewLifecycleOwner, FragmentObserver(this, 0))

        // The view model keeps this callback, which logs the ADD_BENEFICIARY analytics event.
        formViewModel.callback = {
            AnalyticsTracker.logEvent(requireBaseActivity().permissionViewModel,
                AnalyticsEvents.ADD_BENEFICIARY
            )
        }

        // The success text key depends on isAdding, and dismissing the alert hands control to
        // AddBeneficiaryBackHandler.
        formViewModel.addBeneficiaryResult.observe(viewLifecycleOwner, { result ->
            showAlert(
                getLanguageStringValue(
                    if (formViewModel.detailsState.value?.isAdding == true) "beneficiary_added_successfully"
                    else "beneficiary_updated_successfully"
                ),
                getLanguageStringValue("change_password_success"),
                onCancel = AddBeneficiaryBackHandler(this)
            )
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner,
            { requireBaseActivity().showApiError(it, null) }
        )

        // listOfNotNull makes this a no-op when binding is null; otherwise the SSN field drops its
        // hint, shows only its last four characters and gets a focus listener.
        listOfNotNull(binding?.ssnField).forEach {
            it.hint = null
            it.transformationMethod = MaskAllButLastFourTransformation.INSTANCE
            it.onFocusChangeListener = FocusMaskListener(it, 0)
        }

        // A null or empty list calls setSaving(true) and leaves list empty; otherwise the "None"
        // entry comes first, so two dependents give a list of three with "None" at index 0.
        formViewModel.dependents.observe(viewLifecycleOwner, { dependents ->
            val list: ArrayList<Dependent> = ArrayList()
            if (dependents?.any() != true) {
                formViewModel.setSaving(true)
            } else {
                formViewModel.setSaving(false)
                // Placeholder entry offered ahead of the real dependents
                list.addAll(
                    listOf(
                        Dependent(
                            "0", 0, "", "", "", "None",
                            "", "", "", EmployeeRelationEnum.OTHER, ""
                        )
                    )
                )
                list.addAll(dependents)
            }

            // The listener is replaced on every emission, so the row always routes with the latest
            // list.
            binding?.dependent?.setOnClickListener(ClickRouter(this, 2, list))

        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, {
            requireBaseActivity().showApiError(it, null)
            // A failed load is treated like an empty list and also calls setSaving(true).
            formViewModel.setSaving(true)
        })
        // Each emitted profile, null included, goes through bindDependentProfile, so a null result
        // clears the dependent fields.
        formViewModel.dependentProfile.observe(viewLifecycleOwner, { dependentProfile ->
            bindDependentProfile(dependentProfile)
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner,
            { requireBaseActivity().showApiError(it, null) }
        )
    }

}
