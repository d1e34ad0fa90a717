/*
 * Whether a ValidatedField passes all its validators, read from the per-validator flags. It is
 * built on those flags, so it notifies whenever one of them changes.
 */
package app.util2;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.Arrays;

public final class ValidState extends ObservableBoolean {
    public final ValidatedField<Object> field;

    public ValidState(ValidatedField<Object> field, Object[] dependencies) {
        super(Arrays.copyOf(dependencies, dependencies.length, Observable[].class));
        this.field = field;
    }

    @Override
    public boolean get() {
        // A field without validators is valid.
        for (Object valid : field.validators.values()) {
            if (!((ObservableBoolean) valid).get()) {
                return false;
            }
        }
        return true;
    }
}
