/*
 * Holds the bindable state behind the sign-up forms. Each input is a ValidatedField built from a
 * list of validators. Each derived flag or colour is an anonymous ObservableInt or
 * ObservableBoolean constructed with the observables it depends on: a change to any of them
 * notifies data binding, and get() recomputes from the current field state on every read. The user
 * id and password feed rule indicators that stay label gray until their field is dirty and then
 * turn green, red or blue. canSubmit gates the contact step, and the form also owns the
 * VerificationState used by the code step.
 */
package app.signup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenrador.fismobile.SmartHsaApplication;
import com.igoe.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import compat.ThemeResources;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import app.text.Strings;
import app.util2.EqualTextValidator;
import app.util2.AllowedSymbolsValidator;
import app.util2.InputValidator;
import app.util2.ValidatedField;
import app.util2.EmailAddressCheck;
import app.util2.FieldValidators;

public final class CredentialsFormModel {
    /**
     * The user id validator is built with 6 and 12 while the constructor runs, because field
     * initializers run before the constructor body. lengthRule re-reads these fields on every
     * get(), so a later change reaches only lengthRule.
     */
    public int minLength = 6;
    public int maxLength = 12;

    public final ValidatedField<String> firstNameField = FieldValidators.notBlankOnly();
    public final ValidatedField<String> lastNameField = FieldValidators.notBlankOnly();
    public final ValidatedField<String> userIdField;
    public final ObservableBoolean hasEmail;
    public final ObservableBoolean hasPhone;
    public final ObservableBoolean hasCode;
    public final ValidatedField<String> emailField;
    public final ObservableField<String> emailText;
    public final ValidatedField<String> phoneField;
    public final ObservableBoolean useEmail;
    public final ObservableField<List<String>> suggestions;
    public final ValidatedField<String> confirmField;
    public final ValidatedField<String> passwordField;
    public final ValidatedField<String> emailOnlyField;

    public final ValidatedField<String> userIdInput;
    public final ObservableInt userIdError;
    public final ValidatedField<String> passwordInput;
    public final ValidatedField<String> passwordMirror;
    public final ValidatedField<String> phoneInput;

    public final ObservableBoolean canSubmit;
    public final VerificationState verificationState;
    public final ObservableInt passwordStrengthColor;

    public final ObservableInt lengthRule;
    public final ObservableInt upperCaseRule;
    public final ObservableInt lowerCaseRule;
    public final ObservableInt digitRule;
    public final ObservableInt specialCharRule;
    public final ObservableInt allowedSymbolsRule;
    public final ObservableInt alphanumericRule;

    // The first sign-up step (SignUpFragment): the two identity answers it checks with the user id
    // (zip and birth date, which createUser sends on), whether the form was checked and sent, the
    // option picked from optionList, and the employer, employee, user name and contact details
    // that the employee search found.
    public final ValidatedField<String> primaryInput = FieldValidators.notBlankOnly();
    public final ValidatedField<String> secondaryInput = FieldValidators.notBlankOnly();
    public final ObservableBoolean validationTrigger = new ObservableBoolean(false);
    public final ObservableBoolean submitted = new ObservableBoolean(false);
    public final ObservableField<Object> selectedItem = new ObservableField<>();
    public final ObservableField<List<?>> optionList = new ObservableField<>();
    public final ValidatedField<String> employerIdInput = FieldValidators.notBlankOnly();
    public final ValidatedField<String> employeeIdInput = FieldValidators.notBlankOnly();
    public final ValidatedField<String> usernameInput = FieldValidators.notBlankOnly();
    public final ValidatedField<String> emailAddressInput = FieldValidators.notBlankOnly();
    public final ValidatedField<String> mobileNumberInput = FieldValidators.notBlankOnly();
    public final ValidatedField<String> confirmationInput = FieldValidators.notBlankOnly();

    public CredentialsFormModel() {
        ArrayList list = new ArrayList<>();
        list.add(FieldValidators.notBlankValidator());
        this.userIdField = new ValidatedField<>(list, null);

        this.hasEmail = new ObservableBoolean(false);
        this.hasPhone = new ObservableBoolean(false);
        this.hasCode = new ObservableBoolean(false);

        ArrayList list1 = new ArrayList<>();
        list1.add(FieldValidators.notBlankValidator());
        // Email needs a non-blank value that passes EmailAddressCheck under the EMAIL tag.
        // emailOnlyField below uses the EMAIL check without the not-blank rule.
        list1.add(new InputValidator("EMAIL", EmailAddressCheck.INSTANCE));
        this.emailField = new ValidatedField<>(list1, null);
        this.emailText = new ObservableField<>();
        this.phoneField = FieldValidators.notBlankOnly();
        this.useEmail = new ObservableBoolean(false);

        this.suggestions = new ObservableField<>();
        // phoneInput's second validator is built from suggestions, so suggestions has to be
        // assigned first.
        ArrayList list2 = new ArrayList<>();
        list2.add(FieldValidators.notBlankValidator());
        list2.add(new InputValidator(this.suggestions));
        this.phoneInput = new ValidatedField<>(list2, null);
        this.confirmField = FieldValidators.notBlankOnly();

        ArrayList list3 = new ArrayList<>();
        list3.add(FieldValidators.notBlankValidator());
        // The range 14..14 admits one length only, so passwordField accepts exactly 14 characters.
        list3.add(FieldValidators.lengthRangeValidator(new IntRange(14, 14)));
        this.passwordField = new ValidatedField<>(list3, null);

        ArrayList list4 = new ArrayList<>();
        list4.add(new InputValidator("EMAIL", EmailAddressCheck.INSTANCE));
        this.emailOnlyField = new ValidatedField<>(list4, null);

        ArrayList list5 = new ArrayList<>();
        list5.add(FieldValidators.notBlankValidator());
        // User ids need 6 to 12 characters and must match ^[a-zA-Z0-9_]*$. For example,
        // "john_doe1" passes and "john.doe" fails the ALLOWED_SYMBOLS_TAG rule.
        list5.add(FieldValidators.lengthRangeValidator(new IntRange(this.minLength, this.maxLength)));
        list5.add(new InputValidator("ALLOWED_SYMBOLS_TAG",
                new AllowedSymbolsValidator(new Regex("^[a-zA-Z0-9_]*$"))));
        this.userIdInput = new ValidatedField<>(list5, null);

        // Error message resource for the user id (the credentials step shows it under the field)
        this.userIdError = new ObservableInt(new Observable[]{this.userIdInput.errors}) {
            @Override
            public final int get() {
                CredentialsFormModel form = CredentialsFormModel.this;
                // Rules are tried in priority order: blank gives the blank message, and a filled
                // id of the wrong length gives the length message. Every other case, including an
                // id that passes all rules, falls through to the alphanumeric message. For
                // example, "ab" passes NOT_BLANK, fails RANGE_LENGTH and yields the length
                // message.
                return !form.userIdInput.validate("NOT_BLANK").get() ? R.string.sign_up_credentials_user_id_error
                        : !form.userIdInput.validate("RANGE_LENGTH").get() ? R.string.sign_up_credentials_user_id_length_error
                        : R.string.sign_up_credentials_user_id_alphanumeric_error;
            }
        };

        ArrayList list6 = new ArrayList<>();
        // The password must be 8 to 16 characters with at least one uppercase letter, lowercase
        // letter, digit and special character. The colour getters below query these rules by the
        // tags RANGE_LENGTH and AT_LEAST_ONE_*.
        list6.add(FieldValidators.lengthRangeValidator(new IntRange(8, 16)));
        list6.add(FieldValidators.uppercaseValidator);
        list6.add(FieldValidators.lowercaseValidator);
        list6.add(FieldValidators.digitValidator);
        list6.add(FieldValidators.specialCharValidator);
        this.passwordInput = new ValidatedField<>(list6, null);

        ArrayList list7 = new ArrayList<>();
        // passwordMirror compares against the same ObservableField instance that passwordInput
        // holds, so it must be built after passwordInput. passwordValue is also the dependency of
        // every password colour below.
        ObservableField<String> passwordValue = this.passwordInput.value;
        list7.add(new EqualTextValidator(passwordValue));
        this.passwordMirror = new ValidatedField<>(list7, null);

        // Lists every value canSubmit reads, useEmail included, so switching between phoneField
        // and phoneInput re-notifies binding. A field read in get() but missing here would not
        // refresh the view when it changed.
        Observable[] vars2 = {this.phoneField.value, this.confirmField.value, this.phoneInput.value, this.useEmail};
        this.canSubmit = new ObservableBoolean(vars2) {
            @Override
            public final boolean get() {
                CredentialsFormModel form = CredentialsFormModel.this;
                // useEmail picks the field that must be valid: true needs phoneInput and false
                // needs phoneField. confirmField must be valid in both cases.
                return (form.useEmail.get() ? form.phoneInput : form.phoneField).isValid()
                        && form.confirmField.isValid();
            }
        };

        this.verificationState = new VerificationState();

        this.passwordStrengthColor = new ObservableInt(new Observable[]{passwordValue}) {
            @Override
            public final int get() {
                SmartHsaApplication application = SmartHsaApplication.ApplicationHolder.getInstance();
                CredentialsFormModel form = CredentialsFormModel.this;
                // Only the length rule decides this colour. A 7-character password is red and an
                // 8-character one is green, even if it lacks other character classes; an untouched
                // field stays gray.
                int color = !form.passwordInput.dirty.get() ? R.color.label_gray
                        : form.passwordInput.validate("RANGE_LENGTH").get() ? R.color.correct_green
                        : R.color.error_red;
                return ThemeResources.Colors.getColor(application, color);
            }
        };

        ObservableField<String> userIdValue = this.userIdInput.value;
        this.lengthRule = new ObservableInt(new Observable[]{userIdValue}) {
            @Override
            public final int get() {
                CredentialsFormModel form = CredentialsFormModel.this;
                SmartHsaApplication application = SmartHsaApplication.ApplicationHolder.getInstance();
                ValidatedField<String> userId = form.userIdInput;
                int color;
                // The indicator stays gray until the field is edited and while the trimmed id is
                // empty. After that, the length is compared with minLength and maxLength as they
                // are at this moment: "abc" (3) is red and "abcdef" (6) is green.
                if (userId.dirty.get()) {
                    ObservableField<String> value = userId.value;
                    int length = Strings.trim(String.valueOf(value.get())).toString().length();
                    if (length != 0) {
                        String str = String.valueOf(value.get());
                        // Unlike the emptiness test above, this length counts surrounding spaces,
                        // so " abcde" has length 6 and turns green.
                        color = str.length() < form.minLength || str.length() > form.maxLength
                                ? R.color.error_red : R.color.green;
                    } else {
                        color = R.color.label_gray;
                    }
                } else {
                    color = R.color.label_gray;
                }
                return ThemeResources.Colors.getColor(application, color);
            }
        };

        this.upperCaseRule = new ObservableInt(new Observable[]{passwordValue}) {
            @Override
            public final int get() {
                return passwordRuleColor(CredentialsFormModel.this, "AT_LEAST_ONE_UPPERCASE");
            }
        };
        this.lowerCaseRule = new ObservableInt(new Observable[]{passwordValue}) {
            @Override
            public final int get() {
                return passwordRuleColor(CredentialsFormModel.this, "AT_LEAST_ONE_LOWERCASE");
            }
        };
        this.digitRule = new ObservableInt(new Observable[]{passwordValue}) {
            @Override
            public final int get() {
                return passwordRuleColor(CredentialsFormModel.this, "AT_LEAST_ONE_DIGIT");
            }
        };
        this.specialCharRule = new ObservableInt(new Observable[]{passwordValue}) {
            @Override
            public final int get() {
                return passwordRuleColor(CredentialsFormModel.this, "AT_LEAST_ONE_SPECIAL_CHAR");
            }
        };

        this.allowedSymbolsRule = new ObservableInt(new Observable[]{userIdValue}) {
            @Override
            public final int get() {
                CredentialsFormModel form = CredentialsFormModel.this;
                SmartHsaApplication application = SmartHsaApplication.ApplicationHolder.getInstance();
                ValidatedField<String> userId = form.userIdInput;
                int color;
                if (userId.dirty.get()) {
                    ObservableField<String> value = userId.value;
                    int length = Strings.trim(String.valueOf(value.get())).toString().length();
                    if (length != 0) {
                        String str = String.valueOf(value.get());
                        // Besides letters and digits, this indicator accepts @ . - and _.
                        // Character.isLetterOrDigit also counts non-ASCII letters. So "john.doe"
                        // is green, while "john doe" turns red at the space.
                        List<Character> symbols = com.google.gson.internal.a_2.B(new Character[]{'@', '.', '-', '_'});
                        boolean flag = false;
                        for (int i = 0; i < str.length(); i++) {
                            char ch = str.charAt(i);
                            if (!(Character.isLetterOrDigit(ch) || symbols.contains(ch))) {
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {
                            color = R.color.error_red;
                        } else {
                            color = R.color.green;
                        }
                    } else {
                        color = R.color.label_gray;
                    }
                } else {
                    color = R.color.label_gray;
                }
                return ThemeResources.Colors.getColor(application, color);
            }
        };

        this.alphanumericRule = new ObservableInt(new Observable[]{userIdValue}) {
            @Override
            public final int get() {
                CredentialsFormModel form = CredentialsFormModel.this;
                SmartHsaApplication application = SmartHsaApplication.ApplicationHolder.getInstance();
                ValidatedField<String> userId = form.userIdInput;
                int color;
                if (userId.dirty.get()) {
                    ObservableField<String> value = userId.value;
                    int length = Strings.trim(String.valueOf(value.get())).toString().length();
                    if (length != 0) {
                        // The value is trimmed before scanning, so outer spaces are ignored. Only
                        // letters, digits and underscore keep the colour green: "john.doe" stops
                        // at the dot and shows blue rather than red.
                        String str = Strings.trim(String.valueOf(value.get())).toString();
                        boolean flag = true;
                        for (int i = 0; i < str.length(); i++) {
                            char ch = str.charAt(i);
                            if (!(Character.isLetterOrDigit(ch) || ch == '_')) {
                                flag = false;
                                break;
                            }
                        }
                        if (flag) {
                            color = R.color.green;
                        } else {
                            color = R.color.blue;
                        }
                    } else {
                        color = R.color.label_gray;
                    }
                } else {
                    color = R.color.label_gray;
                }
                return ThemeResources.Colors.getColor(application, color);
            }
        };
    }

    /**
     * Shared by the four character-class indicators. The result is gray while the password is
     * untouched and green when the tagged rule passes; otherwise it is blue if
     * isPasswordLengthValid holds and red if not. For "Password1" only the special-character rule
     * fails, so if errors holds just that failure, its indicator is blue. For "password" three
     * rules fail, so each failing indicator is red.
     */
    public static final int passwordRuleColor(CredentialsFormModel form, String tag) {
        SmartHsaApplication application = SmartHsaApplication.ApplicationHolder.getInstance();
        ValidatedField<String> password = form.passwordInput;
        int color = !password.dirty.get() ? R.color.label_gray
                : password.validate(tag).get() ? R.color.correct_green
                : form.isPasswordLengthValid() ? R.color.blue : R.color.error_red;
        return ThemeResources.Colors.getColor(application, color);
    }

    public final void clearInputs() {
        // Resets the three values that canSubmit depends on, so each change notifies it and it is
        // recomputed. useEmail keeps its current value.
        this.confirmField.value.set(null);
        this.phoneField.value.set(null);
        this.phoneInput.value.set(null);
    }

    // True when the length rule passes and at most one validator reports an error
    public final boolean isPasswordLengthValid() {
        ValidatedField<String> password = this.passwordInput;
        // For example, a 9-character password missing only a digit passes RANGE_LENGTH. If errors
        // then holds that one failure, the result is true; with two or more failures it is false.
        boolean lengthValid = password.validate("RANGE_LENGTH").get();
        if (!lengthValid) {
            return false;
        }
        return ((List) password.errors.get()).size() <= 1;
    }
}
