/*
 * Validator named EQUAL_TEXT that passes when an EditText's text matches the current value of a
 * source observable, checked through uf.j_2.a.
 */
package app.util2;

import android.widget.EditText;

public final class EqualTextValidator extends NamedItem {
    public final androidx.databinding.ObservableField<String> source;

    public EqualTextValidator(androidx.databinding.ObservableField<String> source) {
        super("EQUAL_TEXT");
        uf.j_2.f(source, "source");
        this.source = source;
    }

    @Override
    public void attachTo(EditText editText, androidx.databinding.ObservableBoolean valid) {
        uf.j_2.f(valid, "valid");
        valid.set(isValid(editText.getText().toString()));
        // Two listeners keep the flag current whichever side changes: the source callback re-reads
        // the field, and the watcher re-checks typed text.
        this.source.addOnPropertyChangedCallback(new SourceChangeCallback(valid, this, editText));
        editText.addTextChangedListener(new EqualTextWatcher(valid, this));
    }

    @Override
    public boolean isValid(String str) {
        uf.j_2.f(str, "value");
        return uf.j_2.a(this.source.get(), str);
    }
}
