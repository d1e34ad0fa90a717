/*
 * Stands for kotlin.text.StringsKt (the __StringsKt part) under the short name that R8 gave it.
 * R8 swapped the arguments of removePrefix and removeSuffix.
 */
package ii;

import java.util.List;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    /** StringsKt.contains(s, other, ignoreCase). */
    public static boolean j0(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /**
     * StringsKt.indexOf(s, string, startIndex, ignoreCase) with the defaults of the parameters
     * whose bit is set in mask (startIndex 2, ignoreCase 4).
     */
    public static int p0(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(s, string, startIndex, ignoreCase);
    }

    /** StringsKt.removePrefix(s, prefix). */
    public static String w0(CharSequence prefix, String s) {
        return StringsKt.removePrefix(s, prefix);
    }

    /** StringsKt.removeSuffix(s, suffix). */
    public static String x0(CharSequence suffix, String s) {
        return StringsKt.removeSuffix(s, suffix);
    }

    /** StringsKt.split(s, delimiters) with ignoreCase false and no limit. */
    public static List<String> B0(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** StringsKt.substringAfterLast(s, delimiter, missingDelimiterValue). */
    public static String G0(String s, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(s, delimiter, missingDelimiterValue);
    }

    /** StringsKt.trim(CharSequence). */
    public static CharSequence K0(CharSequence s) {
        return StringsKt.trim(s);
    }
}
