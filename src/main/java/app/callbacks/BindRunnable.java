/*
 * The EditText wiring that ValidatedField.bindWithForm posts to the main handler: every validator
 * of the field is attached to the EditText with its own validity flag, and a FieldSyncWatcher marks
 * the field dirty and copies the focused field's text into the profile form.
 */
package app.callbacks;

import androidx.databinding.ObservableBoolean;

import app.profile.ProfileEditFields;
import app.util2.FieldSyncWatcher;
import app.util2.FieldValidator;
import app.util2.ValidatedField;
import com.zenrador.fismobile.view.AutoSizeFontEditText;

import java.util.Map;

public final class BindRunnable implements Runnable {
    private final ValidatedField field;
    private final AutoSizeFontEditText editText;
    private final ProfileEditFields form;

    public BindRunnable(ValidatedField field, AutoSizeFontEditText editText, Object unused, ProfileEditFields form, int kind) {
        this.field = field;
        this.editText = editText;
        this.form = form;
    }

    @Override
    public void run() {
        for (Object entry : field.validators.entrySet()) {
            Map.Entry validity = (Map.Entry) entry;
            ((FieldValidator) validity.getKey()).attachTo(editText, (ObservableBoolean) validity.getValue());
        }
        editText.addTextChangedListener(new FieldSyncWatcher(field, editText, form));
    }
}
