/*
 * Function-like singleton whose invoke ignores its argument and always returns "$".
 */
package app.viewmodel.user;

public final class CostSymbolFormatter extends uf.k_2 implements tf.l_2 {
    public static final CostSymbolFormatter INSTANCE = new CostSymbolFormatter();

    public CostSymbolFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return "$";
    }
}
