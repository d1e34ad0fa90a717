/*
 * The error text of a ValidatedField: the given message while the field fails a validator,
 * otherwise null. It is built on the field's valid state, so it notifies whenever that changes.
 */
package app.util2;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

public final class ErrorText extends ObservableField<String> {
    public final ValidatedField<Object> field;
    public final String message;

    public ErrorText(ValidatedField<Object> field, String message, Observable[] dependencies) {
        super(dependencies);
        this.field = field;
        this.message = message;
    }

    @Override
    public String get() {
        return field.validState.get() ? null : message;
    }
}
