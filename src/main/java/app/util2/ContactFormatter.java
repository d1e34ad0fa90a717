/*
 * Holds one shared Gson instance and a helper that returns a String field's text after ii.o_2.K0,
 * or an empty string when the field holds null, so callers never receive null.
 */
package app.util2;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;

public final class ContactFormatter {
    public static final Gson gson = new Gson();

    public static final String trimmedOrEmpty(ObservableField<String> observableField) {
        uf.j_2.f(observableField, "<this>");
        String str = observableField.get();
        String obj = str != null ? ii.o_2.K0(str).toString() : null;
        return obj == null ? "" : obj;
    }
}
