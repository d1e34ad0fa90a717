/*
 * Stands for kotlin.text.StringsKt.trim(String) under a half-cleaned name.
 */
package text;

public final class StringNormalizer {
    private StringNormalizer() {
    }

    public static String normalize(String s) {
        return kotlin.text.StringsKt.trim((CharSequence) s).toString();
    }
}
