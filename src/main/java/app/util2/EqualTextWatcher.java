/*
 * Re-checks an EqualTextValidator after every edit of its EditText and stores the result in the
 * observable valid flag.
 */
package app.util2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class EqualTextWatcher implements TextWatcher {
    public final androidx.databinding.ObservableBoolean valid;
    public final EqualTextValidator validator;

    public EqualTextWatcher(androidx.databinding.ObservableBoolean valid, EqualTextValidator equalTextValidator) {
        this.valid = valid;
        this.validator = equalTextValidator;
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
