/*
 * A single shared function object. It takes a NavOptions.Builder, calls setPopUpTo on it with the
 * home_fragment id and a false inclusive flag, and returns b0_2.a.
 */
package webview.support;

import if_.b0_2;

import androidx.navigation.NavOptions;

public final class HomeNavOptions extends uf.k_2 implements tf.l_2 {
    public static final HomeNavOptions INSTANCE = new HomeNavOptions();

    public HomeNavOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        uf.j_2.f(builder, "builder");

        builder.setPopUpTo(com.igoe.fismobile.R.id.home_fragment, false);
        return b0_2.a;
    }
}
