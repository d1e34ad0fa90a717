/*
 * Passes text for which ii.k_2.h0 accepts "34" or "37" and that then satisfies passesLuhnCheck.
 * Because of &&, the checksum is skipped when neither test matches.
 */
package app.util2;

public final class AmexPrefixCheck extends uf.k_2 implements tf.l_2 {
    public static final AmexPrefixCheck INSTANCE = new AmexPrefixCheck();

    public AmexPrefixCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String rawValue = (String) obj;
        uf.j_2.f(rawValue, "rawValue");
        return (ii.k_2.h0(rawValue, "34", false) || ii.k_2.h0(rawValue, "37", false)) && FieldValidators.passesLuhnCheck(rawValue);
    }
}
