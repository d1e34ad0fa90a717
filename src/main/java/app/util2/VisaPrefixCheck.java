/*
 * Requires ii.k_2.h0 to accept "4" for the text, and then passesLuhnCheck. Because of &&, the
 * checksum runs only after that test succeeds.
 */
package app.util2;

public final class VisaPrefixCheck extends uf.k_2 implements tf.l_2 {
    public static final VisaPrefixCheck INSTANCE = new VisaPrefixCheck();

    public VisaPrefixCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String rawValue = (String) obj;
        uf.j_2.f(rawValue, "rawValue");
        return ii.k_2.h0(rawValue, "4", false) && FieldValidators.passesLuhnCheck(rawValue);
    }
}
