/*
 * Predicate over accounts, shared through the INSTANCE singleton: invoke casts its argument to
 * Account and yields true when the account is HSA or VEBA.
 */
package app.util2;

import com.zenrador.fismobile.repository.model.account.Account;

public final class HsaOrVebaFilter extends uf.k_2 implements tf.l_2 {
    public static final HsaOrVebaFilter INSTANCE = new HsaOrVebaFilter();

    public HsaOrVebaFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Account account = (Account) obj;
        uf.j_2.f(account, "it");
        return Boolean.valueOf(account.isHSA() || account.isVEBA());
    }
}
