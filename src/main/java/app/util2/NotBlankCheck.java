/*
 * Returns the negation of ii.k_2.b0, the same call AllowedSymbolsValidator treats as an automatic
 * pass.
 */
package app.util2;

public final class NotBlankCheck extends uf.k_2 implements tf.l_2 {
    public static final NotBlankCheck INSTANCE = new NotBlankCheck();

    public NotBlankCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        uf.j_2.f(value, "it");
        return !ii.k_2.b0(value);
    }
}
