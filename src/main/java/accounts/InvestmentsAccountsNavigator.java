/*
 * Shared, stateless one-argument function. It casts its argument to NavOptions.Builder and calls
 * setPopUpTo with the investments accounts fragment id and true.
 */
package accounts;

import com.igoe.fismobile.R;

public final class InvestmentsAccountsNavigator
extends uf.k_2
implements tf.l_2 {
    public static final InvestmentsAccountsNavigator INSTANCE = new InvestmentsAccountsNavigator();

    public InvestmentsAccountsNavigator() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        androidx.navigation.NavOptions.Builder builder = (androidx.navigation.NavOptions.Builder) object;
        builder.setPopUpTo(R.id.investments_accounts_fragment, true);
        return if_.b0_2.a;
    }
}
