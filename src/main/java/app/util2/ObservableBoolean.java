/*
 * Derived flag, recomputed on each get, that is true only when the form is dirty and its errors
 * collection is non-empty.
 */
package app.util2;

import java.util.Collection;

public final class ObservableBoolean extends androidx.databinding.ObservableBoolean {
    public final ValidatedField<Object> form;

    public ObservableBoolean(ValidatedField<Object> observableField, androidx.databinding.Observable[] dependencies) {
        super(dependencies);
        this.form = observableField;
    }

    @Override
    public boolean get() {
        ValidatedField observableField = this.form;
        return observableField.dirty.get() && !((Collection) observableField.errors.get()).isEmpty();
    }
}
