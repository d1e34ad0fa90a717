/*
 * Same behaviour as InvestmentsAccountsNavigator: it casts the argument to NavOptions.Builder and
 * calls setPopUpTo with the investments accounts fragment id and true.
 */
package accounts;

import com.igoe.fismobile.R;

public final class InvestmentsAccountsNavigatorAlt
        extends uf.k_2
        implements tf.l_2 {
    public static final InvestmentsAccountsNavigatorAlt INSTANCE = new InvestmentsAccountsNavigatorAlt();

    public InvestmentsAccountsNavigatorAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        androidx.navigation.NavOptions.Builder builder = (androidx.navigation.NavOptions.Builder) object;
        builder.setPopUpTo(R.id.investments_accounts_fragment, true);
        return if_.b0_2.a;
    }
}
