/*
 * Returns TRUE for every string, so validators built with it, such as cardValidator and
 * zipValidator, rely on their regex alone.
 */
package app.util2;

public final class AlwaysValidCheck extends uf.k_2 implements tf.l_2 {
    public static final AlwaysValidCheck INSTANCE = new AlwaysValidCheck();

    public AlwaysValidCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        uf.j_2.f((String) obj, "it");
        return Boolean.TRUE;
    }
}
