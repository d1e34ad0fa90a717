/*
 * Text watcher for a phone EditText that does two things after each edit. It marks the shared
 * ValidatedField dirty the first time the text becomes non-empty. It also copies the text into the
 * phone field of the dependent model. Only afterTextChanged does work; the other two callbacks are
 * empty.
 */
package app.util2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.profile.DependentEditorViewModel2;

public final class PhoneFieldWatcher implements TextWatcher {
    public final ValidatedField formState;
    public final EditText phoneField;
    public final DependentEditorViewModel2.DependentFields fieldModel;

    public PhoneFieldWatcher(ValidatedField validatedField, EditText editText, DependentEditorViewModel2.DependentFields dependentFields) {
        this.formState = validatedField;
        this.phoneField = editText;
        this.fieldModel = dependentFields;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // A null Editable counts as empty, so it never marks the field dirty.
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        ValidatedField validatedField = this.formState;
        // Dirty is set once and never cleared here, so clearing the text afterwards still leaves
        // the field dirty.
        if (!validatedField.dirty.get() && editable.length() > 0) {
            validatedField.dirty.set(true);
        }
        View editText = this.phoneField;
        // only user input in the phone field is copied back to the model
        if (editText.hasFocus() && uf.j_2.a(editText.getTag(), "Phone")) {
            this.fieldModel.phone.value.set(editable.toString());
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
