/*
 * Stands for kotlin.text.StringsKt (its JVM part) under a half-cleaned name.
 */
package app.text;

public final class StringsJvm {
    private StringsJvm() {
    }

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
