/*
 * Stands for kotlin.text.StringsKt (the __StringsJVMKt part) under the short name that R8 gave it.
 * R8 reordered the arguments of replace and repeat and folded ignoreCase false into endsWith.
 */
package ii;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    /** StringsKt.endsWith(s, suffix, false). */
    public static boolean Z(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }

    /** StringsKt.equals(String, String, ignoreCase). */
    public static boolean a0(String s, String other, boolean ignoreCase) {
        return StringsKt.equals(s, other, ignoreCase);
    }

    /** StringsKt.isBlank. */
    public static boolean b0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** StringsKt.repeat(s, n). */
    public static String d0(int n, CharSequence s) {
        return StringsKt.repeat(s, n);
    }

    /** StringsKt.replace(s, oldValue, newValue, ignoreCase). */
    public static String e0(boolean ignoreCase, String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    /** StringsKt.startsWith(s, prefix, ignoreCase). */
    public static boolean h0(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
