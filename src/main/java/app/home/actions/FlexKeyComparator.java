package app.home.actions;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;

public final class FlexKeyComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to Account, so any other element type throws ClassCastException.
        // Their flex keys reach a_2.k in swapped order, second argument first.
        return com.google.gson.internal.a_2.k(((Account) obj2).getFlexKey(), ((Account) obj).getFlexKey());
    }
}
