/*
 * Orders activity items by provider name through a_2.k; T plays no part, and both arguments must
 * be AccountActivityItem or the casts throw.
 */
package viewmodel.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Comparator;

public final class ProviderNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return com.google.gson.internal.a_2.k(((AccountActivityItem) obj).getProviderName(), ((AccountActivityItem) obj2).getProviderName());
    }
}
