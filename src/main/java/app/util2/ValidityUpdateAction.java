/*
 * The mask callback for PatternFieldValidator. It receives the completion flag, the extracted
 * value and the formatted text, and it ignores the formatted text.
 */
package app.util2;

public final class ValidityUpdateAction extends uf.k_2 implements tf.q_2 {
    public final androidx.databinding.ObservableBoolean $valid;
    public final PatternFieldValidator $fieldValidator;

    public ValidityUpdateAction(androidx.databinding.ObservableBoolean valid, PatternFieldValidator patternFieldValidator) {
        super(3);
        this.$valid = valid;
        this.$fieldValidator = patternFieldValidator;
    }

    @Override
    public final Object invoke(Object complete, Object extracted, Object formatted) {
        boolean isValid;
        boolean maskComplete = (Boolean) complete;
        String extractedValue = (String) extracted;
        String formattedValue = (String) formatted;
        uf.j_2.f(extractedValue, "extractedValue");
        uf.j_2.f(formattedValue, "<anonymous parameter 2>");
        PatternFieldValidator patternFieldValidator = this.$fieldValidator;
        // The flag is true only when the mask is complete and condition accepts the extracted
        // value; regex is not consulted here. An incomplete mask stays false whatever condition
        // would return.
        if (maskComplete && patternFieldValidator.condition.invoke(extractedValue).booleanValue()) {
            isValid = true;
        } else {
            isValid = false;
        }
        this.$valid.set(isValid);
        patternFieldValidator.value.set(extractedValue);
        return if_.b0_2.a;
    }
}
