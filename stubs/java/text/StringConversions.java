/*
 * Stands for kotlin.text.StringsKt under a half-cleaned name.
 */
package text;

public final class StringConversions {
    private StringConversions() {
    }

    public static Integer toIntOrNull(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }
}
