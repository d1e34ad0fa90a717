/*
 * Orders activity items by status description through a_2.k; T plays no part, and both arguments
 * must be AccountActivityItem or the casts throw.
 */
package viewmodel.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Comparator;

public final class StatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return com.google.gson.internal.a_2.k(((AccountActivityItem) obj).getStatusDescription(), ((AccountActivityItem) obj2).getStatusDescription());
    }
}
