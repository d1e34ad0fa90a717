/*
 * Checks a routing number only while $routingValidationEnabled holds TRUE; when the flag is false
 * or null, every input passes. With the flag on, the text must be exactly nine digits and its
 * weighted sum must be a multiple of 10.
 */
package app.util2;

import android.text.TextUtils;

public final class RoutingNumberCheck extends uf.k_2 implements tf.l_2 {
    public final androidx.databinding.ObservableField<Boolean> $routingValidationEnabled;

    public RoutingNumberCheck(androidx.databinding.ObservableField<Boolean> routingValidationEnabled) {
        super(1);
        this.$routingValidationEnabled = routingValidationEnabled;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean valid = true;
        String routingNumber = (String) obj;
        uf.j_2.f(routingNumber, "rn");
        if (uf.j_2.a(this.$routingValidationEnabled.get(), Boolean.TRUE)) {
            // An empty string passes TextUtils.isDigitsOnly but fails the length test, so it is
            // rejected.
            if (TextUtils.isDigitsOnly(routingNumber) && routingNumber.length() == 9) {
                // For "011000015": 0*3+1*7+1+0*3+0*7+0+0*3+1*7+5 = 20, and 20 % 10 == 0, so it is
                // valid. A last digit of 6 gives 21 and fails.
                try {
                    // ABA checksum with weights 3, 7, 1
                    valid = (Integer.parseInt(String.valueOf(routingNumber.charAt(0))) * 3
                            + Integer.parseInt(String.valueOf(routingNumber.charAt(1))) * 7
                            + Integer.parseInt(String.valueOf(routingNumber.charAt(2)))
                            + Integer.parseInt(String.valueOf(routingNumber.charAt(3))) * 3
                            + Integer.parseInt(String.valueOf(routingNumber.charAt(4))) * 7
                            + Integer.parseInt(String.valueOf(routingNumber.charAt(5)))
                            + Integer.parseInt(String.valueOf(routingNumber.charAt(6))) * 3
                            + Integer.parseInt(String.valueOf(routingNumber.charAt(7))) * 7
                            + Integer.parseInt(String.valueOf(routingNumber.charAt(8)))) % 10 == 0;
                } catch (Exception e) {
                    // A parse failure is reported against InputValidator and counts as invalid
                    // instead of propagating.
                    androidx.biometric.y_2.l(InputValidator.class, "routing number parsing error");
                    valid = false;
                }
            } else {
                valid = false;
            }
        }
        return valid;
    }
}
