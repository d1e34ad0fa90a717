/*
 * Compares elements as Strings; a non-String element fails the cast with ClassCastException.
 */
package app.clicklistener;

import java.util.Comparator;

public final class StringComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return com.google.gson.internal.a_2.k((String) first, (String) second);
    }
}
