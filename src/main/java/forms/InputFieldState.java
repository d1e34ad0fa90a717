/*
 * One text input of a form: its current text and whether it shows an error.
 */
package forms;

import androidx.databinding.ObservableField;
import app.util2.ErrorState;

public final class InputFieldState {
    public final ObservableField<String> value;
    public final ErrorState combinedState;

    public InputFieldState(ObservableField<String> value, ErrorState combinedState) {
        this.value = value;
        this.combinedState = combinedState;
    }
}
