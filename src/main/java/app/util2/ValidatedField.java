/*
 * Wraps one form value with its validators, a dirty flag and derived validity and error states.
 * The constructor gives every validator its own ObservableBoolean that starts at true. It then
 * builds ValidState on those booleans and ErrorState on dirty plus ValidState, so the derived
 * states depend on those observables. isValid runs every validator on one text, taken from the
 * first PatternFieldValidator if there is one, otherwise from the value's toString. bind and bindWithForm
 * post the EditText wiring to the main handler instead of doing it inline.
 */
package app.util2;

import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.binding.FieldBindRunnable;
import app.callbacks.BindRunnable;
import app.profile.ProfileEditFields;
import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.view.AutoSizeFontEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.MapsKt;

public final class ValidatedField<T> {
    // validator -> its current validity
    public final LinkedHashMap validators;
    public final ObservableField<T> value;
    public final ObservableBoolean dirty;
    public final ValidState validState;
    public final ErrorState errorState;
    // names of the validators that currently fail
    public final InvalidMessagesField errors;

    public ValidatedField(ArrayList validatorList, Object initialValue) {
        int capacity;
        // The initial capacity is MapsKt.mapCapacity applied to jf.o_2.V(validatorList, 10),
        // raised to at least 16.
        LinkedHashMap map = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(jf.o_2.V(validatorList, 10))) < 16 ? 16 : capacity);
        Iterator iterator = validatorList.iterator();
        while (iterator.hasNext()) {
            Object validator = iterator.next();
            // Every validity starts as true, so a new field reads as valid until something updates
            // these booleans; a duplicate validator keeps a single entry because map keys are
            // unique.
            map.put(validator, new ObservableBoolean(true));
        }
        validators = map;
        value = new ObservableField<>((T) initialValue);
        dirty = new ObservableBoolean(false);
        ObservableBoolean[] validities = (ObservableBoolean[]) validators.values()
                .toArray(new ObservableBoolean[0]);
        Object[] validityDependencies = Arrays.copyOf(validities, validities.length);
        validState = new ValidState((ValidatedField<Object>) this, validityDependencies);
        errors = new InvalidMessagesField((ValidatedField<Object>) this, validityDependencies);
        Observable[] errorDependencies = {dirty, validState};
        // ErrorState is built after validState because it lists validState as a dependency; built
        // earlier, that slot would be null.
        errorState = new ErrorState((ValidatedField<Object>) this, errorDependencies);
    }

    public ValidatedField() {
        // Always throws a NullPointerException, so only the two-argument constructor can create an
        // instance.
        throw null;
    }

    public static void bindWithForm(ValidatedField field, AutoSizeFontEditText editText, ProfileEditFields form) {
        uf.j_2.f(form, "form");
        // A null EditText is ignored; otherwise the binding runs later on the main handler, not
        // before this method returns.
        if (editText != null) {
            ViewExtensionsKt.mainHandler.post(new BindRunnable(field, editText, null, form, 3));
        }
    }

    public static void bind(ValidatedField field, EditText editText) {
        if (editText != null) {
            ViewExtensionsKt.mainHandler.post(new FieldBindRunnable(2, field, editText, null));
        }
    }

    /**
     * Shows the chosen account type in the edit text and keeps it shown as the type changes; a
     * type typed by its name ("Checking", "Savings") becomes the chosen one.
     */
    public static void bind(final ObservableField<AccountType> field, final EditText editText) {
        if (editText == null) {
            return;
        }
        AccountType type = field.get();
        editText.setText(type == null ? null : type.getAccountCategory());
        editText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                for (AccountType typed : AccountType.values()) {
                    if (typed != AccountType.NONE && typed.getAccountCategory().equalsIgnoreCase(s.toString().trim())) {
                        field.set(typed);
                    }
                }
            }
        });
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AccountType changed = field.get();
                editText.setText(changed == null ? null : changed.getAccountCategory());
            }
        });
    }

    public final ErrorState getErrorState() {
        return errorState;
    }

    // text of the first PatternFieldValidator if there is one, otherwise the value as text
    public final String getValidationText() {
        // Scans the keys in insertion order and stops at the first PatternFieldValidator; if none is
        // found, validator ends as null and text stays null.
        Iterator iterator = validators.keySet().iterator();
        String text;
        Object validator;
        do {
            boolean hasNext = iterator.hasNext();
            text = null;
            if (!hasNext) {
                validator = null;
                break;
            }
            validator = iterator.next();
        } while (!(validator instanceof PatternFieldValidator));
        PatternFieldValidator textValidator;
        if (validator instanceof PatternFieldValidator) {
            textValidator = (PatternFieldValidator) validator;
        } else {
            textValidator = null;
        }
        if (textValidator != null) {
            // The PatternFieldValidator's value is returned even when it is null, with no fall back to the
            // value.
            text = textValidator.value.get();
        } else {
            T current = getValue();
            if (current != null) {
                // A null value also gives null, which isValid turns into an empty string.
                text = current.toString();
            }
        }
        return text;
    }

    public final ObservableField<T> getField() {
        return value;
    }

    public final T getValueOrDefault(T fallback) {
        T current = value.get();
        return current != null ? current : fallback;
    }

    public final T getValue() {
        return value.get();
    }

    public final ErrorText errorText(String message) {
        Observable[] dependencies = {validState};
        // The error text depends only on validState, not on dirty.
        return new ErrorText((ValidatedField<Object>) this, message, dependencies);
    }

    public final boolean isValid() {
        Set set = validators.keySet();
        // An empty validator map counts as valid. Otherwise each validator is asked in order and
        // the first false ends the loop; e.g. with A and B where A rejects the text, the result is
        // false and B is never called. The per-validator booleans are neither read nor updated.
        if (!(set instanceof Collection) || !set.isEmpty()) {
            Iterator iterator = set.iterator();
            FieldValidator validator;
            String text;
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
                validator = (FieldValidator) iterator.next();
                text = getValidationText();
                if (text == null) {
                    text = "";
                }
            } while (validator.isValid(text));
            return false;
        }
        return true;
    }

    // true unless the validator of this name currently fails
    public final NotContainsFlag validate(String name) {
        return new NotContainsFlag((ValidatedField<Object>) this, name, new Observable[]{errors});
    }

    public final void markDirty() {
        dirty.set(true);
    }

    public final T requireValue() {
        T current = value.get();
        if (current == null) {
            // Throws when the value is null, so this belongs only where a value is known to be
            // set.
            throw new IllegalStateException("Value must be present here!");
        }
        return current;
    }
}
