/*
 * Backs the form for adding a dependent. DependentFormState holds the field values and their
 * validators, while the view model turns that state into a save-enabled flag and lists of
 * DependentError. A property-changed callback registered in the constructor refreshes SaveState
 * and drops stale errors as the relationship, birth date, state and shipping state get values.
 * addDependent, also reached through submitDependents, flags every text field dirty and rebuilds
 * the whole error list. The copy methods fill fields from profile, which must be set first or they
 * do nothing.
 */
package app.profile;

import android.app.Application;

import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.igoe.fismobile.R;

import androidx.databinding.BaseObservable;

import kotlin.text.Regex;

import kotlin.Unit;

import app.coroutines.CardRequestType;

import app.repository.AuthRepository;
import app.repository.DependentRepository;
import app.repository.EmployeeRepository;

import app.viewmodel.user.KoinApplicationViewModel;
import app.viewmodel.user.UserAwareLoadableRequest;

import kotlin.jvm.functions.Function0;

import app.login.FeatureChecker;

import runtime.Checks;

import app.util2.AllowedSymbolsValidator;
import app.util2.FieldValidators;
import app.util2.InputValidator;
import app.util2.ValidatedField;
import app.util2.ObservableHolder;
import app.util2.AlwaysValidCheck;
import app.util2.SingleLiveEvent;
import app.util2.PatternFieldValidator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class DependentEditorViewModel extends KoinApplicationViewModel {
    public final DependentRepository dependentsProvider;
    public final EmployeeRepository employeeService;
    public final AuthRepository cardsProvider;
    public final FeatureChecker participant;
    /**
     * SaveState starts with saving enabled and is rewritten only by updateSaveEnabled.
     */
    public final ObservableHolder<SaveState> saveState;
    /**
     * Receives the complete list built by each addDependent call, including an empty list when
     * nothing failed.
     */
    public final SingleLiveEvent<List<DependentError>> errors;
    public final UserAwareLoadableRequest<String> title;
    /**
     * Live errors shown by the form. addDependent replaces its contents; the property callback
     * removes entries as fields are filled and adds BIRTH_DATE_EMPTY when the birth date is
     * cleared.
     */
    public final androidx.databinding.ObservableArrayList<DependentError> activeErrors;
    /**
     * Null until set from outside this class; all three copy methods return without effect while
     * it is null.
     */
    public ProfileUser profile;
    public final DependentFormState formState;
    public Function0<Unit> onComplete;

    public DependentEditorViewModel(Application app, DependentRepository dependentsProvider, EmployeeRepository employeeService,
            AuthRepository cardsProvider, FeatureChecker participant) {
        super(app);
        Checks.checkNotNullParameter(app, "app");
        Checks.checkNotNullParameter(dependentsProvider, "dependentsProvider");
        Checks.checkNotNullParameter(employeeService, "employeeService");
        Checks.checkNotNullParameter(cardsProvider, "cardsProvider");
        Checks.checkNotNullParameter(participant, "participant");
        this.dependentsProvider = dependentsProvider;
        this.employeeService = employeeService;
        this.cardsProvider = cardsProvider;
        this.participant = participant;
        this.saveState = new ObservableHolder<>(new SaveState());
        this.errors = new SingleLiveEvent<>();
        this.title = new UserAwareLoadableRequest<>(getService());
        this.activeErrors = new androidx.databinding.ObservableArrayList<>();
        // The feature checker is consulted once here, fixing whether SSN and birth date are
        // required for the life of this form.
        this.formState = new DependentFormState(participant);
        this.formState.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // Only changes raised by DependentFormState are handled; any other sender is
                // ignored.
                if (!(sender instanceof DependentFormState)) {
                    return;
                }
                DependentEditorViewModel viewModel = DependentEditorViewModel.this;
                androidx.databinding.ObservableArrayList<DependentError> activeErrors = viewModel.activeErrors;
                // Id 13: once relationship is non-null, the save flag is refreshed and
                // RELATIONSHIP_EMPTY is dropped. A null relationship changes nothing, not even the
                // save flag.
                if (propertyId == 13) {
                    if (viewModel.formState.relationship != null) {
                        viewModel.updateSaveEnabled();
                        // remove(Object) drops one occurrence per call, so the loop runs until no
                        // copy is left.
                        while (activeErrors.contains(DependentError.RELATIONSHIP_EMPTY)) {
                            activeErrors.remove(DependentError.RELATIONSHIP_EMPTY);
                        }
                    }
                } else if (propertyId == 22) {
                    // Id 22 is what setDob raises. A date clears BIRTH_DATE_EMPTY. No date adds
                    // the error once, whether or not the form requires a birth date. In that case
                    // the save flag is not refreshed.
                    if (viewModel.formState.birthDate != null) {
                        viewModel.updateSaveEnabled();
                        while (activeErrors.contains(DependentError.BIRTH_DATE_EMPTY)) {
                            activeErrors.remove(DependentError.BIRTH_DATE_EMPTY);
                        }
                        return;
                    }
                    if (!activeErrors.contains(DependentError.BIRTH_DATE_EMPTY)) {
                        activeErrors.add(DependentError.BIRTH_DATE_EMPTY);
                    }
                } else if (propertyId == 84) {
                    // Id 84, raised by copyProfileAddress: an empty state leaves both the error
                    // and the save flag as they were.
                    if (viewModel.formState.state.length() > 0) {
                        viewModel.updateSaveEnabled();
                        while (activeErrors.contains(DependentError.STATE_EMPTY)) {
                            activeErrors.remove(DependentError.STATE_EMPTY);
                        }
                    }
                } else if (propertyId == 76) {
                    // Id 76 only refreshes the save flag and never touches the error list.
                    viewModel.updateSaveEnabled();
                } else if (propertyId == 77) {
                    // Id 77, raised by copyAddressMailing, follows the same rule as the state
                    // branch for the shipping state.
                    if (viewModel.formState.shippingState.length() > 0) {
                        viewModel.updateSaveEnabled();
                        while (activeErrors.contains(DependentError.SHIPPING_STATE_EMPTY)) {
                            activeErrors.remove(DependentError.SHIPPING_STATE_EMPTY);
                        }
                    }
                }
            }
        });
    }

    // Trims surrounding whitespace and drops every character that is not a letter or digit.
    public static String cleanValue(String str) {
        if (str == null) {
            return "";
        }
        // Two-pointer trim: i walks forward past leading characters, and once a non-blank one is
        // found, length walks back over trailing ones. For all-blank input such as " \n ", i
        // passes the end, the substring is empty and "" is returned.
        int length = str.length() - 1;
        boolean startFound = false;
        int i = 0;
        while (i <= length) {
            // A character counts as blank when its code is at most 32, so control characters are
            // trimmed along with spaces.
            boolean isWhitespace = Checks.compare((int) str.charAt(!startFound ? i : length), 32) <= 0;
            if (startFound) {
                if (!isWhitespace) {
                    break;
                }
                length--;
            } else if (isWhitespace) {
                i++;
            } else {
                startFound = true;
            }
        }
        String string = str.subSequence(i, length + 1).toString();
        // Only ASCII letters and digits survive. For example, " a-1 b\t" trims to "a-1 b" and
        // becomes "a1b", and accented letters are removed too.
        return string == null ? "" : Pattern.compile("[^A-Za-z0-9]").matcher(string).replaceAll("");
    }

    public final DependentFormState getFormState() {
        return this.formState;
    }

    public final ObservableHolder<SaveState> getSaveState() {
        return this.saveState;
    }

    public final androidx.databinding.ObservableArrayList<DependentError> getActiveErrors() {
        return this.activeErrors;
    }

    public final void updateSaveEnabled() {
        // With no SaveState present, nothing is updated.
        SaveState state = this.saveState.getValue();
        if (state != null) {
            DependentFormState form = this.formState;
            boolean enabled = false;
            // The text fields' validity is ignored here; only hasRequiredFields and, when shipping
            // is required, a non-empty shipping state count. Example: state "CA", a relationship
            // set, shipping required and shipping state "" gives false.
            if (form.shippingRequired) {
                if (form.hasRequiredFields()) {
                    String shippingState = form.shippingState;
                    if (shippingState != null && shippingState.length() != 0) {
                        enabled = true;
                    }
                }
            } else {
                enabled = form.hasRequiredFields();
            }
            state.saveEnabled = enabled;
            // Raising id 60 on the SaveState makes bound views read isSaveEnabled again.
            state.notifyPropertyChanged(60);
        }
    }

    public final void submitDependents(List<com.zenrador.fismobile.repository.model.profile.Dependent> current, boolean spouse) {
        // The dependent being edited is saved as the spouse when the editor says so; the
        // dependents already on file are not changed.
        if (spouse) {
            // relationship is assigned without a property notification, so the form callback does
            // not run for this change. addDependent then recomputes the errors.
            formState.relationship = EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE;
        }
        addDependent();
    }

    /**
     * Checks the whole form with the same rules as the error getters. The errors found, in form
     * order, replace activeErrors and are posted on errors; an empty list means the form is complete.
     */
    public final void addDependent() {
        DependentFormState form = this.formState;
        List<DependentError> found = new ArrayList<>();
        for (ValidatedField<String> field : new ValidatedField[]{form.firstName, form.initial, form.lastName, form.ssn, form.phone,
                form.address, form.addressTwo, form.city, form.zip, form.shippingAddress, form.shippingAddressTwo, form.shippingCity, form.shippingZip}) {
            // All thirteen text fields are flagged dirty, including the shipping ones when
            // shipping is not required. relationship, birthDate, state and shippingState have no
            // such flag.
            field.dirty.set(true);
        }
        int error = form.getFirstNameError();
        // Each getter returns R.string.empty when the field passes, and otherwise a message id.
        // The required-message id maps to the EMPTY error; any other id maps to the INVALID one.
        if (error != R.string.empty) {
            found.add(error == R.string.dependent_editor_error_fn_required ? DependentError.FIRST_NAME_EMPTY : DependentError.FIRST_NAME_INVALID_DIGITS);
        }
        String initial = form.initial.value.get();
        // The middle initial is optional: it is checked only when it has text.
        if (initial != null && initial.length() > 0 && form.getInitialError() != R.string.empty) {
            found.add(DependentError.INITIAL_INVALID_DIGITS);
        }
        error = form.getLastNameError();
        if (error != R.string.empty) {
            found.add(error == R.string.dependent_editor_error_ln_required ? DependentError.LAST_NAME_EMPTY : DependentError.LAST_NAME_INVALID_DIGITS);
        }
        if (form.relationship == null) {
            found.add(DependentError.RELATIONSHIP_EMPTY);
        }
        // SSN and birth date are checked only when the feature requires them. Any SSN failure
        // other than "required", such as the length message, becomes SSN_INVALID.
        if (form.requiresDobSsn) {
            error = form.getSsnError();
            if (error != R.string.empty) {
                found.add(error == R.string.dependent_editor_error_ssn_required ? DependentError.SSN_EMPTY : DependentError.SSN_INVALID);
            }
            if (form.birthDate == null) {
                found.add(DependentError.BIRTH_DATE_EMPTY);
            }
        }
        String phone = form.phone.value.get();
        // The phone number is optional, like the initial: an empty number adds no error.
        if (phone != null && phone.length() > 0 && form.getPhoneError() != R.string.empty) {
            found.add(DependentError.INVALID_PHONE);
        }
        error = form.getAddressError();
        if (error != R.string.empty) {
            // getAddressError also checks the second address line, so a disallowed symbol in line
            // two alone yields ADDRESS_INVALID_DIGITS.
            found.add(error == R.string.dependent_editor_error_address_required ? DependentError.ADDRESS_EMPTY : DependentError.ADDRESS_INVALID_DIGITS);
        }
        error = form.getCityError();
        if (error != R.string.empty) {
            found.add(error == R.string.dependent_editor_error_city_required ? DependentError.CITY_EMPTY : DependentError.CITY_INVALID_DIGITS);
        }
        // The state comes from a picker and is only checked for being empty.
        if (form.state == null || form.state.length() == 0) {
            found.add(DependentError.STATE_EMPTY);
        }
        error = form.getZipError();
        if (error != R.string.empty) {
            // The ZIP length message, like any other non-empty message, maps to ZIP_INVALID.
            found.add(error == R.string.dependent_editor_error_zip_empty ? DependentError.ZIP_EMPTY : DependentError.ZIP_INVALID);
        }
        // Shipping fields add errors only when shipping is required.
        if (form.shippingRequired) {
            error = form.getShippingAddressError();
            if (error != R.string.empty) {
                found.add(error == R.string.dependent_editor_error_shipping_address_required ? DependentError.SHIPPING_ADDRESS_EMPTY : DependentError.SHIPPING_ADDRESS_INVALID_DIGITS);
            }
            error = form.getShippingCityError();
            if (error != R.string.empty) {
                found.add(error == R.string.dependent_editor_error_shipping_city_required ? DependentError.SHIPPING_CITY_EMPTY : DependentError.SHIPPING_CITY_INVALID_DIGITS);
            }
            if (form.shippingState == null || form.shippingState.length() == 0) {
                found.add(DependentError.SHIPPING_STATE_EMPTY);
            }
            error = form.getShippingZipError();
            if (error != R.string.empty) {
                found.add(error == R.string.dependent_editor_error_shipping_zip_empty ? DependentError.SHIPPING_ZIP_EMPTY : DependentError.SHIPPING_ZIP_INVALID);
            }
        }
        // The old list is replaced rather than merged, so errors fixed since the last check
        // disappear.
        this.activeErrors.clear();
        this.activeErrors.addAll(found);
        this.errors.setValue(found);
    }

    /**
     * The birth date as the date pickers write it: month/day/year without zero padding, such as
     * "1/5/2010". Null while no date is set; text that does not parse clears the date.
     */
    public final String getDob() {
        Date birthDate = this.formState.birthDate;
        // Locale.US keeps the output in ASCII digits, matching the pattern setDob parses.
        return birthDate == null ? null : new SimpleDateFormat("M/d/yyyy", Locale.US).format(birthDate);
    }

    public final void setDob(String dob) {
        Date birthDate;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range parts roll over: "13/1/2010"
            // parses as January 1, 2011. Trailing text after a valid date is ignored.
            birthDate = dob == null ? null : new SimpleDateFormat("M/d/yyyy", Locale.US).parse(dob);
        } catch (ParseException e) {
            birthDate = null;
        }
        this.formState.birthDate = birthDate;
        // Raising id 22 runs the form callback, which updates the save flag and BIRTH_DATE_EMPTY.
        this.formState.notifyPropertyChanged(22);
    }

    /** Copies the employee's SSN into the dependent's ID field; nothing happens before the profile loads. */
    public final void copyProfileId() {
        ProfileUser user = this.profile;
        if (user != null) {
            // A profile without an SSN sets the field to "" rather than leaving the old value in
            // place.
            this.formState.ssn.value.set(user.getSsn() == null ? "" : user.getSsn());
        }
    }

    /** Copies the employee's home address into the dependent's address fields. */
    public final void copyProfileAddress() {
        ProfileUser user = this.profile;
        if (user != null) {
            DependentFormState form = this.formState;
            form.address.value.set(user.getAddressLine1() == null ? "" : user.getAddressLine1());
            form.addressTwo.value.set(user.getAddressLine2() == null ? "" : user.getAddressLine2());
            form.city.value.set(user.getCity() == null ? "" : user.getCity());
            form.zip.value.set(user.getZip() == null ? "" : user.getZip());
            // state is a plain field with no observable value, so id 84 is raised explicitly to
            // let the callback refresh the save flag and clear STATE_EMPTY.
            form.state = user.getState() == null ? "" : user.getState();
            form.notifyPropertyChanged(84);
        }
    }

    /** Copies the employee's mailing (shipping) address into the dependent's shipping fields. */
    public final void copyAddressMailing() {
        ProfileUser user = this.profile;
        if (user != null) {
            DependentFormState form = this.formState;
            form.shippingAddress.value.set(user.getShippingAddressLine1() == null ? "" : user.getShippingAddressLine1());
            form.shippingAddressTwo.value.set(user.getShippingAddressLine2() == null ? "" : user.getShippingAddressLine2());
            form.shippingCity.value.set(user.getShippingAddressCity() == null ? "" : user.getShippingAddressCity());
            form.shippingZip.value.set(user.getShippingAddressZip() == null ? "" : user.getShippingAddressZip());
            // The same pattern for the shipping state, raised as id 77. A null shipping state
            // becomes "", which keeps the shipping-state error in place.
            form.shippingState = user.getShippingAddressState() == null ? "" : user.getShippingAddressState();
            form.notifyPropertyChanged(77);
        }
    }

    public static final class SaveState extends BaseObservable {
        /**
         * Saving starts enabled and stays so until the first updateSaveEnabled call.
         */
        public boolean saveEnabled = true;

        public final boolean isSaveEnabled() {
            return this.saveEnabled;
        }
    }

    /**
     * Holds the dependent's form values. Text inputs are ValidatedField objects whose validators
     * are chosen by tag in the error getters. relationship, birthDate, state and shippingState are
     * plain fields whose changes are announced with notifyPropertyChanged.
     */
    public static final class DependentFormState extends BaseObservable {
        public GenderEnum gender = GenderEnum.UNSPECIFIED;
        /**
         * Null until a relationship is chosen; both hasRequiredFields and addDependent treat null
         * as missing.
         */
        public EmployeeRelationEnum relationship;
        public boolean shippingRequired;
        public String shippingState;
        public String state;
        public Date birthDate;
        public final ValidatedField<String> firstName;
        public final boolean requiresDobSsn;
        public final ValidatedField<String> initial;
        public final ValidatedField<String> lastName;
        public final ValidatedField<String> ssn;
        public final ValidatedField<String> phone;
        public final ValidatedField<String> address;
        public final ValidatedField<String> city;
        public final ValidatedField<String> addressTwo;
        public final ValidatedField<String> zip;
        public final ValidatedField<String> shippingAddress;
        public final ValidatedField<String> shippingAddressTwo;
        public final ValidatedField<String> shippingCity;
        public final ValidatedField<String> shippingZip;
        public boolean verified;
        public boolean fullTimeStudent;

        public DependentFormState(FeatureChecker featureChecker) {
            Checks.checkNotNullParameter(featureChecker, "participant");
            this.requiresDobSsn = featureChecker.isEnabled(CardRequestType.RequireDependentDOBSSN);
            this.firstName = FieldValidators.notBlankAndSymbols();
            this.initial = FieldValidators.allowedSymbolsOnly();
            this.lastName = FieldValidators.notBlankAndSymbols();
            ArrayList arrayList = new ArrayList();
            // The SSN field's "SSN" check pairs an input mask with a nine-digit pattern. Only when
            // DOB and SSN are required does it also get the allowed-symbols check.
            arrayList.add(new PatternFieldValidator("SSN", com.google.gson.internal.a_2.A("[000] [00] [0000]"), new Regex("\\d{9}"), AlwaysValidCheck.INSTANCE));
            if (this.requiresDobSsn) {
                arrayList.add(new InputValidator("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsValidator(FieldValidators.allowedSymbolsRegex)));
            }
            this.ssn = new ValidatedField<>(arrayList, null);
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(FieldValidators.phoneValidator());
            this.phone = new ValidatedField<>(arrayList2, null);
            this.address = FieldValidators.notBlankAndSymbols();
            this.addressTwo = FieldValidators.allowedSymbolsOnly();
            this.city = FieldValidators.notBlankAndSymbols();
            this.state = "";
            ArrayList arrayList3 = new ArrayList();
            // ZIP values must pass both the allowed-symbols check and the ZIP check; the shipping
            // ZIP below is built the same way.
            arrayList3.add(new InputValidator("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsValidator(FieldValidators.allowedSymbolsRegex)));
            arrayList3.add(FieldValidators.zipValidator());
            this.zip = new ValidatedField<>(arrayList3, null);
            this.shippingAddress = FieldValidators.notBlankAndSymbols();
            this.shippingAddressTwo = FieldValidators.allowedSymbolsOnly();
            this.shippingCity = FieldValidators.notBlankAndSymbols();
            this.shippingState = "";
            ArrayList arrayList4 = new ArrayList();
            arrayList4.add(new InputValidator("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsValidator(FieldValidators.allowedSymbolsRegex)));
            arrayList4.add(FieldValidators.zipValidator());
            this.shippingZip = new ValidatedField<>(arrayList4, null);
        }

        public final boolean isValid() {
            // The DOB/SSN mode adds only the SSN field. Neither mode looks at the initial, phone,
            // address line two, shipping fields or state.
            return this.requiresDobSsn ? this.firstName.isValid() && this.lastName.isValid() && this.ssn.isValid() && this.city.isValid() && this.zip.isValid() && this.address.isValid() : this.firstName.isValid() && this.lastName.isValid() && this.city.isValid() && this.zip.isValid() && this.address.isValid();
        }

        public final boolean isVerified() {
            return this.verified;
        }

        public final GenderEnum getGender() {
            return this.gender;
        }

        public final EmployeeRelationEnum getRelationship() {
            return this.relationship;
        }

        /**
         * Requires a non-empty state and a relationship, plus a birth date when DOB and SSN are
         * required. Text fields are not consulted.
         */
        public final boolean hasRequiredFields() {
            if (this.requiresDobSsn) {
                CharSequence charSequence = this.state;
                if (charSequence == null || charSequence.length() == 0 || this.relationship == null || this.birthDate == null) {
                    return false;
                }
            } else {
                CharSequence charSequence2 = this.state;
                if (charSequence2 == null || charSequence2.length() == 0 || this.relationship == null) {
                    return false;
                }
            }
            return true;
        }

        public final boolean isShippingRequired() {
            return this.shippingRequired;
        }

        public final String getState() {
            return this.state;
        }

        public final String getShippingState() {
            return this.shippingState;
        }

        public final ValidatedField<String> getFirstNameField() {
            return this.firstName;
        }

        public final int getFirstNameError() {
            // NOT_BLANK is tested first, so a blank name reports "required" and never the
            // invalid-symbols message.
            return !this.firstName.validate("NOT_BLANK").get() ? R.string.dependent_editor_error_fn_required : !this.firstName.validate("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_fn_invalid_digits : R.string.empty;
        }

        public final ValidatedField<String> getInitialField() {
            return this.initial;
        }

        public final int getInitialError() {
            return !this.initial.validate("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_initial_invalid_digits : R.string.empty;
        }

        public final ValidatedField<String> getLastNameField() {
            return this.lastName;
        }

        public final int getLastNameError() {
            return !this.lastName.validate("NOT_BLANK").get() ? R.string.dependent_editor_error_ln_required : !this.lastName.validate("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_ln_invalid_digits : R.string.empty;
        }

        public final ValidatedField<String> getSsnField() {
            return this.ssn;
        }

        public final int getSsnError() {
            // A blank SSN reports "required" before the nine-digit check is tried; the
            // allowed-symbols check is not consulted here.
            return !this.ssn.validate("NOT_BLANK").get() ? R.string.dependent_editor_error_ssn_required : !this.ssn.validate("SSN").get() ? R.string.dependent_editor_error_ssn_length : R.string.empty;
        }

        public final ValidatedField<String> getPhoneField() {
            return this.phone;
        }

        public final int getPhoneError() {
            return !this.phone.validate("PHONE").get() ? R.string.dependent_editor_error_phone_length : R.string.empty;
        }

        public final ValidatedField<String> getAddressField() {
            return this.address;
        }

        public final ValidatedField<String> getAddressField2() {
            return this.addressTwo;
        }

        public final int getAddressError() {
            // Address line two is never required, but it must pass the symbols check together with
            // line one, and a failure in either one gives the same message.
            return !this.address.validate("NOT_BLANK").get() ? R.string.dependent_editor_error_address_required : (this.address.validate("ALLOWED_SYMBOLS_TAG").get() && this.addressTwo.validate("ALLOWED_SYMBOLS_TAG").get()) ? R.string.empty : R.string.dependent_editor_error_address_invalid_digits;
        }

        public final ValidatedField<String> getCityField() {
            return this.city;
        }

        public final int getCityError() {
            return !this.city.validate("NOT_BLANK").get() ? R.string.dependent_editor_error_city_required : !this.city.validate("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_city_invalid_digits : R.string.empty;
        }

        public final ValidatedField<String> getZipField() {
            return this.zip;
        }

        public final int getZipError() {
            return !this.zip.validate("NOT_BLANK").get() ? R.string.dependent_editor_error_zip_empty : !this.zip.validate("ZIP").get() ? R.string.dependent_editor_error_zip_5_char : R.string.empty;
        }

        public final ValidatedField<String> getShippingAddressField() {
            return this.shippingAddress;
        }

        public final ValidatedField<String> getShippingAddressField2() {
            return this.shippingAddressTwo;
        }

        public final int getShippingAddressError() {
            // The shipping getters enforce NOT_BLANK only when shipping is required. The symbol
            // and ZIP checks apply whether or not shipping is required.
            return (this.shippingRequired && !this.shippingAddress.validate("NOT_BLANK").get()) ? R.string.dependent_editor_error_shipping_address_required : (this.shippingAddress.validate("ALLOWED_SYMBOLS_TAG").get() && this.shippingAddressTwo.validate("ALLOWED_SYMBOLS_TAG").get()) ? R.string.empty : R.string.dependent_editor_error_shipping_invalid_digits;
        }

        public final ValidatedField<String> getShippingCityField() {
            return this.shippingCity;
        }

        public final int getShippingCityError() {
            return (this.shippingRequired && !this.shippingCity.validate("NOT_BLANK").get()) ? R.string.dependent_editor_error_shipping_city_required : !this.shippingCity.validate("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_shipping_city_invalid_digits : R.string.empty;
        }

        public final ValidatedField<String> getShippingZipField() {
            return this.shippingZip;
        }

        public final int getShippingZipError() {
            return (this.shippingRequired && !this.shippingZip.validate("NOT_BLANK").get()) ? R.string.dependent_editor_error_shipping_zip_empty : !this.shippingZip.validate("ZIP").get() ? R.string.dependent_editor_error_shipping_zip_5_char : R.string.empty;
        }
    }
}
