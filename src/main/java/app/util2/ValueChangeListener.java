/*
 * Adapts af.a_2.b_2 to the three-argument ValidityUpdateAction, passing the enabled flag first and
 * then the extracted and formatted values.
 */
package app.util2;

public final class ValueChangeListener implements af.a_2.b_2 {
    public final tf.q_2<Boolean, String, String, kotlin.Unit> callback;

    public ValueChangeListener(ValidityUpdateAction callbackSource) {
        this.callback = callbackSource;
    }

    @Override
    public void a(String extractedValue, String formattedValue, boolean enabled) {
        uf.j_2.f(extractedValue, "extractedValue");
        uf.j_2.f(formattedValue, "formattedValue");
        tf.q_2<Boolean, String, String, kotlin.Unit> cb = this.callback;
        // When the constructor received null, updates are silently ignored.
        if (cb != null) {
            cb.invoke(enabled, extractedValue, formattedValue);
        }
    }
}
