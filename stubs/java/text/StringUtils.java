/*
 * Stands for kotlin.text.StringsKt under a half-cleaned name.
 */
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }
}
