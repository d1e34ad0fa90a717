/*
 * Orders Account objects by getPriority, passing the two priorities to
 * com.google.gson.internal.a_2.k for the comparison.
 */
package app.util2;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;

public final class AccountPriorityComparatorAlt<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return com.google.gson.internal.a_2.k(((Account) obj).getPriority(), ((Account) obj2).getPriority());
    }
}
