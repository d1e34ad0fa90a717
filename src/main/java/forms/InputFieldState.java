/*
 * One text input of a form: its current text and whether it shows an error.
 */
package forms;

import androidx.databinding.ObservableField;

public final class InputFieldState {
    public final ObservableField<String> value;
    public final ErrorFlag combinedState;

    public InputFieldState(ObservableField<String> value, ErrorFlag combinedState) {
        this.value = value;
        this.combinedState = combinedState;
    }
}
