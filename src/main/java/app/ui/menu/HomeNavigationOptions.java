/*
 * A shared single-instance callback that sets up a NavOptions.Builder to pop the back stack up to
 * the home fragment. Home itself stays on the stack because inclusive is false.
 */
package app.ui.menu;

import if_.b0_2;

import tf.l_2;

import androidx.navigation.NavOptions;

import uf.k_2;

import com.igoe.fismobile.R;

public final class HomeNavigationOptions extends k_2 implements l_2 {
    public static final HomeNavigationOptions instance = new HomeNavigationOptions();

    public HomeNavigationOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        builder.setPopUpTo(R.id.home_fragment, false);
        return b0_2.a;
    }
}
