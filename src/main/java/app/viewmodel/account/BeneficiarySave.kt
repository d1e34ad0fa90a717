/*
 * Saving the add-beneficiary form (its save button). The form is checked first: first and last
 * name, relationship, birth date, address, city, state and zip are required, and the SSN too when
 * the participant requires it for dependents (a given SSN must have nine digits). A form
 * with a required field empty or a field invalid is refused: its errors are shown on the form and
 * nothing is sent. A checked form adds the beneficiary (primary or contingent, with the share of
 * its type still free) or, in edit mode, sends the changed beneficiary as an update; both report
 * on addBeneficiaryResult.
 */
package app.viewmodel.account

import androidx.lifecycle.viewModelScope
import app.coroutines.DateFormats
import app.profile.DependentError
import app.util.UiHelpers
import app.util2.ViewUtils
import com.igoe.fismobile.R
import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum

fun ViewBeneficiariesViewModel.saveBeneficiary(
    account: Account,
    edited: ViewBeneficiaries?,
    typeCode: Int,
    ssnRequired: Boolean
) {
    val form = formState
    // In edit mode the stored SSN stays (shown masked) unless the SSN row was opened for a new one.
    val storedSsn = edited?.beneficiarySsn
    val ssnKept = edited != null && form.ssn.getValueOrDefault("") == ViewUtils.maskAllButLastFour(storedSsn)
    val ssnText = form.ssn.getValueOrDefault("").orEmpty()

    val found = ArrayList<DependentError>()
    if (form.firstNameError != R.string.empty) {
        found.add(if (form.firstName.getValueOrDefault("").isNullOrBlank()) DependentError.FIRST_NAME_EMPTY else DependentError.FIRST_NAME_INVALID_DIGITS)
    }
    if (form.lastNameError != R.string.empty) {
        found.add(if (form.lastName.getValueOrDefault("").isNullOrBlank()) DependentError.LAST_NAME_EMPTY else DependentError.LAST_NAME_INVALID_DIGITS)
    }
    if (form.relationship == null) found.add(DependentError.RELATIONSHIP_EMPTY)
    val ssnChecked = !ssnKept && (ssnRequired || ssnText.isNotEmpty())
    if (ssnChecked && form.ssnError != R.string.empty) {
        found.add(if (ssnText.isEmpty()) DependentError.SSN_EMPTY else DependentError.SSN_INVALID)
    }
    // The birth date is always asked for, as the form's own check adds its error when it is cleared.
    if (form.birthDate == null) found.add(DependentError.BIRTH_DATE_EMPTY)
    if (form.addressError != R.string.empty) {
        found.add(if (form.address1.getValueOrDefault("").isNullOrBlank()) DependentError.ADDRESS_EMPTY else DependentError.ADDRESS_INVALID_DIGITS)
    }
    if (form.cityError != R.string.empty) {
        found.add(if (form.city.getValueOrDefault("").isNullOrBlank()) DependentError.CITY_EMPTY else DependentError.CITY_INVALID_DIGITS)
    }
    if (form.alternateId.isEmpty()) found.add(DependentError.STATE_EMPTY)
    if (form.zipError != R.string.empty) {
        found.add(if (form.zip.getValueOrDefault("").isNullOrBlank()) DependentError.ZIP_EMPTY else DependentError.ZIP_INVALID)
    }

    // The rows show their errors once their fields count as touched, from the details state
    // flags and the error list.
    listOf(form.firstName, form.lastName, form.address1, form.address2, form.city, form.zip).forEach { it.markDirty() }
    if (ssnChecked) form.ssn.markDirty()
    detailsState.value?.apply {
        showFirstNameError = found.contains(DependentError.FIRST_NAME_EMPTY) || found.contains(DependentError.FIRST_NAME_INVALID_DIGITS)
        isLastNameErrorShown = found.contains(DependentError.LAST_NAME_EMPTY) || found.contains(DependentError.LAST_NAME_INVALID_DIGITS)
        showSsnError = found.contains(DependentError.SSN_EMPTY) || found.contains(DependentError.SSN_INVALID)
        showBirthDateError = found.contains(DependentError.BIRTH_DATE_EMPTY)
        isAddressErrorShown = found.contains(DependentError.ADDRESS_EMPTY) || found.contains(DependentError.ADDRESS_INVALID_DIGITS)
        showCityError = found.contains(DependentError.CITY_EMPTY) || found.contains(DependentError.CITY_INVALID_DIGITS)
        showZipError = found.contains(DependentError.ZIP_EMPTY) || found.contains(DependentError.ZIP_INVALID)
        notifyChange()
    }
    errorStates.clear()
    errorStates.addAll(found)
    errors.value = found
    if (found.isNotEmpty()) return

    // An edited beneficiary keeps its stored relation wording while the relation is unchanged.
    val relation = if (edited != null && form.relationship == relationOf(edited.applicantRelation)) {
        edited.applicantRelation.orEmpty()
    } else {
        relationLabel(form.relationship)
    }
    val ssn = if (ssnKept) storedSsn.orEmpty() else ssnText.filter(Char::isDigit)
    if (edited == null) {
        // A new beneficiary takes the share of its type that the others leave free.
        val sameType = (if (typeCode == 1) primaryBeneficiaries.value else contingentBeneficiaries.value).orEmpty()
        val percent = (100 - sameType.sumOf { it.percentage ?: 0 }).coerceAtLeast(0)
        callback?.invoke()
        addBeneficiary(account, relation, typeCode, typeCode == 1, percent, sameType.size + 1, ssn,
            form.birthDate!!)
    } else {
        val update = ApiUpdatedBeneficiariesRequest(
            beneficiaryNumber = edited.beneficiaryNumber,
            beneficiaryTypeCde = edited.beneficiaryTypeCde,
            beneficiaryName = "${form.lastName.getValueOrDefault("").orEmpty().trim()},${form.firstName.getValueOrDefault("").orEmpty().trim()}",
            applicantRelation = relation,
            beneficiarySsn = ssn,
            birthDte = form.birthDate?.let { DateFormats.dateFormat.format(it) },
            addr1 = form.address1.getValueOrDefault("").orEmpty().trim(),
            addr2 = form.address2.getValueOrDefault("").orEmpty().trim(),
            city = form.city.getValueOrDefault("").orEmpty().trim(),
            state = form.alternateId,
            zip = form.zip.getValueOrDefault("").orEmpty().filter(Char::isDigit),
            percentage = edited.percentage
        )
        addBeneficiaryResult.loadInScopeWithUser(viewModelScope,
            BeneficiaryUpdate(this, listOf(update), account))
    }
}

private val RELATION_KEYS = listOf(
    EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE to "dependent_relation_spouse_or_common_law_spouse",
    EmployeeRelationEnum.CHILD to "dependent_relation_child",
    EmployeeRelationEnum.DOMESTIC_PARTNER to "dependent_relation_domestic_partner",
    EmployeeRelationEnum.ESTATE to "dependent_relation_estate"
)

// The relation the edit form reads from a stored wording (OTHER for any wording it does not know).
private fun relationOf(wording: String?): EmployeeRelationEnum =
    RELATION_KEYS.firstOrNull { UiHelpers.getLanguageStringValue(it.second) == wording }?.first ?: EmployeeRelationEnum.OTHER

// The relation as the beneficiary lists word it, from the same language keys the form offers.
private fun relationLabel(relationship: EmployeeRelationEnum?): String = UiHelpers.getLanguageStringValue(
    RELATION_KEYS.firstOrNull { it.first == relationship }?.second ?: "dependent_relation_other"
)
