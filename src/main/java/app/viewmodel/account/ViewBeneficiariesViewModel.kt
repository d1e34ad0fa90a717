/*
 * Holds the state for listing, adding and deleting a member's beneficiaries on an account. Loads
 * go through sources made by createSource and filled with loadInScopeWithUser in viewModelScope,
 * which hands each block the current UserInfo. The detailsState flags are switched by small
 * setters that notify the bound views, while FormState holds the add form's fields, validators and
 * error messages. A callback registered in init adds or removes entries in errorStates as certain
 * form properties change, and the dependents store is seeded from profile.
 */
package app.viewmodel.account

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import app.coroutines.DateFormats
import app.profile.DependentError
import functions.Callback
import app.repository.ViewBeneficiariesProvider
import app.util2.FieldValidators
import app.util2.ValidatedField
import app.util2.ObservableHolder
import app.util2.RequestIdGenerator
import app.util2.SingleLiveEvent
import app.util2.AlwaysValidCheck
import app.util2.PatternFieldValidator
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.api.model.ApiAddBeneficiaryRequest
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.BeneficiaryTypeCode
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.igoe.fismobile.R
import java.util.Date

class ViewBeneficiariesViewModel(
    val viewBeneficiariesProvider: ViewBeneficiariesProvider
) : KoinBaseViewModel() {


    /**
     * Form model whose validated fields answer validate(tag).get() and getValueOrDefault; the
     * plain vars do not notify listeners, except alternateId, whose setter does.
     */
    class FormState : BaseObservable() {

        val firstName = FieldValidators.notBlankAndSymbols()

        val lastName = FieldValidators.notBlankAndSymbols()

        /**
         * Carries two validators, a pattern check tagged "SSN" built on the regex \d{9} and a
         * not-blank check; ssnError tests blank first, so a value that is present but fails the
         * pattern gets the length message.
         */
        val ssn = ValidatedField<String>(
                arrayListOf(
                        PatternFieldValidator("SSN",
                                listOf("[000000000]"),
                                "\\d{9}".toRegex(),
                                AlwaysValidCheck.INSTANCE as tf.l_2<String, Boolean>),
                        FieldValidators.notBlankValidator()
                ),
                null
        )

        /**
         * Plain properties with no validator and no change notification; addBeneficiary does not
         * read them.
         */
        var middleName: String? = null
        var suffix: String? = null

        val address1 = FieldValidators.notBlankAndSymbols()

        val address2 = FieldValidators.allowedSymbolsOnly()

        val city = FieldValidators.notBlankAndSymbols()

        /**
         * Validated by a not-blank check and a zip check; zipError reports an empty value before a
         * wrong length.
         */
        val zip = ValidatedField<String>(arrayListOf(FieldValidators.notBlankValidator(), FieldValidators.zipValidator()), null)

        /**
         * Its setter notifies property 84, the id the init callback watches to clear STATE_EMPTY;
         * addBeneficiary sends this value as beneficiaryState.
         */
        var alternateId: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(84)
            }

        /**
         * The dependent picked in the editor; dependentName reads it and yields null when nothing
         * is set.
         */
        val dependents = androidx.databinding.ObservableField<Dependent>()

        /**
         * Assigning this plain var notifies no one, so the init callback only sees a change when
         * something calls notifyPropertyChanged on the form.
         */
        var relationship: EmployeeRelationEnum? = null

        /**
         * Checks address1 for blank before checking symbols in either line; address2 is only
         * tested for symbols, so an empty second line never raises an error, and R.string.empty
         * means no message.
         */
        val addressError: Int
            @StringRes
            get() = when {
                !address1.validate("NOT_BLANK").get() -> R.string.dependent_editor_error_address1_required
                !address1.validate("ALLOWED_SYMBOLS_TAG").get()
                        || !address2.validate("ALLOWED_SYMBOLS_TAG").get() -> R.string.dependent_editor_error_address_invalid_digits
                else -> R.string.empty
            }

        val firstNameError: Int
            @StringRes
            get() = when {
                // Blank is checked first, so an empty name gets the "required" message rather than
                // the invalid-characters one.
                !firstName.validate("NOT_BLANK").get() -> R.string.dependent_editor_error_firstname_required
                !firstName.validate("ALLOWED_SYMBOLS_TAG").get() -> R.string.dependent_editor_error_first_name_invalid_digits
                else -> R.string.empty
            }

        val lastNameError: Int
            @StringRes
            get() = when {
                !lastName.validate("NOT_BLANK").get() -> R.string.dependent_editor_error_lastname_required
                !lastName.validate("ALLOWED_SYMBOLS_TAG").get() -> R.string.dependent_editor_error_last_name_invalid_digits
                else -> R.string.empty
            }

        val cityError: Int
            @StringRes
            get() = when {
                !city.validate("NOT_BLANK").get() -> R.string.dependent_editor_error_city_required
                !city.validate("ALLOWED_SYMBOLS_TAG").get() -> R.string.dependent_editor_error_city_invalid_digits
                else -> R.string.empty
            }

        val ssnError: Int
            @StringRes
            get() = when {
                !ssn.validate("NOT_BLANK").get() -> R.string.dependent_editor_error_ssn_required
                !ssn.validate("SSN").get() -> R.string.dependent_editor_error_ssn_length
                else -> R.string.empty
            }

        val zipError: Int
            @StringRes
            get() = when {
                !zip.validate("NOT_BLANK").get() -> R.string.dependent_editor_error_zip_empty
                !zip.validate("ZIP").get() -> R.string.dependent_editor_error_zip_5_char
                else -> R.string.empty
            }

        /**
         * Sent by addBeneficiary as beneficiaryBirthDate after formatting with
         * DateFormats.dateFormat, or as null when unset.
         */
        var birthDate: Date? = null

        // The chosen dependent's first and last name, as the editor's dependent row shows it.
        val dependentName: String?
            get() = dependents.get()?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") }
    }


    /**
     * Asks the provider for PRIMARY beneficiaries on the account's flexKey in string form; any
     * Exception is caught and returns an empty list, so a failed request looks the same as an
     * account with no beneficiaries.
     */
    internal suspend fun loadPrimaryBeneficiaries(info: UserInfo, account: Account): List<ViewBeneficiaries> = try {
        viewBeneficiariesProvider.loadBeneficiaries(requestId = RequestIdGenerator.generate(),
                tpaId = info.tpaId, employerId = info.employerId, employeeId = info.employeeId,
                flexAccountId = account.flexKey.toString(), beneficiaryTypeCode = BeneficiaryTypeCode.PRIMARY.type)
    } catch (e: Exception) {
        emptyList()
    }


    /**
     * Same query and failure handling as the primary load, but with the CONTIGENT type code.
     */
    internal suspend fun loadContingentBeneficiaries(info: UserInfo, account: Account): List<ViewBeneficiaries> = try {
        viewBeneficiariesProvider.loadBeneficiaries(requestId = RequestIdGenerator.generate(),
                tpaId = info.tpaId, employerId = info.employerId, employeeId = info.employeeId,
                flexAccountId = account.flexKey.toString(), beneficiaryTypeCode = BeneficiaryTypeCode.CONTIGENT.type)
    } catch (e: Exception) {
        emptyList()
    }


    /**
     * Read by the dependents loader in init when its block runs; if it is still null then, the
     * list comes out empty.
     */
    var profile: ProfileUser? = null
    var callback: (() -> Unit)? = null

    // Run by the dependent editor after it copies the primary member's address into the form.
    @JvmField
    var onPrimaryAddressCopied: Callback<Unit>? = null

    /**
     * Every setter below does nothing and returns null when the holder has no value.
     */
    val detailsState = ObservableHolder(BeneficiaryDetailsState())
    val primaryBeneficiaries = createSource<List<ViewBeneficiaries>>()
    val contingentBeneficiaries = createSource<List<ViewBeneficiaries>>()
    val hsaAccountInfo = createSource<ApiHSAAccountInfo>()

    val errors = SingleLiveEvent<List<DependentError>>()
    /**
     * Observable list that the init callback edits, so bound views can react when error entries
     * come and go.
     */
    val errorStates = ObservableArrayList<DependentError>()

    /**
     * Starts the two loads side by side with no order between them; each result lands in its own
     * source.
     */
    fun loadAllBeneficiaries(account: Account) {
        primaryBeneficiaries.loadInScopeWithUser(viewModelScope) { info, _ -> loadPrimaryBeneficiaries(info, account) }
        contingentBeneficiaries.loadInScopeWithUser(viewModelScope) { info, _ -> loadContingentBeneficiaries(info, account) }
    }

    /**
     * Each of these setters writes one flag and notifies only that flag's property id, so just the
     * bindings for it refresh.
     */
    fun setExpanded(expanded: Boolean) = detailsState.value?.let {
        it.expanded = expanded
        it.notifyPropertyChanged(9)
    }

    fun setEditable(editable: Boolean) = detailsState.value?.let {
        it.isEditable = editable
        it.notifyPropertyChanged(16)
    }


    fun setSaving(saving: Boolean) = detailsState.value?.let {
        it.saving = saving
        it.notifyPropertyChanged(50)
    }


    fun setDeleting(deleting: Boolean) = detailsState.value?.let {
        it.deleting = deleting
        it.notifyPropertyChanged(68)
    }


    /**
     * Unlike the other setters this calls notifyChange, which refreshes every binding on the state
     * object.
     */
    fun setAdding(adding: Boolean) = detailsState.value?.let {
        it.isAdding = adding
        it.notifyChange()
    }


    fun setEmpty(empty: Boolean) = detailsState.value?.let {
        it.empty = empty
        it.notifyPropertyChanged(74)
    }


    val formState = FormState()

    val addBeneficiaryResult = createSource<Unit>()
    /**
     * Filled when a DeleteBeneficiaryAction is passed to loadInScopeWithUser.
     */
    val deleteResult = createSource<Unit>()
    val updateResult = createSource<Unit>()

    /**
     * Filled once in init from profile.
     */
    val dependents = createTargetStore<List<Dependent>>()


    /**
     * Builds the add request from the form and the arguments, trimming text fields and writing the
     * display name as "Last, First": lastName " Doe " and firstName "Jane" give "Doe, Jane". The
     * zip keeps only digits. Both a formatted birth date from the form and the birthDate argument
     * are sent, in separate fields.
     */
    fun addBeneficiary(
            account: Account,
            relationship: String,
            typeCode: Int,
            isPrimaryBeneficiary: Boolean,
            percent: Int,
            number: Int,
            ssn: String,
            birthDate: Date
    ) = addBeneficiaryResult.loadInScopeWithUser(viewModelScope) { info, _ ->
        viewBeneficiariesProvider.service.addBeneficiary(
                tpaId = info.tpaId,
                employerId = info.employerId,
                employeeId = info.employeeId,
                addBeneficiaryRequest = ApiAddBeneficiaryRequest(

                        beneficiaryAddress1 = formState.address1.getValueOrDefault("").trim(),
                        beneficiaryAddress2 = formState.address2.getValueOrDefault("").trim(),
                        beneficiaryRelationship = relationship,
                        beneficiaryDba = "${formState.lastName.getValueOrDefault("").trim()}, ${formState.firstName.getValueOrDefault("").trim()}",
                        beneficiaryPercent = percent, beneficiarySsn = ssn.ifEmpty {
                    // The ssn argument wins unless it is empty; then the form's SSN is used with
                    // everything but digits removed, so "123-45-6789" becomes "123456789".
                    formState.ssn.getValueOrDefault("").filter(Char::isDigit)
                }, beneficiaryTypeCde = typeCode,
                        beneficiaryBirthDate = formState.birthDate?.let { DateFormats.dateFormat.format(it) },
                        beneficiaryCity = formState.city.getValueOrDefault("").trim(), flexKey = account.flexAccountId,
                        isPrimary = isPrimaryBeneficiary, beneficiaryDateOfBirth = birthDate,
                        beneficiaryNumber = number,
                        beneficiaryState = formState.alternateId,
                        tpaId = info.tpaId,
                        beneficiaryZipCode = formState.zip.getValueOrDefault("").filter(Char::isDigit)
                ))
    }


    val dependentProfile = createSource<ApiDependentProfileResponse>()

    /**
     * The form callback is attached before the dependents load starts.
     */
    init {
        // Clears or raises the form's error states when the bound fields change
        formState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Ignores notifications from any sender that is not the form.
                if (sender !is FormState) return
                when (propertyId) {
                    13 -> if (formState.relationship != null) {
                        // Removes in a loop because errorStates is a list that can hold the same
                        // error more than once, and remove drops only one copy per call.
                        while (errorStates.contains(DependentError.RELATIONSHIP_EMPTY)) {
                            errorStates.remove(DependentError.RELATIONSHIP_EMPTY)
                        }
                    }
                    84 -> if (formState.alternateId.isNotEmpty()) {
                        while (errorStates.contains(DependentError.STATE_EMPTY)) {
                            errorStates.remove(DependentError.STATE_EMPTY)
                        }
                    }

                    // When birthDate is null the error is added only if absent, so repeated
                    // notifications do not stack duplicates; a set date clears every copy.
                    22 -> if (formState.birthDate != null) {
                        while (errorStates.contains(DependentError.BIRTH_DATE_EMPTY)) {
                            errorStates.remove(DependentError.BIRTH_DATE_EMPTY)
                        }
                    } else {
                        if (!errorStates.contains(DependentError.BIRTH_DATE_EMPTY)) {
                            errorStates.add(DependentError.BIRTH_DATE_EMPTY)
                        }
                    }
                }
            }
        })
        // Wraps the primary member's profile as a single Dependent with relationship EMPLOYEE and
        // the generation as its enum name; listOfNotNull yields an empty list when profile is
        // null.
        dependents.loadInScopeWithUser(viewModelScope) { _, _ ->
            listOfNotNull(profile?.run {
                Dependent(employeeId = profileUserId,
                        relationship = EmployeeRelationEnum.EMPLOYEE,
                        firstName = firstName,
                        middleName = middleName,
                        lastName = lastName,
                        generation = generation.name,
                        birthDate = birthDate,
                        ssn = ssn,
                        portrait = portrait)
            })
        }
    }

}
