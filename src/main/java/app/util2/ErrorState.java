/*
 * Derived flag, recomputed on each get, that is true when a ValidatedField has been edited and its
 * value fails validation. It notifies whenever the dirty flag or the validity changes, so bound
 * error views follow it.
 */
package app.util2;

public final class ErrorState extends androidx.databinding.ObservableBoolean {
    public final ValidatedField<Object> field;

    public ErrorState(ValidatedField<Object> field, androidx.databinding.Observable[] dependencies) {
        super(dependencies);
        this.field = field;
    }

    @Override
    public boolean get() {
        return field.dirty.get() && !field.isValid();
    }
}
