/*
 * Checks masked input in two ways. isValid tests a whole value against regex and then condition.
 * attachTo installs a MaskedTextChangedListener on an EditText; changes reach ValidityUpdateAction
 * through ValueChangeListener, which writes the valid flag and the extracted text into value. With
 * an empty formats list, attachTo installs nothing and never updates valid.
 */
package app.util2;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.model.AffinityCalculationStrategy;

import java.util.List;

public final class PatternFieldValidator extends NamedItem {
    public final List<String> formats;
    public final kotlin.text.Regex regex;
    public final tf.l_2<String, Boolean> condition;
    /**
     * Holds the latest extracted text, written by ValidityUpdateAction.
     */
    public final androidx.databinding.ObservableField<String> value;

    public PatternFieldValidator(String name, List<String> formats, kotlin.text.Regex regex, tf.l_2<? super String, Boolean> condition) {
        super(name);
        uf.j_2.f(condition, "condition");
        this.formats = formats;
        this.regex = regex;
        this.condition = (tf.l_2<String, Boolean>) condition;
        this.value = new androidx.databinding.ObservableField<>();
    }

    @Override
    public final void attachTo(EditText editText, androidx.databinding.ObservableBoolean valid) {
        uf.j_2.f(valid, "valid");
        ValidityUpdateAction validityUpdateAction = new ValidityUpdateAction(valid, this);
        Handler handler = ViewExtensionsKt.mainHandler;
        List<String> formats = this.formats;
        uf.j_2.f(formats, "formats");
        if (!formats.isEmpty()) {
            // Read before the mask listener is installed so that an existing focus handler can be
            // kept.
            View.OnFocusChangeListener previousListener = editText.getOnFocusChangeListener();
            AffinityCalculationStrategy affinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING;
            String primaryFormat = jf.u_2.k0(formats);
            ValueChangeListener valueChangeListener = new ValueChangeListener(validityUpdateAction);
            uf.j_2.g(primaryFormat, "primaryFormat");
            uf.j_2.g(affinityCalculationStrategy, "affinityCalculationStrategy");
            MaskedTextChangedListener maskListener = new MaskedTextChangedListener(primaryFormat, jf.u_2.f0((Iterable) formats), affinityCalculationStrategy, editText, valueChangeListener);
            editText.addTextChangedListener(maskListener);
            editText.setOnFocusChangeListener(maskListener);
            // Read again so that the composite is built only when the installed listener differs
            // from the earlier one; the mask listener is listed first.
            View.OnFocusChangeListener currentListener = editText.getOnFocusChangeListener();
            // keep the listener that was set before the mask listener replaced it
            if (previousListener != null && !uf.j_2.a(previousListener, currentListener)) {
                List<View.OnFocusChangeListener> focusListeners = com.google.gson.internal.a_2.B(new View.OnFocusChangeListener[]{currentListener, previousListener});
                editText.setOnFocusChangeListener((view, hasFocus) -> {
                    for (View.OnFocusChangeListener listener : focusListeners) {
                        listener.onFocusChange(view, hasFocus);
                    }
                });
            }
        }
    }

    @Override
    public final boolean isValid(String value) {
        uf.j_2.f(value, "value");
        // Because of &&, condition runs only after regex.matches accepts the value, so the checksum
        // predicates see only text the pattern allowed.
        return this.regex.matches(value) && this.condition.invoke(value).booleanValue();
    }
}
