/*
 * Keeps the editable profile form: email, phone, mobile number, home and shipping address, state
 * positions, shippingSameAsBilling and the reimbursement method. Each text input is a
 * ValidatedField with its own validator list, and the get...Error methods turn tagged validation
 * results into a string resource id, returning R.string.empty when the input passes. emailError is
 * an ObservableField tied to the email value, so its message is recomputed whenever the email text
 * changes. clearErrors resets the dirty flag of every ValidatedField declared here.
 */
package app.profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.igoe.fismobile.R;

import java.util.ArrayList;

import app.util2.FieldValidators;
import app.util2.EmailAddressCheck;
import app.util2.ValidatedField;
import app.util2.AllowedSymbolsValidator;
import app.util2.InputValidator;

public final class ProfileEditFields extends BaseObservable {

    public final ValidatedField<String> emailField;
    public final ObservableField<Integer> emailError;

    public final ValidatedField<String> phoneField;

    public final ValidatedField<String> mobileNumberField;

    public final ValidatedField<String> addressLine1Field;

    public final ValidatedField<String> addressLine2Field;

    public final ValidatedField<String> cityField;

    /**
     * ProfileEditViewModel.populate stores the position of the user's state code within its state
     * code array here, not a message id.
     */
    public int stateErrorId;

    public final ValidatedField<String> zipField;

    public String validationMessage;

    public final ValidatedField<String> shippingAddressLine1Field;

    public final ValidatedField<String> shippingAddressLine2Field;

    public final ValidatedField<String> shippingCityField;
    /**
     * populate stores the position of the shipping state code here, using the same lookup as for
     * stateErrorId.
     */
    public int zipErrorId;

    public final ValidatedField<String> shippingZipField;
    public boolean shippingSameAsBilling;

    public ReimbursementMethod reimbursementMethod;

    public String selectedStateCode;

    public final ValidatedField<String> getEmailField() {
        return this.emailField;
    }

    public final ObservableField<Integer> getEmailError() {
        return this.emailError;
    }

    public final ValidatedField<String> getPhoneField() {
        return this.phoneField;
    }

    public final ValidatedField<String> getMobileNumberField() {
        return this.mobileNumberField;
    }

    public final ValidatedField<String> getAddressLine1Field() {
        return this.addressLine1Field;
    }

    public final ValidatedField<String> getAddressLine2Field() {
        return this.addressLine2Field;
    }

    public final ValidatedField<String> getCityField() {
        return this.cityField;
    }

    public final ValidatedField<String> getZipField() {
        return this.zipField;
    }

    public final ValidatedField<String> getShippingAddressLine1Field() {
        return this.shippingAddressLine1Field;
    }

    public final ValidatedField<String> getShippingAddressLine2Field() {
        return this.shippingAddressLine2Field;
    }

    public final ValidatedField<String> getShippingCityField() {
        return this.shippingCityField;
    }

    public final ValidatedField<String> getShippingZipField() {
        return this.shippingZipField;
    }

    public final boolean isShippingSameAsBilling() {
        return this.shippingSameAsBilling;
    }

    public final ReimbursementMethod getReimbursementMethod() {
        return this.reimbursementMethod;
    }

    public final int getStateErrorId() {
        return this.stateErrorId;
    }

    public final int getZipErrorId() {
        return this.zipErrorId;
    }

    public final int getAddressError() {
        int messageId;
        if (this.addressLine1Field.validate("NOT_BLANK").get()) {
            if (this.addressLine1Field.validate("ALLOWED_SYMBOLS_TAG").get() && this.addressLine2Field.validate("ALLOWED_SYMBOLS_TAG").get()) {
                messageId = R.string.empty;
            } else {
                messageId = R.string.dependent_editor_error_address_invalid_digits;
            }
        } else {
            messageId = R.string.dependent_editor_error_address_required;
        }

        return messageId;
    }

    /**
     * Same order as getAddressError: a blank city reports required before the symbol rule is
     * consulted.
     */
    public final int getCityError() {
        int messageId;
        if (this.cityField.validate("NOT_BLANK").get()) {
            if (this.cityField.validate("ALLOWED_SYMBOLS_TAG").get()) {
                messageId = R.string.empty;
            } else {
                messageId = R.string.dependent_editor_error_city_invalid_digits;
            }
        } else {
            messageId = R.string.dependent_editor_error_city_required;
        }

        return messageId;
    }

    public final int getShippingAddressError() {
        int messageId;
        if (this.shippingSameAsBilling && !this.shippingAddressLine1Field.validate("NOT_BLANK").get()) {
            messageId = R.string.dependent_editor_error_shipping_address_required;
        } else if (this.shippingAddressLine1Field.validate("ALLOWED_SYMBOLS_TAG").get() && this.shippingAddressLine2Field.validate("ALLOWED_SYMBOLS_TAG").get()) {
            messageId = R.string.empty;
        } else {
            messageId = R.string.dependent_editor_error_shipping_invalid_digits;
        }

        return messageId;
    }

    /**
     * Mirrors getShippingAddressError for the city: the blank check applies only while
     * shippingSameAsBilling is true.
     */
    public final int getShippingCityError() {
        int messageId;
        if (this.shippingSameAsBilling && !this.shippingCityField.validate("NOT_BLANK").get()) {
            messageId = R.string.dependent_editor_error_shipping_city_required;
        } else if (this.shippingCityField.validate("ALLOWED_SYMBOLS_TAG").get()) {
            messageId = R.string.empty;
        } else {
            messageId = R.string.dependent_editor_error_shipping_city_invalid_digits;
        }

        return messageId;
    }

    /**
     * With shippingSameAsBilling false, a blank zip skips the empty message and goes to the ZIP
     * rule, so the result depends on how that rule treats blank text.
     */
    public final int getShippingZipError() {
        int messageId;
        if (this.shippingSameAsBilling && !this.shippingZipField.validate("NOT_BLANK").get()) {
            messageId = R.string.dependent_editor_error_shipping_zip_empty;
        } else if (!this.shippingZipField.validate("ZIP").get()) {
            messageId = R.string.dependent_editor_error_shipping_zip_5_char;
        } else {
            messageId = R.string.empty;
        }

        return messageId;
    }

    /**
     * The home zip has no flag: a blank value gives the empty message, then a ZIP rule failure
     * gives the five-character message, otherwise R.string.empty.
     */
    public final int getZipError() {
        int messageId;
        if (!this.zipField.validate("NOT_BLANK").get()) {
            messageId = R.string.dependent_editor_error_zip_empty;
        } else if (!this.zipField.validate("ZIP").get()) {
            messageId = R.string.dependent_editor_error_zip_5_char;
        } else {
            messageId = R.string.empty;
        }

        return messageId;
    }

    public ProfileEditFields() {
        // Email rules are NOT_BLANK then EMAIL, the same order in which emailError reports them.
        ArrayList rules = new ArrayList<>();
        rules.add(FieldValidators.notBlankValidator());
        rules.add(new InputValidator("EMAIL", EmailAddressCheck.INSTANCE));

        this.emailField = new ValidatedField<>(rules, null);
        // emailField.value is passed as a dependency, so data binding calls get() again whenever
        // the email text changes; get() works out the message id on each call instead of storing
        // one.
        this.emailError = new ObservableField<Integer>(this.emailField.value) {
            @Override
            public final Integer get() {
                int messageId;
                if (!ProfileEditFields.this.emailField.validate("NOT_BLANK").get()) {
                    messageId = R.string.edit_profile_validation_email_required;
                } else if (!ProfileEditFields.this.emailField.validate("EMAIL").get()) {
                    messageId = R.string.edit_profile_validation_email_invalid;
                } else {
                    messageId = R.string.empty;
                }

                return messageId;
            }
        };
        rules = new ArrayList<>();
        // Phone and mobile number each get their own list holding only the allowed-symbol rule.
        rules.add(new InputValidator("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsValidator(FieldValidators.allowedSymbolsRegex)));
        this.phoneField = new ValidatedField<>(rules, null);
        rules = new ArrayList<>();
        rules.add(new InputValidator("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsValidator(FieldValidators.allowedSymbolsRegex)));
        this.mobileNumberField = new ValidatedField<>(rules, null);
        this.addressLine1Field = FieldValidators.notBlankAndSymbols();
        this.addressLine2Field = FieldValidators.allowedSymbolsOnly();
        this.cityField = FieldValidators.notBlankAndSymbols();

        ArrayList zipRules = new ArrayList<>();
        zipRules.add(FieldValidators.notBlankValidator());
        zipRules.add(FieldValidators.zipValidator());
        this.zipField = new ValidatedField<>(zipRules, null);
        this.shippingAddressLine1Field = FieldValidators.notBlankAndSymbols();
        this.shippingAddressLine2Field = FieldValidators.allowedSymbolsOnly();
        this.shippingCityField = FieldValidators.notBlankAndSymbols();

        ArrayList shippingZipRules = new ArrayList<>();
        shippingZipRules.add(FieldValidators.notBlankValidator());
        shippingZipRules.add(FieldValidators.zipValidator());
        this.shippingZipField = new ValidatedField<>(shippingZipRules, null);
        // Starts as UNSPECIFIED rather than null, the same default populate uses for a missing
        // method.
        this.reimbursementMethod = ReimbursementMethod.UNSPECIFIED;
    }

    /**
     * Marks every field as untouched again, so no field shows an error until it is edited.
     */
    public final void clearErrors() {
        // A ValidatedField added to this class must also be listed here, or it keeps its dirty
        // flag after clearErrors.
        ValidatedField[] fields = {emailField, phoneField, mobileNumberField, addressLine1Field, addressLine2Field,
                cityField, zipField, shippingAddressLine1Field, shippingAddressLine2Field, shippingCityField,
                shippingZipField};
        for (ValidatedField field : fields) {
            field.dirty.set(false);
        }
    }
}
