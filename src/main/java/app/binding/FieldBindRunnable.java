/*
 * The EditText wiring that ValidatedField.bind posts to the main handler: every validator of the
 * field is attached to the EditText with its own validity flag, and the field turns dirty on the
 * first edit that leaves text. A caller's follow-up, when given, runs after the wiring.
 */
package app.binding;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import app.util2.DirtyWatcher;
import app.util2.FieldValidator;
import app.util2.ValidatedField;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FieldBindRunnable implements Runnable {
    private final ValidatedField field;
    private final EditText editText;
    private final Function0<Unit> then;

    public FieldBindRunnable(int kind, ValidatedField field, EditText editText, Function0<Unit> then) {
        this.field = field;
        this.editText = editText;
        this.then = then;
    }

    @Override
    public void run() {
        for (Object entry : field.validators.entrySet()) {
            Map.Entry validity = (Map.Entry) entry;
            ((FieldValidator) validity.getKey()).attachTo(editText, (ObservableBoolean) validity.getValue());
        }
        editText.addTextChangedListener(new DirtyWatcher(field));
        if (then != null) {
            then.invoke();
        }
    }
}
