/*
 * Orders Account objects by getProductPartnerAcctStatus, passing the two status values to
 * com.google.gson.internal.a_2.k for the comparison.
 */
package app.util2;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;

public final class AccountStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return com.google.gson.internal.a_2.k(((Account) obj).getProductPartnerAcctStatus(), ((Account) obj2).getProductPartnerAcctStatus());
    }
}
