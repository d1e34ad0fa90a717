/*
 * Stateless supplier whose invoke returns a new random UUID string on each call, 36 characters
 * including hyphens; INSTANCE can be shared because it holds no state.
 */
package app.util2;

import java.util.UUID;

public final class UuidSupplier extends uf.k_2 implements tf.a_2 {
    public static final UuidSupplier INSTANCE = new UuidSupplier();

    public UuidSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String uuid = UUID.randomUUID().toString();
        uf.j_2.e(uuid, "randomUUID().toString()");
        return uuid;
    }
}
