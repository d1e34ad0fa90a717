/*
 * Stands for kotlin.collections.EmptySet under the short name that R8 gave it; j is the empty set
 * (EmptySet.INSTANCE), raw like the library's own object.
 */
package jf;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class y_2 {
    private y_2() {
    }

    public static final Set j = SetsKt.emptySet();
}
