/*
 * Stands for kotlin.text.StringsKt (the ___StringsKt part) under the short name that R8 gave it.
 * R8 swapped the arguments of take and folded the count 4 into takeLast.
 */
package ii;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    /** StringsKt.reversed(CharSequence). */
    public static CharSequence Q0(CharSequence s) {
        return StringsKt.reversed(s);
    }

    /** StringsKt.take(s, n). */
    public static String R0(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** StringsKt.takeLast(s, 4). */
    public static String S0(String s) {
        return StringsKt.takeLast(s, 4);
    }
}
