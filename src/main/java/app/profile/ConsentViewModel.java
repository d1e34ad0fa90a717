/*
 * Exposes a consent checkbox backed by a not-blank ValidatedField, plus an enabledState flag that
 * reports whether that field is currently valid.
 */
package app.profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import app.util2.FieldValidators;
import app.util2.ValidatedField;

public final class ConsentViewModel extends BaseObservable {

    public final ValidatedField<String> checkedState = FieldValidators.notBlankOnly();
    public boolean termsAccepted;
    /**
     * Passing checkedState.value as a dependency makes data binding call get() again whenever the
     * checkbox value changes.
     */
    public final ObservableBoolean enabledState = new ObservableBoolean(this.checkedState.value) {

        @Override
        public final boolean get() {
            return ConsentViewModel.this.checkedState.isValid();
        }
    };
    public boolean formValid;
}
