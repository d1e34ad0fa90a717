/*
 * Orders Account objects by the result of a_2.k applied to their product partner account status
 * values; any other element type throws ClassCastException.
 */
package accounts;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;

public final class AccountStatusComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return com.google.gson.internal.a_2.k(((Account) obj).getProductPartnerAcctStatus(), ((Account) obj2).getProductPartnerAcctStatus());
    }
}
