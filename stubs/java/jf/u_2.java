/*
 * Stands for kotlin.collections.CollectionsKt (the ___CollectionsKt part) under the short name
 * that R8 gave it. R8 swapped the arguments of getOrNull and folded the count 1 into drop.
 */
package jf;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class u_2 {
    private u_2() {
    }

    /** CollectionsKt.distinct. */
    public static <T> List<T> e0(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** CollectionsKt.drop(iterable, 1). */
    public static <T> List<T> f0(Iterable<? extends T> iterable) {
        return CollectionsKt.drop(iterable, 1);
    }

    /** CollectionsKt.filterNotNull. */
    public static <T> List<T> i0(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** CollectionsKt.first(List). */
    public static <T> T k0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** CollectionsKt.firstOrNull(List). */
    public static <T> T m0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** CollectionsKt.getOrNull(list, index). */
    public static <T> T n0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * CollectionsKt.joinToString with the defaults of the parameters whose bit is set in mask
     * (separator 1, prefix 2, postfix 4, limit 8, truncated 16); no transform.
     */
    public static <T> String r0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, null);
    }

    /** CollectionsKt.lastOrNull(Iterable). */
    public static <T> T u0(Iterable<? extends T> iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }

    /** CollectionsKt.lastOrNull(List). */
    public static <T> T v0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** CollectionsKt.minus(iterable, element). */
    public static <T> List<T> x0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.minus(iterable, element);
    }

    /** CollectionsKt.minus(iterable, elements). */
    public static <T> List<T> y0(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    /** CollectionsKt.reversed. */
    public static <T> List<T> D0(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** CollectionsKt.toHashSet. */
    public static <T> HashSet<T> M0(Iterable<? extends T> iterable) {
        return CollectionsKt.toHashSet(iterable);
    }

    /** CollectionsKt.toList. */
    public static <T> List<T> O0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** CollectionsKt.toMutableList. */
    public static <T> List<T> P0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** CollectionsKt.toSet. */
    public static <T> Set<T> S0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
