/*
 * Scans left to right and stops at the first character for which Character.isDigit is true. An
 * empty string returns false, and non-ASCII digits also count.
 */
package app.util2;

public final class HasDigitCheck extends uf.k_2 implements tf.l_2 {
    public static final HasDigitCheck INSTANCE = new HasDigitCheck();

    public HasDigitCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        uf.j_2.f(value, "it");
        boolean found = false;
        int i = 0;
        while (true) {
            if (i >= value.length()) {
                break;
            }
            if (Character.isDigit(value.charAt(i))) {
                found = true;
                break;
            }
            i++;
        }
        return found;
    }
}
