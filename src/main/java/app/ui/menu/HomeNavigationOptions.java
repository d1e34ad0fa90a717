package app.ui.menu;

import if_.b0_2;

import tf.l_2;

import u1.f0_2;

import uf.k_2;

import com.igoe.fismobile.R;

public final class HomeNavigationOptions extends k_2 implements l_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final HomeNavigationOptions instance = new HomeNavigationOptions();

    public HomeNavigationOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        f0_2.a_2 builder = (f0_2.a_2) obj;
        builder.b(R.id.home_fragment, false, false);
        return b0_2.a;
    }
}
