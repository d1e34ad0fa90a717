/*
 * Stands for kotlin.text.StringsKt under a half-cleaned name; split is the call with default
 * ignoreCase (false) and limit (0).
 */
package text;

import java.util.List;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(s, other, ignoreCase);
    }

    public static List<String> split(CharSequence s, String[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }
}
