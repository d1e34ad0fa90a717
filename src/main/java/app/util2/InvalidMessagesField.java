/*
 * Derived observable list of the names of all form fields that currently fail validation, rebuilt
 * from the form's validators map on every get.
 */
package app.util2;

import java.util.ArrayList;
import java.util.Map;

public final class InvalidMessagesField extends androidx.databinding.ObservableField {
    public final ValidatedField<Object> form;

    public InvalidMessagesField(ValidatedField<Object> observableField, Object[] objArr) {
        super((androidx.databinding.Observable[]) objArr);
        this.form = observableField;
    }

    @Override
    public final Object get() {
        ArrayList<Map.Entry> invalidEntries = new ArrayList<>();
        for (Object next : ((Map) this.form.validators).entrySet()) {
            // An entry is invalid when its ObservableBoolean flag reads false. The result keeps the map's
            // iteration order and is empty when every field passes.
            if (!((androidx.databinding.ObservableBoolean) ((Map.Entry) next).getValue()).get()) {
                invalidEntries.add((Map.Entry) next);
            }
        }
        ArrayList names = new ArrayList(jf.o_2.V(invalidEntries, 10));
        for (Map.Entry entry : invalidEntries) {
            names.add(((FieldValidator) entry.getKey()).getName());
        }
        return names;
    }
}
