/*
 * Stands for kotlin.text.StringsKt under a half-cleaned name; replace takes ignoreCase first and
 * repeat the count first, as R8 left them.
 */
package text;

public final class StringFunctions {
    private StringFunctions() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    /** StringsKt.replace(s, oldValue, newValue, ignoreCase). */
    public static String replace(boolean ignoreCase, String s, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    /** StringsKt.repeat(s, n). */
    public static String repeat(int n, CharSequence s) {
        return kotlin.text.StringsKt.repeat(s, n);
    }
}
