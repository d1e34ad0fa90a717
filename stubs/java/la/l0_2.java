/*
 * Stands for kotlin.jvm.internal.CollectionToArray under the short name that R8 gave it.
 */
package la;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

public final class l0_2 {
    private l0_2() {
    }

    /** CollectionToArray.toArray(Collection). */
    public static Object[] b(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    /** CollectionToArray.toArray(Collection, Object[]). */
    public static Object[] c(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
