/*
 * Checks text typed into an EditText in one of two modes chosen by the constructor. Mode 0 runs a
 * caller-supplied condition on the text. Any other mode accepts the text only if it appears in the
 * list currently held by an ObservableField. attachTo writes the current validity into an
 * ObservableBoolean at once, then keeps it updated after every edit through a text watcher, so
 * both paths end in isValid.
 */
package app.util2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

public final class InputValidator extends NamedItem {
    // 0: checks the text with a condition, otherwise: checks that the observed list contains the text
    public final int bind;
    public final Object source;

    /**
     * Mode 1 reads the list fresh from the field on every check, but the bound ObservableBoolean
     * is only recomputed on the next edit, not when the list changes.
     */
    public InputValidator(ObservableField validSubject) {
        super("CONTAINS_VALUE");
        this.bind = 1;
        this.source = validSubject;
    }

    public InputValidator(String str, tf.l_2 condition) {
        super(str);
        this.bind = 0;
        uf.j_2.f(condition, "condition");
        this.source = condition;
    }

    @Override // app.util2.NamedItem
    public final void attachTo(EditText editText, final ObservableBoolean observableBoolean) {
        int i = this.bind;
        if (i != 0) {
            uf.j_2.f(observableBoolean, "valid");
            // Mode 1 uses ValidatorTextWatcher in place of the inline watcher below; the initial
            // set is still needed because watchers fire only on later edits.
            observableBoolean.set(isValid(editText.getText().toString()));
            editText.addTextChangedListener(new ValidatorTextWatcher(observableBoolean, this));
            return;
        }
        uf.j_2.f(observableBoolean, "valid");
        observableBoolean.set(isValid(editText.getText().toString()));
        editText.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // A null Editable is treated as empty text, so the check runs on an empty string.
                if (editable == null) {
                    editable = new SpannableStringBuilder();
                }
                observableBoolean.set(isValid(editable.toString()));
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }
        });
    }

    @Override // app.util2.NamedItem
    public final boolean isValid(String str) {
        switch (this.bind) {
            case 0:
                uf.j_2.f(str, "value");
                return (Boolean) ((tf.l_2) this.source).invoke(str);
            default:
                uf.j_2.f(str, "value");
                List list = (List) ((ObservableField) this.source).get();
                // A null list fails every value; e.g. with the list ["A","B"], "A" passes and "a"
                // fails because contains compares with equals.
                return list != null && list.contains(str);
        }
    }
}
