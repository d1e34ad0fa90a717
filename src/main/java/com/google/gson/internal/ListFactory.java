/*
 * Builds a fixed-size list over the given items; the app's own helper, placed by R8 in a gson
 * package.
 */
package com.google.gson.internal;

import java.util.Arrays;
import java.util.List;

public final class ListFactory {

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }
}
