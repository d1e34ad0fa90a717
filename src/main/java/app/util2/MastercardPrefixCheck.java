/*
 * Accepts text when twoDigitPrefix is 51 through 55 or fourDigitPrefix is 2221 through 2720, and
 * passesLuhnCheck then succeeds. For example, a number giving 54 and 5412 meets the first range.
 */
package app.util2;

public final class MastercardPrefixCheck extends uf.k_2 implements tf.l_2 {
    public static final MastercardPrefixCheck INSTANCE = new MastercardPrefixCheck();

    public MastercardPrefixCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String rawValue = (String) obj;
        uf.j_2.f(rawValue, "rawValue");
        int twoDigitPrefix = Integer.parseInt(ii.p_2.R0(2, rawValue));
        int fourDigitPrefix = Integer.parseInt(ii.p_2.R0(4, rawValue));
        return ((51 <= twoDigitPrefix && twoDigitPrefix < 56) || (2221 <= fourDigitPrefix && fourDigitPrefix < 2721)) && FieldValidators.passesLuhnCheck(rawValue);
    }
}
