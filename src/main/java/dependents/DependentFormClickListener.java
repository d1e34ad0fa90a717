/*
 * Handles taps on the add-dependent form, chosen by the index fixed at construction: 0 opens a
 * gender picker, 1 a home-state picker, and any other value validates the whole form. The pickers
 * run only after ensureNetworkAvailable passes. They build (code, label) pairs, preselect the one
 * matching the form view model's current value, and observe the choice dialog's result for the
 * fragment's view lifecycle. Validation walks the view model's formState field by field in a fixed
 * order and records at most one DependentError per field. It then publishes the list through
 * activeErrors and the errors event.
 */
package dependents;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.account.RelationshipLabels;
import app.coroutines.CardRequestType;
import app.profile.DependentEditorViewModel;
import app.profile.DependentError;
import app.util.UiHelpers;
import app.util2.ValidatedField;
import app.util2.SingleLiveEvent;
import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.igoe.fismobile.R;

import dialogs.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DependentFormClickListener implements View.OnClickListener {
    /**
     * Values 0 and 1 open a dialog; every other value runs validation.
     */
    public final int index;
    public final AddDependentFragment sub;

    public DependentFormClickListener(AddDependentFragment fragment, int value) {
        this.index = value;
        this.sub = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {

                int companion = AddDependentFragment.INITIAL_INDEX;
                AddDependentFragment fragment = sub;
                DependentEditorViewModel viewModel = null;

                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // When the network check fails, the tap does nothing further.
                if (ViewExtensionsKt.ensureNetworkAvailable(context)) {

                    GenderEnum[] values = GenderEnum.values();
                    ArrayList buffer = new ArrayList(values.length);

                    // One pair per GenderEnum constant, keyed by the gender code as a string and
                    // labelled from string resources.
                    for (GenderEnum genderEnum : values) {
                        String key = String.valueOf(genderEnum.getGenderCode());
                        String str = fragment.getString(RelationshipLabels.getGenderLabelRes(genderEnum));
                        buffer.add(new Pair(key, str));
                    }

                    String title = "add_dependents_gender";
                    String localizedTitle = UiHelpers.getLanguageStringValue(title);

                    Pair chosen = null;
                    Iterator it = buffer.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        Pair argument = (Pair) next;

                        viewModel = fragment.getFormViewModel();
                        // formState.gender is dereferenced directly, so a gender must already be
                        // set before the picker opens; the string comparison mirrors the keys
                        // built above.
                        if (Intrinsics.areEqual(argument.getFirst(),
                                String.valueOf(viewModel.formState.gender.getGenderCode()))) {
                            chosen = argument;
                            break;
                        }
                    }

                    Checks.showChoiceDialog(fragment, localizedTitle, buffer, chosen)
                            .getResult()
                            .observe(fragment.getViewLifecycleOwner(), new ProfileFieldObserver(fragment, 1));
                }
                return;
            }
            case 1: {

                int companion = AddDependentFragment.INITIAL_INDEX;
                AddDependentFragment fragment = sub;
                DependentEditorViewModel viewModel = null;

                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(context)) {

                    String[] stateArray = fragment.getResources().getStringArray(R.array.states);
                    Intrinsics.checkNotNullExpressionValue(stateArray, "resources.getStringArray(R.array.states)");
                    ArrayList result = new ArrayList(stateArray.length);

                    // each entry is "code|name"
                    for (String entry : stateArray) {
                        Intrinsics.checkNotNullExpressionValue(entry, "it");
                        // Entries must contain "|": with only one part, parts.get(1) throws.
                        List parts = StringsKt.split(entry, new String[]{"|"}, false, 0);
                        String code = (String) parts.get(0);
                        String name = (String) parts.get(1);
                        result.add(new Pair(code, name));
                    }

                    ArrayList filtered = new ArrayList();
                    for (Object element : result) {
                        // Empty codes, for example from "|Name", are dropped so they cannot be
                        // picked.
                        if (((CharSequence) ((Pair) element).getFirst()).length() > 0) {
                            filtered.add(element);
                        }
                    }

                    String title = "add_dependents_state";
                    String localizedTitle = UiHelpers.getLanguageStringValue(title);

                    Pair chosen = null;
                    Iterator it = filtered.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        Pair argument = (Pair) next;

                        viewModel = fragment.getFormViewModel();
                        // Preselection reads the home state; the sibling listener's state picker
                        // reads shippingState instead.
                        String hint = viewModel.formState.state;
                        if (Intrinsics.areEqual(argument.getFirst(), hint)) {
                            chosen = argument;
                            break;
                        }
                    }

                    Checks.showChoiceDialog(fragment, localizedTitle, filtered, chosen)
                            .getResult()
                            .observe(fragment.getViewLifecycleOwner(), new ErrorScrollObserver(fragment, 1));
                }
                return;
            }
            default: {

                int companion = AddDependentFragment.INITIAL_INDEX;
                AddDependentFragment fragment = sub;

                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(context)) {

                    DependentEditorViewModel vm = fragment.getFormViewModel();
                    CardRequestType cardrequesttype = CardRequestType.RequireDependentDOBSSN;
                    // Read once up front; it decides below whether a missing birth date counts as
                    // an error.
                    boolean requireDobSsn = vm.participant.isEnabled(cardrequesttype);

                    // Errors are appended in the order the fields are checked, so the published
                    // list keeps that order.
                    ArrayList errors = new ArrayList();
                    DependentEditorViewModel.DependentFormState formState = vm.formState;

                    ValidatedField<String> phone = formState.phone;
                    // Each field is marked dirty before isValid and its rules are read, so its
                    // error shows.
                    phone.markDirty();

                    // the phone number is optional, so only a filled-in one is checked
                    String phoneStr = (String) phone.getValue();
                    boolean isBlank = phoneStr == null || StringsKt.isBlank(phoneStr);
                    // A blank phone adds nothing, even though it was marked dirty above.
                    if ((isBlank ? 1 : 0) == 0) {
                        boolean valid = phone.isValid();
                        if (!valid) {
                            errors.add(DependentError.INVALID_PHONE);
                        }
                    }

                    ValidatedField<String> firstNameField = formState.firstName;
                    firstNameField.markDirty();
                    // isValid decides whether anything is wrong; the tagged rules are probed
                    // afterwards only to pick which error to report.
                    boolean firstNameValid = firstNameField.isValid();
                    if (!firstNameValid) {
                        // NOT_BLANK is tested first, so an empty name reports FIRST_NAME_EMPTY
                        // rather than a symbol error.
                        boolean notBlankPassed = firstNameField.validate("NOT_BLANK").get();
                        if (!notBlankPassed) {
                            errors.add(DependentError.FIRST_NAME_EMPTY);
                        } else {
                            // If the name fails isValid but passes both tagged rules, no error is
                            // added for it.
                            boolean allowedSymbolsPassed = firstNameField.validate("ALLOWED_SYMBOLS_TAG").get();
                            if (!allowedSymbolsPassed) {
                                errors.add(DependentError.FIRST_NAME_INVALID_DIGITS);
                            }
                        }
                    }

                    ValidatedField<String> initialField = formState.initial;
                    initialField.markDirty();
                    boolean initialValid = initialField.isValid();
                    if (!initialValid) {
                        // Only ALLOWED_SYMBOLS_TAG is probed, so the initial never produces an
                        // empty-field error.
                        boolean allowedSymbolsPassed = initialField.validate("ALLOWED_SYMBOLS_TAG").get();
                        if (!allowedSymbolsPassed) {
                            errors.add(DependentError.INITIAL_INVALID_DIGITS);
                        }
                    }

                    ValidatedField<String> lastNameField = formState.lastName;
                    lastNameField.markDirty();
                    boolean lastNameValid = lastNameField.isValid();
                    if (!lastNameValid) {
                        // Same NOT_BLANK-then-symbols order as the first name, with the last-name
                        // errors.
                        boolean notBlankPassed = lastNameField.validate("NOT_BLANK").get();
                        if (!notBlankPassed) {
                            errors.add(DependentError.LAST_NAME_EMPTY);
                        } else {
                            boolean allowedSymbolsPassed = lastNameField.validate("ALLOWED_SYMBOLS_TAG").get();
                            if (!allowedSymbolsPassed) {
                                errors.add(DependentError.LAST_NAME_INVALID_DIGITS);
                            }
                        }
                    }

                    Object relationship = formState.relationship;
                    // Relationship is a plain value, not an ValidatedField; null counts as empty.
                    if (relationship == null) {
                        errors.add(DependentError.RELATIONSHIP_EMPTY);
                    }

                    // The SSN is checked on every pass, whatever requireDobSsn says; that flag
                    // only gates the birth date.
                    ValidatedField<String> ssnField = formState.ssn;
                    ssnField.markDirty();
                    boolean ssnValid = ssnField.isValid();
                    if (!ssnValid) {
                        boolean notBlankPassed = ssnField.validate("NOT_BLANK").get();
                        if (!notBlankPassed) {
                            errors.add(DependentError.SSN_EMPTY);
                        } else {
                            // A non-blank SSN that fails the SSN rule reports SSN_INVALID.
                            boolean ssnValid2 = ssnField.validate("SSN").get();
                            if (!ssnValid2) {
                                errors.add(DependentError.SSN_INVALID);
                            }
                        }
                    }

                    // The birth date is required only when the participant has
                    // RequireDependentDOBSSN enabled; null counts as missing.
                    if (requireDobSsn) {
                        Object birthDate = formState.birthDate;
                        if (birthDate == null) {
                            errors.add(DependentError.BIRTH_DATE_EMPTY);
                        }
                    }

                    ValidatedField<String> address1 = formState.address;
                    address1.markDirty();
                    ValidatedField<String> address2 = formState.addressTwo;
                    address2.markDirty();
                    boolean addr1Valid = address1.isValid();
                    // A failure on either address line triggers the checks, but only the first
                    // line is tested for blankness. Symbol failures on either line map to
                    // ADDRESS_INVALID_DIGITS, so at most one address error is added.
                    if (!addr1Valid || !address2.isValid()) {
                        boolean notBlankPassed = address1.validate("NOT_BLANK").get();
                        if (!notBlankPassed) {
                            errors.add(DependentError.ADDRESS_EMPTY);
                        } else {
                            boolean symbols1 = address1.validate("ALLOWED_SYMBOLS_TAG").get();
                            if (!symbols1) {
                                errors.add(DependentError.ADDRESS_INVALID_DIGITS);
                            } else {
                                boolean symbols2 = address2.validate("ALLOWED_SYMBOLS_TAG").get();
                                if (!symbols2) {
                                    errors.add(DependentError.ADDRESS_INVALID_DIGITS);
                                }
                            }
                        }
                    }

                    ValidatedField<String> cityField = formState.city;
                    cityField.markDirty();
                    boolean cityValid = cityField.isValid();
                    if (!cityValid) {
                        boolean notBlankPassed = cityField.validate("NOT_BLANK").get();
                        if (!notBlankPassed) {
                            errors.add(DependentError.CITY_EMPTY);
                        } else {
                            boolean allowedSymbolsPassed = cityField.validate("ALLOWED_SYMBOLS_TAG").get();
                            if (!allowedSymbolsPassed) {
                                errors.add(DependentError.CITY_INVALID_DIGITS);
                            }
                        }
                    }

                    // state is a plain string set by the state picker: an empty string means none
                    // was chosen, and it must not be null here.
                    if (formState.state.length() == 0) {
                        errors.add(DependentError.STATE_EMPTY);
                    }

                    ValidatedField<String> zipField = formState.zip;
                    zipField.markDirty();
                    // After NOT_BLANK the zip is probed with the ZIP rule instead of the symbols
                    // rule.
                    if (!zipField.isValid()) {
                        if (!zipField.validate("NOT_BLANK").get()) {
                            errors.add(DependentError.ZIP_EMPTY);
                        } else if (!zipField.validate("ZIP").get()) {
                            errors.add(DependentError.ZIP_INVALID);
                        }
                    }

                    boolean shippingRequired = formState.shippingRequired;
                    // The shipping fields are marked dirty and checked only when shippingRequired
                    // is set, so their errors never appear otherwise.
                    if (shippingRequired) {
                        ValidatedField<String> shippingAddress1 = formState.shippingAddress;
                        shippingAddress1.markDirty();
                        ValidatedField<String> shippingAddress2 = formState.shippingAddressTwo;
                        shippingAddress2.markDirty();
                        if (!shippingAddress1.isValid() || !shippingAddress2.isValid()) {
                            if (!shippingAddress1.validate("NOT_BLANK").get()) {
                                errors.add(DependentError.SHIPPING_ADDRESS_EMPTY);
                            } else if (!shippingAddress1.validate("ALLOWED_SYMBOLS_TAG").get()) {
                                errors.add(DependentError.SHIPPING_ADDRESS_INVALID_DIGITS);
                            } else if (!shippingAddress2.validate("ALLOWED_SYMBOLS_TAG").get()) {
                                errors.add(DependentError.SHIPPING_ADDRESS_INVALID_DIGITS);
                            }
                        }

                        ValidatedField<String> shippingCityField = formState.shippingCity;
                        shippingCityField.markDirty();
                        if (!shippingCityField.isValid()) {
                            if (!shippingCityField.validate("NOT_BLANK").get()) {
                                errors.add(DependentError.SHIPPING_CITY_EMPTY);
                            } else if (!shippingCityField.validate("ALLOWED_SYMBOLS_TAG").get()) {
                                errors.add(DependentError.SHIPPING_CITY_INVALID_DIGITS);
                            }
                        }

                        // Same emptiness test as the home state, applied to shippingState.
                        if (formState.shippingState.length() == 0) {
                            errors.add(DependentError.SHIPPING_STATE_EMPTY);
                        }

                        ValidatedField<String> shippingZipField = formState.shippingZip;
                        shippingZipField.markDirty();
                        if (!shippingZipField.isValid()) {
                            if (!shippingZipField.validate("NOT_BLANK").get()) {
                                errors.add(DependentError.SHIPPING_ZIP_EMPTY);
                            } else if (!shippingZipField.validate("ZIP").get()) {
                                errors.add(DependentError.SHIPPING_ZIP_INVALID);
                            }
                        }
                    }

                    ObservableArrayList activeErrors = vm.activeErrors;
                    // Cleared before refilling, so errors from an earlier tap do not remain once
                    // those fields pass.
                    activeErrors.clear();
                    boolean empty = errors.isEmpty();
                    SingleLiveEvent errorEvent = vm.errors;
                    // The event fires on every validation pass, and an empty list means nothing
                    // failed. For example, a blank first name plus a city that fails only the
                    // symbols rule publishes [FIRST_NAME_EMPTY, CITY_INVALID_DIGITS].
                    if (empty) {
                        errorEvent.setValue(CollectionsKt.emptyList());
                    } else {
                        activeErrors.addAll(errors);
                        errorEvent.setValue(errors);
                    }
                }
                return;
            }
        }
    }
}
