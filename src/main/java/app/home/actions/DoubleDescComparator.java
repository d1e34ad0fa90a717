/*
 * Converts both Numbers to double and hands them to a_2.k in swapped order, second argument first.
 * A null or a non-Number argument throws.
 */
package app.home.actions;

import java.util.Comparator;

public final class DoubleDescComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return com.google.gson.internal.a_2.k(((Number) obj2).doubleValue(), ((Number) obj).doubleValue());
    }
}
