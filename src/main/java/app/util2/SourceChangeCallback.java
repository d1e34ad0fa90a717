/*
 * Re-validates an EditText against an EqualTextValidator whenever the validator's source
 * observable changes. It reads the field's current text because the callback carries no text.
 */
package app.util2;

import android.widget.EditText;

public final class SourceChangeCallback extends androidx.databinding.l_2.a_2 {
    public final androidx.databinding.o_2 valid;
    public final EqualTextValidator validator;
    public final EditText text;

    public SourceChangeCallback(androidx.databinding.o_2 valid, EqualTextValidator equalTextValidator, EditText editText) {
        this.valid = valid;
        this.validator = equalTextValidator;
        this.text = editText;
    }

    @Override
    public void d(int i, androidx.databinding.l_2 sender) {
        this.valid.set(this.validator.isValid(this.text.getText().toString()));
    }
}
