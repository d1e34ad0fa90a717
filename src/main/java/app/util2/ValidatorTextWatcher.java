/*
 * Re-runs an InputValidator after each edit of an EditText and stores the result in the observable
 * valid flag.
 */
package app.util2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class ValidatorTextWatcher implements TextWatcher {
    public final androidx.databinding.ObservableBoolean valid;
    public final InputValidator validator;

    public ValidatorTextWatcher(androidx.databinding.ObservableBoolean valid, InputValidator inputValidator) {
        this.valid = valid;
        this.validator = inputValidator;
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
