/*
 * Builds and submits a new dependent for the signed-in employee. It loads the employee profile and
 * current dependents, derives an unused id from the employee's name or id plus a numbered suffix,
 * copies the add-dependent form into a DependentDetails, and sends it through the dependents
 * gateway. If the caller asks, it then links the new dependent to the employee's cards. It returns
 * the generated id.
 */
package app.profile

import android.text.TextUtils
import app.coroutines.DateFormats
import app.util2.RequestIdGenerator
import app.profile.DependentEditorViewModel.cleanValue as normalizeIdPart
import com.zenrador.fismobile.api.model.ApiAddDependentRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.HashSet
import java.util.Locale
import java.util.Random

/**
 * Runs as a suspend extension, so it reads formState, employeeService, dependentsProvider and
 * cardsProvider from the view model.
 */
internal suspend fun DependentEditorViewModel.AddDependentSubmitCoroutine(
    session2: UserInfo,
    pendingFlexAccountsForAdd: List<Account>,
    reloadAccountsAfterAdd: Boolean
): String {
    // The profile is fetched only for the employee's first and last name, which seed the id below.
    val user = employeeService.getProfile(
        RequestIdGenerator.getLanguageCode(),
        session2.tpaId,
        session2.employerId,
        session2.employeeId,
        true
    )
    val firstName = user.firstName
    val lastName = user.lastName
    val employeeId = session2.employeeId
    // The existing dependents' count sets where suffix numbering starts, and their ids are the
    // values a new id must avoid; a null list counts as empty.
    val existingDependents = dependentsProvider.getDependents(
        RequestIdGenerator.getLanguageCode(),
        session2.tpaId,
        session2.employerId,
        session2.employeeId
    )

    // Base of the new dependent id: first initial + last name, else the employee id, else random characters
    val firstPart = normalizeIdPart(firstName)
    val lastPart = normalizeIdPart(lastName)
    val employeePart = normalizeIdPart(employeeId)
    // Only the first character of the normalized first name is kept, so parts "john" and "smith"
    // give "jsmith".
    val initial = if (firstPart.isEmpty()) "" else firstPart.substring(0, 1)
    val nameId = initial + lastPart
    var baseId = normalizeIdPart(if (!TextUtils.isEmpty(nameId)) nameId else employeePart)
    // When both the name-based and employee-based parts are empty, 24 random letters and digits
    // form the base instead.
    if (baseId.isEmpty()) {
        val chars = "abcdefghijklmnopqrstuvwxyz1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
        val builder = StringBuilder(24)
        val random = Random()
        for (i in 0 until 24) {
            builder.append(chars[random.nextInt(chars.size)])
        }
        baseId = builder.toString()
    }
    // A base longer than 25 characters is cut to its first 24; one of exactly 25 stays whole.
    if (baseId.length > 25) {
        baseId = baseId.substring(0, 24)
    }

    // Blank ids are left out, so they never block a candidate.
    val candidates = HashSet<String>()
    if (existingDependents != null) {
        for (dep in existingDependents) {
            if (!dep.dependentId.isBlank()) {
                candidates.add(dep.dependentId)
            }
        }
    }

    // Numbered suffix counting up from the current dependent count until the id is unused
    var i = existingDependents?.size ?: 0
    var pos: String
    // With three existing dependents and base "jsmith", the first try is "jsmithD0004", then
    // "jsmithD0005" if that is taken; %04d pads to four digits and widens past 9999.
    do {
        i++
        pos = String.format(Locale.US, "%s%s%04d", baseId, "D", i)
    } while (pos in candidates)

    val form = formState
    val firstNameText = form.firstName.getValueOrDefault("").trim()
    val lastNameText = form.lastName.getValueOrDefault("").trim()
    val middleInitialText = form.initial.getValueOrDefault("").trim()
    val ssnDigits = form.ssn.getValueOrDefault("").filter { it.isDigit() }
    val phoneDigits = form.phone.getValueOrDefault("").filter { it.isDigit() }
    val addressText = form.address.getValueOrDefault("").trim()
    val address2Text = form.addressTwo.getValueOrDefault("").trim()
    val cityText = form.city.getValueOrDefault("").trim()
    val stateText = form.state
    val zipDigits = form.zip.getValueOrDefault("").filter { it.isDigit() }
    // Shipping fields are filled only when the form requires shipping, and are null otherwise;
    // shipping country is "US" only if a non-blank shipping city was entered.
    val shippingLine1 = if (form.shippingRequired) form.shippingAddress.getValue()?.trim() else null
    val shippingLine2 = if (form.shippingRequired) form.shippingAddressTwo.getValue()?.trim() else null
    val shippingCity = if (form.shippingRequired) form.shippingCity.getValue()?.trim() else null
    val shippingZip = if (form.shippingRequired) form.shippingZip.getValue()?.filter { it.isDigit() } else null
    val shippingState = if (form.shippingRequired) form.shippingState else null
    val shippingCountry = if (form.shippingRequired) {
        if (!form.shippingCity.getValue().isNullOrBlank()) "US" else null
    } else {
        null
    }
    // All pending flex account ids are joined into one string inside a one-element list, so "A1"
    // and "B2" give ["A1,B2"]; with none the field is null.
    val flexAcctIds = if (pendingFlexAccountsForAdd.isEmpty()) {
        null
    } else {
        listOf(pendingFlexAccountsForAdd.joinToString(",", transform = FlexAccountIdSelector))
    }

    // Relationship falls back to 0 when none is chosen; phone, SSN and zip keep digits only.
    val dep = DependentDetails(
        addressLine1 = addressText,
        addressLine2 = address2Text,
        birthDate = form.birthDate,
        city = cityText,
        country = "US",
        dependentID = pos,
        dependentSSN = ssnDigits,
        firstName = firstNameText,
        flexAcctIds = flexAcctIds,
        fullTimeStudent = form.fullTimeStudent,
        gender = form.gender.genderCode,
        lastName = lastNameText,
        middleInitial = middleInitialText,
        phone = phoneDigits,
        relationship = form.relationship?.relationshipCode ?: 0,
        shippingAddressCity = shippingCity,
        shippingAddressCountry = shippingCountry,
        shippingAddressLine1 = shippingLine1,
        shippingAddressLine2 = shippingLine2,
        shippingAddressState = shippingState,
        shippingAddressZip = shippingZip,
        state = stateText,
        zip = zipDigits
    )

    // A set birth date is formatted with DateFormats.dateFormat; a null date stays
    // null.
    dependentsProvider.gateway.addDependent(
        session2.pan,
        session2.tpaId,
        session2.employerId,
        session2.employeeId,
        dep.dependentID ?: "",
        ApiAddDependentRequest(
            dep.addressLine1,
            dep.addressLine2,
            dep.birthDate?.let { DateFormats.dateFormat.format(it) },
            dep.city,
            dep.dependentID,
            dep.dependentSSN,
            firstName = dep.firstName,
            flexAcctIds = dep.flexAcctIds,
            fullTimeStudent = dep.fullTimeStudent,
            gender = dep.gender,
            lastName = dep.lastName,
            middleInitial = dep.middleInitial,
            phone = dep.phone,
            relationship = dep.relationship,
            shippingAddressCity = dep.shippingAddressCity,
            shippingAddressLine1 = dep.shippingAddressLine1,
            shippingAddressLine2 = dep.shippingAddressLine2,
            shippingAddressState = dep.shippingAddressState,
            shippingAddressZip = dep.shippingAddressZip,
            state = dep.state,
            zip = dep.zip,
            country = dep.country,
            shippingAddressCountry = dep.shippingAddressCountry
        )
    )

    // Card linking runs only on request and only after the add call returns; the id is returned
    // either way.
    if (reloadAccountsAfterAdd) {
        cardsProvider.linkDependent(
            session2.pan,
            session2.tpaId,
            session2.employerId,
            session2.employeeId,
            pos
        )
    }
    return pos
}

/**
 * Singleton transform for joinToString that yields each account's flexAccountId.
 */
private object FlexAccountIdSelector : (Account) -> CharSequence {
    override fun invoke(from: Account): CharSequence = from.flexAccountId
}
