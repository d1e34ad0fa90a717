/*
 * Scans left to right and stops at the first Character.isLowerCase match. An empty string, or text
 * of only uppercase letters, digits and symbols, returns false.
 */
package app.util2;

public final class HasLowercaseCheck extends uf.k_2 implements tf.l_2 {
    public static final HasLowercaseCheck INSTANCE = new HasLowercaseCheck();

    public HasLowercaseCheck() {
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
            if (Character.isLowerCase(value.charAt(i))) {
                found = true;
                break;
            }
            i++;
        }
        return found;
    }
}
