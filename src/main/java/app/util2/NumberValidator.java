/*
 * Validator named NUMBER that requires a non-zero number, paired with NumberValidatorWatcher to
 * re-check the field on every edit.
 */
package app.util2;

import android.widget.EditText;

public final class NumberValidator extends NamedItem {
    public NumberValidator() {
        super("NUMBER");
    }

    @Override
    public void attachTo(EditText editText, androidx.databinding.ObservableBoolean valid) {
        uf.j_2.f(valid, "valid");
        // Sets the flag from the current text, so it is correct before the first edit.
        valid.set(isValid(editText.getText().toString()));
        editText.addTextChangedListener(new NumberValidatorWatcher(valid, this));
    }

    @Override
    public boolean isValid(String str) {
        uf.j_2.f(str, "value");
        Number number = ii.j_2.W(ii.o_2.w0("$", ii.o_2.K0(str).toString()));
        // A null result from the parsing chain, or a value of exactly zero, counts as invalid; any
        // other number, negative ones included, is valid.
        if (number != null) {
            return number.doubleValue() != 0.0d;
        } else {
            return false;
        }
    }
}
