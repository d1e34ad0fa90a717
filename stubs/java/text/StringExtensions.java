/*
 * Stands for kotlin.text.StringsKt under a half-cleaned name; split is the call with default
 * ignoreCase (false) and limit (0).
 */
package text;

import java.util.List;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static List<String> split(CharSequence s, String[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }
}
