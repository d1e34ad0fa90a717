/*
 * Adapts the mask listener's ValueListener to the three-argument ValidityUpdateAction, passing
 * the enabled flag first and then the extracted and formatted values.
 */
package app.util2;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

public final class ValueChangeListener implements MaskedTextChangedListener.ValueListener {
    public final tf.q_2<Boolean, String, String, kotlin.Unit> callback;

    public ValueChangeListener(ValidityUpdateAction callbackSource) {
        this.callback = callbackSource;
    }

    @Override
    public void onTextChanged(boolean enabled, String extractedValue, String formattedValue) {
        uf.j_2.f(extractedValue, "extractedValue");
        uf.j_2.f(formattedValue, "formattedValue");
        tf.q_2<Boolean, String, String, kotlin.Unit> cb = this.callback;
        // When the constructor received null, updates are silently ignored.
        if (cb != null) {
            cb.invoke(enabled, extractedValue, formattedValue);
        }
    }
}
