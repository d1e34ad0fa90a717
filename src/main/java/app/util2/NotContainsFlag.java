/*
 * Derived flag, recomputed on each get, that is true unless the form's errors list contains the
 * given value.
 */
package app.util2;

import java.util.Collection;
import java.util.List;

public final class NotContainsFlag extends androidx.databinding.ObservableBoolean {
    public final ValidatedField<Object> form;
    public final String value;

    public NotContainsFlag(ValidatedField<Object> observableField, String str, androidx.databinding.Observable[] dependencies) {
        super(dependencies);
        this.form = observableField;
        this.value = str;
    }

    @Override
    public boolean get() {
        List<String> list = (List) this.form.errors.get();
        // An empty list skips the scan and yields true; the first element matching value through
        // uf.j_2.a returns false.
        if (!((list instanceof Collection) && ((Collection) list).isEmpty())) {
            for (String state : list) {
                if (uf.j_2.a(state, this.value)) {
                    return false;
                }
            }
        }
        return true;
    }
}
