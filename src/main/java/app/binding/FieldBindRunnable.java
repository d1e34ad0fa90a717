/*
 * The EditText wiring that ValidatedField.bind posts to the main handler: every validator of the
 * field is attached to the EditText with its own validity flag, and the field turns dirty on the
 * first edit that leaves text.
 */
package app.binding;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import app.util2.DirtyWatcher;
import app.util2.FieldValidator;
import app.util2.ValidatedField;

import java.util.Map;

public final class FieldBindRunnable implements Runnable {
    private final ValidatedField field;
    private final EditText editText;

    public FieldBindRunnable(int kind, ValidatedField field, EditText editText, Object unused) {
        this.field = field;
        this.editText = editText;
    }

    @Override
    public void run() {
        for (Object entry : field.validators.entrySet()) {
            Map.Entry validity = (Map.Entry) entry;
            ((FieldValidator) validity.getKey()).attachTo(editText, (ObservableBoolean) validity.getValue());
        }
        editText.addTextChangedListener(new DirtyWatcher(field));
    }
}
