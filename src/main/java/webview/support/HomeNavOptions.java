/*
 * A single shared function object. It takes an f0_2.a_2 builder, calls b on it with the
 * home_fragment id and two false flags, and returns b0_2.a.
 */
package webview.support;

import if_.b0_2;

import u1.f0_2;

public final class HomeNavOptions extends uf.k_2 implements tf.l_2 {
    public static final HomeNavOptions INSTANCE = new HomeNavOptions();

    public HomeNavOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        f0_2.a_2 builder = (f0_2.a_2) obj;
        uf.j_2.f(builder, "builder");

        builder.b(com.igoe.fismobile.R.id.home_fragment, false, false);
        return b0_2.a;
    }
}
