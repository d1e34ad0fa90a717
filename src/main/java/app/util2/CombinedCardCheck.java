/*
 * Chooses the card rule by length. Fifteen characters go to amexValidator, and sixteen go to
 * mastercardValidator and then visaValidator. Any other length is rejected at once. Each delegate
 * reapplies its own regex before its prefix and checksum predicate.
 */
package app.util2;

public final class CombinedCardCheck extends uf.k_2 implements tf.l_2 {
    public static final CombinedCardCheck INSTANCE = new CombinedCardCheck();

    public CombinedCardCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isValid;
        String rawValue = (String) obj;
        uf.j_2.f(rawValue, "rawValue");
        int length = rawValue.length();
        if (length == 15) {
            isValid = FieldValidators.amexValidator.isValid(rawValue);
        } else {
            if (length != 16) {
                return Boolean.FALSE;
            }
            isValid = FieldValidators.mastercardValidator.isValid(rawValue) || FieldValidators.visaValidator.isValid(rawValue);
        }
        return isValid;
    }
}
