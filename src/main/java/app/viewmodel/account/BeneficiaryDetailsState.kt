/*
 * Screen state of the beneficiary list and editor: which account is shown, whether the list is
 * expanded, editable, saving, deleting or empty, which editor rows are enabled, and which field
 * errors show. Writers call notifyPropertyChanged for the flag they change.
 */
package app.viewmodel.account

import androidx.databinding.BaseObservable

class BeneficiaryDetailsState : BaseObservable() {
    var accountName: String? = null
    var accountNumber: String? = null
    var expanded = false
    var isEditable = false
    var saving = false
    var deleting = false
    var empty = false
    var primaryEnabled = false
    var hasPrimary = false
    var hasContingent = false
    /** Whether the dependents area shows; it needs an account number. */
    var dependentsVisible = false

    var isAdding = false
    var isPrimary = false
    var isSubmitting = false
    var isRelationshipEnabled = true
    var isFirstNameEnabled = true
    var isBirthDateEnabled = true
    var isSsnEnabled = true
    var isAddressEnabled = true
    var isZipEnabled = true

    @JvmField
    var submitMode = false
    @JvmField
    var hideDependentSelection = false
    @JvmField
    var showFirstNameError = false
    @JvmField
    var showSsnError = false
    @JvmField
    var showZipError = false
    @JvmField
    var showBirthDateError = false
    @JvmField
    var showCityError = false
    var isLastNameErrorShown = false
    var isAddressErrorShown = false
}
