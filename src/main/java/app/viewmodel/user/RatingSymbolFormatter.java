/*
 * Function-like singleton whose invoke ignores its argument and always returns "$".
 */
package app.viewmodel.user;

public final class RatingSymbolFormatter extends uf.k_2 implements tf.l_2 {
    public static final RatingSymbolFormatter INSTANCE = new RatingSymbolFormatter();

    public RatingSymbolFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return "$";
    }
}
