/*
 * Stands for kotlin.ResultKt under the short name that R8 gave it.
 */
package ba;

import kotlin.ResultKt;

public final class i_2 {
    private i_2() {
    }

    /** ResultKt.throwOnFailure. */
    public static void h(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
