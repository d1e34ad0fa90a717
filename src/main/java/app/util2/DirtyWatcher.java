/*
 * Text watcher that sets a ValidatedField's dirty flag to true on the first edit that leaves
 * non-empty text, and otherwise does nothing. It matches the first half of PhoneFieldWatcher,
 * without the copy into the model.
 */
package app.util2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class DirtyWatcher implements TextWatcher {
    public final ValidatedField formState;

    public DirtyWatcher(ValidatedField validatedField) {
        this.formState = validatedField;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        ValidatedField validatedField = this.formState;
        // Returns early when the field is already dirty or the text is empty, so the flag is
        // written at most once and deleting text never resets it.
        if (validatedField.dirty.get() || editable.length() <= 0) {
            return;
        }
        validatedField.dirty.set(true);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
