/*
 * Any character that is neither a letter nor a digit counts, so a space or underscore is enough.
 * Empty or purely alphanumeric text returns false.
 */
package app.util2;

public final class HasSpecialCharCheck extends uf.k_2 implements tf.l_2 {
    public static final HasSpecialCharCheck INSTANCE = new HasSpecialCharCheck();

    public HasSpecialCharCheck() {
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
            if (!Character.isLetterOrDigit(value.charAt(i))) {
                found = true;
                break;
            }
            i++;
        }
        return found;
    }
}
