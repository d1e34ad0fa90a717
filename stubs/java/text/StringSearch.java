/*
 * Stands for kotlin.text.StringsKt under a half-cleaned name. split is the call with default
 * ignoreCase and limit; lastIndexOf takes the default mask of the compiled call (startIndex 2,
 * ignoreCase 4).
 */
package text;

import java.util.List;

public final class StringSearch {
    private StringSearch() {
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static List<String> split(CharSequence s, String[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }

    public static int lastIndexOf(CharSequence s, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = kotlin.text.StringsKt.getLastIndex(s);
        }
        return kotlin.text.StringsKt.lastIndexOf(s, c, startIndex, false);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(s, other, ignoreCase);
    }
}
