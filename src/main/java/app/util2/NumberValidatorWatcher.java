/*
 * Keeps a NumberValidator's observable flag in step with an EditText by re-running the check after
 * every text change.
 */
package app.util2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class NumberValidatorWatcher implements TextWatcher {
    public final androidx.databinding.ObservableBoolean valid;
    public final NumberValidator validator;

    public NumberValidatorWatcher(androidx.databinding.ObservableBoolean valid, NumberValidator numberValidator) {
        this.valid = valid;
        this.validator = numberValidator;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        androidx.databinding.ObservableBoolean valid = this.valid;
        // A null Editable is treated as empty text, so isValid never receives null.
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        valid.set(this.validator.isValid(editable.toString()));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
