/*
 * Saves edits to an existing dependent: it copies the view model's dependent, overwrites the
 * address, phone and shipping fields with trimmed, digit-filtered draft values, and passes the
 * copy to the dependents provider.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo
import app.util2.RequestIdGenerator

internal suspend fun DependentEditorViewModel2.UpdateDependentCoroutine(
    session2: UserInfo,
    draft: DependentEditorViewModel2.DependentFields
) {
    // When shipping differs, a non-blank stored shipping country is kept; otherwise "US" is used.
    val country = dependent.shippingAddressCountry
    // When the draft says shipping does not differ, every shipping field is sent as an empty
    // string rather than null, which clears it; when it differs, an absent field value becomes
    // null.
    dependentsProvider.updateDependent(
        RequestIdGenerator.getLanguageCode(),
        session2.pan, session2.tpaId, session2.employerId, session2.employeeId, dependent.copy(
            addressLine1 = draft.addressLine1.getValueOrDefault("").trim(),
            addressLine2 = draft.addressLine2.getValueOrDefault("").trim(),
            city = draft.city.getValueOrDefault("").trim(),
            country = "US",
            phone = draft.phone.getValueOrDefault("").trim().filter { it.isDigit() },
            shippingAddressCity = if (draft.shippingAddressDifferent) draft.shippingCity.getValue()?.trim() else "",
            shippingAddressCountry = if (!draft.shippingAddressDifferent) "" else country?.takeIf(String::isNotBlank) ?: "US",
            shippingAddressLine1 = if (draft.shippingAddressDifferent) draft.shippingAddressLine1.getValue()?.trim() else "",
            shippingAddressLine2 = if (draft.shippingAddressDifferent) draft.shippingAddressLine2.getValue()?.trim() else "",
            shippingAddressState = if (draft.shippingAddressDifferent) draft.shippingState else "",
            shippingAddressZip = if (draft.shippingAddressDifferent) {
                // The value is trimmed before digits are kept, so "12345-6789" becomes
                // "123456789".
                draft.shippingZip.getValue()?.trim()?.filter { it.isDigit() }
            } else {
                ""
            },
            state = draft.state,
            zip = draft.zip.getValueOrDefault("").filter { it.isDigit() }.trim()
        )
    )
}
