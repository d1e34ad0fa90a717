/*
 * Stands for kotlin.text.StringsKt under a half-cleaned name.
 */
package text;

public final class NumberConversions {
    private NumberConversions() {
    }

    public static Long toLongOrNull(String s) {
        return kotlin.text.StringsKt.toLongOrNull(s);
    }

    public static Double toDoubleOrNull(String s) {
        return kotlin.text.StringsKt.toDoubleOrNull(s);
    }
}
