/*
 * Stands for kotlin.text.StringsKt under a half-cleaned name.
 */
package app.text;

public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean equals(String s, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(s, other, ignoreCase);
    }
}
