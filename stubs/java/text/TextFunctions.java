/*
 * Stands for kotlin.text.StringsKt under a half-cleaned name.
 */
package text;

public final class TextFunctions {
    private TextFunctions() {
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }
}
