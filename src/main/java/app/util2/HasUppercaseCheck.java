/*
 * Scans left to right and stops at the first Character.isUpperCase match. An empty string, or text
 * of only lowercase letters, digits and symbols, returns false.
 */
package app.util2;

public final class HasUppercaseCheck extends uf.k_2 implements tf.l_2 {
    public static final HasUppercaseCheck INSTANCE = new HasUppercaseCheck();

    public HasUppercaseCheck() {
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
            if (Character.isUpperCase(value.charAt(i))) {
                found = true;
                break;
            }
            i++;
        }
        return found;
    }
}
