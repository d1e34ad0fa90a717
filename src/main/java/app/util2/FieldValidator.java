/*
 * The validator contract: attach to an EditText, expose a name, and test a string.
 */
package app.util2;

import android.widget.EditText;

public interface FieldValidator {
    void attachTo(EditText editText, androidx.databinding.ObservableBoolean valid);

    String getName();

    boolean isValid(String value);
}
