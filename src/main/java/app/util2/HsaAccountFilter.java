/*
 * Function over Account objects that returns a boxed Boolean, true exactly when isHSA does; the
 * shared INSTANCE keeps no state.
 */
package app.util2;

import com.zenrador.fismobile.repository.model.account.Account;

public final class HsaAccountFilter extends uf.k_2 implements tf.l_2 {
    public static final HsaAccountFilter INSTANCE = new HsaAccountFilter();

    public HsaAccountFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Account account = (Account) obj;
        uf.j_2.f(account, "it");
        return Boolean.valueOf(account.isHSA());
    }
}
