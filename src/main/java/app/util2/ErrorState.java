/*
 * Whether a ValidatedField shows its error: only once it is dirty and while it is not valid. It is
 * built on the dirty flag and the valid state, so it notifies whenever either changes.
 */
package app.util2;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

public final class ErrorState extends ObservableBoolean {
    public final ValidatedField<Object> field;

    public ErrorState(ValidatedField<Object> field, Observable[] dependencies) {
        super(dependencies);
        this.field = field;
    }

    @Override
    public boolean get() {
        return field.dirty.get() && !field.validState.get();
    }
}
