/*
 * Re-validates an EditText against an EqualTextValidator whenever the validator's source
 * observable changes. It reads the field's current text because the callback carries no text.
 */
package app.util2;

import android.widget.EditText;

public final class SourceChangeCallback extends androidx.databinding.Observable.OnPropertyChangedCallback {
    public final androidx.databinding.ObservableBoolean valid;
    public final EqualTextValidator validator;
    public final EditText text;

    public SourceChangeCallback(androidx.databinding.ObservableBoolean valid, EqualTextValidator equalTextValidator, EditText editText) {
        this.valid = valid;
        this.validator = equalTextValidator;
        this.text = editText;
    }

    @Override
    public void onPropertyChanged(androidx.databinding.Observable sender, int i) {
        this.valid.set(this.validator.isValid(this.text.getText().toString()));
    }
}
