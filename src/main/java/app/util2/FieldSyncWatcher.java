/*
 * Tracks edits of a profile EditText. It marks the form dirty on the first non-empty text and,
 * while the field has focus, copies the text into the ProfileEditFields field that matches the
 * EditText's tag.
 */
package app.util2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;

import app.profile.ProfileEditFields;

public final class FieldSyncWatcher implements TextWatcher {
    public final EditText editText;
    public final ValidatedField form;
    public final ProfileEditFields viewModel;

    public FieldSyncWatcher(ValidatedField observableField, EditText editText, ProfileEditFields profileEditFields) {
        this.form = observableField;
        this.editText = editText;
        this.viewModel = profileEditFields;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        androidx.databinding.ObservableBoolean dirty = this.form.dirty;
        // Dirty is only ever set here, never cleared, and is set whether or not the field has
        // focus.
        if (!dirty.get() && editable.length() > 0) {
            dirty.set(true);
        }
        // Without focus no copy is made, so only changes made while this field is focused reach
        // the view model.
        if (this.editText.hasFocus()) {
            Object tag = this.editText.getTag();
            ValidatedField observableField;
            // The tag picks the target field, "Phone", "Mobile Number" or "EMAIL"; any other tag
            // returns without copying, though dirty was already updated.
            if (uf.j_2.a(tag, "Phone")) {
                observableField = this.viewModel.phoneField;
            } else if (uf.j_2.a(tag, "Mobile Number")) {
                observableField = this.viewModel.mobileNumberField;
            } else if (uf.j_2.a(tag, "EMAIL")) {
                observableField = this.viewModel.emailField;
            } else {
                return;
            }
            observableField.value.set(editable.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
